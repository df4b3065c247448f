package com.jgoodies.dialogs.basics.choice.list_builder;

import javax.swing.JTable;

/**
 * A list builder view that shows the options and the built list in tables,
 * which subclasses create, bind to the model, and set.
 *
 * @param <E> the type of the items
 */
public class DefaultTableListBuilderView<E>
    extends AbstractListBuilderView<E, DefaultListListBuilderModel<E>, JTable, JTable> {

  public DefaultTableListBuilderView(DefaultListListBuilderModel<E> model) {
    // Creates no tables; subclasses set both views.
    super(model);
  }

}
