package com.jgoodies.framework.application;

import com.jgoodies.application.Application;
import com.jgoodies.framework.setup.AbstractUISetup;

/**
 * The base class of applications built with this framework. Its
 * {@link #configureUI()} performs the base UI setup: the platform
 * look and feel. Subclasses that override it call {@code super.configureUI()}
 * first and then add their own setup.
 *
 * @see com.jgoodies.framework.util.FrameBuilder
 */
public abstract class JGApplication extends Application {

    /**
     * Sets the platform look and feel.
     */
    @Override
    protected void configureUI() {
        // BaseUISetup overrides nothing, so this applies only AbstractUISetup's defaults.
        new BaseUISetup().setup();
    }


    /**
     * This subclass supplies AbstractUISetup's self type.
     */
    private static final class BaseUISetup extends AbstractUISetup<BaseUISetup> {
        // Keeps the defaults: the platform look and feel, no extras.
    }

}
