package com.jgoodies.design.content.facets;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.base.Strings;
import com.jgoodies.common.bean.Bean;
import com.jgoodies.common.display.Displayable;
import com.jgoodies.common.jsdl.icon.IconValue;
import com.jgoodies.common.jsdl.internal.CommonFormats;
import com.jgoodies.design.basics.ValueState;

import java.awt.event.ActionEvent;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * An item that can show icon, label, text, and state.<br>
 *
 * <B>Instantiation</b><br>
 *
 * Use {@link Builder} to {@link Builder#build() build} instances.
 * The following example builds an item that shows a lock icon,
 * that is styled as SECURE, and triggers a handler when clicking it.<br>
 *
 * <pre>
 * ObjectItem securityItem = new ObjectItem.Builder()
 *     .label(PresentationModelMessages.PROPERTY_SECURITY)
 *     .icon(SecurityLevel.IconTypes.SECURE_16_REG)
 *     .text(SecurityLevel.SECURE)
 *     .state(SECURE)
 *     .onAction(e -> securityAction())
 *     .build();
 * </pre>
 *
 * You can also use {@link Adder} to {@link Adder#endItem() end item}
 * and add the item to it's parent content in one call as shown below:<br>
 *
 * <pre>
 * new DefaultContentPanel()
 *     .beginItem()
 *         .label(PresentationModelMessages.PROPERTY_SECURITY)
 *         .icon(DefaultContentTypes.IconTypes.SECURITY_REG)
 *         .text(SecurityLevel.SECURE)
 *         .onAction(e -> securityAction())
 *     .endItem()
 *     ...;
 * </pre>
 *
 * <b>Examples</b><br>
 *
 * Example 1: an item that shows the label and text values as well as an icon.
 * The item does not contain an action to process user clicks on it.<br>
 *
 * <pre>
 * new ObjectItem.Builder()
 *     .label("Method")
 *     .text("Policy")
 *     .icon(ActivityTypes.ACTIONPOLICY)
 *     .build();
 * </pre>
 *
 * Example 2: an item that shows the text and icon values only.
 * It displays the state in a color that depends on the severity of the state
 *  Additionally, it provides an action to process user clicks on it.<br>
 * <pre>
 * new ObjectItem.Builder()
 *     .hiddenLabel("Client")
 *     .icon(ActivityTypes.ENVIRONMENT_16_REG)
 *     .text(activityRun.getHost())
 *     .state(VALUE)
 *     .onAction(e -> log(e))
 *     .build();
 * </pre>
 *
 * Example 3: an item that shows the text and icon values.
 * It displays the state in a color that shows that the item has been updated
 * Additionally, it provides an action to process user clicks on it.<br>
 * <pre>
 * new ObjectItem.Builder()
 *     .label("Open")
 *     .icon(SimpleIconType.OPEN_FOLDER)
 *     .text(blueprint.getOpenConfigFile())
 *     .state(NEW_VALUE)
 *     .onAction(e -> log(e))
 *     .build();
 * </pre>
 *
 * <b>Thread safety:</b> Instances of this type are not thread-safe.<br>
 *
 */
public interface ObjectItem {

    /**
     * The name of the label property
     */
    public static final String PROPERTY_LABEL = "label";

    /**
     * The name of the text property
     */
    public static final String PROPERTY_TEXT = "text";

    /**
     * The name of the icon property
     */
    public static final String PROPERTY_ICON = "icon";

    /**
     * The name of the state property
     */
    public static final String PROPERTY_STATE = "state";

    /**
     * Returns the icon shown by the item.
     *
     * @return the icon shown by the item
     */
    public IconValue getIcon();

    /**
     * Returns the label shown by the item.
     *
     * @return the label shown by the item
     */
    public String getLabel();

    /**
     * Returns true if the label is visible, otherwise false.
     *
     * @return true if the label is visible, otherwise false
     */
    public boolean isLabelVisible();

    /**
     * Returns the text shown by the item.
     *
     * @return the text shown by the item
     */
    public String getText();

    /**
     * Returns the state shown by the item.
     *
     * @return the state shown by the item
     */
    public ValueState getState();

    /**
     * Returns the action that gets invoked when clicking on the item.
     *
     * @return the action that gets invoked when clicking on the item
     */
    public Consumer<ActionEvent> getOnAction();

    /**
     * A default-implementation of the {@link ObjectItem} element.
     */
    public final static class DefaultObjectItem extends Bean implements ObjectItem {

        // Fields =================================================

        private IconValue icon;

        /**
         * The label is kept even while hidden, so a hidden label can still be read back through
         * getLabel.
         */
        private String label;

        /**
         * Labels are shown unless a builder or caller turns them off explicitly.
         */
        private boolean labelVisible = true;

        private String text;

        /**
         * Starts at NONE rather than null because setState rejects null; getState therefore never
         * returns null.
         */
        private ValueState state = ValueState.NONE;

        /**
         * May stay null, meaning the item has no click handler.
         */
        private Consumer<ActionEvent> onAction;

        // Implementing the Element Interface ========================

        @Override
        public IconValue getIcon() {
            return icon;
        }

        public void setIcon(IconValue newValue) {
            // The old value is captured before assignment so listeners receive both values in the
            // change event.
            IconValue oldValue = icon;
            icon = newValue;
            firePropertyChange(PROPERTY_ICON, oldValue, newValue);
        }

        @Override
        public String getLabel() {
            return label;
        }

        /**
         * Fires a change event for the label; the visibility flag below fires none.
         */
        public void setLabel(String newValue) {
            String oldValue = label;
            label = newValue;
            firePropertyChange(PROPERTY_LABEL, oldValue, newValue);
        }

        @Override
        public boolean isLabelVisible() {
            return labelVisible;
        }

        /**
         * No property change is fired, so listeners are not told when label visibility changes.
         */
        public void setLabelVisible(boolean newValue) {
            labelVisible = newValue;
        }

        @Override
        public String getText() {
            return text;
        }

        public void setText(String newValue) {
            String oldValue = text;
            text = newValue;
            firePropertyChange(PROPERTY_TEXT, oldValue, newValue);
        }

        @Override
        public ValueState getState() {
            return state;
        }

        public void setState(ValueState newValue) {
            // Null is rejected here so the NONE default can never be replaced by null.
            Preconditions.checkNotNull(newValue, "The %s must not be null.", "state");
            ValueState oldValue = state;
            state = newValue;
            firePropertyChange(PROPERTY_STATE, oldValue, newValue);
        }

        @Override
        public Consumer<ActionEvent> getOnAction() {
            return onAction;
        }

        /**
         * Replacing the handler fires no property change event.
         */
        public void setOnAction(Consumer<ActionEvent> handler) {
            onAction = handler;
        }

        // Overriding Object ===========================

        @Override
        public String toString() {
            return String.format(
                    "DefaultObjectItem [icon=%s, label=%s, labelVisible=%s, text=%s, state=%s]",
                    icon,
                    label,
                    labelVisible,
                    text,
                    state);
        }

    }

    /**
     * Collects and sets the item data.
     */
    public static abstract class AbstractBuilder<B extends AbstractBuilder<?>> {

        /**
         * Every setter writes straight into this one instance, and build returns it without
         * copying, so calls after build still change the built item.
         */
        private final DefaultObjectItem target = new DefaultObjectItem();

        /**
         * Sets the label of this item.
         *
         * @param str  format string following the rules for {@link String#format(String, Object...)}
         * @param args arguments referenced by the format specifiers in the format string
         * @return this builder to allow chaining
         */
        public B label(String str, Object... args) {
            // Strings.get applies the format arguments, so a label such as "%s items" with 3
            // yields "3 items".
            target.setLabel(Strings.get(str, args));
            // The unchecked cast relies on B being the concrete subclass, as Builder and Adder
            // declare it.
            return (B) this;
        }

        /**
         * Sets the label of this item to the display string of the given displayable.
         *
         * @param displayable provides the label
         * @return this builder to allow chaining
         */
        public B label(Displayable displayable) {
            // The display string is passed as the format, so any percent sign in it is read as a
            // format specifier.
            return label(displayable.getDisplayString());
        }

        /**
         * Sets the label of this item and hides it.
         *
         * @param str  format string following the rules for {@link String#format(String, Object...)}
         * @param args arguments referenced by the format specifiers in the format string
         * @return this builder to allow chaining
         */
        public B hiddenLabel(String str, Object... args) {
            // Sets the label first and then hides it; the label text is still kept.
            target.setLabel(Strings.get(str, args));
            hideLabel();
            return (B) this;
        }

        /**
         * Sets the label of this item to the display string of the given displayable and hides it.
         *
         * @param displayable provides the label
         * @return this builder to allow chaining
         */
        public B hiddenLabel(Displayable displayable) {
            // Reuses label(Displayable), so the same format rules apply to the display string.
            label(displayable);
            hideLabel();
            return (B) this;
        }

        /**
         * Sets whether the label is visible.
         *
         * @param value true to show the label, false to hide it
         * @return this builder to allow chaining
         */
        public B labelVisible(boolean value) {
            target.setLabelVisible(value);
            return (B) this;
        }

        /**
         * Hides the label.
         *
         * @return this builder to allow chaining
         */
        public B hideLabel() {
            // Same as labelVisible(false), kept as a shorthand for chaining.
            return labelVisible(false);
        }

        /**
         * Sets the text of this item.
         *
         * @param str  format string following the rules for {@link String#format(String, Object...)}
         * @param args arguments referenced by the format specifiers in the format string
         * @return this builder to allow chaining
         */
        public B text(String str, Object... args) {
            target.setText(Strings.get(str, args));
            return (B) this;
        }

        /**
         * Sets the text of this item to the display string of the given displayable.
         *
         * @param displayable provides the text
         * @return this builder to allow chaining
         */
        public B text(Displayable displayable) {
            // Unlike label(Displayable), the display string is set directly and is not used as a
            // format.
            target.setText(displayable.getDisplayString());
            return (B) this;
        }

        /**
         * Sets the text of this item to the formatted number with the given unit.
         *
         * @param value the number to format
         * @param unit  the unit of the number
         * @return this builder to allow chaining
         */
        public B number(String value, String unit) {
            // The result replaces any text set earlier, since number and text both write the text
            // property.
            target.setText(CommonFormats.formatNumber(value, unit));
            return (B) this;
        }

        /**
         * Sets the text of this item to the formatted number with the given unit.
         *
         * @param value the number to format
         * @param unit  the unit of the number
         * @return this builder to allow chaining
         */
        public B number(long value, String unit) {
            // Overrides any earlier text or number call; the last call wins.
            target.setText(CommonFormats.formatNumber(value, unit));
            return (B) this;
        }

        /**
         * Sets the icon of this item.
         *
         * @param value the icon to set
         * @return this builder to allow chaining
         */
        public B icon(IconValue value) {
            target.setIcon(value);
            return (B) this;
        }

        /**
         * Sets the state of this item.
         *
         * @param value the state to set
         * @return this builder to allow chaining
         */
        public B state(ValueState value) {
            // Passing null fails here at once, because setState requires a non-null state.
            target.setState(value);
            return (B) this;
        }

        /**
         * Sets the action that gets invoked when clicking on the item.
         *
         * @param value the action handler
         * @return this builder to allow chaining
         */
        public B onAction(Consumer<ActionEvent> value) {
            target.setOnAction(value);
            return (B) this;
        }

        /**
         * Protected method to build instances
         *
         * @return the gathered instance
         */
        protected ObjectItem build() {
            // Returns the live target rather than a copy, so calling build twice gives the same
            // instance.
            return target;
        }

    }

    /**
     * A builder that builds instances of {@code ObjectItem}.
     */
    public final static class Builder extends AbstractBuilder<Builder> {
        @Override
        public ObjectItem build() {
            // Widens build to public for standalone use; the parent keeps it protected so only
            // subclasses expose it.
            return super.build();
        }
    }

    /**
     * A builder that builds instances of {@code ObjectItem} and adds them to a consumer on {@link #endItem()}.
     */
    public final static class Adder<B> extends AbstractBuilder<Adder<B>> {

        private final Function<ObjectItem, B> addFunction;

        /**
         * The function receives the finished item and returns the caller's builder so the chain
         * can continue.
         */
        public Adder(Function<ObjectItem, B> addFunction) {
            this.addFunction = addFunction;
        }

        /**
         * Ends the item and adds it to the content or returns the parent builder
         *
         * @return the result of the add function
         */
        public B endItem() {
            // Hands the live item to the parent; later builder calls would still change that item.
            return addFunction.apply(build());
        }

    }

}
