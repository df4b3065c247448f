/*
 * Tests a list view model that keeps its items, a selection model and a set of included (checked)
 * items in step. Removing or moving items carries selection and inclusion along with the items,
 * not with their old indices. Replacing all items clears both. A filtered variant displays only
 * matching items, while getItems still returns all of them.
 */
package com.jgoodies.common.jsdl.list;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.swing.JList;

import org.junit.jupiter.api.Test;

class ListViewModelTest {

  private static ListViewModel<String> model(String... items) {
    ListViewModel<String> model = new ListViewModel<>();
    model.setItems(items);
    return model;
  }


  @Test
  void removingKeepsSelectedAndIncludedItems() {
    ListViewModel<String> model = model("a", "b", "c", "d");
    // Selects c and d (indices 2 and 3) and checks b and d.
    model.getSelectionModel().setSelectionInterval(2, 3);
    model.setIncludedItems("b", "d");

    // Removing index 0 shifts the rest down by one; the selection becomes indices 1–2 and still
    // names c and d.
    model.remove(0);

    assertEquals(List.of("b", "c", "d"), model.getItems());
    assertEquals(List.of("c", "d"), model.getSelectedItems());
    assertEquals(List.of("b", "d"), model.getIncludedItems());

    // Removing the selected items drops c and d; the selection becomes empty and b alone stays
    // included.
    model.removeAll(model.getSelectedItems());
    assertEquals(List.of("b"), model.getItems());
    assertFalse(model.hasSelection());
    assertEquals(List.of("b"), model.getIncludedItems());
  }


  @Test
  void removingGivesSameResultWithBoundList() {
    ListViewModel<String> model = model("a", "b", "c");
    // The JList shares the data and selection models, so the shift is visible through the list's
    // own index: c moves from 2 to 1.
    JList<String> list = new JList<>(model.getDataModel());
    list.setSelectionModel(model.getSelectionModel());
    model.setSelectedIndex(2);

    model.remove(0);

    assertEquals("c", model.getSelectedItem());
    assertEquals(1, list.getSelectedIndex());
  }


  @Test
  void movedItemStaysSelectedAndIncluded() {
    ListViewModel<String> model = model("a", "b", "c");
    model.setSelectedIndex(1);
    model.setIncludedIndices(1);

    // Moving b up swaps it with a, and the selection and inclusion follow b to index 0.
    model.moveSelectedItemUp();
    assertEquals(List.of("b", "a", "c"), model.getItems());
    assertTrue(model.isSelectedFirst());
    assertEquals(List.of("b"), model.getIncludedItems());

    // The first move down returns b to index 1 and the second moves it to index 2, the last index.
    model.moveSelectedItemDown();
    model.moveSelectedItemDown();
    assertEquals(List.of("a", "c", "b"), model.getItems());
    assertTrue(model.isSelectedLast());
    assertEquals(2, model.getSelectedIndex());
  }


  @Test
  void setItemsClearsSelectionAndInclusion() {
    ListViewModel<String> model = model("a", "b");
    model.setSelectedIndex(0);
    model.includeAll();

    // Replacing all items drops both the selection and the inclusion.
    model.setItems("x", "y", "z");

    assertNull(model.getSelectedItem());
    assertEquals(List.of(), model.getIncludedItems());
  }


  @Test
  void filteringDisplaysMatchesAndKeepsVisibleSelection() {
    // The model holds all four items; the data model exposes only those that pass the filter.
    FilteredListViewModel<String> model = new FilteredListViewModel<>();
    model.setItems(List.of("apple", "banana", "avocado", "cherry"));
    model.setSelectedIndex(2);
    assertEquals("avocado", model.getSelectedItem());

    // Under the "a" filter avocado stays visible and therefore stays selected, now at display
    // index 1 after apple.
    model.setFilter(s -> s.startsWith("a"));
    assertEquals(2, model.getDataModel().getSize());
    assertEquals("avocado", model.getSelectedItem());
    assertTrue(model.isSingleSelection());

    // Under the "c" filter avocado is hidden, so the selection is cleared, yet getItems still
    // returns all 4 items.
    model.setFilter(s -> s.startsWith("c"));
    assertEquals("cherry", model.getDataModel().getElementAt(0));
    assertFalse(model.hasSelection());
    assertEquals(4, model.getItems().size());
  }


  @Test
  void addingAndRemovingUpdateTheFilteredList() {
    FilteredListViewModel<String> model = new FilteredListViewModel<>();
    model.setItems(List.of("apple", "banana"));
    model.setFilter(s -> s.startsWith("a"));

    // Added items are tested against the current filter: avocado is shown after apple, while
    // cherry is stored but hidden.
    model.add("avocado");
    model.add("cherry");
    assertEquals(2, model.getDataModel().getSize());
    assertEquals("avocado", model.getDataModel().getElementAt(1));

    // Index 0 is apple both in the display and among all items; removing it leaves avocado as the
    // only shown item and clears the selection.
    model.setSelectedIndex(0);
    model.remove(0);
    assertEquals(1, model.getDataModel().getSize());
    assertEquals("avocado", model.getDataModel().getElementAt(0));
    assertFalse(model.hasSelection());
  }

}
