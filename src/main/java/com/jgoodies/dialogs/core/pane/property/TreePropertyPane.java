/*
 * Shows a property pane's tabs, including nested ones, as a tree beside a card panel. Every tab at
 * every depth gets its own card, named in the order createNode visits it. Selecting a node shows
 * that tab's card. The root node carries no tab and is hidden, so the top level tabs appear as the
 * first rows.
 */
package com.jgoodies.dialogs.core.pane.property;

import com.jgoodies.dialogs.core.pane.TabBuilder;

import java.awt.CardLayout;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * A {@link PropertyPane} that shows its tabs, which may hold tabs, in a tree;
 * the selected tab's content is shown beside the tree.
 */
public final class TreePropertyPane extends PropertyPane {

  private final List<TabBuilder.Tab> tabs = new ArrayList<>();
  private boolean topLevelExpanded;


  void addTab(TabBuilder.Tab tab) {
    tabs.add(tab);
  }


  void setTopLevelExpanded(boolean b) {
    topLevelExpanded = b;
  }


  @Override
  protected JComponent buildContentArea() {
    CardLayout cards = new CardLayout();
    JPanel cardPanel = new JPanel(cards);
    cardPanel.setOpaque(false);
    // Keyed by the tab object itself, which the selection listener gets back as the node's user
    // object.
    Map<TabBuilder.Tab, String> cardNames = new IdentityHashMap<>();
    DefaultMutableTreeNode root = new DefaultMutableTreeNode();
    for (TabBuilder.Tab tab : tabs) {
      root.add(createNode(tab, cardPanel, cardNames));
    }
    JTree tree = new JTree(root);
    tree.setRootVisible(false);
    tree.setShowsRootHandles(true);
    tree.setVisibleRowCount(8);
    tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    tree.addTreeSelectionListener(evt -> {
      TreePath path = tree.getSelectionPath();
      if (path != null) {
        Object tab = ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
        // The user object is the Tab that createNode put into the node, and it is the key to its
        // card name.
        cards.show(cardPanel, cardNames.get(tab));
      }
    });
    if (topLevelExpanded) {
      // Expands from the bottom row up, so that the rows an expansion inserts never shift the rows
      // still to be visited. Only the rows present at the start, the top level tabs, are expanded,
      // and their children stay collapsed.
      for (int row = tree.getRowCount() - 1; row >= 0; row--) {
        tree.expandRow(row);
      }
    }
    // The tree has rows only if there is at least one tab; selecting row 0 fires the listener and
    // shows the first tab's card.
    if (tree.getRowCount() > 0) {
      tree.setSelectionRow(0);
    }
    return ListPropertyPane.navigationLayout(new JScrollPane(tree), cardPanel);
  }


  private static DefaultMutableTreeNode createNode(
      TabBuilder.Tab tab, JPanel cardPanel, Map<TabBuilder.Tab, String> cardNames) {
    // Card names count the tabs in pre-order: a first top tab with two children gives "0", "1" and
    // "2", and the next top tab gets "3".
    String cardName = String.valueOf(cardNames.size());
    cardNames.put(tab, cardName);
    cardPanel.add(tab.getContent(), cardName);
    DefaultMutableTreeNode node = new DefaultMutableTreeNode(tab);
    for (TabBuilder.Tab child : tab.getChildren()) {
      node.add(createNode(child, cardPanel, cardNames));
    }
    return node;
  }

}
