/*
 * Describes a form item as a label, an optional unit, a required flag, a span per size, and either
 * a component or a group of buttons called a combo. DefaultItem holds that state, and the nested
 * builders write its fields directly, returning the self type B through an unchecked cast so that
 * calls can be chained. Builder returns the item. Adder hands it to a callback and returns that
 * callback's result, so a parent builder can continue. SingleItemRowBuilder and SingleItemRowAdder
 * do the same with a one-item row. When a component is given and no label is set, the label may
 * come from an optional labelLookup function.
 */
package com.jgoodies.design.content.form;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.base.Strings;
import com.jgoodies.design.basics.internal.TaggedElement;
import com.jgoodies.design.content.form.rendering.DefaultBlockRenderer;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

/**
 * A labeled component that may be part of a {@link Row}.
 */
public interface Item extends TaggedElement {

  /**
   * Returns the label of this item, or {@code null} if no label is used.
   */
  String getLabel();

  /**
   * Returns the unit as suffix of this item, or {@code null} if no unit is used.
   *
   * @return the unit used as suffix for the component, or {@code null}
   */
  String getUnit();

  boolean isRequired();

  Span getSpan();

  /**
   * Passes size on as the layout condition. With a DefaultSpan, each Size value gives -1 until it
   * has been set.
   */
  default int getSpan(final Object size) {
    return getSpan().get(size);
  }

  JComponent getComponent();

  /**
   * Components added through scrolledComponent are wrapped in a JScrollPane, so the viewport's
   * view is the component the caller passed in. In every other case the component itself is
   * returned, which may be null.
   */
  default JComponent getContentComponent() {
    if (!(getComponent() instanceof JScrollPane)) {
      return getComponent();
    }
    JScrollPane scrollPane = (JScrollPane) getComponent();
    return (JComponent) scrollPane.getViewport().getView();
  }

  List<? extends AbstractButton> getCombo();

  /**
   * A non-null combo is what marks the item as a button group. Items built with only a component
   * have a null combo.
   */
  default boolean isCombo() {
    return getCombo() != null;
  }

  /**
   * The type test looks only at the first button, so a mixed list is classified by its first
   * element. An empty but non-null list makes get(0) throw.
   */
  default boolean isButtonCombo() {
    return isCombo() && getCombo().get(0) instanceof JButton;
  }

  /**
   * Throws IllegalArgumentException when the item has no combo.
   */
  default boolean isSingleButtonCombo() {
    Preconditions.checkArgument(isCombo(), "#groupSize can be requested for groups only.");
    return getCombo().size() == 1;
  }

  default boolean isCheckBoxCombo() {
    return isCombo() && getCombo().get(0) instanceof JCheckBox;
  }

  default boolean isRadioButtonCombo() {
    return isCombo() && getCombo().get(0) instanceof JRadioButton;
  }

  /**
   * The typed toArray throws ArrayStoreException if any button is not a JRadioButton, so call this
   * only after isRadioButtonCombo returns true. The same rule holds for the two methods below with
   * their own types.
   */
  default JRadioButton[] getRadioButtonCombo() {
    //noinspection SuspiciousToArrayCall
    return getCombo().toArray(new JRadioButton[getCombo().size()]);
  }

  default JButton[] getButtonCombo() {
    //noinspection SuspiciousToArrayCall
    return getCombo().toArray(new JButton[getCombo().size()]);
  }

  default JCheckBox[] getCheckBoxCombo() {
    //noinspection SuspiciousToArrayCall
    return getCombo().toArray(new JCheckBox[getCombo().size()]);
  }


  /**
   * A mutable holder. By default required is false and the span is a DefaultSpan with -1 for every
   * size. Package setters and the builders are the only ways to change it.
   */
  class DefaultItem extends TaggedObject implements Item {

    private String                       label;
    private String                       unit;
    private boolean                      required  = false;
    private Span                         span      = new Span.DefaultSpan();
    private JComponent                   component;
    private List<? extends AbstractButton> combo;

    @Override
    public final String getLabel() {
      return label;
    }

    void setLabel(final String label) {
      this.label = label;
    }

    @Override
    public final String getUnit() {
      return unit;
    }

    void setUnit(final String unit) {
      this.unit = unit;
    }

    @Override
    public final boolean isRequired() {
      return required;
    }

    void setRequired(final boolean required) {
      this.required = required;
    }

    @Override
    public final Span getSpan() {
      return span;
    }

    @Override
    public final JComponent getComponent() {
      return component;
    }

    void setComponent(final JComponent c) {
      component = c;
    }

    @Override
    public final List<? extends AbstractButton> getCombo() {
      return combo;
    }

    void setCombo(final List< ? extends AbstractButton> buttons) {
      combo = buttons;
    }

  }

  /**
   * Abstract superclass for all item builders.
   */
  abstract class AbstractBuilder<B extends AbstractBuilder<B>> {

    /**
     * One item per builder. buildItem returns this same instance, so later builder calls still
     * change an item that has already been built.
     */
    protected final DefaultItem target = new DefaultItem();
    /**
     * May stay null, in which case no label is derived from components.
     */
    protected Function<JComponent, String> labelLookup;

    AbstractBuilder() {
    }

    /**
     * Adds tags to this item.
     */
    public final B tags(final Object... tags) {
      target.addTags(tags);
      return (B) this;
    }

    /**
     * A later label call replaces any earlier label, including one filled in by the lookup.
     */
    public final B label(final String text, final Object... args) {
      target.label = Strings.get(text, args);
      return (B) this;
    }

    public final B unit(final String text, final Object... args) {
      target.unit = Strings.get(text, args);
      return (B) this;
    }

    public final B required(final boolean value) {
      target.required = value;
      return (B) this;
    }

    public final B required() {
      return required(true);
    }

    public final B optional() {
      return required(false);
    }

    /**
     * The lookup runs only while no label is set. So label(...) before component(...) takes
     * precedence, and labelLookup must be set before component for the lookup to take effect. A
     * lookup that returns null leaves the label null.
     */
    public final B component(final JComponent component) {
      target.component = component;
      if (target.label == null) {
        target.label = lookupLabel(component);
      }
      return (B) this;
    }

    /**
     * Turns the line count into a row tag through DefaultBlockRenderer.RowTags.lines and adds that
     * tag to this item's tags.
     */
    public final B scrolledComponent(final JComponent component, final int lines) {
      return scrolledComponent(component, DefaultBlockRenderer.RowTags.lines(lines));
    }

    /**
     * The lookup receives the unwrapped component, not the scroll pane. getContentComponent later
     * unwraps the pane again in the same way.
     */
    public final B scrolledComponent(final JComponent component, final Object... tags) {
      tags(tags);
      target.component = new JScrollPane(component);
      if (target.label == null) {
        target.label = lookupLabel(component);
      }
      return (B) this;
    }

    /**
     * For example, span(3) sets S, M, L and XL all to 3.
     */
    public final B span(final int width) {
      return spanS_M_L_XL(width, width, width, width);
    }

    /**
     * Builds a fresh Span, replacing the whole previous span rather than merging with it.
     */
    public final B spanS_M_L_XL(final int widthS, final int widthM, final int widthL,
        final int widthXL) {
      Span span = new Span.Builder().S_M_L_XL(widthS, widthM, widthL, widthXL).build();
      return span(span);
    }

    public final B span(final Span span) {
      target.span = span;
      return (B) this;
    }

    /**
     * endSpan on the returned adder calls span(Span) here and returns this builder. Sizes never
     * set in the adder keep -1.
     */
    public final Span.Adder<B> beginSpan() {
      return new Span.Adder<>(this::span);
    }

    public final B labelLookup(final Function<JComponent, String> lookup) {
      this.labelLookup = lookup;
      return (B) this;
    }

    protected final Item buildItem() {
      return target;
    }

    /**
     * The DefaultRow constructor adds the item and copies its tags as they are at this call.
     */
    protected final Row buildSingleItemRow() {
      return new Row.DefaultRow(buildItem());
    }

    protected final String lookupLabel(final JComponent c) {
      return labelLookup == null
          ? null
          : labelLookup.apply(c);
    }

  }

  final class Builder extends AbstractBuilder<Builder> {

    public Item build() {
      return buildItem();
    }

  }


  /**
   * endItem passes the built item to addFunction. Row's beginItem supplies its add method, so
   * endItem returns the row builder.
   */
  final class Adder<B> extends AbstractBuilder<Adder<B>> {

    private final Function<Item, B> addFunction;

    public Adder(final Function<Item, B> addFunction) {
      this.addFunction = addFunction;
    }

    public B endItem() {
      return addFunction.apply(buildItem());
    }

  }

  /**
   * Abstract superclass for all single item row builders.
   */
  abstract class AbstractSingleItemRowBuilder<B extends AbstractSingleItemRowBuilder<B>>
      extends AbstractBuilder<B> {

    /**
     * A RadioChoice becomes a labeled radio combo, which needs at least two buttons. A
     * ComboBoxChoice sets its label before the component, so no lookup replaces it. Any other
     * type, and null, throws IllegalArgumentException.
     */
    public B item(final Choice<?> choice) {
      if (choice instanceof RadioChoice) {
        RadioChoice<?> radioChoice = (RadioChoice) choice;
        return combo(radioChoice.getLabel(), radioChoice.getButtons());
      }
      if (choice instanceof ComboBoxChoice) {
        ComboBoxChoice<?> comboChoice = (ComboBoxChoice) choice;
        return label(comboChoice.getLabel())
            .component(comboChoice.getComboBox());
      }
      throw new IllegalArgumentException("Unsupported choice type " + choice);
    }

    /**
     * Sets no label and has no size check, so a single button is allowed; isSingleButtonCombo
     * tells that case apart.
     */
    public B combo(final JButton... buttons) {
      return combo0(buttons);
    }

    /**
     * Throws IllegalArgumentException for fewer than two radio buttons, before any label is set.
     */
    public B combo(final String labelText, final JRadioButton... radioButtons) {
      Preconditions.checkArgument(radioButtons.length > 1, "A radio button group must contain 2 or more choices.");
      return label(labelText).combo0(radioButtons);
    }

    public B combo(final String labelText, final List<JRadioButton> radioButtons) {
      Preconditions.checkArgument(radioButtons.size() > 1, "A radio button group must contain 2 or more choices.");
      return label(labelText).combo0(radioButtons);
    }

    public B combo(final JCheckBox... checkBoxes) {
      return combo(null, checkBoxes);
    }

    public B combo(final String labelText, final JCheckBox... checkBoxes) {
      return label(labelText).combo0(checkBoxes);
    }

    @SuppressWarnings("unchecked")
    B combo0(final AbstractButton... buttons) {
      return combo0(Arrays.asList(buttons));
    }

    /**
     * Stores the list itself without copying it. For varargs, Arrays.asList is backed by the
     * caller's array.
     */
    B combo0(final List<? extends AbstractButton> buttons) {
      target.setCombo(buttons);
      return (B) this;
    }

  }

  final class SingleItemRowBuilder extends AbstractSingleItemRowBuilder<SingleItemRowBuilder> {

    public Row build() {
      return buildSingleItemRow();
    }

  }

  /**
   * endItem wraps the item in a one-item row and returns what addFunction returns for that row.
   */
  final class SingleItemRowAdder<B> extends AbstractSingleItemRowBuilder<SingleItemRowAdder<B>> {

    private final Function<Row, B> addFunction;

    public SingleItemRowAdder(final Function<Row, B> addFunction) {
      this.addFunction = addFunction;
    }

    public B endItem() {
      return addFunction.apply(buildSingleItemRow());
    }

  }

}
