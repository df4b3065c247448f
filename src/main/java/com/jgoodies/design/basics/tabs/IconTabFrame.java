package com.jgoodies.design.basics.tabs;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.components.JGCardPanel;
import com.jgoodies.layout.builder.FormBuilder;

import java.awt.Color;
import java.beans.PropertyChangeEvent;

import javax.swing.JPanel;

/**
 * A panel that shows the content of the selected tab of an
 * {@link IconTabModel} in a card panel, framed by a top separator
 * and an optional bottom separator.
 *
 * @see IconTabBar
 * @see IconTabModel
 */
public final class IconTabFrame extends JPanel {

    private final IconTabModel tabBar;
    private final JGCardPanel cardPanel;
    private boolean bottomSeparatorVisible = true;

    /**
     * Creates a new UI for the given tab bar.
     *
     * @param model the tab bar model
     */
    public IconTabFrame(IconTabModel model) {
        // The model must not be null. It must also already hold a selected tab, because build()
        // reads getSelectedTab().getId() and fails with a NullPointerException if nothing is
        // selected.
        this.tabBar = Preconditions.checkNotNull(model, "The %s must not be null.", "tab bar");
        this.cardPanel = new JGCardPanel();
        cardPanel.setBackground(Color.WHITE);
        build();
        initEventHandling();
    }

    private void initEventHandling() {
        // Listens to the selected ID rather than the index. This event is fired after the index
        // event, so tab bars bound to the same model update their buttons first.
        tabBar.addPropertyChangeListener(IconTabModel.PROPERTY_SELECTED_ID, this::onSelectedIdChange);
    }

    public void setBottomSeparatorVisible(boolean b) {
        this.bottomSeparatorVisible = b;
        // build() has already added the bottom separator as the third component.
        getComponent(2).setVisible(b);
    }

    private void build() {
        for (IconTabItem tab : tabBar.getTabs()) {
            // Each tab's content becomes a card keyed by the tab's ID, so tabs shown in one frame
            // need distinct IDs.
            cardPanel.add(tab.getId(), tab.getContent());
        }
        cardPanel.showCard(tabBar.getSelectedTab().getId());

        new FormBuilder()
                .columns("fill:pref:grow")
                .rows("1px, f:p:g, 1px")
                .panel(this)
                .opaque(false)
                .addSeparator("").xy(1, 1)
                .add(cardPanel).xy(1, 2)
                .addSeparator(bottomSeparatorVisible, "").xy(1, 3)
                .build();
    }

    private void onSelectedIdChange(PropertyChangeEvent evt) {
        // The cast holds only while tab IDs are Strings, which setId enforces, even though
        // getSelectedId returns Object. The value is null when the selection is cleared.
        cardPanel.showCard((String) evt.getNewValue());
    }
}
