package com.jgoodies.dialogs.basics.choice.list_builder;

import javax.swing.JList;
import javax.swing.JTree;

/**
 * A list builder view that shows the options in a tree and the built list in a list;
 * a double click removes an item.
 *
 * @param <E> the type of the items
 */
public class DefaultTreeListBuilderView<E>
    extends AbstractListBuilderView<E, AbstractTreeListBuilderModel<E>, JTree, JList<E>> {

  public DefaultTreeListBuilderView(AbstractTreeListBuilderModel<E> model) {
    super(model);
    JTree tree = new JTree(model.getOptionsDataModel());
    // The tree shares the model's selection model, whose listener the tree model registered.
    tree.setSelectionModel(model.getOptionsSelectionModel());
    setOptionsView(tree);
    JList<E> builtList = new JList<>(model.getBuiltListDataModel());
    builtList.setSelectionModel(model.getBuiltListSelectionModel());
    // Only the built list gets a double click handler; on a JTree a double click toggles a node by
    // default.
    builtList.addMouseListener(DefaultListListBuilderView.doubleClickHandler(model::removeSelectedItems));
    setBuiltListView(builtList);
  }

}
