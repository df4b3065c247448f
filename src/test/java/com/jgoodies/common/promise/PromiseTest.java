/*
 * Tests a Promise type with synchronous completion. Promise.of is already resolved, so a callback
 * given to thenApply runs during the call itself. The result helper relies on this to read the
 * value at once.
 */
package com.jgoodies.common.promise;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class PromiseTest {

  /**
   * Reads the value by appending it in a callback; results.get(0) would throw if the callback had
   * not run yet.
   */
  private static <T> T result(Promise<T> promise) {
    List<T> results = new ArrayList<>();
    promise.thenApply(results::add);
    return results.get(0);
  }


  @Test
  void thenApplyMapsTheResult() {
    assertEquals("4", result(Promise.of(2).thenApply(i -> i * 2).thenApply(String::valueOf)));
  }


  @Test
  void thenComposeChainsPromises() {
    // Like closing a tab: step back while steps succeed, stop at the first refusal.
    int[] steps = {3};
    // All three steps succeed and the recursion reaches zero, which ends the chain with true.
    assertEquals(true, result(stepBack(steps, true)));
    assertEquals(0, steps[0]);

    steps[0] = 3;
    // The failing first step still counts (3 to 2), then ends the chain with false, so no further
    // steps run.
    assertEquals(false, result(stepBack(steps, false)));
    assertEquals(2, steps[0]);
  }


  private static Promise<Boolean> stepBack(int[] steps, boolean success) {
    // Zero remaining steps is the base case and counts as success.
    if (steps[0] == 0) {
      return Promise.of(true);
    }
    steps[0]--;
    // The decrement comes before composing, so a step is counted even when it fails; thenCompose
    // goes on only while each step yields true.
    return Promise.of(success).thenCompose(ok -> ok ? stepBack(steps, success) : Promise.of(false));
  }

}
