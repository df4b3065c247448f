package com.jgoodies.dialogs.core.pane.wizard;

import com.jgoodies.common.bean.ObservableBean;

import java.awt.event.ActionEvent;

/**
 * Describes a wizard page's buttons and handles them.
 * Changes of the bound property "nextEnabled" update the Next button.
 */
public interface WizardPageModel extends ObservableBean {

  WizardModel getWizardModel();

  AbstractWizardPageModel.Buttons getButtons();

  /**
   * WizardPane reads this again whenever this model fires a property change.
   */
  boolean isNextEnabled();

  void onBackPerformed(ActionEvent evt);

  void onNextPerformed(ActionEvent evt);

  void onFinishPerformed(ActionEvent evt);

  void onCancelPerformed(ActionEvent evt);

}
