package com.jgoodies.dialogs.core.pane.wizard;

import com.jgoodies.common.jsdl.action.ActionBean;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.util.JSDLUtils;

import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.List;

/**
 * A {@link WizardPageModel} with the buttons given at construction,
 * a next page that Next leads to, and the bound property "nextEnabled".
 * Back shows the page visited before, Finish and Cancel close the wizard.
 *
 * @param <W> the type of the wizard model
 */
public abstract class AbstractWizardPageModel<W extends WizardModel> extends ActionBean implements WizardPageModel {

  /**
   * The buttons a wizard page can show.
   */
  public enum WizardButton {
    BACK,
    NEXT,
    /** Next, initially disabled. */
    NEXT_DISABLED,
    FINISH,
    CANCEL
  }


  /**
   * The buttons of a page, whether escape and the window's close button
   * cancel the wizard, and the text of the Next button.
   */
  public static final class Buttons {

    private final List<WizardButton> buttons;
    private boolean cancelAllowed = true;
    private CommandValue nextText = CommandValue.NEXT;

    public Buttons(WizardButton... buttons) {
      // Arrays.asList wraps the given array, so the list has a fixed size; duplicate buttons do no
      // harm to contains.
      this.buttons = Arrays.asList(buttons);
    }

    public Buttons cancelAllowed(boolean b) {
      cancelAllowed = b;
      return this;
    }

    /**
     * @param command the command whose text the Next button shows, e.g. INSTALL
     */
    public Buttons nextText(CommandValue command) {
      // WizardPane recognizes Next by comparing the pressed command with this value by identity,
      // after BACK and before FINISH and CANCEL. Reusing one of those three here mixes up the
      // handlers.
      nextText = command;
      return this;
    }

    public boolean contains(WizardButton button) {
      return buttons.contains(button);
    }

    public boolean isCancelAllowed() {
      return cancelAllowed;
    }

    public CommandValue getNextText() {
      return nextText;
    }
  }


  private final W wizardModel;
  private final Buttons buttons;
  private boolean nextEnabled;
  private WizardPage nextPage;


  protected AbstractWizardPageModel(W wizardModel, Buttons buttons) {
    this.wizardModel = wizardModel;
    this.buttons = buttons;
    // Without NEXT_DISABLED, Next starts enabled, even when the page has no Next button at all.
    this.nextEnabled = !buttons.contains(WizardButton.NEXT_DISABLED);
  }


  // Accessors **************************************************************

  @Override
  public W getWizardModel() {
    return wizardModel;
  }

  @Override
  public Buttons getButtons() {
    return buttons;
  }

  public void setNextPage(WizardPage page) {
    nextPage = page;
  }

  @Override
  public boolean isNextEnabled() {
    return nextEnabled;
  }

  public void setNextEnabled(boolean newValue) {
    boolean oldValue = nextEnabled;
    nextEnabled = newValue;
    firePropertyChange("nextEnabled", oldValue, newValue);
  }


  // Navigation *************************************************************

  /**
   * Shows the next page, if set.
   */
  public void goNext() {
    // Without a next page, Next does nothing and the page stays.
    if (nextPage != null) {
      wizardModel.showNextPage(nextPage);
    }
  }


  @Override
  public void onBackPerformed(ActionEvent evt) {
    // With DefaultWizardModel this does nothing when no page was visited before.
    wizardModel.showPreviousPage();
  }

  @Override
  public void onNextPerformed(ActionEvent evt) {
    goNext();
  }

  @Override
  public void onFinishPerformed(ActionEvent evt) {
    // Commits FINISH and closes the pane that contains the event source; throws
    // IllegalStateException if the source is in no pane.
    JSDLUtils.setCommitValueFor(evt, CommandValue.FINISH);
  }

  @Override
  public void onCancelPerformed(ActionEvent evt) {
    JSDLUtils.setCommitValueFor(evt, CommandValue.CANCEL);
  }

}
