package com.jgoodies.dialogs.basics;

import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.MessageType;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;

import java.awt.Component;
import java.util.EventObject;

/**
 * Shows modal message dialogs: information, errors, warnings, help,
 * and confirmations that return the user's choice.
 * <pre>
 * boolean proceed = new MessagePaneBuilder()
 *     .owner(evt)
 *     .title("Format %s", volumeName)
 *     .mainInstructionText("Are you sure you want to format volume %s?", volumeName)
 *     .supplementalInstructionText("Formatting this volume will erase all data on it.")
 *     .showRiskyActionConfirmation();
 * </pre>
 */
public final class MessagePaneBuilder {

  private EventObject ownerEvent;
  /**
   * Takes precedence over the owner event in newBuilder.
   */
  private Component ownerComponent;
  private String title;
  private String mainInstructionText;
  private String supplementalInstructionText;
  private PreferredWidth preferredWidth;


  // Properties *************************************************************

  public MessagePaneBuilder owner(EventObject evt) {
    ownerEvent = evt;
    return this;
  }

  public MessagePaneBuilder owner(Component owner) {
    ownerComponent = owner;
    return this;
  }

  public MessagePaneBuilder title(String text, Object... args) {
    title = format(text, args);
    return this;
  }

  public MessagePaneBuilder mainInstructionText(String text, Object... args) {
    mainInstructionText = format(text, args);
    return this;
  }

  public MessagePaneBuilder supplementalInstructionText(String text, Object... args) {
    supplementalInstructionText = format(text, args);
    return this;
  }

  public MessagePaneBuilder preferredWidth(PreferredWidth width) {
    preferredWidth = width;
    return this;
  }


  // Messages ***************************************************************

  public void showInformation() {
    showMessage(MessageType.INFORMATION);
  }

  public void showError() {
    showMessage(MessageType.ERROR);
  }

  public void showHelp() {
    showMessage(MessageType.HELP);
  }

  /**
   * Warns about a condition that might cause a problem in the future.
   */
  public void showAwarenessWarning() {
    showMessage(MessageType.WARNING);
  }

  /**
   * Warns about a problem that is about to happen.
   */
  public void showImminentProblem() {
    // Same message type as showAwarenessWarning; the two differ only in intent.
    showMessage(MessageType.WARNING);
  }


  // Confirmations **********************************************************

  /**
   * Asks a question with the given commands; the last command cancels.
   *
   * @param commands CommandValues or Strings with an optional mnemonic marker
   * @return the chosen command
   */
  public Object showConfirmation(Object... commands) {
    // At least one command is required; with none, indexing the last one throws. The last command
    // also serves as the cancel command.
    return newBuilder(MessageType.QUESTION)
        .commitCommands(commands)
        .cancelCommand(commands[commands.length - 1])
        .showDialog();
  }

  /**
   * Asks a question to be answered with Yes or No.
   *
   * @return {@code true} if Yes has been chosen
   */
  public boolean showConfirmationReturnProceed() {
    // No is the cancel command, so only an explicit Yes returns true.
    return newBuilder(MessageType.QUESTION)
        .commitCommands(CommandValue.YES, CommandValue.NO)
        .cancelCommand(CommandValue.NO)
        .showDialog() == CommandValue.YES;
  }

  /**
   * Asks if the user wants to proceed with a risky action; No is the default.
   *
   * @return {@code true} if Yes has been chosen
   */
  public boolean showRiskyActionConfirmation() {
    return showRiskyActionConfirmation(CommandValue.YES, CommandValue.NO) == CommandValue.YES;
  }

  /**
   * Asks if the user wants to proceed with a risky action; the last command
   * is the default and cancels.
   *
   * @return the chosen command
   */
  public Object showRiskyActionConfirmation(Object... commands) {
    // The last command is both default and cancel, so accepting the default or cancelling both
    // pick it.
    Object safeCommand = commands[commands.length - 1];
    return newBuilder(MessageType.QUESTION_CRITICAL)
        .commitCommands(commands)
        .defaultCommand(safeCommand)
        .cancelCommand(safeCommand)
        .showDialog();
  }


  // Helper Code ************************************************************

  private void showMessage(MessageType type) {
    // Messages offer a single Close command and return nothing.
    newBuilder(type).commitCommands(CommandValue.CLOSE).showDialog();
  }


  TaskPaneBuilder<Object> newBuilder(MessageType type) {
    TaskPaneBuilder<Object> builder = new TaskPaneBuilder<>();
    // An owner component wins over an owner event if both are set.
    if (ownerComponent != null) {
      builder.owner(ownerComponent);
    } else {
      builder.owner(ownerEvent);
    }
    builder.title(title)
        .messageType(type)
        .mainInstructionText(mainInstructionText)
        .contentText(supplementalInstructionText);
    if (preferredWidth != null) {
      builder.preferredWidth(preferredWidth);
    }
    return builder;
  }


  private static String format(String text, Object... args) {
    // A null text stays null; it is formatted only when args are given.
    return text == null || args.length == 0 ? text : String.format(text, args);
  }

}
