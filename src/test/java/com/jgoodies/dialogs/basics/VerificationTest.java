/*
 * Checks, on a live display, that a don't-ask-again verification on the exit confirmation is
 * stored only when the pane commits. It also checks that a validation result decides whether a
 * save is refused, confirmed or passed without asking. The first test reuses one verification
 * field, so its steps depend on order: Cancel leaves it unselected, Exit selects it, the next call
 * returns true without asking, and resetAll clears it. Each shown dialog is driven by clicking
 * buttons found by their text.
 */
package com.jgoodies.dialogs.basics;

import static com.jgoodies.dialogs.DialogTestSupport.assumeDisplay;
import static com.jgoodies.dialogs.DialogTestSupport.button;
import static com.jgoodies.dialogs.DialogTestSupport.showAndAct;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jgoodies.dialogs.basics.validation.ValidationPane;
import com.jgoodies.validation.ValidationResult;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class VerificationTest {

  private final BasicVerification verification =
      BasicVerification.create("dialogs.dontAskAgain.text", "test.confirmExit", false);


  @BeforeEach
  void setUp() {
    // Every test here may open real dialogs, so the display check runs before each one.
    assumeDisplay();
  }


  @Test
  void checkBoxIsStoredOnCommitOnly() throws Exception {
    boolean exit = showAndAct(
        () -> new StandardPaneBuilder().showExitConfirmation(verification),
        dialog -> {
          button(dialog, "Don't ask me again").doClick();
          button(dialog, "Cancel").doClick();
        });
    assertFalse(exit);
    assertFalse(verification.isSelected(), "A cancelled pane keeps the verification.");

    exit = showAndAct(
        () -> new StandardPaneBuilder().showExitConfirmation(verification),
        dialog -> {
          button(dialog, "Don't ask me again").doClick();
          button(dialog, "Exit").doClick();
        });
    assertTrue(exit);
    assertTrue(verification.isSelected());

    // A selected verification confirms without asking; the action would fail the test if shown.
    assertTrue(showAndAct(
        () -> new StandardPaneBuilder().showExitConfirmation(verification),
        dialog -> button(dialog, "Cancel").doClick()));

    // The reset is global, yet the assertion below shows it reaches this instance too.
    BasicVerification.resetAll();
    assertFalse(verification.isSelected());
  }


  @Test
  void validationErrorsBlockTheSaveAndWarningsAsk() throws Exception {
    // An empty result has neither errors nor warnings, so the call returns true at once and needs
    // no dialog driver; null works for both leading arguments here.
    assertTrue(new ValidationPane(new ValidationResult()).showSaveErrorOrConfirmation(null, null, "Invoice"));

    // Errors win over warnings: a result holding both shows a pane closed with Close, and the save
    // is refused.
    ValidationResult errors = new ValidationResult().addError("Name is mandatory").addWarning("Date is old");
    assertFalse(showAndAct(
        () -> new ValidationPane(errors).showSaveErrorOrConfirmation(null, null, "Invoice"),
        dialog -> button(dialog, "Close").doClick()));

    // Warnings alone ask for confirmation, so the outcome follows the button: Save gives true,
    // Cancel false.
    ValidationResult warnings = new ValidationResult().addWarning("Date is old");
    assertTrue(showAndAct(
        () -> new ValidationPane(warnings).showSaveErrorOrConfirmation(null, null, "Invoice"),
        dialog -> button(dialog, "Save").doClick()));
    assertFalse(showAndAct(
        () -> new ValidationPane(warnings).showSaveErrorOrConfirmation(null, null, "Invoice"),
        dialog -> button(dialog, "Cancel").doClick()));
  }

}
