package com.jgoodies.application;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.promise.Promise;

import java.lang.reflect.Constructor;
import java.util.EventObject;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ActionMap;
import javax.swing.SwingUtilities;

/**
 * The base class of Swing applications: launches the application on the
 * event dispatch thread (EDT), runs its lifecycle, provides resource maps
 * and action maps, and exits after asking the {@link ExitListener}s.
 * <p>
 * {@link #launch(Class, String[])} runs these steps on the EDT:
 * <ol>
 *   <li>creates the application with its no-arg constructor,</li>
 *   <li>{@link #startup(String[])}, which by default calls
 *       {@link #preConfiguration()}, {@link #configureUI()} and {@link #createAndShowGUI()},</li>
 *   <li>{@link #ready()}, in a later EDT event, after the events that startup has queued.</li>
 * </ol>
 * {@link #exit(EventObject)} ends the application with {@link #shutdown()}
 * if all ExitListeners agree.
 * <p>
 * Resources of a class {@code com.foo.Bar} are read from
 * {@code com/foo/resources/Bar.properties}, see {@link #getResourceMap(Class)}.
 */
public abstract class Application {

	/**
	 * The managers are static and shared, so resource maps are available before the launch too.
	 */
	private static final Logger LOGGER = Logger.getLogger(Application.class.getName());

	private static final ResourceManager RESOURCE_MANAGER = new DefaultResourceManager();
	private static final ActionManager ACTION_MANAGER = new DefaultActionManager();

	/**
	 * Until the launch, resource maps are rooted at Application itself; start clears them when it
	 * sets the real class.
	 */
	private static volatile Class<? extends Application> applicationClass = Application.class;
	/**
	 * Volatile because it is set on the EDT and may be read from other threads.
	 */
	private static volatile Application instance;

	/**
	 * Copy-on-write lets listeners be added while exit iterates them.
	 */
	private final List<ExitListener> exitListeners = new CopyOnWriteArrayList<>();
	private final ApplicationContext context;


	// Instance Creation ******************************************************

	protected Application() {
		// getClass() is the concrete subclass, so the context and its preferences node follow the
		// subclass's package.
		context = new ApplicationContext(getClass());
	}


	/**
	 * Creates an instance of the given application class and runs its lifecycle,
	 * both on the event dispatch thread; returns at once.
	 *
	 * @param type the application class, must have a no-arg constructor
	 * @param args the command line arguments, passed to {@link #startup(String[])}
	 */
	public static <T extends Application> void launch(Class<T> type, String[] args) {
		Preconditions.checkNotNull(type, "The %s must not be null.", "application class");
		// Creation and startup both run on the EDT because they build Swing components.
		SwingUtilities.invokeLater(() -> start(type, args));
	}


	private static <T extends Application> void start(Class<T> type, String[] args) {
		// Set before the clear and before construction, so every map created from here on has this
		// class's map as root.
		applicationClass = type;
		// Maps created before the launch have the wrong root map.
		RESOURCE_MANAGER.clear();
		Application application;
		try {
			Constructor<T> constructor = type.getDeclaredConstructor();
			// Allows non-public application classes and constructors.
			constructor.setAccessible(true);
			application = constructor.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot create the application " + type.getName(), e);
		}
		// Set before startup so getInstance works during startup.
		instance = application;
		application.startup(args);
		// Queued behind the events that startup queued, so ready runs after them.
		SwingUtilities.invokeLater(application::ready);
	}


	// Accessors **************************************************************

	/**
	 * @return the launched application, or {@code null} before the launch
	 */
	public static Application getInstance() {
		return instance;
	}


	static Class<? extends Application> getApplicationClass() {
		return applicationClass;
	}


	/**
	 * @return the context that holds the task monitor and the user preferences
	 */
	public final ApplicationContext getContext() {
		return context;
	}


	// Lifecycle **************************************************************

	/**
	 * Starts the application on the EDT. Calls {@link #preConfiguration()},
	 * {@link #configureUI()} and {@link #createAndShowGUI()}.
	 * Subclasses may override to start differently.
	 *
	 * @param args the command line arguments
	 */
	protected void startup(String[] args) {
		preConfiguration();
		configureUI();
		createAndShowGUI();
	}


	/**
	 * The first startup step: sets up the services that the UI needs.
	 */
	protected void preConfiguration() {
		// Does nothing by default
	}


	/**
	 * The second startup step: sets up the look and feel and UI defaults.
	 */
	protected void configureUI() {
		// Does nothing by default
	}


	/**
	 * The third startup step: creates and shows the initial frame.
	 */
	protected void createAndShowGUI() {
		// Does nothing by default
	}


	/**
	 * Called on the EDT after the startup, once the events queued during startup are processed.
	 */
	protected void ready() {
		// Does nothing by default
	}


	/**
	 * Called on an exit that all ExitListeners have confirmed, after their
	 * {@link ExitListener#applicationExited()}; releases resources.
	 */
	protected void shutdown() {
		// Does nothing by default
	}


	// Exiting ****************************************************************

	public final void addExitListener(ExitListener listener) {
		exitListeners.add(Preconditions.checkNotNull(listener, "The %s must not be null.", "exit listener"));
	}


	/**
	 * Asks the ExitListeners one after the other whether the application may exit;
	 * the first that answers {@code false} cancels the exit. On a confirmed exit
	 * notifies the listeners, calls {@link #shutdown()} and then {@link #end()}.
	 *
	 * @param evt the event that triggered the exit, may be {@code null}
	 */
	public final void exit(EventObject evt) {
		// Starts with true so the first listener is always asked; each later listener is asked
		// only after the previous promise has answered true. A false or null answer passes false
		// along and skips the rest.
		Promise<Boolean> mayExit = Promise.of(Boolean.TRUE);
		for (ExitListener listener : exitListeners) {
			mayExit = mayExit.thenCompose(ok ->
					Boolean.TRUE.equals(ok) ? listener.applicationExiting(evt) : Promise.of(Boolean.FALSE));
		}
		// The exit happens only when the whole chain has completed with true; a promise that never
		// completes keeps the application running.
		mayExit.thenApply(ok -> {
			if (Boolean.TRUE.equals(ok)) {
				exitConfirmed();
			}
			return ok;
		});
	}


	private void exitConfirmed() {
		// A RuntimeException skips the remaining listeners and shutdown, is logged, and still lets
		// end run.
		try {
			exitListeners.forEach(ExitListener::applicationExited);
			shutdown();
		} catch (RuntimeException e) {
			LOGGER.log(Level.WARNING, "Failure while exiting the application", e);
		} finally {
			end();
		}
	}


	/**
	 * Ends the application after a confirmed exit; terminates the Java VM.
	 */
	protected void end() {
		// Terminates the VM with status 0, even after a failure while exiting; overriding end
		// keeps the VM running.
		Runtime.getRuntime().exit(0);
	}


	// Resources and Actions **************************************************

	/**
	 * @return the resource map of the application class; it holds the bundles of
	 *     the application class and its superclasses and is the root of all class maps
	 */
	public static ResourceMap getResourceMap() {
		return RESOURCE_MANAGER.getResourceMap();
	}


	/**
	 * Returns the resource map of the given class. It holds the bundles
	 * {@code <package>/resources/<SimpleName>.properties} of the class and its
	 * superclasses; its parent chain ends with the application's map.
	 *
	 * @param type the class whose resources are requested
	 * @return the resource map for the given class
	 */
	public static ResourceMap getResourceMap(Class<?> type) {
		return RESOURCE_MANAGER.getResourceMap(type);
	}


	/**
	 * Creates Actions for the public {@code @Action} methods of the given target,
	 * configured with the resource map of the target's class.
	 *
	 * @param target the object whose action methods handle the actions
	 * @return a map from action id to Action
	 */
	public static ActionMap createActionMap(Object target) {
		Preconditions.checkNotNull(target, "The %s must not be null.", "target");
		// Uses the map of the target's runtime class, so subclass resources override those of
		// superclasses.
		return ACTION_MANAGER.createActionMap(target, getResourceMap(target.getClass()));
	}

}
