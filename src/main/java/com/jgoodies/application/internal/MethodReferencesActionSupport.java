package com.jgoodies.application.internal;

import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.base.Strings;

import java.awt.event.ActionEvent;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * Supports @Action annotated "Action" methods referenced by
 * a {@code Consumer<ActionEvent>}.
 * <p>
 * Resolves the Java method for a method reference, retrieves
 * action-related annotations, and the currently valid i18n resources
 * and creates and configures the action; caches action method references
 * and action methods to allow reusing arbitrary method references
 * such as <code>this::onEditPerformed</code>.
 * <p>
 * If the annotation provides no resources, the action is configured
 * from a {@code ResourceMap}; if the annotation has no id, the id
 * is derived from the method name, e.g. <code>onEditPerformed</code> gets
 * the id <tt>Edit</tt>.
 */
public final class MethodReferencesActionSupport {
	
	/**
	 * Holds a mapping from method reference to Java method.
	 */
	private final Map<Consumer<ActionEvent>, Method> methodRefToMethod = new HashMap<>();
	
	/**
	 * Holds a mapping from Java method to Action.
	 */
	private final Map<Method, Action> methodToAction = new HashMap<>();
	

	/**
	 * Looks up and answers the {@code Action} for the given action method reference.
	 * 
	 * @param actionMethodRef an intercepted action method to create the action for
	 * @return the action that is associated with the method
	 * 
	 * @throws UnsupportedOperationException if no java agent is installed to intercept method reference calls
	 * @throws IllegalArgumentException if no method could be recorded for the method reference
	 * @throws NullPointerException if the actionMethodRef is {@code null} 
	 */
	public Action getAction(Consumer<ActionEvent> actionMethodRef) {
		// Results are cached twice: reference to method, then method to action, so repeated
		// lookups reuse a single action per method.
		Preconditions.checkNotNull(actionMethodRef, "The %s must not be null.", "action method reference");
		
		// Lookup depends on the equals and hashCode of the reference object; a reference that is
		// not equal to an earlier one is resolved again but still maps to the cached action.
		Method actionMethod = methodRefToMethod.get(actionMethodRef);
		if (actionMethod == null) {
			// Checked only on a cache miss, so the agent test runs once per new method reference
			// rather than on every call.
			checkActionInterceptorJavaAgentInstalled();
			actionMethod = getMethod(actionMethodRef);
			// Null means the call was never intercepted, for example when the target method does
			// not match the Consumer<ActionEvent> signature.
			if (actionMethod == null) {
				throw new IllegalArgumentException("Use a method reference such as this::onEditPerformed");
			}
			methodRefToMethod.put(actionMethodRef, actionMethod);
		}
		Action action = methodToAction.get(actionMethod);
		if (action == null) {
			action = createAction(actionMethod, actionMethodRef);
			methodToAction.put(actionMethod, action);
		}
		return action;
	}
	
	/**
	 * Checks if the action interceptor's java agent is installed
	 * by calling a static method that is changed by the action interceptor.
	 * If the change is present, the method returns {@code null}.
	 * 
	 * @throws UnsupportedOperationException if the java agent is not installed
	 */
	private static void checkActionInterceptorJavaAgentInstalled()
	{
		// The agent rewrites this method to return null; when unmodified it returns its literal
		// string, which means no agent is installed.
		if (nullIfIntercepted() == null) {
			return;
		}
		throw new UnsupportedOperationException("The Action lookup for method references in IActionObject#getAction(<method reference>)\n"
				+ "requires that the JGoodies Application's Action method interceptor is installed as a Java agent.\n"
				+ "Launch applications with:\n   java[w]  -javaagent:jgoodies-application-2.0.x-agent.jar -jar YourApp.jar\n"
				+ "Launch web start apps with:\n   javaws -J-javaagent:jgoodies-application-2.0.x-agent.jar your-app.jnlp");
	}


	/**
	 * Calls the specified method reference with a {@code null} event
	 * while recording is enabled, and answers the intercepted method.<br>
	 * 
	 * <strong>Note:</strong> To make the interception work properly,
	 * the method reference signature must match {@code Consumer#accept}
	 * with an {@code ActionEvent} parameter.
	 * The method reference {@code this::someAction} will match:
	 * <pre><code>
	 * public void someAction(ActionEvent e) {}
	 * </code></pre>
	 * Otherwise no recording will take place.
	 * 
	 * @param actionMethodRef the method reference to call
	 * @return the last intercepted method from this method call
	 */
	static Method getMethod(final Consumer<?> actionMethodRef) {
		// The recording state is a static flag, so concurrent calls to this method would overwrite
		// each other's recorded method.
		RecordingInterceptor.recordedMethod = null;
		RecordingInterceptor.record = true;

		try {
			// With recording on, the interceptor stores the target method instead of running it,
			// so the null event never reaches the handler body.
			actionMethodRef.accept(null);
			return RecordingInterceptor.recordedMethod;
		} finally {
			// Recording is turned off even if the call throws; otherwise later real action calls
			// would only be recorded and never executed.
			RecordingInterceptor.record = false;
		}
	}

	/**
	 * Creates, configures and answers an {@code Action} for the given Java method. 
	 * The action is configured based on the method's {@code @Action} annotation.
	 * If the annotation provides resources, these are used to resolve i18n values and icons.
	 * Otherwise we use the {@code ResourceMap} for the method's declaring class.
	 * 
	 * @param actionMethod the Java method this action is for
	 * @param actionMethodRef the method reference that is invoked when the action is performed
	 * @return the configured action
	 */
	private Action createAction(Method actionMethod, Consumer<ActionEvent> actionMethodRef) {
		String methodSignature = actionMethod.toString();
		// The action keeps the reference, not the method, so performing it calls the handler
		// through the reference with the actual event.
		Action action = new ActionHandler(actionMethodRef, methodSignature);
		
		com.jgoodies.application.Action annotation = actionMethod.getAnnotation(com.jgoodies.application.Action.class);
		if (ActionAnnotationUtils.providesResources(annotation)) {
			ActionAnnotationUtils.configureAction(action, annotation.id(), annotation, annotation, actionMethod);
		}
		else {
			// The resources are looked up for the class that declares the action method.
			ResourceMap resources = Application.getResourceMap(actionMethod.getDeclaringClass());
			String id = annotation.id();
			if (Strings.isBlank(id)) {
				// `onEditPerformed` --> `Edit`
				String name = actionMethod.getName();
				// Removes the two-character prefix and the nine-character suffix:
				// "onEditPerformed" has 15 characters, and substring(2, 6) gives "Edit". Names
				// shorter than 11 characters cause an exception here.
				id = name.substring(2, name.length()-9);
			}
			ActionAnnotationUtils.configureAction(action, id, annotation, annotation, actionMethod, resources, false);
		}
		
		return action;
	}



	/**
     * The dummy return value replaced by the agent to verify that it is active.
     *
     * @return {@code null} if intercepted by the agent, a non-null String otherwise
     */
    private static String nullIfIntercepted()
    {
		return "This method never returns null ;-)";
    }

    
	/**
	 * Executes the action methods referenced by a {@code Consumer<ActionEvent>}.
     * <p>
     * The method references <code>this::someActionPerformed</code> are
     * determined by means of ByteBuddy's agent interceptor; this action
     * forwards its action events to the method reference.
	 */
	private static final class ActionHandler extends AbstractAction {

		/**
		 * Holds the method reference that handles the action event.
		 */
		private final Consumer<ActionEvent> handler;
		
		/**
		 * Holds the action method signature that is used in debugging.
		 */
		private final String methodSignature;
		

		/**
		 * Constructs an ActionHandler on the given lambda and its signature.
		 * 
		 * @param handler the action event handler
		 * @param methodSignature the action method signature String
		 */
		ActionHandler(Consumer<ActionEvent> handler, String methodSignature) {
			this.handler = handler;
			this.methodSignature = methodSignature;
		}

		@Override
		public void actionPerformed(ActionEvent evt) {
			handler.accept(evt);
		}
		
		/**
		 * Answers a String that adds method signature information to the default toString.
		 * 
		 * @return the default toString value enriched with a methodSignature infix
		 */
		@Override
		public String toString() {
			return super.toString() + "[method=" + methodSignature + "]";
		}
	}

}
