package com.jgoodies.binding.binder;

import java.awt.Component;
import java.util.function.IntUnaryOperator;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.RowSorter;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;
import javax.swing.table.TableStringConverter;

/**
 * Binds a list of elements and its selection to a JList or JTable.
 *
 * @param <E> the type of the list elements
 *
 * @see ObjectBinder#bind(ListModel, ListSelectionModel)
 */
public final class ListBindingBuilder<E> {

  private final ListModel<E> dataModel;
  private final ListSelectionModel selectionModel;


  ListBindingBuilder(ListModel<E> dataModel, ListSelectionModel selectionModel) {
    this.dataModel = dataModel;
    this.selectionModel = selectionModel;
  }


  /**
   * The list shows the elements and shares the selection model.
   */
  public void to(JList<E> list) {
    // Setting the model clears the selection, so the selection model comes second.
    list.setModel(dataModel);
    list.setSelectionModel(selectionModel);
  }


  /**
   * The table gets a model with a row per element that returns the element
   * in every column; the table's column renderers turn it into cell content.
   * The column count is the number of the table's columns if they aren't
   * created from the model, otherwise 1.
   * <p>
   * Without a row sorter the table shares the selection model.
   * With a row sorter, the selection model holds the elements' indices,
   * the table's own selection the view's indices, and both are kept in step;
   * the rows are sorted by the text that the column renderer shows.
   */
  public void to(JTable table) {
    // The new model registers with dataModel, so each call adds another listener to it.
    table.setModel(new RowTableModel<>(dataModel, table));
    RowSorter<? extends TableModel> sorter = table.getRowSorter();
    if (sorter == null) {
      table.setSelectionModel(selectionModel);
      return;
    }
    // Other sorters keep their own string conversion.
    if (sorter instanceof TableRowSorter) {
      ((TableRowSorter<? extends TableModel>) sorter).setStringConverter(new RendererTextConverter(table));
    }
    ListSelectionModel viewSelection = table.getSelectionModel();
    // Copies the mode so the view selection can't hold more than the model selection allows.
    viewSelection.setSelectionMode(selectionModel.getSelectionMode());
    Runnable viewToModel = () -> copy(viewSelection, selectionModel, table::convertRowIndexToModel, dataModel.getSize());
    Runnable modelToView = () -> copy(selectionModel, viewSelection, table::convertRowIndexToView, table.getRowCount());
    // One flag for both directions: selection events caused by a copy aren't copied back.
    boolean[] busy = new boolean[1];
    viewSelection.addListSelectionListener(e -> runOnce(busy, viewToModel));
    selectionModel.addListSelectionListener(e -> runOnce(busy, modelToView));
    // The table first shows the selection the model already holds.
    runOnce(busy, modelToView);
  }


  // Helper Code ************************************************************

  private static void runOnce(boolean[] busy, Runnable copy) {
    if (busy[0]) {
      return;
    }
    busy[0] = true;
    try {
      copy.run();
    } finally {
      busy[0] = false;
    }
  }


  /**
   * Selects in the target the converted indices selected in the source.
   */
  private static void copy(ListSelectionModel source, ListSelectionModel target,
      IntUnaryOperator converter, int targetSize) {
    // Marks the clear and additions as one adjustment, so listeners can tell the intermediate
    // states from the final one.
    target.setValueIsAdjusting(true);
    target.clearSelection();
    int max = source.getMaxSelectionIndex();
    // An empty selection has min and max -1, so the loop doesn't run.
    for (int i = source.getMinSelectionIndex(); i >= 0 && i <= max; i++) {
      if (!source.isSelectedIndex(i)) {
        continue;
      }
      int j;
      try {
        j = converter.applyAsInt(i);
      } catch (IndexOutOfBoundsException e) {
        // The sorter hasn't seen the latest change yet; a later event brings it.
        continue;
      }
      // Drops indices that aren't in the target, such as -1 for a row the sorter filters out.
      if (j >= 0 && j < targetSize) {
        target.addSelectionInterval(j, j);
      }
    }
    target.setValueIsAdjusting(false);
  }


  /**
   * Returns the list element in every column of its row.
   */
  private static final class RowTableModel<E> extends AbstractTableModel implements ListDataListener {

    private final ListModel<E> dataModel;
    private final JTable table;

    RowTableModel(ListModel<E> dataModel, JTable table) {
      this.dataModel = dataModel;
      this.table = table;
      // Stays registered on dataModel for as long as the list model lives.
      dataModel.addListDataListener(this);
    }

    @Override
    public int getRowCount() {
      return dataModel.getSize();
    }

    @Override
    public int getColumnCount() {
      // Columns created from the model show the element itself.
      return table.getAutoCreateColumnsFromModel() ? 1 : table.getColumnModel().getColumnCount();
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
      return dataModel.getElementAt(rowIndex);
    }

    @Override
    public void intervalAdded(ListDataEvent e) {
      fireTableRowsInserted(e.getIndex0(), e.getIndex1());
    }

    @Override
    public void intervalRemoved(ListDataEvent e) {
      fireTableRowsDeleted(e.getIndex0(), e.getIndex1());
    }

    @Override
    public void contentsChanged(ListDataEvent e) {
      // A negative index marks an unspecified range, so the whole table is refreshed.
      if (e.getIndex0() < 0) {
        fireTableDataChanged();
      } else {
        fireTableRowsUpdated(e.getIndex0(), e.getIndex1());
      }
    }
  }


  /**
   * Provides the text that a column's renderer shows for a cell.
   */
  private static final class RendererTextConverter extends TableStringConverter {

    private final JTable table;

    RendererTextConverter(JTable table) {
      this.table = table;
    }

    @Override
    public String toString(TableModel model, int row, int column) {
      Object value = model.getValueAt(row, column);
      int viewColumn = table.convertColumnIndexToView(column);
      // The column isn't shown, so it has no renderer.
      if (viewColumn < 0) {
        return String.valueOf(value);
      }
      TableCellRenderer renderer = table.getColumnModel().getColumn(viewColumn).getCellRenderer();
      if (renderer == null) {
        renderer = table.getDefaultRenderer(Object.class);
      }
      // Rendered as unselected and without focus, so the text doesn't depend on the selection.
      Component c = renderer.getTableCellRendererComponent(table, value, false, false, row, viewColumn);
      // Renderers that aren't labels fall back to the value's toString.
      return c instanceof JLabel ? ((JLabel) c).getText() : String.valueOf(value);
    }
  }

}
