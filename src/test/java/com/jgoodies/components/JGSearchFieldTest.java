/*
 * Tests the search field's two modes through its "searchText" property and its action listeners.
 * In regular mode typing leaves the search text unset until the "search" action runs. In instant
 * mode a timer sets the search text after a delay, and edits within that delay lead to a single
 * search. All Swing work runs on the event dispatch thread through invokeAndWait.
 */
package com.jgoodies.components;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jgoodies.components.JGSearchField.SearchMode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class JGSearchFieldTest {

  @Test
  void regularModeSearchesOnEnterOnly() throws Exception {
    List<Object> searchTexts = new ArrayList<>();
    List<String> actions = new ArrayList<>();
    // The field is created and used on the event dispatch thread, as Swing requires.
    SwingUtilities.invokeAndWait(() -> {
      JGSearchField field = new JGSearchField(SearchMode.REGULAR);
      field.addPropertyChangeListener("searchText", evt -> searchTexts.add(evt.getNewValue()));
      field.addActionListener(evt -> actions.add(field.getSearchText()));

      field.setText("Arial");
      assertNull(field.getSearchText(), "Typing alone doesn't search.");

      // The Enter key binding
      field.getActionMap().get("search").actionPerformed(null);
    });
    // One property change carries "Arial"; the search text is already set when the action
    // listeners run.
    assertEquals(List.of("Arial"), searchTexts);
    assertEquals(List.of("Arial"), actions, "The action listeners see the new search text.");
  }


  @Test
  void instantModeSearchesAfterTheDelay() throws Exception {
    // Released by the first search; the test thread waits on it because the timer fires later on
    // the event thread.
    CountDownLatch searched = new CountDownLatch(1);
    List<Object> searchTexts = new ArrayList<>();
    SwingUtilities.invokeAndWait(() -> {
      JGSearchField field = new JGSearchField(SearchMode.INSTANT);
      // Both setText calls run in one event-thread task, so the timer cannot fire between them.
      field.setInstantSearchDelay(10);
      field.addPropertyChangeListener("searchText", evt -> {
        searchTexts.add(evt.getNewValue());
        searched.countDown();
      });
      field.setText("Hel");
      field.setText("Hello");
    });
    // Waits up to five seconds for the timer-driven search.
    assertTrue(searched.await(5, TimeUnit.SECONDS));
    // An empty task queued after the search runs only after events already queued, so a second
    // search waiting in the queue would show up in the list.
    SwingUtilities.invokeAndWait(() -> { /* let a second search happen if it were pending */ });
    assertEquals(List.of("Hello"), searchTexts, "Changes within the delay lead to one search.");
  }

}
