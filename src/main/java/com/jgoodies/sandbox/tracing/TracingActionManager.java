package com.jgoodies.sandbox.tracing;

import com.jgoodies.application.ActionManager;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.common.jsdl.internal.WrappedAction;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.ActionMap;

/**
 * Decorates and wraps the actions of an underlying specific
 * {@code ActionManager} implementation. Traces action creation,
 * action lookup and action performances.
 */
public class TracingActionManager implements ActionManager {

	private final ActionManager	 delegate;
	private final ActionTracer tracer;


	public TracingActionManager(final ActionManager delegate, final ActionTracer tracer) {
		this.delegate 	= delegate;
		this.tracer 	= tracer;
	}

	
	
	// ActionManger Implementation *****************************************

	/**
	 * Creates and returns an action map for the actions defined by
	 * the given target and filled using the given resource map.<p>
	 * 
	 * Delegates the creation of the action map to the delegate action manager.
	 * Wraps the actions in a tracing action for tracing performance and milestones.
	 * Wraps the digested action map in an action map that returns tracing actions.
	 *
	 * @return the action map
	 */
	@Override
	public ActionMap createActionMap(final Object target, final ResourceMap resourceMap) {
		// Every action is wrapped once, here at creation time; later lookups return the wrappers
		// and never the delegate's actions.
		final ActionMap map 	= delegate.createActionMap(target, resourceMap);
		final ActionMap result 	= new TracingActionMap(tracer, map);
		
		return result;
	}


	private static final class TracingActionMap extends ActionMap {
		
		private final ActionTracer tracer;
		private final ActionMap	delegate;
		
		
		TracingActionMap(final ActionTracer tracer, final ActionMap delegate) {
			this.tracer = tracer;
			this.delegate = delegate;
			
			// Keys are copied once, so actions the delegate gains after construction are not
			// wrapped or returned by this map.
			for (Object key : delegate.allKeys() == null ? new Object[0] : delegate.allKeys()) {
				final Action action = delegate.get(key);
				tracer.traceActionCreated(action);
				
				final Action tracingAction = new TracingAction(tracer, action);
				put(key, tracingAction);
			}
		}
		
		
		@Override
		public Action get(final Object key) {
			// The request is traced with the delegate's unwrapped action, which is null for an
			// unknown key, yet the wrapper is what is returned.
			tracer.traceActionRequested(delegate.get(key));
			return super.get(key);
		}
	}
	
	

	/**
	 * Traces the invocation of an action's {@code #actionPerformed(ActionEvent)}.
	 * Can be used to trace the performance of an action and define milestones along the way.
	 * 
	 * @see ActionTracer
	 */
	private static final class TracingAction extends WrappedAction {
		
		private final ActionTracer tracer;
		
		
		TracingAction(final ActionTracer tracer, final Action delegate) {
			super(delegate);
			this.tracer = tracer;
		}
		

		@Override
		public void actionPerformed(final ActionEvent e) {
			// Measures wall-clock time, so a 5 ms action traces as roughly 5 ms with millisecond
			// resolution; if the delegate throws, nothing is traced.
			final long startTime = System.currentTimeMillis();
			
			delegateActionPerformed(e);
			
			final long endTime = System.currentTimeMillis();
			tracer.traceActionPerformed(getDelegate(), e, startTime, endTime);
		}
	}
}
