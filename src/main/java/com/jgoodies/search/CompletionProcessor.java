package com.jgoodies.search;

/**
 * Finds the completions for the content of a text component.
 * A {@link CompletionManager} asks the processor on the event dispatch thread
 * whether to open the completions automatically, and runs the search
 * in a background thread; the processor publishes each completion as soon as
 * it is found, and should stop early when the search state reports a cancellation.
 */
public interface CompletionProcessor {

  /**
   * @param content        the text component's content
   * @param caretPosition  the caret position in the content
   * @return {@code true} if typing this content shall open the completions without
   *     an explicit request; called on the event dispatch thread, should be fast
   */
  boolean isAutoActivatable(String content, int caretPosition);

  /**
   * Searches the completions for the given content and publishes them.
   *
   * @param content        the text component's content
   * @param caretPosition  the caret position in the content
   * @param publisher      receives the completions found
   * @param state          tells whether the search has been cancelled
   * @return {@code false} if no completion is possible for this content, {@code true} otherwise
   */
  boolean search(String content, int caretPosition, CompletionPublisher publisher, CompletionState state);

}
