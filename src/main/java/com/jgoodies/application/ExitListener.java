package com.jgoodies.application;

import com.jgoodies.common.promise.Promise;

import java.util.EventListener;
import java.util.EventObject;

/**
 * Is asked before the application exits and told after it has exited.
 *
 * @see Application#addExitListener(ExitListener)
 * @see Application#exit(EventObject)
 */
public interface ExitListener extends EventListener {

	/**
	 * Answers whether the application may exit, for example after asking the user.
	 *
	 * @param evt the event that triggered the exit, may be {@code null}
	 * @return a promise for {@code true} to let the application exit, {@code false} to keep it running
	 */
	Promise<Boolean> applicationExiting(EventObject evt);

	/**
	 * Called after all listeners have confirmed the exit, before the application shuts down.
	 */
	void applicationExited();

}
