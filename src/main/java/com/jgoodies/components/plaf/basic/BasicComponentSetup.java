package com.jgoodies.components.plaf.basic;

import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.UIDefaults;

/**
 * Puts the UI defaults of the JG components into a defaults table.
 * Subclasses override the look-specific defaults; they call super first,
 * so their entries replace those with the same key.
 */
public class BasicComponentSetup {

  /**
   * Puts the class defaults and then the component defaults into the table.
   *
   * @param table the defaults table to fill
   */
  public final void install(UIDefaults table) {
    initClassDefaults(table);
    initComponentDefaults(table);
  }


  /**
   * Maps UI class IDs to UI delegate class names. The JG components
   * use the delegates of the Swing components they extend.
   */
  protected void initClassDefaults(UIDefaults table) {
    // No JG-specific UI delegates
  }


  /**
   * Puts colors, icons, etc. The JG components fall back to
   * built-in values if an entry is missing.
   */
  protected void initComponentDefaults(UIDefaults table) {
    // No JG-specific component defaults
  }


  /**
   * Returns a value that loads the icon from a resource relative to
   * this setup's class when the defaults table is first asked for it.
   *
   * @param path      the resource path, relative to the class of this setup
   * @param fallback  the icon used if the resource is missing, may be {@code null}
   * @return a lazy value for the defaults table
   */
  protected final Object getIcon(String path, Icon fallback) {
    // The runtime class is captured, so in a subclass the path resolves against the subclass's
    // package, and the lazy value does not hold the setup instance.
    Class<?> clazz = getClass();
    return (UIDefaults.LazyValue) table -> {
      // UIDefaults replaces a LazyValue with the value it creates on first lookup, so the resource
      // is looked up once per table.
      URL url = clazz.getResource(path);
      // A missing resource yields the fallback, which may itself be null.
      return url == null ? fallback : new ImageIcon(url);
    };
  }

}
