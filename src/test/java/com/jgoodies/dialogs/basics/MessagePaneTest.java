/*
 * Drives real modal message and input dialogs through DialogTestSupport. The checks cover what
 * each show method returns for the button clicked, or when the window is closed. Each showAndAct
 * call shows a dialog from a builder, acts on it once it is showing, and returns the show method's
 * result. Every test is skipped where no display exists.
 */
package com.jgoodies.dialogs.basics;

import static com.jgoodies.dialogs.DialogTestSupport.assumeDisplay;
import static com.jgoodies.dialogs.DialogTestSupport.button;
import static com.jgoodies.dialogs.DialogTestSupport.showAndAct;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jgoodies.dialogs.core.CommandValue;

import java.awt.event.WindowEvent;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MessagePaneTest {

  @BeforeEach
  void setUp() {
    // Without a display the assumption aborts each test as skipped, not failed.
    assumeDisplay();
  }


  @Test
  void returnsTheChosenCommand() throws Exception {
    // The underscore marks the mnemonic, so the button reads Close tabs.
    Object closeTabs = "_Close tabs";
    Object result = showAndAct(
        () -> new MessagePaneBuilder().mainInstructionText("Close all tabs?").showConfirmation(closeTabs, CommandValue.CANCEL),
        dialog -> button(dialog, "Close tabs").doClick());
    // assertSame shows the result is the very command object passed in.
    assertSame(closeTabs, result);

    result = showAndAct(
        () -> new MessagePaneBuilder().mainInstructionText("Close all tabs?").showConfirmation(closeTabs, CommandValue.CANCEL),
        dialog -> button(dialog, "Cancel").doClick());
    assertSame(CommandValue.CANCEL, result);

    // showConfirmationReturnProceed turns the Yes button into true.
    assertTrue(showAndAct(
        () -> new MessagePaneBuilder().mainInstructionText("Restart now?").showConfirmationReturnProceed(),
        dialog -> button(dialog, "Yes").doClick()));
  }


  @Test
  void riskyConfirmationDefaultsToAndEscapesWithNo() throws Exception {
    String[] defaultButtonText = new String[1];
    boolean proceed = showAndAct(
        () -> new MessagePaneBuilder().mainInstructionText("Format volume F:?").showRiskyActionConfirmation(),
        dialog -> {
          // Read before closing, while the dialog is still showing.
          defaultButtonText[0] = dialog.getRootPane().getDefaultButton().getText();
          // Closing the window sends no button click; the result matches choosing No.
          dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
        });
    assertEquals("No", defaultButtonText[0]);
    assertFalse(proceed);
  }


  @Test
  void inputPaneReturnsTextOnOKOnly() throws Exception {
    // OK returns the field's text, here the initial Jordan, since nothing edits it.
    assertEquals("Jordan", showAndAct(
        () -> new InputPaneBuilder().mainInstructionText("_Enter your name").showSingleLineTextInputDialog("Jordan"),
        dialog -> button(dialog, "OK").doClick()));
    // Cancel yields null even though the field holds text.
    assertNull(showAndAct(
        () -> new InputPaneBuilder().mainInstructionText("_Enter your name").showSingleLineTextInputDialog("Jordan"),
        dialog -> button(dialog, "Cancel").doClick()));
  }

}
