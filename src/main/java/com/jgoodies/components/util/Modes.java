package com.jgoodies.components.util;

/**
 * Describes when a feature is on, for example whether menu items show their icons.
 */
public enum Modes {

  /**
   * On in every case.
   */
  ALWAYS,

  /**
   * Off in every case.
   */
  NEVER

}
