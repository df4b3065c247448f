package com.jgoodies.navigation.views;

/**
 * Implemented by views that want to be told when a frame shows or hides them.
 */
public interface Activatable {

  /**
   * Called before this view becomes the visible view of its frame.
   */
  void onActivating();

  /**
   * Called after this view has become the visible view of its frame.
   */
  void onActivated();

  /**
   * Called before another view replaces this view in its frame.
   */
  void onDeactivating();

}
