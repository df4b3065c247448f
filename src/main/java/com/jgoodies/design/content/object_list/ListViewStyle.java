package com.jgoodies.design.content.object_list;

/**
 * Describes the size of list items; designs provide fonts, colors
 * and paddings per style, see {@code ListViewResources}.
 */
public enum ListViewStyle {

  /** Compact items with small fonts. */
  SMALL,

  /** Items with medium-sized fonts. */
  MEDIUM

}
