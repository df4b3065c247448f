/*
 * Keeps the login values as bean properties: each setter stores the value and then fires a
 * property change under the matching PROPERTY_ name, so listeners learn of each edit.
 */
package com.jgoodies.dialogs.basics.login.dialog;

import com.jgoodies.common.bean.Bean;

/**
 * Holds the user name and password entered in a login pane, and whether
 * the password shall be remembered. Subclasses add further properties.
 */
public class LoginModel extends Bean {

  /**
   * These names are passed to firePropertyChange, so listeners can pick out one property by them.
   */
  public static final String PROPERTY_USERNAME = "username";
  public static final String PROPERTY_PASSWORD = "password";
  public static final String PROPERTY_REMEMBER_PASSWORD = "rememberPassword";

  private String username;
  private String password;
  private boolean rememberPassword;


  /**
   * Both texts start as null, and rememberPassword starts as false.
   */
  public LoginModel() {
    this(null, null);
  }


  public LoginModel(String username, String password) {
    this.username = username;
    this.password = password;
  }


  public String getUsername() {
    return username;
  }

  public void setUsername(String newValue) {
    String oldValue = username;
    username = newValue;
    firePropertyChange(PROPERTY_USERNAME, oldValue, newValue);
  }


  public String getPassword() {
    return password;
  }

  public void setPassword(String newValue) {
    String oldValue = password;
    password = newValue;
    firePropertyChange(PROPERTY_PASSWORD, oldValue, newValue);
  }


  public boolean isRememberPassword() {
    return rememberPassword;
  }

  public void setRememberPassword(boolean newValue) {
    boolean oldValue = rememberPassword;
    rememberPassword = newValue;
    firePropertyChange(PROPERTY_REMEMBER_PASSWORD, oldValue, newValue);
  }

}
