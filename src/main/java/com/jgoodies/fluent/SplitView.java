package com.jgoodies.fluent;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.layout.factories.CC;
import com.jgoodies.layout.layout.CellConstraints;
import com.jgoodies.layout.layout.FormLayout;

import javax.swing.JComponent;
import javax.swing.JLayeredPane;

/**
 * Implementation of a split pane component that consists of a pane and a content frame.
 * The pane's content can be displayed as overlay above the frame.
 */
public final class SplitView extends JLayeredPane {

    public enum DisplayMode {INLINE, OVERLAY, COMPACT_INLINE, COMPACT_OVERLAY}

    public static final String PROPERTY_MODE = "mode";
    public static final String PROPERTY_EXPANDED = "expanded";

    private DisplayMode mode;
    private boolean expanded;
    private JComponent collapsedPane;
    private JComponent expandedPane;
    private JComponent content;

    /**
     * Constructs and initializes a {@code SplitView} for the given display mode.
     *
     * @param mode the pane's display mode
     */
    public SplitView(DisplayMode mode) {
        // Column 1 holds the panes at their preferred width, left-aligned. Column 2 grows with the
        // content, and the single row fills the height.
        setLayout(new FormLayout("left:pref, fill:pref:grow", "f:p:g"));
        this.mode = Preconditions.checkNotNull(mode, "The %s must not be null.", "mode");
        // Non-opaque, so the parent's background shows where no child paints.
        setOpaque(false);
    }


    /**
     * Returns the view's display mode, which is one of inline, overlay,
     * compact inline, or compact overlay.
     *
     * @return the view's display mode
     */
    public DisplayMode getMode() {
        return mode;
    }


    /**
     * Sets the view's inline, overlay, compact inline, or compact overlay display mode.
     *
     * <p>Fires a property change for property {@value #PROPERTY_MODE}.
     *
     * @param newValue the view's new display mode
     * @see #getMode()
     */
    public void setMode(DisplayMode newValue) {
        Preconditions.checkNotNull(newValue, "The %s must not be null.", "display mode");
        DisplayMode mode = this.mode;
        this.mode = newValue;
        firePropertyChange(PROPERTY_MODE, mode, newValue);
        // Only visibilities follow a mode change; the expanded pane's cell and layer are set only
        // in setExpandedPane().
        updateVisibilities();
    }


    /**
     * Returns whether or not the navigation pane is currently expanded.
     *
     * @return is the navigation pane currently expanded
     */
    public boolean isExpanded() {
        return expanded;
    }


    /**
     * (Re-)sets the navigation pane's expanded state.
     *
     * <p>Fires a property change for property {@value #PROPERTY_EXPANDED}.
     *
     * @param newValue the navigation pane's new expanded state
     */
    public void setExpanded(boolean newValue) {
        boolean expanded = this.expanded;
        this.expanded = newValue;
        firePropertyChange(PROPERTY_EXPANDED, expanded, newValue);
        // Visibilities are refreshed even if the value did not change.
        updateVisibilities();
    }


    /**
     * Returns the pane that shall be displayed when the navigation is closed.
     * Usually a {@code JPanel} with a close menu button and some icons
     * that correspond to the main navigation items.
     *
     * @return the page that shall be displayed when the navigation is closed
     */
    public JComponent getCollapsedPane() {
        return collapsedPane;
    }


    /**
     * Sets the page that shall be displayed when the navigation is closed.
     * See the comment to {@link #getCollapsedPane()} for a description.
     *
     * @param newValue the page that shall be displayed when the navigation is closed
     * @see #getCollapsedPane()
     */
    public void setCollapsedPane(JComponent newValue) {
        // Column 1 is shared with the inline expanded pane; visibility decides which of the two is
        // shown.
        collapsedPane = Preconditions.checkNotNull(newValue, "The %s must not be null.", "collapsed pane");
        add(collapsedPane, CC.xy(1, 1));
        // The non-compact modes never show the collapsed pane. The compact modes show it only
        // while the view is collapsed.
        if (mode == DisplayMode.INLINE || mode == DisplayMode.OVERLAY) {
            collapsedPane.setVisible(false);
        } else {
            collapsedPane.setVisible(!isExpanded());
        }
        revalidate();
        repaint();
    }


    /**
     * Returns the page that shall be displayed when the navigation pane is open.
     * Has to be a non-null page.
     *
     * @return the page that shall be displayed when the pane is open
     */
    public JComponent getExpandedPane() {
        return expandedPane;
    }


    /**
     * Sets the page that shall be displayed when the navigation pane is open.
     *
     * @param newValue the page that shall be displayed when the pane is open
     * @see #getExpandedPane()
     */
    public void setExpandedPane(JComponent newValue) {
        expandedPane = Preconditions.checkNotNull(newValue, "The %s must not be null.", "expanded pane");

        // The pane lives either in the JLayeredPane.DEFAULT_LAYER or in the JLayeredPane.POPUP_LAYER
        int layer = -1;
        CellConstraints cc;
        // In overlay modes the pane spans both columns in the popup layer, so it covers the
        // content instead of pushing it aside. Inline modes keep it in column 1 on the default
        // layer.
        if (mode == DisplayMode.COMPACT_OVERLAY || mode == DisplayMode.OVERLAY) {
            cc = CC.xyw(1, 1, 2, "left, fill");
            layer = JLayeredPane.POPUP_LAYER;
        } else {
            cc = CC.xy(1, 1);
            layer = JLayeredPane.DEFAULT_LAYER;
        }
        add(expandedPane, cc);
        // The layer is set after add(), since add with cell constraints places the component in
        // the default layer.
        setLayer(expandedPane, layer);
        expandedPane.setVisible(isExpanded());
        revalidate();
        repaint();
    }


    /**
     * Returns the content component shown in the right area.
     *
     * @return the content component for the right area
     */
    public JComponent getContent() {
        return content;
    }


    /**
     * Sets the content component shown in the right area.
     *
     * @param newValue the content page for the right area, typically a {@link FluentPage}
     */
    public void setContent(JComponent newValue) {
        content = Preconditions.checkNotNull(newValue, "The %s must not be null.", "content");
        add(content, CC.xy(2, 1));
        revalidate();
        repaint();
    }


    /**
     * Collapses the navigation pane if it is displayed as overlay.
     */
    public void onNavigationPaneButtonPerformed() {
        // Inline modes keep their expanded state, because there the open pane does not cover the
        // content.
        if (mode == DisplayMode.COMPACT_OVERLAY || mode == DisplayMode.OVERLAY) {
            setExpanded(false);
        }
    }


    /**
     * Sets collapsedPane and expandedPane visibilities based on the display mode
     * and the expanded state.
     */
    private void updateVisibilities() {
        // Panes may be unset when the mode or expanded state changes first, as in the
        // NavigationView constructor.
        if (collapsedPane != null) {
            // Here the collapsed pane is shown only in the compact modes, and only while the view
            // is collapsed.
            collapsedPane.setVisible((mode == DisplayMode.COMPACT_INLINE || mode == DisplayMode.COMPACT_OVERLAY)
                    && !isExpanded());
        }
        if (expandedPane != null) {
            expandedPane.setVisible(isExpanded());
        }
        revalidate();
        repaint();
    }

}
