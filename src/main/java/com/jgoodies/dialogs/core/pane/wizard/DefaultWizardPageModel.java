package com.jgoodies.dialogs.core.pane.wizard;

/**
 * A ready-to-use {@link AbstractWizardPageModel}; subclasses add the page's
 * Actions, which {@link #getAction(String)} provides, or change the handlers.
 *
 * @param <W> the type of the wizard model
 */
public class DefaultWizardPageModel<W extends WizardModel> extends AbstractWizardPageModel<W> {

  /**
   * Creates a page model with Back and Cancel.
   */
  public DefaultWizardPageModel(W wizardModel) {
    // With only Back and Cancel there is no Next or Finish button; nextEnabled still starts true.
    this(wizardModel, WizardButton.BACK, WizardButton.CANCEL);
  }

  public DefaultWizardPageModel(W wizardModel, WizardButton... buttons) {
    this(wizardModel, new Buttons(buttons));
  }

  public DefaultWizardPageModel(W wizardModel, Buttons buttons) {
    super(wizardModel, buttons);
  }

}
