package com.jgoodies.framework.util;

import com.jgoodies.application.Application;
import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.framework.util.ScreenUtils.ScreenLocation;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.WindowConstants;

/**
 * Builds and shows a {@code JFrame}. Sizes are given in logical pixels
 * and scaled to the screen resolution.
 * <p>
 * A frame built {@link #asRootFrame() as root frame} exits the application
 * when it is closed: {@link Application#exit(java.util.EventObject)} asks the
 * exit listeners first. Other frames are disposed on close.
 */
public final class FrameBuilder {

    private String name;
    private String title;
    private Dimension minimumSize;
    private Dimension[] initialSizes;
    private Color background;
    private JComponent contentPane;
    private final List<Image> iconImages = new ArrayList<>();
    private boolean rootFrame;


    public FrameBuilder name(String name) {
        this.name = name;
        return this;
    }


    public FrameBuilder title(String title) {
        this.title = title;
        return this;
    }


    public FrameBuilder minimumSize(int width, int height) {
        this.minimumSize = new Dimension(width, height);
        return this;
    }


    /**
     * Sets the candidates for the frame's initial size, the preferred first.
     * The frame gets the first size that fits the usable screen area,
     * or the last size if none fits.
     *
     * @param sizes the candidate sizes in logical pixels
     * @return this builder
     */
    public FrameBuilder initialSizes(Dimension... sizes) {
        // The array is cloned so that later changes to the caller's array don't alter the
        // candidates. A null array throws NullPointerException.
        this.initialSizes = sizes.clone();
        return this;
    }


    public FrameBuilder background(Color background) {
        this.background = background;
        return this;
    }


    public FrameBuilder contentPane(JComponent contentPane) {
        this.contentPane = contentPane;
        return this;
    }


    /**
     * Sets the images the platform may choose from for the frame's icon;
     * {@code null} images, e.g. from missing resources, are skipped.
     *
     * @param images the icon images in different sizes
     * @return this builder
     */
    public FrameBuilder iconImages(Image... images) {
        // Replaces the icons of earlier calls instead of adding to them.
        iconImages.clear();
        for (Image image : images) {
            if (image != null) {
                iconImages.add(image);
            }
        }
        return this;
    }


    /**
     * Makes the frame the application's root frame: closing it exits the application.
     *
     * @return this builder
     */
    public FrameBuilder asRootFrame() {
        this.rootFrame = true;
        return this;
    }


    /**
     * Builds the frame, sizes it, centers it on the screen and shows it.
     *
     * @return the shown frame
     */
    public JFrame show() {
        JFrame frame = new JFrame(title);
        frame.setName(name);
        frame.setIconImages(iconImages);
        if (contentPane != null) {
            frame.setContentPane(contentPane);
        }
        if (background != null) {
            // The frame's background shows until the content is painted.
            frame.setBackground(background);
            if (contentPane == null) {
                // Only the default content pane gets the color. A given content pane keeps its own
                // background.
                frame.getContentPane().setBackground(background);
            }
        }
        if (minimumSize != null) {
            // Stored in logical pixels and scaled only here, like the initial sizes.
            frame.setMinimumSize(ScreenScaling.physicalDimension(minimumSize.width, minimumSize.height));
        }
        if (rootFrame) {
            // The frame is neither hidden nor disposed by Swing. Application.exit decides after
            // asking its exit listeners, and may leave the frame open.
            frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
            frame.addWindowListener(new WindowAdapter() {
                @Override
                public void windowClosing(WindowEvent e) {
                    Application.getInstance().exit(e);
                }
            });
        } else {
            frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        }
        // Without candidate sizes the frame takes the preferred size of its content.
        if (initialSizes == null || initialSizes.length == 0) {
            frame.pack();
        } else {
            frame.setSize(initialSize());
        }
        // Must follow the sizing, because centering uses the frame's current width and height.
        ScreenUtils.locateAt(frame, ScreenLocation.CENTER);
        // Shown last so that the frame never appears at its default place and size first.
        frame.setVisible(true);
        return frame;
    }


    /**
     * Needs at least one candidate, else it returns null. A null candidate throws. Example at a
     * scale of 1: candidates 1200x800 and 800x600 on a usable area of 1024x728 give 800x600.
     */
    private Dimension initialSize() {
        Rectangle screen = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
        Dimension size = null;
        for (Dimension candidate : initialSizes) {
            size = ScreenScaling.physicalDimension(candidate.width, candidate.height);
            // Both dimensions must fit, so a candidate that is too tall alone is skipped.
            if (size.width <= screen.width && size.height <= screen.height) {
                break;
            }
        }
        return size;
    }

}
