package com.jgoodies.app.domain.user;

import com.jgoodies.common.display.Displayable;

/**
 * A role that can be assigned to user accounts, for example "Administrator".
 */
public final class UserRole implements Displayable {

  private final String name;
  private final String description;


  public UserRole(String name, String description) {
    this.name = name;
    this.description = description;
  }


  public String getName() {
    return name;
  }


  public String getDescription() {
    return description;
  }


  @Override
  public String getDisplayString() {
    // Only the name is shown; the description is left out of display strings and role lists.
    return name;
  }

}
