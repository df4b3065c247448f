package com.jgoodies.sandbox.util;

import com.jgoodies.components.JGTable;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Helps passive views of the Model-View-Presenter pattern
 * set and read the data of their tables of row objects.
 */
public final class MVPUtils {

  private MVPUtils() {
    // Suppresses default constructor, ensuring non-instantiability.
  }


  /**
   * Sets the given row objects as the table's content; each cell value
   * is the row object, as the table's columns expect it.
   */
  public static <T> void setData(JGTable<T> table, List<T> rows) {
    // Copies the rows so later changes to the caller's list can't alter the table without model
    // events.
    table.setModel(new RowTableModel<>(new ArrayList<>(rows), table));
  }


  /**
   * @return the row object of the selected row, {@code null} if none is selected
   */
  @SuppressWarnings("unchecked")
  public static <T> T getSelectedItem(JGTable<T> table) {
    int viewRow = table.getSelectedRow();
    return viewRow == -1
        ? null
        : (T) table.getModel().getValueAt(table.convertRowIndexToModel(viewRow), 0);
  }


  /**
   * @return {@code true} if exactly one row is selected
   */
  public static boolean isSingleSelection(JGTable<?> table) {
    // Several selected rows give false.
    return table.getSelectedRowCount() == 1;
  }


  // Helper Class ***********************************************************

  /**
   * Returns the row object in every column of its row.
   */
  private static final class RowTableModel<T> extends AbstractTableModel {

    private final List<T> rows;
    private final JGTable<T> table;

    RowTableModel(List<T> rows, JGTable<T> table) {
      this.rows = rows;
      this.table = table;
    }

    @Override
    public int getRowCount() {
      return rows.size();
    }

    @Override
    public int getColumnCount() {
      // Auto-created columns need just one; otherwise every existing column index must find a
      // value.
      return table.getAutoCreateColumnsFromModel() ? 1 : table.getColumnModel().getColumnCount();
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
      // Ignores the column: each cell is the row object.
      return rows.get(rowIndex);
    }

  }

}
