/*
 * Models a facet with a title and an icon. DefaultImageFacet is a bean that fires "title" and
 * "image" property changes, and the fluent builders fill one such bean. Builder returns the facet
 * directly; Adder hands it to a callback from an enclosing builder and returns that callback's
 * result.
 */
package com.jgoodies.design.content.facets;

import com.jgoodies.common.base.Strings;
import com.jgoodies.design.basics.internal.TaggedElement;

import java.util.function.Function;

import javax.swing.Icon;

/**
 * Presents a title and an image
 * on a facet that can appear in a facet bar.
 */
public interface ImageFacet
    extends TaggedElement {

  public static final String PROPERTY_TITLE = "title";
  public static final String PROPERTY_IMAGE = "image";

  String getTitle();

  Icon getImage();

  // -------------------------------------------------------------------------


  public static class DefaultImageFacet
      extends TaggedBean
      implements ImageFacet {

    private String title;
    private Icon   image;

    public DefaultImageFacet() {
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
    public final Icon getImage() {
      return image;
    }

    public final void setImage(Icon newValue) {
      // The previous icon is captured before assignment so the event reports both old and new
      // values.
      Icon oldValue = image;
      image = newValue;
      firePropertyChange(PROPERTY_IMAGE, oldValue, newValue);
    }

    @Override
    public String toString() {
      return new StringBuilder().append("DefaultImageFacet [title=")
          .append(title)
          .append(", image=")
          .append(image)
          .append("]")
          .toString();
    }
  }

  public static abstract class AbstractBuilder<B extends AbstractBuilder<?>> {

    /**
     * One facet per builder, returned by every build call, so later title or image calls change a
     * facet already built.
     */
    private final DefaultImageFacet target = new DefaultImageFacet();


    // Commands ---------------------------------------------------------------

    @SuppressWarnings("unchecked")
    public final B title(String format, Object... args) {
      // The stored title is the result of Strings.get on format and args rather than the raw
      // format.
      target.setTitle(Strings.get(format, args));
      return (B) this;
    }

    @SuppressWarnings("unchecked")
    public final B image(Icon image) {
      target.setImage(image);
      return (B) this;
    }

    // Protected Interface ----------------------------------------------------

    protected ImageFacet build() {
      return target;
    }
  }

  public static final class Builder extends AbstractBuilder<Builder> {

    @Override
    public ImageFacet build() {
      return super.build();
    }
  }

  public final static class Adder<B> extends AbstractBuilder<Adder<B>> {

    private final Function<ImageFacet, B> addFunction;

    public Adder(Function<ImageFacet, B> addFunction) {
      this.addFunction = addFunction;
    }

    public B endImageFacet() {
      // Returns the value the enclosing builder's callback produces, which lets the outer chain
      // continue.
      return addFunction.apply(build());
    }
  }
}
