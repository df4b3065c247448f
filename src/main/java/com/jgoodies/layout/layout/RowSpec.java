package com.jgoodies.layout.layout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of a {@link FormLayout}: default alignment (top, center, bottom,
 * fill; default center), height and resize weight.
 */
public final class RowSpec extends FormSpec {

  RowSpec(CellConstraints.Alignment defaultAlignment, Size size, double resizeWeight) {
    super(defaultAlignment, size, resizeWeight);
  }


  /**
   * Decodes a single row spec, for example "50px", "f:p:g" or "$lg".
   *
   * @throws IllegalArgumentException if the text is no single valid row spec
   */
  public static RowSpec decode(String encodedRowSpec) {
    // Uses the root map, so only its variables resolve. A list like "p, p" or a blank text gives a
    // count other than 1 and throws.
    List<RowSpec> specs = decodeSpecs(encodedRowSpec, LayoutMap.getRoot());
    if (specs.size() != 1) {
      throw new IllegalArgumentException("\"" + encodedRowSpec + "\" must encode exactly one row spec.");
    }
    return specs.get(0);
  }


  static List<RowSpec> decodeSpecs(String encodedRowSpecs, LayoutMap map) {
    List<RowSpec> result = new ArrayList<>();
    // false selects row variables and the top and bottom alignments.
    for (String token : splitSpecs(encodedRowSpecs, false, map)) {
      Object[] parts = decodeParts(token, false);
      result.add(new RowSpec((CellConstraints.Alignment) parts[0], (Size) parts[1], (Double) parts[2]));
    }
    return result;
  }


  @Override
  boolean isHorizontal() {
    return false;
  }

}
