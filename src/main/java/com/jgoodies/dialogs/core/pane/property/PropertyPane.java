/*
 * Routes OK, Cancel and Apply either to a PropertyPaneModel or, when none is set, to the
 * StyledPane handling. The pane listens to the model's property changes. After layout and on every
 * change it enables Apply from the model and relabels Cancel as Close once not all changes can be
 * abandoned.
 */
package com.jgoodies.dialogs.core.pane.property;

import com.jgoodies.common.swing.MnemonicUtils;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.pane.StyledPane;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractButton;
import javax.swing.UIManager;

/**
 * A {@link StyledPane} to view and edit properties, with OK, Cancel and an
 * optional Apply. With a {@link PropertyPaneModel} the commands are handled
 * by the model, which closes the pane; without a model, OK and Cancel set
 * the commit value and close the pane.
 */
public class PropertyPane extends StyledPane {

  private PropertyPaneModel commitModel;
  /**
   * Kept in a field so that the same listener instance can be removed when the model is replaced.
   */
  private final PropertyChangeListener modelHandler = evt -> updateCommandStates();


  public PropertyPane() {
    getVisualConfiguration().setMarginContentTop(9);
  }


  /**
   * Detaches from the old model before attaching to the new one, so a replaced model no longer
   * drives this pane's buttons; null only detaches.
   */
  void setCommitModel(PropertyPaneModel model) {
    if (commitModel != null) {
      commitModel.removePropertyChangeListener(modelHandler);
    }
    commitModel = model;
    if (model != null) {
      model.addPropertyChangeListener(modelHandler);
    }
  }


  @Override
  protected Color getPaneBackground() {
    return UIManager.getColor("PropertyPane.background");
  }


  @Override
  protected void commandPerformed(Object command, ActionEvent evt) {
    if (commitModel == null) {
      // Without a model Apply is ignored, while OK, Cancel and any other command go to the
      // inherited handling.
      if (command != CommandValue.APPLY) {
        super.commandPerformed(command, evt);
      }
      return;
    }
    if (command == CommandValue.OK) {
      // The commit value is set before the model runs, so it is already in place if the model's
      // handler closes the pane.
      setCommitValue(command);
      commitModel.onOKPerformed(evt);
    } else if (command == CommandValue.CANCEL) {
      setCommitValue(command);
      commitModel.onCancelPerformed(evt);
    } else if (command == CommandValue.APPLY) {
      commitModel.onApplyPerformed(evt);
    } else {
      super.commandPerformed(command, evt);
    }
  }


  @Override
  protected void paneLaidOut() {
    // Runs once the buttons exist, so the initial Apply state and Cancel text match the model.
    updateCommandStates();
  }


  private void updateCommandStates() {
    if (commitModel == null) {
      return;
    }
    AbstractButton apply = getCommandButton(CommandValue.APPLY);
    if (apply != null) {
      apply.setEnabled(commitModel.isApplyEnabled());
    }
    AbstractButton cancel = getCommandButton(CommandValue.CANCEL);
    if (cancel != null) {
      // The text comes from the marked text of CANCEL or CLOSE, so the mnemonic changes along with
      // the label.
      MnemonicUtils.configure(cancel, (commitModel.isAllChangesAbandonable()
          ? CommandValue.CANCEL
          : CommandValue.CLOSE).getMarkedText());
    }
  }

}
