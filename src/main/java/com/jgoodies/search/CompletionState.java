package com.jgoodies.search;

/**
 * The state of a running completion search; tells the processor whether
 * the search has been cancelled, for example because the content has changed.
 */
public final class CompletionState {

  /**
   * Volatile: set on the event dispatch thread and read by the search thread.
   */
  private volatile boolean cancelled;


  CompletionState() {
    // Created by the CompletionManager.
  }


  /**
   * @return {@code true} if the search's results are no longer wanted
   */
  public boolean isCancelled() {
    return cancelled;
  }


  /**
   * Only CompletionManager cancels. A cancelled state is never reset; each search gets a new one.
   */
  void cancel() {
    cancelled = true;
  }

}
