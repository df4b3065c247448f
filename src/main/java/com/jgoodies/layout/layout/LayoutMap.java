package com.jgoodies.layout.layout;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Named column and row specs that specs refer to as {@code $name} or
 * {@code ${name}}. The root map holds the standard gaps:
 * <pre>
 * name              column    row
 * lcgap, lcg        3dlu      3dlu     label-component gap
 * rgap, rg          4dlu      3dlu     related gap
 * ugap, ug          7dlu      7dlu     unrelated gap
 * lgap, lg          -         3dlu     line gap
 * nlgap, nlg        -         1dlu     narrow line gap
 * pgap, pg          -         9dlu     paragraph gap
 * button            [50dlu,pref]  -    minimum button width
 * </pre>
 * Names are case-insensitive.
 */
public final class LayoutMap {

  /**
   * Created lazily by getRoot; RowSpec.decode resolves its variables here.
   */
  private static LayoutMap root;

  /**
   * Keys are stored in lower case, so "LG" and "lg" are one name. Columns and rows keep separate
   * maps because a name may differ by axis, as rgap does.
   */
  private final Map<String, String> columnMap = new HashMap<>();
  private final Map<String, String> rowMap    = new HashMap<>();


  private LayoutMap() {
    // Only the root map exists.
  }


  /**
   * Synchronized so that concurrent first calls create only one root.
   */
  public static synchronized LayoutMap getRoot() {
    if (root == null) {
      root = createRoot();
    }
    return root;
  }


  /**
   * Maps the name to the encoded column spec(s) and returns the old value.
   */
  public String columnPut(String key, String value) {
    // Returns null if the name was new; an existing value is replaced.
    return columnMap.put(key.toLowerCase(Locale.ENGLISH), value);
  }


  /**
   * Maps the name to the encoded row spec(s) and returns the old value.
   */
  public String rowPut(String key, String value) {
    return rowMap.put(key.toLowerCase(Locale.ENGLISH), value);
  }


  /**
   * Both lookups return null for unknown names, and expandVariables turns that into an error.
   */
  String columnGet(String key) {
    return columnMap.get(key.toLowerCase(Locale.ENGLISH));
  }


  String rowGet(String key) {
    return rowMap.get(key.toLowerCase(Locale.ENGLISH));
  }


  /**
   * Each short name maps to the same value as its long name.
   */
  private static LayoutMap createRoot() {
    LayoutMap map = new LayoutMap();
    map.columnPut("lcgap", "3dlu");
    map.columnPut("lcg", "3dlu");
    map.columnPut("rgap", "4dlu");
    map.columnPut("rg", "4dlu");
    map.columnPut("ugap", "7dlu");
    map.columnPut("ug", "7dlu");
    map.columnPut("button", "[50dlu,pref]");
    map.rowPut("lcgap", "3dlu");
    map.rowPut("lcg", "3dlu");
    map.rowPut("rgap", "3dlu");
    map.rowPut("rg", "3dlu");
    map.rowPut("ugap", "7dlu");
    map.rowPut("ug", "7dlu");
    map.rowPut("lgap", "3dlu");
    map.rowPut("lg", "3dlu");
    map.rowPut("nlgap", "1dlu");
    map.rowPut("nlg", "1dlu");
    map.rowPut("pgap", "9dlu");
    map.rowPut("pg", "9dlu");
    return map;
  }

}
