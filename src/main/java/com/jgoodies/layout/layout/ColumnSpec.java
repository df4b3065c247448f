package com.jgoodies.layout.layout;

import java.util.ArrayList;
import java.util.List;

/**
 * A column of a {@link FormLayout}: default alignment (left, center, right,
 * fill; default fill), width and resize weight.
 */
public final class ColumnSpec extends FormSpec {

  /**
   * A grouping of alignment, size and weight.
   */
  ColumnSpec(CellConstraints.Alignment defaultAlignment, Size size, double resizeWeight) {
    super(defaultAlignment, size, resizeWeight);
  }


  /**
   * Returns a mutable list; appendColumns adds to it.
   */
  static List<ColumnSpec> decodeSpecs(String encodedColumnSpecs, LayoutMap map) {
    List<ColumnSpec> result = new ArrayList<>();
    for (String token : splitSpecs(encodedColumnSpecs, true, map)) {
      Object[] parts = decodeParts(token, true);
      // The parts are the default alignment, the size and the resize weight, in that order.
      result.add(new ColumnSpec((CellConstraints.Alignment) parts[0], (Size) parts[1], (Double) parts[2]));
    }
    return result;
  }


  @Override
  boolean isHorizontal() {
    return true;
  }

}
