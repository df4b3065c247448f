package com.jgoodies.layout.factories;

import com.jgoodies.layout.builder.FormBuilder;

import javax.swing.JComponent;
import javax.swing.JRadioButton;

/**
 * Small panels for frequent layouts: a single component in a cell,
 * centered or padded components, and bars of buttons.
 */
public final class Forms {

  /**
   * Static factories only.
   */
  private Forms() {
    // Override default constructor; prevents instantiation.
  }


  /**
   * Returns a panel with one cell for the component.
   */
  public static JComponent single(String columnSpec, String rowSpec, JComponent component) {
    return new FormBuilder()
        .columns(columnSpec)
        .rows(rowSpec)
        .opaque(false)
        .add(component).xy(1, 1)
        .build();
  }


  /**
   * Returns a panel that centers the component at its preferred size.
   */
  public static JComponent centered(JComponent component) {
    return single("center:pref:grow", "center:pref:grow", component);
  }


  /**
   * Returns a panel with the padding around the component, which keeps its
   * preferred size.
   */
  public static JComponent padded(JComponent component, Paddings.Padding padding) {
    // Columns and rows use the same spec, so the component keeps its preferred size in both
    // directions.
    return wrap(component, "fill:pref", padding);
  }


  public static JComponent padded(JComponent component, String encodedPadding, Object... args) {
    return padded(component, Paddings.createPadding(encodedPadding, args));
  }


  /**
   * Returns a panel with the padding around the component, which fills
   * the panel.
   */
  public static JComponent paddedGrow(JComponent component, Paddings.Padding padding) {
    // The growing spec lets the component fill all space inside the padding.
    return wrap(component, "fill:pref:grow", padding);
  }


  public static JComponent paddedGrow(JComponent component, String encodedPadding, Object... args) {
    return paddedGrow(component, Paddings.createPadding(encodedPadding, args));
  }


  /**
   * Returns the buttons side by side, equally wide, with related gaps.
   */
  public static JComponent buttonBar(JComponent... buttons) {
    return bar(true, buttons);
  }


  /**
   * Returns the radio buttons side by side with related gaps.
   */
  public static JComponent radioButtonBar(JRadioButton... radioButtons) {
    return bar(false, radioButtons);
  }


  // Helper Code ************************************************************

  private static JComponent wrap(JComponent component, String spec, Paddings.Padding padding) {
    // The one spec is used for both columns and rows.
    return new FormBuilder()
        .columns(spec)
        .rows(spec)
        .padding(padding)
        .opaque(false)
        .add(component).xy(1, 1)
        .build();
  }


  /**
   * Components sit in odd columns with related gaps between. For 3 components the spec is
   * "2*(pref, $rg), pref", giving columns 1, 3 and 5.
   */
  private static JComponent bar(boolean equalWidths, JComponent... components) {
    int n = components.length;
    FormBuilder builder = new FormBuilder()
        .columns(n == 0 ? "" : "%s*(pref, $rg), pref", n - 1)
        .rows("pref")
        .opaque(false);
    // The 1-based indices of the component columns, which the column group uses.
    int[] columns = new int[n];
    for (int i = 0; i < n; i++) {
      columns[i] = 2 * i + 1;
      builder.add(components[i]).xy(columns[i], 1);
    }
    // A group of one column would change nothing.
    if (equalWidths && n > 1) {
      builder.columnGroup(columns);
    }
    return builder.build();
  }

}
