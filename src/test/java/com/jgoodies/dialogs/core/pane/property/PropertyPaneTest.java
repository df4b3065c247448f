/*
 * Checks a property pane whose OK, Cancel and Apply commands are handed to a commit model, plus
 * the dialog helper that returns the commit value. The first test never shows the pane. There the
 * model's flags drive the Apply button's enabled state and the Cancel label, and a recording model
 * logs each callback in click order. The second test shows real dialogs, so it first checks for a
 * display.
 */
package com.jgoodies.dialogs.core.pane.property;

import static com.jgoodies.dialogs.DialogTestSupport.assumeDisplay;
import static com.jgoodies.dialogs.DialogTestSupport.button;
import static com.jgoodies.dialogs.DialogTestSupport.showAndAct;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.util.JSDLUtils;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class PropertyPaneTest {

  @Test
  void commandsAreHandledByTheModel() {
    RecordingModel model = new RecordingModel();
    PropertyPane pane = new PropertyPaneBuilder().content(new JLabel("Properties")).commitModel(model).build();

    // Apply starts disabled, and enabling it on the model updates the already built button, so the
    // pane follows model changes.
    assertFalse(button(pane, "Apply").isEnabled());
    model.setApplyEnabled(true);
    assertTrue(button(pane, "Apply").isEnabled());
    button(pane, "Apply").doClick();
    button(pane, "OK").doClick();
    // Each click reaches the model in click order; OK also sets the pane's commit value and leaves
    // it not cancelled.
    assertEquals(List.of("apply", "ok"), model.calls);
    assertEquals(CommandValue.OK, pane.getCommitValue());
    assertFalse(pane.isCancelled());

    button(pane, "Cancel").doClick();
    assertTrue(pane.isCancelled());
    assertEquals(List.of("apply", "ok", "cancel"), model.calls);

    model.setAllChangesAbandonable(false);
    assertNotNull(button(pane, "Close"), "Cancel reads Close once changes can't be abandoned.");
  }


  @Test
  void returnsTheCommitValueOrNullIfCancelled() throws Exception {
    assumeDisplay();
    JButton okButton = new JButton("OK");
    // The listener stores a custom commit value on the action event, and the dialog helper returns
    // that value instead of a command value.
    okButton.addActionListener(e -> JSDLUtils.setCommitValueFor(e, "edited"));
    assertEquals("edited", showAndAct(
        () -> new PropertyPaneBuilder().content(new JLabel("Name")).commitCommands(okButton, CommandValue.CANCEL)
                  .showDialogReturnCommitValueOrNullIfCancelled(),
        dialog -> okButton.doClick()));
    // With the standard OK and Cancel commands, Cancel makes the helper return null.
    assertNull(showAndAct(
        () -> new PropertyPaneBuilder().content(new JLabel("Name")).commitCommands(CommandValue.OK, CommandValue.CANCEL)
                  .showDialogReturnCommitValueOrNullIfCancelled(),
        dialog -> button(dialog, "Cancel").doClick()));
  }


  /**
   * Appends the name of each callback to calls, so tests can check which commands reached the
   * model and in which order.
   */
  private static final class RecordingModel extends AbstractPropertyPaneModel {

    final List<String> calls = new ArrayList<>();

    RecordingModel() {
      super(true, false);
    }

    @Override
    public void onOKPerformed(ActionEvent evt) {
      calls.add("ok");
    }

    @Override
    public void onCancelPerformed(ActionEvent evt) {
      calls.add("cancel");
    }

    @Override
    public void onApplyPerformed(ActionEvent evt) {
      calls.add("apply");
    }
  }

}
