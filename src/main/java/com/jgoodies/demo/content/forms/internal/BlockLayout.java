package com.jgoodies.demo.content.forms.internal;

import com.jgoodies.common.base.Strings;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGHyperlink;
import com.jgoodies.design.content.form.Block;
import com.jgoodies.design.content.form.Group;
import com.jgoodies.design.content.form.Item;
import com.jgoodies.design.content.form.Row;
import com.jgoodies.design.content.form.Size;
import com.jgoodies.design.content.form.rendering.DefaultBlockRenderer;
import com.jgoodies.design.content.form.rendering.LabelProvider;
import com.jgoodies.layout.builder.AbstractFormBuilder;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Forms;
import com.jgoodies.layout.layout.ConstantSize;
import com.jgoodies.layout.layout.FormSpecs;
import com.jgoodies.layout.layout.RowSpec;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * A LayoutManager to view and layout a {@link Block}.
 */
public final class BlockLayout implements LayoutManager {

  private final Block block;
  private final LabelProvider labelProvider;
  private final boolean hideGroupTitle;
  private final DefaultBlockRenderer.LabelFactory factory;
  private final int minimumWidth;
  private final int breakpoint; // when are we medium?
  private final JPanel panel;

  // Both title gaps
  private final String groupGap       = "$pg";
  private final String titleGap       = "0";
  // Vertical Gap (inter-row gap)
  private final String lineGap        = "$lg";
  // Horizontal Gap (between a label and its component)
  private final String labelComponentGap = "$lcg";


  // The y position of the current row
  private int y;


  // Initialization ********************************************************

  /**
   * Constructs a LayoutManager with the given minimum width and breakpoint.
   */
  public BlockLayout(Block block, LabelProvider labelProvider, int minimumWidth, int breakpoint) {
    this.block = block;
    this.labelProvider = labelProvider;
    this.hideGroupTitle = false;
    this.factory = new DefaultBlockRenderer.DefaultLabelFactory(
                                            JGComponentFactory.getCurrent(),
                                            AbstractFormBuilder.LabelType.DEFAULT,
                                            UIManager.getColor("Label.foreground"));
    this.minimumWidth = minimumWidth;
    this.breakpoint = breakpoint;
    this.panel = new JPanel(null);
    panel.setOpaque(false);
  }


  // Interface LayoutManager ***********************************************

  @Override
  public void addLayoutComponent(String name, Component comp) {
     // Not used.
  }


  @Override
  public void removeLayoutComponent(Component comp) {
    // Not used.
  }


  @Override
  public Dimension preferredLayoutSize(Container target) {
    synchronized (target.getTreeLock()) {
      return layoutSize(target, false); // We use breakpoint as width.
    }
  }


  @Override
  public Dimension minimumLayoutSize(Container target) {
    synchronized (target.getTreeLock()) {
      return layoutSize(target, true); // We use minimumWidth as min width.
    }
  }


  @Override
  public void layoutContainer(Container target) {
    synchronized (target.getTreeLock()) {
      Insets insets = target.getInsets();
      int maxWidth = target.getWidth() - (insets.left + insets.right);

      // Re-adding the panel on each layout pass makes sure it is a child of the target before it
      // is sized and placed.
      target.add(panel);
      // y is a 1-based FormLayout row index; resetting it to 1 makes appendRowGap skip the gap
      // before the first row.
      y = 1;
      panel.removeAll();
      // Containers narrower than the breakpoint get the stacked small layout; all others get the
      // medium layout capped at the breakpoint width.
      boolean small = maxWidth < breakpoint;
      if (small) {
        buildSmall(block);
      } else {
        // The panel is never made wider than the breakpoint, even when the container is wider.
        maxWidth = breakpoint;
        buildMedium(block);
      }
      // Validating first makes the preferred height below reflect the rows just built.
      panel.validate();
      panel.setLocation(insets.left, insets.top);
      int prefHeight = panel.getPreferredSize().height;
      System.out.println("BlockLayout#layoutContainer layout=" + (small ? "small" : "medium"));
      System.out.println("BlockLayout#layoutContainer prefHeight=" + prefHeight);

      // Don't make the panel larger than the container width.
      panel.setSize(maxWidth, prefHeight);
    }
  }


  /**
   * Calculates the layout size (minimum or preferred) based on the given
   * target's insets. The height is the current panel's preferred height.
   *
   * @param target            the container for which to compute the layout size
   * @param forMinimumSize    {@code true} to calculate the minimum size,
   *     {@code false} to calculate the preferred size
   *
   * @return  the minimum or preferred layout size.
   */
  private Dimension layoutSize(Container target, boolean forMinimumSize) {
    // Width does not depend on the container: minimum uses minimumWidth, preferred uses
    // breakpoint, and insets are added to either.
    int rawWidth = forMinimumSize ? minimumWidth : breakpoint;
    // The height comes from the panel as last built, so it reflects whichever layout (small or
    // medium) ran most recently.
    int rawHeight = panel.getPreferredSize().height;

    Insets insets = target.getInsets();
    int width = insets.left + rawWidth + insets.right;
    int height = insets.top + rawHeight + insets.bottom;

    return new Dimension(width, height);
  }


  public Dimension getPreferredScrollableViewportSize() {
    System.out.println("panel.getPreferredSize()=" + panel.getPreferredSize());
    return new Dimension(200, 1000);
  }


  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder(getClass().getName());
    builder.append("[minmumWidth=" + minimumWidth);
    builder.append(", breakpoint=" + breakpoint);
    builder.append("]");
    return builder.toString();
  }


  /**
   * Builds a form for a small layout.
   */
  private void buildSmall(Block block) {
    // Four equal growing columns (1, 3, 5, 7) separated by 2dlu gaps, so an item of span n covers
    // 2n-1 columns, for example span 2 covers columns 1 to 3.
    FormBuilder builder = new FormBuilder()
            .columns("3*(0:g, 2dlu), 0:g")
            .rows("")
            .columnGroup(1, 3, 5, 7)
            .panel(panel);

    for (Group group : block.getGroups()) {
      appendRowGap(builder, groupGap);

      buildTitleRow(builder, group);
      for (Row row : group.getRows()) {
        buildRowTop(builder, row, Size.M);
      }
    }
    builder.build();
  }


  /**
   * Builds a form for a medium layout.
   */
  private void buildMedium(Block block) {
    String label = "[50dlu,p]";
    // Column 1 holds the label, column 2 is the label gap, and the items use the four grouped
    // columns 3, 5, 7, 9.
    FormBuilder formBuilder = new FormBuilder()
            .columns("%s, %s, 3*(0:g, 2dlu), 0:g", label, labelComponentGap)
            .rows("")
            .columnGroup(3, 5, 7, 9)
            .panel(panel);

    boolean first = true;
    for (Group group : block.getGroups()) {
      appendRowGap(formBuilder, groupGap);

      buildTitleRow(formBuilder, group);
      for (Row row : group.getRows()) {
        // Only the very first row of the whole block gets titleGap, because first is never reset
        // for later groups; every row after that is preceded by lineGap.
        String gap = first ? titleGap : lineGap;
        appendRowGap(formBuilder, gap);
        first = false;

        buildRowLeading(formBuilder, row, Size.M);
      }
    }
    formBuilder.build();
  }


  /**
   * Appends a row gap if not given for the first row in a form.
   *
   * @param formBuilder  the builder to append a row gap to
   * @param gap          the gap to be appended
   */
  private void appendRowGap(FormBuilder formBuilder, String gap) {
    // No gap is added while nothing has been appended yet, so a form never starts with empty
    // space.
    if (y == 1) {
      return;
    }
    formBuilder.appendRows(gap);
    y++;
  }


  /**
   * Builds a row that layouts a group's title.
   *
   * @param builder    the builder to add the title row to
   * @param group      the group whose title is shown
   */
  private void buildTitleRow(FormBuilder builder, Group group) {
    String title = group.getTitle();
    if (hideGroupTitle || !group.hasVisibleTitle()) {
      return;
    }
    JLabel titleLabel = factory.createGroupTitle(title);
    if (group.hasPhantomTitle()) {
      // A fully transparent foreground keeps the title's space in the layout but makes its text
      // invisible.
      titleLabel.setForeground(new Color(255, 0, 0, 0));
    }
    int colCount = builder.getLayout().getColumnCount();
    // The title spans all columns of the current layout, so it works with both the small and
    // medium column sets.
    builder.appendRows("p").add(titleLabel).xyw(1, y, colCount);
    y++;
  }


  /**
   * Builds the top format which positions the label before, or
   * aligned with the <b>top</b> of, the row-spanning item(s).
   *
   * @param row         the row to layout
   * @param layoutCondition         the condition to honour
   */
  private void buildRowTop(FormBuilder formBuilder, Row row, Object layoutCondition) {
    int x = 1;

    // Space for the label and for the component beyond the label
    RowSpec rowSpec = rowSpecFor(row);
    // Each row uses three form rows: the label, the gap, and the component row, which fills the
    // row's height; y advances by 3 to match.
    formBuilder.appendRows("p, %s, f:%s", labelComponentGap, rowSpec.encode());
    if (row.labelTextsBlank()) {
      formBuilder.add(labelProvider.labelWithColon(row.getLabel()))
              .xyw(x, y, 7);
    }

    boolean vertical = isVerticalGroup(row);
    for (Item item : row.getItems()) {
      // A span of -1 stretches to the last column (8 - x); otherwise span n covers 2n-1 columns,
      // for example span 3 at x=1 gives w=5.
      int w = item.getSpan(layoutCondition) == -1
              ? 8 - x
              : item.getSpan(layoutCondition) * 2 - 1;
      boolean isLastItem = item == row.getItems().get(row.getItems().size() - 1);
      // The last item's label runs to the right edge so long labels are not cut at the item's
      // width.
      int labelW = isLastItem ? 8 - x : w;
      int h = 1;
      String itemLabel  = labelProvider.labelWithColon(labelProvider.labelOf(item));
      formBuilder.add(itemLabel).xyw(x, y, labelW);
      if (item.isButtonCombo()) {
        if (vertical) {
          formBuilder.addStack(item.getButtonCombo()).xywh(x, y + 2, w, h);
        } else {
          formBuilder.addBar(item.getButtonCombo()).xywh(x, y + 2, w, h);
        }
      } else if (item.isRadioButtonCombo()) {
        if (vertical) {
          formBuilder.addStack(item.getRadioButtonCombo()).xywh(x, y + 2, w, h);
        } else {
          formBuilder.addBar(item.getRadioButtonCombo()).xywh(x, y + 2, w, h);
        }
      } else if (item.isCheckBoxCombo()) {
        if (item.isSingleButtonCombo()) {
          formBuilder.add(item.getCheckBoxCombo()[0]).xywh(x, y + 2, w, h);
        } else if (vertical) {
          formBuilder.addStack(item.getCheckBoxCombo()).xywh(x, y + 2, w, h);
        } else {
          formBuilder.addBar(item.getCheckBoxCombo()).xywh(x, y + 2, w, h);
        }
      } else {
        boolean left = item.getComponent() instanceof JGHyperlink;
        String orientation = String.format("%s, fill", left ? "left" : "fill");
        formBuilder.add(item.getComponent()).xywh(x, y + 2, w, h, orientation);
      }
      // TODO: Honour Item's alignment specification
      x += item.getSpan(layoutCondition) * 2;
    }
    y += 3;
  }


  /**
   * Builds the leading format which positions the label to the
   * leading side and aligned with the <b>first line</b> of
   * the row-spanning item(s).
   *
   * @param row         The row to layout
   * @param layoutCondition         The condition to honour
   */
  private void buildRowLeading(FormBuilder formBuilder, Row row, Object layoutCondition) {
    String defaultRowLabel = labelProvider.labelText(row.getItems());
    // An explicit row label takes priority; without one the label text is derived from the row's
    // items.
    String rowLabel        = row.getLabel() == null
                             ? defaultRowLabel
                             : labelProvider.labelWithColon(row.getLabel());

    RowSpec rowSpec = rowSpecFor(row);
    boolean verticalGroup = isVerticalGroup(row);

    int rowHeight;
    if (verticalGroup) {
      formBuilder.appendRows("top:pref");
      formBuilder.add(verticallyPaddedLabel(rowLabel))
              .xy(1, y);
      rowHeight = 1;
    } else if (rowSpec == FormSpecs.PREF_ROWSPEC) {
      String labelVAlign = row.isTagged(DefaultBlockRenderer.RowTags.LABEL_TOP) ? "top" : "fill";
      formBuilder.appendRows("%s:%s", labelVAlign, rowSpecFor(row).encode());
      formBuilder.add(rowLabel).xy(1, y);
      rowHeight = 1;
    } else {
      // A constant-height row becomes a 13dlu first line, a gap and the remainder (value - 16dlu),
      // so the label lines up with the first line; this requires the tag's size to be a
      // ConstantSize.
      formBuilder.appendRows("f:13dlu, %s, %sdlu", lineGap, ((ConstantSize) rowSpecFor(row).getSize()).getValue() - 16d);
      formBuilder.add(rowLabel).xy(1, y);
      rowHeight = 3;
    }

    int x = 3;
    for (Item item : row.getItems()) {
      // Same span rule as the small layout, but the items end at column 9, so -1 gives 10 - x; for
      // example, at x=3 this gives w=7.
      int w = item.getSpan(layoutCondition) == -1
              ? 10 - x
              : item.getSpan(layoutCondition) * 2 - 1;
      if (item.isButtonCombo()) {
        if (verticalGroup) {
          formBuilder.addStack(item.getButtonCombo()).xywh(x, y, w, rowHeight);
        } else {
          formBuilder.addBar(item.getButtonCombo()).xywh(x, y, w, rowHeight);
        }
      } else if (item.isRadioButtonCombo()) {
        if (verticalGroup) {
          formBuilder.addStack(item.getRadioButtonCombo()).xywh(x, y, w, rowHeight);
        } else {
          formBuilder.addBar(item.getRadioButtonCombo()).xywh(x, y, w, rowHeight);
        }
      }  else if (item.isCheckBoxCombo()) {
        if (item.getCheckBoxCombo().length == 1) {
          formBuilder.add(item.getCheckBoxCombo()[0]).xywh(x, y, w, rowHeight);
        } else if (verticalGroup) {
          formBuilder.addStack(item.getCheckBoxCombo()).xywh(x, y, w, rowHeight);
        } else {
          formBuilder.addBar(item.getCheckBoxCombo()).xywh(x, y, w, rowHeight);
        }
      } else {
        boolean left = item.getComponent() instanceof JGHyperlink;
        String orientation = String.format("%s, fill", left ? "left" : "fill");
        formBuilder.add(item.getComponent()).xywh(x, y, w, rowHeight, orientation);
      }
      // TODO: Honour Item's alignment specification
      x += item.getSpan(layoutCondition) * 2;
    }
    y += rowHeight;
  }


  // Helper Code **********************************************************

  /**
   * Return the tag-explicitly-set RowSpec or PREF_ROWSPEC, if none is set.
   */
  private static RowSpec rowSpecFor(Row row) {
    // The first RowSpec tag wins; any later ones are ignored.
    return row.tags()
            .filter(tag -> tag instanceof RowSpec)
            .map(tag -> (RowSpec) tag)
            .findFirst()
            .orElse(FormSpecs.PREF_ROWSPEC);
  }


  /**
   * Creates and answers a JLabel on the given text, specified as markedText,
   * padded by 2epx on the top and 0 on the other sides.
   *
   * @param markedText  the label's text
   *
   * @return  a padded label, or {@code null} if the text is blank
   */
  private static JComponent verticallyPaddedLabel(String markedText) {
    // Returns null for a blank text, so the caller adds a null component in that case.
    if (Strings.isBlank(markedText)) {
      return null;
    }
    return Forms.padded(new JLabel(markedText), "2epx, 0, 0, 0");
  }

  /**
   * Answers whether the given Row is displayed vertically ordered.
   */
  private static boolean isVerticalGroup(Row row) {
    // Only a single-item row can be vertical; combos stack by default unless tagged HORIZONTAL,
    // while button combos stack only if tagged VERTICAL.
    if (!row.hasSingleItem()) {
      return false;
    }
    Item item = row.getSingleItem();
    if (item.isCheckBoxCombo()) {
      if (item.isSingleButtonCombo()) {
        return false;
      }
      return ! item.isTagged(DefaultBlockRenderer.ItemTags.HORIZONTAL);
    }
    if (item.isRadioButtonCombo()) {
      return ! item.isTagged(DefaultBlockRenderer.ItemTags.HORIZONTAL);
    }
    if (item.isButtonCombo()) {
      return item.isTagged(DefaultBlockRenderer.ItemTags.VERTICAL);
    }
    return false;
  }

}
