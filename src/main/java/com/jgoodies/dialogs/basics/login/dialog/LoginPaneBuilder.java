package com.jgoodies.dialogs.basics.login.dialog;

import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.CoreDialogResources;
import com.jgoodies.dialogs.core.pane.task.TaskPane;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;

import java.util.EventObject;

import javax.swing.JComponent;

/**
 * Shows a modal login dialog. By default it edits a {@link LoginModel}
 * with a {@link LoginPane} and offers Log in and Cancel.
 */
public final class LoginPaneBuilder {

  private EventObject ownerEvent;
  private String title;
  private String mainInstructionText;
  private String supplementalInstructionText;
  /**
   * Used unless commitCommands replaces them.
   */
  private Object[] commitCommands = {CommandValue.LOGIN, CommandValue.CANCEL};
  private LoginModel model;
  private JComponent content;
  private boolean rememberPasswordVisible;


  public LoginPaneBuilder owner(EventObject evt) {
    ownerEvent = evt;
    return this;
  }

  public LoginPaneBuilder title(String text) {
    title = text;
    return this;
  }

  public LoginPaneBuilder mainInstructionText(String text) {
    mainInstructionText = text;
    return this;
  }

  public LoginPaneBuilder supplementalInstructionText(String text) {
    supplementalInstructionText = text;
    return this;
  }

  /**
   * @param commands CommandValues, Strings or Actions; an Action handles the login itself
   */
  public LoginPaneBuilder commitCommands(Object... commands) {
    // Stored as given, not copied.
    commitCommands = commands;
    return this;
  }

  public LoginPaneBuilder model(LoginModel model) {
    this.model = model;
    return this;
  }

  /**
   * @param content replaces the standard login content
   */
  public LoginPaneBuilder content(JComponent content) {
    this.content = content;
    return this;
  }

  public LoginPaneBuilder rememberPasswordVisible(boolean b) {
    rememberPasswordVisible = b;
    return this;
  }


  /**
   * @return {@code true} if the login has been cancelled
   */
  public boolean showDialogReturnCancelled() {
    JComponent loginContent = content;
    // A custom content ignores the model and rememberPasswordVisible.
    if (loginContent == null) {
      // Without a model, edits go to a fresh LoginModel the caller can't read; pass a model to get
      // the entered values.
      LoginPane loginPane = new LoginPane(model != null ? model : new LoginModel());
      loginPane.setRememberPasswordVisible(rememberPasswordVisible);
      loginContent = loginPane.buildContent();
    }
    TaskPane pane = new TaskPaneBuilder<Object>()
        .mainInstructionText(mainInstructionText != null
            ? mainInstructionText
            : CoreDialogResources.getString("LoginPane.mainInstruction"))
        .contentText(supplementalInstructionText)
        .content(loginContent)
        .commitCommands(commitCommands)
        .build();
    // Modal, so this returns after the dialog has closed.
    pane.showDialog(ownerEvent, title != null ? title : CoreDialogResources.getString("LoginPane.title"));
    return pane.isCancelled();
  }

}
