package com.jgoodies.dialogs.basics.choice.list_builder;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * A list builder view that shows the options and the built list in lists;
 * a double click adds an option or removes an item.
 *
 * @param <E> the type of the items
 */
public class DefaultListListBuilderView<E>
    extends AbstractListBuilderView<E, DefaultListListBuilderModel<E>, JList<E>, JList<E>> {

  public DefaultListListBuilderView(DefaultListListBuilderModel<E> model) {
    super(model);
    // Both lists share the model's data and selection models, so the model reads the user's
    // selection directly.
    JList<E> optionsList = new JList<>(model.getOptionsDataModel());
    optionsList.setSelectionModel(model.getOptionsSelectionModel());
    // A double click acts on the selection made by its first click.
    optionsList.addMouseListener(doubleClickHandler(model::addSelectedOptions));
    setOptionsView(optionsList);
    JList<E> builtList = new JList<>(model.getBuiltListDataModel());
    builtList.setSelectionModel(model.getBuiltListSelectionModel());
    builtList.addMouseListener(doubleClickHandler(model::removeSelectedItems));
    setBuiltListView(builtList);
  }


  /**
   * @param renderer renders the options and the built list's items
   */
  public void setCellRenderer(ListCellRenderer<? super E> renderer) {
    getOptionsView().setCellRenderer(renderer);
    getBuiltListView().setCellRenderer(renderer);
  }


  static MouseAdapter doubleClickHandler(Runnable operation) {
    return new MouseAdapter() {
      @Override
      public void mouseClicked(MouseEvent e) {
        // Exactly two, so a triple click doesn't run the operation again.
        if (e.getClickCount() == 2) {
          operation.run();
        }
      }
    };
  }

}
