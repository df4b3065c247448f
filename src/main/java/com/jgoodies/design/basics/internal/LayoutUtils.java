package com.jgoodies.design.basics.internal;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGHyperlink;
import com.jgoodies.layout.builder.FormBuilder;

import java.util.List;

import javax.swing.JComponent;

/**
 * Lays out recurring arrangements of the design library.
 */
public final class LayoutUtils {

  private LayoutUtils() {
    // Suppresses default constructor, ensuring non-instantiability.
  }


  /**
   * Builds a titled vertical stack of links. A {@code null} link
   * adds a small vertical gap that separates sub groups.
   *
   * @param title  the group title
   * @param links  the links to stack, may contain {@code null}
   * @return the title above the left-aligned links
   */
  public static JComponent linkGroup(String title, List<JGHyperlink> links) {
    FormBuilder builder = new FormBuilder()
        .columns("left:pref")
        .rows("p, 6epx")
        .opaque(false)
        .add(JGComponentFactory.getCurrent().createHeaderLabel(title)).xy(1, 1);
    // Row 1 holds the title and row 2 the 6epx gap, so links start at row 3. For example, [a,
    // null, b] puts a in row 3, a gap in row 4 and b in row 5.
    int row = 3;
    for (JGHyperlink link : links) {
      // A null link still takes a row and advances the row index, but no component is added to it.
      builder.appendRows(link == null ? "6epx" : "p");
      if (link != null) {
        builder.add(link).xy(1, row);
      }
      row++;
    }
    return builder.build();
  }

}
