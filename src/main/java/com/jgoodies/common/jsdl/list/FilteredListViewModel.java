package com.jgoodies.common.jsdl.list;

import com.jgoodies.common.swing.collect.ArrayListModel;
import com.jgoodies.common.swing.collect.ObservableList2;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * A {@link ListViewModel} that displays the items that match a filter.
 * Changing the filter or the state it depends on requires a call to
 * {@link #filter()}; selected and included items that still match
 * stay selected and included.
 *
 * @param <E> the type of the list items
 */
public class FilteredListViewModel<E> extends ListViewModel<E> {

  private final ObservableList2<E> filteredItems = new ArrayListModel<>();

  /**
   * Accepts everything, so the displayed list holds all items until a filter is set.
   */
  private Predicate<? super E> filter = element -> true;


  /**
   * Sets the filter and filters the items.
   *
   * @param newFilter accepts the items to display
   */
  public final void setFilter(Predicate<? super E> newFilter) {
    // The filter must not be null; stream filtering rejects a null predicate when filter() runs.
    filter = newFilter;
    filter();
  }


  /**
   * Rebuilds the displayed list from the items that match the filter.
   */
  public final void filter() {
    // Indices shift when the filtered list is rebuilt, so selection and inclusion are restored by
    // element.
    keepingSelectionAndInclusion(this::updateFilteredItems);
  }


  @Override
  protected final ObservableList2<E> displayedList() {
    return filteredItems;
  }


  @Override
  protected void setItemsImpl(List<E> elements) {
    super.setItemsImpl(elements);
    // The base class also reaches this through add and remove, which rebuild the filtered list
    // here.
    updateFilteredItems();
  }


  private void updateFilteredItems() {
    filteredItems.clear();
    // The filtered list keeps the order of the items.
    filteredItems.addAll(items.stream().filter(filter).collect(Collectors.toList()));
  }

}
