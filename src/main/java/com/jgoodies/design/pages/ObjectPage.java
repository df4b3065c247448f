package com.jgoodies.design.pages;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.base.Strings;
import com.jgoodies.common.jsdl.JSDLCommonSetup;
import com.jgoodies.common.swing.Listeners;
import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.design.content.facets.FacetBar;
import com.jgoodies.design.content.facets.FacetBarView;
import com.jgoodies.design.content.object_header.ObjectHeader;
import com.jgoodies.design.resources.DesignResources;
import com.jgoodies.design.resources.ObjectHeaderResources;
import com.jgoodies.fluent.FluentLayouts;
import com.jgoodies.fluent.Theme;
import com.jgoodies.fluent.internal.FluentResources;
import com.jgoodies.fluent.internal.ILeftPad;
import com.jgoodies.fluent.navigation.BackButton;
import com.jgoodies.fluent.pivots.PivotContent;
import com.jgoodies.fluent.pivots.PivotModel;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.navigation.IAppBar;
import com.jgoodies.navigation.Page;
import com.jgoodies.navigation.internal.LazyValue;
import com.jgoodies.navigation.views.Activatable;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.function.Supplier;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * A page that displays an object header and a custom content panel
 * as its body.
 */
public interface ObjectPage extends Page, ObjectHeader {

    /**
     * Default implementation of the ObjectPage.
     */
    class DefaultObjectPage
            extends Page.AbstractPage
            implements ObjectPage, Activatable, ILeftPad {

        public static final String PROPERTY_BACK_BUTTON_VISIBLE = "backButtonVisible";
        public static final String PROPERTY_LEFT_PAD      = "leftPad";

        private final ObjectHeaderResources resources;
        private final JGComponentFactory factory;

        private Theme theme;
        private HeaderStyle headerStyle = HeaderStyle.SMALL;
        private boolean backButtonVisible = false;
        private String overline;
        private String title;
        private String subtitle;
        private final LazyValue<JComponent> headerContentHolder = new LazyValue<>();

        private JTextField overlineField;
        private JTextField titleField;
        private JTextField subtitleField;
        private JButton expandCollapseButton;

        private JPanel titleBar;
        private JPanel titleAndHeader;
        private JPanel headerPanel;

        private int leftPad = FluentLayouts.LEFT_PAD_DEFAULT;
        private Font titleFont;

        public DefaultObjectPage() {
            this(null);
        }

        public DefaultObjectPage(Theme theme) {
            this(DesignResources.getInstance(), theme);
        }

        public DefaultObjectPage(ObjectHeaderResources resources, Theme theme) {
            this.resources = Preconditions.checkNotNull(resources, "The %s must not be null.", "resources");
            // A null theme falls back to the shared Fluent theme, so getTheme never returns null
            // here, while setTheme rejects null outright.
            this.theme = theme != null ? theme : FluentResources.getInstance().getTheme();
            this.factory = JGComponentFactory.getCurrent();
            // Order matters: the fields must exist before updateColors sets their foreground and
            // before initEventHandling attaches listeners to titleAndHeader and the button.
            initComponents();
            updateColors();
            initEventHandling();
        }

        private void initComponents() {
            titleBar = new JPanel(null);

            // Stays null until getHeaderPanel is first called; isHeaderCollapsed and
            // rebuildHeaderPanel both treat null as "not built yet".
            headerPanel = null; // lazily built when needed

            titleAndHeader = new JPanel(null);

            overlineField = factory.createReadOnlyTextField();
            // Hidden until setOverline receives non-blank text, so an empty overline takes no
            // visible space.
            overlineField.setVisible(false);
            titleField = factory.createReadOnlyTextField();
            subtitleField = factory.createReadOnlyTextField();

            // The panel is still null here, so isHeaderCollapsed is false and the button starts
            // with the collapse icon.
            expandCollapseButton = new JButton(getExpandCollapseIcon(isHeaderCollapsed()));
            expandCollapseButton.setHideActionText(true);
            expandCollapseButton.setContentAreaFilled(false);
            expandCollapseButton.setRolloverEnabled(true);
            expandCollapseButton.setMargin(ScreenScaling.physicalInsets(2, 4, 10, 4));
            expandCollapseButton.setBorderPainted(false);
            // The button only takes keyboard focus when screen reader optimization is on;
            // otherwise the mouse click on the header is the main way to toggle.
            expandCollapseButton.setFocusable(JSDLCommonSetup.isOptimizedForScreenReader());
        }

        private void updateColors() {
            overlineField.setForeground(getTheme().foreground());
            titleField.setForeground(getTheme().foreground());
            subtitleField.setForeground(getTheme().foreground());
            expandCollapseButton.setForeground(getTheme().foreground());
        }

        private void initEventHandling() {
            // Clicks anywhere on the title and header area toggle the header, just like the
            // expand/collapse button.
            titleAndHeader.addMouseListener(Listeners.mouseClicked(this::onHeaderClicked));
            expandCollapseButton.addActionListener(this::onExpandCollapsePressed);
        }

        // ObjectPage API **********************************************************************************************

        public final Theme getTheme() {
            return theme;
        }

        public final void setTheme(Theme theme) {
            // Only the foregrounds are refreshed; the title bar background picks up the new theme
            // on its next build.
            this.theme = Preconditions.checkNotNull(theme, "The %s must not be null.", "theme");
            updateColors();
        }

        public final boolean isBackButtonVisible() {
            return backButtonVisible;
        }

        public final void setBackButtonVisible(boolean visible) {
            boolean oldValue = backButtonVisible;
            this.backButtonVisible = visible;
            firePropertyChange(PROPERTY_BACK_BUTTON_VISIBLE, oldValue, visible);
            // The flag is read in buildTitleBar, so the new visibility shows after the title bar
            // is rebuilt.
            rebuildHeaderPanel();
        }

        @Override
        public final HeaderStyle getHeaderStyle() {
            return headerStyle;
        }

        @Override
        public final void setHeaderStyle(HeaderStyle style) {
            this.headerStyle = Preconditions.checkNotNull(style, "The %s must not be null.", "style");
            // A full rebuild is needed because fonts and the header row heights depend on the
            // style.
            rebuildPanel();
        }

        @Override
        public final void setIcon(Icon newValue) {
            super.setIcon(newValue);
        }

        @Override
        public final String getOverline() {
            return overline;
        }

        @Override
        public final void setOverline (String text) {
            String oldValue = overline;
            this.overline = text;
            firePropertyChange("overline", oldValue, text);
            // The overline is shown upper-cased while getOverline returns the text as given; null
            // clears the field.
            overlineField.setText(text == null ? null : text.toUpperCase());
            // Blank text, null or whitespace only, hides the field.
            overlineField.setVisible(Strings.isNotBlank(text));
        }

        @Override
        public final String getTitle() {
            return title;
        }

        @Override
        public final void setTitle(String text) {
            String oldValue = title;
            this.title = text;
            firePropertyChange("title", oldValue, text);
            titleField.setText(text);
        }

        /**
         * Sets a title font that replaces the header style's title font; {@code null} restores it.
         */
        public final void setTitleFont(Font font) {
            this.titleFont = font;
        }

        @Override
        public final String getSubtitle() {
            return subtitle;
        }

        @Override
        public final void setSubtitle(String text) {
            String oldValue = subtitle;
            this.subtitle = text;
            firePropertyChange("subtitle", oldValue, text);
            subtitleField.setText(text);
        }

        /**
         * Sets the Header App Bar model that must be built on hierarchy.
         */
        public final void setHeaderAppBar(IAppBar appBar) {
            super.setTopAppBar(appBar);
        }

        /**
         * @param appBarSupplier creates and provides the Header App Bar model that can be build on hierarchy.
         */
        public final void setHeaderAppBar(Supplier<IAppBar> appBarSupplier) {
            super.setTopAppBar(appBarSupplier);
        }

        /**
         * Replaces all four header values; null values from the header clear the matching fields.
         */
        public final void setHeader(ObjectHeader header) {
            setOverline(header.getOverline());
            setTitle(header.getTitle());
            setSubtitle(header.getSubtitle());
            setHeaderContent(header.getHeaderContent());
        }

        @Override
        public Color getHeaderBackground() {
            return theme.background();
        }

        // ObjectHeader API ********************************************************************************************

        @Override
        public final JComponent getHeaderContent() {
            return headerContentHolder.get();
        }

        public final void setHeaderContent(JComponent headerContent) {
            headerContentHolder.set(headerContent);
            rebuildHeaderPanel();
        }

        public final void setHeaderContent(FacetBar facetBar) {
            // The cast selects the Supplier overload, so the FacetBarView is created when the
            // header content is first requested.
            setHeaderContent((Supplier<FacetBar>) () -> facetBar);
        }

        public final void setHeaderContent(Supplier<FacetBar> facetBarSupplier) {
            // The view is built lazily and wraps the supplied bar only when getHeaderContent is
            // first called.
            headerContentHolder.set(() -> new FacetBarView(facetBarSupplier.get()));
            rebuildHeaderPanel();
        }

        @Override
        public final boolean isHeaderCollapsed() {
            // A header panel that has not been built counts as expanded.
            return headerPanel != null && !headerPanel.isVisible();
        }

        @Override
        public final void setHeaderCollapsed(boolean collapsed) {
            // Builds the header panel on demand, so this works before the page is laid out.
            getHeaderPanel().setVisible(!collapsed);
        }

        @Override
        public final void setContent(JComponent content) {
            super.setContent(content);
        }

        @Override
        public final void setContent(Supplier<JComponent> contentSupplier) {
            super.setContent(contentSupplier);
        }

        public final void setScrolledContent(JComponent plainContent) {
            setScrolledContent(() -> plainContent);
        }

        public final void setScrolledContent(Supplier<JComponent> contentSupplier) {
            // The supplier runs lazily and its result is wrapped in a transparent, stripped scroll
            // pane.
            super.setContent(() -> createScrollPane(contentSupplier.get()));
        }

        public final void setTabs(PivotModel tabs) {
            super.setContent(() -> PivotContent.build(tabs, getTheme()));
        }

        public final void setTabs(Supplier<PivotModel> tabSupplier) {
            super.setContent(() -> PivotContent.build(tabSupplier.get(), getTheme()));
        }

        @Override
        public final void setBottomAppBar(IAppBar appBar) {
            super.setBottomAppBar(appBar);
        }

        @Override
        public final void setBottomAppBar(Supplier<IAppBar> appBarSupplier) {
            super.setBottomAppBar(appBarSupplier);
        }

        // ILeftPad API **************************************************************

        @Override
        public final int getLeftPad() {
            return leftPad;
        }

        @Override
        public final void setLeftPad(int padEpx) {
            // Zero is allowed; negative pads are rejected before the old value is replaced.
            Preconditions.checkArgument(padEpx >= 0, "The left pad must not be negative.");
            int oldValue = this.leftPad;
            this.leftPad = padEpx;
            firePropertyChange(PROPERTY_LEFT_PAD, oldValue, padEpx);
        }

        // Activatable API *********************************************************************************************

        @Override
        public void onActivating() {
        }

        @Override
        public void onActivated() {
        }

        @Override
        public void onDeactivating() {
        }

        // Page API ****************************************************************************************************

        @Override
        protected void buildInto(JPanel panel) {
            overlineField.setFont(getOverlineFont());
            titleField.setFont(getTitleFont());
            subtitleField.setFont(getSubtitleFont());

            // Only an explicit Boolean.FALSE client property hides the title and header; a missing
            // property or any other value keeps it.
            Object enabled = getPanel().getClientProperty("headerEnabled");
            boolean headerEnabled = Boolean.FALSE != enabled;

            // Build bottom app bar
            JComponent bottomAppBar = getBottomAppBar() == null
                    ? null
                    : getBottomAppBar().buildPanel();

            // Build the page layout
            new FormBuilder()
                    .columns("fill:0:grow")
                    .rows("p, f:0:g, p")
                    .panel(panel)
                .add(headerEnabled, buildTitleAndHeader()).xy( 1, 1)
                .add(getContent())                          .xy( 1, 2)
                .add(bottomAppBar)                          .xy( 1, 3);
        }

        /**
         * Builds and returns the clickable title and header panel. Clicking it expands or collapses the header.
         */
        protected JComponent buildTitleAndHeader() {
            // The panel is reused across builds, so old children must be removed before the
            // builder adds new ones.
            titleAndHeader.removeAll();
            return new FormBuilder()
                    .columns("fill:0:grow")
                    .rows("p, p")
                    .panel(titleAndHeader)
                .add(buildTitleBar()).xy( 1, 1)
                .build();
        }

        protected JComponent buildTitleBar() {

            titleBar.removeAll(); // Titles might change, re-create

            // These flags pick row heights below, e.g. an overline gives a 12epx first row and its
            // absence 2epx.
            boolean hasOverline = Strings.isNotBlank(getOverline());
            boolean hasSubtitle = Strings.isNotBlank(getSubtitle());
            boolean hasHeaderContent = getHeaderContent() != null;

            // A new back button is created per build; its visibility follows isBackButtonVisible
            // at build time.
            BackButton backButton = new BackButton(getPageModel());
            backButton.setVisible(isBackButtonVisible());
            JComponent backComponent = backButton.getComponent();

            JComponent headerAppBar = getTopAppBar() == null
                    ? null
                    : getTopAppBar().buildPanel();

            // Hidden without a subtitle, so its row shrinks to 15epx with header content or 13epx
            // without.
            subtitleField.setVisible(hasSubtitle);

            return new FormBuilder()

                    .columns("[24epx,pref], pref, 0:grow, 48epx")
                    .rows("%s, 10epx, c:[22epx,p], %s, p", hasOverline?"12epx":"2epx", hasSubtitle?"32epx":hasHeaderContent?"15epx":"13epx")
                    .debug(false)

                    .panel(titleBar)
                    .background(theme.background())

                .add(backComponent)                             .xywh( 1, 1, 1, 3, "fill, top")
                .add(overlineField)                             .xywh( 2, 1, 2, 2, "left, bottom")
                .add(titleField)                                .xy( 2, 3, "left, center")
                .add(subtitleField)                             .xy( 2, 4, "left, top")
                .add(headerAppBar)                              .xywh( 3, 1, 2, 4, "fill, top")
                .add(hasHeaderContent, expandCollapseButton)    .xywh( 4, 4, 1, 2, "center, bottom")

                .add(getHeaderPanel())                          .xyw(  2, 5, 3)
                .build();
        }

        /**
         * Creates the panel once, transparent, and fills it right away so the first caller
         * receives the current header content.
         */
        protected final JPanel getHeaderPanel() {
            if (headerPanel == null) {
                headerPanel = new JPanel(null);
                headerPanel.setOpaque(false);
                rebuildHeaderPanel();
            }
            return headerPanel;
        }

        protected final void rebuildHeaderPanel() {
            // Setters may run before the panel exists; the content is added later in
            // getHeaderPanel.
            if (headerPanel == null) {
                // not yet built
                return;
            }
            headerPanel.removeAll(); // Header content might change, re-create

            if (getHeaderContent() == null) {
                return; // nothing to build
            }

            // Small style pads 0epx above and 10epx below the content; other styles pad 4epx and
            // 12epx.
            new FormBuilder()
                    .columns("fill:pref:grow")
                    .rows("%sepx, p, %sepx", isSmall()?0:4, isSmall()?10:12)
                    .panel(headerPanel)
                .add(getHeaderContent()).xy( 1, 2)
                .build();

            // The panel may already be showing, so it has to be laid out and painted again for the
            // new children.
            headerPanel.revalidate();
            headerPanel.repaint();
        }

        protected JScrollPane createScrollPane(JComponent c) {
            JScrollPane scrollPane = factory.createStrippedScrollPane(c);
            scrollPane.setOpaque(false);
            scrollPane.getViewport().setOpaque(false);
            return scrollPane;
        }

        // Event Handling **********************************************************************************************

        private void onExpandCollapsePressed(ActionEvent evt) {
            expandCollapseHeader();
        }

        private void onHeaderClicked(MouseEvent evt) {
            expandCollapseHeader();
        }

        private void expandCollapseHeader() {
            // The panel is shown if it was collapsed and hidden if it was visible.
            headerPanel.setVisible(isHeaderCollapsed()); // toggle
            // The icon is chosen after the toggle, so it reflects the new state.
            expandCollapseButton.setIcon(getExpandCollapseIcon(isHeaderCollapsed()));
            // The parent is revalidated so the surrounding layout grows or shrinks with the
            // header.
            headerPanel.getParent().revalidate();
            headerPanel.getParent().repaint();
        }

        private Icon getExpandCollapseIcon(boolean collapsed) {
            return collapsed
                    ? resources.getExpandHeaderIcon()
                    : resources.getCollapseHeaderIcon();
        }

        private boolean isSmall() {
            return getHeaderStyle() == HeaderStyle.SMALL;
        }

        private Font getOverlineFont() {
            return resources.getObjectHeaderOverlineFont(getHeaderStyle());
        }

        private Font getTitleFont() {
            return titleFont != null
                    ? titleFont
                    : resources.getObjectHeaderTitleFont(getHeaderStyle());
        }

        private Font getSubtitleFont() {
            return resources.getObjectHeaderSubtitleFont(getHeaderStyle());
        }

    }


    /**
     * Builds an ObjectPage.
     */
    final class Builder {

        /**
         * The page is created right away and every builder call changes it directly; build returns
         * this same instance.
         */
        final DefaultObjectPage target;

        /**
         * Constructs a Builder.
         */
        public Builder() {
            target = new DefaultObjectPage();
        }

        /**
         * Specifies the header style.
         *
         * @param value the header style
         * @return this Builder
         */
        public Builder style(HeaderStyle value) {
            target.setHeaderStyle(value);
            return this;
        }

        /**
         * Sets the object icon.
         *
         * @param value the icon
         * @return this Builder
         */
        public Builder icon(Icon value) {
            target.setIcon(value);
            return this;
        }

        /**
         * Sets the overline text.
         *
         * @param text the overline text, supports formatting
         * @param args optional text formatting arguments
         * @return this Builder
         */
        public Builder overline(String text, Object... args) {
            target.setOverline(text, args);
            return this;
        }

        /**
         * Populates the view's breadcrumbs model. Accepts a variety of node models including strings.
         *
         * @param pathNodes the path nodes or null
         * @return this Builder
         */
        public Builder breadcrumbs(Object... pathNodes) {
            target.setBreadcrumbs(pathNodes);
            return this;
        }

        /**
         * Sets the title text. Can be formatted.
         *
         * @param text the title text, supports formatting
         * @param args optional text formatting arguments
         * @return this Builder
         */
        public Builder title(String text, Object... args) {
            target.setTitle(text, args);
            return this;
        }

        /**
         * Sets the subtitle text. Can be formatted.
         *
         * @param text the subtitle text, supports formatting
         * @param args optional text formatting arguments
         * @return this Builder
         */
        public Builder subtitle(String text, Object... args) {
            target.setSubtitle(text, args);
            return this;
        }

        /**
         * Sets the header app bar model.
         *
         * @param value the App Bar model that must be built on hierarchy
         * @return this Builder
         */
        public Builder headerAppBar(IAppBar value) {
            target.setHeaderAppBar(value);
            return this;
        }

        /**
         * Sets the header app bar model that can be lazily built on hierarchy.
         *
         * @param value the App Bar model that can be lazily built on hierarchy
         * @return this Builder
         */
        public Builder headerAppBar(Supplier<IAppBar> value) {
            target.setHeaderAppBar(value);
            return this;
        }

        /**
         * Copies the title, subtitle and header content from the specified header object.
         *
         * @param header the header object
         * @return this Builder
         */
        public ObjectPage.Builder header(ObjectHeader header) {
            // The overline is not copied, unlike DefaultObjectPage.setHeader.
            title(header.getTitle());
            subtitle(header.getSubtitle());
            headerContent(header.getHeaderContent());
            return this;
        }

        /**
         * Sets the header content.
         *
         * @param value the header content
         * @return this Builder
         */
        public Builder headerContent(JComponent value) {
            target.setHeaderContent(value);
            return this;
        }

        /**
         * Sets the header content model that must be build on hierarchy.
         *
         * @param value the header content model
         * @return this Builder
         */
        public Builder headerContent(FacetBar value) {
            target.setHeaderContent(value);
            return this;
        }

        /**
         * Sets the header content model that can be lazily built on hierarchy.
         *
         * @param value the header content model that can be lazily built.
         * @return this Builder
         */
        public Builder headerContent(Supplier<FacetBar> value) {
            target.setHeaderContent(value);
            return this;
        }

        /**
         * Returns an Adder that lets you add multiple header content Facets.
         * The Adder adds the built header content to the view when finished adding.
         *
         * @return a Facet Adder
         */
        public FacetBar.Adder<Builder> beginHeaderContent() {
            // When the Adder finishes, it passes the built FacetBar to headerContent.
            return new FacetBar.Adder<>(this::headerContent);
        }

        /**
         * Sets the body content of this page.
         *
         * @param content the content
         * @return this Builder
         */
        public Builder content(JComponent content) {
            target.setContent(content);
            return this;
        }

        /**
         * Sets the body content of this page.
         *
         * @param contentSupplier supplies a lazily built content
         * @return this Builder
         */
        public Builder content(Supplier<JComponent> contentSupplier) {
            target.setContent(contentSupplier);
            return this;
        }

        /**
         * Sets the bottom app bar on hierarchy.
         *
         * @param value the bottom App Bar model that must be built on hierarchy
         * @return this Builder
         */
        public Builder bottomAppBar(IAppBar value) {
            target.setBottomAppBar(value);
            return this;
        }

        /**
         * Sets the bottom app bar that can be lazily built on hierarchy.
         *
         * @param value the bottom App Bar model that can be lazily built on hierarchy
         * @return this Builder
         */
        public Builder bottomAppBar(Supplier<IAppBar> value) {
            target.setBottomAppBar(value);
            return this;
        }

        /**
         * Sets whether the initial content activation and focusing is requested.
         *
         * @param value true for automatic initial content activation and focusing, false for client-controlled
         * @return this Builder
         */
        public Builder initialFocusRequested(boolean value) {
            target.setInitialFocusRequested(value);
            return this;
        }

        /**
         * Builds and returns the ObjectPage.
         *
         * @return the built ObjectPage
         */
        public DefaultObjectPage build() {
            // Repeated calls return the same page instance, not a new copy.
            return target;
        }

    }

}
