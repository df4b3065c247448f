package com.jgoodies.application;

import com.jgoodies.application.internal.ActionAnnotationUtils;
import com.jgoodies.application.internal.ListenerMethods;
import com.jgoodies.application.internal.ListenerMethods.ListenerMethodProcessor;
import com.jgoodies.application.internal.ListenerMethods.MethodOrException;

import java.awt.event.ActionEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;

/**
 * Looks up the public {@code @Action} methods {@code on<Id>Performed(ActionEvent)}
 * by means of {@link ListenerMethods} and creates an Action for each.
 * Methods with other names are accepted too; their id is the method name,
 * e.g. {@code command1(ActionEvent)} gets the id "command1".
 */
final class DefaultActionManager implements ActionManager {

	static {
		// Runs once when the class loads, before the first action map is created; the registration
		// is global. Custom naming lets methods outside the on*Performed pattern be accepted.
		ListenerMethods.setAllowsCustomNamingConventions(true);
		ListenerMethods.getInstance().registerProcessor(
				Action.class,
				new ListenerMethodProcessor<>(Action.class, "on*Performed", ActionEvent.class, Action::id));
	}


	@Override
	public ActionMap createActionMap(Object target, ResourceMap resourceMap) {
		ActionMap map = new ActionMap();
		Map<String, MethodOrException> methods =
				ListenerMethods.getInstance().getMethods(target.getClass(), Action.class);
		// A class without action methods gets an empty map.
		if (methods == null) {
			return map;
		}
		for (Map.Entry<String, MethodOrException> entry : methods.entrySet()) {
			// Invalid action methods are programming errors: fail fast.
			entry.getValue().throwIfException();
			String id = entry.getKey();
			Method method = entry.getValue().getMethod();
			Action annotation = method.getAnnotation(Action.class);
			// A static method is invoked without a target, see MethodAction.
			javax.swing.Action action = new MethodAction(target, method);
			ActionAnnotationUtils.configureAction(action, id, annotation, annotation, method, resourceMap, false);
			map.put(id, action);
		}
		return map;
	}


	/**
	 * Invokes an action method on the target, or statically.
	 */
	private static final class MethodAction extends AbstractAction {

		/**
		 * Transient because AbstractAction is Serializable and a Method is not.
		 */
		private final transient Object target;
		private final transient Method method;

		MethodAction(Object target, Method method) {
			// Static methods are invoked with a null target.
			this.target = Modifier.isStatic(method.getModifiers()) ? null : target;
			this.method = method;
			// Public methods of non-public classes need this for invoke.
			method.setAccessible(true);
		}

		@Override
		public void actionPerformed(ActionEvent evt) {
			try {
				// Unwraps the cause so callers see the method's own RuntimeException or Error;
				// checked exceptions are wrapped in UndeclaredThrowableException.
				method.invoke(target, evt);
			} catch (InvocationTargetException e) {
				Throwable cause = e.getCause();
				if (cause instanceof RuntimeException) {
					throw (RuntimeException) cause;
				}
				if (cause instanceof Error) {
					throw (Error) cause;
				}
				throw new UndeclaredThrowableException(cause);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException("Cannot access " + method, e);
			}
		}

		@Override
		public String toString() {
			return super.toString() + "[method=" + method + "]";
		}
	}

}
