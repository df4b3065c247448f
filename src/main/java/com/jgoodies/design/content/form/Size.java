package com.jgoodies.design.content.form;

/**
 * The general and logical sizes used by the form layout and rendering framework.
 */
public enum Size {

  /**
   * The size used for small sized columns in a layout.
   */
  S,

  /**
   * The size used for middle sized columns in a layout.
   */
  M,

  /**
   * The size used for large sized columns in a layout.
   */
  L,

  /**
   * The size used for extra large sized columns in a layout.
   */
  XL

}
