package com.jgoodies.application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class TaskBuilderTest {

  @Test
  void handsTheResultToTheSuccessHandlerOnTheEDT() throws Exception {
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

}
