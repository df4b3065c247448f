package com.jgoodies.dialogs.basics.login.dialog;

import com.jgoodies.common.swing.MnemonicUtils;
import com.jgoodies.dialogs.core.CoreDialogResources;
import com.jgoodies.layout.builder.FormBuilder;

import java.util.function.Consumer;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * Builds the content of a login pane: fields for user name and password that
 * edit the {@link LoginModel}, and optionally a "remember password" check box.
 * Subclasses add components by overriding the init methods and
 * {@link #buildContent()}.
 */
public class LoginPane {

  protected final LoginModel model;

  protected JTextField usernameField;
  protected JPasswordField passwordField;
  protected JCheckBox rememberPasswordBox;

  /**
   * False by default, so the check box is hidden unless the builder enables it.
   */
  private boolean rememberPasswordVisible;


  public LoginPane(LoginModel model) {
    this.model = model;
  }


  /**
   * Must be called before buildContent, which reads this flag.
   */
  void setRememberPasswordVisible(boolean b) {
    rememberPasswordVisible = b;
  }


  protected void initComponents() {
    // The fields start with the model's values; model changes made later are not written back to
    // them.
    usernameField = new JTextField(model.getUsername());
    passwordField = new JPasswordField(model.getPassword());
    rememberPasswordBox = new JCheckBox();
    MnemonicUtils.configure(rememberPasswordBox, CoreDialogResources.getString("LoginPane.rememberPassword"));
    rememberPasswordBox.setOpaque(false);
    rememberPasswordBox.setSelected(model.isRememberPassword());
  }


  /**
   * Writes the field values to the model whenever they change.
   */
  protected void initBindings() {
    bind(usernameField, model::setUsername);
    bind(passwordField, model::setPassword);
    // Fires on each toggle, so the model follows the box.
    rememberPasswordBox.addItemListener(e -> model.setRememberPassword(rememberPasswordBox.isSelected()));
  }


  /**
   * Initializes the components and bindings and lays them out.
   */
  protected JComponent buildContent() {
    // Components must exist before the bindings attach listeners to them; each call creates new
    // components.
    initComponents();
    initBindings();
    // The field column is at least 75 dlu or its preferred width and takes extra space; the check
    // box sits below the password field.
    return new FormBuilder()
        .columns("pref, $lcgap, [75dlu,pref]:grow")
        .rows("p, $lg, p, $lg, p")
        .opaque(false)
        .add(CoreDialogResources.getString("LoginPane.username")).xy(1, 1)
        .add(usernameField).xy(3, 1)
        .add(CoreDialogResources.getString("LoginPane.password")).xy(1, 3)
        .add(passwordField).xy(3, 3)
        .add(rememberPasswordVisible, rememberPasswordBox).xy(3, 5)
        .build();
  }


  private static void bind(JTextComponent field, Consumer<String> setter) {
    field.getDocument().addDocumentListener(new DocumentListener() {
      // Every document change, so each keystroke, writes the whole text to the model.
      @Override public void insertUpdate(DocumentEvent e) { setter.accept(field.getText()); }
      @Override public void removeUpdate(DocumentEvent e) { setter.accept(field.getText()); }
      @Override public void changedUpdate(DocumentEvent e) { setter.accept(field.getText()); }
    });
  }

}
