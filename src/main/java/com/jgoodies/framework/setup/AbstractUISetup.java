package com.jgoodies.framework.setup;

import com.jgoodies.common.jsdl.JSDLCommonSetup;
import com.jgoodies.framework.setup.BasicApplicationPreferences.BodyTextMode;
import com.jgoodies.looks.Options;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * Sets up the look and feel and the UI defaults of an application.
 * {@link #setup()} first sets the look and feel, by default the platform's
 * system look and feel, then the extras that subclasses add.
 * <p>
 * Run the setup on the event dispatch thread before any component is built.
 *
 * @param <T> the type of the concrete setup, returned by the fluent setters
 */
public abstract class AbstractUISetup<T extends AbstractUISetup<T>> {

    private static final Logger LOGGER = Logger.getLogger(AbstractUISetup.class.getName());

    /**
     * The setters only store these values; nothing takes effect before setup() runs.
     */
    protected boolean optimizedForScreenReader = false;
    protected BodyTextMode bodyTextMode = BodyTextMode.STANDARD;


    /**
     * Sets whether components shall be built for screen reader use.
     *
     * @param optimizedForScreenReader true to optimize for screen readers
     * @return this setup
     */
    public T optimizedForScreenReader(boolean optimizedForScreenReader) {
        this.optimizedForScreenReader = optimizedForScreenReader;
        return self();
    }


    /**
     * Sets the size of body text.
     *
     * @param bodyTextMode the body text mode
     * @return this setup
     */
    public T bodyTextMode(BodyTextMode bodyTextMode) {
        this.bodyTextMode = bodyTextMode;
        return self();
    }


    /**
     * Sets the look and feel and then the extras. If the look and feel
     * cannot be set, the cross-platform look and feel is used.
     */
    public void setup() {
        try {
            // The three checked exceptions that setupLookAndFeel declares besides
            // UnsupportedLookAndFeelException are all ReflectiveOperationExceptions, so this catch
            // covers every checked exception it declares.
            setupLookAndFeel();
        } catch (UnsupportedLookAndFeelException | ReflectiveOperationException e) {
            LOGGER.log(Level.WARNING, "Cannot set the look and feel; using the cross-platform look and feel.", e);
            // A failure here is only logged; setup continues with whatever look and feel is
            // installed.
            try {
                UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
            } catch (UnsupportedLookAndFeelException | ReflectiveOperationException ex) {
                LOGGER.log(Level.WARNING, "Cannot set the cross-platform look and feel.", ex);
            }
        }
        // Runs in every case, also when both look and feels could not be set.
        setupExtras();
    }


    /**
     * Sets the platform's system look and feel. Subclasses may choose another.
     */
    protected void setupLookAndFeel()
            throws UnsupportedLookAndFeelException, IllegalAccessException,
            ClassNotFoundException, InstantiationException {
        UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    }


    /**
     * Sets up everything beyond the look and feel; by default the screen
     * reader optimization and the body text size. Subclasses call this before their own extras.
     */
    protected void setupExtras() {
        JSDLCommonSetup.setOptimizedForScreenReader(optimizedForScreenReader);
        Options.setLargerBodyTextEnabled(bodyTextMode == BodyTextMode.LARGER);
    }


    /**
     * The cast holds only if T is the concrete subclass itself. With a mismatched T, the caller
     * gets a ClassCastException where it uses the returned value.
     */
    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

}
