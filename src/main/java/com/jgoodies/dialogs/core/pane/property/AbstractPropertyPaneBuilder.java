package com.jgoodies.dialogs.core.pane.property;

import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.pane.AbstractStyledPaneBuilder;

import javax.swing.JDialog;

/**
 * The shared part of the builders of {@link PropertyPane}s.
 * Without commit commands the pane offers OK and Cancel,
 * plus Apply if the commit model asks for it.
 *
 * @param <B> the type of the concrete builder
 * @param <P> the type of the built pane
 */
public abstract class AbstractPropertyPaneBuilder<B extends AbstractPropertyPaneBuilder<B, P>, P extends PropertyPane>
    extends AbstractStyledPaneBuilder<B, P> {

  private PropertyPaneModel commitModel;


  protected AbstractPropertyPaneBuilder() {
    // Property panes are resizable unless a caller turns this off again.
    resizable(true);
  }


  /**
   * @param model handles OK, Cancel and Apply, may be {@code null}
   */
  public B commitModel(PropertyPaneModel model) {
    commitModel = model;
    return self();
  }


  public B commitOKCancel() {
    return commitCommands(CommandValue.OK, CommandValue.CANCEL);
  }


  @Override
  protected Object[] getDefaultCommitCommands() {
    // Apply is offered only when a model is set and says Apply is visible. Otherwise OK and Cancel
    // remain.
    return commitModel != null && commitModel.isApplyVisible()
        ? new Object[] {CommandValue.OK, CommandValue.CANCEL, CommandValue.APPLY}
        : new Object[] {CommandValue.OK, CommandValue.CANCEL};
  }


  @Override
  protected void configure(P pane) {
    super.configure(pane);
    // A null model is passed on as well, so the pane detaches from any earlier model.
    pane.setCommitModel(commitModel);
  }


  /**
   * @return a dialog that shows the built pane, not yet visible
   */
  public JDialog createDialog() {
    return createDialog(build());
  }


  /**
   * Shows the pane in a modal dialog.
   *
   * @return {@code true} if the pane has not been cancelled
   */
  public boolean showDialogReturnProceed() {
    // Keeps the pane so its cancel state can be read once setVisible returns.
    P pane = build();
    createDialog(pane).setVisible(true);
    // If the dialog is modal, setVisible blocks until it closes, so this reads the final state.
    return !pane.isCancelled();
  }


  /**
   * Shows the pane in a modal dialog.
   *
   * @return the commit value, {@code null} if cancelled
   */
  public Object showDialogReturnCommitValueOrNullIfCancelled() {
    P pane = build();
    createDialog(pane).setVisible(true);
    // Cancel returns null even if the commit value was set.
    return pane.isCancelled() ? null : pane.getCommitValue();
  }

}
