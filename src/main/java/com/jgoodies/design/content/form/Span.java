/*
 * Maps layout conditions, normally the four Size constants, to integer column widths. DefaultSpan
 * starts each size at -1. The builders write into one DefaultSpan and return that same instance.
 * Adder passes it to a callback, such as an item builder's span method, and returns that
 * callback's result.
 */
package com.jgoodies.design.content.form;

import com.jgoodies.common.base.Preconditions;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * An integer based span associated with size keywords and represented by
 * a {@code Span.Builder} and a {@code DefaultSpan}.
 */
public interface Span {

  /**
   * Returns the span for the given layout condition.
   *
   * @param layoutCondition the layout condition requested
   * @return the span associated with the condition
   */
  int get(Object layoutCondition);

  default int XL() {
    return get(Size.XL);
  }

  default int L() {
    return get(Size.L);
  }

  default int M() {
    return get(Size.M);
  }

  default int S() {
    return get(Size.S);
  }

  /**
   * A default implementation of {@link Span}.
   */
  class DefaultSpan implements Span {

    /**
     * Keys may be any object, so conditions other than the Size values can be stored through put.
     */
    private final Map<Object, Integer> spans = new HashMap<>();

    protected DefaultSpan() {
      put(Size.XL, -1);
      put(Size.L, -1);
      put(Size.M, -1);
      put(Size.S, -1);
    }

    @Override
    public final int get(final Object layoutCondition) {
      // The four Size keys always have an entry from the constructor. Any key never put has none,
      // and unboxing the missing value throws NullPointerException.
      Preconditions.checkNotNull(layoutCondition, "The %s must not be null.", "layout condition");
      return spans.get(layoutCondition);
    }

    public final void put(final Object layoutCondition, final int columnWidth) {
      Preconditions.checkNotNull(layoutCondition, "The %s must not be null.", "layout condition");
      spans.put(layoutCondition, columnWidth);
    }

  }


  /**
   * Abstract superclass for all span builders.
   */
  abstract class AbstractBuilder<B extends AbstractBuilder<B>> {

    /**
     * build returns this instance itself, so later builder calls change a span that has already
     * been built.
     */
    private final DefaultSpan target = new DefaultSpan();

    AbstractBuilder() {
    }

    public final B XL(final int width) {
      target.put(Size.XL, width);
      return (B) this;
    }

    public final B L(final int width) {
      target.put(Size.L, width);
      return (B) this;
    }

    public final B M(final int width) {
      target.put(Size.M, width);
      return (B) this;
    }

    public final B S(final int width) {
      target.put(Size.S, width);
      return (B) this;
    }

    public final B put(final Object size, final int width) {
      target.put(size, width);
      return (B) this;
    }

    /**
     * Each width goes to its own key, so the XL-first order does not affect the result.
     */
    public final B S_M_L_XL(final int widthS, final int widthM, final int widthL, final int widthXL) {
      return XL(widthXL).L(widthL).M(widthM).S(widthS);
    }

    protected final Span buildSpan() {
      return target;
    }

  }


  final class Builder extends AbstractBuilder<Builder> {

    public Span build() {
      return buildSpan();
    }

  }


  /**
   * endSpan hands the span to setFunction and returns its result, so chaining continues on the
   * parent builder.
   */
  final class Adder<B> extends AbstractBuilder<Adder<B>> {

    private final Function<Span, B> setFunction;

    public Adder(final Function<Span, B> addFunction) {
      this.setFunction = addFunction;
    }

    public B endSpan() {
      return setFunction.apply(buildSpan());
    }

  }

}
