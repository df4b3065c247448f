/*
 * Drives the account editor through the edit action of two tab models, types a name into the
 * dialog and closes it with Cancel or OK. Each run goes through editName, which opens the dialog
 * via showAndAct and finds the first text field by a depth-first search. After each close, the
 * test checks the selected account's name.
 */
package com.jgoodies.app.gui.pages.user;

import static com.jgoodies.dialogs.DialogTestSupport.assumeDisplay;
import static com.jgoodies.dialogs.DialogTestSupport.button;
import static com.jgoodies.dialogs.DialogTestSupport.showAndAct;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.jgoodies.app.domain.user.UserAccount;
import com.jgoodies.app.domain.user.UserRole;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class AccountEditorTest {

  @Test
  void cancelledNameEditKeepsTheAccountAndOkStoresIt() throws Exception {
    assumeDisplay();
    List<UserRole> rollen = List.of(new UserRole("Admin", "Verwaltet alles"));
    UserAccount konto = new UserAccount("alt");
    BenutzerkontenTabModel benutzerkonten = new BenutzerkontenTabModel(List.of(konto), rollen);
    // Selecting row 0 makes the only account the target of the edit action.
    benutzerkonten.getSelectionModel().setSelectionInterval(0, 0);

    editName(benutzerkonten.getEditAction(), "neu", "Cancel");
    assertEquals("alt", konto.getName());
    // After OK, both the account object and the data model's first element carry the new name.
    editName(benutzerkonten.getEditAction(), "neu", "OK");
    assertEquals("neu", konto.getName());
    assertEquals("neu", benutzerkonten.getDataModel().getElementAt(0).getName());

    // Repeats the Cancel check on the second tab model with its own account.
    UserAccount account = new UserAccount("old");
    UserAccountsTabModel accounts = new UserAccountsTabModel(List.of(account), rollen);
    accounts.getSelectionModel().setSelectionInterval(0, 0);
    editName(accounts.getEditAction(), "new", "Cancel");
    assertEquals("old", account.getName());
  }


  /**
   * Opens the editor, enters the name in its text field and closes it with the given button.
   */
  private static void editName(Action edit, String name, String buttonText) throws Exception {
    ActionEvent evt = new ActionEvent(new JButton(), ActionEvent.ACTION_PERFORMED, "edit");
    showAndAct(() -> {
      edit.actionPerformed(evt);
      return null;
    }, dialog -> {
      JTextField field = textField(dialog);
      field.setText(name);
      // postActionEvent dispatches the field's action event to its listeners as pressing Enter
      // would, before the named button closes the dialog.
      field.postActionEvent();
      button(dialog, buttonText).doClick();
    });
  }


  /**
   * Returns the first JTextField in component order, descending into nested containers, or null if
   * there is none.
   */
  private static JTextField textField(Container container) {
    for (Component c : container.getComponents()) {
      JTextField field = c instanceof JTextField ? (JTextField) c
          : c instanceof Container ? textField((Container) c) : null;
      if (field != null) {
        return field;
      }
    }
    return null;
  }

}
