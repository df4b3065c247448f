package com.jgoodies.dialogs.core.pane.task;

import com.jgoodies.common.base.Strings;
import com.jgoodies.common.jsdl.check.StyleChecker;
import com.jgoodies.common.swing.MnemonicUtils;
import com.jgoodies.dialogs.core.AspectRatio;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.JSDLCoreStyleChecks;
import com.jgoodies.dialogs.core.LayoutType;
import com.jgoodies.dialogs.core.MessageType;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.Verification;
import com.jgoodies.dialogs.core.pane.AbstractStyledPaneBuilder;
import com.jgoodies.dialogs.core.pane.AbstractStyledPaneVisualConfiguration.ContentAlignmentLeft;
import com.jgoodies.dialogs.core.pane.task.TaskPaneVisualConfiguration.MainInstructionIconVerticalAlignment;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EventObject;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JDialog;

/**
 * Builds a {@link TaskPane} and optionally shows it in a dialog:
 * <pre>
 * Object result = new TaskPaneBuilder()
 *     .owner(evt)
 *     .title("Network Analyzer")
 *     .messageType(MessageType.QUESTION)
 *     .mainInstructionText("Do you want to run this software?")
 *     .commitCommands(CommandValue.RUN, CommandValue.CANCEL)
 *     .showDialog();
 * </pre>
 * Builds also check the style rules of {@link JSDLCoreStyleChecks}.
 *
 * @param <T> the type of the radio button values
 */
public class TaskPaneBuilder<T> extends AbstractStyledPaneBuilder<TaskPaneBuilder<T>, TaskPane> {

  private MessageType messageType = MessageType.PLAIN;
  private boolean mainInstructionIconSet;
  private Icon mainInstructionIcon;
  private Insets mainInstructionIconInsets;
  private MainInstructionIconVerticalAlignment mainInstructionIconVerticalAlignment;
  private String mainInstructionText;
  private boolean mainInstructionLabelsContent;
  private String contentText;
  /**
   * Each entry is {value, markedText}, replayed by configure in insertion order, so the first
   * added radio button is the one selected initially.
   */
  private final List<Object[]> radioButtons = new ArrayList<>();
  /**
   * Each entry is {key, markedText, description}. The indexes must match the casts in configure.
   */
  private final List<Object[]> commandLinks = new ArrayList<>();
  private boolean progressVisible;
  private boolean progressIndeterminate;
  private String expandedText;
  private String collapsedControlText;
  private String expandedControlText;
  private boolean expanded;
  private Dimension expandedChangeWindowSizeDelta;
  /**
   * Each entry is {propertyName, listener}, added to the pane at the end of configure.
   */
  private final List<Object[]> propertyChangeListeners = new ArrayList<>();
  private Verification verification;
  private String verificationText;
  private boolean verificationSelected;
  /**
   * The command area is visible unless it is turned off explicitly.
   */
  private boolean commandContentVisible = true;


  // Task Pane Properties ***************************************************

  /**
   * @param type determines the main instruction icon and the style checks
   */
  public TaskPaneBuilder<T> messageType(MessageType type) {
    messageType = type;
    return this;
  }

  /**
   * @param icon the main instruction icon used instead of the message type's icon,
   *     {@code null} for none
   */
  public TaskPaneBuilder<T> mainInstructionIcon(Icon icon) {
    return mainInstructionIcon(icon, null);
  }

  /**
   * @param icon    the main instruction icon
   * @param insets  the empty space around the icon in pixels
   */
  public TaskPaneBuilder<T> mainInstructionIcon(Icon icon, Insets insets) {
    // The flag separates an explicit call from no call, so configure overrides the message type's
    // icon only after a call here. A null icon set here then means no icon.
    mainInstructionIconSet = true;
    mainInstructionIcon = icon;
    mainInstructionIconInsets = insets;
    return this;
  }

  public TaskPaneBuilder<T> mainInstructionIconVerticalAlignment(MainInstructionIconVerticalAlignment alignment) {
    mainInstructionIconVerticalAlignment = alignment;
    return this;
  }

  /**
   * @param text  the main instruction, or a format if arguments are given
   * @param args  the format arguments
   */
  public TaskPaneBuilder<T> mainInstructionText(String text, Object... args) {
    mainInstructionText = format(text, args);
    return this;
  }

  /**
   * @param b {@code true} if the main instruction is the label of the content;
   *     an underscore in the main instruction marks the mnemonic
   */
  public TaskPaneBuilder<T> mainInstructionLabelsContent(boolean b) {
    mainInstructionLabelsContent = b;
    return this;
  }

  /**
   * @param text  the text below the main instruction, or a format if arguments are given;
   *     texts that start with {@code <html>} are shown as HTML
   * @param args  the format arguments
   */
  public TaskPaneBuilder<T> contentText(String text, Object... args) {
    contentText = format(text, args);
    return this;
  }

  /**
   * Adds a radio button; the first one is selected initially.
   *
   * @param value       the value that {@link TaskPane#getRadioValue()} returns if selected
   * @param markedText  the radio button's text; an underscore marks the mnemonic
   */
  public TaskPaneBuilder<T> addRadioButton(T value, String markedText) {
    radioButtons.add(new Object[] {value, markedText});
    return this;
  }

  /**
   * Adds a command link; choosing it commits the key and closes the pane.
   * An Action as key is performed instead; its name and long description are shown.
   *
   * @param key          the commit value
   * @param markedText   the command text; an underscore marks the mnemonic
   * @param description  the text below the command text, may be {@code null}
   */
  public TaskPaneBuilder<T> addCommandLink(Object key, String markedText, String description) {
    commandLinks.add(new Object[] {key, markedText, description});
    return this;
  }

  /**
   * @param buttons buttons, for example hyperlinks, shown left in the command area
   */
  public TaskPaneBuilder<T> additionalCommandButtons(AbstractButton... buttons) {
    // The cast hands over the array itself as the varargs array, so each button becomes one
    // command.
    return additionalCommands((Object[]) buttons);
  }

  public TaskPaneBuilder<T> progressVisible(boolean b) {
    progressVisible = b;
    return this;
  }

  public TaskPaneBuilder<T> progressIndeterminate(boolean b) {
    progressIndeterminate = b;
    return this;
  }

  /**
   * @param b {@code false} to hide the command area, e.g. for short progress
   */
  public TaskPaneBuilder<T> commandContentVisible(boolean b) {
    commandContentVisible = b;
    return this;
  }


  // Expansion **************************************************************

  /**
   * @param text the text shown if the pane is expanded
   */
  public TaskPaneBuilder<T> expandedText(String text) {
    expandedText = text;
    return this;
  }

  /**
   * @param markedText the expansion control's text while collapsed
   */
  public TaskPaneBuilder<T> collapsedControlText(String markedText) {
    collapsedControlText = markedText;
    return this;
  }

  /**
   * @param markedText the expansion control's text while expanded
   */
  public TaskPaneBuilder<T> expandedControlText(String markedText) {
    expandedControlText = markedText;
    return this;
  }

  public TaskPaneBuilder<T> expanded(boolean b) {
    expanded = b;
    return this;
  }

  public TaskPaneBuilder<T> expand() {
    return expanded(true);
  }

  /**
   * @param delta the size that a shown dialog grows by on expand and shrinks by on collapse
   */
  public TaskPaneBuilder<T> onExpandedChangeWindowSizeBy(Dimension delta) {
    expandedChangeWindowSizeDelta = delta;
    return this;
  }

  /**
   * @param propertyName  the pane property to observe, e.g. "expanded"
   * @param listener      the listener added to the built pane
   */
  public TaskPaneBuilder<T> addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
    propertyChangeListeners.add(new Object[] {propertyName, listener});
    return this;
  }


  // Verification ***********************************************************

  /**
   * @param verification provides the check box text and state; the pane stores
   *     the state when it is closed and not cancelled
   */
  public TaskPaneBuilder<T> verification(Verification verification) {
    this.verification = verification;
    return this;
  }

  public TaskPaneBuilder<T> verificationText(String markedText) {
    verificationText = markedText;
    return this;
  }

  public TaskPaneBuilder<T> verificationSelected(boolean b) {
    verificationSelected = b;
    return this;
  }


  // Overridings with this builder's type ***********************************

  @Override
  public TaskPaneBuilder<T> owner(EventObject evt) {
    // These overrides only narrow the return type, so chained calls keep access to this builder's
    // own methods.
    return super.owner(evt);
  }

  @Override
  public TaskPaneBuilder<T> owner(Component owner) {
    return super.owner(owner);
  }

  @Override
  public TaskPaneBuilder<T> title(String text, Object... args) {
    return super.title(text, args);
  }

  @Override
  public TaskPaneBuilder<T> content(JComponent content) {
    return super.content(content);
  }

  @Override
  public TaskPaneBuilder<T> commitCommands(Object... commands) {
    return super.commitCommands(commands);
  }

  @Override
  public TaskPaneBuilder<T> defaultCommand(Object command) {
    return super.defaultCommand(command);
  }

  @Override
  public TaskPaneBuilder<T> cancelCommand(Object command) {
    return super.cancelCommand(command);
  }

  @Override
  public TaskPaneBuilder<T> additionalCommands(Object... commands) {
    return super.additionalCommands(commands);
  }

  @Override
  public TaskPaneBuilder<T> cancelAllowed(boolean b) {
    return super.cancelAllowed(b);
  }

  @Override
  public TaskPaneBuilder<T> preferredWidth(int dialogUnits) {
    return super.preferredWidth(dialogUnits);
  }

  @Override
  public TaskPaneBuilder<T> preferredWidth(PreferredWidth width) {
    return super.preferredWidth(width);
  }

  @Override
  public TaskPaneBuilder<T> aspectRatio(AspectRatio ratio) {
    return super.aspectRatio(ratio);
  }

  @Override
  public TaskPaneBuilder<T> layoutType(LayoutType type) {
    return super.layoutType(type);
  }

  @Override
  public TaskPaneBuilder<T> marginContentTop(int dialogUnits) {
    return super.marginContentTop(dialogUnits);
  }

  @Override
  public TaskPaneBuilder<T> marginContentBottom(int dialogUnits) {
    return super.marginContentBottom(dialogUnits);
  }

  @Override
  public TaskPaneBuilder<T> contentAlignmentLeft(ContentAlignmentLeft alignment) {
    return super.contentAlignmentLeft(alignment);
  }

  @Override
  public TaskPaneBuilder<T> initialFocusVisible(boolean b) {
    return super.initialFocusVisible(b);
  }

  @Override
  public TaskPaneBuilder<T> initialFocusRequested(boolean b) {
    return super.initialFocusRequested(b);
  }


  // Building ***************************************************************

  @Override
  protected TaskPane createPane() {
    return new TaskPane();
  }


  @Override
  public TaskPane build() {
    // Style checks run on the builder's state before the pane is built. Every path through build()
    // is checked, including the two show methods below.
    checkStyle();
    return super.build();
  }


  @Override
  protected void configure(TaskPane pane) {
    super.configure(pane);
    pane.setMessageType(messageType);
    if (mainInstructionIconSet) {
      // This runs after setMessageType so that an explicitly set icon, or null, takes the place of
      // the message type's icon.
      pane.setMainInstructionIcon(mainInstructionIcon, mainInstructionIconInsets);
    }
    // With no alignment set, the visual configuration keeps its own value.
    if (mainInstructionIconVerticalAlignment != null) {
      pane.getVisualConfiguration().setMainInstructionIconVerticalAlignment(mainInstructionIconVerticalAlignment);
    }
    pane.setMainInstructionText(mainInstructionText);
    pane.setMainInstructionLabelsContent(mainInstructionLabelsContent);
    pane.setContentText(contentText);
    // Insertion order is kept, and with it which radio button is selected first.
    for (Object[] radio : radioButtons) {
      pane.addRadioButton(radio[0], (String) radio[1]);
    }
    for (Object[] link : commandLinks) {
      pane.addCommandLink(link[0], (String) link[1], (String) link[2]);
    }
    pane.setProgressVisible(progressVisible);
    pane.setProgressIndeterminate(progressIndeterminate);
    pane.setExpandedText(expandedText);
    pane.setCollapsedControlText(collapsedControlText);
    pane.setExpandedControlText(expandedControlText);
    // This sets only the initial state; the user may expand or collapse later.
    pane.setExpandedInitially(expanded);
    // A null delta is passed through like any other value.
    pane.setExpandedChangeWindowSizeDelta(expandedChangeWindowSizeDelta);
    pane.setVerification(verification);
    pane.setVerificationText(verificationText);
    pane.setVerificationSelected(verificationSelected);
    pane.setCommandContentVisible(commandContentVisible);
    // Listeners are added after every setter has run. They therefore miss the changes made while
    // configuring, such as the initial expansion, and see only later ones.
    for (Object[] entry : propertyChangeListeners) {
      pane.addPropertyChangeListener((String) entry[0], (PropertyChangeListener) entry[1]);
    }
  }


  @Override
  public Object showDialog() {
    return super.showDialog();
  }


  /**
   * Shows the pane in a modal dialog.
   *
   * @return {@code true} if the pane has been cancelled
   */
  public boolean showDialogReturnCancelled() {
    TaskPane pane = build();
    createDialog(pane).setVisible(true);
    // This is read after the modal dialog has closed and reflects how the user left it.
    return pane.isCancelled();
  }


  /**
   * Shows the pane in a modal dialog and executes the worker once the dialog has opened.
   * The worker typically closes the pane when done; closing the pane cancels the worker.
   *
   * @return the pane's commit value
   */
  public Object showDialogAndExecute(TaskPaneWorker<?, ?> worker) {
    TaskPane pane = build();
    // Pane and worker are linked both ways before the dialog exists: closing the pane cancels the
    // worker, and the worker closes the pane.
    pane.setWorker(worker);
    worker.setTaskPane(pane);
    JDialog dialog = createDialog(pane);
    dialog.addWindowListener(new WindowAdapter() {
      @Override
      public void windowOpened(WindowEvent e) {
        // The worker starts only once the dialog is open, so it can close the pane when done.
        // windowOpened fires only the first time the window is shown, so the worker runs once.
        worker.execute();
      }
    });
    dialog.setVisible(true);
    // The modal setVisible call blocks until the dialog closes, so the commit value is final here.
    return pane.getCommitValue();
  }


  // Style Checks ***********************************************************

  private void checkStyle() {
    // Mnemonic markers are removed first, so an underscore in the main instruction never affects
    // the punctuation checks.
    String text = MnemonicUtils.plainText(mainInstructionText);
    if (Strings.isNotBlank(text)) {
      // Trimming keeps trailing blanks from hiding the final character: "Delete file. " fails the
      // punctuation check, and "Save changes? " passes the question check.
      String trimmed = text.trim();
      StyleChecker.check(JSDLCoreStyleChecks.MAIN_INSTRUCTION_HAS_NO_ENDING_PUNCTUATION,
          () -> !trimmed.endsWith(".") && !trimmed.endsWith(":"));
      // A null message type skips the question check rather than failing.
      if (messageType != null && messageType.isQuestion()) {
        StyleChecker.check(JSDLCoreStyleChecks.MAIN_INSTRUCTION_IS_QUESTION_IN_QUESTION_MESSAGES,
            () -> trimmed.endsWith("?"));
      }
    }
    if (messageType == MessageType.ERROR) {
      StyleChecker.check(JSDLCoreStyleChecks.ERRORS_ARE_NEVER_OK,
          () -> !Arrays.asList(getCommitCommandsOrEmpty()).contains(CommandValue.OK));
    }
  }


  /**
   * This handles getCommitCommands returning null, so the style check never dereferences null.
   */
  private Object[] getCommitCommandsOrEmpty() {
    Object[] commands = getCommitCommands();
    return commands != null ? commands : new Object[0];
  }


  private static String format(String text, Object... args) {
    // A null text is returned unchanged, and text without arguments is never formatted, so a
    // literal "%" needs no escaping then. With arguments, ("Delete %d files?", 3) gives "Delete 3
    // files?".
    return text == null || args.length == 0 ? text : String.format(text, args);
  }

}
