package com.jgoodies.binding.adapter;

import com.jgoodies.binding.value.ValueModel;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;
import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * A ComboBoxModel that shows the elements of a ListModel and keeps
 * the selected item in a ValueModel. Changes of the list and the selection
 * are reported to the model's ListDataListeners.
 *
 * @param <E> the type of the elements
 */
public final class ComboBoxAdapter<E> extends AbstractListModel<E> implements ComboBoxModel<E> {

  private final ListModel<E> listModel;
  private final ValueModel selectionHolder;


  /**
   * @param listModel       provides the elements
   * @param selectionHolder holds the selected item
   */
  public ComboBoxAdapter(ListModel<E> listModel, ValueModel selectionHolder) {
    this.listModel = listModel;
    this.selectionHolder = selectionHolder;
    // Re-fired with this adapter as the source, so the combo box sees events from its own model.
    listModel.addListDataListener(new ListDataHandler());
    // A change of the selection is a change of the contents at index -1.
    selectionHolder.addValueChangeListener(evt -> fireContentsChanged(this, -1, -1));
  }


  @Override
  public int getSize() {
    return listModel.getSize();
  }


  @Override
  public E getElementAt(int index) {
    return listModel.getElementAt(index);
  }


  @Override
  public Object getSelectedItem() {
    return selectionHolder.getValue();
  }


  @Override
  public void setSelectedItem(Object item) {
    // The combo box is notified only through the holder's change event; if the holder fires
    // nothing, no event follows.
    selectionHolder.setValue(item);
  }


  /**
   * The elements are those of the list model, so indices pass through unchanged.
   */
  private final class ListDataHandler implements ListDataListener {

    @Override
    public void intervalAdded(ListDataEvent e) {
      fireIntervalAdded(ComboBoxAdapter.this, e.getIndex0(), e.getIndex1());
    }

    @Override
    public void intervalRemoved(ListDataEvent e) {
      fireIntervalRemoved(ComboBoxAdapter.this, e.getIndex0(), e.getIndex1());
    }

    @Override
    public void contentsChanged(ListDataEvent e) {
      fireContentsChanged(ComboBoxAdapter.this, e.getIndex0(), e.getIndex1());
    }
  }

}
