/*
 * Walks a wizard pane through pages whose page models share one wizard model. Each page model
 * lists the buttons its page shows. The next-page links are set on the models only after the pages
 * exist, since a page is built from its model. The current page lives in the wizard model, while
 * the commit value and cancelled flag live in the pane.
 */
package com.jgoodies.dialogs.core.pane.wizard;

import static com.jgoodies.dialogs.DialogTestSupport.button;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.pane.wizard.AbstractWizardPageModel.Buttons;
import com.jgoodies.dialogs.core.pane.wizard.AbstractWizardPageModel.WizardButton;

import org.junit.jupiter.api.Test;

class WizardPaneTest {

  @Test
  void navigatesWithNextBackAndFinish() {
    DefaultWizardModel model = new DefaultWizardModel();
    // Buttons not listed, like Back on this first page, are absent rather than disabled, so
    // looking them up yields null.
    DefaultWizardPageModel<?> welcomeModel = new DefaultWizardPageModel<>(model, WizardButton.NEXT, WizardButton.CANCEL);
    // Buttons relabels Next as Install, and NEXT_DISABLED shows it but keeps it disabled until the
    // model enables it.
    DefaultWizardPageModel<?> licenseModel = new DefaultWizardPageModel<>(model,
        new Buttons(WizardButton.BACK, WizardButton.NEXT_DISABLED).nextText(CommandValue.INSTALL));
    DefaultWizardPageModel<?> completeModel = new DefaultWizardPageModel<>(model, WizardButton.BACK, WizardButton.FINISH);
    WizardPage welcome = page(welcomeModel, "Welcome");
    WizardPage license = page(licenseModel, "Read the license");
    WizardPage complete = page(completeModel, "Setup complete");
    // The links are set here and not at construction, because each page needs its model before it
    // exists.
    welcomeModel.setNextPage(license);
    licenseModel.setNextPage(complete);
    WizardPane pane = new WizardPaneBuilder().model(model).addPages(welcome, license, complete).build();

    // The wizard starts at the first added page.
    assertSame(welcome, model.getCurrentPage());
    assertTrue(button(pane, "Next >").isEnabled());
    assertNull(button(pane, "< Back"), "The first page shows no Back.");

    button(pane, "Next >").doClick();
    assertSame(license, model.getCurrentPage());
    assertTrue(button(pane, "< Back").isEnabled());
    assertFalse(button(pane, "Install").isEnabled(), "NEXT_DISABLED starts disabled.");
    licenseModel.setNextEnabled(true);
    assertTrue(button(pane, "Install").isEnabled());

    // Back returns to the welcome page; Next and then Install, the relabelled Next, reach the last
    // page, and no commit value exists yet because moving between pages does not commit.
    button(pane, "< Back").doClick();
    assertSame(welcome, model.getCurrentPage());
    button(pane, "Next >").doClick();
    button(pane, "Install").doClick();
    assertSame(complete, model.getCurrentPage());
    assertNull(pane.getCommitValue());

    // Finish commits with the FINISH value and does not count as a cancel.
    button(pane, "Finish").doClick();
    assertEquals(CommandValue.FINISH, pane.getCommitValue());
    assertFalse(pane.isCancelled());
  }


  @Test
  void cancelClosesAsCancelled() {
    DefaultWizardModel model = new DefaultWizardModel();
    WizardPage page = page(new DefaultWizardPageModel<>(model, WizardButton.NEXT, WizardButton.CANCEL), "Welcome");
    WizardPane pane = new WizardPaneBuilder().model(model).addPages(page).build();
    button(pane, "Cancel").doClick();
    assertTrue(pane.isCancelled());
  }


  /**
   * Builds a page from the model with fixed content text and the given main instruction.
   */
  private static WizardPage page(WizardPageModel model, String mainInstruction) {
    return new WizardPageBuilder().model(model).mainInstructionText(mainInstruction).content("Content").build();
  }

}
