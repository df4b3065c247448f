/*
 * Builds the account tab's Swing panel: a read-only table with name and role columns plus new,
 * edit and delete buttons, all bound to a BenutzerkontenTabModel. The table shares the model's
 * data and selection models, so selecting rows drives which of the model's actions are enabled.
 * The buttons take their behavior from the model's actions, and a double-click on the table is
 * forwarded to the model.
 */
package com.jgoodies.app.gui.pages.user;

import com.jgoodies.app.domain.user.UserAccount;
import com.jgoodies.app.gui.application.layout.AppPaddings;
import com.jgoodies.app.gui.format.AppFormats;
import com.jgoodies.binding.binder.Binders;
import com.jgoodies.binding.binder.ObjectBinder;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGTable;
import com.jgoodies.framework.handler.Handlers;
import com.jgoodies.framework.handler.ObjectHandler;
import com.jgoodies.framework.table.TableBuilder;
import com.jgoodies.layout.builder.ListViewBuilder;

import javax.swing.JButton;
import javax.swing.JComponent;

/**
 * Die Ansicht für den Benutzerkonten-Tab.
 */
public final class BenutzerkontenTabView {

  /**
   * Key under which the table builder persists this table's settings.
   */
  private static final String TABLE_ID = "benutzerkontentabelle";
  private final BenutzerkontenTabModel model;
  private JGTable<UserAccount> table;
  private JButton newButton;
  private JButton editButton;
  private JButton deleteButton;

  //------------------------------------------------------------------------------
  // Initialization
  //------------------------------------------------------------------------------

  public BenutzerkontenTabView(BenutzerkontenTabModel model) {
    this.model = model;
    initComponents();
    // With a null model the components are still created, so buildPanel works, but nothing is
    // bound and the buttons get no actions.
    if (model != null) {
      initBindings();
      initEventHandling();
    }
  }

  private void initComponents() {
    JGComponentFactory factory = JGComponentFactory.getCurrent();
    table = factory.createReadOnlyTable();
    // The name column is at least 50dlu wide and otherwise at its preferred width; the role column
    // has no getter and renders through AppFormats.formatUserRoles.
    new TableBuilder<UserAccount>(table)
        .persistAt(TABLE_ID)
        //
        .beginColumn()
        .name("Name")
        .layout("[50dlu, pref]")
        .getString(UserAccount::getName)
        .endColumn()
        //
        .beginColumn()
        .name("Rollen")
        .formatter(AppFormats::formatUserRoles)
        .endColumn()
        //
        .build();

    // The buttons are created empty; their text comes from the actions set on them in
    // initEventHandling.
    newButton = factory.createButton();
    editButton = factory.createButton();
    deleteButton = factory.createButton();
  }

  private void initBindings() {
    ObjectBinder binder = Binders.binder();
    // Sharing the model's selection model is what lets table clicks reach the model's selection
    // listener.
    binder.bind(model.getDataModel(), model.getSelectionModel()).to(table);
  }

  private void initEventHandling() {
    ObjectHandler handler = Handlers.handler();
    handler.action(model.getNewAction()).setTo(newButton);
    handler.action(model.getEditAction()).setTo(editButton);
    handler.action(model.getDeleteAction()).setTo(deleteButton);
    handler.mouseDoubleClickedListener(model::onMouseDoubleClicked).addTo(table);
  }

  //------------------------------------------------------------------------------
  // Panel Construction
  //------------------------------------------------------------------------------

  public JComponent buildPanel() {
    // The list row starts at 100dlu, fills and grows with the panel; the three buttons form the
    // list bar of the table.
    return new ListViewBuilder()
        .padding(AppPaddings.TOP_LEVEL)
        .labelText("_Benutzerkonten:")
        .listViewRow("f:100dlu:g")
        .listView(table)
        .listBar(newButton, editButton, deleteButton)
        .build();
  }

  //------------------------------------------------------------------------------
}
