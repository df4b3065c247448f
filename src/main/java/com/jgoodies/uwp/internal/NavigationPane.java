package com.jgoodies.uwp.internal;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.jsdl.icon.IconValue;
import com.jgoodies.common.jsdl.util.IconUtils;
import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.navigation.Page;
import com.jgoodies.navigation.PageModel;
import com.jgoodies.fluent.SplitView;
import com.jgoodies.uwp.resources.WindowsThemes;

import java.awt.Component;
import java.awt.Container;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;

/**
 * Lays out the top and bottom items in the navigation pane of
 * a {@link com.jgoodies.fluent.SplitView}. Uses a single-column FormBuilder layout.
 * Does not deal with scrolling.
 *
 */
public final class NavigationPane extends AbstractToolPanel {

    /**
     * Added to the scaled-off icon width difference to keep text aligned; the value is in logical
     * pixels and scaled via ScreenScaling.toPhysical before use.
     */
    private static final int ICON_TEXT_GAP = 8+18;

    /**
     * Describes whether the navigation pane shows texts or not (only icons).
     * In SplitViews this is used to allow a pane to be expanded or compressed.<br>
     * In Windows, the compressed size is 48px.
     */
    public enum DisplayMode {ICON_ONLY, ICON_AND_TEXT}

    private final DisplayMode displayMode;
    private final List<JComponent> topItems = new ArrayList<>();
    private final List<JComponent> bottomItems = new ArrayList<>();
    private JComponent navigationButton;


    // Instance Creation ****************************************************************

    public NavigationPane(DisplayMode displayMode) {
        super(WindowsThemes.DARK_AND_BLUE);
        // Display mode is fixed for the pane's lifetime; it decides column width, tooltip handling
        // and whether button text is hidden.
        this.displayMode  = displayMode;
    }


    // Adding Items *********************************************************************

    public void addNavigationButton(JComponent navigationButton) {
        // Replaces any earlier button; buildPanel always places this component in row 1, so it
        // must be set before building.
        this.navigationButton = navigationButton;
    }

    public void addTop(Action action) {
        addTop(createButton(action));
    }

    public void addTop(IconValue iconValue, PageModel pageModel, Page page) {
        addTop(iconValue.toIcon(), pageModel, page);
    }

    public void addTop(Icon icon, PageModel pageModel, Page page) {
        addTop(createPageButton(icon, pageModel, page));
    }

    private void addTop(JComponent button) {
        topItems.add(button);
    }

    public void addBottom(Action action) {
        JButton button = createButton(action);
        button.setForeground(getTheme().getForeground());
        // In expanded mode the text is visible, so the action's tooltip would only repeat it.
        if (!iconOnly()) {
            button.setToolTipText(null);
        }
        addBottom(button);
    }

    public void addBottom(IconValue iconValue, PageModel pageModel, Page page) {
        addBottom(iconValue.toIcon(), pageModel, page);
    }

    public void addBottom(Icon icon, PageModel pageModel, Page page) {
        addBottom(createPageButton(icon, pageModel, page));
    }

    private void addBottom(JComponent button) {
        bottomItems.add(button);
    }


    // Building the Layout **************************************************************

    /**
     * Builds and answers the navigation pane panel.
     *
     * @return the built panel
     */
    public JComponent buildPanel() {
        /*
         * The compressed width is 48epx; the expanded width is the preferred width.
         */
        FormBuilder builder = new FormBuilder()
                .columns("fill:%s", iconOnly() ? "48epx" : "pref")
                .rows("p, %1$s*(f:[48epx,p]), 0:g, %2$s*(f:[48epx,p])",
                        topItems.size(),
                        bottomItems.size())
                .background(getTheme().getBackground());
        // Row 1 is the "p" row reserved for the navigation button, ahead of the top items.
        builder.add(navigationButton).xy(1, 1);
        int y = 2;
        for (JComponent button : topItems) {
            builder.add(button).xy(1, y++);
        }
        // The "0:g" row takes all spare height, pushing bottom items to the pane's bottom edge.
        y++; //-- Skip the growing gap row --//
        for (JComponent button : bottomItems) {
            builder.add(button).xy(1, y++);
        }
        return builder.build();
    }


    // Overridings of AbstractToolPanel *************************************************

    @Override
    protected void configureButton(AbstractButton button) {
        super.configureButton(button);
        // Icon-only mode hides the action text so only the icon shows in the 48epx column.
        button.setHideActionText(iconOnly());
        button.setHorizontalAlignment(SwingConstants.LEADING);
        Icon   icon       = button.getIcon();
        int    unitWidth  = ScreenScaling.toPhysical(19);
        // Buttons without an icon are treated as having the unit width, giving an offset of zero.
        int    width      = icon == null ? unitWidth : icon.getIconWidth();
        int    offset     = width - unitWidth;
        // Centers wider or narrower icons on the same axis: e.g. a 25px icon against a 19px unit
        // gives offset 6, so the left inset shrinks by 3.
        int    leftInset  = ScreenScaling.toPhysical(14) - offset / 2;
        button.setBorder(Paddings.createPadding("0, %spx, 0epx, 12epx", leftInset));
        // Takes the other half of the offset from the gap so text starts at the same x for all
        // icons; for an odd offset 7, the inset loses 3 and the gap loses 4.
        int gap = ScreenScaling.toPhysical(ICON_TEXT_GAP) - (offset - offset/2);
        button.setIconTextGap(gap);
    }

    /**
     * Creates and answers a toggle button for the given page in this pane.
     * Uses a custom ButtonModel that syncs selection state with the page model.
     * Clicking a button requests navigation to the associated page in the pane.
     */
    private JToggleButton createPageButton(Icon icon, PageModel pageModel, Page page) {
        // Adds 5px below the icon; the action pads it again on top and left.
        Icon paddedIcon = IconUtils.pad(icon, new Insets(0, 0, 5, 0));
        NavigationToggleButton button = createToggleButton(
                new NoOpResourceAction(page.getDisplayString(), paddedIcon),
                SelectionMarkerMode.VERTICAL);
        // The model, not the action, drives navigation and keeps the toggle state in sync with the
        // current page.
        button.setModel(new CurrentPageRadioButtonAdapter(pageModel, page));
        if (iconOnly()) {
            button.setToolTipText(page.getDisplayString());
        }
        return button;
    }

    private boolean iconOnly() {
        return displayMode == DisplayMode.ICON_ONLY;
    }


    // Page Button Inner Classes ********************************************************

    /**
     * An action that is used to bind the text and icon to the AbstractButton.
     * Page navigation is implemented in the ButtonModel.
     */
    private final static class NoOpResourceAction extends AbstractAction {

        NoOpResourceAction(String text, Icon icon) {
            super(text,
                    IconUtils.pad(icon, ScreenScaling.physicalInsets(5, 3, 0, 0)));
        }

        // Implementing Abstract & Related Behavior ---------------------------------------

        @Override
        public void actionPerformed(ActionEvent evt) {
            // Assumes the source is the button, its parent the pane panel and that panel's parent
            // the SplitView; other nestings do nothing.
            Component buttonPanel = (Component) evt.getSource();
            Container parent      = buttonPanel.getParent();
            if (parent == null)
                return;
            Container splitView = parent.getParent();
            if (splitView instanceof SplitView) {
                ((SplitView) splitView).onNavigationPaneButtonPerformed();
            }
        }
    }



    /**
     * A ToggleButtonModel that keeps its selected state in sync with the page model.
     * This implementation guarantees that clicking a button
     * requests navigation to the corresponding page in the frame.
     */
    public final class CurrentPageRadioButtonAdapter extends JToggleButton.ToggleButtonModel {

        private final PageModel pageModel;
        private final Page      page;

        public CurrentPageRadioButtonAdapter(PageModel pageModel, Page page) {
            this.pageModel = Preconditions.checkNotNull(pageModel, "The %s must not be null.", "frame model");
            this.page      = Preconditions.checkNotNull(page,      "The %s must not be null.", "page");
            initEventHandling();
        }

        private void initEventHandling() {
            // Listens for the lifetime of the page model; the listener is never removed, so the
            // model keeps this adapter reachable.
            pageModel.addPropertyChangeListener("currentPage", this::onCurrentPageChanged);
            updateSelectedState();
        }

        /**
         * Requests navigation to the page that is associated with this button.
         *
         * @param b true to request navigation, false is ignored
         */
        @Override
        public void setSelected(boolean b) {
            // Deselect requests are ignored so a click on the current page's button cannot clear
            // its selection; selection only changes when the current page changes.
            if (b && !isSelected()) {
                pageModel.navigate(page);
                // Navigation may be refused or finish later; re-reading the current page keeps the
                // state truthful either way.
                updateSelectedState();
            }
        }

        /**
         * There is no need nor an option to set a ButtonGroup here.
         *
         * @param group must be null
         */
        @Override
        public void setGroup(ButtonGroup group) {
            if (group == null)
                return;
            // Mutual exclusion already comes from all adapters following the same current page.
            throw new UnsupportedOperationException("You need not and must not use a ButtonGroup with a set of " +
                    "RadioButtonAdapters. These form a group by sharing the same subject ValueModel.");
        }


        private void onCurrentPageChanged(PropertyChangeEvent evt) {
            updateSelectedState();
        }

        private void updateSelectedState() {
            boolean pageIsCurrentPage = Objects.equals(page, pageModel.getCurrentPage());
            super.setSelected(pageIsCurrentPage);
        }
    }

}
