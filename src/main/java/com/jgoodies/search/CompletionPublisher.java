package com.jgoodies.search;

/**
 * Receives the completions that a {@link CompletionProcessor} finds.
 * Can be called from any thread.
 */
public interface CompletionPublisher {

  /**
   * CompletionManager's publisher posts each completion to the event dispatch thread. There it is
   * dropped if its search has been cancelled or replaced.
   */
  void publish(Completion completion);

}
