/*
 * Builds the role tab's Swing panel: a read-only table of role names and descriptions plus new,
 * edit and delete buttons, bound to a BenutzerrollenTabModel. Table and model share data and
 * selection models, so the selection drives which actions are enabled. The buttons take the
 * model's actions, and a double-click on the table goes to the model's handler.
 */
package com.jgoodies.app.gui.pages.user;

import com.jgoodies.app.domain.user.UserRole;
import com.jgoodies.app.gui.application.layout.AppPaddings;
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
 * Die Ansicht für den Benutzerrollen-Tab.
 */
public final class BenutzerrollenTabView {

  /**
   * Persistence key for this table, distinct from the account table's key, so the two tables keep
   * separate settings.
   */
  private static final String TABLE_ID = "benutzerrollentabelle";
  private final BenutzerrollenTabModel model;
  private JGTable<UserRole> table;
  private JButton newButton;
  private JButton editButton;
  private JButton deleteButton;

  //------------------------------------------------------------------------------
  // Initialization
  //------------------------------------------------------------------------------

  public BenutzerrollenTabView(BenutzerrollenTabModel model) {
    this.model = model;
    initComponents();
    // Without a model only the components are created; buildPanel still works, but nothing is
    // bound.
    if (model != null) {
      initBindings();
      initEventHandling();
    }
  }

  private void initComponents() {
    JGComponentFactory factory = JGComponentFactory.getCurrent();
    table = factory.createReadOnlyTable();
    // The name column is at least 50dlu wide and otherwise at its preferred width; the description
    // column uses the role's description getter.
    new TableBuilder<UserRole>(table)
        .persistAt(TABLE_ID)
        //
        .beginColumn()
        .name("Name")
        .layout("[50dlu, pref]")
        .getString(UserRole::getName)
        .endColumn()
        //
        .beginColumn()
        .name("Beschreibung")
        .getString(UserRole::getDescription)
        .endColumn()
        //
        .build();

    newButton = factory.createButton();
    editButton = factory.createButton();
    deleteButton = factory.createButton();
  }

  private void initBindings() {
    ObjectBinder binder = Binders.binder();
    // Sharing the model's selection model is what lets table clicks reach onListSelectionChanged.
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
    // The table row starts at 100dlu, fills and grows.
    return new ListViewBuilder()
        .padding(AppPaddings.TOP_LEVEL)
        .labelText("_Benutzerrollen:")
        .listViewRow("f:100dlu:g")
        .listView(table)
        .listBar(newButton, editButton, deleteButton)
        .build();
  }

  //------------------------------------------------------------------------------
}
