/*
 * Drives the Application lifecycle with a subclass that logs each step, tagging steps that run off
 * the event dispatch thread. One test launches it and waits for ready to check the step order and
 * the shown frame; the other calls exit from the test thread to check that exit listeners are
 * asked in order and that a refusal stops the exit.
 */
package com.jgoodies.application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jgoodies.common.promise.Promise;

import java.awt.GraphicsEnvironment;
import java.util.EventObject;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class ApplicationTest {

  /**
   * Records its lifecycle steps; shows a frame if a display is available.
   */
  static final class RecordingApplication extends Application {

    /**
     * Completed by ready so the test thread can wait for a launch whose steps run on the EDT.
     */
    static final CompletableFuture<RecordingApplication> READY = new CompletableFuture<>();

    /**
     * Written on the EDT during launch but read by the test thread, hence a concurrent list.
     */
    final List<String> steps = new CopyOnWriteArrayList<>();
    private JFrame frame;
    boolean frameShownWhenReady;

    RecordingApplication() {
      record("new");
    }

    void record(String step) {
      // The suffix lets assertions tell which thread ran each step.
      steps.add(SwingUtilities.isEventDispatchThread() ? step : step + " off EDT");
    }

    @Override
    protected void preConfiguration() {
      record("preConfiguration");
    }

    @Override
    protected void configureUI() {
      record("configureUI");
    }

    @Override
    protected void createAndShowGUI() {
      record("createAndShowGUI");
      if (!GraphicsEnvironment.isHeadless()) {
        frame = new JFrame("Test");
        frame.setSize(200, 100);
        frame.setVisible(true);
      }
    }

    @Override
    protected void ready() {
      record("ready");
      // Without a display no frame exists, so the check passes trivially.
      frameShownWhenReady = frame == null || frame.isShowing();
      if (frame != null) {
        // Disposed once checked so no window outlives the test.
        frame.dispose();
      }
      READY.complete(this);
    }

    @Override
    protected void shutdown() {
      record("shutdown");
    }

    @Override
    protected void end() {
      record("end");
    }
  }


  static final class Listener implements ExitListener {

    private final boolean answer;
    private final RecordingApplication application;

    Listener(boolean answer, RecordingApplication application) {
      this.answer = answer;
      this.application = application;
    }

    @Override
    public Promise<Boolean> applicationExiting(EventObject evt) {
      application.record("exiting " + answer);
      // The answer decides whether exiting may go on.
      return Promise.of(answer);
    }

    @Override
    public void applicationExited() {
      application.record("exited " + answer);
    }
  }


  @Test
  void launchRunsTheLifecycleStepsInOrderOnTheEDT() throws Exception {
    Application.launch(RecordingApplication.class, new String[0]);
    RecordingApplication application = RecordingApplication.READY.get(10, TimeUnit.SECONDS);
    // Even the constructor runs on the EDT, as no step carries the suffix.
    assertEquals(
        List.of("new", "preConfiguration", "configureUI", "createAndShowGUI", "ready"),
        application.steps);
    assertTrue(application.frameShownWhenReady);
    assertSame(application, Application.getInstance());
  }


  @Test
  void anExitThatAListenerRefusesDoesNotExit() {
    // Built directly, without launch, so every step below runs on the test thread.
    RecordingApplication application = new RecordingApplication();
    application.addExitListener(new Listener(true, application));
    application.addExitListener(new Listener(false, application));
    application.addExitListener(new Listener(true, application));
    // Drops the constructor's step so only exit steps remain.
    application.steps.clear();
    application.exit(null);
    // The refusal stops the asking; nothing exits.
    assertEquals(List.of("exiting true off EDT", "exiting false off EDT"), application.steps);

    RecordingApplication confirmed = new RecordingApplication();
    confirmed.addExitListener(new Listener(true, confirmed));
    confirmed.steps.clear();
    confirmed.exit(null);
    // With its only listener agreeing, that listener is told of the exit before shutdown and end
    // run.
    assertEquals(List.of("exiting true off EDT", "exited true off EDT", "shutdown off EDT", "end off EDT"),
        confirmed.steps);
  }

}
