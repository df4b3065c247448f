package com.jgoodies.common.jsdl.list;

import com.jgoodies.common.jsdl.action.ActionBean;
import com.jgoodies.common.swing.collect.ArrayListModel;
import com.jgoodies.common.swing.collect.ObservableList2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;

/**
 * The presentation model of a list view: holds the items, the selection
 * and the inclusion, i.e. the checked items of a check box list.
 * <p>
 * The view shows the {@link #displayedList()}, by default the items
 * themselves; subclasses may display a sorted or filtered list instead.
 * Indices of the selection and inclusion models refer to the displayed list.
 * Removing and moving items keep the selected and included items
 * selected and included, whether or not a list component adjusts the models too.
 *
 * @param <E> the type of the list items
 */
public class ListViewModel<E> extends ActionBean {

  /**
   * Holds all items.
   */
  protected final ObservableList2<E> items = new ArrayListModel<>();

  private final ListSelectionModel selectionModel = new DefaultListSelectionModel();
  private final ListSelectionModel inclusionModel = new DefaultListSelectionModel();


  public ListViewModel() {
    // Only selection changes reach the hook; inclusion changes don't.
    selectionModel.addListSelectionListener(this::onListSelectionChanged);
  }


  // Models *****************************************************************

  /**
   * @return the list shown by the view; indices of the selection and inclusion refer to it
   */
  protected ObservableList2<E> displayedList() {
    return items;
  }


  public final ListModel<E> getDataModel() {
    return displayedList();
  }


  public final ListSelectionModel getSelectionModel() {
    return selectionModel;
  }


  /**
   * @return the model of the included (checked) indices
   */
  public final ListSelectionModel getInclusionModel() {
    return inclusionModel;
  }


  // Items ******************************************************************

  /**
   * @return an unmodifiable view of all items
   */
  public final List<E> getItems() {
    // The view reflects later changes to the items.
    return Collections.unmodifiableList(items);
  }


  /**
   * Replaces all items and clears the selection and inclusion.
   */
  public final void setItems(List<E> elements) {
    // Unlike add and remove, this clears the selection and inclusion rather than keeping them.
    setItemsImpl(elements);
    selectionModel.clearSelection();
    inclusionModel.clearSelection();
  }


  @SafeVarargs
  public final void setItems(E... elements) {
    setItems(Arrays.asList(elements));
  }


  /**
   * Replaces the items; subclasses update their displayed list here.
   */
  protected void setItemsImpl(List<E> elements) {
    items.clear();
    items.addAll(elements);
  }


  public final void add(E element) {
    items.add(element);
    // When the displayed list is the items list, appending shifts no index, so the selection stays
    // valid.
    refreshDisplayedList();
  }


  public final void addAll(Collection<? extends E> elements) {
    items.addAll(elements);
    refreshDisplayedList();
  }


  /**
   * Replaces the item at the given index of the displayed list.
   */
  public final void setItem(int index, E element) {
    // Maps a displayed index to an index in items by element. With equal items, indexOf picks the
    // first one.
    int itemIndex = displayedList() == items ? index : items.indexOf(displayedList().get(index));
    items.set(itemIndex, element);
  }


  /**
   * Removes the item at the given index of the displayed list.
   */
  public final void remove(int index) {
    // Captures the element first; removal then takes the first equal item in items.
    E element = displayedList().get(index);
    keepingSelectionAndInclusion(() -> items.remove(element));
    // Rebuilds a derived displayed list, which again keeps the selection and inclusion.
    refreshDisplayedList();
  }


  public final void removeAll(Collection<?> elements) {
    keepingSelectionAndInclusion(() -> items.removeAll(elements));
  }


  /**
   * Swaps the single selected item with its predecessor; the moved item stays selected.
   * Moving assumes that the displayed list is the list of items.
   */
  public final void moveSelectedItemUp() {
    moveSelectedItem(-1);
  }


  /**
   * Swaps the single selected item with its successor; the moved item stays selected.
   */
  public final void moveSelectedItemDown() {
    moveSelectedItem(+1);
  }


  private void moveSelectedItem(int offset) {
    // Requires a selected item with a neighbor in the given direction. Otherwise get or set throws
    // IndexOutOfBoundsException, e.g. for index -1 when nothing is selected. Only the smallest
    // selected index is moved.
    int index = getSelectedIndex();
    E element = items.get(index);
    // The selection is restored by element, so the moved item stays selected at its new index.
    keepingSelectionAndInclusion(() -> {
      items.set(index, items.get(index + offset));
      items.set(index + offset, element);
    });
  }


  // Selection **************************************************************

  /**
   * Invoked for every change of the selection; does nothing by default.
   */
  protected void onListSelectionChanged(ListSelectionEvent evt) {
    // Subclasses may update their state here.
  }


  public final boolean hasSelection() {
    return !selectionModel.isSelectionEmpty();
  }


  public final boolean isSingleSelection() {
    int min = selectionModel.getMinSelectionIndex();
    // True only for exactly one selected index; an empty model reports -1.
    return min != -1 && min == selectionModel.getMaxSelectionIndex();
  }


  /**
   * @return {@code true} if the first item is selected
   */
  public final boolean isSelectedFirst() {
    return selectionModel.isSelectedIndex(0);
  }


  /**
   * @return {@code true} if the last item is selected
   */
  public final boolean isSelectedLast() {
    // For an empty list this asks for index -1, which is never selected.
    return selectionModel.isSelectedIndex(displayedList().size() - 1);
  }


  /**
   * @return the smallest selected index, or -1 if nothing is selected
   */
  public final int getMinSelectionIndex() {
    return selectionModel.getMinSelectionIndex();
  }


  /**
   * @return the smallest selected index, or -1 if nothing is selected
   */
  public final int getSelectedIndex() {
    return getMinSelectionIndex();
  }


  public final void setSelectedIndex(int index) {
    selectionModel.setSelectionInterval(index, index);
  }


  /**
   * @return the item at the smallest selected index, or {@code null} if nothing is selected
   */
  public final E getSelectedItem() {
    int index = getSelectedIndex();
    return index == -1 ? null : displayedList().get(index);
  }


  /**
   * @return the selected indices in ascending order
   */
  public final List<Integer> getSelectedIndices() {
    return indicesIn(selectionModel);
  }


  /**
   * @return the selected items in the order of the displayed list
   */
  public final List<E> getSelectedItems() {
    return itemsIn(selectionModel);
  }


  // Inclusion **************************************************************

  /**
   * @return the included items in the order of the displayed list
   */
  public final List<E> getIncludedItems() {
    return itemsIn(inclusionModel);
  }


  /**
   * Includes exactly the given items; items not displayed are ignored.
   */
  public final void setIncludedItems(Collection<? extends E> elements) {
    mark(inclusionModel, elements);
  }


  @SafeVarargs
  public final void setIncludedItems(E... elements) {
    setIncludedItems(Arrays.asList(elements));
  }


  /**
   * Includes exactly the items at the given indices.
   */
  public final void setIncludedIndices(int... indices) {
    // Brackets the changes as one adjustment, so listeners that ignore adjusting events see a
    // single change.
    inclusionModel.setValueIsAdjusting(true);
    inclusionModel.clearSelection();
    for (int index : indices) {
      inclusionModel.addSelectionInterval(index, index);
    }
    inclusionModel.setValueIsAdjusting(false);
  }


  public final void includeAll() {
    int size = displayedList().size();
    // An empty list has no interval to include.
    if (size > 0) {
      inclusionModel.setSelectionInterval(0, size - 1);
    }
  }


  public final void clearInclusions() {
    inclusionModel.clearSelection();
  }


  // Helper Code ************************************************************

  /**
   * Runs the given change of the items or the displayed list, then selects
   * and includes the previously selected and included items that are still displayed.
   */
  protected final void keepingSelectionAndInclusion(Runnable change) {
    // Captured by element before the change, because the change may shift indices.
    List<E> selected = getSelectedItems();
    List<E> included = getIncludedItems();
    change.run();
    // Items that are no longer displayed drop out of the selection and inclusion.
    mark(selectionModel, selected);
    mark(inclusionModel, included);
  }


  private void refreshDisplayedList() {
    // When the displayed list is the items list itself, it is already current.
    if (displayedList() != items) {
      // A copy is required: setItemsImpl clears items before adding, so passing items itself would
      // empty the list.
      List<E> all = new ArrayList<>(items);
      keepingSelectionAndInclusion(() -> setItemsImpl(all));
    }
  }


  private void mark(ListSelectionModel model, Collection<? extends E> elements) {
    List<E> displayed = displayedList();
    model.setValueIsAdjusting(true);
    model.clearSelection();
    for (E element : elements) {
      // Matches by equals. Of several equal items, only the first displayed one is marked.
      int index = displayed.indexOf(element);
      if (index != -1) {
        model.addSelectionInterval(index, index);
      }
    }
    model.setValueIsAdjusting(false);
  }


  private List<Integer> indicesIn(ListSelectionModel model) {
    List<Integer> indices = new ArrayList<>();
    // Clamps to the displayed list, since a model may still hold indices past the end of a
    // shrunken list.
    int max = Math.min(model.getMaxSelectionIndex(), displayedList().size() - 1);
    // With an empty selection the minimum is -1, so the loop ends at once.
    for (int i = model.getMinSelectionIndex(); i >= 0 && i <= max; i++) {
      if (model.isSelectedIndex(i)) {
        indices.add(i);
      }
    }
    return indices;
  }


  private List<E> itemsIn(ListSelectionModel model) {
    List<E> displayed = displayedList();
    List<E> result = new ArrayList<>();
    for (int index : indicesIn(model)) {
      result.add(displayed.get(index));
    }
    return result;
  }

}
