package com.jgoodies.app.gui.basics.util;

import javax.swing.table.AbstractTableModel;

/**
 * A read-only TableModel that holds its column names and cell values in arrays.
 */
public class ArrayTableModel extends AbstractTableModel {

  private final String[] columnNames;
  private final Object[][] rows;


  /**
   * @param columnNames  the names of the columns
   * @param rows         the cell values, one array per row with a value per column
   */
  public ArrayTableModel(String[] columnNames, Object[][] rows) {
    this.columnNames = columnNames;
    // The arrays are kept, not copied. Later changes to them show up in the table, but this model
    // fires no table events for them.
    this.rows = rows;
  }


  @Override
  public String getColumnName(int column) {
    return columnNames[column];
  }


  @Override
  public int getColumnCount() {
    return columnNames.length;
  }


  @Override
  public int getRowCount() {
    return rows.length;
  }


  @Override
  public Object getValueAt(int rowIndex, int columnIndex) {
    // Every row needs at least as many values as there are column names; otherwise this throws an
    // index exception.
    return rows[rowIndex][columnIndex];
  }

}
