package com.jgoodies.dialogs.basics;

import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.CoreDialogResources;
import com.jgoodies.dialogs.core.MessageType;
import com.jgoodies.dialogs.core.Verification;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;
import com.jgoodies.dialogs.core.pane.task.TaskPaneWorker;
import com.jgoodies.dialogs.core.util.JSDLUtils;

import java.io.File;
import java.util.EventObject;

import javax.swing.JFileChooser;

/**
 * Shows the frequently used dialogs with standard texts: delete, exit and save
 * confirmations, a directory chooser, and "not yet" information.
 * The texts come from the {@link CoreDialogResources}.
 */
public final class StandardPaneBuilder {

  private EventObject ownerEvent;
  private String title;


  public StandardPaneBuilder owner(EventObject evt) {
    ownerEvent = evt;
    return this;
  }

  public StandardPaneBuilder title(String text) {
    title = text;
    return this;
  }


  // Delete *****************************************************************

  /**
   * @param objectName  names the object to delete, or a format if arguments are given
   * @return {@code true} if Delete has been chosen
   */
  public boolean showDeleteConfirmation(String objectName, Object... args) {
    // The name is formatted only if arguments are given, so a name that contains '%' is shown as
    // is when there are none.
    return message("delete", format(objectName, args))
        .showConfirmation(CommandValue.DELETE, CommandValue.CANCEL) == CommandValue.DELETE;
  }

  /**
   * Asks to delete objects permanently; Cancel is the default.
   *
   * @return {@code true} if Delete has been chosen
   */
  public boolean showRiskyDeleteConfirmation(String objectName, Object... args) {
    // Same texts scheme as above under the id "riskyDelete"; only the confirmation style differs.
    return message("riskyDelete", format(objectName, args))
        .showRiskyActionConfirmation(CommandValue.DELETE, CommandValue.CANCEL) == CommandValue.DELETE;
  }


  // Exit *******************************************************************

  /**
   * @return {@code true} if Exit has been chosen
   */
  public boolean showExitConfirmation() {
    return exitBuilder().showDialog() == CommandValue.EXIT;
  }

  /**
   * Asks to confirm the exit unless the verification is selected, which means
   * that the user doesn't want to be asked again; the pane offers to select it.
   *
   * @return {@code true} if Exit has been chosen or the verification is selected
   */
  public boolean showExitConfirmation(Verification verification) {
    // A selected verification skips the pane entirely and counts as Exit.
    if (verification.isSelected()) {
      return true;
    }
    return exitBuilder().verification(verification).showDialog() == CommandValue.EXIT;
  }

  /**
   * Informs that the application is exiting while the worker runs;
   * the worker closes the pane when done.
   */
  public void showExitingInformation(TaskPaneWorker<?, ?> worker) {
    // The progress is indeterminate and no commands are shown, so the user can't close the pane;
    // only the worker ends it.
    taskBuilder(MessageType.INFORMATION, "exiting")
        .progressVisible(true)
        .progressIndeterminate(true)
        .commandContentVisible(false)
        .initialFocusVisible(false)
        .showDialogAndExecute(worker);
  }


  // Changes ****************************************************************

  /**
   * @return the chosen command: SAVE, DONT_SAVE or CANCEL
   */
  public Object showSaveChangesConfirmation(String objectName) {
    return message("saveChanges", objectName)
        .showConfirmation(CommandValue.SAVE, CommandValue.DONT_SAVE, CommandValue.CANCEL);
  }

  /**
   * @return the chosen command: SAVE, DONT_SAVE or CANCEL
   */
  public Object showSaveAllChangesConfirmation(int count) {
    // The count is the format argument of the main instruction.
    return message("saveAllChanges", count)
        .showConfirmation(CommandValue.SAVE, CommandValue.DONT_SAVE, CommandValue.CANCEL);
  }

  /**
   * @return the chosen command: the review command, DONT_SAVE or CANCEL
   */
  public Object showReviewAllChangesConfirmation(int count) {
    // The first command is a resource string, not a CommandValue, so choosing it returns that
    // string.
    return message("reviewAllChanges", count)
        .showConfirmation(CoreDialogResources.getString("StandardPane.reviewAllChanges.command"),
                          CommandValue.DONT_SAVE, CommandValue.CANCEL);
  }


  // Directory Chooser ******************************************************

  /**
   * @param initialDirectory the directory shown first, {@code null} for the user's default
   * @return the chosen directory, {@code null} if cancelled
   */
  public File showDirectoryChooser(File initialDirectory) {
    JFileChooser chooser = new JFileChooser(initialDirectory);
    chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    // A title set via title() replaces the standard chooser title.
    chooser.setDialogTitle(title != null ? title : text("chooseDirectory.title"));
    // A null approve text keeps the chooser's default approve button text; anything but
    // APPROVE_OPTION counts as cancelled.
    return chooser.showDialog(JSDLUtils.getWindowFor(ownerEvent), null) == JFileChooser.APPROVE_OPTION
        ? chooser.getSelectedFile()
        : null;
  }


  // Not Yet ****************************************************************

  public void showNotYetAvailable(String featureName) {
    showNotYetAvailable(featureName, null);
  }

  /**
   * @param featureName        names the feature, {@code null} for a general text
   * @param supplementalText   replaces the standard supplemental text if non-{@code null}
   */
  public void showNotYetAvailable(String featureName, String supplementalText) {
    notYet("notYetAvailable", featureName, supplementalText).showInformation();
  }

  public void showNotYetImplemented(String featureName, String supplementalText) {
    notYet("notYetImplemented", featureName, supplementalText).showInformation();
  }

  public void showNotYetTestedInformation(String featureName, String supplementalText) {
    notYet("notYetTested", featureName, supplementalText).showInformation();
  }

  /**
   * @return {@code true} if the user wants to use the untested feature
   */
  public boolean showNotYetTestedConfirmation(String featureName, String supplementalText) {
    return notYet("notYetTestedConfirmation", featureName, supplementalText)
        .showConfirmationReturnProceed();
  }


  // Helper Code ************************************************************

  private MessagePaneBuilder message(String id, Object argument) {
    // Keys are built from the id, for example "delete" looks up
    // "StandardPane.delete.mainInstruction" formatted with the argument. The supplemental text
    // takes no arguments.
    return new MessagePaneBuilder()
        .owner(ownerEvent)
        .title(title)
        .mainInstructionText(text(id + ".mainInstruction", argument))
        .supplementalInstructionText(text(id + ".supplementalInstruction"));
  }


  private MessagePaneBuilder notYet(String id, String featureName, String supplementalText) {
    // A null feature name selects the general text without arguments; otherwise the
    // ".featureMainInstruction" text is formatted with the name.
    String mainInstruction = featureName == null
        ? text(id + ".mainInstruction")
        : text(id + ".featureMainInstruction", featureName);
    return new MessagePaneBuilder()
        .owner(ownerEvent)
        .title(title)
        .mainInstructionText(mainInstruction)
        .supplementalInstructionText(
            supplementalText != null ? supplementalText : text(id + ".supplementalInstruction"));
  }


  private TaskPaneBuilder<Object> exitBuilder() {
    return taskBuilder(MessageType.QUESTION, "exit")
        .commitCommands(CommandValue.EXIT, CommandValue.CANCEL);
  }


  private TaskPaneBuilder<Object> taskBuilder(MessageType type, String id) {
    return new TaskPaneBuilder<>()
        .owner(ownerEvent)
        .title(title)
        .messageType(type)
        .mainInstructionText(text(id + ".mainInstruction"))
        .contentText(text(id + ".supplementalInstruction"));
  }


  /**
   * Every key gets the "StandardPane." prefix.
   */
  private static String text(String key, Object... args) {
    return CoreDialogResources.getString("StandardPane." + key, args);
  }


  private static String format(String text, Object... args) {
    // Without arguments the text is returned unchanged, and a null text is passed on as null.
    return text == null || args.length == 0 ? text : String.format(text, args);
  }

}
