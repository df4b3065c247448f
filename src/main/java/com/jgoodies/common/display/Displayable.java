package com.jgoodies.common.display;

/**
 * Describes objects that provide a text to be shown to the user,
 * for example in lists, combo boxes and labels.
 */
public interface Displayable {

  /**
   * @return the text that represents this object in the user interface
   */
  String getDisplayString();

}
