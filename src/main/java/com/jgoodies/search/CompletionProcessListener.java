package com.jgoodies.search;

import java.util.EventListener;

import javax.swing.text.JTextComponent;

/**
 * Observes the searches of a {@link CompletionManager}: is asked before
 * every search and told when a search has ended.
 */
public interface CompletionProcessListener extends EventListener {

  /**
   * @param c the text component whose content is to be completed
   * @return {@code false} to suppress the search
   */
  boolean searchAllowed(JTextComponent c);

  /**
   * Called on the event dispatch thread when a search has ended.
   */
  void completionProcessed(CompletionProcessEvent evt);

}
