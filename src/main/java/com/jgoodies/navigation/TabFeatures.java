package com.jgoodies.navigation;

/**
 * Describes which tab operations an object allows when it is shown in a tab.
 */
public interface TabFeatures {

  /**
   * Close, refresh, move to window and pin are enabled by default; duplicate and add to favorites
   * are not.
   */
  default boolean isCloseEnabled() {
    return true;
  }

  /**
   * @return whether the tab can be closed now; by default the same as {@link #isCloseEnabled()}
   */
  default boolean isCloseable() {
    // Override this to block closing for the moment while the close feature stays enabled.
    return isCloseEnabled();
  }

  default boolean isRefreshEnabled() {
    return true;
  }

  default boolean isDuplicateEnabled() {
    return false;
  }

  default boolean isMoveToWindowEnabled() {
    return true;
  }

  default boolean isPinEnabled() {
    return true;
  }

  default boolean isAddToFavoritesEnabled() {
    return false;
  }

}
