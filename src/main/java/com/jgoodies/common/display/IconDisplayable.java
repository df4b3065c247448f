package com.jgoodies.common.display;

import javax.swing.Icon;

/**
 * A {@link Displayable} that is shown with an icon as well.
 */
public interface IconDisplayable extends Displayable {

  /**
   * @return the icon that represents this object in the user interface
   */
  Icon getIcon();

}
