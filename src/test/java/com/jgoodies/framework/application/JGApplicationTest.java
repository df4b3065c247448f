/*
 * Launches a real application on a display and checks its startup order, the root frame built by
 * FrameBuilder, and that closing that frame asks the exit listeners. launch builds its own
 * instance from the class, so the subclass records what it sees into static fields. The READY
 * latch hands control to the test thread once ready() has run. end() does nothing here, so it
 * cannot stop the test VM.
 */
package com.jgoodies.framework.application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.jgoodies.application.Application;
import com.jgoodies.application.ExitListener;
import com.jgoodies.common.promise.Promise;
import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.framework.util.FrameBuilder;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.event.WindowEvent;
import java.util.EventObject;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;

class JGApplicationTest {

    /**
     * Counted down at the end of ready(); the test waits on it for up to 30 seconds.
     */
    private static final CountDownLatch READY = new CountDownLatch(1);
    private static JFrame frame;
    /**
     * Captured in ready() so the test can check the frame was already showing when ready() ran.
     */
    private static boolean frameShowingWhenReady;
    /**
     * Set by the exit listener once closing the frame asks to exit.
     */
    private static boolean exitAsked;


    /**
     * A small application: a root frame built with FrameBuilder; it refuses to exit.
     */
    public static final class SmallApplication extends JGApplication {

        @Override
        protected void createAndShowGUI() {
            // Kept in a static field so ready() and the test thread can inspect the frame later.
            frame = new FrameBuilder()
                    .name("primary")
                    .title("Small")
                    .minimumSize(100, 80)
                    // The first size fits no screen, so the second one is taken.
                    .initialSizes(new Dimension(100_000, 100_000), new Dimension(320, 200))
                    .background(Color.WHITE)
                    .contentPane(new JLabel("Content"))
                    .iconImages(null, null)
                    .asRootFrame()
                    .show();
        }

        @Override
        protected void ready() {
            // The listener answers with a promise of false, so each exit request is refused and
            // the frame stays open.
            addExitListener(new ExitListener() {
                @Override
                public Promise<Boolean> applicationExiting(EventObject evt) {
                    exitAsked = true;
                    return Promise.of(Boolean.FALSE);
                }
                @Override
                public void applicationExited() {
                    // Not reached: the exit is refused.
                }
            });
            // Both values are written before the countdown, so the test thread sees them once
            // await returns.
            frameShowingWhenReady = frame.isShowing();
            READY.countDown();
        }

        @Override
        protected void end() {
            // Never terminate the test VM.
        }
    }


    @Test
    void launchShowsRootFrameAndRunsReady() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display, e.g. xvfb-run");
        Application.launch(SmallApplication.class, new String[0]);
        assertTrue(READY.await(30, TimeUnit.SECONDS), "ready() has not run");

        assertTrue(frameShowingWhenReady, "the frame is shown before ready()");
        assertTrue(Application.getInstance() instanceof SmallApplication);
        // The launch installs the system look and feel.
        assertEquals(UIManager.getSystemLookAndFeelClassName(), UIManager.getLookAndFeel().getClass().getName());
        // The frame is checked on the event dispatch thread; a failing assertion there surfaces
        // from invokeAndWait and fails the test.
        SwingUtilities.invokeAndWait(() -> {
            assertEquals("primary", frame.getName());
            assertEquals("Small", frame.getTitle());
            // The 320x200 initial size is given in logical pixels and ends up scaled to physical
            // pixels.
            assertEquals(ScreenScaling.physicalDimension(320, 200), frame.getSize());
            // DO_NOTHING_ON_CLOSE leaves the close decision to the application's exit listeners
            // instead of Swing hiding the frame.
            assertEquals(JFrame.DO_NOTHING_ON_CLOSE, frame.getDefaultCloseOperation());

            // Closing the root frame asks the exit listeners; the refused exit keeps the frame.
            frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
            assertTrue(exitAsked);
            assertTrue(frame.isShowing());
            assertTrue(frame.getContentPane() instanceof JLabel);
            // dispose fires no closing event, so the refusing listener is not asked and the frame
            // goes away.
            frame.dispose();
            assertFalse(frame.isShowing());
        });
    }

}
