/*
 * Tests a check box list that tracks checked items by index against a Swing list model. Inclusion
 * must follow the items when the model inserts or removes elements, and a new model starts with
 * nothing included.
 */
package com.jgoodies.components;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import javax.swing.DefaultListModel;

import org.junit.jupiter.api.Test;

class JGCheckBoxListTest {

  private static DefaultListModel<String> model(String... items) {
    DefaultListModel<String> model = new DefaultListModel<>();
    for (String item : items) {
      model.addElement(item);
    }
    return model;
  }


  @Test
  void checksAndUnchecksItems() {
    JGCheckBoxList<String> list = new JGCheckBoxList<>(model("Build", "Edit", "Project", "Source", "Debug"));
    // Indices 0, 2 and 4 check Build, Project and Debug, which come back in list order.
    list.setIncludedIndices(0, 2, 4);
    assertEquals(List.of("Build", "Project", "Debug"), list.getIncludedItems());

    list.includeAll();
    assertEquals(5, list.getIncludedItems().size());

    list.excludeAll();
    assertEquals(List.of(), list.getIncludedItems());
  }


  @Test
  void inclusionFollowsInsertedAndRemovedItems() {
    DefaultListModel<String> model = model("A", "B", "C");
    JGCheckBoxList<String> list = new JGCheckBoxList<>(model);
    list.setIncludedIndices(1, 2);

    // Removing A shifts B and C to indices 0 and 1, and both stay checked.
    model.remove(0);
    assertEquals(List.of("B", "C"), list.getIncludedItems());

    // C moves from index 1 to 2 and stays checked.
    model.add(1, "New");
    assertEquals(List.of("B", "C"), list.getIncludedItems(), "Inserted items are unchecked.");

    list.setModel(model("X", "Y"));
    assertEquals(List.of(), list.getIncludedItems(), "A new model clears the inclusion.");
  }

}
