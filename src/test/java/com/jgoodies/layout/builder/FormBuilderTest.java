/*
 * Builds panels with the form builders, lays them out at a fixed size, and compares component
 * bounds and label links with values computed from the constraints. The first tests use
 * FormBuilder directly: alignment inside padded cells, labels linked to the following component,
 * and translated cell origins. The last uses ListViewBuilder, which nests the list view in a
 * scroll pane inside inner panels. layoutTree lays those nested panels out top down, and findLabel
 * searches the same tree depth first.
 */
package com.jgoodies.layout.builder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jgoodies.common.swing.ScreenScaling;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class FormBuilderTest {

  @Test
  void splashContentPlacesLabelsWhereTheConstraintsSay() {
    JLabel title = new JLabel("The Design Library");
    JLabel subtitle = new JLabel("\u00a9 2024");
    title.setFont(title.getFont().deriveFont(Font.PLAIN, 36f));
    // Rows 1 and 5 are grouped so both get the taller title height, and the 0:g rows take all
    // leftover height, pushing the subtitle to the bottom; padding reads top, left, bottom, right.
    JPanel panel = new FormBuilder().columns("pref:grow")
        .rows("p, 0:g, p, 0:g, p")
        .rowGroup(1, 5)
        .padding("48epx, 96epx, 40epx, 48epx")
        .background(Color.WHITE)
        .add(title).xy(1, 1, "left, top")
        .add(subtitle).xy(1, 5, "right, bottom")
        .build();
    // epx values are scaled by ScreenScaling, so the expected edges are converted the same way.
    int top = ScreenScaling.toPhysical(48);
    int left = ScreenScaling.toPhysical(96);
    int bottom = ScreenScaling.toPhysical(40);
    int right = ScreenScaling.toPhysical(48);
    Dimension t = title.getPreferredSize();
    Dimension s = subtitle.getPreferredSize();

    // The row group makes the subtitle row as high as the title row.
    assertEquals(new Dimension(left + t.width + right, top + 2 * t.height + bottom), panel.getPreferredSize());
    assertTrue(panel.isOpaque());
    assertEquals(Color.WHITE, panel.getBackground());

    // At 800x600 the title sits at the top-left padding corner, while the subtitle's right and
    // bottom edges meet the right and bottom padding.
    panel.setSize(800, 600);
    panel.doLayout();
    assertEquals(new Rectangle(left, top, t.width, t.height), title.getBounds());
    assertEquals(new Rectangle(800 - right - s.width, 600 - bottom - s.height, s.width, s.height),
        subtitle.getBounds());
  }


  @Test
  void labelsLabelTheNextComponent() {
    JTextField field = new JTextField();
    JButton skipped = new JButton();
    // The string label links to the next added component; add(false, skipped) adds nothing, so the
    // panel holds only the label and the field, and the label links to the field.
    JPanel panel = new FormBuilder()
        .columns("pref, $lcgap, 50dlu")
        .rows("p, p")
        .add("_Name:").xy(1, 1)
        .add(false, skipped).xy(1, 2)
        .add(field).xy(3, 1)
        .build();
    JLabel label = (JLabel) panel.getComponent(0);
    // The underscore marks the mnemonic and is dropped from the shown text.
    assertEquals("Name:", label.getText());
    assertEquals('N', label.getDisplayedMnemonic());
    assertSame(field, label.getLabelFor());
    assertEquals(2, panel.getComponentCount());
  }


  @Test
  void translateMovesLaterCells() {
    JLabel a = new JLabel("a");
    JLabel b = new JLabel("b");
    // translate(2, 0) shifts later cells by two columns, so xy(1, 1) for b lands in column 3,
    // which starts at 10 + 20 = 30 and is 30 wide.
    JPanel panel = new FormBuilder().columns("10px, 20px, 30px").rows("p")
        .add(a).xy(1, 1)
        .translate(2, 0)
        .add(b).xy(1, 1)
        .build();
    panel.setSize(60, 20);
    panel.doLayout();
    assertEquals(30, b.getX());
    assertEquals(30, b.getWidth());
  }


  @Test
  void listViewBuilderScrollsTheListAndLabelsIt() {
    JTable table = new JTable(3, 2);
    JButton newButton = new JButton("New");
    JButton deleteButton = new JButton("Delete");
    // Padding of 10 px on each side leaves 400 - 20 = 380 for the scroll pane's width, and its row
    // is fixed at 200 px.
    JPanel panel = new ListViewBuilder()
        .padding("10px, 10px, 10px, 10px")
        .labelText("_Contacts:")
        .filterView(new JTextField())
        .listView(table)
        .listViewRow("200px")
        .listBar(newButton, null, deleteButton)
        .build();
    panel.setSize(400, 400);
    panel.doLayout();
    // The builder nests panels, so each level must be laid out before the inner bounds mean
    // anything.
    layoutTree(panel);

    JScrollPane scrollPane = (JScrollPane) SwingUtilities.getAncestorOfClass(JScrollPane.class, table);
    assertEquals(380, scrollPane.getWidth());
    assertEquals(200, scrollPane.getHeight(), "the list fills its row");
    assertSame(table, findLabel(panel).getLabelFor());
    // The scroll pane sits in an inner panel, so its bounds are converted to the outer panel's
    // coordinates before comparing with the button position.
    int listBottom = SwingUtilities.convertRectangle(scrollPane.getParent(), scrollPane.getBounds(), panel).y + 200;
    assertTrue(SwingUtilities.convertPoint(newButton.getParent(), newButton.getLocation(), panel).y > listBottom);
    assertTrue(deleteButton.getX() > newButton.getX() + newButton.getWidth());
  }


  /**
   * Lays out the component and recurses only into JPanel children; other containers, such as the
   * scroll pane, are laid out, but their children are not visited.
   */
  private static void layoutTree(Component c) {
    c.doLayout();
    if (c instanceof JPanel) {
      for (Component child : ((JPanel) c).getComponents()) {
        layoutTree(child);
      }
    }
  }


  /**
   * Returns the first JLabel in depth-first order through nested JPanels, or null when there is
   * none.
   */
  private static JLabel findLabel(Component c) {
    if (c instanceof JLabel) {
      return (JLabel) c;
    }
    if (c instanceof JPanel) {
      for (Component child : ((JPanel) c).getComponents()) {
        JLabel label = findLabel(child);
        if (label != null) {
          return label;
        }
      }
    }
    return null;
  }

}
