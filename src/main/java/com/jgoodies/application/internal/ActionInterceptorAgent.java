package com.jgoodies.application.internal;

import static net.bytebuddy.matcher.ElementMatchers.declaresMethod;
import static net.bytebuddy.matcher.ElementMatchers.isAnnotatedWith;
import static net.bytebuddy.matcher.ElementMatchers.named;

import com.jgoodies.application.Action;

import java.lang.instrument.Instrumentation;

import net.bytebuddy.agent.builder.AgentBuilder;
import net.bytebuddy.implementation.FixedValue;
import net.bytebuddy.implementation.MethodDelegation;

/**
 * The Java agent that enables the Action lookup for method references
 * in {@link MethodReferencesActionSupport}: routes the calls of all
 * {@code @Action} methods through the {@link RecordingInterceptor}
 * and marks the agent as installed. Launch applications with
 * {@code java -javaagent:<jar with this Premain-Class> ...}.
 */
public final class ActionInterceptorAgent {

	private ActionInterceptorAgent() {
		// No need to instantiate; all methods are static
	}

	public static void premain(String args, Instrumentation inst) {
		// The support class is matched by name, so that it is not loaded before the transformer is installed.
		new AgentBuilder.Default()
			.type(declaresMethod(isAnnotatedWith(Action.class)))
			.transform((builder, type, loader, module, domain) -> builder
				.method(isAnnotatedWith(Action.class))
				.intercept(MethodDelegation.to(RecordingInterceptor.class)))
			.type(named("com.jgoodies.application.internal.MethodReferencesActionSupport"))
			.transform((builder, type, loader, module, domain) -> builder
				.method(named("nullIfIntercepted"))
				.intercept(FixedValue.nullValue()))
			.installOn(inst);
	}

}
