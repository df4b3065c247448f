/*
 * Keeps every option in allOptions but exposes only the options that pass the filter through
 * shownOptions, which is the list data model. Setting the items or the filter rebuilds
 * shownOptions. It then restores the previous selection by value, so selected options the filter
 * now hides drop out of the selection, and finally reports the selection change.
 */
package com.jgoodies.dialogs.basics.choice.list_builder;

import com.jgoodies.common.swing.collect.ArrayListModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;

/**
 * A list builder model whose options are a list, optionally filtered.
 *
 * @param <E> the type of the items
 */
public final class DefaultListListBuilderModel<E>
    extends AbstractListBuilderModel<E, ListModel<E>, ListSelectionModel> {

  private final List<E> allOptions = new ArrayList<>();
  /**
   * Holds the options in allOptions order that pass optionsFilter; all indices in the selection
   * model refer to this list.
   */
  private final ArrayListModel<E> shownOptions = new ArrayListModel<>();
  private Predicate<E> optionsFilter;


  public DefaultListListBuilderModel() {
    setOptionsDataModel(shownOptions);
    ListSelectionModel selectionModel = new DefaultListSelectionModel();
    // Events that are still adjusting are ignored, so a drag selection reports its change once,
    // when it settles.
    selectionModel.addListSelectionListener(evt -> {
      if (!evt.getValueIsAdjusting()) {
        optionsSelectionChanged();
      }
    });
    setOptionsSelectionModel(selectionModel);
    optionsSelectionChanged();
  }


  public void setOptionsItems(List<E> items) {
    allOptions.clear();
    allOptions.addAll(items);
    updateShownOptions();
  }

  @SafeVarargs
  public final void setOptionsItems(E... items) {
    List<E> list = new ArrayList<>(items.length);
    for (E item : items) {
      list.add(item);
    }
    setOptionsItems(list);
  }


  /**
   * @param filter the options shown, {@code null} for all
   */
  public void setOptionsFilter(Predicate<E> filter) {
    optionsFilter = filter;
    updateShownOptions();
  }


  @Override
  public List<E> getAllOptions() {
    // Copies the shown options only, so options hidden by the filter are excluded.
    return new ArrayList<>(shownOptions);
  }


  @Override
  public List<E> getSelectedOptions() {
    List<E> selected = new ArrayList<>();
    // Selected indices at or beyond the size of the shown list are skipped.
    for (int index : getOptionsSelectionModel().getSelectedIndices()) {
      if (index < shownOptions.size()) {
        selected.add(shownOptions.get(index));
      }
    }
    return selected;
  }


  @Override
  protected void selectOptions(List<E> items) {
    ListSelectionModel selectionModel = getOptionsSelectionModel();
    selectionModel.clearSelection();
    for (E item : items) {
      // The lookup uses equals and finds the first match; items that are not shown are skipped.
      int index = shownOptions.indexOf(item);
      if (index != -1) {
        selectionModel.addSelectionInterval(index, index);
      }
    }
  }


  @Override
  protected boolean getOptionsHasSelection() {
    return !getOptionsSelectionModel().isSelectionEmpty();
  }


  @Override
  protected boolean getOptionsNotEmpty() {
    return !shownOptions.isEmpty();
  }


  private void updateShownOptions() {
    // The selection is read before clearing because it is stored as indices. For example, with
    // options A, B, C and B at index 1, a filter that hides A moves B to index 0, and B is
    // selected there again.
    List<E> selected = getSelectedOptions();
    shownOptions.clear();
    for (E option : allOptions) {
      if (optionsFilter == null || optionsFilter.test(option)) {
        shownOptions.add(option);
      }
    }
    selectOptions(selected);
    optionsSelectionChanged();
  }

}
