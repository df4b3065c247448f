package com.jgoodies.navigation.views;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Shows the panel of its model's selected view and follows selection changes.
 * Tells {@link Activatable} views when they are shown and hidden, reports
 * focus changes inside the shown view to {@link FocusTracker} views,
 * and asks a newly shown focus tracker to take the focus.
 *
 * @param <V> the type of the views
 * @param <M> the type of the model
 */
public abstract class AbstractFrame<V extends View, M extends AbstractViewModel<V>> extends JPanel {

  private final M model;
  /**
   * Kept in a field so that removeNotify removes the same listener instance that addNotify added.
   */
  private final PropertyChangeListener focusOwnerListener = this::onFocusOwnerChanged;
  private View shownView;


  protected AbstractFrame(M model) {
    super(new BorderLayout());
    this.model = model;
    setOpaque(false);
    model.addPropertyChangeListener("selectedView", this::onSelectedViewChanged);
    showView(model.getSelectedView());
  }


  @Override
  public void addNotify() {
    super.addNotify();
    // Registered only while the frame is in a displayable hierarchy, so the global focus manager
    // does not hold on to a removed frame.
    KeyboardFocusManager.getCurrentKeyboardFocusManager()
        .addPropertyChangeListener("permanentFocusOwner", focusOwnerListener);
  }

  @Override
  public void removeNotify() {
    KeyboardFocusManager.getCurrentKeyboardFocusManager()
        .removePropertyChangeListener("permanentFocusOwner", focusOwnerListener);
    super.removeNotify();
  }


  private void onSelectedViewChanged(PropertyChangeEvent evt) {
    // Reads the model, not the event value, so the frame always shows the model's current
    // selection.
    showView(model.getSelectedView());
    // Focus is only requested while the frame is showing; a hidden frame leaves the focus alone.
    if (shownView instanceof FocusTracker && isShowing()) {
      ((FocusTracker) shownView).requestInitialFocus();
    }
  }

  private void showView(View view) {
    // Order: the old view is told it is deactivating, then the new view that it is activating.
    // After the panel swap, the new view is told it is activated.
    if (shownView instanceof Activatable) {
      ((Activatable) shownView).onDeactivating();
    }
    if (view instanceof Activatable) {
      ((Activatable) view).onActivating();
    }
    shownView = view;
    removeAll();
    if (view != null) {
      add(view.getPanel(), BorderLayout.CENTER);
    }
    revalidate();
    repaint();
    if (view instanceof Activatable) {
      ((Activatable) view).onActivated();
    }
  }

  private void onFocusOwnerChanged(PropertyChangeEvent evt) {
    Object newOwner = evt.getNewValue();
    // Only focus owners inside this frame are reported, so focus elsewhere in the window does not
    // overwrite the view's remembered owner.
    if (shownView instanceof FocusTracker
        && newOwner instanceof Component
        && SwingUtilities.isDescendingFrom((Component) newOwner, this)) {
      ((FocusTracker) shownView).setMostRecentFocusOwner((Component) newOwner);
    }
  }

}
