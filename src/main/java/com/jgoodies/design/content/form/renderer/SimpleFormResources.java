package com.jgoodies.design.content.form.renderer;

import java.awt.Font;

/**
 * Provides the fonts used by the GUI components that make up
 * SimpleForm instances.
 */
public interface SimpleFormResources {


  /**
   * Returns a font for form titles.
   */
  Font getFormTitleFont();


  /**
   * Returns a font for group titles.
   */
  Font getGroupTitleFont();

}
