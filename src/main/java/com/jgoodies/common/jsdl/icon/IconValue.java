package com.jgoodies.common.jsdl.icon;

import javax.swing.Icon;

/**
 * Describes a value, typically an enum constant, that can be turned into an Icon.
 */
public interface IconValue {

  /**
   * @return an Icon in the value's default size and color
   */
  Icon toIcon();

}
