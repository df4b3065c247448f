package com.jgoodies.dialogs;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.jupiter.api.Assumptions;

/**
 * Drives modal dialogs in tests: shows them on the event dispatch thread
 * and acts on them once they are showing.
 */
public final class DialogTestSupport {

  private DialogTestSupport() {
    // Override default constructor; prevents instantiation.
  }


  /**
   * Aborts rather than fails the test on headless machines, so CI without a display reports it as
   * skipped.
   */
  public static void assumeDisplay() {
    Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
  }


  /**
   * Runs the supplier on the event dispatch thread, where it may show a modal dialog,
   * and acts on the first dialog that shows.
   */
  public static <T> T showAndAct(Supplier<T> show, Consumer<JDialog> action) throws Exception {
    // Carries the supplier's result out of the lambda run on the event dispatch thread.
    AtomicReference<T> result = new AtomicReference<>();
    // Blocks the caller until the modal dialog closes; the dialog's nested event loop keeps the
    // timer firing meanwhile.
    SwingUtilities.invokeAndWait(() -> {
      // Polls every 50 ms on the event dispatch thread, because the dialog appears only after
      // show.get() has started blocking.
      Timer timer = new Timer(50, null);
      timer.addActionListener(e -> {
        for (Window window : Window.getWindows()) {
          if (window instanceof JDialog && window.isShowing()) {
            // Stopped before the action runs, so the action runs at most once even if it leaves
            // the dialog open.
            timer.stop();
            action.accept((JDialog) window);
            return;
          }
        }
      });
      timer.start();
      try {
        result.set(show.get());
      } finally {
        // Also stops the timer if no dialog showed or the supplier threw, so no later poll acts on
        // another test's dialog.
        timer.stop();
      }
    });
    return result.get();
  }


  /**
   * @return the first button with the given text in the container
   */
  public static AbstractButton button(Container container, String text) {
    // Depth-first in component order; returns null if no button has exactly this text.
    for (Component c : container.getComponents()) {
      if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())) {
        return (AbstractButton) c;
      }
      if (c instanceof Container) {
        AbstractButton result = button((Container) c, text);
        if (result != null) {
          return result;
        }
      }
    }
    return null;
  }

}
