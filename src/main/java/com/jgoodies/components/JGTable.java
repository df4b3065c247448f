package com.jgoodies.components;

import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * A table that holds row objects of type {@code T}: its model provides
 * the row object of a row as value of the row's cells, as the binding
 * of a list of row objects to a table does. The columns - typically built
 * with the {@code TableBuilder} - read the cell contents from the row object.
 *
 * @param <T> the type of the row objects
 */
public class JGTable<T> extends JTable {

  private final boolean editable;


  /**
   * @param model     the table model, may be {@code null} for an empty default model
   * @param editable  {@code false} to disable cell editing
   */
  public JGTable(TableModel model, boolean editable) {
    super(model);
    this.editable = editable;
    // Lets the table fill the viewport's whole height even if it has only a few rows.
    setFillsViewportHeight(true);
  }


  @Override
  public boolean isCellEditable(int row, int column) {
    // Both must hold, so with editable false no cell is editable, whatever the model says.
    return editable && super.isCellEditable(row, column);
  }

}
