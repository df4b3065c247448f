package com.jgoodies.design.content.facets;

import com.jgoodies.common.base.Strings;
import com.jgoodies.design.basics.internal.TaggedElement;

import java.util.function.Function;

/**
 * An element that shows Basic text.<br>
 *
 * TextFacets are readOnly-TextAreas that provide a label above.
 * They are meant to display large amounts of text like logs, changelogs or compile warnings.
 *
 * <B>Instantiation</b><br>
 *
 * Use {@link Builder} to {@link Builder#build() build} or
 * use {@link Adder} to {@link Adder#endTextFacet() end facet} and add the item to it's parent content
 * in one call as shown below:<br>
 *
 * <pre>
 * new DefaultContentPanel()
 *     .beginTextFacet()
 *         .title("Releaselog")
 *         .text(activtityRun.getChangeLog())
 *     .endTextFacet()
 *     ...;
 * </pre>
 *
 * <br>
 *
 * <b>Thread safety:</b> Instances of this type are not thread-safe.
 */
public interface TextFacet extends TaggedElement {

    /**
     * The name of the title property
     */
    public static final String PROPERTY_TITLE = "title";

    /**
     * The name of the text property
     */
    public static final String PROPERTY_TEXT = "text";

    /**
     * Returns the title of the TextFacet.
     * The title is displayed above the TextFacet as a readOnly label.
     *
     * @return the title of the TextFacet
     */
    public String getTitle();

    /**
     * Returns the text to show.
     * @return the text to show
     */
    public String getText();

    /**
     * Returns the accessible name (used in screen readers)
     *
     * @return the accessible name (used in screen readers)
     */
    public String getAccessibleName();

    /**
     * Returns true if the text should wrap, false otherwise
     *
     * @return true if the text should wrap, false otherwise
     */
    public boolean getLineWrap();

    /**
     * A default-implementation of the {@link TextFacet} element.
     */
    public static class DefaultTextFacet extends TaggedBean implements TextFacet {

        // Fields =================================================

        private String title;

        /**
         * Stores the text exactly as set; wrapping is controlled separately by lineWrap.
         */
        private String text;

        /**
         * Setting this fires no property change, unlike title and text.
         */
        private String accessibleName;

        /**
         * Defaults to false, so text does not wrap unless lineWrap(true) is called.
         */
        private boolean lineWrap;

        /**
         * Width and height hold layout size strings; a null or blank value makes the view use its
         * preferred size.
         */
        private String width;
        private String height;

        // Implementing the Element Interface ========================

        @Override
        public final String getTitle() {
            return title;
        }

        public final void setTitle(String newValue) {
            // Captured before assignment so listeners receive both the old and the new title.
            String oldValue = title;
            title = newValue;
            firePropertyChange(PROPERTY_TITLE, oldValue, newValue);
        }

        @Override
        public final String getText() {
            return text;
        }

        public final void setText(String newValue) {
            String oldValue = text;
            text = newValue;
            firePropertyChange(PROPERTY_TEXT, oldValue, newValue);
        }

        @Override
        public final String getAccessibleName() {
            return accessibleName;
        }

        public final void setAccessibleName(String newValue) {
            // No change event is fired, so a view listening for property changes is not rebuilt
            // when this changes.
            accessibleName = newValue;
        }

        @Override
        public final boolean getLineWrap() {
            return lineWrap;
        }

        public final void setLineWrap(boolean newValue) {
            // No change event is fired for line wrap.
            lineWrap = newValue;
        }

        // Other Accessors =========================================

        public final String getWidth() {
            return width;
        }

        public final void setWidth(String newValue) {
            // No change event is fired, so an already rendered view keeps its previous width.
            width = newValue;
        }

        public final String getHeight() {
            return height;
        }

        /**
         * No change event is fired, so an already rendered view keeps its previous height.
         */
        public final void setHeight(String newValue) {
            height = newValue;
        }

        // Overriding Object ===========================

        @Override
        public String toString() {
            return String.format(
                    "DefaultTextFacet [title=%s, text=%s, accessibleName=%s, lineWrap=%s, width=%s, height=%s]",
                    title,
                    text,
                    accessibleName,
                    lineWrap,
                    width,
                    height);
        }

    }

    /**
     * Collects and sets the text facet data.
     */
    public static abstract class AbstractBuilder<B extends AbstractBuilder<?>> {

        /**
         * Builders fill this one instance and build returns it directly, so later calls still
         * change the built facet.
         */
        private final DefaultTextFacet target = new DefaultTextFacet();

        /**
         * Sets the title of this element.
         *
         * @param format format string following the rules for {@link String#format(String, Object...)}/
         * @param args   arguments referenced by the format specifiers in the format string.
         *               If there are more arguments than format specifiers, the extra args are ignored.
         * @return this builder to allow chaining
         */
        public final B title(String format, Object... args) {
            // Strings.get applies the format arguments; for example "Log %s" with "A" gives "Log
            // A".
            target.setTitle(Strings.get(format, args));
            return (B) this;
        }

        /**
         * Sets the text of this element.
         *
         * @param format format string following the rules for {@link String#format(String, Object...)}/
         * @param args   arguments referenced by the format specifiers in the format string.
         *               If there are more arguments than format specifiers, the extra args are ignored.
         * @return this builder to allow chaining
         */
        public final B text(String format, Object... args) {
            target.setText(Strings.get(format, args));
            return (B) this;
        }

        /**
         * Sets the accessible name of this element.
         *
         * @param format format string following the rules for {@link String#format(String, Object...)}/
         * @param args   arguments referenced by the format specifiers in the format string.
         *               If there are more arguments than format specifiers, the extra args are ignored.
         * @return this builder to allow chaining
         */
        public final B accessibleName(String format, Object... args) {
            target.setAccessibleName(Strings.get(format, args));
            return (B) this;
        }

        /**
         * Sets whether the text of this element wraps.
         *
         * @param value the lineWrap to set
         *
         * @return this builder to allow chaining
         */
        public final B lineWrap(boolean value) {
            target.setLineWrap(value);
            return (B) this;
        }

        /**
         * Sets the column width of this element.
         *
         * @return this builder to allow chaining
         */
        public final B width(String value) {
            // The value is used as a layout column size; a blank value falls back to the preferred
            // size in the view.
            target.setWidth(value);
            return (B) this;
        }

        /**
         * Sets the row height of this element.
         *
         * @return this builder to allow chaining
         */
        public final B height(String value) {
            // The value is used as a layout row size; a blank value falls back to the preferred
            // size in the view.
            target.setHeight(value);
            return (B) this;
        }

        /**
         * Sets the row height of this element to the given number of lines.
         *
         * @return this builder to allow chaining
         */
        public final B height(int lines) {
            // Each line counts as 16 units, so 10 lines give "160epx".
            return height(String.format("%sepx", lines * 16));
        }

        /**
         * Protected method to build immutable instances
         *
         * @return the gathered instance
         */
        protected TextFacet build() {
            // Returns the live target rather than a copy.
            return target;
        }

    }

    /**
     * A builder that builds instances of {@code TextFacet}.
     */
    public final static class Builder extends AbstractBuilder<Builder> {
        @Override
        public TextFacet build() {
            return super.build();
        }
    }

    /**
     * A builder that builds instances of {@code TextFacet} and adds them to a consumer on {@link #endTextFacet()}.
     */
    public final static class Adder<B> extends AbstractBuilder<Adder<B>> {

        private final Function<TextFacet, B> addFunction;

        /**
         * The function receives the built facet and returns the parent builder for further
         * chaining.
         */
        public Adder(Function<TextFacet, B> addFunction) {
            this.addFunction = addFunction;
        }

        /**
         * Ends the text facet and adds it to the content or returns the parent builder
         * <p>
         * return the parent builder
         */
        public B endTextFacet() {
            return addFunction.apply(build());
        }

    }

}
