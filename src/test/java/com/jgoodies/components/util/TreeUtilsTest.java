/*
 * Builds a small two-level tree and checks two TreeUtils operations in order. expandTopLevel opens
 * the root's children, and collapseAllSiblings then keeps only the branch of the given path open,
 * closing a sibling of the path's last node and a sibling of its ancestor.
 */
package com.jgoodies.components.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

class TreeUtilsTest {

  @Test
  void onlyTheBranchOfThePathStaysExpanded() {
    DefaultMutableTreeNode root = new DefaultMutableTreeNode("root");
    DefaultMutableTreeNode a = node("a", "a1", "a2");
    DefaultMutableTreeNode b = node("b", "b1");
    root.add(a);
    root.add(b);
    DefaultMutableTreeNode a1 = (DefaultMutableTreeNode) a.getChildAt(0);
    // Giving a1 and a2 one child each makes them expandable, because JTree does not expand a path
    // that ends in a leaf.
    a1.add(new DefaultMutableTreeNode("a1x"));
    DefaultMutableTreeNode a2 = (DefaultMutableTreeNode) a.getChildAt(1);
    a2.add(new DefaultMutableTreeNode("a2x"));
    JTree tree = new JTree(root);

    TreeUtils.expandTopLevel(tree);
    TreePath pathA = new TreePath(new Object[] {root, a});
    TreePath pathB = new TreePath(new Object[] {root, b});
    assertTrue(tree.isExpanded(pathA));
    assertTrue(tree.isExpanded(pathB));

    // Opens a sibling of a1 first, so the collapse call has something to close at a1's own level.
    tree.expandPath(pathA.pathByAddingChild(a2));
    TreePath pathA1 = pathA.pathByAddingChild(a1);
    // a1 itself is never expanded; the path only names the branch to keep, root then a then a1.
    TreeUtils.collapseAllSiblings(tree, pathA1);
    assertTrue(tree.isExpanded(pathA));
    assertFalse(tree.isExpanded(pathB), "Sibling of the ancestor collapsed");
    assertFalse(tree.isExpanded(pathA.pathByAddingChild(a2)), "Sibling collapsed");
  }


  /**
   * Creates a node with one leaf child per extra argument, in argument order; with no children it
   * returns a single leaf.
   */
  private static DefaultMutableTreeNode node(String name, String... children) {
    DefaultMutableTreeNode node = new DefaultMutableTreeNode(name);
    for (String child : children) {
      node.add(new DefaultMutableTreeNode(child));
    }
    return node;
  }

}
