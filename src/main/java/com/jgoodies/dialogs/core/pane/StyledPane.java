package com.jgoodies.dialogs.core.pane;

import com.jgoodies.common.swing.MnemonicUtils;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.LayoutType;
import com.jgoodies.dialogs.core.internal.StaticText;
import com.jgoodies.dialogs.core.pane.AbstractStyledPaneVisualConfiguration.ContentAlignmentLeft;
import com.jgoodies.dialogs.core.pane.AbstractStyledPaneVisualConfiguration.ContentAlignmentRight;
import com.jgoodies.dialogs.core.util.JSDLUtils;
import com.jgoodies.layout.layout.Sizes;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EventObject;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/**
 * A dialog pane with an optional header, a content, and a command area with
 * commit commands on the right and additional commands on the left.
 * The pane's look is described by its {@link #getVisualConfiguration()
 * visual configuration} and the current dialog style.
 * <p>
 * Commit commands are {@link CommandValue}s or Strings (an underscore marks
 * the mnemonic), Actions, or buttons. Choosing a value command sets the
 * pane's commit value and closes the pane; Actions and buttons handle
 * themselves and close the pane via the
 * {@link com.jgoodies.dialogs.core.util.JSDLUtils}.
 * The escape key and the window's close button choose the cancel command,
 * see {@link #performCancel()}.
 */
public class StyledPane extends JPanel {

  private final AbstractStyledPaneVisualConfiguration visualConfiguration;

  private JComponent header;
  private JComponent content;
  private final List<Object> commitCommands = new ArrayList<>();
  private final List<Object> additionalCommands = new ArrayList<>();
  private Object defaultCommand;
  private Object cancelCommand;
  private boolean cancelAllowed;
  private int preferredWidth = -1;
  private double aspectRatio;
  private LayoutType layoutType = LayoutType.DEFAULT;
  private boolean resizable;
  private boolean initialFocusVisible = true;
  private boolean initialFocusRequested = true;

  /**
   * Filled anew on each layout; keyed by the command's equals and hashCode, so a later equal
   * command replaces the earlier one's entry.
   */
  private final Map<Object, AbstractButton> commandButtons = new HashMap<>();
  /**
   * Until the first build, property changes only update state and create no components.
   */
  private boolean laidOut;
  private Object commitValue;
  private boolean cancelled;
  private JDialog dialog;


  // Instance Creation ******************************************************

  public StyledPane() {
    this(new AbstractStyledPaneVisualConfiguration(
        "AbstractStyledPane.header.font", "AbstractStyledPane.header.foreground") {});
  }


  protected StyledPane(AbstractStyledPaneVisualConfiguration visualConfiguration) {
    this.visualConfiguration = visualConfiguration;
    // Any visual property change rebuilds the whole pane, but only after the pane has been built.
    visualConfiguration.addPropertyChangeListener(evt -> relayout());
  }


  // Public API *************************************************************

  public AbstractStyledPaneVisualConfiguration getVisualConfiguration() {
    return visualConfiguration;
  }


  /**
   * @return the value set by a chosen command or by
   *     {@link JSDLUtils#setCommitValueFor}, {@code null} if none
   */
  public Object getCommitValue() {
    return commitValue;
  }


  /**
   * Sets the commit value and fires a change of the bound property
   * "commitValue". Setting the cancel command marks the pane as cancelled.
   */
  public void setCommitValue(Object newValue) {
    Object oldValue = commitValue;
    commitValue = newValue;
    // Recomputed on every set, so a later non-cancel value clears it. CommandValue.CANCEL always
    // counts as cancel, even when another cancel command is set.
    cancelled = newValue != null && isCancelCommand(newValue);
    firePropertyChange("commitValue", oldValue, newValue);
  }


  /**
   * @return {@code true} if the cancel command has been chosen,
   *     or the pane has been closed via escape or the window's close button
   */
  public boolean isCancelled() {
    return cancelled;
  }


  public void setCommitCommands(Object... commands) {
    commitCommands.clear();
    commitCommands.addAll(Arrays.asList(commands));
    relayout();
  }


  public void setCancelCommand(Object command) {
    cancelCommand = command;
  }


  /**
   * Shows this pane in a modal dialog.
   *
   * @param evt    the event that triggered the dialog, used to find the owner window
   * @param title  the dialog title
   * @return the commit value, see {@link #getCommitValue()}
   */
  public Object showDialog(EventObject evt, String title) {
    createDialog(evt, title, true).setVisible(true);
    return getCommitValue();
  }


  /**
   * Creates a dialog that holds this pane, sized and located but not yet shown.
   */
  public JDialog createDialog(EventObject evt, String title, boolean modal) {
    return createDialog(JSDLUtils.getWindowFor(evt), title, modal);
  }


  /**
   * Closes the dialog that shows this pane, if any.
   */
  public void close() {
    if (dialog != null) {
      dialog.dispose();
    }
  }


  // Configuration **********************************************************

  void setHeader(JComponent header) {
    this.header = header;
  }

  protected JComponent getContent() {
    return content;
  }

  void setContent(JComponent content) {
    this.content = content;
  }

  protected List<Object> getCommitCommands() {
    return commitCommands;
  }

  void setAdditionalCommands(List<Object> commands) {
    additionalCommands.clear();
    additionalCommands.addAll(commands);
  }

  protected void setDefaultCommand(Object command) {
    defaultCommand = command;
  }

  void setCancelAllowed(boolean b) {
    cancelAllowed = b;
  }

  void setPreferredWidth(int dialogUnits) {
    preferredWidth = dialogUnits;
  }

  void setAspectRatio(double ratio) {
    aspectRatio = ratio;
  }

  void setLayoutType(LayoutType layoutType) {
    this.layoutType = layoutType;
  }

  void setResizable(boolean b) {
    resizable = b;
  }

  void setInitialFocusVisible(boolean b) {
    initialFocusVisible = b;
  }

  void setInitialFocusRequested(boolean b) {
    initialFocusRequested = b;
  }

  protected JDialog getDialog() {
    return dialog;
  }


  // Hooks for Subclasses ***************************************************

  /**
   * @return the component shown in the header, or {@code null} for no header
   */
  protected JComponent getHeaderComponent() {
    return header;
  }


  /**
   * @return the component shown between header and command area
   */
  protected JComponent buildContentArea() {
    // An empty panel keeps the center slot filled when no content is set.
    return content != null ? content : transparentPanel();
  }


  /**
   * @return a component shown above the command area, or {@code null}
   */
  protected JComponent buildFooter() {
    return null;
  }


  /**
   * @return a component shown left in the command area before the additional commands, or {@code null}
   */
  protected JComponent buildLeadingCommandContent() {
    return null;
  }


  /**
   * @return {@code false} to show no command area
   */
  protected boolean isCommandAreaVisible() {
    return true;
  }


  /**
   * @return the preferred width in dialog units used if none is set, 0 for none
   */
  protected int getDefaultPreferredWidth() {
    return 0;
  }


  /**
   * @return the space between the dialog margin and the content
   *     if the content is aligned with the main instruction
   */
  protected int getContentIndent() {
    return 0;
  }


  /**
   * Sets the widths that wrapped texts wrap at, for the given pane width.
   *
   * @param paneWidth the pane width in pixels, 0 for no preferred width
   */
  protected void updateTextWidths(int paneWidth) {
    // No wrapped texts in this pane.
  }


  protected Color getPaneBackground() {
    return UIManager.getColor("StyledPane.background");
  }


  /**
   * Handles a chosen value command: sets it as commit value and closes the pane.
   */
  protected void commandPerformed(Object command, ActionEvent evt) {
    setCommitValue(command);
    close();
  }


  /**
   * Handles the escape key and the window's close button. Clicks the button of
   * the cancel command: the explicit cancel command, else {@code CommandValue.CANCEL}
   * if it is a commit command, else the only commit command - unless cancel is
   * allowed, in which case the pane closes as cancelled.
   */
  protected void performCancel() {
    // The order is: explicit cancel command, then CommandValue.CANCEL among the commit commands,
    // then a single commit command.
    Object command = getEffectiveCancelCommand();
    if (command != null) {
      AbstractButton button = commandButtons.get(command);
      // A cancel command without a button, such as an explicit one not among the commit commands,
      // is handled as a value command directly.
      if (button == null) {
        commandPerformed(command, new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "cancel"));
      } else if (button.isEnabled()) {
        button.doClick(0);
      }
    } else if (cancelAllowed) {
      // The commit value stays null here; only the cancelled flag marks the outcome.
      cancelled = true;
      close();
    }
  }


  protected final void relayout() {
    if (laidOut) {
      layoutComponents();
    }
  }


  // Building ***************************************************************

  /**
   * Lays out the components; called once the pane has been configured.
   */
  protected final void buildPane() {
    // Components kept across layouts are created once; later builds only lay out again.
    if (!laidOut) {
      initComponents();
    }
    laidOut = true;
    layoutComponents();
    applyPreferredTextWidths();
  }


  /**
   * Creates the components that this pane keeps across layouts; called once
   * before the first layout.
   */
  protected void initComponents() {
    // No components of its own.
  }


  private void layoutComponents() {
    // All buttons are recreated, apart from button commands, which are added again; lookups made
    // before this point see stale buttons.
    removeAll();
    commandButtons.clear();
    setLayout(new BorderLayout());
    Color background = getPaneBackground();
    if (background != null) {
      setBackground(background);
    }
    JComponent headerBlock = buildHeaderBlock();
    if (headerBlock != null) {
      add(headerBlock, BorderLayout.NORTH);
    }
    add(buildContentBlock(), BorderLayout.CENTER);
    JComponent southBlock = buildSouthBlock();
    if (southBlock != null) {
      add(southBlock, BorderLayout.SOUTH);
    }
    if (dialog != null) {
      // The old default button was removed, so the dialog must get the new one.
      dialog.getRootPane().setDefaultButton(getDefaultButton());
    }
    paneLaidOut();
    revalidate();
    repaint();
  }


  /**
   * Called after each layout, when the command buttons exist.
   */
  protected void paneLaidOut() {
    // Nothing to update.
  }


  private JComponent buildHeaderBlock() {
    JComponent headerComponent = getHeaderComponent();
    if (headerComponent == null) {
      return null;
    }
    AbstractStyledPaneVisualConfiguration config = getVisualConfiguration();
    JPanel block = transparentPanel();
    block.setBorder(new EmptyBorder(
        dluY(config.getMarginHeaderTop()), dluX(config.getMarginDialogLeft()),
        dluY(config.getMarginHeaderBottom()), dluX(config.getMarginDialogRight())));
    block.add(headerComponent, BorderLayout.CENTER);
    JComponent headerArea = config.getHeaderArea();
    if (headerArea != null) {
      return new HeaderAreaPanel(block, headerArea);
    }
    // The look-and-feel header area is used only when no header area component is configured.
    if (Boolean.TRUE.equals(UIManager.get("StyledPane.HeaderArea.enabled"))) {
      block.setOpaque(true);
      block.setBackground(UIManager.getColor("StyledPane.HeaderArea.background"));
      block.setBorder(withSeparator(block.getBorder(), UIManager.getColor("StyledPane.HeaderArea.separator"), false));
    }
    return block;
  }


  private JComponent buildContentBlock() {
    AbstractStyledPaneVisualConfiguration config = getVisualConfiguration();
    ContentAlignmentLeft alignmentLeft = getEffectiveContentAlignmentLeft();
    // getContentIndent is added in pixels after the margin is converted. For example, a 9 dlu
    // margin of 14 px plus an indent of 40 gives 54 px.
    int left = alignmentLeft == ContentAlignmentLeft.BORDER
        ? 0
        : dluX(config.getMarginDialogLeft())
          + (alignmentLeft == ContentAlignmentLeft.MAIN_INSTRUCTION ? getContentIndent() : 0);
    int right = config.getContentAlignmentRight() == ContentAlignmentRight.BORDER
        ? 0
        : dluX(config.getMarginDialogRight());
    JPanel block = transparentPanel();
    block.setBorder(new EmptyBorder(
        dluY(config.getMarginContentTop()), left, dluY(config.getMarginContentBottom()), right));
    block.add(buildContentArea(), BorderLayout.CENTER);
    return block;
  }


  protected final ContentAlignmentLeft getEffectiveContentAlignmentLeft() {
    ContentAlignmentLeft alignment = getVisualConfiguration().getContentAlignmentLeft();
    if (alignment != null) {
      return alignment;
    }
    return layoutType == LayoutType.WIDE
        ? ContentAlignmentLeft.MAIN_ICON
        : ContentAlignmentLeft.MAIN_INSTRUCTION;
  }


  private JComponent buildSouthBlock() {
    JComponent footer = buildFooter();
    JComponent commandArea = buildCommandArea();
    // With neither a footer nor a command area, no south block is added.
    if (footer == null && commandArea == null) {
      return null;
    }
    JPanel block = transparentPanel();
    if (footer != null) {
      AbstractStyledPaneVisualConfiguration config = getVisualConfiguration();
      JPanel footerBlock = transparentPanel();
      footerBlock.setBorder(new EmptyBorder(
          0, dluX(config.getMarginDialogLeft()), dluY(7), dluX(config.getMarginDialogRight())));
      footerBlock.add(footer, BorderLayout.CENTER);
      block.add(footerBlock, BorderLayout.NORTH);
    }
    if (commandArea != null) {
      block.add(commandArea, BorderLayout.CENTER);
    }
    return block;
  }


  private JComponent buildCommandArea() {
    if (!isCommandAreaVisible()) {
      return null;
    }
    List<JComponent> leading = new ArrayList<>();
    JComponent leadingContent = buildLeadingCommandContent();
    if (leadingContent != null) {
      leading.add(leadingContent);
    }
    for (Object command : additionalCommands) {
      leading.add(createCommandButton(command));
    }
    List<JComponent> trailing = new ArrayList<>();
    for (Object command : commitCommands) {
      trailing.add(createCommandButton(command));
    }
    // With no leading content and no commands, the command area is left out.
    if (leading.isEmpty() && trailing.isEmpty()) {
      return null;
    }
    AbstractStyledPaneVisualConfiguration config = getVisualConfiguration();
    // transparentPanel uses a BorderLayout, which the cast on the next line relies on.
    JPanel area = transparentPanel();
    ((BorderLayout) area.getLayout()).setHgap(dluX(14));
    area.add(buttonRow(leading), BorderLayout.WEST);
    area.add(buttonRow(trailing), BorderLayout.EAST);
    Border padding = new EmptyBorder(
        dluY(7), dluX(config.getMarginDialogLeft()), dluY(7), dluX(config.getMarginDialogRight()));
    // "background" fills the area and draws a separator, "lineSeparator" draws only the separator,
    // and any other value gives plain padding.
    Object type = UIManager.get("StyledPane.CommandArea.type");
    Color separator = UIManager.getColor("StyledPane.CommandArea.separator");
    if ("background".equals(type)) {
      area.setOpaque(true);
      area.setBackground(UIManager.getColor("StyledPane.CommandArea.background"));
      area.setBorder(withSeparator(padding, separator, true));
    } else if ("lineSeparator".equals(type)) {
      area.setBorder(withSeparator(padding, separator, true));
    } else {
      area.setBorder(padding);
    }
    return area;
  }


  private JComponent buttonRow(List<JComponent> components) {
    JPanel row = new JPanel();
    row.setOpaque(false);
    row.setLayout(new BoxLayout(row, BoxLayout.X_AXIS));
    for (JComponent c : components) {
      // The strut goes only between components, never before the first one.
      if (row.getComponentCount() > 0) {
        row.add(Box.createHorizontalStrut(dluX(4)));
      }
      row.add(c);
    }
    return row;
  }


  /**
   * Creates the button for a command; value commands are handled by
   * {@link #commandPerformed(Object, ActionEvent)}.
   */
  private AbstractButton createCommandButton(Object command) {
    AbstractButton button;
    // Buttons are shown as given and Actions handle themselves; any other object is a value
    // command whose text may carry a mnemonic marker.
    if (command instanceof AbstractButton) {
      button = (AbstractButton) command;
    } else if (command instanceof Action) {
      button = new CommandButton((Action) command);
    } else {
      button = new CommandButton(null);
      MnemonicUtils.configure(button, getMarkedText(command));
      button.addActionListener(e -> commandPerformed(command, e));
    }
    commandButtons.put(command, button);
    return button;
  }


  /**
   * @return the button of the given command, {@code null} if none
   */
  protected final AbstractButton getCommandButton(Object command) {
    return commandButtons.get(command);
  }


  protected static String getMarkedText(Object command) {
    return command instanceof CommandValue
        ? ((CommandValue) command).getMarkedText()
        : String.valueOf(command);
  }


  private boolean isCancelCommand(Object command) {
    // The caller must pass a non-null command.
    return command.equals(cancelCommand) || command == CommandValue.CANCEL;
  }


  private Object getEffectiveCancelCommand() {
    if (cancelCommand != null) {
      return cancelCommand;
    }
    if (commitCommands.contains(CommandValue.CANCEL)) {
      return CommandValue.CANCEL;
    }
    // With cancel not allowed, a single commit command such as OK also answers escape and the
    // close button.
    if (!cancelAllowed && commitCommands.size() == 1) {
      return commitCommands.get(0);
    }
    return null;
  }


  private JButton getDefaultButton() {
    Object command = defaultCommand;
    if (command == null && !commitCommands.isEmpty()) {
      command = commitCommands.get(0);
    }
    AbstractButton button = command == null ? null : commandButtons.get(command);
    // Only a JButton can be a root pane's default button; other button types give none.
    return button instanceof JButton ? (JButton) button : null;
  }


  // Dialog *****************************************************************

  JDialog createDialog(Window owner, String title, boolean modal) {
    if (!laidOut) {
      buildPane();
    }
    JDialog newDialog = new JDialog(owner, title,
        modal ? Dialog.ModalityType.APPLICATION_MODAL : Dialog.ModalityType.MODELESS);
    dialog = newDialog;
    // Reset for each dialog, so a reused pane does not report the previous outcome.
    commitValue = null;
    cancelled = false;
    newDialog.setContentPane(this);
    newDialog.setResizable(resizable);
    // Closing goes through performCancel, so a pane without a cancel path stays open.
    newDialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    newDialog.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        performCancel();
      }
      @Override
      public void windowOpened(WindowEvent e) {
        requestInitialFocus();
      }
    });
    // Escape works wherever the focus is in the dialog.
    newDialog.getRootPane().registerKeyboardAction(
        e -> performCancel(),
        KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
        JComponent.WHEN_IN_FOCUSED_WINDOW);
    // Set here because the pane's own layout ran while the dialog was still null.
    newDialog.getRootPane().setDefaultButton(getDefaultButton());
    sizeDialog(newDialog);
    newDialog.setLocationRelativeTo(owner);
    return newDialog;
  }


  /**
   * Packs the dialog so that wrapped texts fill the preferred width,
   * widens it to the aspect ratio, and limits it to the screen.
   */
  private void sizeDialog(JDialog d) {
    int width = applyPreferredTextWidths();
    packAndWrap(d);
    // Widens to the aspect ratio: a 300 x 250 pane at ratio 1.5 gets a width of 375.
    if (aspectRatio > 0 && getWidth() < getHeight() * aspectRatio) {
      width = Math.max(width, (int) Math.round(getHeight() * aspectRatio));
      updateTextWidths(width);
      packAndWrap(d);
    }
    // If the pack came out narrower than the preferred width, the dialog grows by the difference.
    // For example, 500 preferred and 420 packed gives 80.
    int extraWidth = Math.max(0, width - getWidth());
    Rectangle screen = d.getGraphicsConfiguration().getBounds();
    // Neither size may exceed the screen the dialog is on.
    d.setSize(Math.min(d.getWidth() + extraWidth, screen.width),
              Math.min(d.getHeight(), screen.height));
    d.validate();
  }


  /**
   * Lets the wrapped texts wrap at the preferred width.
   *
   * @return the preferred width in pixels, 0 for none
   */
  private int applyPreferredTextWidths() {
    // A negative value means unset and falls back to the subclass default; 0 means no preferred
    // width.
    int dialogUnits = preferredWidth < 0 ? getDefaultPreferredWidth() : preferredWidth;
    int width = dialogUnits > 0 ? dluX(dialogUnits) : 0;
    AbstractStyledPaneVisualConfiguration config = getVisualConfiguration();
    int margins = dluX(config.getMarginDialogLeft()) + dluX(config.getMarginDialogRight());
    updateTextWidths(width);
    if (width > 0) {
      // Texts wrap within the margins, for example 400 px minus 2 x 14 px gives 372 px.
      presetWrapWidths(this, width - margins);
    }
    return width;
  }


  /**
   * Packs the dialog, lets every shown wrapped text wrap at the width it got,
   * and packs again.
   */
  private void packAndWrap(JDialog d) {
    d.pack();
    // The second pack runs only if a text's wrap width changed.
    if (adjustWrapWidths(this)) {
      d.pack();
    }
  }


  private static void presetWrapWidths(Container container, int width) {
    for (Component c : container.getComponents()) {
      if (c instanceof StaticText) {
        // Texts with a wrap width already set keep it. At least 1 keeps wrapping on even when the
        // margins exceed the width, since 0 means no wrapping.
        if (((StaticText) c).getWrapWidth() == 0) {
          ((StaticText) c).setWrapWidth(Math.max(1, width));
        }
      } else if (c instanceof Container) {
        presetWrapWidths((Container) c, width);
      }
    }
  }


  private static boolean adjustWrapWidths(Container container) {
    boolean changed = false;
    for (Component c : container.getComponents()) {
      if (c instanceof StaticText) {
        StaticText text = (StaticText) c;
        // Only visible texts that already wrap and have a laid-out width are adjusted.
        if (text.isVisible() && text.getWrapWidth() > 0 && text.getWidth() > 0
            && text.getWidth() != text.getWrapWidth()) {
          text.setWrapWidth(text.getWidth());
          changed = true;
        }
      } else if (c instanceof Container) {
        changed |= adjustWrapWidths((Container) c);
      }
    }
    return changed;
  }


  private void requestInitialFocus() {
    if (!initialFocusVisible) {
      // The pane itself takes the focus, so no component shows a focus mark.
      setFocusable(true);
      requestFocusInWindow();
      return;
    }
    if (!initialFocusRequested) {
      return;
    }
    Component target = firstFocusable(getFocusRoot());
    if (target == null) {
      target = getDefaultButton();
    }
    if (target != null) {
      target.requestFocusInWindow();
    }
  }


  /**
   * @return the container whose first focusable component gets the initial focus
   */
  protected Container getFocusRoot() {
    return content;
  }


  protected static Component firstFocusable(Component c) {
    if (c == null || !c.isVisible() || !c.isEnabled()) {
      return null;
    }
    // Panels, labels and scroll bars are skipped even when focusable.
    if (c.isFocusable() && c instanceof JComponent
        && !(c instanceof JPanel) && !(c instanceof JLabel) && !(c instanceof JScrollBar)) {
      return c;
    }
    if (c instanceof Container) {
      for (Component child : ((Container) c).getComponents()) {
        Component result = firstFocusable(child);
        if (result != null) {
          return result;
        }
      }
    }
    return null;
  }


  // Helper Code ************************************************************

  protected final int dluX(int dialogUnits) {
    return Sizes.dialogUnitXAsPixel(dialogUnits, this);
  }

  protected final int dluY(int dialogUnits) {
    return Sizes.dialogUnitYAsPixel(dialogUnits, this);
  }


  protected static JPanel transparentPanel() {
    JPanel panel = new JPanel(new BorderLayout());
    panel.setOpaque(false);
    return panel;
  }


  private static Border withSeparator(Border border, Color color, boolean top) {
    if (color == null) {
      return border;
    }
    Border line = BorderFactory.createMatteBorder(top ? 1 : 0, 0, top ? 0 : 1, 0, color);
    return BorderFactory.createCompoundBorder(line, border);
  }


  /**
   * A push button at least 50 dialog units wide.
   */
  private static final class CommandButton extends JButton {

    CommandButton(Action action) {
      super(action);
    }

    @Override
    public Dimension getPreferredSize() {
      Dimension size = super.getPreferredSize();
      // Buttons are at least 50 dialog units wide, however short the text.
      size.width = Math.max(size.width, Sizes.dialogUnitXAsPixel(50, this));
      return size;
    }

    @Override
    public Dimension getMaximumSize() {
      // Keeps BoxLayout from stretching the button beyond its preferred size.
      return getPreferredSize();
    }
  }


  /**
   * Paints a header area component behind the header block.
   */
  private static final class HeaderAreaPanel extends JPanel {

    HeaderAreaPanel(JComponent block, JComponent area) {
      // With no layout manager, doLayout gives both children the full bounds.
      super(null);
      setOpaque(false);
      // The block is added first so it paints on top of the area, and it alone sets the size.
      add(block);
      add(area);
    }

    @Override
    public Dimension getPreferredSize() {
      return getComponent(0).getPreferredSize();
    }

    @Override
    public Dimension getMinimumSize() {
      return getComponent(0).getMinimumSize();
    }

    @Override
    public void doLayout() {
      for (Component c : getComponents()) {
        c.setBounds(0, 0, getWidth(), getHeight());
      }
    }

    @Override
    public boolean isOptimizedDrawingEnabled() {
      // The children overlap, so Swing must paint both of them.
      return false;
    }
  }

}
