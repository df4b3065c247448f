/*
 * Tests drive PageModel forward, through a refresh and back, using RecordingPage instances that
 * log the navigation mode of each callback they receive. They also check that a PageFrame built on
 * the model shows the current page's panel as its first child. A second test shows that a page
 * answering false in onNavigatingFrom blocks both navigate and goBack and leaves the current page
 * in place. The answer helper turns an already settled Promise<Boolean> into a plain boolean.
 */
package com.jgoodies.navigation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jgoodies.common.promise.Promise;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class PageModelTest {

  @Test
  void navigatesToPageAndBack() {
    PageModel model = new PageModel();
    // The frame is checked only through its child at index 0, which each assertion expects to be
    // the current page's panel.
    PageFrame frame = new PageFrame(model);
    RecordingPage first = new RecordingPage("First", true);
    RecordingPage second = new RecordingPage("Second", true);
    List<String> changes = new ArrayList<>();
    // Only property names are recorded, so the last assertion checks that "currentPage" and
    // "canGoBack" fired at some point, not their order or count.
    model.addPropertyChangeListener(evt -> changes.add(evt.getPropertyName()));

    model.initialPage(first);
    assertSame(first.getPanel(), frame.getComponent(0));

    EventObject evt = new EventObject(this);
    assertTrue(answer(first.navigate(evt, second)));
    assertSame(second, model.getCurrentPage());
    assertSame(first, model.getPreviousPage());
    assertTrue(model.canGoBack());
    assertEquals(List.of(first, second), model.getPages());
    assertSame(second.getPanel(), frame.getComponent(0));
    // The sublist skips first's earliest log entry, logged before the move to second, whose mode
    // this test leaves unchecked.
    assertEquals(List.of("from:NEW"), first.log.subList(1, first.log.size()));
    assertEquals(List.of("to:NEW"), second.log);

    // Navigating to the page that is already current, with parameter 2, gives second a
    // "to:REFRESH" call whose args carry that parameter; the returned promise is ignored here.
    model.navigate(evt, second, 2);
    assertEquals("to:REFRESH", second.log.get(1));
    assertEquals(2, second.lastArgs.getParameter());

    // After going back, canGoBack is false and there is no previous page, so the refresh above
    // added no history entry.
    assertTrue(answer(model.goBack(evt)));
    assertSame(first, model.getCurrentPage());
    assertFalse(model.canGoBack());
    assertNull(model.getPreviousPage());
    // second's log is now to:NEW, to:REFRESH, from:BACK.
    assertEquals("from:BACK", second.log.get(2));
    assertEquals("to:BACK", first.log.get(first.log.size() - 1));
    assertTrue(changes.contains("currentPage") && changes.contains("canGoBack"));
  }


  /**
   * stubborn answers every onNavigatingFrom with false, and the test checks that this refusal
   * stops both navigation paths.
   */
  @Test
  void refusedNavigatingFromKeepsCurrentPage() {
    PageModel model = new PageModel();
    RecordingPage first = new RecordingPage("First", true);
    RecordingPage stubborn = new RecordingPage("Stubborn", false);
    RecordingPage other = new RecordingPage("Other", true);
    model.initialPage(first);
    // first can be left, so this move succeeds even with a null event; its promise is not checked.
    model.navigate(null, stubborn);

    // The refusal happens before other is reached, so other never receives onNavigatedTo and its
    // log stays empty.
    assertFalse(answer(model.navigate(null, other)));
    assertSame(stubborn, model.getCurrentPage());
    assertTrue(other.log.isEmpty());

    assertFalse(answer(model.goBack(null)));
    assertSame(stubborn, model.getCurrentPage());
    // A refused leave adds no "from:" entry, so stubborn's log still holds only its arrival.
    assertEquals(List.of("to:NEW"), stubborn.log);
  }


  // Helper Code ************************************************************

  private static boolean answer(Promise<Boolean> promise) {
    // A one-element array lets the lambda write the value. The array is read right after
    // thenApply, so a promise whose callback has not run yet gives the default false.
    boolean[] result = new boolean[1];
    promise.thenApply(b -> result[0] = b);
    return result[0];
  }


  /**
   * Logs "to:" and "from:" plus the navigation mode, keeps the args of the last onNavigatedTo, and
   * answers every leave request with the fixed leavable flag.
   */
  private static final class RecordingPage extends Page.BasicPage {

    private final boolean leavable;
    private final List<String> log = new ArrayList<>();
    private NavigationEventArgs lastArgs;

    RecordingPage(String name, boolean leavable) {
      this.leavable = leavable;
      setDisplayString(name);
      // The content supplier builds a JLabel, and the tests compare getPanel results by identity
      // against the frame's child.
      setContent(() -> new JLabel(name));
    }

    @Override
    public void onNavigatedTo(NavigationEventArgs args) {
      lastArgs = args;
      log.add("to:" + args.getNavigationMode());
    }

    @Override
    public Promise<Boolean> onNavigatingFrom(NavigationEventArgs args) {
      return Promise.of(leavable);
    }

    @Override
    public void onNavigatedFrom(NavigationEventArgs args) {
      log.add("from:" + args.getNavigationMode());
    }
  }

}
