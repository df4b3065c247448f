package com.jgoodies.search;

import java.util.EventListener;

/**
 * Is told when a {@link CompletionManager} has applied a completion.
 */
@FunctionalInterface
public interface CompletionApplicationListener extends EventListener {

  /**
   * Called on the event dispatch thread after the content has been replaced and the caret set.
   */
  void completionApplied(CompletionApplicationEvent evt);

}
