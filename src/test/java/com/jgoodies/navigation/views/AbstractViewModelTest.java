/*
 * Tests how AbstractViewModel, with its default hooks, keeps the selected view while views are
 * added, selected by parameter and removed, and which "selectedView" events that produces. A
 * second test checks that a "views" listener already reads the updated selection. A TestView
 * backed by a JLabel and an empty TestModel subclass are all the model needs.
 */
package com.jgoodies.navigation.views;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class AbstractViewModelTest {

  @Test
  void keepsAndMovesTheSelection() {
    TestModel model = new TestModel();
    List<Object> selections = new ArrayList<>();
    model.addPropertyChangeListener("selectedView", evt -> selections.add(evt.getNewValue()));
    TestView a = new TestView();
    TestView b = new TestView();
    TestView c = new TestView();

    model.add(a);
    model.add(b);
    assertSame(a, model.getSelectedView());   // the first view gets selected
    // Inserting c in front shifts a's index from 0 to 1, but a stays selected, so no selection
    // event fires.
    model.add(0, c);                          // c, a, b
    assertEquals(1, model.getSelectedIndex());
    assertSame(a, model.getSelectedView());

    // "2" selects b, the view at index 2 of c, a, b; "x" matches no view, and the call returns
    // false.
    assertTrue(model.selectByParameter("2"));
    assertSame(b, model.getSelectedView());
    assertFalse(model.selectByParameter("x"));

    model.remove(b);                          // the last view was selected: select the new last
    assertSame(a, model.getSelectedView());
    model.remove(c);
    // Removing c shifts a down to index 0 while it stays selected, again without an event.
    assertEquals(0, model.getSelectedIndex());
    model.remove(a);
    assertNull(model.getSelectedView());
    // Four events: a on the first add, b from the parameter, a when b was removed, and null once
    // the list was empty.
    assertEquals(Arrays.asList(a, b, a, null), selections);
  }


  @Test
  void viewsListenersSeeTheCurrentSelection() {
    TestModel model = new TestModel();
    TestView a = new TestView();
    TestView b = new TestView();
    model.add(a);
    model.add(b);
    model.setSelectedIndex(1);
    List<Object> seen = new ArrayList<>();
    model.addPropertyChangeListener("views", evt -> seen.add(model.getSelectedView()));

    // b moves to index 0, and the listener, called for the "views" change, already sees b as the
    // selected view.
    model.remove(a);

    assertEquals(List.of(b), seen);
  }

  private static final class TestView implements View {
    private final JLabel panel = new JLabel();

    @Override
    public JComponent getPanel() {
      return panel;
    }
  }

  private static final class TestModel extends AbstractViewModel<TestView> {
    // Uses the default hooks.
  }

}
