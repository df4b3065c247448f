package com.jgoodies.common.jsdl.action;

import com.jgoodies.application.ResourceMap;
import com.jgoodies.common.base.Preconditions;

import java.awt.event.ActionEvent;
import java.util.function.Consumer;

import javax.swing.Action;

/**
 * Builds a Swing Action whose texts, accelerator and icon are read
 * from a {@code ResourceMap} under the keys {@code <id>.Action.<property>}
 * with the properties text, shortDescription, accessibleName, accelerator
 * and icon, for example:
 * <pre>
 * jgoodies.app.account.new.Action.text=_New\u2026
 * jgoodies.app.account.new.Action.accelerator=ctrl N
 * </pre>
 * Missing keys leave the property unset.
 *
 * @see ActionBuilder
 */
public final class I18nActionBuilder {

  /**
   * The wrapped builder keeps the handler and the disabled state. Each build sets the texts,
   * accelerator and icon from the resources again.
   */
  private final ActionBuilder builder = new ActionBuilder();
  private ResourceMap resources;
  private String id;


  public I18nActionBuilder handler(Consumer<ActionEvent> actionHandler) {
    builder.handler(actionHandler);
    return this;
  }


  /**
   * @param resourceMap provides the Action's texts, accelerator and icon
   * @return this builder
   */
  public I18nActionBuilder resources(ResourceMap resourceMap) {
    this.resources = resourceMap;
    return this;
  }


  /**
   * @param actionId the prefix of the Action's resource keys
   * @return this builder
   */
  public I18nActionBuilder id(String actionId) {
    this.id = actionId;
    return this;
  }


  public I18nActionBuilder disabled() {
    builder.disabled();
    return this;
  }


  /**
   * @return a new Action configured from the resources
   */
  public Action build() {
    Preconditions.checkNotNull(resources, "The %s must not be null.", "resource map");
    // Every resource key and the action command start with the id, so the id must not be blank.
    Preconditions.checkNotBlank(id, "The %s must not be null, empty, or whitespace.", "action id");
    // A present but unreadable accelerator text makes the build fail in ActionBuilder.accelerator.
    Action action = builder
        .text(resources.getString(key("text")))
        .shortDescription(resources.getString(key("shortDescription")))
        .accessibleName(resources.getString(key("accessibleName")))
        .accelerator(resources.getString(key("accelerator")))
        .smallIcon(resources.getIcon(key("icon")))
        .build();
    // The id becomes the action command, so a shared listener can tell the Actions apart by
    // ActionEvent.getActionCommand.
    action.putValue(Action.ACTION_COMMAND_KEY, id);
    return action;
  }


  private String key(String property) {
    // For example, id "jgoodies.app.account.new" and property "text" give
    // "jgoodies.app.account.new.Action.text".
    return id + ".Action." + property;
  }

}
