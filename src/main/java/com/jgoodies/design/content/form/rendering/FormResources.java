package com.jgoodies.design.content.form.rendering;

import java.awt.Font;

/**
 * Fonts used for the titles that form rendering places above subsections and groups.
 */
public interface FormResources {

  Font getFormSubsectionTitleFont();

  /**
   * Defines the section header font.
   */
  Font getFormGroupTitleFont();

}
