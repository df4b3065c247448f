package com.jgoodies.common.jsdl.action;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.jsdl.icon.IconValue;

import java.awt.event.ActionEvent;
import java.util.function.Consumer;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.KeyStroke;

/**
 * Builds a Swing Action that hands its events to a handler:
 * <pre>
 * Action editAction = new ActionBuilder()
 *     .text("_Edit\u2026")
 *     .accelerator("F4")
 *     .handler(this::onEditPerformed)
 *     .disabled()
 *     .build();
 * </pre>
 * The text marks the mnemonic with an underscore.
 */
public final class ActionBuilder {

  /**
   * The Action key for the accessible name of the Action's buttons.
   */
  public static final String ACCESSIBLE_NAME_KEY = "AccessibleNameKey";

  /**
   * The fields keep their values after build. Each build creates a new Action, so one builder can
   * build several Actions that share the same settings and handler.
   */
  private String text;
  private String shortDescription;
  private String accessibleName;
  private KeyStroke accelerator;
  private Icon smallIcon;
  private Icon largeIcon;
  /**
   * Actions are enabled unless disabled() is called. This builder offers no way back to enabled.
   */
  private boolean enabled = true;
  private Consumer<ActionEvent> handler;


  /**
   * @param markedText the name with an optional mnemonic marker, e.g. "_Save"
   * @return this builder
   */
  public ActionBuilder text(String markedText) {
    this.text = markedText;
    return this;
  }


  /**
   * @param description the tool tip text
   * @return this builder
   */
  public ActionBuilder shortDescription(String description) {
    this.shortDescription = description;
    return this;
  }


  public ActionBuilder accessibleName(String name) {
    this.accessibleName = name;
    return this;
  }


  /**
   * @param keyStroke a key stroke as {@link KeyStroke#getKeyStroke(String)} reads it, e.g. "ctrl S" or "F3"
   * @return this builder
   */
  public ActionBuilder accelerator(String keyStroke) {
    // getKeyStroke returns null for text it can't read. A null argument clears the accelerator,
    // while unreadable text fails the precondition.
    KeyStroke stroke = keyStroke == null ? null : KeyStroke.getKeyStroke(keyStroke);
    Preconditions.checkArgument(keyStroke == null || stroke != null,
        "The accelerator \"%s\" is not a valid key stroke.", keyStroke);
    this.accelerator = stroke;
    return this;
  }


  public ActionBuilder smallIcon(Icon icon) {
    this.smallIcon = icon;
    return this;
  }


  public ActionBuilder largeIcon(IconValue iconValue) {
    // The icon is resolved here once, not on each build.
    this.largeIcon = iconValue == null ? null : iconValue.toIcon();
    return this;
  }


  /**
   * Builds an Action that is disabled initially.
   *
   * @return this builder
   */
  public ActionBuilder disabled() {
    this.enabled = false;
    return this;
  }


  /**
   * @param actionHandler handles the Action's events, e.g. {@code this::onSavePerformed}
   * @return this builder
   */
  public ActionBuilder handler(Consumer<ActionEvent> actionHandler) {
    this.handler = actionHandler;
    return this;
  }


  /**
   * @return a new Action with the configured properties
   * @throws NullPointerException if no handler has been set
   */
  public Action build() {
    Preconditions.checkNotNull(handler, "The %s must not be null.", "handler");
    // ConsumerAction derives the plain name and the mnemonic from the marked text. Unset
    // properties below are passed as null, so the new Action has no value for them.
    Action action = new ConsumerAction(text, handler);
    action.putValue(Action.SHORT_DESCRIPTION, shortDescription);
    // Stored under this builder's own key, so only code that reads ACCESSIBLE_NAME_KEY honors it.
    action.putValue(ACCESSIBLE_NAME_KEY, accessibleName);
    action.putValue(Action.ACCELERATOR_KEY, accelerator);
    action.putValue(Action.SMALL_ICON, smallIcon);
    action.putValue(Action.LARGE_ICON_KEY, largeIcon);
    action.setEnabled(enabled);
    return action;
  }

}
