package com.jgoodies.search;

import java.util.EventObject;

import javax.swing.text.JTextComponent;

/**
 * Reports that a completion has been applied to a text component.
 */
public final class CompletionApplicationEvent extends EventObject {

  /**
   * Transient: a deserialized event returns null here.
   */
  private final transient Completion completion;


  public CompletionApplicationEvent(JTextComponent source, Completion completion) {
    super(source);
    this.completion = completion;
  }


  public JTextComponent getTextComponent() {
    // The constructor only takes a JTextComponent as source, so this cast holds.
    return (JTextComponent) getSource();
  }

  public Completion getCompletion() {
    return completion;
  }

}
