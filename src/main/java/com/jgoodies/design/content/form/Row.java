package com.jgoodies.design.content.form;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.base.Strings;
import com.jgoodies.design.basics.internal.TaggedElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Stream;

import javax.swing.JComponent;

/**
 * A Row is a simple container for items. It may be tagged and have a label.
 */
public interface Row extends TaggedElement {

  /**
   * Returns the label of this row, or {@code null} if not set.
   */
  String getLabel();

  /**
   * Returns this row's items as an unmodifiable list.
   */
  List<Item> getItems();

  /**
   * Returns a sequential {@code Stream<Item>} with this row's items as its source.
   */
  Stream<Item> items();

  /**
   * Returns {@code true} if this row contains only label texts that are
   * blank, otherwise {@code false}.
   */
  default boolean labelTextsBlank() {
    // An empty row counts as all blank, since allMatch is true for no items.
    return items().map(Item::getLabel).allMatch(Strings::isBlank);
  }

  /**
   * Returns {@code true} if this row contains only a single item.
   */
  default boolean hasSingleItem() {
    return getItems().size() == 1;
  }

  /**
   * Return the single item of this row.
   * @return the single item of this row
   * @throws IllegalArgumentException if this row does not contain only a single item.
   */
  default Item getSingleItem() {
    Preconditions.checkArgument(hasSingleItem(), "This can be requested only for rows that contain a single item.");
    return getItems().get(0);
  }


  /**
   * A default implementation of {@link Row}.
   */
  class DefaultRow extends TaggedObject implements Row {

    private String label;
    private final List<Item> items = new ArrayList<>();


    public DefaultRow() {
    }

    /**
     * The row copies the item's tags at construction; tags added to the item later do not reach
     * the row.
     */
    DefaultRow(final Item item) {
      addItem(item);
      addTags(item.getTags());
    }

    @Override
    public final String getLabel() {
      return label;
    }

    @Override
    public final List<Item> getItems() {
      return Collections.unmodifiableList(items);
    }

    @Override
    public final Stream<Item> items() {
      return items.stream();
    }

    public final void addItem(final Item item) {
      items.add(item);
    }

  }


  /**
   * Abstract superclass for all row builders.
   */
  abstract class AbstractBuilder<B extends AbstractBuilder<B>> {

    /**
     * build returns this same instance, so the builder must not be reused after building.
     */
    private final DefaultRow target = new DefaultRow();


    AbstractBuilder() {
    }

    /**
     * Adds tags to this row.
     */
    public final B tags(final Object... tags) {
      target.addTags(tags);
      return (B) this;
    }

    /**
     * Sets a label or title for the row.
     *
     * @see Strings#get(String, Object[])
     */
    public final B label(final String label, final Object... args) {
      target.label = Strings.get(label, args);
      return (B) this;
    }

    /**
     * The returned adder calls add on endItem, returning control to this row builder for chaining.
     */
    public Item.Adder<B> beginItem() {
      return new Item.Adder<>(this::add);
    }

    /**
     * Row tags accumulate the tags of every added item, so a tag set on any item also applies to
     * the row.
     */
    public final B add(final Item item) {
      target.addItem(item);
      tags(item.getTags());
      return (B) this;
    }

    /**
     * Convenience shortcut for {@code beginItem().component(component).span(span).endItem()}.
     */
    public final B item(final JComponent labeledComponent, final int span) {
      return beginItem()
          .component(labeledComponent)
          .span(span)
          .endItem();
    }

    /**
     * Convenience shortcut for {@code beginItem().label(label).component(component).span(span).endItem()}.
     */
    public final B item(final String label, final JComponent component, final int span) {
      return beginItem()
          .label(label)
          .component(component)
          .span(span)
          .endItem();
    }

    protected final Row buildRow() {
      return target;
    }

  }


  final class Builder extends AbstractBuilder<Builder> {

    public Row build() {
      return buildRow();
    }

  }


  final class Adder<B> extends AbstractBuilder<Adder<B>> {

    private final Function<Row, B> addFunction;

    public Adder(final Function<Row, B> addFunction) {
      this.addFunction = addFunction;
    }

    public B endRow() {
      return addFunction.apply(buildRow());
    }

  }

}
