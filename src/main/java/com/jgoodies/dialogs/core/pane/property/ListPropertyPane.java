/*
 * Shows a property pane's tabs as a single-selection list beside a card panel. Each tab's content
 * becomes a card named by its list index, and selecting a list entry shows the matching card.
 * navigationLayout puts the navigation and the cards side by side, and the tree variant uses it as
 * well.
 */
package com.jgoodies.dialogs.core.pane.property;

import com.jgoodies.dialogs.core.pane.TabBuilder;
import com.jgoodies.layout.builder.FormBuilder;

import java.awt.CardLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * A {@link PropertyPane} that lists its tabs vertically;
 * the selected tab's content is shown beside the list.
 */
public final class ListPropertyPane extends PropertyPane {

  private final List<TabBuilder.Tab> tabs = new ArrayList<>();


  void addTab(TabBuilder.Tab tab) {
    tabs.add(tab);
  }


  @Override
  protected JComponent buildContentArea() {
    CardLayout cards = new CardLayout();
    JPanel cardPanel = new JPanel(cards);
    cardPanel.setOpaque(false);
    for (int i = 0; i < tabs.size(); i++) {
      // The card name is the tab's index as text, so the third tab is card "2", matching its list
      // index.
      cardPanel.add(tabs.get(i).getContent(), String.valueOf(i));
    }
    JList<TabBuilder.Tab> list = new JList<>(tabs.toArray(new TabBuilder.Tab[0]));
    list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    list.addListSelectionListener(evt -> {
      // Clearing the selection gives index -1, which leaves the last shown card in place.
      if (list.getSelectedIndex() != -1) {
        cards.show(cardPanel, String.valueOf(list.getSelectedIndex()));
      }
    });
    // With no tabs there is nothing to select; otherwise the first entry starts selected and the
    // listener shows card "0".
    if (!tabs.isEmpty()) {
      list.setSelectedIndex(0);
    }
    return navigationLayout(new JScrollPane(list), cardPanel);
  }


  /**
   * The navigation gets at least 80 dlu or its preferred width, and the cards take all the
   * remaining width and height.
   */
  static JComponent navigationLayout(JComponent navigation, JComponent cards) {
    return new FormBuilder()
        .columns("[80dlu,pref], 7dlu, fill:pref:grow")
        .rows("fill:pref:grow")
        .opaque(false)
        .add(navigation).xy(1, 1)
        .add(cards).xy(3, 1)
        .build();
  }

}
