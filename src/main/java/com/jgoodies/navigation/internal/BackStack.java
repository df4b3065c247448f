package com.jgoodies.navigation.internal;

import com.jgoodies.common.promise.Promise;
import com.jgoodies.navigation.Page;

import java.util.EventObject;

/**
 * Describes objects that show a current page and keep the pages
 * that the user can go back to.
 */
public interface BackStack {

  /**
   * @return the page shown now, or {@code null} if none
   */
  Page getCurrentPage();

  /**
   * @return the page that {@link #goBack(EventObject)} would show, or {@code null} if none
   */
  Page getPreviousPage();

  /**
   * @return {@code true} if there is a previous page
   */
  boolean canGoBack();

  /**
   * Goes back to the previous page, unless the current page refuses to be left.
   *
   * @param evt the event that has triggered the navigation, may be {@code null}
   * @return a promise of whether the navigation has happened
   */
  Promise<Boolean> goBack(EventObject evt);

}
