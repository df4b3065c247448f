package com.jgoodies.search;

/**
 * A completion processor that completes a part of the content, for example
 * one of several comma separated words. It tells where that part begins,
 * so that the completions can be shown below it.
 */
public interface CompletionProcessor2 extends CompletionProcessor {

  /**
   * @param content        the text component's content
   * @param caretPosition  the caret position in the content
   * @return the index in the content below which the completions are shown
   */
  int viewIndex(String content, int caretPosition);

}
