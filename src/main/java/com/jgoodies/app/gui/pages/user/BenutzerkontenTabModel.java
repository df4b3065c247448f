/*
 * Backs the user account tab. It holds the accounts in a list view model and exposes its data and
 * selection models plus new, edit and delete actions for a view to bind. Selection changes enable
 * edit and delete only for a single selection. Edit and double-click open the account editor
 * dialog and put the committed account back into the list. Delete asks for confirmation before
 * removing the selected row, and new only shows a not-yet-available notice.
 */
package com.jgoodies.app.gui.pages.user;

import com.jgoodies.app.domain.user.UserAccount;
import com.jgoodies.app.domain.user.UserRole;
import com.jgoodies.common.jsdl.action.ActionBuilder;
import com.jgoodies.common.jsdl.list.ListViewModel;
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
 * Das Datenmodell für den Benutzerkonten-Tab.
 */
public final class BenutzerkontenTabModel {

  private final ListViewModel<UserAccount> listViewModel = new ListViewModel<>();
  /**
   * Role list handed to every editor dialog so roles can be assigned to the account.
   */
  private final List<UserRole> rollen;
  private Action newAction;
  private Action editAction;
  private Action deleteAction;

  //------------------------------------------------------------------------------
  // Initialization
  //------------------------------------------------------------------------------

  public BenutzerkontenTabModel(
      List<UserAccount> konten,
      List<UserRole> rollen
  ) {
    this.rollen = rollen;
    listViewModel.setItems(konten);
    // The actions must exist before the selection listener is registered, because
    // onListSelectionChanged dereferences editAction and deleteAction.
    initActions();
    initEventHandling();
  }

  private void initActions() {
    newAction = new ActionBuilder()
        .handler(BenutzerkontenTabModel::onNewPerformed)
        .text("_Neu…")
        .accessibleName("Neu Benutzerkonto")
        .build();

    // Edit and delete start disabled and are switched on only by onListSelectionChanged, so
    // through their actions they run only with exactly one row selected.
    editAction = new ActionBuilder()
        .handler(this::onEditPerformed)
        .text("_Bearbeiten…")
        .accessibleName("Bearbeiten Benutzerkonto")
        .disabled()
        .build();

    deleteAction = new ActionBuilder()
        .handler(this::onDeletePerformed)
        .text("_Löschen")
        .accessibleName("Löschen Benutzerkonto")
        .disabled()
        .build();
  }

  private void initEventHandling() {
    listViewModel.getSelectionModel().addListSelectionListener(this::onListSelectionChanged);
  }

  //------------------------------------------------------------------------------
  // Access
  //------------------------------------------------------------------------------

  ListModel<UserAccount> getDataModel() {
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
    // isSingleSelection is evaluated on each selection event; selecting two rows or clearing the
    // selection disables both actions again.
    editAction.setEnabled(listViewModel.isSingleSelection());
    deleteAction.setEnabled(listViewModel.isSingleSelection());
  }

  void onMouseDoubleClicked(MouseEvent evt) {
    // Double-click follows the same path as the edit action.
    editItem(evt, listViewModel.getSelectedItem());
  }

  private static void onNewPerformed(ActionEvent evt) {
    new StandardPaneBuilder()
        .owner(evt)
        .showNotYetAvailable("Benutzerkonto anlegen");
  }

  private void onEditPerformed(ActionEvent evt) {
    editItem(evt, listViewModel.getSelectedItem());
  }

  private void onDeletePerformed(ActionEvent evt) {
    String displayString = listViewModel.getSelectedItem().getDisplayString();
    boolean proceed = new StandardPaneBuilder()
        .owner(evt)
        .showDeleteConfirmation("Benutzerkonto \"%s\"", displayString);
    // Nothing is removed unless the user confirms, and the row index is read only after the dialog
    // has closed.
    if (!proceed) {
      return; // User don't proceed
    }
    listViewModel.remove(listViewModel.getSelectedIndex());
  }

  //------------------------------------------------------------------------------
  // Helper Methods
  //------------------------------------------------------------------------------

  private void editItem(EventObject evt, UserAccount original) {
    // The editor model edits a copy of the original account when one is given, and writes it back
    // on commit, or works on a fresh account when original is null.
    BenutzerkontoEditorModel model = new BenutzerkontoEditorModel(original, rollen);
    BenutzerkontoEditorView view = new BenutzerkontoEditorView(model);
    // Returns after the dialog closes: null when cancelled, otherwise the commit value set by the
    // editor model's commit handler.
    UserAccount kopie = view.showDialog(evt);
    if (kopie == null) {
      return; // User has cancelled
    }
    // Without an original, the editor filled a fresh account, which is appended. Otherwise kopie
    // is the original instance, updated in place by the editor model, and it is set back at the
    // selected index.
    if (original == null) {
      listViewModel.add(kopie);
    } else {
      listViewModel.setItem(listViewModel.getSelectedIndex(), kopie);
    }
  }

  //------------------------------------------------------------------------------
}
