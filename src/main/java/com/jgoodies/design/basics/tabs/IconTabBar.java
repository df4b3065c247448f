package com.jgoodies.design.basics.tabs;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.layout.builder.FormBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

/**
 * A panel that builds a tab bar based on an {@link IconTabModel} that consist
 * of a row or column of tab buttons with optional single line text and/or
 * icon and/or a badge.
 *
 * @see IconTabFrame
 * @see IconTabModel
 */
public final class IconTabBar extends JPanel {

    private final IconTabModel tabBar;

    /**
     * Creates a new UI for the given tab bar.
     *
     * @param model the tab bar model
     */
    public IconTabBar(IconTabModel model) {
        // The model is required, and build() reads its elements only once here. Elements added to
        // the model afterwards get no button in this bar.
        this.tabBar = Preconditions.checkNotNull(model, "The %s must not be null.", "tab bar");
        build();
    }

    private void build() {
        // Collects the tab buttons in element order. Separators never take part in focus
        // traversal.
        List<AbstractButton> focusGroup = new ArrayList<>();
        // Rows are shared by all elements: 1 badge, 3 button, 5 text label, 7 color bar (3epx
        // high). Columns start empty, and each element appends its own.
        FormBuilder builder = new FormBuilder()
                .columns("")
                .rows("p, 1dlu, c:p, 0dlu, p, 2dlu, f:3epx")
                .panel(this)
                .opaque(false)
                .honorsVisibility(false)
                .debug(false);
        for (TabElement item : tabBar.getElements()) {
            // Each element appends its columns and then lays out with column indices relative to
            // its own start. The translate moves that start past it. For example, the second
            // horizontal tab's xy(2, 3) ends up in column 6.
            String[] layoutColumns = item.getLayoutColumns(tabBar);
            for (String column : layoutColumns) {
                builder.appendColumns(column);
            }
            item.buildInto(tabBar, builder);
            // Move the pointer to the next "column"
            builder.translate(layoutColumns.length, 0);
            // Only tab items have a button that is bound to the selection;
            // other elements such as separators are skipped.
            if (item instanceof IconTabItem) {
                IconTabItem tabItem = (IconTabItem) item;
                AbstractButton button = tabItem.getButton();
                bind(tabBar, button, tabItem);
                focusGroup.add(button);
            }
        }
        // By now the adapter already shows the selected tab as selected. The click's toggle to
        // false is ignored by RadioButtonAdapter.setSelected, so the selection stays put. The
        // button's action listeners still receive the initial click.
        if (tabBar.getSelectedTab() != null) {
            tabBar.getSelectedTab().getButton().doClick();
        }
        builder.focusGroup(focusGroup);
        builder.build();
    }

    /**
     * Connects the toggle button model with the tab bar's selection.
     */
    private static void bind(IconTabModel tabBar, AbstractButton toggleButton,
            IconTabItem item) {

        // Handle selected index changes by updating the item's selection.
        tabBar.addPropertyChangeListener(IconTabModel.PROPERTY_SELECTED_INDEX,
                evt -> item.setSelected(item == tabBar.getSelectedTab()));

        // Replace the button model and retain its properties.
        ButtonModel oldModel = toggleButton.getModel();
        // setModel installs a fresh model, so these settings must be read from the old one first.
        // The displayed mnemonic index is read from the button before the new mnemonic is set,
        // because setting the mnemonic can recompute that index.
        String oldActionCommand = oldModel.getActionCommand();
        boolean oldEnabled = oldModel.isEnabled();
        int oldMnemonic = oldModel.getMnemonic();
        int oldMnemonicIndex = toggleButton.getDisplayedMnemonicIndex();
        // Each tab gets its own adapter. Together with the listener above, every tab registers two
        // selected-index listeners on the model.
        ButtonModel newModel = new RadioButtonAdapter(tabBar, item);
        newModel.setActionCommand(oldActionCommand);
        newModel.setEnabled(oldEnabled);
        newModel.setMnemonic(oldMnemonic);
        toggleButton.setModel(newModel);
        toggleButton.setDisplayedMnemonicIndex(oldMnemonicIndex);

        // Initialize the state of the new model.
        item.setSelected(item == tabBar.getSelectedTab());
    }

    /**
     * A toggle button model adapter that provides selection ({@code isSelected})
     * and change mechanics ({@code setSelected(true)}) for a set of buttons
     * that share the same tab bar model.
     */
    static final class RadioButtonAdapter extends JToggleButton.ToggleButtonModel {

        private final IconTabModel tabBar;
        private final IconTabItem item;

        /**
         * Constructs an adapter model for the given tab bar and tab item.
         *
         * @param tabBar the holder of the common selection
         * @param button the tab item this model represents
         */
        RadioButtonAdapter(IconTabModel tabBar, IconTabItem button) {
            this.tabBar = Preconditions.checkNotNull(tabBar, "The %s must not be null.", "icon tab bar");
            this.item = button;
            this.tabBar.addPropertyChangeListener(
                    IconTabModel.PROPERTY_SELECTED_INDEX,
                    evt -> updateSelectedState());
            updateSelectedState();
        }

        /**
         * Selects this radio button by setting this button item as the
         * collection's selected item.
         * Doesn't deselect this button; instead other buttons are deselected
         * as the selected item changes in the collection.
         */
        @Override
        public void setSelected(boolean b) {
            // Only selection is acted on, never deselection. A tab is deselected only when another
            // tab becomes the model's selection, so clicking the already selected tab leaves it
            // selected.
            if (b && !isSelected()) {
                tabBar.setSelectedTab(item);
            }
        }

        /**
         * Overrides the superclass behavior to prevent changes. Radio button
         * adapters may not deal with ButtonGroups. They form a group by
         * sharing the same tab bar model.
         */
        @Override
        public void setGroup(ButtonGroup group) {
            // Swing's ButtonGroup.remove calls setGroup(null), so null is tolerated. Any real
            // group is rejected.
            if (group == null) { return; }
            throw new UnsupportedOperationException("You need not and must "
                    + "not use a ButtonGroup with a set of RadioButtonAdapters. "
                    + "These form a group by sharing the same subject "
                    + "ValueModel.");
        }

        /**
         * Updates this adapter's selected state that depends on the
         * collection's current selected item.
         */
        private void updateSelectedState() {
            // Null-safe: when nothing is selected, getSelectedTab() is null and every adapter
            // reports false.
            final boolean selected = Objects.equals(
                    item, tabBar.getSelectedTab());
            super.setSelected(selected);
        }
    }

}
