/*
 * Checks FormLayout through small panels: spec decoding and encoding, unit conversion, component
 * measuring, free-space distribution, groups, spans, alignment, visibility and layout variables.
 * Helpers build a panel from two spec strings, fill it with null-layout boxes of fixed minimum and
 * preferred sizes, and lay it out at a given size. The tests can then compare bounds with sums of
 * the spec sizes. The variable test writes into the root layout map, which later layouts read too.
 */
package com.jgoodies.layout.layout;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.layout.factories.CC;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class FormLayoutTest {

  /** A component with the given minimum and preferred size. */
  private static JComponent box(int minW, int minH, int prefW, int prefH) {
    // With a null layout the panel computes no sizes of its own, so only the sizes set here count.
    JPanel box = new JPanel(null);
    box.setMinimumSize(new Dimension(minW, minH));
    box.setPreferredSize(new Dimension(prefW, prefH));
    return box;
  }

  private static JPanel panel(String columns, String rows) {
    return new JPanel(new FormLayout(columns, rows));
  }

  /**
   * Measures an empty one-row panel, so only the constant column sizes add up to the width.
   */
  private static int prefWidth(String columns) {
    return panel(columns, "p").getPreferredSize().width;
  }

  private static void layout(JPanel panel, int width, int height) {
    panel.setSize(width, height);
    panel.doLayout();
  }


  @Test
  void decodesSpecsWithRepeatsAndRoundTrips() {
    // "3*(p, $lg)" repeats two rows three times, and with the final p that gives 7 rows; a repeat
    // count of 0 adds none, leaving 1.
    assertEquals(7, new FormLayout("p", "3*(p, $lg), p").getRowCount());
    assertEquals(1, new FormLayout("p", "p, 0*(p, 0)").getRowCount());
    assertEquals(0, new FormLayout("", "p").getColumnCount());
    // The quoted prototype, the bounded size with half weight and the two aligned specs give 4
    // columns, so the comma inside brackets does not split a spec.
    assertEquals(4, new FormLayout("'31.12.12 ', [50dlu,pref]:grow(0.5), c:d, r:min:g", "p").getColumnCount());
    // Encoding expands abbreviations such as f, p and g, and alignment is read ignoring case but
    // written in lower case.
    assertEquals("fill:pref:grow", RowSpec.decode("f:p:g").encode());
    assertEquals("top:43dlu", RowSpec.decode("TOP:43dlu").encode());
    // Decimal sizes keep their fraction.
    assertEquals(27.5, ((ConstantSize) RowSpec.decode("27.5dlu").getSize()).getValue());
  }


  @Test
  void rejectsInvalidSpecs() {
    // Each string must fail to decode: an unknown unit, a column alignment in a row, alignment
    // after the size, an unclosed bracket, an empty item, an unknown resize word, and an unclosed
    // repeat.
    for (String bad : new String[] {"12foo", "left:p", "p:grow:left", "[10px", "p,,p", "p:wide", "3*(p"}) {
      assertThrows(IllegalArgumentException.class, () -> RowSpec.decode(bad), bad);
    }
    // Likewise a row alignment is rejected in a column spec.
    assertThrows(IllegalArgumentException.class, () -> new FormLayout("top:p", "p"));
  }


  @Test
  void convertsUnitsToPixels() {
    // One inch is 96 pixels before screen scaling; px stays unscaled, while epx, in, pt, mm and cm
    // scale, so 72pt, 25.4mm and 2.54cm each equal one inch.
    int inch = ScreenScaling.toPhysical(96);
    assertEquals(17, prefWidth("17px"));
    assertEquals(ScreenScaling.toPhysical(17), prefWidth("17epx"));
    assertEquals(inch, prefWidth("1in"));
    assertEquals(inch, prefWidth("72pt"));
    assertEquals(inch, prefWidth("25.4mm"));
    assertEquals(inch, prefWidth("2.54cm"));
    assertEquals(0, prefWidth("0"));

    // Dialog units follow the container's font.
    JPanel small = panel("40dlu", "40dlu");
    JPanel large = panel("40dlu", "40dlu");
    small.setFont(new Font(Font.DIALOG, Font.PLAIN, 10));
    large.setFont(new Font(Font.DIALOG, Font.PLAIN, 30));
    assertEquals(Sizes.dialogUnitXAsPixel(40, small), small.getPreferredSize().width);
    assertEquals(Sizes.dialogUnitYAsPixel(40, small), small.getPreferredSize().height);
    // A font three times as large gives more than twice the pixels for the same dialog units.
    assertTrue(large.getPreferredSize().width > 2 * small.getPreferredSize().width);
    assertTrue(large.getPreferredSize().height > 2 * small.getPreferredSize().height);
  }


  @Test
  void measuresComponentSizesAndCompressesDefaultSizes() {
    // Each box is min 10x5 and pref 50x30, so the preferred width is 50 + 50 + 10 + 60 + 20 = 190:
    // pref and default measure 50, min measures 10, [60px,pref] is at least 60, and [pref,20px]
    // caps at 20; for the minimum size only default drops to 10, giving 150.
    JPanel panel = panel("pref, default, min, [60px,pref], [pref,20px]", "p");
    for (int x = 1; x <= 5; x++) {
      panel.add(box(10, 5, 50, 30), CC.xy(x, 1));
    }
    assertEquals(new Dimension(50 + 50 + 10 + 60 + 20, 30), panel.getPreferredSize());
    assertEquals(new Dimension(50 + 10 + 10 + 60 + 20, 30), panel.getMinimumSize());

    // 30 pixels too narrow: only the default column shrinks, towards its minimum.
    layout(panel, 160, 30);
    // 160 is 30 below the preferred 190, so the default column shrinks from 50 to 20, still above
    // its minimum of 10, and the third column starts at 50 + 20 = 70.
    assertEquals(20, panel.getComponent(1).getWidth());
    assertEquals(50, panel.getComponent(0).getWidth());
    assertEquals(70, panel.getComponent(2).getX());
  }


  @Test
  void distributesFreeSpaceByResizeWeight() {
    // The free width is 135 - (10 + 20 + 5) = 100, split by weights 1:3 into 25 and 75, so the
    // columns become 35 and 95 and the 5 px column starts at 130.
    JPanel panel = panel("10px:grow, 20px:grow(3), 5px", "p, 0:grow");
    panel.add(box(0, 0, 0, 0), CC.xy(1, 1));
    panel.add(box(0, 0, 0, 0), CC.xy(2, 1));
    panel.add(box(0, 0, 0, 0), CC.xy(3, 2));
    layout(panel, 135, 50);
    assertEquals(new Rectangle(0, 0, 35, 0), panel.getComponent(0).getBounds());
    assertEquals(new Rectangle(35, 0, 95, 0), panel.getComponent(1).getBounds());
    assertEquals(130, panel.getComponent(2).getX());
  }


  @Test
  void groupsGetEqualSizesAndSpansWidenGrowingColumns() {
    FormLayout layout = new FormLayout("right:pref, 4px, pref, 10px:grow", "p, p");
    // Grouping columns 1 and 3 gives both the larger width, 70, so the preferred width is 70 + 4 +
    // 70 + 10 = 154.
    layout.addColumnGroup(1, 3);
    JPanel panel = new JPanel(layout);
    panel.add(box(0, 0, 20, 10), CC.xy(1, 1));
    panel.add(box(0, 0, 70, 10), CC.xy(3, 1));
    assertEquals(70 + 4 + 70 + 10, panel.getPreferredSize().width);

    // A 200 pixel wide component over all columns enlarges the growing last column.
    JComponent spanning = box(0, 0, 200, 10);
    // The 200 px span exceeds the 154 px column sum, and the extra 46 goes to the growing last
    // column, so the preferred width becomes exactly 200.
    panel.add(spanning, new CellConstraints().xyw(1, 2, 4));
    assertEquals(200, panel.getPreferredSize().width);
    layout(panel, 300, 20);
    // At 300 px wide the spanning box covers the whole of row 2, which starts at y 10 below the
    // first row.
    assertEquals(new Rectangle(0, 10, 300, 10), spanning.getBounds(), "spanning components fill");

    // The layout has only four columns, so a cell in column 5 makes measuring throw.
    panel.add(box(0, 0, 1, 1), CC.xy(5, 1));
    assertThrows(IndexOutOfBoundsException.class, panel::getPreferredSize);
  }


  @Test
  void alignsComponentsInsideTheirCells() {
    JPanel panel = panel("100px", "50px");
    JComponent c = box(0, 0, 20, 10);
    panel.add(c, CC.xy(1, 1));
    layout(panel, 100, 50);
    // The 50 px row centers the 10 px box at y = (50 - 10) / 2 = 20.
    assertEquals(new Rectangle(0, 20, 100, 10), c.getBounds(), "columns fill, rows center");

    ((FormLayout) panel.getLayout()).setConstraints(c, new CellConstraints().xy(1, 1, "right, bottom"));
    layout(panel, 100, 50);
    // Right and bottom put the 20x10 box at x 100 - 20 = 80 and y 50 - 10 = 40.
    assertEquals(new Rectangle(80, 40, 20, 10), c.getBounds());

    ((FormLayout) panel.getLayout()).setConstraints(c, new CellConstraints().xy(1, 1, "c, t"));
    layout(panel, 100, 50);
    // Center gives x (100 - 20) / 2 = 40, and top gives y 0.
    assertEquals(new Rectangle(40, 0, 20, 10), c.getBounds());

    // Alignment can also come from the specs: left keeps the preferred 20 px width, and fill
    // stretches the height to 50.
    JPanel specAligned = panel("left:100px", "f:50px");
    specAligned.add(c, CC.xy(1, 1));
    layout(specAligned, 100, 50);
    assertEquals(new Rectangle(0, 0, 20, 50), c.getBounds());
  }


  @Test
  void invisibleComponentsTakeNoSpaceUnlessVisibilityIsIgnored() {
    FormLayout layout = new FormLayout("pref, pref", "p");
    JPanel panel = new JPanel(layout);
    JComponent hidden = box(0, 0, 30, 10);
    // The hidden box counts for nothing, so the first pref column is 0 wide; with honorsVisibility
    // off its 30 px count again, giving 35.
    hidden.setVisible(false);
    panel.add(hidden, CC.xy(1, 1));
    panel.add(box(0, 0, 5, 10), CC.xy(2, 1));
    assertEquals(5, panel.getPreferredSize().width);
    layout.setHonorsVisibility(hidden, false);
    assertEquals(35, panel.getPreferredSize().width);
  }


  @Test
  void resolvesLayoutMapVariables() {
    // The variables go into the shared root map, so later layouts resolve them.
    LayoutMap map = LayoutMap.getRoot();
    map.columnPut("test-gap", "17px");
    // A variable may refer to another, with or without braces, so $test-pair expands to two 17 px
    // columns, 34 in total.
    map.columnPut("test-pair", "$test-gap, ${test-gap}");
    map.rowPut("test-row", "9px");
    assertEquals(34, prefWidth("$test-pair"));
    assertEquals(17 + 2, prefWidth("${test-gap}, 2px"));
    // $lcgap is predefined and equals 3dlu.
    assertEquals(prefWidth("3dlu"), prefWidth("$lcgap"));
    assertEquals(9, panel("p", "$test-row").getPreferredSize().height);
    // A row variable is not found when used as a column, and an unknown name fails the same way.
    assertThrows(IllegalArgumentException.class, () -> new FormLayout("$test-row", "p"));
    assertThrows(IllegalArgumentException.class, () -> new FormLayout("$no-such-variable", "p"));
  }

}
