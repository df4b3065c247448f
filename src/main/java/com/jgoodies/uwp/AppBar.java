package com.jgoodies.uwp;

import com.jgoodies.common.jsdl.action.ConsumerAction;
import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.navigation.IAppBar;
import com.jgoodies.navigation.PageModel;
import com.jgoodies.uwp.internal.AbstractToolPanel;
import com.jgoodies.uwp.internal.UWPResources;
import com.jgoodies.uwp.pivots.Pivot;
import com.jgoodies.uwp.pivots.PivotModel;
import com.jgoodies.uwp.resources.UWP;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.JToggleButton;

/**
 * An application bar with primary commands shown as buttons and
 * secondary commands shown in a popup menu that opens from a "more" button.
 * Primary items are laid out from left to right in the order they are added;
 * a filling gap pushes the items added later to the right.
 * Without a filling gap, the primary commands are aligned to the right.
 * <p>
 * Also creates the navigation ("hamburger") button and the back button
 * that are placed next to app bars.
 */
public class AppBar extends AbstractToolPanel implements IAppBar {

    /**
     * Stands for a filling gap in the list of primary items.
     */
    private static final JComponent FILLING_GAP = null;

    /**
     * Primary items in column order; null entries are filling gaps.
     */
    private final List<JComponent> primaryItems = new ArrayList<>();
    /**
     * Null entries stand for separators.
     */
    private final List<Action> secondaryActions = new ArrayList<>();
    /**
     * Read when a primary command is added, so set it before adding commands.
     */
    private boolean hideActionTexts;
    private Location location = Location.TOP;


    public AppBar() {
        super(UWPResources.getInstance().getTheme());
    }


    // Configuration **********************************************************

    /**
     * Sets whether the primary command buttons added later show their icons only.
     */
    public final void setHideActionTexts(boolean hideActionTexts) {
        this.hideActionTexts = hideActionTexts;
    }


    /**
     * A bottom app bar opens its secondary commands above the "more" button,
     * a top app bar below.
     */
    @Override
    public final void setLocation(Location location) {
        // Read each time the popup opens, so it may change after buildPanel.
        this.location = location;
    }


    // Primary Items **********************************************************

    public final void addPrimary(Action... actions) {
        for (Action action : actions) {
            JButton button = createButton(action);
            configureCommand(button);
            primaryItems.add(button);
        }
    }


    public final JToggleButton addPrimaryToggle(Action action) {
        // Toggle commands mark their selection with a bar at the bottom.
        JToggleButton button = createToggleButton(action, SelectionMarkerMode.HORIZONTAL);
        configureCommand(button);
        primaryItems.add(button);
        return button;
    }


    public final void addPrimaryFillingGap() {
        // Each gap becomes a growing column in buildPanel; several gaps share the free space.
        primaryItems.add(FILLING_GAP);
    }


    /**
     * Adds a toggle button for each pivot of the given model;
     * the selected button follows the model's selected pivot.
     */
    public final void addTabs(PivotModel pivotModel) {
        ButtonGroup group = new ButtonGroup();
        for (Pivot pivot : pivotModel.getPivots()) {
            JToggleButton button = createSecondaryTabButton(pivotModel, pivot);
            // Each listener compares its pivot by identity with the new selected view; the group
            // keeps at most one button selected.
            pivotModel.addPropertyChangeListener("selectedView",
                    evt -> button.setSelected(pivot == evt.getNewValue()));
            group.add(button);
            primaryItems.add(button);
        }
    }


    /**
     * Adds a component to the primary items, for example a title.
     */
    protected final void addPrimaryItem(JComponent item) {
        primaryItems.add(item);
    }


    // Secondary Commands *****************************************************

    public final void addSecondary(Action... actions) {
        for (Action action : actions) {
            secondaryActions.add(action);
        }
    }


    public final void addSecondary(String markedText, Consumer<ActionEvent> handler) {
        addSecondary(new ConsumerAction(markedText, handler));
    }


    /**
     * Adds a separator between the secondary commands.
     */
    public final void addSecondarySeparator() {
        // Null marks a separator; showSecondaryCommands turns it into one.
        secondaryActions.add(null);
    }


    // Navigation and Back Button *********************************************

    /**
     * Creates a 48x48 navigation ("hamburger") button in the colors
     * of the global navigation theme.
     */
    public final JComponent createNavigationButton(ActionListener handler) {
        return createNavigationButton(handler, resources.globalNavigationTheme().getBackground());
    }


    /**
     * Creates a 48x48 navigation ("hamburger") button on the given background;
     * the rollover and pressed colors are taken from the global navigation theme.
     */
    public final JComponent createNavigationButton(ActionListener handler, Color background) {
        // createButton already colored the button from the panel theme; setButtonTheme recolors it
        // with the button theme.
        JButton button = createButton(new IconAction(resources.getGlobalNavigationIcon()));
        setButtonTheme(button, resources.globalNavigationTheme().withBackground(background));
        button.addActionListener(handler);
        button.setPreferredSize(ScreenScaling.physicalDimension(48, 48));
        return button;
    }


    /**
     * Creates a 48x48 back button that goes back in the given page model.
     * The button is visible only if the page model can go back.
     */
    public final AbstractButton createBackButton(PageModel pageModel) {
        JButton button = createButton(new IconAction(resources.getBackIcon()));
        button.setDisabledIcon(resources.getBackIconDisabled());
        button.setToolTipText(new UWP().getBundle().getString("NavigationBar.Back"));
        button.setPreferredSize(ScreenScaling.physicalDimension(48, 48));
        button.addActionListener(pageModel::goBack);
        // Set here because the listener below only reacts to later changes.
        button.setVisible(pageModel.canGoBack());
        pageModel.addPropertyChangeListener("canGoBack",
                evt -> button.setVisible(pageModel.canGoBack()));
        return button;
    }


    // Building ***************************************************************

    @Override
    public JComponent buildPanel() {
        // Column 1 has no component: zero wide when a filling gap exists, otherwise it grows and
        // pushes all items to the right.
        FormBuilder builder = new FormBuilder()
                .columns(primaryItems.contains(FILLING_GAP) ? "0" : "0:grow")
                .rows("f:[48epx, p]")
                .background(getTheme().getBackground());
        // x is the last appended column, so item i goes into column i + 2. Example: back, title,
        // gap, command give the columns 0, pref, pref, 0:grow, pref, with the command in column 5.
        int x = 1;
        for (JComponent item : primaryItems) {
            builder.appendColumns(item == FILLING_GAP ? "0:grow" : "pref");
            x++;
            // A gap only takes its growing column; there is no component to add.
            if (item != FILLING_GAP) {
                builder.add(item).xy(x, 1);
            }
        }
        // The more button is the last column and exists only if there are secondary commands.
        if (!secondaryActions.isEmpty()) {
            builder.appendColumns("pref");
            builder.add(createMoreButton()).xy(++x, 1);
        }
        return builder.build();
    }


    // Helper Code ************************************************************

    private void configureCommand(AbstractButton button) {
        button.setFont(resources.getAppBarCommandFont());
        button.setHideActionText(hideActionTexts);
        // With hidden texts the tooltip falls back to the action name, unless the button already
        // has one. The button must have been created from an action.
        if (hideActionTexts && button.getToolTipText() == null) {
            button.setToolTipText((String) button.getAction().getValue(Action.NAME));
        }
    }


    private JButton createMoreButton() {
        JButton button = createButton(new IconAction(resources.getMoreIcon()));
        button.setToolTipText(new UWP().getBundle().getString("AppBar.More"));
        button.addActionListener(evt -> showSecondaryCommands(button));
        return button;
    }


    private void showSecondaryCommands(JButton moreButton) {
        // A new popup per click, so secondary commands added after buildPanel appear as well.
        JPopupMenu popup = new JPopupMenu();
        for (Action action : secondaryActions) {
            if (action == null) {
                popup.addSeparator();
            } else {
                popup.add(action);
            }
        }
        Dimension size = popup.getPreferredSize();
        // Right-aligns the popup with the more button; x is negative when the popup is wider.
        // Example: a button 48 wide and a popup 200 wide give x = -152.
        int x = moreButton.getWidth() - size.width;
        // A bottom bar opens the popup above the button, a top bar below it.
        int y = location == Location.BOTTOM ? -size.height : moreButton.getHeight();
        popup.show(moreButton, x, y);
    }


    /**
     * Shows an icon; the handlers are added as action listeners.
     */
    private static final class IconAction extends AbstractAction {

        IconAction(Icon icon) {
            // No name, so the button shows the icon only.
            super(null, icon);
        }

        @Override
        public void actionPerformed(ActionEvent evt) {
            // Handled by the button's action listeners
        }
    }

}
