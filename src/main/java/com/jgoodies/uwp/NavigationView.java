/*
 * A navigation control built as a bean around one SplitView. It maps its three display modes onto
 * the SplitView's mode and expanded state, and whether a header is set decides between overlay and
 * inline modes. Setters store the value, fire a property change and rebuild the panel, but rebuild
 * does nothing until getPanel() first creates the panel. The nested Builder collects items, footer
 * actions and a settings page. From them it builds a closed pane showing icons only and an open
 * pane showing icons and text, plus content from a raw component or a PageFrame, with an optional
 * overlay. The navigation button switches between compact and expanded.
 */
package com.jgoodies.uwp;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.bean.Bean;
import com.jgoodies.common.jsdl.icon.IconValue;
import com.jgoodies.fluent.SplitView;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.navigation.Page;
import com.jgoodies.navigation.PageFrame;
import com.jgoodies.navigation.PageModel;
import com.jgoodies.uwp.internal.NavigationPane;
import com.jgoodies.uwp.resources.WindowsThemes;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * A navigation control that provides a collapsing navigation menu
 * with navigation options for your app.
 * <p>
 * Summary:
 * <ul>
 *     <li>Employs a split view layout</li>
 *     <li>Has three display modes: minimal, compact and expanded</li>
 *     <li>Provides a vertical list of navigation options, top and bottom</li>
 *     <li>Uses a navigation button to expand and collapse</li>
 *     <li>Provides an optional header and footer</li>
 * </ul>
 */
public final class NavigationView
        extends Bean {

    /**
     * MINIMAL maps to an inline, collapsed split view. COMPACT and EXPANDED share one split-view
     * mode and differ only in whether the split view is expanded.
     */
    public static enum DisplayMode {
        MINIMAL, COMPACT, EXPANDED
    }

    // Properties
    public static final String PROPERTY_MODE = "mode";
    /**
     * The property names fired by the matching setters.
     */
    public static final String PROPERTY_CLOSED = "closed";
    public static final String PROPERTY_PANE_CLOSED = "paneClosed";
    public static final String PROPERTY_PANE_OPEN = "paneOpen";
    public static final String PROPERTY_HEADER = "header";
    public static final String PROPERTY_CONTENT = "content";

    /**
     * A single split view is created once and reused. Each rebuild sets its panes and content
     * again and places it back into the panel.
     */
    private final SplitView splitView
            = new SplitView(SplitView.DisplayMode.COMPACT_INLINE);

    private DisplayMode mode;
    private JComponent paneClosed;
    private JComponent paneOpen;
    private JComponent header;
    private JComponent content;
    private JPanel panel;

    /**
     * A null mode is rejected. The split view is synced right away, while no panel exists yet.
     */
    public NavigationView(DisplayMode mode) {
        this.mode = Preconditions.checkNotNull(mode,
                "The %s must not be null.", PROPERTY_MODE);
        updateSplitViewMode();
    }

    public DisplayMode getMode() {
        return mode;
    }

    /**
     * The new mode is stored and fired before the split view is updated, so listeners run while
     * the split view still shows the old mode. Unlike the pane setters, this doesn't rebuild the
     * panel.
     */
    public void setMode(DisplayMode newValue) {
        Preconditions.checkNotNull(newValue,
                "The %s must not be null.", "display mode");
        DisplayMode mode = this.mode;
        this.mode = newValue;
        firePropertyChange(PROPERTY_MODE, mode, newValue);
        updateSplitViewMode();
    }

    public JComponent getPaneClosed() {
        return paneClosed;
    }

    /**
     * Null is accepted here, unlike for the open pane and the content.
     */
    public void setPaneClosed(JComponent newValue) {
        JComponent paneClosed = this.paneClosed;
        this.paneClosed = newValue;
        firePropertyChange(PROPERTY_PANE_CLOSED, paneClosed, newValue);
        rebuild();
    }

    public JComponent getPaneOpen() {
        return paneOpen;
    }

    public void setPaneOpen(JComponent newValue) {
        Preconditions.checkNotNull(newValue,
                "The %s must not be null.", "open pane");
        JComponent paneOpen = this.paneOpen;
        this.paneOpen = newValue;
        firePropertyChange(PROPERTY_PANE_OPEN, paneOpen, newValue);
        rebuild();
    }

    public JComponent getHeader() {
        return header;
    }

    /**
     * The header may be null, and its presence decides the rebuild layout and the split-view mode.
     */
    public void setHeader(JComponent newValue) {
        JComponent header = this.header;
        this.header = newValue;
        firePropertyChange(PROPERTY_HEADER, header, newValue);
        rebuild();
    }

    public JComponent getContent() {
        return content;
    }

    public void setContent(JComponent newValue) {
        Preconditions.checkNotNull(newValue,
                "The %s must not be null.", "content");
        JComponent content = this.content;
        this.content = newValue;
        firePropertyChange(PROPERTY_CONTENT, content, newValue);
        rebuild();
    }

    /**
     * Creates the transparent panel on first call and fills it through rebuild. Setters called
     * before this only store their values.
     */
    public JComponent getPanel() {
        if (panel == null) {
            panel = new JPanel(null);
            panel.setOpaque(false);
            rebuild();
        }
        return panel;
    }

    // Building ***************************************************************

    private void rebuild() {
        // Before getPanel() has run, there is nothing to rebuild yet.
        if (panel == null) {
            return;
        }
        // Old children are removed so the header, button and split view are not added twice.
        panel.removeAll();
        updateSplitViewMode();
        splitView.setExpandedPane(getPaneOpen());
        splitView.setCollapsedPane(getPaneClosed());
        splitView.setContent(getContent());
        // With a header, row 1 holds a navigation button and the header, and the split view spans
        // both columns of row 2. Without a header, the split view fills the whole panel.
        if (header != null) {
            new FormBuilder()
                    .columns("pref, fill:pref:grow")
                    .rows("p, f:p:g")
                    .panel(panel)
                    .add(createNavigationButton(false)).xy(1, 1)
                    .add(header).xy(2, 1)
                    .add(splitView).xyw(1, 2, 2);
        } else {
            new FormBuilder()
                    .columns("fill:0:grow")
                    .rows("f:0:g")
                    .panel(panel)
                    .add(splitView).xy(1, 1);
        }
        // The panel may already be on screen, so it is laid out and painted again after its
        // children change.
        panel.revalidate();
        panel.repaint();
    }

    /**
     * The transparent button uses the dark-and-blue theme background, the other one the menu-blue
     * background. The header row uses the non-transparent button.
     */
    private JComponent createNavigationButton(boolean transparent) {
        AppBar appBar = new AppBar();
        Color background = transparent
                ? WindowsThemes.DARK_AND_BLUE.getBackground()
                : WindowsThemes.MENU_BLUE.getBackground();
        return appBar.createNavigationButton(this::onNavigationPerformed,
                background);
    }

    /**
     * COMPACT switches to EXPANDED. Both EXPANDED and MINIMAL switch to COMPACT, so a press while
     * MINIMAL leads to COMPACT.
     */
    private void onNavigationPerformed(ActionEvent evt) {
        setMode(mode == DisplayMode.COMPACT
                ? DisplayMode.EXPANDED
                : DisplayMode.COMPACT);
    }

    /**
     * Example: COMPACT with a header gives COMPACT_OVERLAY and not expanded, while EXPANDED
     * without a header gives COMPACT_INLINE and expanded. The default branch is never reached for
     * the three enum values.
     */
    private void updateSplitViewMode() {
        boolean hasHeader = getHeader() != null;
        switch (mode) {
            case MINIMAL:
                splitView.setMode(SplitView.DisplayMode.INLINE);
                splitView.setExpanded(false);
                break;
            case COMPACT:
                splitView.setMode(hasHeader
                        ? SplitView.DisplayMode.COMPACT_OVERLAY
                        : SplitView.DisplayMode.COMPACT_INLINE);
                splitView.setExpanded(false);
                break;
            case EXPANDED:
                splitView.setMode(hasHeader
                        ? SplitView.DisplayMode.COMPACT_OVERLAY
                        : SplitView.DisplayMode.COMPACT_INLINE);
                splitView.setExpanded(true);
                break;
            default:
                break;
        }
    }

    // Builder ****************************************************************

    /**
     * A builder for {@link NavigationView}.
     */
    public static final class Builder {

        /**
         * The view being configured. Only the header is applied at once; the panes and content are
         * applied in build().
         */
        private final NavigationView target;
        /**
         * Items in insertion order, which may include the SEPARATOR marker.
         */
        private final List<NavigationViewItem> items = new ArrayList<>();
        private final List<Action> footerActions = new ArrayList<>();

        private PageModel pageModel;
        private NavigationViewItem settingsItem;
        private JComponent optionalRawContent;
        private JComponent optionalOverlay;

        /**
         * A fresh view starts in COMPACT mode.
         */
        public Builder() {
            this(new NavigationView(DisplayMode.COMPACT));
        }

        public Builder(NavigationView target) {
            this.target = target;
        }

        public Builder pageModel(PageModel pageModel) {
            this.pageModel = pageModel;
            return this;
        }

        public Builder item(IconValue icon, Page page) {
            return item(icon.toIcon(), page);
        }

        public Builder item(Icon icon, Page page) {
            items.add(new NavigationViewItem(icon, page));
            return this;
        }

        public Builder footer(Action action) {
            footerActions.add(action);
            return this;
        }

        public Builder separator(boolean visible) {
            items.add(NavigationViewItem.SEPARATOR);
            return this;
        }

        public Builder settings(IconValue icon, Page page) {
            return settings(icon.toIcon(), page);
        }

        public Builder settings(Icon icon, Page page) {
            settingsItem = new NavigationViewItem(icon, page);
            return this;
        }

        /**
         * Applied to the target at once, because the panes built later check the target's header.
         * Call this before build(), or both panes will include a navigation button.
         */
        public Builder header(JComponent header) {
            target.setHeader(header);
            return this;
        }

        public Builder content(JComponent optionalRawContent) {
            this.optionalRawContent = optionalRawContent;
            return this;
        }

        public Builder overlay(JComponent optionalOverlay) {
            this.optionalOverlay = optionalOverlay;
            return this;
        }

        /**
         * Sets the closed pane, the open pane and the content, in that order. Each setter rebuilds
         * the panel if it already exists.
         */
        public NavigationView build() {
            target.setPaneClosed(buildPaneClosed());
            target.setPaneOpen(buildPaneOpen());
            target.setContent(buildContent());
            return target;
        }

        /**
         * Uses the raw content if one was given, otherwise a PageFrame for the page model. An
         * overlay shares the single cell, anchored at the bottom right. It is added first, so
         * Swing paints it above the content.
         */
        private JComponent buildContent() {
            JComponent rawContent = optionalRawContent != null
                    ? optionalRawContent
                    : new PageFrame(pageModel);
            if (optionalOverlay == null) {
                return rawContent;
            }
            return new FormBuilder()
                    .columns("fill:pref:grow")
                    .rows("f:p:g")
                    .add(optionalOverlay).xy(1, 1, "right, bottom")
                    .add(rawContent).xy(1, 1)
                    .build();
        }

        private JComponent buildPaneClosed() {
            return buildPane(NavigationPane.DisplayMode.ICON_ONLY,
                    includeNavigationButton());
        }

        private JComponent buildPaneOpen() {
            return buildPane(NavigationPane.DisplayMode.ICON_AND_TEXT,
                    includeNavigationButton());
        }

        /**
         * The pane carries its own navigation button only when there is no header, because with a
         * header the button sits in the header row.
         */
        private boolean includeNavigationButton() {
            return target.getHeader() == null;
        }

        private JComponent buildPane(
                NavigationPane.DisplayMode mode,
                boolean includeNavigationButton) {
            NavigationPane pane = new NavigationPane(mode);
            if (includeNavigationButton) {
                // The open pane, which shows icon and text, gets the transparent button.
                boolean transparent = mode == NavigationPane.DisplayMode.ICON_AND_TEXT;
                pane.addNavigationButton(
                        target.createNavigationButton(transparent));
            }
            // Items go to the top in insertion order, skipping separator markers. Footer actions
            // go to the bottom, followed by the settings item, if any.
            for (NavigationViewItem item : items) {
                if (item != NavigationViewItem.SEPARATOR) {
                    pane.addTop(item.icon, pageModel, item.page);
                }
            }
            for (Action action : footerActions) {
                pane.addBottom(action);
            }
            if (settingsItem != null) {
                pane.addBottom(settingsItem.icon, pageModel, settingsItem.page);
            }
            return pane.buildPanel();
        }

    }

    // Helper Class ***********************************************************

    private final static class NavigationViewItem {
        /**
         * Compared by identity in buildPane.
         */
        static final NavigationViewItem SEPARATOR
                = new NavigationViewItem(null, null);
        final Icon icon;
        final Page page;

        NavigationViewItem(Icon icon, Page page) {
            this.icon = icon;
            this.page = page;
        }
    }

}
