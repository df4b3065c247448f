/*
 * Turns a SimpleForm into Swing components placed by a JGoodies FormBuilder on a grid of nine
 * columns: a label column and its gap, then four component columns with three gaps between them.
 * Each render resets a shared row cursor and adds an optional form title. It then walks the
 * groups, adding a gap, a separator chosen by the separator style, and each row in one of three
 * layouts picked by the label position. Every step first appends rows to the builder, then places
 * components at the current 1-based row, and then advances the cursor by the rows it added. The
 * nested Builder collects styling options and produces the renderer together with its label
 * factory and per-panel builder factory.
 */
package com.jgoodies.design.content.form.renderer;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.base.Strings;
import com.jgoodies.common.display.Displayable;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGHyperlink;
import com.jgoodies.design.basics.resources.DesignResources;
import com.jgoodies.design.content.form.Group;
import com.jgoodies.design.content.form.Item;
import com.jgoodies.design.content.form.Row;
import com.jgoodies.design.content.form.SimpleForm;
import com.jgoodies.design.content.form.Size;
import com.jgoodies.layout.builder.AbstractFormBuilder;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.DefaultComponentFactory;
import com.jgoodies.layout.factories.Forms;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.layout.layout.ConstantSize;
import com.jgoodies.layout.layout.FormSpecs;
import com.jgoodies.layout.layout.RowSpec;

import java.awt.Color;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

/**
 * Renders the contents of a {@link SimpleForm} to a {@link JPanel}.
 * <p>
 * Creating a derived form renderer is done by means of a <em>Builder</em>;
 * it is immutable once built.
 * <p>
 * After creating the renderer is set up and ready to be used at any time.
 * <p>
 * In order to style a form you can vary
 * <ul>
 *   <li>the layout of the labels and the components
 *   <li>the style between two consecutive groups
 *   <li>the GUI components which represent the contents. This is configured by means of a {@link SimpleFormFactory}.
 * </ul>
 *
 * @see com.jgoodies.design.content.form.SimpleForm
 */
public class SimpleFormRenderer implements FormRenderer {

  /**
   * Creates the form title, group title, item label and titled separator components; the renderer
   * only places what it returns.
   */
  private final SimpleFormFactory factory;
  /**
   * Given a target panel, makes a fresh FormBuilder with the renderer's column layout and no rows;
   * called once per renderInto(form, panel).
   */
  private final Function<JPanel, FormBuilder> builderFactory;

  /**
   * Turns a row's items or its explicit label into label text, adding a colon and required or
   * optional marks as configured.
   */
  private final LabelProvider labelProvider;
  /**
   * Chooses between buildRowLeading, buildRowTop and buildRowEmbedded for every row; Builder
   * passes the same value to labelColumns, so the label columns match the row layout.
   */
  private final LabelPosition labelPosition;
  private final SeparatorStyle separatorStyle;
  private final GapStyle gapStyle;
  /**
   * Encoded row size placed between item labels and their components when labels sit above.
   */
  private final String labelComponentGap;
  /**
   * Encoded row size appended before each row, except when nothing has been appended yet.
   */
  private final String lineGap;

  // Fields used to propagate state while rendering
  private FormBuilder formBuilder;
  /**
   * Next free 1-based layout row. Every build step places components at y and then adds the number
   * of rows it appended, so y stays one past the last row.
   */
  private int y;


  /**
   * Package-private; instances come from Builder.build, which supplies every collaborator.
   */
  SimpleFormRenderer(SimpleFormFactory factory,
                     Function<JPanel, FormBuilder> builderFactory,
                     LabelProvider labelProvider,
                     LabelPosition labelPosition,
                     SeparatorStyle separatorStyle,
                     GapStyle gapStyle,
                     String labelComponentGap,
                     String lineGap) {
    super();
    this.factory = factory;
    this.builderFactory = builderFactory;
    this.labelProvider = labelProvider;
    this.labelPosition = labelPosition;
    this.separatorStyle = separatorStyle;
    this.gapStyle = gapStyle;
    this.labelComponentGap = labelComponentGap;
    this.lineGap = lineGap;
  }


  /**
   * Renders (constructs) the GUI representation of this {@code Form} into
   * a new panel.
   *
   * @param form the form to be rendered
   * @return the generated panel
   */
  public JPanel render(SimpleForm form) {
    // The panel starts without a layout manager and is non-opaque; the FormBuilder made for it by
    // builderFactory takes over the layout.
    JPanel panel = new JPanel(null);
    panel.setOpaque(false);
    renderInto(form, panel);
    return panel;
  }

  /**
   * Renders (constructs) the GUI representation of this {@code Form} into
   * a given panel.
   *
   * @param form the form to be rendered
   * @param panel the panel to render to
   */
  public void renderInto(SimpleForm form, JPanel panel) {
    // A new FormBuilder is made for each call, so rows start empty while y restarts at 1.
    renderInto(form, builderFactory.apply(panel));
  }

  /**
   * Renders (constructs) the GUI representation of this {@code Form} into
   * the given {@code FormBuilder}.
   *
   * @param form the form to be rendered
   * @param builder the builder to render to
   */
  public void renderInto(SimpleForm form, FormBuilder builder) {
    // If the title is hidden, pass null to the builder internals
    String title = form.isTitleVisible() ? form.getTitle() : null;
    // Groups are collected first so the rendering loop works on a fixed list.
    List<Group> groups = form.groups().collect(Collectors.toList());
    renderInto(builder, title, groups);
  }


  private void renderInto(FormBuilder builder, String title, List<Group> groups) {
    // Resetting both fields here keeps one render from continuing the row count of a previous one.
    formBuilder = builder;
    y = 1; // 1-based
    buildFormTitle(title);
    for (Group group : groups) {
      buildGroup(group);
    }
  }


  private void buildFormTitle(String title) {
    // A blank or null title adds no row and leaves y at 1, so the first group gets no leading gap
    // and no classic separator.
    if (Strings.isBlank(title)) return;
    // The title spans all nine columns, from the label column to the last component column.
    formBuilder.appendRows("p")
        .add(factory.createFormTitle(title)).xyw(1, y, 9);
    this.y += 1;
  }


  private void buildGroup(Group group) {
    // The gap comes before the separator, so the separator sits at the top of the group it
    // introduces.
    appendGroupGap();
    buildSeparator(group);
    for (Row row : group.getRows()) {
      // Both on-left positions share one layout; they differ only in the label column alignment
      // set by labelColumns.
      if (labelPosition == LabelPosition.LEFT_ALIGNED_ON_LEFT || labelPosition == LabelPosition.RIGHT_ALIGNED_ON_LEFT) {
        buildRowLeading(row);
      } else if (labelPosition == LabelPosition.LEFT_ALIGNED_ABOVE) {
        buildRowTop(row);
      } else { // LabelPosition.NONE
        buildRowEmbedded(row);
      }
    }
  }


  /**
   * Appends a paragraph gap or an empty row based on the gap style.
   * This is a convenience method that may be used for each group but the first.
   */
  private void appendGroupGap() {
    // y == 1 means nothing was appended yet, so the first group of an untitled form starts at the
    // top with no gap; after a form title y is 2 and the gap is added.
    if (y == 1) return;
    switch (gapStyle) {
      case NONE:
        // Returns rather than breaks so that y is not advanced when no row was appended.
        return;
      case PARAGRAPH_GAP:        formBuilder.appendRows("$pg");             break;
      case EMPTY_ROW:        formBuilder.appendRows("16dlu");           break;
    }
    this.y += 1;
  }


  private void appendLineGap() {
    // Skips the gap above the very first row of the form so that no empty space precedes it.
    if (y == 1) return;
    formBuilder.appendRows(lineGap);
    this.y += 1;
  }


  private void buildSeparator(Group group) {
    String title = group.getTitle();
    boolean visible = group.isTitleVisible();
    switch (separatorStyle) {
    case NONE:
      return;

    case LABEL:
      if (!visible) return;
      formBuilder.appendRows("p")
          .add(factory.createGroupTitle(title)).xyw(1, y, 9);
      this.y += 1;
      break;

    case LABEL_IN_LINE:
      if (!visible) return;
      formBuilder.appendRows("p")
          .add(factory.createGroupTitledSeparator(title)).xyw(1, y, 9);
      this.y += 1;
      break;

    case LABEL_IN_LINE_CLASSIC:
      // Only a hidden-title group at the very top skips the line; later hidden-title groups still
      // get a plain separator because null is passed as its text.
      if ((y == 1) && !visible) break; // Don't put a separator into the first line
      formBuilder.appendRows("p")
          .addSeparator(visible ? title : null).xyw(1, y, 9);
      this.y += 1;
      break;

    case LABEL_BELOW_LINE:
      if ((y == 1) && !visible) break; // Don't put a separator into the first line
      // Two rows are used: the separator line on the first and the group title on the second.
      // add(visible, ...) leaves the title out when it is hidden, yet both rows are still appended
      // and y moves by two.
      formBuilder.appendRows("p, p")
          .addSeparator().xyw(1, y, 9)
          .add(visible, factory.createGroupTitle(title)).xyw(1, y + 1, 9);
      this.y += 2;
      break;

    default:
      throw new IllegalStateException("Unknown separator style:" + separatorStyle);
    }
  }


  /**
   * Renders a row with the label on the left of the components.
   * Rows with a fixed-height row spec span three layout rows.
   */
  private void buildRowLeading(Row row) {
    appendLineGap();

    // Computed even when an explicit row label replaces it.
    String defaultRowLabel = labelProvider.labelText(row.getItems());
    String rowLabel =
        (row.getLabel() == null)
            ? defaultRowLabel
            : labelProvider.labelWithColon(row.getLabel());

    // If the row is tagged with a custom RowSpec (which is expected
    // to be a fixed height), use that for the entire row.
    RowSpec rowSpec = rowSpecFor(row);
    int h;

    // A single stacked item gets a top-aligned row and a label padded down to line up with the
    // stack's first entry.
    boolean isVerticalGroup = isVerticalGroup(row);
    if (isVerticalGroup) {
      formBuilder.appendRows("top:pref");
      formBuilder.add(verticallyPaddedLabel(rowLabel)).xy(1, y);
      h = 1;

    } else if (rowSpec == FormSpecs.PREF_ROWSPEC) {
      // Reached only when no RowSpec tag was found, because rowSpecFor returns the PREF_ROWSPEC
      // constant itself and == tests identity. The label fills the row unless the row is tagged
      // LABEL_TOP.
      String labelVAlign = row.isTagged(RowTags.LABEL_TOP)
          ? "top"
          : "fill";
      formBuilder.appendRows("%s:%s", labelVAlign, rowSpecFor(row).encode());
      formBuilder.add(rowLabel).xy(1, y);
      h = 1;
    } else {
      // A fixed-height row becomes three layout rows: 13dlu for the label line, a line gap, and
      // the rest of the height less 16dlu. For RowTags.lines(3), which is 45dlu, that gives 13dlu,
      // gap, 29dlu, and the components span all three rows (h = 3). The tag's size must be a
      // ConstantSize or the cast fails, and its value is written back as dlu.
      formBuilder.appendRows(
          "f:13dlu, %s, %sdlu"
          , lineGap,
          ((ConstantSize) rowSpecFor(row).getSize()).getValue() - 16.0
      );
      formBuilder.add(rowLabel).xy(1, y);
      h = 3;
    }

    // Column 3 is the first component column; columns 1 and 2 hold the label and its gap.
    int x = 3;
    for (Item item : row.getItems()) {
      // A span of s covers s component columns plus the s - 1 gaps between them, which is 2s - 1
      // grid columns; a span of -1 stretches to column 9. Example: at x = 5, a span of 2 gives w =
      // 3, covering columns 5 to 7.
      int w = item.getSpan(Size.L) == -1 ? 10 - x : item.getSpan(Size.L) * 2 - 1;
      // Combos go into a vertical stack or a horizontal bar, as decided by isVerticalGroup.
      if (item.isButtonCombo()) {
        if (isVerticalGroup) {
          formBuilder.addStack(item.getButtonCombo()).xywh(x, y, w, h);
        } else {
          formBuilder.addBar(item.getButtonCombo()).xywh(x, y, w, h);
        }
      } else if (item.isRadioButtonCombo()) {
        if (isVerticalGroup) {
          formBuilder.addStack(item.getRadioButtonCombo()).xywh(x, y, w, h);
        } else {
          formBuilder.addBar(item.getRadioButtonCombo()).xywh(x, y, w, h);
        }
      } else if (item.isCheckBoxCombo()) {
        // A lone check box is added as itself rather than wrapped in a bar or stack.
        if (item.getCheckBoxCombo().length == 1) {
          formBuilder.add(item.getCheckBoxCombo()[0]).xywh(x, y, w, h);
        } else if (isVerticalGroup) {
          formBuilder.addStack(item.getCheckBoxCombo()).xywh(x, y, w, h);
        } else {
          formBuilder.addBar(item.getCheckBoxCombo()).xywh(x, y, w, h);
        }
      } else {
        // Hyperlinks keep their preferred width and align left instead of being stretched across
        // the cell; every other component fills its cell.
        boolean left = item.getComponent() instanceof JGHyperlink;
        String orientation = String.format("%s, fill", left ? "left" : "fill");
        formBuilder.add(item.getComponent()).xywh(x, y, w, h, orientation);
      }
      // Skips the item's columns plus the gap after them; at x = 3, a span of 2 moves x to 7.
      x += item.getSpan(Size.L) * 2;
    }
    // Advances past one or three rows, depending on the branch taken above.
    this.y += h;
  }


  /**
   * Renders a row with the item labels sitting on top of the components.
   */
  private void buildRowTop(Row row) {
    appendLineGap();

    int x = 3;
    final int h = 1;

    // Each row appends three layout rows: the labels, the label-component gap, and the components,
    // filled vertically to the row's height.
    formBuilder.appendRows("p, %s, f:%s", labelComponentGap, rowSpecFor(row).encode());
    // When no item has label text, the row's own label spans the seven component columns.
    if (row.labelTextsBlank()) {
      formBuilder.add(labelProvider.labelWithColon(row.getLabel())).xyw(x, y, 7);
    }
    boolean vertical = isVerticalGroup(row);
    for (Item item : row.getItems()) {
      int w = item.getSpan(Size.L) == -1 ? 10 - x : item.getSpan(Size.L) * 2 - 1;
      // Compared by identity with the list's last element.
      boolean isLastItem = item == row.getItems().get(row.getItems().size() - 1);
      // The last item's label runs to column 9 so that it is not cut to the item's width.
      int labelW = isLastItem ? 10 - x : w;
      String itemLabel = labelProvider.labelWithColon(labelProvider.labelOf(item));
      formBuilder.add(itemLabel).xyw(x, y, labelW);

      // Components sit two rows down, below the label row and the gap row.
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
        // A combo holding one check box is added as that box alone.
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

      x += item.getSpan(Size.L) * 2;
    }
    // Three rows were appended, so y moves by three.
    this.y += 3;

  }


  /**
   * Renders a row without labels.
   */
  private void buildRowEmbedded(Row row) {
    appendLineGap();
    // One row whose height comes from the row's RowSpec tag, or the preferred height if there is
    // none; in this position the label columns have zero width.
    formBuilder.appendRows("f:%s", rowSpecFor(row).encode());

    final int h = 1;
    int x = 3;
    boolean vertical = isVerticalGroup(row);

    for (Item item : row.getItems()) {
      int w = item.getSpan(Size.L) == -1 ? 10 - x : item.getSpan(Size.L) * 2 - 1;
      if (item.isButtonCombo()) {
        if (vertical) {
          formBuilder.addStack(item.getButtonCombo()).xywh(x, y, w, h);
        } else {
          formBuilder.addBar(item.getButtonCombo()).xywh(x, y, w, h);
        }
      } else if (item.isRadioButtonCombo()) {
        if (vertical) {
          formBuilder.addStack(item.getRadioButtonCombo()).xywh(x, y, w, h);
        } else {
          formBuilder.addBar(item.getRadioButtonCombo()).xywh(x, y, w, h);
        }
      } else if (item.isCheckBoxCombo()) {
        if (item.getCheckBoxCombo().length == 1) {
          formBuilder.add(item.getCheckBoxCombo()[0]).xywh(x, y, w, h);
        } else if (vertical) {
          formBuilder.addStack(item.getCheckBoxCombo()).xywh(x, y, w, h);
        } else {
          formBuilder.addBar(item.getCheckBoxCombo()).xywh(x, y, w, h);
        }
      } else {
        boolean left = item.getComponent() instanceof JGHyperlink;
        String orientation = String.format("%s, fill", left ? "left" : "fill");
        formBuilder.add(item.getComponent()).xywh(x, y, w, h, orientation);
      }
      x += item.getSpan(Size.L) * 2;
    }
    this.y += 1;
  }








  // Helper Code ***********************************************************

  /**
   * We pad a label at the top to vertically align it with the value component.
   */
  private JComponent verticallyPaddedLabel(String markedText) {
    // Blank text yields null, so no label component is created.
    if (Strings.isBlank(markedText)) return null;
    // 2epx of top padding lowers the label to line up with the first stacked component.
    return Forms.padded(factory.createItemLabel(markedText), "2epx, 0, 0, 0");
  }


  /**
   * Returns the first tag that is a RowSpec, such as one from RowTags.height or RowTags.lines;
   * otherwise it returns the shared PREF_ROWSPEC constant, which buildRowLeading compares by
   * identity.
   */
  private static RowSpec rowSpecFor(Row row) {
    return row.tags()
        .filter(tag -> tag instanceof RowSpec)
        .map(tag -> (RowSpec) tag)
        .findFirst()
        .orElse(FormSpecs.PREF_ROWSPEC);
  }


  // Checks whether the row's single item shall be laid out as a vertical stack.
  private static boolean isVerticalGroup(Row row) {
    // Only rows with exactly one item can stack vertically.
    if (!row.hasSingleItem()) return false;
    Item item = row.getSingleItem();
    // Check box and radio combos stack by default and go horizontal only when tagged HORIZONTAL; a
    // single check box never stacks.
    if (item.isCheckBoxCombo()) {
      if (item.isSingleButtonCombo()) {
        return false;
      } else {
        return !item.isTagged(ItemTags.HORIZONTAL);
      }
    } else if (item.isRadioButtonCombo()) {
      return !item.isTagged(ItemTags.HORIZONTAL);
    } else if (item.isButtonCombo()) {
      // Button combos work the other way: they are horizontal unless tagged VERTICAL.
      return item.isTagged(ItemTags.VERTICAL);
    }
    return false;
  }











  /**
   * Each constant carries the text shown for it in a user interface through getDisplayString.
   */
  public enum LabelPosition implements Displayable {
    NONE            ("(None)"),
    LEFT_ALIGNED_ABOVE     ("Left-justified above controls"),
    LEFT_ALIGNED_ON_LEFT   ("Left-justified on left of controls"),
    RIGHT_ALIGNED_ON_LEFT  ("Right-justified on left of controls");

    private final String displayString;
    LabelPosition(String displayString) {this.displayString = displayString;}
    @Override public String getDisplayString() {return displayString;}
  }


  /**
   * Picks how buildSeparator introduces each group: nothing, a title label, a title inside a
   * separator component, a builder separator with an optional title, or a separator line with the
   * title beneath it.
   */
  public enum SeparatorStyle implements Displayable {
    NONE ("(None)"),
    LABEL ("Label"),
    LABEL_IN_LINE ("Label in line"),
    LABEL_IN_LINE_CLASSIC ("Label in line (classic)"),
    LABEL_BELOW_LINE ("Label below line");

    private final String displayString;
    SeparatorStyle(String displayString) {this.displayString = displayString;}
    @Override public String getDisplayString() {return displayString;}
  }


  /**
   * Tells how a gap between two groups is drawn.
   */
  public enum GapStyle implements Displayable {
    /**
     * appendGroupGap appends a $pg row for PARAGRAPH_GAP, a 16dlu row for EMPTY_ROW, and nothing
     * for NONE.
     */
    NONE ("(None)"),
    PARAGRAPH_GAP ("Paragraph gap"),
    EMPTY_ROW ("Empty row");

    private final String displayString;
    GapStyle(String displayString) {this.displayString = displayString;}
    @Override public String getDisplayString() {return displayString;}
  }


  public enum Tags {
    HIDE_TITLE
  }


  public static final class RowTags {

    /**
     * Tag value checked with row.isTagged in buildRowLeading to top-align the row label.
     */
    public static final Object LABEL_TOP = "label.valign=top";

    /**
     * Decodes a row spec to tag a row with; buildRowLeading expects a constant size for any height
     * other than preferred.
     */
    public static RowSpec height(String encodedRowSpec) {
      return  RowSpec.decode(encodedRowSpec);
    }

    /**
     * Height for a row of n text lines is n × 16 − 3 dlu; for example, 2 gives 29dlu, which
     * buildRowLeading splits into 13dlu, a line gap and 13dlu.
     */
    public static RowSpec lines(int lines) {
      return RowSpec.decode(Integer.toString(lines * 16 - 3) + "dlu");
    }

  }


  /**
   * Overrides the default stack direction that isVerticalGroup chooses for single-item combo rows.
   */
  public enum ItemTags {
    VERTICAL, HORIZONTAL
  }

  /**
   * Creates and decorates GUI components that are used as form contents.
   * Factory components may be tailored to integrate with a host GUI look.
   */
  public interface SimpleFormFactory {
    /**
     * Called by buildFormTitle; the other three methods serve buildSeparator and
     * verticallyPaddedLabel.
     */
    JLabel createFormTitle(String title);
    JLabel createGroupTitle(String title);
    JLabel createItemLabel(String markedText);
    JComponent createGroupTitledSeparator(String title);
  }

  /**
   * Styles titles with fonts from the design resources and an optional title color; item labels
   * are plain or read-only depending on the label type.
   */
  public static class DefaultFormFactory implements SimpleFormFactory {

    private final JGComponentFactory factory;
    private final SimpleFormResources resources;
    private final AbstractFormBuilder.LabelType labelType;
    private final Color titleForeground;

    DefaultFormFactory(JGComponentFactory factory, AbstractFormBuilder.LabelType labelType, Color titleForeground) {
      this.factory = factory;
      // The shared design resources supply the title fonts.
      this.resources = DesignResources.getInstance();
      this.labelType = labelType;
      this.titleForeground = titleForeground;
    }

    public JLabel createFormTitle(String text) {
      JLabel label = factory.createLabel(text);
      label.setFont(resources.getFormTitleFont());
      // A null color keeps the label's default foreground.
      if (titleForeground != null) {
        label.setForeground(titleForeground);
      }
      return label;
    }

    public JLabel createGroupTitle(String text) {
      JLabel label = factory.createLabel(text);
      label.setHorizontalAlignment(SwingConstants.LEFT);
      label.setFont(resources.getGroupTitleFont());
      if (titleForeground != null) {
        label.setForeground(titleForeground);
      }
      return label;
    }

    public JComponent createGroupTitledSeparator(String text) {
      // Wraps the group title label in a separator component.
      return DefaultComponentFactory.getInstance().createSeparator(createGroupTitle(text));
    }

    public JLabel createItemLabel(String markedText) {
      // Any label type other than DEFAULT gets a read-only label.
      return labelType == AbstractFormBuilder.LabelType.DEFAULT
          ? factory.createLabel(markedText)
          : factory.createReadOnlyLabel(markedText);
    }

  }







  // Builder ***************************************************************

  /**
   * Builds new {@code SimpleFormRenderer} instances.
   * You can customize it to your specific needs.
   */
  public static final class Builder {

    /**
     * Defaults are the current component factory, labels on the left aligned left, an empty row
     * between groups, and classic in-line separators.
     */
    private JGComponentFactory factory = JGComponentFactory.getCurrent();
    private LabelPosition labelPosition = LabelPosition.LEFT_ALIGNED_ON_LEFT;

    private GapStyle gapStyle = GapStyle.EMPTY_ROW;

    private String labelWidth;
    private String componentColumns;
    /**
     * Encoded sizes in the layout library's variable form, passed through to the renderer.
     */
    private String labelComponentGap = "$lcg";
    private String lineGap = "$lg";

    /**
     * Null padding and background are passed to the FormBuilder as they are.
     */
    private Paddings.Padding padding = null;
    private Color background = null;

    private SeparatorStyle separatorStyle = SeparatorStyle.LABEL_IN_LINE_CLASSIC;

    /**
     * Read from the look and feel when the Builder is created.
     */
    private Color titleForeground = UIManager.getColor("Label.foreground");

    private AbstractFormBuilder.LabelType labelType = AbstractFormBuilder.LabelType.DEFAULT;

    /**
     * These three settings configure the DefaultLabelProvider created in build.
     */
    private boolean ensureColon = true;
    private LabelProvider.MarkerStyle markerStyle = LabelProvider.MarkerStyle.ASTERIX_SUFFIX;
    private String optionalText = "Optional";


    public Builder() {
      // The default layout is a label column of preferred width and four 50dlu component columns.
      columns("pref", "50dlu", "50dlu", "50dlu", "50dlu");
    }


    public Builder columns(String labelWidth,
                           String col1, String col2, String col3, String col4) {
      this.labelWidth = labelWidth;
      // Four component widths with 2dlu gaps form seven columns; with the label column and its
      // gap, the grid has the nine columns the renderer addresses. Example: columns("pref", "a",
      // "b", "c", "d") yields "a, 2dlu, b, 2dlu, c, 2dlu, d".
      this.componentColumns = String.format("%s, 2dlu, %s, 2dlu, %s, 2dlu, %s", col1, col2, col3, col4);
      return this;
    }


    /**
     * Configures a component factory for the derived renderer.
     *
     * @param factory the component factory to be used
     * @return this builder
     */
    public Builder factory(JGComponentFactory factory) {
      this.factory = factory;
      return this;
    }


    public Builder labelComponentGap(String gap) {
      this.labelComponentGap = gap; return this;
    }


    public Builder lineGap(String gap) {
      this.lineGap = gap; return this;
    }


    public Builder padding(Paddings.Padding aPadding) {
      this.padding = aPadding; return this;
    }

    public Builder padding(String encodedSizes, Object... args) {
      this.padding = Paddings.createPadding(encodedSizes, args);
      return this;
    }

    public Builder background(Color background) {
      this.background = background; return this;
    }


    public Builder labelType(AbstractFormBuilder.LabelType type) {
      // Null is rejected here, unlike titleForeground, padding and background, which accept null.
      this.labelType = Preconditions.checkNotNull(type, "The label type must not be null.");
      return this;
    }


    public Builder titleForeground(Color foreground) {
      this.titleForeground = foreground;
      return this;
    }


    public Builder labelPosition(LabelPosition style) {
      this.labelPosition = Preconditions.checkNotNull(style, "The label position must not be null.");
      return this;
    }


    public Builder separatorStyle(SeparatorStyle style) {
      this.separatorStyle = Preconditions.checkNotNull(style, "The separator style must not be null.");
      return this;
    }


    public Builder groupGapStyle(GapStyle style) {
      this.gapStyle = Preconditions.checkNotNull(style, "The gap style must not be null.");
      return this;
    }


    public Builder labelsUseColon(boolean b) {
      this.ensureColon = b;
      return this;
    }


    public Builder requiredMarkerStyle(LabelProvider.MarkerStyle style) {
      this.markerStyle = style;
      return this;
    }


    public Builder optionalText(String optionalText) {
      this.optionalText = optionalText;
      return this;
    }


    /**
     * Sets the same marker style the Builder starts with.
     */
    public Builder markRequiredLabels() {
      return requiredMarkerStyle(LabelProvider.MarkerStyle.ASTERIX_SUFFIX);
    }


    public Builder markOptionalLabels(String optionalText) {
      optionalText(optionalText);
      // Sets the optional text first, then switches to prefixing optional labels.
      return requiredMarkerStyle(LabelProvider.MarkerStyle.OPTIONAL_PREFIX);
    }


    /**
     * Builds and returns a new renderer with the configured state and settings.
     *
     * @return the newly built renderer
     */
    public SimpleFormRenderer build() {
      // A new DefaultFormFactory and DefaultLabelProvider are created for each renderer from the
      // current settings.
      return new SimpleFormRenderer(
          new DefaultFormFactory(factory, labelType, titleForeground),
          createBuilderFactory(),
          new LabelProvider.DefaultLabelProvider(ensureColon, markerStyle, optionalText),
          labelPosition,
          separatorStyle,
          gapStyle,
          labelComponentGap,
          lineGap);
    }


    private Function<JPanel, FormBuilder> createBuilderFactory() {
      // The lambda reads the Builder's fields each time it runs, so column, background and padding
      // values are taken when a panel is rendered. rows("") starts the layout empty, and the
      // renderer appends every row.
      return panel -> new FormBuilder()
          .columns(labelColumns(labelPosition, labelWidth) + ", " + componentColumns)
          .rows("")
          .panel(panel)
          .background(background)
          .padding(padding);
    }


    /**
     * Returns the label column and its gap. Positions without a left label get two zero-width
     * columns, so the component columns stay at 3 to 9; RIGHT_ALIGNED_ON_LEFT falls through to the
     * right-aligned default.
     */
    private static String labelColumns(LabelPosition labelPosition, String width) {
      switch (labelPosition) {
        case LEFT_ALIGNED_ABOVE: case NONE:
          return "0, 0";
        case LEFT_ALIGNED_ON_LEFT:
          return "left:"  + width + ", $lcgap";
        default:
          return "right:" + width + ", $lcgap";
      }
    }


  }


}
