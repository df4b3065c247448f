/*
 * Tests CompletionManager on a JTextField. A TestProcessor hands each search to a Search lambda
 * that publishes completions, and a listener puts every CompletionProcessEvent into a blocking
 * queue, so the test thread can wait up to five seconds for each result. Key presses go straight
 * to the field's key listeners on the event dispatch thread, and list models are read there too.
 * One test checks the order of the published completions and how a chosen one is applied. The
 * other checks that starting a second search cancels a running one.
 */
package com.jgoodies.search;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;

class CompletionManagerTest {

  @Test
  void publishedCompletionsReachTheListAndTheChosenOneIsApplied() throws Exception {
    // Alpha gets rank 5 and caret 2, Beta keeps the builder's defaults, and Gamma gets category
    // "Others" with rank 0.
    CompletionProcessor processor = new TestProcessor((content, publisher, state) -> {
      new Completion.Builder().replacementText("Alpha").rank(5).caretPosition(2).publish(publisher);
      new Completion.Builder().replacementText("Beta").publish(publisher);
      new Completion.Builder().replacementText("Gamma").category("Others").rank(0).publish(publisher);
      return true;
    });
    CompletionManager<String> manager = new CompletionManager<>(processor);
    BlockingQueue<CompletionProcessEvent> processed = new LinkedBlockingQueue<>();
    manager.addCompletionProcessListener(listener(processed));
    List<CompletionApplicationEvent> applied = new ArrayList<>();
    manager.addCompletionApplicationListener(applied::add);
    JTextField field = new JTextField("a");
    SwingUtilities.invokeAndWait(() -> manager.install(field));

    // Ctrl+Space starts the search here; the processor never reports auto activation.
    press(field, KeyEvent.VK_SPACE, InputEvent.CTRL_DOWN_MASK);
    CompletionProcessEvent evt = processed.poll(5, TimeUnit.SECONDS);
    assertTrue(evt.isSucceeded());
    // The expected order differs from the publish order, and the same order is expected both in
    // the event and, read on the event dispatch thread, in the field's list model.
    assertEquals(List.of("Beta", "Alpha", "Gamma"), texts(evt.getCompletions()));
    SwingUtilities.invokeAndWait(() -> assertEquals(List.of("Beta", "Alpha", "Gamma"), texts(manager, field)));

    // Down then Enter picks the second entry, Alpha, which replaces the text "a" and puts the
    // caret at 2, as set by caretPosition(2).
    press(field, KeyEvent.VK_DOWN, 0);
    press(field, KeyEvent.VK_ENTER, 0);
    SwingUtilities.invokeAndWait(() -> {
      assertEquals("Alpha", field.getText());
      assertEquals(2, field.getCaretPosition());
      // Exactly one application event is expected, naming this field and the applied completion.
      assertEquals(1, applied.size());
      assertSame(field, applied.get(0).getTextComponent());
      assertEquals("Alpha", applied.get(0).getCompletion().getReplacementText());
    });
  }


  /**
   * Only the "old" search blocks on the latch, so the "new" search finishes while the old one
   * still runs.
   */
  @Test
  void aNewSearchCancelsTheRunningOne() throws Exception {
    CountDownLatch release = new CountDownLatch(1);
    Map<String, CompletionState> states = new ConcurrentHashMap<>();
    CompletionProcessor processor = new TestProcessor((content, publisher, state) -> {
      // Each search stores the CompletionState it was given, keyed by content, so the test can ask
      // afterwards whether it was cancelled.
      states.put(content, state);
      if (content.equals("old")) {
        release.await();
      }
      new Completion.Builder().replacementText(content + "!").publish(publisher);
      return true;
    });
    CompletionManager<String> manager = new CompletionManager<>(processor);
    BlockingQueue<CompletionProcessEvent> processed = new LinkedBlockingQueue<>();
    manager.addCompletionProcessListener(listener(processed));
    JTextField field = new JTextField("old");
    SwingUtilities.invokeAndWait(() -> manager.install(field));

    press(field, KeyEvent.VK_SPACE, InputEvent.CTRL_DOWN_MASK);
    // The text changes between the presses, so the second search gets the content "new".
    SwingUtilities.invokeAndWait(() -> field.setText("new"));
    press(field, KeyEvent.VK_SPACE, InputEvent.CTRL_DOWN_MASK);
    // The first event is the new search's success; the old one is still waiting on the latch.
    assertTrue(processed.poll(5, TimeUnit.SECONDS).isSucceeded());
    release.countDown();
    // Releasing the latch lets the old search publish and return, and its event then reports
    // CANCELLED.
    assertEquals(CompletionProcessEvent.State.CANCELLED, processed.poll(5, TimeUnit.SECONDS).getState());

    assertTrue(states.get("old").isCancelled());
    assertFalse(states.get("new").isCancelled());
    // Only "new!" is in the list, so what the old search published after release never reached it.
    SwingUtilities.invokeAndWait(() -> assertEquals(List.of("new!"), texts(manager, field)));
  }


  // Helper Code ************************************************************

  private static void press(JTextComponent c, int keyCode, int modifiers) throws Exception {
    // A KEY_PRESSED event is built and passed to each key listener directly. invokeAndWait runs
    // them on the event dispatch thread and returns only after they finish.
    SwingUtilities.invokeAndWait(() -> {
      KeyEvent e = new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), modifiers, keyCode, KeyEvent.CHAR_UNDEFINED);
      for (KeyListener listener : c.getKeyListeners()) {
        listener.keyPressed(e);
      }
    });
  }

  /**
   * searchAllowed returns true, so no search is vetoed, and each processed event is queued in
   * arrival order.
   */
  private static CompletionProcessListener listener(BlockingQueue<CompletionProcessEvent> queue) {
    return new CompletionProcessListener() {
      @Override
      public boolean searchAllowed(JTextComponent c) {
        return true;
      }
      @Override
      public void completionProcessed(CompletionProcessEvent evt) {
        queue.add(evt);
      }
    };
  }

  /**
   * Copies the field's list model entries into a list, then maps them to their replacement texts;
   * the tests call it on the event dispatch thread.
   */
  private static List<String> texts(CompletionManager<?> manager, JTextComponent c) {
    ListModel<Completion> model = manager.getCompletions(c);
    List<Completion> completions = new ArrayList<>();
    for (int i = 0; i < model.getSize(); i++) {
      completions.add(model.getElementAt(i));
    }
    return texts(completions);
  }

  private static List<String> texts(List<Completion> completions) {
    List<String> texts = new ArrayList<>();
    completions.forEach(completion -> texts.add(completion.getReplacementText()));
    return texts;
  }


  private interface Search {
    /**
     * Unlike CompletionProcessor.search, run may throw checked exceptions, such as the
     * InterruptedException from waiting on the latch.
     */
    boolean run(String content, CompletionPublisher publisher, CompletionState state) throws Exception;
  }

  private static final class TestProcessor implements CompletionProcessor {

    private final Search search;

    TestProcessor(Search search) {
      this.search = search;
    }

    @Override
    public boolean isAutoActivatable(String content, int caretPosition) {
      // Returning false means searches here start only from the Ctrl+Space press.
      return false;
    }

    @Override
    public boolean search(String content, int caretPosition, CompletionPublisher publisher, CompletionState state) {
      try {
        return search.run(content, publisher, state);
      } catch (Exception e) {
        // Any exception from the lambda is rethrown unchecked, because the overridden search
        // declares none.
        throw new IllegalStateException(e);
      }
    }
  }

}
