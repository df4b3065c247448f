/*
 * Fonts and a color that DefaultInitialPage applies to its header components.
 */
package com.jgoodies.design.pages.initial;

import java.awt.Color;
import java.awt.Font;

public interface InitialPageResources
{

    Font getMainInstructionFont();

    Color getMainInstructionForeground();

    Font getObjectInfoFont();

}
