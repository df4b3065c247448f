package com.jgoodies.demo;

/**
 * Abstraction for items within lists, e.g. demos, tabs, etc.
 */
public interface Item {

  default String getId() {
    // The fully qualified class name, so all instances of one class share an id.
    return getClass().getName();
  }

  String getName();
}
