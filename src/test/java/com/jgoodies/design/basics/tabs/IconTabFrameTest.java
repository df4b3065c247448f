/*
 * Checks that an IconTabFrame built from a two-item model shows three visible child components,
 * and that hiding the bottom separator leaves two.
 */
package com.jgoodies.design.basics.tabs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class IconTabFrameTest {

  @Test
  void hidesTheBottomSeparatorAfterConstruction() {
    IconTabModel model = new IconTabModel.Builder()
        .beginItem().text("_Info").content("Info").endItem()
        .beginItem().text("_Notes").content("Notes").endItem()
        .build();
    IconTabFrame frame = new IconTabFrame(model);
    assertEquals(3, visibleComponents(frame));

    frame.setBottomSeparatorVisible(false);
    assertEquals(2, visibleComponents(frame), "top separator and card panel");
  }


  /**
   * Counts only the frame's direct children whose visible flag is set, not nested ones.
   */
  private static long visibleComponents(IconTabFrame frame) {
    return Arrays.stream(frame.getComponents()).filter(Component::isVisible).count();
  }

}
