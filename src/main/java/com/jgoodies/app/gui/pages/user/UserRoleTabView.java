package com.jgoodies.app.gui.pages.user;

import com.jgoodies.app.domain.user.UserRole;
import com.jgoodies.app.gui.basics.layout.AppPaddings;
import com.jgoodies.binding.binder.Binders;
import com.jgoodies.binding.binder.ObjectBinder;
import com.jgoodies.common.jsdl.i18n.Resources;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGTable;
import com.jgoodies.framework.handler.Handlers;
import com.jgoodies.framework.handler.ObjectHandler;
import com.jgoodies.framework.table.TableBuilder;
import com.jgoodies.layout.builder.ListViewBuilder;

import javax.swing.JButton;
import javax.swing.JComponent;

/**
 * Represents the view of the user role tab.
 */
public final class UserRoleTabView {

  /**
   * Key under which the table's column state is persisted; changing it drops any state saved under
   * the old key.
   */
  private static final String TABLE_ID = "benutzerrollentabelle";
  private static UserManagementResources resources = Resources.get(UserManagementResources.class);

  private final UserRoleTabModel model;

  private JGTable<UserRole> table;
  private JButton newButton;
  private JButton editButton;
  private JButton deleteButton;

  /**
   * Creates and initializes this view with the given model.
   * Bindings and event handling are set up only if the model is non-null.
   *
   * @param model the model for this view
   */
  public UserRoleTabView(UserRoleTabModel model) {
    // The model may be null, so only the components are built; bindings and actions are then left
    // unset.
    this.model = model;
    initComponents();
    if (model != null) {
      initBindings();
      initEventHandling();
    }
  }

  /**
   * Creates and configures the UI components.
   */
  private void initComponents() {
    JGComponentFactory factory = JGComponentFactory.getCurrent();

    table = factory.createReadOnlyTable();
    TableBuilder<UserRole> tableBuilder = new TableBuilder<>(table);
    // Persistence must be configured before build so restored column state applies to the finished
    // columns.
    tableBuilder.persistAt(TABLE_ID)
        .beginColumn()
        .name(resources.role_name)
        .layout("[50dlu, pref]")
        .getString(UserRole::getName)
        .endColumn()
        .beginColumn()
        .name(resources.role_description)
        .getString(UserRole::getDescription)
        .endColumn()
        .build();

    // The buttons are created without text or action; initEventHandling gives them their Action,
    // which supplies text and enabled state.
    newButton = factory.createButton();
    editButton = factory.createButton();
    deleteButton = factory.createButton();

  }

  /**
   * Creates the bindings between the UI components and the model properties.
   */
  private void initBindings() {
    ObjectBinder binder = Binders.binder();

    // Binds both the row data and the selection to the table, so the model's actions can act on
    // the selected role.
    binder.bind(model.getDataModel(), model.getSelectionModel())
        .to(table);
  }

  /**
   * Initializes the event handling, e.g. registers listeners, sets commands and actions.
   */
  private void initEventHandling() {
    ObjectHandler handler = Handlers.handler();

    // Each button takes its Action from the model, so enabling and disabling follows the model's
    // state.
    handler.action(model.getNewAction())
        .setTo(newButton);
    handler.action(model.getEditAction())
        .setTo(editButton);
    handler.action(model.getDeleteAction())
        .setTo(deleteButton);
    // A double click on the table is forwarded to the model, in addition to the edit button.
    handler.mouseDoubleClickedListener(model::onMouseDoubleClicked)
        .addTo(table);
  }

  /**
   * Builds and answers a panel that shows the user role table and its buttons.
   *
   * @return a display panel for user role data
   */
  public JComponent buildPanel() {
    // The list row fills at least 100dlu and grows with any extra vertical space.
    return new ListViewBuilder()
        .padding(AppPaddings.TOP_LEVEL)
        .labelText(resources.roles_label)
        .listViewRow("f:100dlu:g")
        .listView(table)
        .listBar(newButton, editButton, deleteButton)
        .build();
  }

}
