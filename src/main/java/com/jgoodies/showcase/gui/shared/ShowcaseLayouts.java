/*
 * Registers named column and row sizes in the root layout map, so form layouts built after
 * configureLayoutMap has run can refer to these names instead of repeating the specs.
 */
package com.jgoodies.showcase.gui.shared;

import com.jgoodies.layout.layout.LayoutMap;

/**
 * Configures layout constants for the Showcase.
 *
 */
public final class ShowcaseLayouts {

  private ShowcaseLayouts() {
    // Prevent instantiation
  }


  public static void configureLayoutMap() {
    LayoutMap map = LayoutMap.getRoot();
    map.columnPut("label",           "[65dlu,pref]");
    map.columnPut("sample-column",   "[145dlu, pref]");
    map.columnPut("sample-hgap",     "3dlu");
    map.columnPut("half",            "44dlu");
    map.rowPut("sample-row",         "f:p");
    map.rowPut("sample-vgap",        "7dlu");
  }

}
