package com.jgoodies.dialogs.basics.choice.list_builder;

import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeSelectionModel;

/**
 * A list builder model whose options are shown in a tree;
 * subclasses map between tree nodes and options.
 *
 * @param <E> the type of the items
 */
public abstract class AbstractTreeListBuilderModel<E>
    extends AbstractListBuilderModel<E, TreeModel, TreeSelectionModel> {

  @Override
  public void setOptionsSelectionModel(TreeSelectionModel selectionModel) {
    super.setOptionsSelectionModel(selectionModel);
    // Keeps the model in step with later tree selections; the direct call below applies the
    // current selection at once.
    selectionModel.addTreeSelectionListener(evt -> optionsSelectionChanged());
    optionsSelectionChanged();
  }

}
