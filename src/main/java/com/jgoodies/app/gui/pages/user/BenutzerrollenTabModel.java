/*
 * Backs the user role tab. It holds the roles in a list view model and exposes data and selection
 * models and new, edit and delete actions for a view. Edit and delete are enabled only while
 * exactly one role is selected. Delete checks the account list first and refuses, with an
 * information message, a role that any account has; otherwise it asks for a risky-delete
 * confirmation and then removes the selected row. New, edit and double-click only show
 * not-yet-available notices.
 */
package com.jgoodies.app.gui.pages.user;

import com.jgoodies.app.domain.user.UserAccount;
import com.jgoodies.app.domain.user.UserRole;
import com.jgoodies.common.jsdl.action.ActionBuilder;
import com.jgoodies.common.jsdl.list.ListViewModel;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.dialogs.basics.StandardPaneBuilder;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.List;

import javax.swing.Action;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;

/**
 * Das Datenmodell für den Benutzerrollen-Tab.
 */
public final class BenutzerrollenTabModel {

  private final ListViewModel<UserRole> listViewModel = new ListViewModel<>();
  /**
   * Accounts consulted only by inUse to decide whether a role may be deleted.
   */
  private final List<UserAccount> accounts;
  private Action newAction;
  private Action editAction;
  private Action deleteAction;

  //------------------------------------------------------------------------------
  // Construction
  //------------------------------------------------------------------------------

  public BenutzerrollenTabModel(
      List<UserAccount> accounts,
      List<UserRole> rollen
  ) {
    listViewModel.setItems(rollen);
    this.accounts = accounts;
    initActions();
    // initActions must come first, since the selection listener enables and disables the actions
    // it creates.
    initEventHandling();
  }

  private void initActions() {
    newAction = new ActionBuilder()
        .handler(BenutzerrollenTabModel::onNewPerformed)
        .text("_Neu…")
        .accessibleName("Neu Benutzerrolle")
        .build();

    editAction = new ActionBuilder()
        .handler(this::onEditPerformed)
        .text("_Bearbeiten…")
        .accessibleName("Bearbeiten Benutzerrolle")
        .disabled()
        .build();

    deleteAction = new ActionBuilder()
        .handler(this::onDeletePerformed)
        .text("_Löschen")
        .accessibleName("Löschen Benutzerrolle")
        .disabled()
        .build();
  }

  private void initEventHandling() {
    listViewModel.getSelectionModel().addListSelectionListener(this::onListSelectionChanged);
  }


  //------------------------------------------------------------------------------
  // Access
  //------------------------------------------------------------------------------

  ListModel<UserRole> getDataModel() {
    return listViewModel.getDataModel();
  }

  ListSelectionModel getSelectionModel() {
    return listViewModel.getSelectionModel();
  }

  Action getNewAction() {
    return newAction;
  }

  Action getEditAction() {
    return editAction;
  }

  Action getDeleteAction() {
    return deleteAction;
  }

  //------------------------------------------------------------------------------
  // Event Handling
  //------------------------------------------------------------------------------

  private void onListSelectionChanged(ListSelectionEvent evt) {
    // Both actions follow isSingleSelection on every selection event, so a multiple selection or
    // no selection disables them.
    editAction.setEnabled(listViewModel.isSingleSelection());
    deleteAction.setEnabled(listViewModel.isSingleSelection());
  }

  void onMouseDoubleClicked(MouseEvent evt) {
    editItem(evt, listViewModel.getSelectedItem());
  }

  private static void onNewPerformed(ActionEvent evt) {
    new StandardPaneBuilder()
        .owner(evt)
        .showNotYetAvailable("Benutzerrolle anlegen");
  }

  private void onEditPerformed(ActionEvent evt) {
    editItem(evt, listViewModel.getSelectedItem());
  }

  private void onDeletePerformed(ActionEvent evt) {
    var rolle = listViewModel.getSelectedItem();

    // A role held by any account is refused before the confirmation dialog, so the user is never
    // asked to confirm a delete that cannot happen.
    if (inUse(rolle)) {
      new MessagePaneBuilder()
          .owner(evt)
          .mainInstructionText(
              "Die Benutzerrolle \"%s\" kann nicht gelöscht werden, weil sie Benutzern zugeordnet ist",
              rolle.getDisplayString())
          .showInformation();
      return;
    }

    // Uses the risky variant of the confirmation, unlike the plain one used for accounts.
    boolean proceed = new StandardPaneBuilder()
        .owner(evt)
        .showRiskyDeleteConfirmation("die Benutzerolle \"%s\"", rolle.getDisplayString());
    if (!proceed) {
      return;
    }
    // The row is removed only after confirmation, at the index still selected at that point.
    listViewModel.remove(listViewModel.getSelectedIndex());
  }

  //------------------------------------------------------------------------------
  // Helper Methods
  //------------------------------------------------------------------------------

  private static void editItem(EventObject evt, UserRole rolle) {
    // Edit and double-click both end here with a notice; no role is changed.
    new StandardPaneBuilder()
        .owner(evt)
        .showNotYetAvailable("Benutzerrolle bearbeiten");
  }

  private boolean inUse(UserRole rolle) {
    // anyMatch stops at the first account holding the role; with an empty account list it returns
    // false and the role can be deleted.
    return accounts.stream().anyMatch(account -> account.hatRolle(rolle));
  }

  //------------------------------------------------------------------------------
}
