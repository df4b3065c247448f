package com.jgoodies.dialogs.core.pane.property;

import com.jgoodies.common.bean.Bean;

/**
 * A {@link PropertyPaneModel} with the bound properties "applyEnabled"
 * and "allChangesAbandonable"; subclasses handle the commands.
 */
public abstract class AbstractPropertyPaneModel extends Bean implements PropertyPaneModel {

  /**
   * Final, because the builder reads it to decide whether Apply is among the default commands.
   */
  private final boolean applyVisible;
  private boolean applyEnabled;
  /**
   * Starts true, so Cancel keeps its label until a change is marked as one that cannot be undone.
   */
  private boolean allChangesAbandonable = true;


  /**
   * Creates a model without Apply.
   */
  protected AbstractPropertyPaneModel() {
    // Without Apply, both visible and enabled are false.
    this(false, false);
  }


  /**
   * @param applyVisible  {@code true} if the pane offers Apply
   * @param applyEnabled  {@code true} if Apply is enabled initially
   */
  protected AbstractPropertyPaneModel(boolean applyVisible, boolean applyEnabled) {
    this.applyVisible = applyVisible;
    this.applyEnabled = applyEnabled;
  }


  @Override
  public final boolean isApplyVisible() {
    return applyVisible;
  }


  @Override
  public final boolean isApplyEnabled() {
    return applyEnabled;
  }


  public final void setApplyEnabled(boolean newValue) {
    boolean oldValue = applyEnabled;
    applyEnabled = newValue;
    // A PropertyPane listens for this event to enable or disable its Apply button.
    firePropertyChange("applyEnabled", oldValue, newValue);
  }


  @Override
  public final boolean isAllChangesAbandonable() {
    return allChangesAbandonable;
  }


  /**
   * @param newValue {@code false} once a change has been made that Cancel cannot undo
   */
  public final void setAllChangesAbandonable(boolean newValue) {
    boolean oldValue = allChangesAbandonable;
    allChangesAbandonable = newValue;
    // A PropertyPane listens for this event and relabels Cancel as Close when the value is false.
    firePropertyChange("allChangesAbandonable", oldValue, newValue);
  }

}
