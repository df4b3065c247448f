package com.jgoodies.components.util;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Provides static methods that expand and collapse tree nodes.
 */
public final class TreeUtils {

  private TreeUtils() {
    // Override default constructor; prevents instantiation.
  }


  /**
   * Expands the root and all its children, so the grandchildren become visible.
   *
   * @param tree the tree to expand
   */
  public static void expandTopLevel(JTree tree) {
    TreeModel model = tree.getModel();
    Object root = model.getRoot();
    if (root == null) {
      return;
    }
    // A path that holds only the root; the child paths below extend it.
    TreePath rootPath = new TreePath(root);
    tree.expandPath(rootPath);
    // Children are expanded after the root; expanding a leaf path has no effect.
    for (int i = 0; i < model.getChildCount(root); i++) {
      tree.expandPath(rootPath.pathByAddingChild(model.getChild(root, i)));
    }
  }


  /**
   * Collapses all nodes beside the given path on each level,
   * so only the branch of that path stays expanded.
   *
   * @param tree  the tree to collapse nodes in
   * @param path  the path whose siblings, and the siblings of its ancestors, get collapsed
   */
  public static void collapseAllSiblings(JTree tree, TreePath path) {
    TreeModel model = tree.getModel();
    Object[] nodes = path.getPath();
    // Each pass collapses the siblings of nodes[level] below parentPath and then descends to
    // nodes[level]. A path that holds only the root collapses nothing.
    TreePath parentPath = new TreePath(nodes[0]);
    for (int level = 1; level < nodes.length; level++) {
      Object parent = parentPath.getLastPathComponent();
      for (int i = 0; i < model.getChildCount(parent); i++) {
        Object child = model.getChild(parent, i);
        // An identity comparison: the path must hold the same node instances the model returns.
        if (child != nodes[level]) {
          tree.collapsePath(parentPath.pathByAddingChild(child));
        }
      }
      parentPath = parentPath.pathByAddingChild(nodes[level]);
    }
  }

}
