/*
 * Tests a list that is also a Swing list model and fires ListDataEvents for its changes. Each test
 * starts from a, b, c with a listener that records every event as its type and index range, so the
 * tests can compare exact event sequences. Adds fire interval-added, removes fire
 * interval-removed, and replacing or sorting fires contents-changed. Calls that change nothing
 * fire no event.
 */
package com.jgoodies.common.swing.collect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.jgoodies.common.swing.Listeners;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.event.ListDataEvent;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ArrayListModelTest {

  private ArrayListModel<String> list;
  private final List<String> events = new ArrayList<>();


  @BeforeEach
  void setUp() {
    // A fresh model and listener for each test; Listeners.listData sends all three event kinds to
    // one method.
    list = new ArrayListModel<>(List.of("a", "b", "c"));
    list.addListDataListener(Listeners.listData(this::record));
  }

  /**
   * Encodes an event as, for example, "added 3-3" and asserts that the model is the event source.
   */
  private void record(ListDataEvent e) {
    String type = switch (e.getType()) {
      case ListDataEvent.INTERVAL_ADDED   -> "added";
      case ListDataEvent.INTERVAL_REMOVED -> "removed";
      default                             -> "changed";
    };
    events.add(type + " " + e.getIndex0() + "-" + e.getIndex1());
    assertEquals(list, e.getSource());
  }


  @Test
  void addingFiresIntervalAdded() {
    // Each add reports the inserted range: d at 3, x at 0, then e and f at 5–6 after x shifted
    // them, and y and z at 1–2.
    list.add("d");
    list.add(0, "x");
    list.addAll(List.of("e", "f"));
    list.addAll(1, List.of("y", "z"));
    // An empty addAll returns false and fires nothing.
    assertFalse(list.addAll(List.of()));   // nothing added: no event

    assertEquals(List.of("added 3-3", "added 0-0", "added 5-6", "added 1-2"), events);
    assertEquals(List.of("x", "y", "z", "a", "b", "c", "d", "e", "f"), list);
    assertEquals(9, list.getSize());
    assertEquals("y", list.getElementAt(1));
  }


  @Test
  void removingFiresIntervalRemoved() {
    list.addAll(List.of("d", "e", "f"));
    events.clear();

    list.remove(1);                 // a c d e f
    list.remove("d");               // a c e f
    assertFalse(list.remove("?"));  // absent: no event
    // removeAll fires one event per removed element, starting at the highest index: f at 3, then a
    // at 0.
    list.removeAll(List.of("a", "f"));
    // Clearing a sub-list goes through the model and removes c at index 0.
    list.subList(0, 1).clear();     // e
    list.clear();
    list.clear();                   // already empty: no event

    assertEquals(List.of(
        "removed 1-1", "removed 2-2", "removed 3-3", "removed 0-0", "removed 0-0", "removed 0-0"),
        events);
    assertEquals(0, list.getSize());
  }


  @Test
  void replacingFiresContentsChanged() {
    // set reports only the replaced index, 1-1, while sort reports the whole range 0-2; the
    // reverse order puts c, a, B, since uppercase sorts before lowercase.
    list.set(1, "B");
    list.sort(Comparator.reverseOrder());
    var iterator = list.iterator();
    iterator.next();
    // The iterator's remove fires like remove(int), so c, first after sorting, is reported at 0-0.
    iterator.remove();              // removes via remove(int)

    assertEquals(List.of("changed 1-1", "changed 0-2", "removed 0-0"), events);
    assertEquals(List.of("a", "B"), list);
  }


  @Test
  void contentsChangedListenerIgnoresStructuralChanges() {
    List<ListDataEvent> changes = new ArrayList<>();
    // This listener hears only contents-changed events, so of the three calls only set reaches it.
    list.addListDataListener(Listeners.listContentsChanged(changes::add));

    list.add("d");
    list.remove(0);
    list.set(0, "x");

    assertEquals(1, changes.size());
    assertEquals(ListDataEvent.CONTENTS_CHANGED, changes.get(0).getType());
  }

}
