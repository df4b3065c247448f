/*
 * Offers buttons that open file property dialogs built in three ways: with commit values, with
 * commit actions, or with a property pane model, each either modal or modeless. All handlers
 * except one are static and build a new model and view on each click. The Commit Actions Modeless
 * handler instead creates its dialog once, stores it in a field, and restores its bounds from the
 * application's user preferences. Later clicks show that same dialog again. Every dialog gets the
 * fixed object name from objectName.
 */
package com.jgoodies.demo.dialogs.property;

import com.jgoodies.application.Action;
import com.jgoodies.application.Application;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.SamplePanel;
import com.jgoodies.demo.dialogs.property.commit.FilePropertiesActionsModel;
import com.jgoodies.demo.dialogs.property.commit.FilePropertiesActionsView;
import com.jgoodies.demo.dialogs.property.commit.FilePropertiesCommitValueView;
import com.jgoodies.demo.dialogs.property.commit.FilePropertiesModel;
import com.jgoodies.demo.dialogs.property.commit.FilePropertiesView;
import com.jgoodies.demo.layout.SamplePanelBuilder;
import com.jgoodies.framework.util.WindowUtils;

import java.awt.event.ActionEvent;
import java.util.prefs.Preferences;

import javax.swing.JComponent;
import javax.swing.JDialog;

/**
 * Demos the PropertyPane's modal APIs.
 */
@Example(name = "PropertyPane Commits")
public final class PropertyPaneCommits extends SamplePanel {

  /**
   * Holds a shared, non-modal property dialog.
   */
  private JDialog modelessDialog;

  // Building ***************************************************************

  @Override
  public JComponent buildPanel() {
    // Columns 1 and 3 hold the modal and modeless variants. The buttons are resolved by action key
    // against this object's @Action methods through actionProvider(this). The modeless cell next
    // to Commit Values holds a label rather than a button, because commit values suit modal
    // dialogs without Apply.
    return new SamplePanelBuilder()
      .columns(2)
      .rows(4)
      .actionProvider(this)
      .addTitle("Modal").xy(1, 1, "c, c")
      .addTitle("Modeless").xy(3, 1, "c, c")
      .addButton("CommitValues").xy(1, 3)
      .addLabel("Discouraged").xy(3, 3, "c, c")
      .addButton("CommitActionModal").xy(1, 5)
      .addButton("CommitActionModeless").xy(3, 5)
      .addButton("PropertyPaneModelModal").xy(1, 7)
      .addButton("PropertyPaneModelModeless").xy(3, 7)
      .build();
  }


  // Actions ****************************************************************

  @Action(
      text="Commit Values",
      longDescription="A property pane specified with values for OK and Cancel. "
        + "Useful for modal dialogs without Apply, where OK closes the dialog "
        + "immediately without further checks.")
  public static void onCommitValuesPerformed(ActionEvent e) {
    // Static and stateless: no model is kept, and the view's static helper both builds and shows
    // the dialog.
    FilePropertiesCommitValueView.showDialog(e, objectName());
  }

  @Action(
      text="Commit Actions Modal",
      longDescription="A property pane specified with Actions for OK,"
        + " Cancel, and Apply. Useful for modal and modeless dialogs. "
        + "Supports Apply and checks before the dialog is closed.")
  public static void onCommitActionModalPerformed(ActionEvent e) {
    FilePropertiesActionsModel model = new FilePropertiesActionsModel();
    // A fresh model is created on each click, so every modal dialog starts from new state; true
    // requests a modal dialog.
    new FilePropertiesActionsView(model).showDialog(e, objectName(), true);
  }

  @Action(
      text="Commit Actions Modeless",
      longDescription="A property pane specified with Actions for OK,"
        + " Cancel, and Apply. Useful for modal and modeless dialogs. "
        + "Supports Apply and checks before the dialog is closed.")
  public void onCommitActionModelessPerformed(ActionEvent e) {
    FilePropertiesActionsModel model = new FilePropertiesActionsModel();

    // The dialog is built only on the first click. Later clicks skip this block and show the
    // stored instance again instead of creating another one.
    if (modelessDialog == null) {
      Preferences appUserPrefs = Application.getInstance().getContext()
          .getUserPreferences();
      FilePropertiesActionsView view = new FilePropertiesActionsView(model);
      // Passing false creates a modeless dialog. Its owner is derived from the event that opened
      // it first.
      modelessDialog = view.createDialog(e, objectName(), false);
      modelessDialog.setName("showcase.fileProperties.modeless");
      // The dialog's name is set first. Bounds are then restored from the same preferences node
      // that the listener below receives.
      WindowUtils.restoreBounds(modelessDialog, appUserPrefs);
      // Registered as a component listener on the dialog, using the dialog and the preferences
      // node that were used for restoring.
      modelessDialog.addComponentListener(new WindowUtils.PersistencyHandler(
              modelessDialog, appUserPrefs));
    }
    // Runs on every click, both for a newly built dialog and for an existing one.
    modelessDialog.setVisible(true);
  }

  @Action(
      text="PropertyPaneModel Modal",
      longDescription="A property pane specified with a PropertyPaneModel."
        + " Useful for modal and modeless dialogs. Supports Apply and checks before "
        + "the dialog is closed.")
  public static void onPropertyPaneModelModalPerformed(ActionEvent e) {
    FilePropertiesModel model = new FilePropertiesModel();
    // Same model and view as the modeless handler below; only the boolean flag differs.
    new FilePropertiesView(model).showDialog(e, objectName(), true);
  }

  @Action(
      text="PropertyPaneModel Modeless",
      longDescription="A property pane specified with a PropertyPaneModel."
        + " Useful for modal and modeless dialogs. Supports Apply and checks before "
        + "the dialog is closed.")
  public static void onPropertyPaneModelModelessPerformed(ActionEvent e) {
    FilePropertiesModel model = new FilePropertiesModel();
    new FilePropertiesView(model).showDialog(e, objectName(), false);
  }


  // Helper Code ************************************************************

  private static String objectName() {
    // The constant name that all dialogs in this demo receive.
    return "My Documents";
  }

}
