package com.jgoodies.framework.setup;

import com.jgoodies.application.Application;
import com.jgoodies.common.bean.Bean;

import java.util.prefs.Preferences;

/**
 * Holds the application preferences that the basic UI setup honors:
 * whether the UI is optimized for screen readers and the body text mode.
 * The properties are bound; they are read from and stored in a
 * {@code Preferences} node.
 *
 * @see AbstractUISetup
 */
public class BasicApplicationPreferences extends Bean {

    private static final long serialVersionUID = 1L;

    public static final String PROPERTY_OPTIMIZED_FOR_SCREEN_READER = "optimizedForScreenReader";
    public static final String PROPERTY_BODY_TEXT_MODE              = "bodyTextMode";

    /**
     * These keys are stored in the node and differ from the property names. Renaming a key drops
     * the value stored under the old key.
     */
    private static final String KEY_OPTIMIZED_FOR_SCREEN_READER = "basic.optimizedForScreenReader";
    private static final String KEY_BODY_TEXT_MODE              = "basic.bodyTextMode";


    /**
     * Describes the size of body text.
     */
    public enum BodyTextMode {
        /**
         * Stored by name(). Renaming or removing a constant makes stored values read back as
         * STANDARD.
         */
        STANDARD,
        LARGER
    }


    private boolean optimizedForScreenReader;
    private BodyTextMode bodyTextMode = BodyTextMode.STANDARD;


    /**
     * @return preferences read from the launched application's user preferences
     */
    public static BasicApplicationPreferences fromUserPreferences() {
        // Needs a launched application for its context.
        BasicApplicationPreferences prefs = new BasicApplicationPreferences();
        prefs.readFrom(Application.getInstance().getContext().getUserPreferences());
        return prefs;
    }


    // Properties *************************************************************

    public boolean isOptimizedForScreenReader() {
        return optimizedForScreenReader;
    }


    public void setOptimizedForScreenReader(boolean newValue) {
        boolean oldValue = isOptimizedForScreenReader();
        optimizedForScreenReader = newValue;
        firePropertyChange(PROPERTY_OPTIMIZED_FOR_SCREEN_READER, oldValue, newValue);
    }


    public BodyTextMode getBodyTextMode() {
        return bodyTextMode;
    }


    public void setBodyTextMode(BodyTextMode newValue) {
        BodyTextMode oldValue = getBodyTextMode();
        bodyTextMode = newValue;
        firePropertyChange(PROPERTY_BODY_TEXT_MODE, oldValue, newValue);
    }


    // Persistence ************************************************************

    /**
     * Sets the properties from the given node; keys that the node lacks
     * keep the defaults.
     *
     * @param prefs the node to read from
     */
    public void readFrom(Preferences prefs) {
        // Goes through the setters, so bound listeners see the values read.
        setOptimizedForScreenReader(prefs.getBoolean(KEY_OPTIMIZED_FOR_SCREEN_READER, false));
        BodyTextMode mode;
        try {
            // Unknown names, such as values written by other code, fall back to STANDARD.
            mode = BodyTextMode.valueOf(prefs.get(KEY_BODY_TEXT_MODE, BodyTextMode.STANDARD.name()));
        } catch (IllegalArgumentException e) {
            mode = BodyTextMode.STANDARD;
        }
        setBodyTextMode(mode);
    }


    /**
     * Writes the properties to the given node.
     *
     * @param prefs the node to write to
     */
    public void storeIn(Preferences prefs) {
        prefs.putBoolean(KEY_OPTIMIZED_FOR_SCREEN_READER, isOptimizedForScreenReader());
        prefs.put(KEY_BODY_TEXT_MODE, getBodyTextMode().name());
    }

}
