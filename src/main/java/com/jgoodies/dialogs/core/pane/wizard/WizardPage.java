package com.jgoodies.dialogs.core.pane.wizard;

import javax.swing.JComponent;

/**
 * A page of a {@link WizardPane}: its model, main instruction, content,
 * and optional additional command content.
 */
public interface WizardPage {

  /**
   * WizardPane reads the page's buttons from this model and forwards the pressed commands to it.
   */
  WizardPageModel getPageModel();

  /**
   * @return the main instruction, {@code null} for none
   */
  String getMainInstructionText();

  /**
   * @return {@code true} if the main instruction labels the content;
   *     an underscore in it marks the mnemonic
   */
  boolean isMainInstructionLabelsContent();

  /**
   * @return the page's content, built on the first call
   */
  JComponent getContent();

  /**
   * @return the component shown left in the command area, {@code null} for none
   */
  JComponent getAdditionalCommandContent();

}
