package com.jgoodies.layout.builder;

import com.jgoodies.common.swing.focus.FocusTraversalUtils;
import com.jgoodies.layout.factories.DefaultComponentFactory;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.layout.layout.CellConstraints;
import com.jgoodies.layout.util.FocusTraversalType;

import java.awt.Color;
import java.awt.Component;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.Border;

/**
 * Builds a panel laid out with a {@link com.jgoodies.layout.layout.FormLayout}:
 * set the columns and rows, then add components at cells.
 * <pre>
 * return new FormBuilder()
 *     .columns("pref, $lcgap, 50dlu:grow")
 *     .rows("p, $lg, p")
 *     .padding(Paddings.DIALOG)
 *     .add("_Name:").xy(1, 1)
 *     .add(nameField).xy(3, 1)
 *     .build();
 * </pre>
 * Specs may be format strings with arguments. A label added with a text
 * becomes the label for the component added next.
 */
public final class FormBuilder extends AbstractFormBuilder {

  /**
   * Returns a new builder, the same as {@code new FormBuilder()}.
   */
  public static FormBuilder create() {
    return new FormBuilder();
  }


  // Layout *****************************************************************

  public FormBuilder columns(String encodedColumnSpecs, Object... args) {
    // Has no effect once the layout has been created; appendColumns still works then.
    this.encodedColumnSpecs = format(encodedColumnSpecs, args);
    return this;
  }


  public FormBuilder rows(String encodedRowSpecs, Object... args) {
    this.encodedRowSpecs = format(encodedRowSpecs, args);
    return this;
  }


  public FormBuilder appendColumns(String encodedColumnSpecs, Object... args) {
    // Creates the layout if needed, so columns and rows must already be set.
    getLayout().appendColumns(format(encodedColumnSpecs, args));
    return this;
  }


  public FormBuilder appendRows(String encodedRowSpecs, Object... args) {
    getLayout().appendRows(format(encodedRowSpecs, args));
    return this;
  }


  /**
   * Gives the columns (1-based) the same width.
   */
  public FormBuilder columnGroup(int... columnIndices) {
    // The indices are used as given; translate doesn't shift them.
    getLayout().addColumnGroup(columnIndices);
    return this;
  }


  /**
   * Gives the rows (1-based) the same height.
   */
  public FormBuilder rowGroup(int... rowIndices) {
    getLayout().addRowGroup(rowIndices);
    return this;
  }


  public FormBuilder honorsVisibility(boolean b) {
    getLayout().setHonorsVisibility(b);
    return this;
  }


  public FormBuilder honorsVisibility(JComponent component, boolean b) {
    getLayout().setHonorsVisibility(component, b);
    return this;
  }


  /**
   * Moves the origin of the cells that are added next by the given number
   * of columns and rows.
   */
  public FormBuilder translate(int dX, int dY) {
    // Offsets add up, so translate(-dX, -dY) undoes a call. They apply to the xy, xyw and xywh
    // methods, not to constraints passed to at.
    offsetX += dX;
    offsetY += dY;
    return this;
  }


  // Panel ******************************************************************

  /**
   * Lays out the given panel instead of a new one.
   */
  public FormBuilder panel(JPanel panel) {
    // Throws IllegalStateException once the panel has been created, e.g. by the first add.
    setPanel(panel);
    return this;
  }


  public FormBuilder padding(Paddings.Padding padding) {
    return border(padding);
  }


  public FormBuilder padding(String encodedSizes, Object... args) {
    return border(Paddings.createPadding(encodedSizes, args));
  }


  public FormBuilder border(Border border) {
    this.border = border;
    // Applies at once if the panel exists, else when the panel is created.
    applyPanelProperties();
    return this;
  }


  /**
   * Sets the background and makes the panel opaque.
   */
  public FormBuilder background(Color background) {
    this.background = background;
    applyPanelProperties();
    return this;
  }


  public FormBuilder opaque(boolean b) {
    this.opaque = b;
    applyPanelProperties();
    return this;
  }


  public FormBuilder name(String name) {
    this.name = name;
    applyPanelProperties();
    return this;
  }


  /**
   * Paints the grid lines on the panel that this builder creates.
   */
  public FormBuilder debug(boolean b) {
    // Read only when the panel is created; calls after that have no effect.
    this.debug = b;
    return this;
  }


  public FormBuilder focusTraversalType(FocusTraversalType type) {
    this.focusTraversalType = type;
    applyPanelProperties();
    return this;
  }


  /**
   * Lets the arrow keys move the focus between the components, and the Tab
   * key leave the group.
   */
  public FormBuilder focusGroup(JComponent... components) {
    FocusTraversalUtils.group(components);
    return this;
  }


  public FormBuilder focusGroup(List<? extends JComponent> components) {
    FocusTraversalUtils.group(components);
    return this;
  }


  // Labels and Components **************************************************

  public FormBuilder factory(DefaultComponentFactory factory) {
    // Labels created before this call keep the earlier factory.
    this.factory = factory;
    return this;
  }


  /**
   * Labels added with a text are created as read-only labels.
   */
  public FormBuilder readOnlyLabels() {
    // Affects only add(String). addLabel and addROLabel choose their label type themselves.
    this.labelType = LabelType.READ_ONLY;
    return this;
  }


  public FormBuilder doWith(Consumer<FormBuilder> consumer) {
    consumer.accept(this);
    return this;
  }


  public ComponentAdder add(Component component) {
    return new ComponentAdder(component, component);
  }


  /**
   * Adds the component only if the expression is true.
   */
  public ComponentAdder add(boolean expression, Component component) {
    // When the expression is false, nothing is added, and a pending label waits for the next
    // component that is added.
    return new ComponentAdder(expression ? component : null, component);
  }


  /**
   * Adds a label that shows the icon.
   */
  public ComponentAdder add(Icon icon) {
    return add(new JLabel(icon));
  }


  /**
   * Adds a label with the marked text, as plain or read-only label.
   */
  public ComponentAdder add(String markedLabelText) {
    return add(createLabel(markedLabelText));
  }


  public ComponentAdder addLabel(String markedText) {
    return add(getFactory().createLabel(markedText));
  }


  public ComponentAdder addROLabel(String markedText) {
    return add(getFactory().createReadOnlyLabel(markedText));
  }


  public ComponentAdder addTitle(String markedText) {
    return add(getFactory().createTitle(markedText));
  }


  public ComponentAdder addSeparator() {
    return addSeparator("");
  }


  /**
   * Adds a separator that starts with the text, or a plain separator if the
   * text is empty or null.
   */
  public ComponentAdder addSeparator(String markedText) {
    return addSeparator(true, markedText);
  }


  public ComponentAdder addSeparator(boolean expression, String markedText) {
    if (!expression) {
      return new ComponentAdder(null, null);
    }
    DefaultComponentFactory f = getFactory();
    // A null text gives the separator no title component.
    return add(f.createSeparator(markedText == null ? null : f.createTitle(markedText)));
  }


  /**
   * Adds the component wrapped in a scroll pane.
   */
  public ComponentAdder addScrolled(Component view) {
    // The scroll pane becomes the label target, and addImpl passes the label on to the view.
    return add(new JScrollPane(view));
  }


  /**
   * Adds the components side by side with related gaps.
   */
  public ComponentAdder addBar(JComponent... components) {
    // The first non-null component is the label target, so a pending label points into the bar,
    // not to the bar panel.
    return new ComponentAdder(bar(true, components), firstNonNull(components));
  }


  /**
   * Adds the components one below the other with related gaps.
   */
  public ComponentAdder addStack(JComponent... components) {
    return new ComponentAdder(bar(false, components), firstNonNull(components));
  }


  public JPanel build() {
    return getPanel();
  }


  // Helper Code ************************************************************

  private static String format(String encoded, Object... args) {
    // Without arguments the spec is used as is and a '%' needs no escaping. With arguments a
    // literal '%' must be written "%%".
    return args.length == 0 ? encoded : String.format(encoded, args);
  }


  /**
   * Lays out the components in a row (horizontal) or column with related
   * gaps; a null element stands for an unrelated gap.
   */
  static JPanel bar(boolean horizontal, JComponent... components) {
    // Example: components a, b, null, c give "pref, $rg, pref, $ug, pref", with a, b and c at
    // indices 1, 3 and 5.
    StringBuilder specs = new StringBuilder();
    boolean unrelated = false;
    for (JComponent c : components) {
      if (c == null) {
        unrelated = true;
        continue;
      }
      if (specs.length() > 0) {
        // Gaps go only between components. Leading and trailing nulls add no gap, and several
        // nulls in a row make one unrelated gap.
        specs.append(unrelated ? ", $ug, " : ", $rg, ");
      }
      specs.append("pref");
      unrelated = false;
    }
    // The bar panel is transparent, so the background of the enclosing panel shows through.
    FormBuilder builder = new FormBuilder()
        .columns(horizontal ? specs.toString() : "fill:pref")
        .rows(horizontal ? "pref" : specs.toString())
        .opaque(false);
    int index = -1;
    for (JComponent c : components) {
      if (c != null) {
        // Each gap takes one column or row, so components sit at the odd indices 1, 3, 5 and so
        // on.
        index += 2;
        builder.add(c).xy(horizontal ? index : 1, horizontal ? 1 : index);
      }
    }
    return builder.build();
  }


  private static JComponent firstNonNull(JComponent[] components) {
    for (JComponent c : components) {
      if (c != null) {
        return c;
      }
    }
    // With no component, the label target is null, and a pending label is then set to label
    // nothing.
    return null;
  }


  // Helper Class ***********************************************************

  /**
   * Places the component that was just given to the builder; every method
   * returns the builder to continue the chain.
   */
  public final class ComponentAdder {

    private final Component component;
    private final Component labelTarget;

    ComponentAdder(Component component, Component labelTarget) {
      this.component = component;
      this.labelTarget = labelTarget;
    }

    public FormBuilder xy(int col, int row) {
      // Adds the offsets from translate to the given column and row.
      return at(new CellConstraints().xy(col + offsetX, row + offsetY));
    }

    public FormBuilder xy(int col, int row, String encodedAlignments) {
      return at(new CellConstraints().xy(col + offsetX, row + offsetY, encodedAlignments));
    }

    public FormBuilder xyw(int col, int row, int colSpan) {
      return at(new CellConstraints().xyw(col + offsetX, row + offsetY, colSpan));
    }

    public FormBuilder xyw(int col, int row, int colSpan, String encodedAlignments) {
      return at(new CellConstraints().xyw(col + offsetX, row + offsetY, colSpan, encodedAlignments));
    }

    public FormBuilder xywh(int col, int row, int colSpan, int rowSpan) {
      return at(new CellConstraints().xywh(col + offsetX, row + offsetY, colSpan, rowSpan));
    }

    public FormBuilder xywh(int col, int row, int colSpan, int rowSpan, String encodedAlignments) {
      return at(new CellConstraints().xywh(col + offsetX, row + offsetY, colSpan, rowSpan, encodedAlignments));
    }

    public FormBuilder xywh(int col, int row, int colSpan, int rowSpan,
        CellConstraints.Alignment colAlign, CellConstraints.Alignment rowAlign) {
      return at(new CellConstraints().xywh(col + offsetX, row + offsetY, colSpan, rowSpan, colAlign, rowAlign));
    }

    public FormBuilder at(CellConstraints constraints) {
      // A null component, from add(false, ...) or addSeparator(false, ...), adds nothing and
      // leaves a pending label waiting, yet the chain continues.
      if (component != null) {
        addImpl(component, labelTarget, constraints);
      }
      return FormBuilder.this;
    }

  }

}
