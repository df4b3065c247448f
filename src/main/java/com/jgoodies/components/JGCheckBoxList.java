package com.jgoodies.components;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionListener;

/**
 * A list that shows a check box in front of each item. The checked items
 * are held by the inclusion model, a {@link ListSelectionModel} separate
 * from the list's selection. The user checks and unchecks an item by
 * clicking its check box, or the selected items by pressing the space key.<p>
 *
 * Like the selection, the inclusion follows items inserted into and
 * removed from the list model; a new list model clears the inclusion.
 *
 * @param <T> the type of the list items
 */
public class JGCheckBoxList<T> extends JList<T> {

  private final ListDataListener dataHandler = new DataHandler();
  private final ListSelectionListener inclusionRepainter = e -> repaint();
  private final CheckBoxRenderer checkBoxRenderer = new CheckBoxRenderer();

  private ListSelectionModel inclusionModel;


  public JGCheckBoxList() {
    initialize();
  }


  public JGCheckBoxList(ListModel<T> model) {
    super(model);
    initialize();
  }


  private void initialize() {
    // Set first, since the model listener and the renderer both use the inclusion model.
    setInclusionModel(new DefaultListSelectionModel());
    getModel().addListDataListener(dataHandler);
    addPropertyChangeListener("model", evt -> {
      ((ListModel<?>) evt.getOldValue()).removeListDataListener(dataHandler);
      ((ListModel<?>) evt.getNewValue()).addListDataListener(dataHandler);
      // The inclusion holds indices of the old model's items, which mean nothing in the new model.
      inclusionModel.clearSelection();
    });
    // Toggles on the press itself, not on a completed click.
    addMouseListener(new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent e) {
        onMousePressed(e);
      }
    });
    getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0), "toggleInclusion");
    getActionMap().put("toggleInclusion", new AbstractAction() {
      @Override
      public void actionPerformed(ActionEvent e) {
        toggleSelectedInclusions();
      }
    });
  }


  // Inclusion **************************************************************

  /**
   * Sets the model that holds the indices of the checked items.
   *
   * @param newModel the new inclusion model
   */
  public void setInclusionModel(ListSelectionModel newModel) {
    ListSelectionModel oldModel = inclusionModel;
    if (oldModel != null) {
      oldModel.removeListSelectionListener(inclusionRepainter);
    }
    inclusionModel = newModel;
    // A null model fails here.
    newModel.addListSelectionListener(inclusionRepainter);
    firePropertyChange("inclusionModel", oldModel, newModel);
    repaint();
  }


  /**
   * @return the checked items in list order
   */
  public List<T> getIncludedItems() {
    List<T> items = new ArrayList<>();
    ListModel<T> model = getModel();
    for (int i = 0; i < model.getSize(); i++) {
      if (inclusionModel.isSelectedIndex(i)) {
        items.add(model.getElementAt(i));
      }
    }
    return items;
  }


  /**
   * Checks the items at the given indices and unchecks all others.
   *
   * @param indices the indices of the items to check
   */
  public void setIncludedIndices(int... indices) {
    // Marks the clear and the adds as one change, so listeners that wait for the final
    // non-adjusting event see only the end state. The indices are not checked against the list
    // size.
    inclusionModel.setValueIsAdjusting(true);
    inclusionModel.clearSelection();
    for (int index : indices) {
      inclusionModel.addSelectionInterval(index, index);
    }
    inclusionModel.setValueIsAdjusting(false);
  }


  public void includeAll() {
    int size = getModel().getSize();
    // Skips an empty list, which would give the interval 0 to -1.
    if (size > 0) {
      inclusionModel.setSelectionInterval(0, size - 1);
    }
  }


  public void excludeAll() {
    inclusionModel.clearSelection();
  }


  /**
   * Unchecks the selected items if all of them are checked, otherwise checks them.
   */
  private void toggleSelectedInclusions() {
    int[] selected = getSelectedIndices();
    if (!isEnabled() || selected.length == 0) {
      return;
    }
    boolean allIncluded = true;
    for (int index : selected) {
      // For example, with items 2 and 5 selected and only 2 checked, both become checked. With
      // both checked, both become unchecked.
      allIncluded &= inclusionModel.isSelectedIndex(index);
    }
    inclusionModel.setValueIsAdjusting(true);
    for (int index : selected) {
      if (allIncluded) {
        inclusionModel.removeSelectionInterval(index, index);
      } else {
        inclusionModel.addSelectionInterval(index, index);
      }
    }
    inclusionModel.setValueIsAdjusting(false);
  }


  private void onMousePressed(MouseEvent e) {
    if (!isEnabled() || !SwingUtilities.isLeftMouseButton(e)) {
      return;
    }
    int index = locationToIndex(e.getPoint());
    // locationToIndex returns the nearest cell even for points below the last one, hence the
    // bounds check.
    Rectangle cell = index == -1 ? null : getCellBounds(index, index);
    if (cell == null || !cell.contains(e.getPoint())) {
      return;
    }
    int checkBoxWidth = checkBoxRenderer.checkBox.getPreferredSize().width;
    // The check box sits at the line start. For a cell at x 0, 200 wide, with a 20-pixel check
    // box, that is x below 20 left to right, and x from 180 on right to left.
    boolean onCheckBox = getComponentOrientation().isLeftToRight()
        ? e.getX() < cell.x + checkBoxWidth
        : e.getX() >= cell.x + cell.width - checkBoxWidth;
    if (!onCheckBox) {
      return;
    }
    if (inclusionModel.isSelectedIndex(index)) {
      inclusionModel.removeSelectionInterval(index, index);
    } else {
      inclusionModel.addSelectionInterval(index, index);
    }
  }


  // Rendering **************************************************************

  /**
   * Returns a renderer that puts a check box in front of the cells
   * rendered by the list's cell renderer.
   */
  @Override
  public ListCellRenderer<? super T> getCellRenderer() {
    // The superclass constructor may ask before this list is initialized.
    if (checkBoxRenderer == null) {
      return super.getCellRenderer();
    }
    // Refreshed on every call, so a renderer set later with setCellRenderer is wrapped too.
    checkBoxRenderer.delegate = super.getCellRenderer();
    return checkBoxRenderer;
  }


  private final class CheckBoxRenderer implements ListCellRenderer<T> {

    private final JPanel panel = new JPanel(new BorderLayout());
    private final JCheckBox checkBox = new JCheckBox();
    private ListCellRenderer<? super T> delegate;

    CheckBoxRenderer() {
      // Lets the panel's background, copied from the cell, show through, so the selection
      // highlight spans the check box.
      checkBox.setOpaque(false);
    }

    @Override
    public Component getListCellRendererComponent(JList<? extends T> list, T value, int index,
        boolean isSelected, boolean cellHasFocus) {
      Component c = delegate.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
      checkBox.setSelected(inclusionModel.isSelectedIndex(index));
      checkBox.setEnabled(list.isEnabled());
      // The panel is shared by all cells and is rebuilt on each call, since the delegate may
      // return a different component each time.
      panel.removeAll();
      panel.add(checkBox, BorderLayout.LINE_START);
      panel.add(c, BorderLayout.CENTER);
      panel.setBackground(c.getBackground());
      // Keeps LINE_START on the side that onMousePressed tests.
      panel.setComponentOrientation(list.getComponentOrientation());
      return panel;
    }

  }


  // Event Handling *********************************************************

  /**
   * Keeps the inclusion at the items if items are inserted or removed.
   */
  private final class DataHandler implements ListDataListener {

    @Override
    public void intervalAdded(ListDataEvent e) {
      int index0 = Math.min(e.getIndex0(), e.getIndex1());
      int length = Math.abs(e.getIndex1() - e.getIndex0()) + 1;
      // With before set to true, the new indices copy the inclusion of the item that was at
      // index0. For example, with item 2 checked, inserting 2 items at 2 moves its check to 4 but
      // would also check 2 and 3, hence the removal below.
      inclusionModel.insertIndexInterval(index0, length, true);
      // New items are unchecked.
      inclusionModel.removeSelectionInterval(index0, index0 + length - 1);
    }

    @Override
    public void intervalRemoved(ListDataEvent e) {
      // Later inclusions move down: removing 1 to 2 moves a check at 4 to 2.
      inclusionModel.removeIndexInterval(e.getIndex0(), e.getIndex1());
    }

    @Override
    public void contentsChanged(ListDataEvent e) {
      // Changed items keep their inclusion.
    }

  }

}
