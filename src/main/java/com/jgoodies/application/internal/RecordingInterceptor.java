package com.jgoodies.application.internal;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

import net.bytebuddy.implementation.bind.annotation.Origin;
import net.bytebuddy.implementation.bind.annotation.SuperCall;

/**
 * Intercepts Action methods: while recording, stores the invoked method
 * instead of calling it; otherwise calls the original method.
 */
public final class RecordingInterceptor {

	/**
	 * Set and read without synchronization, shared across all threads.
	 */
	static boolean record = false;
	static Method recordedMethod;

	private RecordingInterceptor() {
		// No need to instantiate; all methods are static
	}

    /**
     * Only takes effect for methods the agent routes here; while recording, the original body is
     * skipped and its result is dropped.
     */
    public static void intercept(@Origin Method method, @SuperCall Callable<?> superMethod) throws Exception
    {
        if (record) {
            RecordingInterceptor.recordedMethod = method;
        } else {
            superMethod.call();
        }
    }

}
