package com.jgoodies.navigation;

import com.jgoodies.navigation.views.FocusTracker;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.PropertyChangeEvent;

import javax.swing.JPanel;
import javax.swing.LayoutFocusTraversalPolicy;
import javax.swing.SwingUtilities;

/**
 * Shows the panel of its {@link PageModel}'s current page and follows
 * the model's page changes. If the new page requests the initial focus,
 * the frame moves the focus into the page.
 */
public final class PageFrame extends JPanel {

  private final PageModel model;


  /**
   * Constructs a frame with a new, empty page model.
   */
  public PageFrame() {
    this(new PageModel());
  }

  public PageFrame(PageModel model) {
    super(new BorderLayout());
    this.model = model;
    setOpaque(false);
    // Registered before the first page is shown so no later change is missed.
    model.addPropertyChangeListener("currentPage", this::onCurrentPageChanged);
    showPage(model.getCurrentPage());
  }


  public PageModel getModel() {
    return model;
  }


  private void onCurrentPageChanged(PropertyChangeEvent evt) {
    // The new page may be null; showPage then leaves the frame empty.
    Page page = (Page) evt.getNewValue();
    showPage(page);
    if (page instanceof Page.AbstractPage && ((Page.AbstractPage) page).isInitialFocusRequested()) {
      // Deferred so the focus request runs after the new panel has been added and laid out.
      SwingUtilities.invokeLater(() -> requestInitialFocus(page));
    }
  }


  private void showPage(Page page) {
    // The frame holds at most one page panel at a time.
    removeAll();
    if (page != null) {
      add(page.getPanel(), BorderLayout.CENTER);
    }
    revalidate();
    repaint();
  }


  private void requestInitialFocus(Page page) {
    // The current page may have changed before this deferred call runs; a stale request is
    // dropped.
    if (page != model.getCurrentPage()) {
      return;
    }
    // A FocusTracker restores its own most recent focus owner.
    if (page instanceof FocusTracker) {
      ((FocusTracker) page).requestInitialFocus();
    } else if (isShowing()) {
      // Only when showing, since a component that is not showing cannot take the focus.
      Component first = new LayoutFocusTraversalPolicy().getFirstComponent(page.getPanel());
      if (first != null) {
        first.requestFocusInWindow();
      }
    }
  }

}
