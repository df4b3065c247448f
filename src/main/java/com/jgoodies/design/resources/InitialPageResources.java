package com.jgoodies.design.resources;

import java.awt.Color;
import java.awt.Font;

/**
 * Defines the fonts and colors used design-dependant on the
 * InitialPage.
 */
public interface InitialPageResources {

    /**
     * Each implementing design supplies these fonts and color; no defaults exist here.
     */
    Font getInitialPageInstructionFont();
    Color getInitialPageInstructionForeground();
    Font getInitialPageKeyCaptionFont();

}
