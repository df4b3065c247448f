package com.jgoodies.app.gui.pages.user;

import com.jgoodies.app.domain.user.UserAccount;
import com.jgoodies.app.domain.user.UserRole;
import com.jgoodies.common.jsdl.action.ActionPresentationModel;
import com.jgoodies.common.jsdl.list.ListViewModel;
import com.jgoodies.components.util.TextComponentUtils;
import com.jgoodies.dialogs.core.util.JSDLUtils;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.ListModel;
import javax.swing.ListSelectionModel;

/**
 * Das Datenmodell für die Dialogansicht zur Bearbeitung der
 * Eigenschaften eines Benutzerkontos.
 */
public final class BenutzerkontoEditorModel extends ActionPresentationModel<UserAccount> {

  static final String ACTION_COMMIT = "Commit";
  private final UserAccount original;
  private final ListViewModel<UserRole> listViewModel;

  //------------------------------------------------------------------------------
  // Initialization
  //------------------------------------------------------------------------------

  BenutzerkontoEditorModel(UserAccount original, List<UserRole> rollen) {
    // The bean is set below, after original is stored, because it depends on whether original is
    // null.
    super((UserAccount) null);
    this.original = original;
    listViewModel = new ListViewModel<>();
    listViewModel.setItems(rollen);
    // A new account starts with an empty name when no original is given. An original is edited
    // as a copy, so a cancelled dialog leaves it unchanged.
    setBean(this.original == null ? new UserAccount("") : new UserAccount(original));
    // Pre-checks the roles the account already has; the role list must be set before this call.
    listViewModel.setIncludedItems(getBean().getRollen());
  }

  //------------------------------------------------------------------------------
  // Models
  //------------------------------------------------------------------------------

  ListModel<UserRole> getDataModel() {
    return listViewModel.getDataModel();
  }

  ListSelectionModel getSelectionModel() {
    return listViewModel.getSelectionModel();
  }

  ListSelectionModel getInclusionModel() {
    return listViewModel.getInclusionModel();
  }

  //------------------------------------------------------------------------------
  // Event Handling
  //------------------------------------------------------------------------------

  void onCommitPerformed(ActionEvent evt) {
    // Pushes pending text edits into the bean first, so a name typed but not yet committed is not
    // lost.
    TextComponentUtils.commitImmediately();
    // Copies the edited name and the checked roles into the original, or the new account, only on
    // commit; without OK the original stays unchanged.
    UserAccount result = original == null ? getBean() : original;
    result.setName(getBean().getName());
    result.setRollen(listViewModel.getIncludedItems());
    // Hands the edited account back as the dialog's commit value, which showDialog then returns.
    JSDLUtils.setCommitValueFor(evt, result);
  }

  //------------------------------------------------------------------------------
}
