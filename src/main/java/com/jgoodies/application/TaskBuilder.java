package com.jgoodies.application;

import com.jgoodies.common.base.Preconditions;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.util.EventObject;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.function.Consumer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * Builds and executes a task that does work in the background and then
 * hands the result to its success handler, or the failure to its failure
 * handler, both on the event dispatch thread.
 * <p>
 * By default the task blocks the mouse input to the window of the event that
 * triggered it while it is running; {@link #blockNothing()} leaves all input open.
 * Running tasks are reported to the application's {@link TaskMonitor}.
 *
 * <pre>
 * new TaskBuilder&lt;Contact&gt;()
 *     .inBackgroundDo(() -&gt; service.save(contact))
 *     .onSucceeded(this::onSaveSucceeded)
 *     .onFailed(this::onSaveFailed)
 *     .execute(evt);
 * </pre>
 *
 * @param <T> the type of the background result
 */
public final class TaskBuilder<T> {

	private static final Logger LOGGER = Logger.getLogger(TaskBuilder.class.getName());

	/**
	 * Blocking is on by default; only blockNothing turns it off.
	 */
	private boolean blockWindow = true;
	private Callable<T> backgroundWork;
	private Consumer<T> succeededHandler;
	private Consumer<Throwable> failedHandler;


	/**
	 * Lets the task block no input while it is running.
	 */
	public TaskBuilder<T> blockNothing() {
		blockWindow = false;
		return this;
	}


	/**
	 * @param work computes the result on a background thread
	 */
	public TaskBuilder<T> inBackgroundDo(Callable<T> work) {
		this.backgroundWork = work;
		return this;
	}


	/**
	 * @param handler receives the result on the event dispatch thread
	 */
	public TaskBuilder<T> onSucceeded(Consumer<T> handler) {
		this.succeededHandler = handler;
		return this;
	}


	/**
	 * @param handler receives the background work's exception on the event dispatch thread;
	 *     without a handler failures are logged
	 */
	public TaskBuilder<T> onFailed(Consumer<Throwable> handler) {
		this.failedHandler = handler;
		return this;
	}


	/**
	 * Starts the background work.
	 *
	 * @param evt the event that triggered the task, may be {@code null};
	 *     its window is blocked unless {@link #blockNothing()} is set
	 */
	public void execute(EventObject evt) {
		// The success and failure handlers are optional, but the background work is required.
		Preconditions.checkState(backgroundWork != null, "Set the background work with #inBackgroundDo.");
		// Copied into locals, so builder calls after execute don't affect this task, and the
		// builder can be reused.
		Callable<T> work = backgroundWork;
		Consumer<T> onSucceeded = succeededHandler;
		Consumer<Throwable> onFailed = failedHandler;
		// Installed before the worker starts, so no click gets through between execute and the
		// start of the work.
		Blocker blocker = blockWindow ? Blocker.install(evt) : null;
		Application application = Application.getInstance();
		TaskMonitor monitor = application == null ? null : application.getContext().getTaskMonitor();
		if (monitor != null) {
			// Paired with taskFinished in done(), which runs once per worker, so the running count
			// returns to its old value.
			monitor.taskStarted();
		}
		new SwingWorker<T, Void>() {
			@Override
			protected T doInBackground() throws Exception {
				return work.call();
			}

			@Override
			protected void done() {
				// The window is unblocked and the monitor updated before any handler runs, so a
				// handler can show a dialog and the cleanup happens even if it throws.
				if (blocker != null) {
					blocker.uninstall();
				}
				if (monitor != null) {
					monitor.taskFinished();
				}
				T result;
				try {
					result = get();
				} catch (ExecutionException e) {
					// The handler gets the exception that the background work threw, not the
					// ExecutionException wrapper.
					failed(e.getCause());
					return;
				} catch (InterruptedException e) {
					// Restores the interrupt flag that catching InterruptedException clears.
					Thread.currentThread().interrupt();
					failed(e);
					return;
				}
				// Without a success handler, the result is discarded.
				if (onSucceeded != null) {
					onSucceeded.accept(result);
				}
			}

			private void failed(Throwable cause) {
				if (onFailed != null) {
					onFailed.accept(cause);
				} else {
					LOGGER.log(Level.WARNING, "Background task failed", cause);
				}
			}
		}.execute();
	}


	// Blocking Input *********************************************************

	/**
	 * Temporarily replaces a window's glass pane with one that swallows mouse input
	 * and shows a wait cursor.
	 */
	private static final class Blocker {

		private final RootPaneContainer container;
		private final Component oldGlassPane;
		private final boolean oldGlassPaneVisible;
		private final JComponent glassPane;
		private boolean uninstalled;

		private Blocker(RootPaneContainer container) {
			this.container = container;
			this.oldGlassPane = container.getGlassPane();
			// Restored on uninstall, together with the old pane itself.
			this.oldGlassPaneVisible = oldGlassPane.isVisible();
			glassPane = new JPanel();
			// A later Blocker on the same window finds this one through its old glass pane;
			// uninstall uses this to unwind nested blockers.
			glassPane.putClientProperty(Blocker.class, this);
			glassPane.setOpaque(false);
			// A glass pane with a mouse listener keeps mouse events from the components below.
			glassPane.addMouseListener(new MouseAdapter() { /* swallows mouse events */ });
			glassPane.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			container.setGlassPane(glassPane);
			// The glass pane only intercepts the mouse while it is visible.
			glassPane.setVisible(true);
		}

		static Blocker install(EventObject evt) {
			Object source = evt == null ? null : evt.getSource();
			// A null event or a non-component source means nothing is blocked.
			if (!(source instanceof Component)) {
				return null;
			}
			Component c = (Component) source;
			Window window = c instanceof Window ? (Window) c : SwingUtilities.getWindowAncestor(c);
			// Only windows with a root pane have a glass pane to replace.
			return window instanceof RootPaneContainer ? new Blocker((RootPaneContainer) window) : null;
		}

		void uninstall() {
			uninstalled = true;
			Blocker top = this;
			// Tasks may finish out of order. Say A is installed, then B. When A finishes first,
			// B's pane is still on top, so nothing changes. When B finishes, the loop restores A's
			// pane, sees that A is finished too, and restores the original.
			while (top != null && top.uninstalled && container.getGlassPane() == top.glassPane) {
				container.getGlassPane().setVisible(false);
				container.setGlassPane(top.oldGlassPane);
				top.oldGlassPane.setVisible(top.oldGlassPaneVisible);
				top = top.oldGlassPane instanceof JComponent
						? (Blocker) ((JComponent) top.oldGlassPane).getClientProperty(Blocker.class)
						: null;
			}
		}
	}

}
