/*
 * Builds a task or message pane in two phases. Package-private setters record the configuration,
 * and initComponents turns it into components, which getHeaderComponent, buildContentArea,
 * buildFooter and buildLeadingCommandContent then place. The main instruction and message icon
 * form the header, or they move into the content area when the visual configuration asks for it
 * and no header area is set. Expansion, radio selection and the verification box stay live after
 * building. close writes the box back to the Verification and cancels an unfinished worker.
 */
package com.jgoodies.dialogs.core.pane.task;

import com.jgoodies.common.jsdl.internal.MarkedText;
import com.jgoodies.common.jsdl.util.IconUtils;
import com.jgoodies.common.swing.MnemonicUtils;
import com.jgoodies.dialogs.core.CoreDialogResources;
import com.jgoodies.dialogs.core.MessageType;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.Verification;
import com.jgoodies.dialogs.core.internal.StaticText;
import com.jgoodies.dialogs.core.pane.AbstractStyledPaneVisualConfiguration.ContentAlignmentLeft;
import com.jgoodies.dialogs.core.pane.AbstractStyledPaneVisualConfiguration.ContentAlignmentRight;
import com.jgoodies.dialogs.core.pane.StyledPane;
import com.jgoodies.dialogs.core.pane.task.TaskPaneVisualConfiguration.MainInstructionIconVerticalAlignment;
import com.jgoodies.layout.builder.FormBuilder;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

/**
 * A {@link StyledPane} for tasks and messages: its header is the main
 * instruction with the message icon; its content area shows a content text,
 * an optional content, radio buttons, command links, a progress bar and an
 * expandable text. A verification check box and an expansion control
 * complete the pane.
 *
 * @see TaskPaneBuilder
 */
public class TaskPane extends StyledPane {

  /**
   * getEffectiveIcon uses this type's icon unless a main instruction icon has been set explicitly.
   */
  private MessageType messageType = MessageType.PLAIN;
  /**
   * Kept apart from the icon so that an explicitly set null icon hides the message type's icon
   * instead of falling back to it.
   */
  private boolean mainInstructionIconSet;
  private Icon mainInstructionIcon;
  private Insets mainInstructionIconInsets;
  private String mainInstructionText;
  /**
   * When true, the main instruction becomes a JLabel whose mnemonic labels the content; otherwise
   * it is a StaticText that updateTextWidths can wrap.
   */
  private boolean mainInstructionLabelsContent;
  private String contentText;
  /**
   * Runs parallel to radioTexts: index i holds the value of the radio button built from radioTexts
   * at index i.
   */
  private final List<Object> radioValues = new ArrayList<>();
  private final List<String> radioTexts = new ArrayList<>();
  /**
   * Each entry is {key, marked text, description}. A key that is an Action supplies its own name,
   * description, mnemonic and handler instead.
   */
  private final List<Object[]> commandLinks = new ArrayList<>();
  private boolean progressVisible;
  private boolean progressIndeterminate;
  private String expandedText;
  private String collapsedControlText;
  private String expandedControlText;
  private boolean expanded;
  /**
   * Added to the dialog's width and height on expand and subtracted on collapse; null lets only
   * the height follow the preferred size.
   */
  private Dimension expandedChangeWindowSizeDelta;
  private Verification verification;
  private String verificationText;
  private boolean verificationSelected;
  /**
   * False hides the command area, and the expansion control then moves into the footer.
   */
  private boolean commandContentVisible = true;
  private TaskPaneWorker<?, ?> worker;

  /**
   * These stay null until initComponents builds them, and each one remains null if its part is not
   * configured; the build hooks skip null parts.
   */
  private JComponent mainInstructionComponent;
  private StaticText contentTextComponent;
  private StaticText expandedTextComponent;
  /**
   * Filled by initComponents in radioTexts order, so an index here matches the same index in
   * radioValues.
   */
  private final List<JRadioButton> radioButtons = new ArrayList<>();
  private JComponent commandLinksPanel;
  private JProgressBar progressBar;
  private JCheckBox verificationBox;
  private AbstractButton expansionControl;


  public TaskPane() {
    super(new TaskPaneVisualConfiguration());
  }


  // Public API *************************************************************

  @Override
  public TaskPaneVisualConfiguration getVisualConfiguration() {
    // The cast holds because the constructor passes a TaskPaneVisualConfiguration to the
    // superclass.
    return (TaskPaneVisualConfiguration) super.getVisualConfiguration();
  }


  public void setMainInstructionText(String text) {
    mainInstructionText = text;
    // A built label or static text is updated in place. Before building, or when no main
    // instruction component was built, the text is stored and relayout is called.
    if (mainInstructionComponent instanceof JLabel) {
      MnemonicUtils.configure((JLabel) mainInstructionComponent, text);
    } else if (mainInstructionComponent instanceof StaticText) {
      ((StaticText) mainInstructionComponent).setText(text);
    } else {
      relayout();
    }
  }


  public boolean isExpanded() {
    return expanded;
  }


  /**
   * Shows or hides the expanded text and fires a change of the bound property
   * "expanded". A shown dialog changes its size by the size set with
   * {@link TaskPaneBuilder#onExpandedChangeWindowSizeBy(Dimension)}, or else
   * adjusts its height to the content.
   */
  public void setExpanded(boolean newValue) {
    boolean oldValue = expanded;
    // An unchanged value returns here, so the same delta is never applied to the dialog twice in a
    // row.
    if (oldValue == newValue) {
      return;
    }
    expanded = newValue;
    updateExpansionState();
    firePropertyChange("expanded", oldValue, newValue);
    JDialog dialog = getDialog();
    if (dialog != null && dialog.isDisplayable()) {
      // Validates first so that the preferred size read below already reflects the shown or hidden
      // expanded text.
      dialog.validate();
      if (expandedChangeWindowSizeDelta != null) {
        // Example: a delta of 0 by 120 turns a 400 by 300 dialog into 400 by 420 on expand, and
        // back into 400 by 300 on collapse.
        int sign = newValue ? 1 : -1;
        dialog.setSize(dialog.getWidth() + sign * expandedChangeWindowSizeDelta.width,
                       dialog.getHeight() + sign * expandedChangeWindowSizeDelta.height);
      } else {
        // Without a delta the width stays as it is and only the height follows the new preferred
        // size.
        dialog.setSize(dialog.getWidth(), dialog.getPreferredSize().height);
      }
      dialog.validate();
    }
  }


  public void setProgressValue(int value) {
    if (progressBar != null) {
      progressBar.setValue(value);
    }
  }


  /**
   * Selects the radio button of the given value.
   *
   * @param value a value added as radio button
   */
  public void setRadioValue(Object value) {
    // indexOf uses equals and takes the first match among duplicates. The size check makes this do
    // nothing before initComponents has built the buttons.
    int index = radioValues.indexOf(value);
    if (index != -1 && index < radioButtons.size()) {
      radioButtons.get(index).setSelected(true);
    }
  }


  /**
   * @return the value of the selected radio button, {@code null} if none
   */
  public Object getRadioValue() {
    // Returns the value of the first selected button. It is null when there are no radio buttons
    // or when none is selected.
    for (int i = 0; i < radioButtons.size(); i++) {
      if (radioButtons.get(i).isSelected()) {
        return radioValues.get(i);
      }
    }
    return null;
  }


  /**
   * Stores the verification state unless cancelled, cancels an unfinished worker,
   * and closes the dialog.
   */
  @Override
  public void close() {
    // The box state is written back only when there is a Verification, the box was built and the
    // pane was not cancelled, so Cancel leaves the stored choice unchanged.
    if (verification != null && verificationBox != null && !isCancelled()) {
      verification.setSelected(verificationBox.isSelected());
    }
    // A worker that is not done yet is cancelled before the superclass closes the dialog.
    if (worker != null && !worker.isDone()) {
      worker.cancel(true);
    }
    super.close();
  }


  // Configuration **********************************************************

  void setMessageType(MessageType type) {
    messageType = type;
  }

  void setMainInstructionIcon(Icon icon, Insets insets) {
    // Marks the icon as explicitly set even when it is null. The insets pad the icon only when
    // both the icon and the insets are non-null.
    mainInstructionIconSet = true;
    mainInstructionIcon = icon;
    mainInstructionIconInsets = insets;
  }

  void setMainInstructionLabelsContent(boolean b) {
    mainInstructionLabelsContent = b;
  }

  void setContentText(String text) {
    contentText = text;
  }

  void addRadioButton(Object value, String markedText) {
    // Values and texts are appended together so that their indices stay aligned.
    radioValues.add(value);
    radioTexts.add(markedText);
  }

  void addCommandLink(Object key, String markedText, String description) {
    commandLinks.add(new Object[] {key, markedText, description});
  }

  void setProgressVisible(boolean b) {
    progressVisible = b;
  }

  void setProgressIndeterminate(boolean b) {
    progressIndeterminate = b;
  }

  void setExpandedText(String text) {
    expandedText = text;
  }

  void setCollapsedControlText(String text) {
    collapsedControlText = text;
  }

  void setExpandedControlText(String text) {
    expandedControlText = text;
  }

  void setExpandedInitially(boolean b) {
    // Sets the starting state without the property change event or dialog resizing that
    // setExpanded performs.
    expanded = b;
  }

  void setExpandedChangeWindowSizeDelta(Dimension delta) {
    expandedChangeWindowSizeDelta = delta;
  }

  void setVerification(Verification verification) {
    this.verification = verification;
  }

  void setVerificationText(String text) {
    verificationText = text;
  }

  void setVerificationSelected(boolean b) {
    verificationSelected = b;
  }

  void setCommandContentVisible(boolean b) {
    commandContentVisible = b;
  }

  void setWorker(TaskPaneWorker<?, ?> worker) {
    this.worker = worker;
  }


  // Building ***************************************************************

  @Override
  protected void initComponents() {
    if (mainInstructionText != null) {
      // The label's labelFor is the component that firstFocusable returns for the content, so the
      // label's mnemonic leads there.
      if (mainInstructionLabelsContent) {
        JLabel label = new JLabel();
        MnemonicUtils.configure(label, mainInstructionText);
        label.setLabelFor(firstFocusable(getContent()));
        mainInstructionComponent = label;
      } else {
        mainInstructionComponent = new StaticText(mainInstructionText);
      }
    }
    if (contentText != null) {
      contentTextComponent = new StaticText(contentText);
    }
    // A single group holds all radio buttons, so selecting one deselects the others. The first
    // starts selected, and setRadioValue can change that later.
    ButtonGroup group = new ButtonGroup();
    for (String text : radioTexts) {
      JRadioButton radio = new JRadioButton();
      radio.setOpaque(false);
      MnemonicUtils.configure(radio, text);
      group.add(radio);
      radioButtons.add(radio);
    }
    if (!radioButtons.isEmpty()) {
      radioButtons.get(0).setSelected(true);
    }
    if (!commandLinks.isEmpty()) {
      commandLinksPanel = buildCommandLinksPanel();
    }
    if (progressVisible) {
      // The range 0 to 100 lets setProgressValue take a percentage.
      progressBar = new JProgressBar(0, 100);
      progressBar.setIndeterminate(progressIndeterminate);
    }
    // The control is built if any of the three expansion texts is set. With only control texts
    // there is no expanded text component, and the control just toggles the state.
    if (isExpandable()) {
      if (expandedText != null) {
        expandedTextComponent = new StaticText(expandedText);
      }
      JButton control = new JButton();
      control.setContentAreaFilled(false);
      control.setBorderPainted(false);
      control.setMargin(new Insets(0, 0, 0, 0));
      control.setHorizontalAlignment(SwingConstants.LEFT);
      // Toggles through setExpanded, so each click fires "expanded" and resizes a displayed
      // dialog.
      control.addActionListener(e -> setExpanded(!isExpanded()));
      expansionControl = control;
      // Gives the new control its initial text and icons, and hides or shows the expanded text to
      // match the initial state.
      updateExpansionState();
    }
    // With a Verification, its text and selection seed the box and close writes the result back.
    // With only a text, verificationSelected seeds the box and nothing is written back.
    if (verification != null || verificationText != null) {
      verificationBox = new JCheckBox();
      verificationBox.setOpaque(false);
      MnemonicUtils.configure(verificationBox,
          verification != null ? verification.getText() : verificationText);
      verificationBox.setSelected(verification != null ? verification.isSelected() : verificationSelected);
    }
  }


  @Override
  protected JComponent getHeaderComponent() {
    Icon icon = getEffectiveIcon();
    // There is no header when the icon sits beside the content, because buildContentArea shows the
    // main instruction there. There is also none when neither an instruction nor an icon exists.
    if (isIconBesideContent() || mainInstructionComponent == null && icon == null) {
      return null;
    }
    styleMainInstruction();
    // The cast below relies on transparentPanel using a BorderLayout. Its gap matches the icon gap
    // that buildContentArea uses.
    JPanel header = transparentPanel();
    ((BorderLayout) header.getLayout()).setHgap(getIconGap());
    if (icon != null) {
      JLabel iconLabel = new JLabel(icon);
      // Top alignment keeps the icon level with the first line of an instruction that wraps over
      // several lines.
      iconLabel.setVerticalAlignment(SwingConstants.TOP);
      header.add(iconLabel, BorderLayout.WEST);
    }
    if (mainInstructionComponent != null) {
      header.add(mainInstructionComponent, BorderLayout.CENTER);
    }
    return header;
  }


  @Override
  protected JComponent buildContentArea() {
    List<JComponent> rows = new ArrayList<>();
    StringBuilder rowSpecs = new StringBuilder();
    // In this placement getHeaderComponent returned null, so the main instruction becomes the
    // first row of the content instead.
    if (isIconBesideContent() && mainInstructionComponent != null) {
      styleMainInstruction();
      addRow(rows, rowSpecs, mainInstructionComponent, "p");
    }
    // addRow skips null components, so only the parts that were built get rows.
    addRow(rows, rowSpecs, contentTextComponent, "p");
    addRow(rows, rowSpecs, getContent(), "fill:p:grow");
    if (!radioButtons.isEmpty()) {
      addRow(rows, rowSpecs, stack(new ArrayList<>(radioButtons), 2), "p");
    }
    addRow(rows, rowSpecs, commandLinksPanel, "p");
    addRow(rows, rowSpecs, progressBar, "p");
    addRow(rows, rowSpecs, expandedTextComponent, "p");
    // With nothing to show, an empty transparent panel still serves as the content area.
    if (rows.isEmpty()) {
      return transparentPanel();
    }
    // Example: content text, content and progress bar give the rows "p, 6dlu, fill:p:grow, 6dlu,
    // p". Component i goes to row 2i+1, so they land in rows 1, 3 and 5, and the gap rows stay
    // empty.
    FormBuilder builder = new FormBuilder()
        .columns("fill:pref:grow")
        .rows(rowSpecs.toString())
        .opaque(false);
    for (int i = 0; i < rows.size(); i++) {
      builder.add(rows.get(i)).xy(1, 2 * i + 1);
    }
    JComponent column = builder.build();
    if (!isIconBesideContent()) {
      return column;
    }
    // The icon takes the west side of the whole column, so it sits beside both the instruction and
    // the content.
    JPanel area = transparentPanel();
    ((BorderLayout) area.getLayout()).setHgap(getIconGap());
    JLabel iconLabel = new JLabel(getEffectiveIcon());
    iconLabel.setVerticalAlignment(SwingConstants.TOP);
    area.add(iconLabel, BorderLayout.WEST);
    area.add(column, BorderLayout.CENTER);
    return area;
  }


  private void addRow(List<JComponent> rows, StringBuilder rowSpecs, JComponent c, String rowSpec) {
    if (c == null) {
      return;
    }
    // The gap spec is added only between rows, so the spec string never begins with a gap.
    if (!rows.isEmpty()) {
      rowSpecs.append(", 6dlu, ");
    }
    rowSpecs.append(rowSpec);
    rows.add(c);
  }


  @Override
  protected JComponent buildFooter() {
    List<JComponent> rows = new ArrayList<>();
    // While the command area is hidden, the expansion control sits here above the verification
    // box; otherwise buildLeadingCommandContent places it among the commands.
    if (expansionControl != null && !commandContentVisible) {
      rows.add(expansionControl);
    }
    if (verificationBox != null) {
      rows.add(verificationBox);
    }
    return rows.isEmpty() ? null : stack(rows, 4);
  }


  @Override
  protected JComponent buildLeadingCommandContent() {
    return commandContentVisible ? expansionControl : null;
  }


  @Override
  protected boolean isCommandAreaVisible() {
    return commandContentVisible;
  }


  @Override
  protected int getDefaultPreferredWidth() {
    return PreferredWidth.MEDIUM.getDialogUnits();
  }


  @Override
  protected int getContentIndent() {
    Icon icon = getEffectiveIcon();
    // Indents the content to line up with the instruction text; for example, a 32 px icon with a 9
    // px gap gives 41. Beside-content placement needs no indent, because the icon already occupies
    // the content area.
    return icon == null || isIconBesideContent() ? 0 : icon.getIconWidth() + getIconGap();
  }


  @Override
  protected void updateTextWidths(int paneWidth) {
    TaskPaneVisualConfiguration config = getVisualConfiguration();
    Icon icon = getEffectiveIcon();
    int iconSpace = icon == null ? 0 : icon.getIconWidth() + getIconGap();
    // Example: a 500 px pane with 10 px margins on both sides and a 32 px icon with a 9 px gap
    // gives a header wrap width of 500 − 10 − 10 − 41 = 439.
    int headerWidth = paneWidth - dluX(config.getMarginDialogLeft()) - dluX(config.getMarginDialogRight()) - iconSpace;
    ContentAlignmentLeft alignment = getEffectiveContentAlignmentLeft();
    // BORDER lets the content start at the pane edge. The other alignments start at the left
    // margin, and MAIN_INSTRUCTION also adds the icon indent, which gives 10 + 41 = 51 in the
    // example.
    int left = alignment == ContentAlignmentLeft.BORDER
        ? 0
        : dluX(config.getMarginDialogLeft())
          + (alignment == ContentAlignmentLeft.MAIN_INSTRUCTION ? getContentIndent() : 0);
    int right = config.getContentAlignmentRight() == ContentAlignmentRight.BORDER
        ? 0
        : dluX(config.getMarginDialogRight());
    // In the example, with MAIN_INSTRUCTION and a right margin, the width is 500 − 51 − 10 = 439.
    // With the icon beside the content the indent is 0, and the icon space is subtracted here
    // instead, which again gives 439.
    int contentWidth = paneWidth - left - right - (isIconBesideContent() ? iconSpace : 0);
    // A pane width of zero or less passes 0. Otherwise the width is at least 1, so a very narrow
    // pane never gets a zero or negative wrap width.
    if (mainInstructionComponent instanceof StaticText) {
      ((StaticText) mainInstructionComponent).setWrapWidth(
          paneWidth <= 0 ? 0 : Math.max(1, isIconBesideContent() ? contentWidth : headerWidth));
    }
    for (StaticText text : new StaticText[] {contentTextComponent, expandedTextComponent}) {
      if (text != null) {
        text.setWrapWidth(paneWidth <= 0 ? 0 : Math.max(1, contentWidth));
      }
    }
  }


  // Helper Code ************************************************************

  private Icon getEffectiveIcon() {
    // Without an explicit icon the message type's icon is used. An explicit null icon means no
    // icon at all.
    if (!mainInstructionIconSet) {
      return messageType == null ? null : messageType.getIcon();
    }
    return mainInstructionIcon == null || mainInstructionIconInsets == null
        ? mainInstructionIcon
        : IconUtils.pad(mainInstructionIcon, mainInstructionIconInsets);
  }


  private boolean isIconBesideContent() {
    TaskPaneVisualConfiguration config = getVisualConfiguration();
    // When true, getHeaderComponent returns null and the icon and instruction move into the
    // content area instead.
    return config.getMainInstructionIconVerticalAlignment()
             == MainInstructionIconVerticalAlignment.MAIN_INSTRUCTION_AND_CONTENT
        && config.getHeaderArea() == null
        && getEffectiveIcon() != null;
  }


  private int getIconGap() {
    return dluX(6);
  }


  private void styleMainInstruction() {
    if (mainInstructionComponent == null) {
      return;
    }
    TaskPaneVisualConfiguration config = getVisualConfiguration();
    // Applied in whichever area shows the instruction, so it keeps the header font even inside the
    // content. A null header foreground leaves the component's own color.
    mainInstructionComponent.setFont(config.getHeaderFont());
    if (config.getHeaderForeground() != null) {
      mainInstructionComponent.setForeground(config.getHeaderForeground());
    }
  }


  private boolean isExpandable() {
    return expandedText != null || collapsedControlText != null || expandedControlText != null;
  }


  private void updateExpansionState() {
    if (expandedTextComponent != null) {
      expandedTextComponent.setVisible(expanded);
    }
    if (expansionControl == null) {
      return;
    }
    // A custom control text is used for its own state only. A missing one falls back to the
    // resource for that state, so setting only the collapsed text still leaves a default expanded
    // text.
    String text = expanded ? expandedControlText : collapsedControlText;
    if (text == null) {
      text = CoreDialogResources.getString(expanded ? "TaskPane.expandedControlText" : "TaskPane.collapsedControlText");
    }
    MnemonicUtils.configure(expansionControl, text);
    String prefix = expanded ? "ExpandedControl." : "CollapsedControl.";
    // The icons are read from UIManager keys such as "ExpandedControl.icon"; a key that is not set
    // gives null.
    expansionControl.setIcon(UIManager.getIcon(prefix + "icon"));
    expansionControl.setRolloverIcon(UIManager.getIcon(prefix + "rolloverIcon"));
    expansionControl.setPressedIcon(UIManager.getIcon(prefix + "pressedIcon"));
  }


  private JComponent buildCommandLinksPanel() {
    List<JComponent> links = new ArrayList<>();
    for (Object[] link : commandLinks) {
      Object key = link[0];
      CommandLink button;
      // An Action key supplies its name, its long (else short) description, its mnemonic and its
      // enabled state, all read once here. Other keys use the marked text and send the key to
      // commandPerformed as the command.
      if (key instanceof Action) {
        Action action = (Action) key;
        Object description = action.getValue(Action.LONG_DESCRIPTION);
        if (description == null) {
          description = action.getValue(Action.SHORT_DESCRIPTION);
        }
        button = new CommandLink((String) action.getValue(Action.NAME), (String) description);
        Object mnemonic = action.getValue(Action.MNEMONIC_KEY);
        if (mnemonic instanceof Integer) {
          button.setMnemonic((Integer) mnemonic);
        }
        button.setEnabled(action.isEnabled());
        // The event is re-created with the link as its source, keeping the original action
        // command.
        button.addActionListener(e -> action.actionPerformed(
            new ActionEvent(button, ActionEvent.ACTION_PERFORMED, e.getActionCommand())));
      } else {
        MarkedText text = MarkedText.of((String) link[1]);
        button = new CommandLink(text.getPlainText(), (String) link[2]);
        button.setMnemonic(text.getMnemonic());
        button.addActionListener(e -> commandPerformed(key, e));
      }
      links.add(button);
    }
    return stack(links, 2);
  }


  private static JComponent stack(List<? extends JComponent> components, int gapDialogUnits) {
    JPanel panel = new JPanel();
    panel.setOpaque(false);
    panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
    for (JComponent c : components) {
      // Struts go only between components: three items with a gap of 2 dlu give item, strut, item,
      // strut, item. The dialog units are converted to pixels for the component that follows.
      if (panel.getComponentCount() > 0) {
        panel.add(Box.createVerticalStrut(
            com.jgoodies.layout.layout.Sizes.dialogUnitYAsPixel(gapDialogUnits, c)));
      }
      // Left alignment on every child keeps BoxLayout from offsetting children of different
      // widths.
      c.setAlignmentX(LEFT_ALIGNMENT);
      panel.add(c);
    }
    return panel;
  }


  /**
   * A flat button that shows a command in the header color and a description below.
   */
  private static final class CommandLink extends JButton {

    CommandLink(String text, String description) {
      super(toHTML(text, description));
      setHorizontalAlignment(SwingConstants.LEFT);
      setContentAreaFilled(false);
      setBorderPainted(false);
      setBorder(BorderFactory.createEmptyBorder(4, 6, 4, 6));
      setRolloverEnabled(true);
      // The fill is painted only while the mouse is over the link, which makes the link light up
      // on hover.
      getModel().addChangeListener(e -> setContentAreaFilled(getModel().isRollover()));
    }

    @Override
    public Dimension getMaximumSize() {
      // The width is unbounded but the height stays at the preferred height, so a vertical
      // BoxLayout stretches each link across the panel without making it taller.
      return new Dimension(Short.MAX_VALUE, getPreferredSize().height);
    }

    private static String toHTML(String text, String description) {
      String escapedText = escape(text);
      // The text is shown in bold. A description follows on a new line, and its line breaks become
      // <br> tags.
      return description == null
          ? "<html><b>" + escapedText + "</b></html>"
          : "<html><b>" + escapedText + "</b><br>" + escape(description).replace("\n", "<br>") + "</html>";
    }

    private static String escape(String text) {
      // Escapes &, < and > so the texts show literally inside the HTML. & is replaced first, so
      // the entities added afterwards are not escaped again. Null becomes an empty text.
      return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
  }

}
