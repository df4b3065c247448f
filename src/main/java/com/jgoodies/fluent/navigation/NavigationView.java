package com.jgoodies.fluent.navigation;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.bean.Bean;
import com.jgoodies.common.jsdl.JSDLCommonSetup;
import com.jgoodies.common.jsdl.action.ActionBuilder;
import com.jgoodies.common.jsdl.icon.DynamicIconValue;
import com.jgoodies.common.jsdl.icon.IconValue;
import com.jgoodies.common.jsdl.util.IconUtils;
import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.fluent.SplitView;
import com.jgoodies.fluent.Theme;
import com.jgoodies.fluent.internal.FluentButtonFactory;
import com.jgoodies.fluent.internal.FluentResources;
import com.jgoodies.fluent.internal.IFluentResources;
import com.jgoodies.fluent.internal.NavigationPane;
import com.jgoodies.fluent.resources.WindowsThemes;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Forms;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.navigation.Page;
import com.jgoodies.navigation.PageFrame;
import com.jgoodies.navigation.PageModel;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The UWP-inspired main navigation dialog facilitates navigating around an entire app and
 * makes it easy to switch between content pages within your app. It shows a frame with a
 * navigation pane.
 * <p>
 * In most scenarios you can just use the {@link Builder} to create new instances.
 */
public final class NavigationView extends Bean {

    public enum DisplayMode {MINIMAL, COMPACT, EXPANDED}

    /**
     * The layout that the builder requests: the pane on the left in expanded (LEFT),
     * compact or minimal mode, a bar on top (TOP), or a left mode chosen by the
     * panel's width (AUTO): minimal below the compact threshold width,
     * compact below the expanded threshold width, expanded otherwise.
     */
    public enum NavigationViewDisplayMode {AUTO, LEFT, LEFT_COMPACT, LEFT_MINIMAL, TOP}

    public static final String PROPERTY_MODE = "mode";
    public static final String PROPERTY_CLOSED = "closed";
    public static final String PROPERTY_PANE_CLOSED = "paneClosed";
    public static final String PROPERTY_PANE_OPEN = "paneOpen";
    public static final String PROPERTY_HEADER = "header";
    public static final String PROPERTY_CONTENT = "content";

    /**
     * The initial split mode is replaced at once by updateSplitViewMode() in the constructor; the
     * same SplitView instance is reused across every rebuild.
     */
    private final SplitView splitView = new SplitView(SplitView.DisplayMode.COMPACT_INLINE);
    private final IFluentResources uwpResources = FluentResources.getInstance();
    private final NavigationViewFactory factory = new NavigationViewFactory(null);
    private DisplayMode mode;
    private JComponent paneClosed;
    private JComponent paneOpen;
    private JComponent header;
    private JComponent content;
    private JPanel panel;
    private NavigationViewDisplayMode displayMode;
    private int compactModeThresholdWidth = 641;
    private int expandedModeThresholdWidth = 1008;
    private boolean menuButtonVisible = true;
    private Theme theme;


    /**
     * Constructs a {@code NavigationView} with the given display mode.
     *
     * @param mode the display mode
     */
    public NavigationView(DisplayMode mode) {
        // The mode must be assigned before updateSplitViewMode(), which switches on it. The header
        // is still null here, so the inline split variants are chosen.
        this.mode = Preconditions.checkNotNull(mode, "The %s must not be null.", "mode");
        updateSplitViewMode();
    }


    /**
     * Returns the view's display mode, which is one of minimal, compact, or expanded.
     *
     * @return the view's display mode
     */
    public DisplayMode getMode() {
        return mode;
    }


    /**
     * Sets the view's minimal, compact, or expanded display mode.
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
        // The split view is adjusted even if the old and new values are equal. The panel is not
        // rebuilt, so the pane placement chosen by the last rebuild stays.
        firePropertyChange(PROPERTY_MODE, mode, newValue);
        updateSplitViewMode();
    }


    /**
     * Returns the page that shall be displayed when the navigation is closed.
     * Usually a {@code JPanel} with a close menu button and some icons
     * that correspond to the main navigation items.<p>
     * Can be {@code null}, in which case the overall header shall also be {@code null},
     * for example in minimal mode. It can be {@code null} in expanded mode in order
     * to show a header area only if there is a header action to display.
     * In compact mode neither the pane nor the header can be null.
     *
     * @return the page that shall be displayed when the navigation is closed
     */
    public JComponent getPaneClosed() {
        return paneClosed;
    }


    /**
     * Sets the page that shall be displayed when the navigation is closed.
     * See {@link #getPaneClosed()} for a description.
     * The value can be {@code null}.
     *
     * <p>Fires a property change for property {@value #PROPERTY_PANE_CLOSED}.
     *
     * @param newValue the page that shall be displayed when the navigation is closed
     * @see #getPaneClosed()
     */
    public void setPaneClosed(JComponent newValue) {
        JComponent paneClosed = this.paneClosed;
        this.paneClosed = newValue;
        firePropertyChange(PROPERTY_PANE_CLOSED, paneClosed, newValue);
        // Before getPanel() has been called, rebuild() returns at once, so setters only store the
        // value.
        rebuild();
    }


    /**
     * Returns the page that shall be displayed when the navigation pane is open.
     * Has to be a non-null page.
     *
     * @return the page that shall be displayed when the pane is open
     */
    public JComponent getPaneOpen() {
        return paneOpen;
    }


    /**
     * Sets the page that shall be displayed when the navigation pane is open.
     * The value must not be {@code null}.
     *
     * <p>Fires a property change for property {@value #PROPERTY_PANE_OPEN}.
     *
     * @param newValue the page that shall be displayed when the pane is open
     * @see #getPaneOpen()
     */
    public void setPaneOpen(JComponent newValue) {
        Preconditions.checkNotNull(newValue, "The %s must not be null.", "open pane");
        JComponent paneOpen = this.paneOpen;
        this.paneOpen = newValue;
        firePropertyChange(PROPERTY_PANE_OPEN, paneOpen, newValue);
        // A new open pane reaches the split view only through rebuild(), which also picks its
        // layer from the current split mode.
        rebuild();
    }


    /**
     * Returns the page that shall be displayed as header above the pane.
     *
     * @return the page that shall be displayed as header above the pane
     */
    public JComponent getHeader() {
        return header;
    }


    /**
     * Sets the page that shall be displayed as header above the pane.
     *
     * <p>Fires a property change for property {@value #PROPERTY_HEADER}.
     *
     * @param newValue the page that shall be displayed as header above the pane,
     *                 can be {@code null}.
     * @see #getHeader()
     */
    public void setHeader(JComponent newValue) {
        JComponent header = this.header;
        this.header = newValue;
        firePropertyChange(PROPERTY_HEADER, header, newValue);
        // The header decides both the split mode (overlay or inline) and the layout of the outer
        // panel, so both are recomputed.
        rebuild();
    }


    /**
     * Returns the content component shown in the right area.
     *
     * @return the content page for the right area
     */
    public JComponent getContent() {
        return content;
    }


    /**
     * Sets the content component shown in the right area.
     *
     * <p>Fires a property change for property {@value #PROPERTY_CONTENT}.
     *
     * @param newValue the content page for the right area, typically a {@link FluentPage}
     */
    public void setContent(JComponent newValue) {
        Preconditions.checkNotNull(newValue, "The %s must not be null.", "content");
        JComponent content = this.content;
        this.content = newValue;
        firePropertyChange(PROPERTY_CONTENT, content, newValue);
        rebuild();
    }


    /**
     * Returns the {@code JPanel} that shows this view.
     * Lazily creates the view on the first call, see {@link #rebuild()}.
     *
     * @return a panel that shows the pane with the given content
     */
    public JComponent getPanel() {
        // The panel is created with no layout; rebuild() gives it a FormLayout through
        // FormBuilder.panel(panel).
        if (panel == null) {
            panel = new JPanel(null);
            panel.setOpaque(theme != null);
            if (theme != null) {
                panel.setBackground(theme.background());
            }
            panel.addComponentListener(new ComponentAdapter() {
                @Override
                public void componentResized(ComponentEvent evt) {
                    updateAutoMode();
                }
            });
            rebuild();
        }
        return panel;
    }


    /**
     * Opens or closes the navigation pane. A closed pane is compact, or minimal
     * if the view shall be minimal or is too narrow for the compact mode.
     *
     * @param open {@code true} to open, {@code false} to close the pane
     */
    public void setPaneOpen(boolean open) {
        if (displayMode == NavigationViewDisplayMode.TOP) {
            return;
        }
        setMode(open ? DisplayMode.EXPANDED : collapsedMode());
    }


    private DisplayMode collapsedMode() {
        boolean minimal = displayMode == NavigationViewDisplayMode.LEFT_MINIMAL
                || displayMode == NavigationViewDisplayMode.AUTO
                   && panel != null && panel.getWidth() < compactModeThresholdWidth;
        return minimal ? DisplayMode.MINIMAL : DisplayMode.COMPACT;
    }


    /**
     * In AUTO display mode, picks the mode that fits the panel's width.
     */
    private void updateAutoMode() {
        if (displayMode != NavigationViewDisplayMode.AUTO) {
            return;
        }
        int width = panel.getWidth();
        DisplayMode newMode = width < compactModeThresholdWidth
                ? DisplayMode.MINIMAL
                : width < expandedModeThresholdWidth ? DisplayMode.COMPACT : DisplayMode.EXPANDED;
        if (newMode != mode) {
            setMode(newMode);
        }
    }


    // Building Code ******************************************************************

    /**
     * Rebuilds the view on opened and closed view changes and adjusts content.
     * */
    private void rebuild() {
        // Setters may run before the panel exists, for example from the Builder; the stored values
        // are used on the first getPanel().
        if (panel == null) { // Has not been lazily initialized yet
            return;
        }
        // Clears the previous layout so repeated rebuilds do not stack the button, header and
        // split view again.
        panel.removeAll();
        if (displayMode == NavigationViewDisplayMode.TOP) {
            // The open pane is a horizontal bar above the content; no split view is needed.
            new FormBuilder()
                    .columns("fill:0:grow").rows("p, f:0:g")
                    .panel(panel)
                    .add(getPaneOpen()).xy(1, 1)
                    .add(getContent()).xy(1, 2);
            panel.revalidate();
            panel.repaint();
            return;
        }
        // This must run before setExpandedPane(), because SplitView picks the pane's cell and
        // layer from its mode at the moment the pane is added.
        updateSplitViewMode();
        // The three SplitView setters reject null, so the open pane, closed pane and content must
        // all be set once the panel exists.
        splitView.setExpandedPane(getPaneOpen());
        splitView.setCollapsedPane(getPaneClosed());
        splitView.setContent(getContent());
        if (header != null) {
            // With a header, row 1 holds the navigation button and the header, and the split view
            // spans both columns in row 2.
            new FormBuilder()
                    .columns("pref, fill:pref:grow").rows("p, f:p:g")
                    .panel(panel)
                    .add(menuButtonVisible ? createNavigationButton(false) : null).xy(1, 1)
                    .add(header).xy(2, 1)
                    .add(splitView).xyw(1, 2, 2);
        } else {
            // A base size of 0 with grow lets the single cell take the available space instead of
            // the split view's preferred size.
            new FormBuilder()
                    .columns("fill:0:grow").rows("f:0:g")
                    .panel(panel)
                    .add(splitView).xy(1, 1);
        }
        // Components were removed and added on a panel that may already be showing, so layout and
        // painting must be redone.
        panel.revalidate();
        panel.repaint();
    }


    // Helper Code for Creating parts of NavigationView *****************************
    private JComponent createNavigationButton(boolean transparent) {
        // The header row passes false, so this button gets the MENU_BLUE background; only the open
        // pane uses the other variant.
        return factory.createNavigationButton(this::onNavigationPerformed, transparent);
    }


    private JComponent createSearchButton(DynamicIconValue icon, JComponent searchField) {
        JButton button = factory.createSearchButton(icon);
        button.setToolTipText(uwpResources.getNavigationViewSearchText());
        // The listener keeps the search field, which must be non-null when the button is pressed.
        button.addActionListener(evt -> onExpandSearchPerformed(evt, searchField));
        return button;
    }


    private void onNavigationPerformed(ActionEvent evt) {
        // Toggles between COMPACT and EXPANDED only. For example, MINIMAL goes to EXPANDED and
        // EXPANDED goes to COMPACT.
        setMode(mode == DisplayMode.EXPANDED ? DisplayMode.COMPACT : DisplayMode.EXPANDED);
    }


    /**
     * Expands the NavPane on magnifying-glass button press and focuses the search field.
     *
     * @param evt         the ActionEvent
     * @param searchField the optional search component
     */
    private void onExpandSearchPerformed(ActionEvent evt, JComponent searchField) {
        // The field lives only in the open pane, so the view is expanded first and focus is
        // requested afterwards.
        setMode(DisplayMode.EXPANDED);
        searchField.requestFocusInWindow();
    }


    /**
     * Adjusts the SplitView display mode from the NavigationView display mode.
     */
    private void updateSplitViewMode() {
        boolean hasHeader = getHeader() != null;
        // With a header, the open pane overlays the content. Without one, it sits inline beside
        // the content. MINIMAL always uses INLINE and stays collapsed.
        switch (mode) {

            case MINIMAL:
                splitView.setMode(SplitView.DisplayMode.INLINE);
                splitView.setExpanded(false);
                break;

            case COMPACT:
                // Setting the mode and the expanded state each fire their own change and refresh
                // visibilities separately.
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
        }
    }


    // Builder ************************************************************************

    public static final class Builder {

        private final NavigationView target;
        private final IFluentResources resources;
        private final List<NavigationElement> elements = new ArrayList<>();
        private final List<Action> footerActions = new ArrayList<>();
        private PageModel pageModel;
        private NavigationItem settingsItem;

        private JComponent optionalSearchField;
        private JComponent optionalRawContent;
        private JComponent optionalOverlay;
        private boolean headerNavigation;
        private boolean backButtonVisible;
        private String paneTitle;


        public Builder() {
            // A builder created without a view starts in compact mode.
            this(new NavigationView(DisplayMode.COMPACT));
        }

        public Builder(NavigationView target) {
            this.target = target;
            this.resources = FluentResources.getInstance();
        }


        public Builder pageModel(PageModel pageModel) {
            this.pageModel = pageModel;
            return this;
        }


        /**
         * @param theme provides the background of the view's panel
         * @return this Builder instance
         */
        public Builder theme(Theme theme) {
            target.theme = theme;
            return this;
        }


        public Builder displayMode(NavigationViewDisplayMode displayMode) {
            target.displayMode = Preconditions.checkNotNull(displayMode, "The %s must not be null.", "display mode");
            return this;
        }


        /**
         * @param width in AUTO display mode, the minimum panel width for the compact mode
         * @return this Builder instance
         */
        public Builder compactModeThresholdWidth(int width) {
            target.compactModeThresholdWidth = width;
            return this;
        }


        /**
         * @param width in AUTO display mode, the minimum panel width for the expanded mode
         * @return this Builder instance
         */
        public Builder expandedModeThresholdWidth(int width) {
            target.expandedModeThresholdWidth = width;
            return this;
        }


        public Builder menuButtonVisible(boolean visible) {
            target.menuButtonVisible = visible;
            return this;
        }


        /**
         * @param visible whether to show a button that goes back in the page model
         * @return this Builder instance
         */
        public Builder backButtonVisible(boolean visible) {
            this.backButtonVisible = visible;
            return this;
        }


        public Builder paneTitle(String title) {
            this.paneTitle = title;
            return this;
        }


        /**
         * Moves the menu button, back button and pane title into a header row above
         * the panes; the open pane then overlays the content.
         * Ignored in TOP display mode.
         *
         * @return this Builder instance
         */
        public Builder headerNavigation() {
            this.headerNavigation = true;
            return this;
        }


        /**
         * Adds a search field in expanded mode or, in compact mode,
         * a search button that opens the view
         * and requests the focus on the search field.
         *
         * @param searchField the search field to be used
         * @return this Builder instance
         */
        public Builder search(JComponent searchField) {
            this.optionalSearchField = searchField;
            return this;
        }


        /**
         * Adds a header to the navigation items list.
         *
         * @param name The name of the section (e.g "Vegetables")
         * @return this Builder instance
         */
        public Builder itemHeader(String name) {
            elements.add(new NavigationItemHeader(name));
            return this;
        }


        /**
         * Adds a custom JComponent to the navigation list.
         *
         * @param c the component to be added as item.
         * @return this Builder instance
         */
        public Builder item(JComponent c) {
            elements.add(new NavigationCustomItem(c));
            return this;
        }


        /**
         * Adds a new item to the navigation list.
         *
         * @param icon The icon to use
         * @param page The page to display as content
         * @return this Builder instance
         */
        public Builder item(IconValue icon, Page page) {
            // The icon must be non-null, since toIcon() is called on it directly.
            return item(icon.toIcon(), page);
        }


        /**
         * Adds a new item to the navigation list.
         *
         * @param icon The icon to use
         * @param page The page to display as content
         * @return this Builder instance
         */
        public Builder item(Icon icon, Page page) {
            elements.add(new NavigationItem(icon, page));
            return this;
        }


        /**
         * Adds a new item to the navigation list.
         *
         * @param icon The icon to use
         * @param text The item's text, instead of the page's display string
         * @param page The page to display as content
         * @return this Builder instance
         */
        public Builder item(IconValue icon, String text, Page page) {
            elements.add(new NavigationItem(icon.toIcon(), text, page));
            return this;
        }


        /**
         * Adds a new {@link Page} as item to the navigation list.
         * If the page is an {@code AbstractPage}, the page's icon gets
         * also used for the navigation item.
         *
         * @param page The page to add as item and to display as content
         * @return this Builder instance
         */
        public Builder item(Page page) {
            // Pages that are not AbstractPage get no icon, and the item is then left out of the
            // icon-only closed pane.
            Icon icon = page instanceof Page.AbstractPage
                    ? ((Page.AbstractPage) page).getIcon()
                    : null;
            elements.add(new NavigationItem(icon, page));
            return this;
        }


        /**
         * Conditionally adds a new item to the navigation list
         * if expression evaluates to true.
         *
         * @param expression The expression to evaluate
         * @param icon       The icon to use
         * @param page       The page to display as content
         * @return this Builder instance
         */
        public Builder item(boolean expression, IconValue icon, Page page) {
            // When the expression is false, nothing is evaluated from the icon or page and the
            // builder is returned unchanged.
            return expression ? item(icon, page) : this;
        }


        /**
         * Conditionally adds a new item to the navigation list
         * if expression evaluates to true.
         *
         * @param expression The expression to evaluate
         * @param icon       The icon to use
         * @param page       The page to display as content
         * @return this Builder instance
         */
        public Builder item(boolean expression, Icon icon, Page page) {
            return expression ? item(icon, page) : this;
        }


        /**
         * Adds a new separator to the navigation list.
         *
         * @return this Builder instance
         */
        public Builder separator() {
            elements.add(new NavigationSeparator());
            return this;
        }


        public Builder footer(Action action) {
            // Footer actions appear in both panes in the order they were added, before the
            // settings item.
            footerActions.add(action);
            return this;
        }


        /**
         * Sets the settings page, shown with the resources' settings icon.
         */
        public Builder settings(Page page) {
            return settings(resources.getNavigationViewSettingsIcon(), page);
        }

        public Builder settings(IconValue icon, Page page) {
            return settings(icon.toIcon(), page);
        }

        public Builder settings(Icon icon, Page page) {
            // Only one settings item is kept, so a later call replaces the earlier one.
            this.settingsItem = new NavigationItem(icon, page);
            return this;
        }


        /**
         * @param icon          a centered button icon, e.g. created from LineAwesome
         * @param displayString the string to be displayed on the settings button
         * @param handler       the handler that processes events triggered from the settings button
         * @return this Builder instance
         */
        public Builder settings(IconValue icon, String displayString, Consumer<ActionEvent> handler) {
            // This variant adds a footer action rather than setting the settings item, so it keeps
            // its place among the other footer actions.
            return footer(new ActionBuilder()
                    .smallIcon(IconUtils.pad(icon, ScreenScaling.physicalInsets(0, 3, 0, 0)))
                    .text(displayString)
                    .shortDescription(displayString)
                    .handler(handler)
                    .build());
        }


        public Builder header(JComponent header) {
            // The header goes straight to the view, so call this before build(). Whether the panes
            // contain a navigation button is decided from it at build time.
            target.setHeader(header);
            return this;
        }


        /**
         * Sets the raw component for the content area on the right side of the SplitView.
         * Use this for custom content. If you just need switchable pages,
         * use {@link #pageModel(PageModel)} instead, which creates a {@link PageFrame}
         * for its content.
         *
         * @param optionalRawContent the raw content component used for the content area
         * @return this builder instance
         */
        public Builder content(JComponent optionalRawContent) {
            this.optionalRawContent = optionalRawContent;
            return this;
        }


        /**
         * Sets an optional overlay displayed above the content frame,
         * for example a Ribbon.
         *
         * @param optionalOverlay the content overlay
         * @return this Builder instance
         */
        public Builder overlay(JComponent optionalOverlay) {
            this.optionalOverlay = optionalOverlay;
            return this;
        }


        public NavigationView build() {
            NavigationViewDisplayMode displayMode = target.displayMode;
            if (displayMode == NavigationViewDisplayMode.TOP) {
                target.setPaneOpen(buildTopPane());
                target.setContent(buildContent());
                return target;
            }
            if (headerNavigation) {
                target.setHeader(buildHeader());
            }
            // Each setter rebuilds only if the view's panel already exists; for a fresh view they
            // just store the values.
            target.setPaneClosed(buildPaneClosed());
            target.setPaneOpen(buildPaneOpen());
            target.setContent(buildContent());
            if (displayMode == NavigationViewDisplayMode.LEFT) {
                target.setMode(DisplayMode.EXPANDED);
            } else if (displayMode == NavigationViewDisplayMode.LEFT_COMPACT) {
                target.setMode(DisplayMode.COMPACT);
            } else if (displayMode == NavigationViewDisplayMode.LEFT_MINIMAL) {
                target.setMode(DisplayMode.MINIMAL);
            }
            return target;
        }


        /**
         * Builds the header row content: the optional back button and pane title.
         */
        private JComponent buildHeader() {
            return new FormBuilder()
                    .columns("pref, 12epx, pref, 0:grow").rows("f:48epx")
                    .background(WindowsThemes.MENU_BLUE.getBackground())
                    .add(backButtonVisible ? createBackButton(WindowsThemes.MENU_BLUE) : null).xy(1, 1)
                    .add(paneTitle != null ? createPaneTitleLabel() : null).xy(3, 1)
                    .build();
        }


        /**
         * Builds a horizontal bar with the back button, pane title, search field and items
         * on the leading side and the footer actions and settings on the trailing side.
         */
        private JComponent buildTopPane() {
            NavigationPane pane = new NavigationPane(NavigationPane.DisplayMode.ICON_AND_TEXT);
            if (backButtonVisible) {
                pane.addHeaderItem(createBackButton(WindowsThemes.DARK_AND_BLUE));
            }
            if (paneTitle != null) {
                pane.addHeaderItem(createPaneTitleLabel());
            }
            if (optionalSearchField != null) {
                optionalSearchField.setFont(resources.getAppBarButtonFont());
                pane.addHeaderItem(Forms.paddedGrow(optionalSearchField, "8epx, 14epx, 8epx, 14epx"));
            }
            for (NavigationElement element : elements) {
                element.addTo(pane, pageModel);
            }
            for (Action action : footerActions) {
                pane.addFooter(action);
            }
            if (settingsItem != null) {
                pane.addFooterItem(settingsItem.icon, pageModel, settingsItem.page);
            }
            return pane.buildTopPanel();
        }


        private JComponent createBackButton(Theme theme) {
            return new BackButton(pageModel, theme).getComponent();
        }


        private JComponent createPaneTitleLabel() {
            JLabel label = new JLabel(paneTitle);
            label.setFont(resources.getAppBarButtonSelectedFont());
            label.setForeground(Color.WHITE);
            label.setBorder(Paddings.createPadding("0, 14epx, 0, 14epx"));
            return label;
        }


        private JComponent buildContent() {
            // Raw content takes precedence, and the page model is then used only for the
            // navigation items.
            JComponent rawContent = optionalRawContent != null
                    ? optionalRawContent
                    : new PageFrame(pageModel);
            if (optionalOverlay == null) {
                return rawContent;
            }
            // Both components share cell (1,1). The overlay is added first, so Swing paints it
            // above the content, at its preferred size and aligned bottom-left.
            return new FormBuilder()
                    .columns("fill:pref:grow").rows("f:p:g")
                    .add(optionalOverlay).xy(1, 1, "left, bottom")
                    .add(rawContent).xy(1, 1)
                    .build();
        }


        private JComponent buildPaneClosed() {
            // The closed pane shows icons only: headers, custom items and items without an icon
            // are skipped there.
            return buildPane(NavigationPane.DisplayMode.ICON_ONLY, includeNavigationButton());
        }


        private JComponent buildPaneOpen() {
            return buildPane(NavigationPane.DisplayMode.ICON_AND_TEXT, includeNavigationButton());
        }


        private boolean includeNavigationButton() {
            // With a header, the navigation button sits in the header row built by rebuild(), not
            // in each pane.
            return target.getHeader() == null && target.menuButtonVisible;
        }


        /**
         * Creates and configures a navigation pane for the given display mode.
         * The navigation button is added for setups without header.
         * In open mode, the button's wrapper uses the transparent background variant.
         *
         * @param mode                    the display mode of the NavigationPan: the expanded or closed mode
         * @param includeNavigationButton whether or not to include the navigation button
         * @return the configured NavigationPane
         */
        private JComponent buildPane(NavigationPane.DisplayMode mode, boolean includeNavigationButton) {
            NavigationPane pane = new NavigationPane(mode);
            boolean withHeader = target.getHeader() != null;
            if (backButtonVisible && !withHeader) {
                pane.addHeaderItem(createBackButton(WindowsThemes.DARK_AND_BLUE));
            }
            if (includeNavigationButton) {
                // The open pane's button gets the DARK_AND_BLUE background, while the closed pane
                // and header row get MENU_BLUE.
                boolean transparent = mode == NavigationPane.DisplayMode.ICON_AND_TEXT;
                pane.addHeaderItem(target.createNavigationButton(transparent));
            }
            if (paneTitle != null && !withHeader && mode == NavigationPane.DisplayMode.ICON_AND_TEXT) {
                pane.addHeaderItem(createPaneTitleLabel());
            }
            // The search field component is added only to the open pane. The closed pane instead
            // gets a button that expands the view and focuses the field.
            if (optionalSearchField != null) {
                if (mode == NavigationPane.DisplayMode.ICON_ONLY) {
                    pane.addHeaderItem(target.createSearchButton(
                            resources.getNavigationViewSearchIconValue(), optionalSearchField));
                } else {
                    optionalSearchField.setFont(resources.getAppBarButtonFont());
                    // The 14epx horizontal padding matches the left inset of the item headers.
                    pane.addHeaderItem(Forms.paddedGrow(optionalSearchField, "8epx, 14epx, 8epx, 14epx"));
                }
            }
            // Elements keep their insertion order, and each one decides whether it appears in an
            // icon-only pane.
            for (NavigationElement element : elements) {
                element.addTo(pane, pageModel);
            }
            for (Action action : footerActions) {
                pane.addFooter(action);
            }
            if (settingsItem != null) {
                // The settings item always comes last in the footer, after all footer actions.
                pane.addFooterItem(settingsItem.icon, pageModel, settingsItem.page);
            }
            return pane.buildPanel();
        }

    }


    public class NavigationViewFactory extends FluentButtonFactory {

        protected NavigationViewFactory(Theme theme) {
            super(theme);
        }


        /**
         * Creates a 48x48 menu button ("hamburger button")
         * that serves to open and close the navigation pane.
         *
         * @param actionListener the action listener
         * @param transparent    whether the button is meant to be placed in closed navigtion pane
         * @return the menu button
         */
        protected JComponent createNavigationButton(ActionListener actionListener, boolean transparent) {

            // The background color depends on whether the button sits in the open or closed pane.
            Color backgroundColor =
                    transparent
                            ? WindowsThemes.DARK_AND_BLUE.getBackground()
                            : WindowsThemes.MENU_BLUE.getBackground();
            JButton button = createButton(
                    fluentResources.getGlobalNavigationIcon(),
                    fluentResources.globalNavigationTheme());
            // The button is focusable only when optimized for screen readers; otherwise keyboard
            // traversal skips it.
            button.setFocusable(JSDLCommonSetup.isOptimizedForScreenReader());
            button.addActionListener(actionListener);
            // 48x48 is scaled to physical pixels so the button keeps its size on high-DPI screens.
            button.setPreferredSize(ScreenScaling.physicalDimension(48, 48));
            /*
             * We add a colored panel behind the button to show a specific button background color.
             */
            JPanel background = new JPanel(null);
            background.setBackground(backgroundColor);
            // Button and background share one cell. The button is added first, so it paints above
            // the panel, which fills the row height through f:p:g.
            return new FormBuilder()
                    .columns("pref").rows("f:p:g")
                    .add(button).xy(1, 1)
                    .add(background).xy(1, 1)
                    .build();
        }


        /**
         * Creates a search button ("magnifying glass") that expands the navigation pane
         * and focuses the search field.
         *
         * @param icon the glyph for the search button
         * @return the search button
         */
        protected JButton createSearchButton(DynamicIconValue icon) {
            // The glyph is 16 wide and always white, whatever the theme.
            return createButton(icon.toIcon(16, Color.WHITE)); // Always white
        }

    }


    // Navigation Element Interface *************************************************

    /**
     * Describes navigation elements such as items, headers, and separators.
     */
    private interface NavigationElement {
        void addTo(NavigationPane pane, PageModel pageModel);
    }


    // Navigation Element Classes ***************************************************

    /**
     * Describes an item in the navigation pane.
     */
    private static class NavigationItem implements NavigationElement {

        private final Icon icon;
        private final String text;
        private final Page page;

        NavigationItem(Icon icon, Page page) {
            this(icon, null, page);
        }

        NavigationItem(Icon icon, String text, Page page) {
            this.icon = icon;
            this.text = text;
            this.page = page;
        }

        @Override
        public void addTo(NavigationPane pane, PageModel pageModel) {
            if (pane.isIconOnly() && icon == null) {
                return; // Don't add menu item w/o icon in icon mode
            }
            pane.addItem(icon, text, pageModel, page);
        }

    }


    /**
     * Describes a heading in the navigation pane.
     */
    private static class NavigationItemHeader implements NavigationElement {
        private final String name;

        NavigationItemHeader(String name) {
            this.name = name;
        }

        @Override
        public void addTo(NavigationPane pane, PageModel pageModel) {
            if (pane.isIconOnly()) {
                return; // Don't add header in icon mode
            }
            // The white foreground and the 14epx left inset line up with the search field padding
            // in the open pane.
            JLabel label = new JLabel(name);
            label.setFont(FluentResources.getInstance().getAppBarButtonSelectedFont());
            label.setForeground(Color.WHITE);
            label.setBorder(Paddings.createPadding("0, 14epx, 0, 0"));
            pane.addItem(label);
        }

    }


    /**
     * Describes a separator in the navigation pane.
     */
    private static class NavigationSeparator implements NavigationElement {
        @Override
        public void addTo(NavigationPane pane, PageModel pageModel) {
            // ignore
        }
    }


    /**
     * Describes an arbitrary {@code JComponent} as navigation pane entry.
     */
    private static class NavigationCustomItem implements NavigationElement {

        private final JComponent navContent;

        NavigationCustomItem(JComponent navContent) {
            this.navContent = navContent;
        }

        @Override
        public void addTo(NavigationPane pane, PageModel pageModel) {
            // Custom items appear only in the open pane, just like item headers.
            if (pane.getDisplayMode() == NavigationPane.DisplayMode.ICON_ONLY) {
                return;
            }
            pane.addItem(navContent);
        }

    }

}
