package com.jgoodies.layout.util;

/**
 * How the focus moves through a built panel. Without a type the panel
 * uses Swing's default, the layout order.
 */
public enum FocusTraversalType {

  /**
   * The focus moves in the order the components were added to the panel.
   */
  CONTAINER_ORDER

}
