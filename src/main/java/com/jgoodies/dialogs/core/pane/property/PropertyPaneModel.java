package com.jgoodies.dialogs.core.pane.property;

import com.jgoodies.common.bean.ObservableBean;

import java.awt.event.ActionEvent;

/**
 * Handles the commit commands of a {@link PropertyPane}: OK, Cancel and Apply.
 * OK and Cancel handlers typically close the pane via
 * {@link com.jgoodies.dialogs.core.util.JSDLUtils#closePaneFor}.
 * The pane observes the bound properties "applyEnabled" and "allChangesAbandonable".
 */
public interface PropertyPaneModel extends ObservableBean {

  /**
   * The pane has already set its commit value to OK; it does not close itself when a model is set.
   */
  void onOKPerformed(ActionEvent evt);

  void onCancelPerformed(ActionEvent evt);

  /**
   * The pane leaves its commit value unchanged for Apply.
   */
  void onApplyPerformed(ActionEvent evt);

  /**
   * @return {@code true} if the pane offers Apply
   */
  boolean isApplyVisible();

  /**
   * Read again whenever the model fires a property change.
   */
  boolean isApplyEnabled();

  /**
   * @return {@code true} if Cancel can still abandon all changes;
   *     if {@code false}, Cancel reads Close
   */
  boolean isAllChangesAbandonable();

}
