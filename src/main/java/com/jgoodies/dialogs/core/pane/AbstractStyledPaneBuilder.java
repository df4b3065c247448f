package com.jgoodies.dialogs.core.pane;

import com.jgoodies.application.Application;
import com.jgoodies.dialogs.core.AspectRatio;
import com.jgoodies.dialogs.core.LayoutType;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.pane.AbstractStyledPaneVisualConfiguration.ContentAlignmentLeft;
import com.jgoodies.dialogs.core.pane.AbstractStyledPaneVisualConfiguration.ContentAlignmentRight;
import com.jgoodies.dialogs.core.util.JSDLUtils;

import java.awt.Component;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EventObject;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * The shared part of the builders of {@link StyledPane}s: owner and title of
 * the dialog, content, commands, size and margins.
 *
 * @param <B> the type of the concrete builder
 * @param <P> the type of the built pane
 */
public abstract class AbstractStyledPaneBuilder<B extends AbstractStyledPaneBuilder<B, P>, P extends StyledPane> {

  /**
   * At most one of the event and the component owner is set, since each owner method clears the
   * other.
   */
  private EventObject ownerEvent;
  private Component ownerComponent;
  private String title;
  private boolean modal = true;

  protected JComponent header;
  protected JComponent headerArea;
  private JComponent content;
  private Object[] commitCommands;
  private Object defaultCommand;
  private Object cancelCommand;
  private final List<Object> additionalCommands = new ArrayList<>();
  private boolean cancelAllowed;
  /**
   * -1 means unset, so the pane uses its default width; 0 means no preferred width.
   */
  private int preferredWidth = -1;
  private double aspectRatio;
  private LayoutType layoutType;
  private boolean resizable;
  private boolean initialFocusVisible = true;
  private boolean initialFocusRequested = true;
  /**
   * Null margins and alignments leave the visual configuration's own values in place.
   */
  private Integer marginHeaderTop;
  private Integer marginHeaderBottom;
  private Integer marginContentTop;
  private Integer marginContentBottom;
  private ContentAlignmentLeft contentAlignmentLeft;
  private ContentAlignmentRight contentAlignmentRight;


  @SuppressWarnings("unchecked")
  protected final B self() {
    // This cast holds only if B is the concrete builder's own type.
    return (B) this;
  }


  // Dialog *****************************************************************

  /**
   * @param evt the event whose source's window owns the dialog
   */
  public B owner(EventObject evt) {
    ownerEvent = evt;
    ownerComponent = null;
    return self();
  }

  /**
   * @param owner the window or a component in the window that owns the dialog
   */
  public B owner(Component owner) {
    ownerComponent = owner;
    ownerEvent = null;
    return self();
  }

  /**
   * @param text  the dialog title, or a format if arguments are given
   * @param args  the format arguments
   */
  public B title(String text, Object... args) {
    // Without arguments the text is used as is, so a '%' in a plain title needs no escaping.
    title = args.length == 0 ? text : String.format(text, args);
    return self();
  }

  public B modal(boolean b) {
    modal = b;
    return self();
  }


  // Content and Commands ***************************************************

  public B content(JComponent content) {
    this.content = content;
    return self();
  }

  /**
   * @param commands CommandValues, Strings with an optional mnemonic marker,
   *     Actions, or buttons
   */
  public B commitCommands(Object... commands) {
    commitCommands = commands;
    return self();
  }

  /**
   * @param command the command whose button is the dialog's default button;
   *     the first commit command by default
   */
  public B defaultCommand(Object command) {
    defaultCommand = command;
    return self();
  }

  /**
   * @param command the command chosen by the escape key and the window's close button
   */
  public B cancelCommand(Object command) {
    cancelCommand = command;
    return self();
  }

  /**
   * @param commands Actions or components shown left in the command area
   */
  public B additionalCommands(Object... commands) {
    // Adds to the commands of earlier calls, whereas commitCommands replaces them.
    additionalCommands.addAll(Arrays.asList(commands));
    return self();
  }

  /**
   * @param b {@code true} to let escape and the window's close button cancel
   *     the pane even without a cancel command
   */
  public B cancelAllowed(boolean b) {
    cancelAllowed = b;
    return self();
  }


  // Size and Layout ********************************************************

  /**
   * @param dialogUnits the pane's preferred width in dialog units, 0 for none
   */
  public B preferredWidth(int dialogUnits) {
    preferredWidth = dialogUnits;
    return self();
  }

  public B preferredWidth(PreferredWidth width) {
    return preferredWidth(width.getDialogUnits());
  }

  /**
   * @param ratio the ratio of width to height that the pane is widened to
   */
  public B aspectRatio(double ratio) {
    aspectRatio = ratio;
    return self();
  }

  public B aspectRatio(AspectRatio ratio) {
    return aspectRatio(ratio.getValue());
  }

  public B layoutType(LayoutType type) {
    layoutType = type;
    return self();
  }

  public B marginHeaderTop(int dialogUnits) {
    marginHeaderTop = dialogUnits;
    return self();
  }

  public B marginHeaderBottom(int dialogUnits) {
    marginHeaderBottom = dialogUnits;
    return self();
  }

  public B marginContentTop(int dialogUnits) {
    marginContentTop = dialogUnits;
    return self();
  }

  public B marginContentBottom(int dialogUnits) {
    marginContentBottom = dialogUnits;
    return self();
  }

  public B contentAlignmentLeft(ContentAlignmentLeft alignment) {
    contentAlignmentLeft = alignment;
    return self();
  }

  public B contentAlignmentRight(ContentAlignmentRight alignment) {
    contentAlignmentRight = alignment;
    return self();
  }

  public B resizable(boolean b) {
    resizable = b;
    return self();
  }


  // Focus ******************************************************************

  /**
   * @param b {@code false} to show no focused component when the dialog opens
   */
  public B initialFocusVisible(boolean b) {
    initialFocusVisible = b;
    return self();
  }

  /**
   * @param b {@code false} to leave the initial focus to the focus traversal policy
   */
  public B initialFocusRequested(boolean b) {
    initialFocusRequested = b;
    return self();
  }


  // Building ***************************************************************

  protected abstract P createPane();


  /**
   * @return the commit commands used if none are set
   */
  protected Object[] getDefaultCommitCommands() {
    return new Object[0];
  }


  /**
   * @return the commit commands set, {@code null} if none
   */
  protected Object[] getCommitCommands() {
    return commitCommands;
  }


  protected JComponent getContent() {
    return content;
  }


  protected String getTitle() {
    return title;
  }


  public P build() {
    P pane = createPane();
    configure(pane);
    // Configure before building: changes to the configuration only cause a relayout once the pane
    // is laid out, so building last lays out just once.
    pane.buildPane();
    return pane;
  }


  protected void configure(P pane) {
    pane.setHeader(header);
    pane.setContent(content);
    // Clearing first makes the builder's commands replace, not extend, those the pane already
    // holds.
    pane.getCommitCommands().clear();
    // With none set, the subclass default is used; the base default is empty, which leaves no
    // commit buttons.
    pane.getCommitCommands().addAll(Arrays.asList(
        commitCommands != null ? commitCommands : getDefaultCommitCommands()));
    pane.setAdditionalCommands(additionalCommands);
    pane.setDefaultCommand(defaultCommand);
    pane.setCancelCommand(cancelCommand);
    pane.setCancelAllowed(cancelAllowed);
    pane.setPreferredWidth(preferredWidth);
    pane.setAspectRatio(aspectRatio);
    // Only a set layout type replaces the pane's own, which is LayoutType.DEFAULT for a plain
    // StyledPane.
    if (layoutType != null) {
      pane.setLayoutType(layoutType);
    }
    pane.setResizable(resizable);
    pane.setInitialFocusVisible(initialFocusVisible);
    pane.setInitialFocusRequested(initialFocusRequested);
    AbstractStyledPaneVisualConfiguration config = pane.getVisualConfiguration();
    if (headerArea != null) {
      config.setHeaderArea(headerArea);
    }
    if (marginHeaderTop != null) {
      config.setMarginHeaderTop(marginHeaderTop);
    }
    if (marginHeaderBottom != null) {
      config.setMarginHeaderBottom(marginHeaderBottom);
    }
    if (marginContentTop != null) {
      config.setMarginContentTop(marginContentTop);
    }
    if (marginContentBottom != null) {
      config.setMarginContentBottom(marginContentBottom);
    }
    if (contentAlignmentLeft != null) {
      config.setContentAlignmentLeft(contentAlignmentLeft);
    }
    if (contentAlignmentRight != null) {
      config.setContentAlignmentRight(contentAlignmentRight);
    }
  }


  /**
   * Builds the pane and shows it in a dialog; modal dialogs return when closed.
   *
   * @return the pane's commit value
   */
  public Object showDialog() {
    P pane = build();
    // A modal dialog blocks here until it closes. For a modeless one, the commit value is read
    // right away, before any choice.
    createDialog(pane).setVisible(true);
    return pane.getCommitValue();
  }


  protected JDialog createDialog(P pane) {
    // Without a title, the application resource "application.title" is used.
    String dialogTitle = title != null ? title : Application.getResourceMap().getString("application.title");
    return pane.createDialog(getOwnerWindow(), dialogTitle, modal);
  }


  protected Window getOwnerWindow() {
    if (ownerComponent == null) {
      // Used whenever no component owner is set.
      return JSDLUtils.getWindowFor(ownerEvent);
    }
    return ownerComponent instanceof Window
        ? (Window) ownerComponent
        : SwingUtilities.getWindowAncestor(ownerComponent);
  }

}
