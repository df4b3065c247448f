/*
 * Runs TaskBuilder tasks and checks where each part runs: the background work off the EDT, the
 * success and failure handlers on it. A third test starts two overlapping tasks from one button
 * event in a frame, lets them end in start order, and checks that the frame's original glass pane
 * ends up hidden again.
 */
package com.jgoodies.application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class TaskBuilderTest {

  @Test
  void handsTheResultToTheSuccessHandlerOnTheEDT() throws Exception {
    // Completed from the background work; read only after the handler has run.
    CompletableFuture<Boolean> workOnEDT = new CompletableFuture<>();
    CompletableFuture<String> succeeded = new CompletableFuture<>();
    new TaskBuilder<Integer>()
        .inBackgroundDo(() -> {
          workOnEDT.complete(SwingUtilities.isEventDispatchThread());
          return 42;
        })
        .onSucceeded(result -> succeeded.complete(result + " " + SwingUtilities.isEventDispatchThread()))
        .onFailed(succeeded::completeExceptionally)
        .execute(null);
    // The get times out after five seconds if neither handler runs.
    assertEquals("42 true", succeeded.get(5, TimeUnit.SECONDS));
    assertFalse(workOnEDT.get());
  }


  @Test
  void handsTheFailureToTheFailureHandler() throws Exception {
    CompletableFuture<Throwable> failed = new CompletableFuture<>();
    CompletableFuture<Boolean> failedOnEDT = new CompletableFuture<>();
    new TaskBuilder<String>()
        .blockNothing()
        .inBackgroundDo(() -> {
          // A checked exception is allowed here and must reach onFailed as thrown.
          throw new IOException("disk full");
        })
        .onSucceeded(result -> failed.complete(new AssertionError("succeeded with " + result)))
        .onFailed(cause -> {
          failedOnEDT.complete(SwingUtilities.isEventDispatchThread());
          failed.complete(cause);
        })
        .execute(null);
    Throwable cause = failed.get(5, TimeUnit.SECONDS);
    assertInstanceOf(IOException.class, cause);
    assertEquals("disk full", cause.getMessage());
    assertTrue(failedOnEDT.get());
  }


  @Test
  void unblocksTheWindowWhenOverlappingTasksFinishInStartOrder() throws Exception {
    JFrame frame = new JFrame();
    JButton button = new JButton();
    frame.add(button);
    Component glassPane = frame.getGlassPane();
    ActionEvent evt = new ActionEvent(button, ActionEvent.ACTION_PERFORMED, "Run");
    CountDownLatch firstMayEnd = new CountDownLatch(1);
    CountDownLatch secondMayEnd = new CountDownLatch(1);
    CompletableFuture<String> first = new CompletableFuture<>();
    CompletableFuture<String> second = new CompletableFuture<>();
    // Both tasks start in one EDT run, so the second begins before the first can end.
    SwingUtilities.invokeAndWait(() -> {
      start(firstMayEnd, first, evt);
      start(secondMayEnd, second, evt);
    });
    // Each latch lets one task end; the first is released and finished before the second.
    firstMayEnd.countDown();
    first.get(5, TimeUnit.SECONDS);
    secondMayEnd.countDown();
    second.get(5, TimeUnit.SECONDS);
    SwingUtilities.invokeAndWait(() -> {
      // The frame must keep its own glass pane, hidden once both tasks are done.
      assertSame(glassPane, frame.getGlassPane());
      assertFalse(frame.getGlassPane().isVisible());
    });
    frame.dispose();
  }


  /**
   * The background work waits on the latch, letting the test choose when the task ends.
   */
  private static void start(CountDownLatch mayEnd, CompletableFuture<String> done, ActionEvent evt) {
    new TaskBuilder<String>()
        .inBackgroundDo(() -> {
          mayEnd.await();
          return "done";
        })
        .onSucceeded(done::complete)
        .onFailed(done::completeExceptionally)
        .execute(evt);
  }

}
