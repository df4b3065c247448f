package com.jgoodies.dialogs.basics;

import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.pane.task.TaskPane;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;
import com.jgoodies.dialogs.core.util.JSDLUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Toolkit;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.FormatStyle;
import java.util.EventObject;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.text.JTextComponent;

/**
 * Shows modal dialogs that ask the user for a text, a date, or a choice
 * among options. The main instruction labels the input; an underscore
 * in it marks the mnemonic.
 */
public final class InputPaneBuilder {

  private EventObject ownerEvent;
  private String title;
  private String mainInstructionText;
  private String supplementalInstructionText;
  private PreferredWidth preferredWidth;
  private boolean resizable;


  // Properties *************************************************************

  public InputPaneBuilder owner(EventObject evt) {
    ownerEvent = evt;
    return this;
  }

  public InputPaneBuilder title(String text, Object... args) {
    // Formats only when args are given, so a text with a literal '%' and no args is kept as is.
    // With args the text must be non-null.
    title = args.length == 0 ? text : String.format(text, args);
    return this;
  }

  public InputPaneBuilder mainInstructionText(String markedText, Object... args) {
    // An underscore in the text marks the mnemonic of the labeled input.
    mainInstructionText = args.length == 0 ? markedText : String.format(markedText, args);
    return this;
  }

  public InputPaneBuilder supplementalInstructionText(String text, Object... args) {
    supplementalInstructionText = args.length == 0 ? text : String.format(text, args);
    return this;
  }

  public InputPaneBuilder preferredWidth(PreferredWidth width) {
    preferredWidth = width;
    return this;
  }

  public InputPaneBuilder resizable(boolean b) {
    resizable = b;
    return this;
  }


  // Text Input *************************************************************

  /**
   * @return the entered text, {@code null} if cancelled
   */
  public String showSingleLineTextInputDialog(String initialText) {
    return showSingleLineTextInputDialog(initialText, null);
  }

  /**
   * @param prompt a text shown in the empty field
   * @return the entered text, {@code null} if cancelled
   */
  public String showSingleLineTextInputDialog(String initialText, String prompt) {
    // With no wrapper the field itself is the content and stretches to the pane's width.
    return showTextInput(new PromptTextField(initialText, prompt), null);
  }

  /**
   * @param columns the field's width in columns
   * @return the entered text, {@code null} if cancelled
   */
  public String showSingleLineTextInputDialog(String initialText, int columns) {
    JTextField field = new PromptTextField(initialText, null);
    field.setColumns(columns);
    // Wrapped so the field keeps its column width instead of stretching.
    return showTextInput(field, wrapLeft(field));
  }

  /**
   * @return the entered text, {@code null} if cancelled
   */
  public String showMultiLineTextInputDialog(String initialText) {
    // Defaults to 30 columns and 4 rows.
    return showMultiLineTextInputDialog(initialText, 30, 4);
  }

  /**
   * @return the entered text, {@code null} if cancelled
   */
  public String showMultiLineTextInputDialog(String initialText, int columns, int rows) {
    JTextArea area = new JTextArea(initialText, rows, columns);
    // Lines wrap at word boundaries; the scroll pane handles text beyond the visible rows.
    area.setLineWrap(true);
    area.setWrapStyleWord(true);
    return showTextInput(area, new JScrollPane(area));
  }


  /**
   * Asks for a date in the default locale's medium format, or in ISO format.
   *
   * @return the entered date, or a cancelled return value
   */
  public ReturnValue<LocalDate> showLocalDateInputDialog(LocalDate initialValue) {
    // The medium format depends on the default locale.
    DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM);
    JTextField field = new PromptTextField(
        initialValue == null ? null : formatter.format(initialValue), formatter.format(LocalDate.now()));
    field.setColumns(12);
    JButton okButton = new JButton(CommandValue.OK.getText());
    // A commit value is set only for a parsable date. Otherwise the user hears a beep and the text
    // is selected and focused for retyping.
    okButton.addActionListener(e -> {
      LocalDate date = parseDate(field.getText(), formatter);
      if (date != null) {
        JSDLUtils.setCommitValueFor(e, date);
      } else {
        Toolkit.getDefaultToolkit().beep();
        field.selectAll();
        field.requestFocusInWindow();
      }
    });
    TaskPane pane = newBuilder()
        .content(wrapLeft(field))
        .commitCommands(okButton, CommandValue.CANCEL)
        .build();
    Object value = pane.showDialog(ownerEvent, title);
    // Any result that is not a LocalDate, such as closing the window, counts as cancelled.
    return pane.isCancelled() || !(value instanceof LocalDate)
        ? ReturnValue.cancelled()
        : ReturnValue.of((LocalDate) value);
  }


  /**
   * Shows the given content with OK and Cancel.
   *
   * @return {@code true} if OK has been chosen
   */
  public boolean showInputDialogReturnProceed(JComponent content) {
    TaskPane pane = newBuilder()
        .content(content)
        .commitCommands(CommandValue.OK, CommandValue.CANCEL)
        .build();
    // Only an explicit OK returns true; Cancel or closing the window returns false.
    return pane.showDialog(ownerEvent, title) == CommandValue.OK;
  }


  // Choices ****************************************************************

  /**
   * Offers the options as commit buttons.
   *
   * @return the chosen option, {@code null} if cancelled
   */
  public <T> T showButtonOptionDialog(T[] options, T defaultOption) {
    // No content here, so the main instruction labels nothing.
    TaskPane pane = newBuilder(false)
        .commitCommands((Object[]) options)
        .defaultCommand(defaultOption)
        .cancelAllowed(true)
        .build();
    Object value = pane.showDialog(ownerEvent, title);
    // Unchecked cast; the result is whichever option was chosen.
    return pane.isCancelled() ? null : cast(value);
  }

  /**
   * Offers the options as radio buttons with OK and Cancel.
   *
   * @return the selected option, {@code null} if cancelled
   */
  public <T> T showRadioButtonOptionDialog(T[] options) {
    TaskPaneBuilder<Object> builder = newBuilder(false);
    for (T option : options) {
      // Each radio label is the option's string form; a null option reads "null".
      builder.addRadioButton(option, String.valueOf(option));
    }
    TaskPane pane = builder.commitCommands(CommandValue.OK, CommandValue.CANCEL).build();
    // The radio value counts only on OK.
    return pane.showDialog(ownerEvent, title) == CommandValue.OK ? cast(pane.getRadioValue()) : null;
  }

  /**
   * Offers the Actions as command links; each Action sets the commit value,
   * see {@link JSDLUtils#setCommitValueFor}.
   *
   * @return the commit value set by the chosen Action, {@code null} if cancelled
   */
  public Object showCommandLinkOptionDialog(Action... actions) {
    TaskPaneBuilder<Object> builder = newBuilder(false);
    for (Action action : actions) {
      builder.addCommandLink(action, null, null);
    }
    // The command links supply the values; Cancel is the only commit button.
    TaskPane pane = builder.commitCommands(CommandValue.CANCEL).build();
    Object value = pane.showDialog(ownerEvent, title);
    return pane.isCancelled() ? null : value;
  }


  // Helper Code ************************************************************

  private String showTextInput(JTextComponent field, JComponent content) {
    TaskPane pane = newBuilder()
        .content(content != null ? content : field)
        .commitCommands(CommandValue.OK, CommandValue.CANCEL)
        .build();
    // The text is returned only on OK; Cancel or closing gives null.
    return pane.showDialog(ownerEvent, title) == CommandValue.OK ? field.getText() : null;
  }


  private TaskPaneBuilder<Object> newBuilder() {
    return newBuilder(true);
  }


  private TaskPaneBuilder<Object> newBuilder(boolean mainInstructionLabelsContent) {
    TaskPaneBuilder<Object> builder = new TaskPaneBuilder<>()
        .mainInstructionText(mainInstructionText)
        .mainInstructionLabelsContent(mainInstructionLabelsContent)
        .contentText(supplementalInstructionText)
        .resizable(resizable);
    // Without a preferred width the TaskPaneBuilder's default applies.
    if (preferredWidth != null) {
      builder.preferredWidth(preferredWidth);
    }
    return builder;
  }


  private static LocalDate parseDate(String text, DateTimeFormatter formatter) {
    // The localized medium format is tried first, then ISO yyyy-MM-dd.
    for (DateTimeFormatter f : new DateTimeFormatter[] {formatter, DateTimeFormatter.ISO_LOCAL_DATE}) {
      try {
        // Surrounding blanks are ignored; empty text fails both formats and yields null.
        return LocalDate.parse(text.trim(), f);
      } catch (DateTimeParseException e) {
        // Try the next format.
      }
    }
    return null;
  }


  /**
   * @return a panel that shows the component left-aligned with its preferred width
   */
  private static JComponent wrapLeft(JComponent c) {
    JPanel panel = new JPanel(new BorderLayout());
    panel.setOpaque(false);
    // WEST keeps the preferred width and leaves the remaining width empty.
    panel.add(c, BorderLayout.WEST);
    return panel;
  }


  @SuppressWarnings("unchecked")
  private static <T> T cast(Object value) {
    return (T) value;
  }


  /**
   * A text field that shows a prompt while it is empty.
   */
  private static final class PromptTextField extends JTextField {

    private final String prompt;

    PromptTextField(String text, String prompt) {
      super(text);
      this.prompt = prompt;
    }

    @Override
    protected void paintComponent(Graphics g) {
      super.paintComponent(g);
      // The prompt is painted only while the field is empty. It is drawn after super, over the
      // field's background.
      if (prompt == null || !getText().isEmpty()) {
        return;
      }
      Insets insets = getInsets();
      // Falls back to gray if the look and feel doesn't define this key.
      Color color = UIManager.getColor("TextField.inactiveForeground");
      g.setColor(color != null ? color : Color.GRAY);
      g.setFont(getFont());
      // Baseline at top inset plus ascent, so the prompt's top meets the inner top edge.
      g.drawString(prompt, insets.left, insets.top + g.getFontMetrics().getAscent());
    }
  }

}
