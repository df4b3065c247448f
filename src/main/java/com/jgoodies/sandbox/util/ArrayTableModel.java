package com.jgoodies.sandbox.util;

/**
 * The array table model under its former package name;
 * see {@link com.jgoodies.app.gui.basics.util.ArrayTableModel}.
 */
public final class ArrayTableModel extends com.jgoodies.app.gui.basics.util.ArrayTableModel {

  /**
   * Passes both arrays unchanged to the superclass.
   */
  public ArrayTableModel(String[] columnNames, Object[][] rows) {
    super(columnNames, rows);
  }

}
