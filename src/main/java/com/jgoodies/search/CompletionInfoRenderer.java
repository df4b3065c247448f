package com.jgoodies.search;

import java.awt.Component;

/**
 * Renders the additional info of the completion that is selected
 * in the completion list; the info appears next to the list.
 */
public interface CompletionInfoRenderer {

  /**
   * @param completion a completion with additional info
   * @return the component that shows the completion's additional info
   */
  Component getRendererComponent(Completion completion);

}
