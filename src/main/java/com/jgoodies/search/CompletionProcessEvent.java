package com.jgoodies.search;

import java.util.EventObject;
import java.util.List;

import javax.swing.text.JTextComponent;

/**
 * Reports the end of a completion search.
 */
public final class CompletionProcessEvent extends EventObject {

  /**
   * How a search has ended.
   */
  public enum State {

    /** The processor has searched; the completions found may be none. */
    SUCCEEDED,

    /** The processor has found that no completion is possible for the content. */
    NOT_POSSIBLE,

    /** The search has been cancelled before it ended. */
    CANCELLED
  }

  private final State state;
  /**
   * Transient: a deserialized event returns null here.
   */
  private final transient List<Completion> completions;


  /**
   * Only CompletionManager creates these events.
   */
  CompletionProcessEvent(JTextComponent source, State state, List<Completion> completions) {
    super(source);
    this.state = state;
    this.completions = completions;
  }


  public State getState() {
    return state;
  }

  public boolean isSucceeded() {
    return state == State.SUCCEEDED;
  }

  /**
   * @return the completions found, best first, or {@code null} unless the search has succeeded
   */
  public List<Completion> getCompletions() {
    // Lists the completions shown at the end of the search. It is null for NOT_POSSIBLE and
    // CANCELLED, and may be empty for SUCCEEDED.
    return completions;
  }

}
