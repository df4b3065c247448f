package com.jgoodies.design.basics;

/**
 * Tags for titled elements such as forms and groups.
 */
public enum TitleTags {

  /**
   * The element's title is not shown.
   */
  HIDE_TITLE,

  /**
   * The element's title takes space but is painted invisible,
   * so it aligns content with titled neighbors.
   */
  PHANTOM_TITLE

}
