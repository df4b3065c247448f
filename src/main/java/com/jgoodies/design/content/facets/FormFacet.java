/*
 * Models a titled list of ObjectItems for a form-style facet and supplies fluent builders for it.
 * DefaultFormFacet stores the title and items and fires a "title" or "items" property change on
 * each mutation. AbstractBuilder fills one DefaultFormFacet, creating items either directly or
 * through a nested ObjectItem.Adder whose endItem feeds the item back into item(ObjectItem).
 * Builder returns the facet, while Adder passes it to a callback so an enclosing builder can
 * resume its chain.
 */
package com.jgoodies.design.content.facets;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.base.Strings;
import com.jgoodies.design.basics.internal.TaggedElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

public interface FormFacet
    extends TaggedElement {

  public static final String PROPERTY_TITLE   = "title";
  public static final String PROPERTY_ITEMS   = "items";

  String getTitle();

  List<ObjectItem> getItems();

  // -------------------------------------------------------------------------


  public static class DefaultFormFacet
      extends TaggedBean
      implements FormFacet {

    private String           title;
    /**
     * Insertion-ordered and may hold duplicates; exposed only through the read-only view from
     * getItems.
     */
    private final List<ObjectItem> items = new ArrayList<>();

    public DefaultFormFacet() {
    }

    @Override
    public final String getTitle() {
      return title;
    }

    public final void setTitle(String newValue) {
      String oldValue = title;
      title = newValue;
      firePropertyChange(PROPERTY_TITLE, oldValue, newValue);
    }

    @Override
    public final List<ObjectItem> getItems() {
      return Collections.unmodifiableList(items);
    }

    public final void addItem(ObjectItem item) {
      items.add(item);
      // Passes a null old value with the current read-only list, so listeners see the full item
      // list after the change.
      firePropertyChange(PROPERTY_ITEMS, null, getItems());
    }

    public final void removeItem(ObjectItem item) {
      // List.remove drops only the first equal item, and the event is fired even when no item
      // matched.
      items.remove(item);
      firePropertyChange(PROPERTY_ITEMS, null, getItems());
    }

    @Override
    public String toString() {
      return "DefaultFormFacet [items=" + items + ", title=" + title + "]";
    }

  }


  // -------------------------------------------------------------------------


  public static abstract class AbstractBuilder
      <B extends AbstractBuilder<?>> {

    private final DefaultFormFacet target;


    public AbstractBuilder() {
      target = new DefaultFormFacet();
    }

    // Commands ---------------------------------------------------------------

    @SuppressWarnings("unchecked")
    public final B title(String format, Object... args) {
      // The stored title is the result of Strings.get applied to format and args, not the raw
      // format string.
      target.setTitle(Strings.get(format, args));
      return (B) this;
    }

    @SuppressWarnings("unchecked")
    public final B item(String text, Object... args) {
      return (B) beginItem()
          .text(text, args)
          .endItem();
    }

    @SuppressWarnings("unchecked")
    public final B items(String... itemTexts) {
      // Each text is used as a format with no arguments and becomes its own item, in the given
      // order; for the texts "A" and "B" two items are added.
      for (String itemText : itemTexts) {
        beginItem()
          .text(itemText)
          .endItem();
      }
      return (B) this;
    }

    @SuppressWarnings("unchecked")
    public final B item(ObjectItem value) {
      target.addItem(value);
      return (B) this;
    }

    @SuppressWarnings("unchecked")
    public final B items(ObjectItem... items) {
      Preconditions.checkNotNull(items, "The %s must not be null.", "items");
      return items(Arrays.asList(items));
    }

    @SuppressWarnings("unchecked")
    public final B items(List<ObjectItem> items) {
      Preconditions.checkNotNull(items, "The %s must not be null.", "items");
      for (ObjectItem item : items) {
        item(item);
      }
      return (B) this;
    }

    public ObjectItem.Adder<B> beginItem() {
      // The reference resolves to item(ObjectItem), so endItem adds the finished item to this
      // facet and returns this builder.
      return new ObjectItem.Adder<>(this::item);
    }

    // Protected Interface ----------------------------------------------------

    protected FormFacet build() {
      // Returns the same instance on every call; later builder calls keep changing it.
      return target;
    }

  }


  // -------------------------------------------------------------------------


  public static final class Builder
      extends AbstractBuilder<Builder> {

    @Override
    public FormFacet build() {
      return super.build();
    }

  }


  // -------------------------------------------------------------------------


  public final static class Adder<B>
      extends AbstractBuilder<Adder<B>> {

    private final Function<FormFacet, B> addFunction;


    public Adder(Function<FormFacet, B> addFunction) {
      this.addFunction = addFunction;
    }

    public B endFormFacet() {
      // Builds the facet and returns what the callback given to the constructor returns.
      return addFunction.apply(build());
    }

  }


}
