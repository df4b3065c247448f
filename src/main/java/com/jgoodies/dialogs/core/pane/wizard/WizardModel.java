package com.jgoodies.dialogs.core.pane.wizard;

import com.jgoodies.common.bean.ObservableBean;

/**
 * Holds a wizard's current page and the pages visited before it.
 * Changes of the current page are reported for the property "currentPage".
 */
public interface WizardModel extends ObservableBean {

  /**
   * Null until a page is set; WizardPane then shows no header and no buttons.
   */
  WizardPage getCurrentPage();

  /**
   * Sets the current page and forgets the visited pages.
   */
  void setCurrentPage(WizardPage page);

  /**
   * Makes the given page the current page; the former current page
   * can be shown again with {@link #showPreviousPage()}.
   */
  void showNextPage(WizardPage page);

  /**
   * Makes the page visited before the current page the current page.
   */
  void showPreviousPage();

  /**
   * WizardPane enables Back from this.
   */
  boolean hasPreviousPage();

}
