package com.jgoodies.demo.patterns.visual.eclipse.util;

import com.jgoodies.application.Application;
import com.jgoodies.framework.setup.AbstractUISetup;
import com.jgoodies.framework.util.ScreenUtils;
import com.jgoodies.framework.util.ScreenUtils.ScreenLocation;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

/**
 * The base of the small stand-alone demos: subclasses override
 * {@link #startup(String[])}, call {@link #setup()}, then build a frame
 * or show a dialog.
 */
public abstract class SimpleApplication2 extends Application {

    /**
     * Sets up the look and feel; call before any component is built.
     */
    protected final void setup() {
        new SimpleUISetup().setup();
    }


    /**
     * Creates a frame with the given title; closing it exits the application.
     */
    protected final JFrame createFrame(String title) {
        JFrame frame = new JFrame(title);
        // DO_NOTHING_ON_CLOSE leaves closing to the listener below, so every close goes through
        // the application's exit.
        frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                exit(e);
            }
        });
        return frame;
    }


    protected final void packAndShowOnScreenCenter(JFrame frame) {
        // Pack first: centering uses the frame's final size.
        frame.pack();
        ScreenUtils.locateAt(frame, ScreenLocation.CENTER);
        frame.setVisible(true);
    }


    /**
     * The setup adds nothing to AbstractUISetup's defaults.
     */
    private static final class SimpleUISetup extends AbstractUISetup<SimpleUISetup> {
        // The platform look and feel, no extras.
    }

}
