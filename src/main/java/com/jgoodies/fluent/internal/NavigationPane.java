/*
 * Collects header, page and footer components in three lists and lays them out either as a
 * vertical pane or as a horizontal bar, in icon-only or icon-and-text mode. Page items are toggle
 * buttons whose selection model reads and writes a PageModel's current page. Clicking an item
 * navigates, and a navigation made elsewhere updates which item is selected. Button creation is
 * inherited from FluentButtonFactory with a fixed dark theme, and configureButton is overridden to
 * keep texts aligned for icons of any width. The lists are read only by the build methods, so
 * every item must be added before building.
 */
package com.jgoodies.fluent.internal;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.jsdl.util.IconUtils;
import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.fluent.SplitView;
import com.jgoodies.fluent.resources.WindowsThemes;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.navigation.Page;
import com.jgoodies.navigation.PageModel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;

/**
 * A navigation pane with header items, page items and footer items.
 * Page items are toggle buttons that reflect and change the
 * current page of a {@link PageModel}.
 */
public final class NavigationPane extends FluentButtonFactory {

    public enum DisplayMode {
        ICON_ONLY,
        ICON_AND_TEXT;
    }

    /**
     * Base gap between icon and text in physical pixels; configureButton narrows it for wider
     * icons and widens it for narrower ones.
     */
    private static final int ICON_TEXT_GAP = ScreenScaling.toPhysical(26);

    private final DisplayMode displayMode;
    /**
     * Each list keeps insertion order, and the build methods place items in that order.
     */
    private final List<JComponent> headerItems = new ArrayList<>();
    private final List<JComponent> items = new ArrayList<>();
    private final List<JComponent> footerItems = new ArrayList<>();

    /**
     * A null mode makes isIconOnly false, so it lays out like ICON_AND_TEXT.
     */
    public NavigationPane(final DisplayMode displayMode) {
        super(WindowsThemes.DARK_AND_BLUE);
        this.displayMode = displayMode;
    }

    public DisplayMode getDisplayMode() {
        return displayMode;
    }

    public boolean isIconOnly() {
        return displayMode == DisplayMode.ICON_ONLY;
    }

    public void addHeaderItem(final JComponent component) {
        headerItems.add(component);
    }

    public void addItem(final Action action) {
        // Actions become plain buttons through the inherited createButton.
        addItem(createButton(action));
    }

    public void addItem(final Icon icon, final PageModel pageModel, final Page page) {
        addItem(icon, null, pageModel, page);
    }

    /**
     * Adds a page item with the given text; a {@code null} text uses the page's display string.
     */
    public void addItem(final Icon icon, final String text, final PageModel pageModel, final Page page) {
        addItem(createPageButton(icon, text, pageModel, page));
    }

    public void addItem(final JComponent component) {
        items.add(component);
    }

    public void addFooter(final Action action) {
        final JButton button = createButton(action);
        button.setForeground(getTheme().getForeground());
        // With text shown the tool tip would repeat it, so it is removed; in icon-only mode the
        // button keeps whatever tool tip createButton gave it.
        if (!isIconOnly()) {
            button.setToolTipText(null);
        }
        addFooterItem(button);
    }

    public void addFooterItem(final Icon icon, final PageModel pageModel, final Page page) {
        addFooterItem(createPageButton(icon, null, pageModel, page));
    }

    private void addFooterItem(final JComponent component) {
        footerItems.add(component);
    }

    public JComponent buildPanel() {
        final String rowSpec = "f:[48epx,p]";
        final FormBuilder builder = new FormBuilder()
                .columns("fill:%s", isIconOnly() ? "48epx" : "pref")
                .rows("")
                .background(getTheme().getBackground());
        // Adds one row per header, then one growing row for the items panel, then one row per
        // footer; with two headers and one footer, the items sit in row 3 and the footer in row 4.
        int y = 1;
        for (final JComponent headerItem : headerItems) {
            builder.appendRows(rowSpec);
            builder.add(headerItem).xy(1, y++);
        }

        builder.appendRows("fill:0:grow");
        builder.add(buildItemsPanel()).xy(1, y++);

        for (final JComponent footerItem : footerItems) {
            builder.appendRows(rowSpec);
            builder.add(footerItem).xy(1, y++);
        }

        return builder.build();
    }

    /**
     * Builds a horizontal bar: the header items and items on the leading side,
     * the footer items on the trailing side. Like {@link #buildPanel()}, it must be
     * called after all items are added.
     */
    public JComponent buildTopPanel() {
        final FormBuilder builder = new FormBuilder()
                .columns("")
                .rows("f:[48epx,p]")
                .background(getTheme().getBackground());
        int x = 1;
        final List<JComponent> leading = new ArrayList<>(headerItems);
        leading.addAll(items);
        for (final JComponent item : leading) {
            builder.appendColumns("pref");
            builder.add(item).xy(x++, 1);
        }
        // The growing column at x takes the free space, and x is advanced past it so footers start
        // after it; with two leading items and one footer, the items take columns 1 and 2, the gap
        // column 3 and the footer column 4.
        builder.appendColumns("0:grow");
        x++;
        for (final JComponent footerItem : footerItems) {
            builder.appendColumns("pref");
            builder.add(footerItem).xy(x++, 1);
        }
        return builder.build();
    }

    /**
     * One row per item, each at least 48epx. In icon-only mode the column is 48epx and the panel
     * is returned as is; otherwise the column may grow and the panel is wrapped in a scroll pane
     * that scrolls 5 pixels per unit.
     */
    private JComponent buildItemsPanel() {
        final FormBuilder builder = new FormBuilder()
                .columns("fill:%s", isIconOnly() ? "48epx" : "pref:grow")
                .rows("%s*(f:[48epx,p])", items.size())
                .background(getTheme().getBackground());
        int y = 1;
        for (final JComponent item : items) {
            builder.add(item).xy(1, y++);
        }
        if (isIconOnly()) {
            return builder.build();
        } else {
            final JScrollPane scrollPane = JGComponentFactory.getCurrent().createStrippedScrollPane(builder.build());
            scrollPane.getVerticalScrollBar().setUnitIncrement(5);
            return scrollPane;
        }
    }

    @Override
    protected void configureButton(final AbstractButton button) {
        super.configureButton(button);
        // Icon-only buttons hide their text, and all content starts at the leading edge.
        button.setHideActionText(isIconOnly());
        button.setHorizontalAlignment(SwingConstants.LEADING);
        final Icon icon = button.getIcon();
        final int defaultWidth = EPX19;
        final int iconWidth = icon == null ? defaultWidth : icon.getIconWidth();
        // Keeps lead plus icon width plus gap constant. Where the constants are 14, 19 and 26, a
        // 24-wide icon gives 5, so the lead becomes 14 - 2 = 12 and the gap 26 - 3 = 23, summing
        // to 59 just as 14 + 19 + 26 does. A 15-wide icon gives -4, lead 16 and gap 28. A button
        // without an icon uses the default width and is not shifted.
        final int additionalWidth = iconWidth - defaultWidth;
        final int defaultLead = EPX14;
        // Shift wider icons to the left and shrink the gap so that texts stay aligned
        button.setBorder(Paddings.createPadding("0, %spx, 0epx, 12epx", defaultLead - additionalWidth / 2));
        button.setIconTextGap(ICON_TEXT_GAP - (additionalWidth - additionalWidth / 2));
    }

    /**
     * Physical pixel sizes for the unscaled values 14, 19 and 48, computed once at class
     * initialization.
     */
    private static final int EPX14  = ScreenScaling.toPhysical( 14);
    private static final int EPX19  = ScreenScaling.toPhysical( 19);
    private static final int EPX48  = ScreenScaling.toPhysical( 48);

    private static final Insets EPX4_UP_INSETS = ScreenScaling.physicalInsets(0, 0, 4, 0);

    private JToggleButton createPageButton(final Icon icon, final String text, final PageModel pageModel, final Page page) {
        // Without an icon, a blank 48 by 48 icon keeps the button at full size; a given icon is
        // padded. NoOpResourceAction pads either one again.
        final Icon paddedIcon = icon == null ? new EmptyIcon(EPX48, EPX48) : IconUtils.pad(icon, EPX4_UP_INSETS);
        // A null text falls back to the page's display string, read once here, so later changes to
        // that string are not reflected on the button.
        final FluentButtonFactory.NavigationToggleButton toggleButton = createToggleButton(
                new NoOpResourceAction(text != null ? text : page.getDisplayString(), paddedIcon),
                FluentButtonFactory.SelectionMarkerMode.VERTICAL);
        // The replacement model makes selection follow the page model rather than clicks; the
        // action itself only notifies an enclosing SplitView.
        toggleButton.setModel(new CurrentPageRadioButtonAdapter(toggleButton, pageModel, page));
        if (isIconOnly()) {
            // Icon-only buttons hide their text, so it is offered as the tool tip.
            toggleButton.setToolTipText(text != null ? text : page.getDisplayString());
        }
        return toggleButton;
    }

    // Inner Classes **********************************************************

    private final static class EmptyIcon implements Icon {
        /**
         * Reserves space without painting anything.
         */
        private final int width;
        private final int height;

        EmptyIcon(final int width, final int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public int getIconWidth() {
            return width;
        }

        @Override
        public int getIconHeight() {
            return height;
        }

        @Override
        public void paintIcon(final Component c, final Graphics g, final int x, final int y) {
        }
    }

    private final static class NoOpResourceAction extends AbstractAction {
        NoOpResourceAction(final String text, final Icon icon) {
            // Pads the icon by the given insets on top of any padding it already has.
            super(text, IconUtils.pad(icon, ScreenScaling.physicalInsets(5, 3, 0, 0)));
        }

        @Override
        public void actionPerformed(final ActionEvent evt) {
            // Checks the parent of the source's parent and, if that is a SplitView, tells it a
            // navigation button was pressed; with no parent or any other container nothing
            // happens.
            final Component source = (Component) evt.getSource();
            final Container parent = source.getParent();
            if (parent == null) {
                return;
            }
            final Container view = parent.getParent();
            if (view instanceof SplitView) {
                ((SplitView) view).onNavigationPaneButtonPerformed();
            }
        }
    }

    /**
     *  A toggle button model that converts the
     *  ButtonModel's isSelected state to an isCurrentPage state.
     *  Used internally from {@linkplain NavigationPane}.
     */
    public final class CurrentPageRadioButtonAdapter extends JToggleButton.ToggleButtonModel {

        private final JToggleButton      button;
        private final PageModel          pageModel;
        private final Page               page;

        public CurrentPageRadioButtonAdapter(
                final JToggleButton button,
                final PageModel pageModel,
                final Page page) {

            // The button is later passed to navigate as the source of the navigation.
            this.button = Preconditions.checkNotNull(button, "The %s must not be null.", "button");
            this.pageModel = Preconditions.checkNotNull(pageModel, "The %s must not be null.", "frame model");
            this.page = Preconditions.checkNotNull(page, "The %s must not be null.", "page");
            initEventHandling();
        }

        /**
         * Listens only to "currentPage" and takes the initial state from the model.
         */
        private void initEventHandling() {
            pageModel.addPropertyChangeListener("currentPage", this::onCurrentPageChanged);
            updateSelectedState();
        }

        @Override
        public void setSelected(final boolean selected) {
            // Deselection requests and clicks on the item that is already selected are ignored, so
            // an item turns off only when the model's current page changes.
            if (!selected || isSelected()) {
                return;
            }
            // The model decides; the state is then re-read, so the button shows the model's actual
            // current page even if navigate did not switch to this page.
            pageModel.navigate(button, page);
            updateSelectedState();
        }

        /**
         * Throws an UnsupportedOperationException because you need not and must
         * not use a ButtonGroup with a set of RadioButtonAdapters. These form
         * a group by sharing the same subject ValueModel.
         */
        @Override
        public void setGroup(final ButtonGroup group) {
            // Null is accepted and does nothing.
            if (group != null) {
                throw new UnsupportedOperationException(
                        "You need not and must not use a ButtonGroup with a set of RadioButtonAdapters. "
                                + "These form a group by sharing the same subject ValueModel.");
            }
        }

        private void onCurrentPageChanged(final PropertyChangeEvent evt) {
            updateSelectedState();
        }

        private void updateSelectedState() {
            // Calls super.setSelected to set the flag directly, bypassing the override that would
            // navigate again; page identity is decided by equalsPage.
            final boolean pageIsCurrentPage = page.equalsPage(pageModel.getCurrentPage());
            super.setSelected(pageIsCurrentPage);
        }
    }

}
