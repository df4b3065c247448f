package com.jgoodies.app.domain.user;

import com.jgoodies.common.bean.Bean;
import com.jgoodies.common.display.Displayable;

import java.util.ArrayList;
import java.util.List;

/**
 * A user account with a login name, the user's real name,
 * and the roles assigned to the account. The login name is a bound property.
 */
public final class UserAccount extends Bean implements Displayable {

  private static final long serialVersionUID = 1L;

  private String name;
  private final String realName;
  private List<UserRole> rollen = new ArrayList<>();


  /**
   * Creates an account without real name and without roles.
   */
  public UserAccount(String name) {
    this(name, null);
  }


  public UserAccount(String name, String realName) {
    this.name = name;
    this.realName = realName;
  }


  /**
   * Creates a copy of the given account, with its own list of roles.
   */
  public UserAccount(UserAccount source) {
    this(source.getName(), source.getRealName());
    rollen = source.getRollen();
  }


  // Properties *************************************************************

  /**
   * @return the login name
   */
  public String getName() {
    return name;
  }


  public void setName(String newName) {
    String oldName = getName();
    name = newName;
    firePropertyChange("name", oldName, newName);
  }


  public String getRealName() {
    return realName;
  }


  /**
   * @return a copy of the assigned roles
   */
  public List<UserRole> getRollen() {
    return new ArrayList<>(rollen);
  }


  public void setRollen(List<UserRole> newRollen) {
    rollen = new ArrayList<>(newRollen);
  }


  /**
   * @return {@code true} if the given role is assigned to this account
   */
  public boolean hatRolle(UserRole rolle) {
    return rollen.contains(rolle);
  }


  @Override
  public String getDisplayString() {
    return name;
  }

}
