package com.jgoodies.common.jsdl.action;

import java.awt.event.ActionEvent;
import java.util.function.Consumer;

/**
 * An Action that hands its events to a {@code Consumer}, for example
 * a method reference such as {@code this::onSavePerformed}.
 */
public class ConsumerAction extends AbstractMnemonicAction {

  private final Consumer<ActionEvent> handler;


  /**
   * @param markedName the name with an optional mnemonic marker, e.g. "_Send report"
   * @param handler    handles the action events
   */
  public ConsumerAction(String markedName, Consumer<ActionEvent> handler) {
    super(markedName);
    this.handler = handler;
  }


  @Override
  public void actionPerformed(ActionEvent e) {
    // Every event goes to the handler. The constructor accepts null, but ActionBuilder rejects a
    // null handler before it builds.
    handler.accept(e);
  }

}
