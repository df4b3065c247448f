package com.jgoodies.dialogs.core;

/**
 * Describes where a pane's content starts horizontally.
 */
public enum LayoutType {

  /** The content is indented to start with the main instruction text. */
  DEFAULT,

  /** The content starts at the dialog margin, below the main instruction icon. */
  WIDE

}
