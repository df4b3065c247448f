package com.jgoodies.dialogs.basics.validation;

import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.CoreDialogResources;
import com.jgoodies.dialogs.core.MessageType;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.internal.StaticText;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;
import com.jgoodies.validation.Severity;
import com.jgoodies.validation.ValidationMessage;
import com.jgoodies.validation.ValidationResult;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Reports a validation result before an object is saved: errors prevent the
 * save, warnings ask the user whether to save anyway. The messages are listed,
 * optionally as links that an {@link AbstractLinkRenderer} activates.
 */
public class ValidationPane {

  private final ValidationResult result;
  private final AbstractLinkRenderer linkRenderer;


  public ValidationPane(ValidationResult result) {
    this(result, null);
  }


  /**
   * @param result        the result to report
   * @param linkRenderer  shows the messages as links, may be {@code null}
   */
  public ValidationPane(ValidationResult result, AbstractLinkRenderer linkRenderer) {
    this.result = result;
    this.linkRenderer = linkRenderer;
  }


  /**
   * Shows nothing for an empty result; shows the errors if any, otherwise
   * asks whether to save despite the warnings.
   *
   * @param evt         the event that triggered the save
   * @param title       the dialog title, may be {@code null}
   * @param objectName  names the object to save, {@code null} for the data in general
   * @return {@code true} if the object can be saved
   */
  public boolean showSaveErrorOrConfirmation(EventObject evt, String title, String objectName) {
    // Without errors or warnings, e.g. only infos, nothing is shown and the save proceeds.
    if (!result.hasErrors() && !result.hasWarnings()) {
      return true;
    }
    boolean errors = result.hasErrors();
    // Selects the resource keys, e.g. ValidationPane.errors.mainInstruction or
    // ValidationPane.warnings.mainInstruction.
    String kind = errors ? "errors" : "warnings";
    String mainInstruction = objectName == null
        ? text(kind + ".mainInstruction")
        : text(kind + ".objectMainInstruction", objectName);
    TaskPaneBuilder<Object> builder = new TaskPaneBuilder<>()
        .owner(evt)
        .title(title)
        .messageType(errors ? MessageType.ERROR : MessageType.QUESTION_CRITICAL)
        .mainInstructionText(mainInstruction)
        .contentText(text(kind + ".supplementalInstruction"))
        .content(buildMessageList())
        .preferredWidth(PreferredWidth.MEDIUM);
    // Errors block the save whatever the user does.
    if (errors) {
      builder.commitCommands(CommandValue.CLOSE).showDialog();
      return false;
    }
    // Any result but SAVE cancels; CANCEL as default command keeps a hasty Enter from saving.
    return builder.commitCommands(CommandValue.SAVE, CommandValue.CANCEL)
        .defaultCommand(CommandValue.CANCEL)
        .showDialog() == CommandValue.SAVE;
  }


  private JComponent buildMessageList() {
    List<ValidationMessage> messages = new ArrayList<>();
    // Errors first, then warnings, each in the result's order; other severities are left out.
    for (Severity severity : new Severity[] {Severity.ERROR, Severity.WARNING}) {
      for (ValidationMessage message : result.getMessages()) {
        if (message.severity() == severity) {
          messages.add(message);
        }
      }
    }
    JPanel panel = new JPanel();
    panel.setOpaque(false);
    panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
    for (ValidationMessage message : messages) {
      // A 3-pixel strut goes between rows only, not before the first.
      if (panel.getComponentCount() > 0) {
        panel.add(Box.createVerticalStrut(3));
      }
      JComponent row = linkRenderer != null
          ? linkRenderer.render(message)
          : new StaticText("\u2022 " + message.formattedText());
      // BoxLayout aligns rows by their alignmentX, so all of them get the same value to stay flush
      // left.
      row.setAlignmentX(JComponent.LEFT_ALIGNMENT);
      panel.add(row);
    }
    return panel;
  }


  private static String text(String key, Object... args) {
    return CoreDialogResources.getString("ValidationPane." + key, args);
  }


  /**
   * Shows validation messages as links; activating a link calls
   * {@link #activate(ActionEvent, ValidationMessage)}, for example
   * to show the field that the message refers to.
   */
  public abstract static class AbstractLinkRenderer {

    /**
     * @param evt      the event from the activated link
     * @param message  the message of the link
     */
    protected abstract void activate(ActionEvent evt, ValidationMessage message);


    JComponent render(ValidationMessage message) {
      // Escaped so message text isn't read as HTML markup; the underline makes the button look
      // like a link.
      JButton link = new JButton("<html><u>" + escape(message.formattedText()) + "</u></html>");
      link.setHorizontalAlignment(SwingConstants.LEFT);
      // No fill, border or inset, so only the linked text shows.
      link.setContentAreaFilled(false);
      link.setBorderPainted(false);
      link.setBorder(BorderFactory.createEmptyBorder());
      link.setForeground(new Color(0, 102, 204));
      link.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
      link.addActionListener(e -> activate(e, message));
      return link;
    }


    private static String escape(String text) {
      // A null text yields an empty link; & is replaced first, so the entities added afterwards
      // aren't escaped again.
      return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
  }

}
