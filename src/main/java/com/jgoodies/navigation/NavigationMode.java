package com.jgoodies.navigation;

/**
 * Describes how a page has been reached.
 */
public enum NavigationMode {

  /** A new page has been navigated to. */
  NEW,

  /** The page model has gone back to the previous page. */
  BACK,

  /** The current page has been shown again, for example with new parameters. */
  REFRESH

}
