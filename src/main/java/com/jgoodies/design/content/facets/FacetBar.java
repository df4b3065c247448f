/*
 * Holds an ordered list of Swing components shown as facets, and fluent builders that fill it.
 * DefaultFacetBar keeps the list and fires a "facets" property change after each addition.
 * AbstractBuilder fills one DefaultFacetBar, wrapping form, image, key-value and text facets in
 * their view components before adding them. The begin methods hand out nested Adders whose end
 * call routes the finished facet back through add and returns this builder. Builder exposes build
 * publicly, while Adder passes the built bar to a callback so an enclosing builder can continue
 * its chain.
 */
package com.jgoodies.design.content.facets;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.bean.Bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import javax.swing.JComponent;

/**
 * Provides facets and describes the user interface for displaying facets.
 */
public interface FacetBar {

  public static final String PROPERTY_FACETS  = "facets";



  List<JComponent> getFacets();


  // -------------------------------------------------------------------------


  public static class DefaultFacetBar
      extends Bean
      implements FacetBar {

    /**
     * Kept in insertion order and private, so addFacet is the way to grow it; callers only see it
     * through the read-only view from getFacets.
     */
    private final List<JComponent> facets = new ArrayList<>();

    public DefaultFacetBar() {
    }

    @Override
    public final List<JComponent> getFacets() {
      return Collections.unmodifiableList(facets);
    }

    public final void addFacet(JComponent facet) {
      facets.add(facet);
      // The old value is null and the new value is a read-only view of the whole list, so
      // listeners get the complete facet sequence rather than just the added component.
      firePropertyChange(PROPERTY_FACETS, null, getFacets());
    }

    @Override
    public String toString() {
      return "DefaultFacetBar [facets=" + facets + "]";
    }

  }


  // -------------------------------------------------------------------------


  public static abstract class AbstractBuilder
      <B extends AbstractBuilder<?>> {

    /**
     * Created once per builder and returned by every build call, so facets added after build still
     * appear in the bar already handed out.
     */
    private final DefaultFacetBar target;


    public AbstractBuilder() {
      target = new DefaultFacetBar();
    }

    // Commands ---------------------------------------------------------------

    @SuppressWarnings("unchecked")
    public final B add(JComponent facet) {
      target.addFacet(facet);
      // The cast relies on each subclass passing itself as B, as Builder and Adder do, so chained
      // calls keep the concrete builder type.
      return (B) this;
    }

    public final B add(FormFacet facet) {
      return add(new FormFacetView(facet));
    }

    public final B add(ImageFacet facet) {
      return add(new ImageFacetView(facet));
    }

    public final B add(KeyValue facet) {
      return add(new KeyValueView(facet));
    }

    public final B add(TextFacet facet) {
      return add(new TextFacetView(facet));
    }


    @SuppressWarnings("unchecked")
    public final B addAll(JComponent... facets) {
      Preconditions.checkNotNull(facets, "The %s must not be null.", "facets");
      // Arrays.asList keeps the argument order, so facets are added left to right as given; the
      // elements themselves are passed on to add unchecked.
      return addAll(Arrays.asList(facets));
    }

    @SuppressWarnings("unchecked")
    public final B addAll(List<JComponent> facets) {
      Preconditions.checkNotNull(facets, "The %s must not be null.", "facets");
      for (JComponent facet : facets) {
        add(facet);
      }
      return (B) this;
    }

    public FormFacet.Adder<B> beginFormFacet() {
      // The method reference resolves to the add(FormFacet) overload, so endFormFacet wraps the
      // facet in a FormFacetView, adds it and returns this builder as B.
      return new FormFacet.Adder<>(this::add);
    }

    public ImageFacet.Adder<B> beginImageFacet() {
      return new ImageFacet.Adder<>(this::add);
    }

    public KeyValue.Adder<B> beginKeyValueFacet() {
      return new KeyValue.Adder<>(this::add);
    }

    public TextFacet.Adder<B> beginTextFacet() {
      return new TextFacet.Adder<>(this::add);
    }

    // Protected Interface ----------------------------------------------------

    protected FacetBar build() {
      return target;
    }

  }


  // -------------------------------------------------------------------------


  public static final class Builder
      extends AbstractBuilder<Builder> {

    @Override
    public FacetBar build() {
      return super.build();
    }

  }


  // -------------------------------------------------------------------------


  public final static class Adder<B>
      extends AbstractBuilder<Adder<B>> {

    private final Function<FacetBar, B> addFunction;


    public Adder(Function<FacetBar, B> addFunction) {
      this.addFunction = addFunction;
    }

    public B endHeaderContent() {
      // Builds this nested bar and hands it to the callback supplied by the enclosing builder,
      // returning whatever that callback returns.
      return addFunction.apply(build());
    }

  }


}
