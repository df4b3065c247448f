/*
 * Shows the dialog for editing one user account. It has a name field bound to the editor model's
 * bean and a checkbox list of all roles, whose checked entries form the model's inclusion model.
 * The OK button calls the model's commit handler, which writes the name and checked roles into the
 * result and sets it as the dialog's commit value. showDialog then returns that account, or null
 * on cancel.
 */
package com.jgoodies.app.gui.pages.user;

import com.jgoodies.app.domain.user.UserAccount;
import com.jgoodies.app.domain.user.UserRole;
import com.jgoodies.app.gui.component.AppComponentFactory;
import com.jgoodies.binding.binder.Binders;
import com.jgoodies.binding.binder.PresentationModelBinder;
import com.jgoodies.components.JGCheckBoxList;
import com.jgoodies.components.renderer.JGDisplayableListCellRenderer;
import com.jgoodies.dialogs.core.AspectRatio;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.pane.property.PropertyPaneBuilder;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.builder.ListViewBuilder;

import java.util.EventObject;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

/**
 * Die Dialog-Ansicht zum Bearbeiten der Eigenschaften eines
 * Benutzerkontos.
 */
public final class BenutzerkontoEditorView {

  private final BenutzerkontoEditorModel model;
  private JTextField nameField;
  /**
   * The check marks, not the row selection, decide which roles the account gets on commit.
   */
  private JGCheckBoxList<UserRole> rollenList;
  private JButton okButton;

  //------------------------------------------------------------------------------
  // Initialization
  //------------------------------------------------------------------------------

  public BenutzerkontoEditorView(final BenutzerkontoEditorModel model) {
    this.model = model;
    initComponents();
    if (model != null) {
      initBindings();
      initEventHandling();
    }
  }

  private void initComponents() {
    var factory = AppComponentFactory.getCurrent();
    nameField = factory.createTextField();
    rollenList = new JGCheckBoxList<>();
    // Several rows may be selected at once.
    rollenList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    rollenList.setCellRenderer(JGDisplayableListCellRenderer.INSTANCE);
    okButton = factory.createOKButton();
  }

  private void initBindings() {
    PresentationModelBinder binder = Binders.binderFor(model);
    // Binds to the model's bean, which is a copy of the account or a fresh one, so typing does not
    // touch the original before OK.
    binder.bindBeanProperty("name").to(nameField);
    binder.bind(model.getDataModel(), model.getSelectionModel()).to(rollenList);
    // The inclusion model comes from the editor model, so the checkboxes start with the bean's
    // current roles and are read back on commit.
    rollenList.setInclusionModel(model.getInclusionModel());
  }

  private void initEventHandling() {
    // Cancel is a plain command value, so only OK triggers copying the edits into the result.
    okButton.addActionListener(model::onCommitPerformed);
  }

  //------------------------------------------------------------------------------
  // Dialog Show
  //------------------------------------------------------------------------------

  /**
   * Zeigt den Dialog an und liefert das bearbeitete Benutzerkonto
   * oder {@code null}, falls abgebrochen wurde.
   */
  public UserAccount showDialog(EventObject evt) {
    // The title uses the bean's display string; the returned value is cast because the builder
    // hands back the commit value untyped.
    var result = (UserAccount) new PropertyPaneBuilder()
        .owner(evt)
        .title("Eigenschaften von %s", model.getBean().getDisplayString())
        .content(buildContent())
        .commitCommands(okButton, CommandValue.CANCEL)
        .aspectRatio(AspectRatio.NARROW)
        .showDialogReturnCommitValueOrNullIfCancelled();

    return result;
  }

  //------------------------------------------------------------------------------
  // Content Building
  //------------------------------------------------------------------------------

  private JComponent buildContent() {
    // The rows hold the label, a label-component gap, the field, a line gap, and then the role
    // list, which fills and grows vertically; the single column is 150dlu and grows.
    return new FormBuilder()
        .columns("150dlu:grow")
        .rows("p, $lcg, p, $lg, f:p:g")
        //
        .add("_Name:")
        .xy(1, 1)
        //
        .add(nameField)
        .xy(1, 3)
        //
        .add(buildListView())
        .xy(1, 5)
        //
        .build();
  }

  private JComponent buildListView() {
    return new ListViewBuilder()
        .labelText("_Zugeordnete Benutzerrollen:")
        .listView(rollenList)
        .build();
  }

  //------------------------------------------------------------------------------
}
