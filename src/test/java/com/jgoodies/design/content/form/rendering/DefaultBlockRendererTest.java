/*
 * Renders form blocks with DefaultBlockRenderer and checks the geometry of the result: where
 * labels sit relative to their components, how the items of one row share it, and how spans set
 * widths. It also checks that a full-span group holding two items is rejected. A further test
 * covers how LabelProvider builds label text from item labels, markers and units. The layout tests
 * go through render, which builds one contact block, sizes the panel and lays it out. Rendered
 * labels are found by exact text through label.
 */
package com.jgoodies.design.content.form.rendering;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jgoodies.design.content.form.Block;
import com.jgoodies.design.content.form.Item;
import com.jgoodies.design.content.form.rendering.LabelProvider.MarkerStyle;
import com.jgoodies.design.resources.DesignResources;
import com.jgoodies.design.resources.IDesignResources;

import java.awt.Component;
import java.lang.reflect.Proxy;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Renders form blocks and checks where labels and components end up.
 */
class DefaultBlockRendererTest {

  /**
   * The fields are instance fields, so each test method gets new components and can read their
   * bounds after its own render.
   */
  private final JTextField name = new JTextField(10);
  private final JTextField city = new JTextField(10);
  private final JTextField zip  = new JTextField(4);


  /**
   * Runs once, before any test of the class, so every render sees the same resources.
   */
  @BeforeAll
  static void installResources() {
    // A design without any fonts or colors: every resource is null.
    DesignResources.setInstance((IDesignResources) Proxy.newProxyInstance(
        IDesignResources.class.getClassLoader(),
        new Class<?>[] {IDesignResources.class},
        (proxy, method, args) -> null));
  }


  @Test
  void labelsOnTheLeftShareTheRowWithTheirComponents() {
    // Required labels get an asterisk before the colon; the City, Zip row gets one because Zip is
    // required.
    JPanel panel = render(new DefaultBlockRenderer.Builder().markRequiredLabels());

    JLabel title = label(panel, "Contact");
    JLabel nameLabel = label(panel, "Name*:");
    // A row with several items gets a single label that joins the item labels with a comma.
    JLabel rowLabel = label(panel, "City, Zip*:");

    assertTrue(title.getY() + title.getHeight() <= name.getY(), "The group title is above the rows");
    assertTrue(nameLabel.getX() + nameLabel.getWidth() <= name.getX(), "The label is left of its component");
    assertTrue(overlapVertically(nameLabel, name), "The label is on the component's row");
    assertTrue(overlapVertically(rowLabel, city), "The row label is on the row of the row's items");
    assertEquals(city.getY(), zip.getY(), "Items of a row share the row");
    assertTrue(city.getX() + city.getWidth() < zip.getX(), "Items follow each other");
    assertEquals(name.getX(), city.getX(), "All rows start in the first component column");
    // Name spans 4 columns, and City and Zip span 3 and 1, so both rows cover the same four
    // columns and their right edges meet.
    assertEquals(name.getX() + name.getWidth(), zip.getX() + zip.getWidth(), "Span 4 and span 3+1 end alike");
    assertTrue(name.getWidth() > city.getWidth(), "Span 4 is wider than span 3");
  }


  @Test
  void labelsAboveStandOverTheirComponents() {
    // LEFT_ALIGNED_ABOVE puts each label in its own row over its component; markOptionalLabels
    // appends the given word in parentheses to labels of items not marked required.
    JPanel panel = render(new DefaultBlockRenderer.Builder()
        .labelPosition(BlockLayout.LabelPosition.LEFT_ALIGNED_ABOVE)
        .markOptionalLabels("optional"));

    JLabel nameLabel = label(panel, "Name:");
    // City is not marked required, so it gets the optional marker, while the required Name keeps a
    // plain label.
    JLabel cityLabel = label(panel, "City (optional):");

    assertTrue(nameLabel.getY() + nameLabel.getHeight() <= name.getY(), "The label is above its component");
    assertEquals(name.getX(), nameLabel.getX(), "The label starts where its component starts");
    assertEquals(city.getX(), cityLabel.getX());
    assertTrue(name.getY() < cityLabel.getY(), "Rows follow each other");
  }


  @Test
  void fullSpanGroupsMustHoldASingleItem() {
    // The tag asks for a group with a single item across the full width; two items break that
    // rule.
    Block block = new Block.Builder()
        .beginGroup()
            .tags(DefaultBlockRenderer.GroupTags.FULL_SPAN_SINGLE_ITEM)
            .item("Name", name)
            .item("City", city)
        .endGroup()
        .build();
    DefaultBlockRenderer renderer = new DefaultBlockRenderer.Builder().build();

    // The block builds without error; the rule is checked only when rendering.
    assertThrows(IllegalArgumentException.class, () -> renderer.render(block));
  }


  @Test
  void labelTextJoinsItemLabelsWithMarkersUnitsAndOneMnemonic() {
    Item weight = new Item.Builder().label("_Weight").unit("kg").optional().build();
    Item size = new Item.Builder().label("Si_ze").required().build();

    LabelProvider optional = new LabelProvider.DefaultLabelProvider(true, MarkerStyle.MARK_OPTIONAL, "optional");
    // Weight is optional, so "(optional)" comes before its unit "[kg]". Only the first label keeps
    // its underscore, so Si_ze loses it. With true as the first argument a colon ends the text.
    assertEquals("_Weight (optional) [kg], Size:", optional.labelText(List.of(weight, size)));

    LabelProvider required = new LabelProvider.DefaultLabelProvider(false, MarkerStyle.MARK_REQUIRED, "optional");
    // With false no colon is added; MARK_REQUIRED appends an asterisk to Size only, and Weight
    // keeps its unit without an optional marker.
    assertEquals("_Weight [kg], Size*", required.labelText(List.of(weight, size)));
  }

  // Helper Code ************************************************************

  /**
   * Renders a titled group with a required name row and a city and zip row.
   */
  private JPanel render(DefaultBlockRenderer.Builder builder) {
    // Name fills four columns alone; City with span 3 and Zip with span 1 share one row, so both
    // rows take four columns.
    Block block = new Block.Builder()
        .beginGroup()
            .title("Contact")
            .beginItem().label("Name").required().component(name).span(4).endItem()
            .beginRow()
                .beginItem().label("City").component(city).span(3).endItem()
                .beginItem().label("Zip").component(zip).span(1).required().endItem()
            .endRow()
        .endGroup()
        .build();
    JPanel panel = builder.build().render(block);
    // Sizing the panel to its preferred size before doLayout gives every component real bounds to
    // compare.
    panel.setSize(panel.getPreferredSize());
    panel.doLayout();
    return panel;
  }

  private static JLabel label(JPanel panel, String text) {
    for (Component c : panel.getComponents()) {
      // Matches the whole text, markers and colon included; the first match wins.
      if (c instanceof JLabel && text.equals(((JLabel) c).getText())) {
        return (JLabel) c;
      }
    }
    // Failing here names the missing text, instead of a later null dereference.
    throw new AssertionError("No label \"" + text + "\"");
  }

  private static boolean overlapVertically(Component a, Component b) {
    // The comparisons are strict, so boxes that only touch at an edge do not count as overlapping.
    return a.getY() < b.getY() + b.getHeight() && b.getY() < a.getY() + a.getHeight();
  }

}
