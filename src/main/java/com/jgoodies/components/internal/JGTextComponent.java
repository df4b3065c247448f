package com.jgoodies.components.internal;

/**
 * Describes the text components that paint a prompt while their text is empty.
 */
public interface JGTextComponent {

  String getPrompt();

  /**
   * Sets the text that is shown while the component's text is empty,
   * for example a hint about the expected input.
   *
   * @param prompt the prompt text, may contain line breaks for text areas
   */
  void setPrompt(String prompt);

}
