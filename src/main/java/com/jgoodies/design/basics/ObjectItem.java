package com.jgoodies.design.basics;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.base.Strings;
import com.jgoodies.common.bean.Bean;
import com.jgoodies.common.display.Displayable;
import com.jgoodies.common.jsdl.icon.IconValue;

import java.awt.event.ActionEvent;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Maintains the status or itemized information of an object,
 * for example with unique number, with name, and/or with description.
 * These pairs of label and value are displayed in views
 * that show status information or to itemize information about an object.
 * 
 */
public interface ObjectItem {

	// Interface Definition
	////////////////////////////////////////////////////////////
	
	public static final String PROPERTY_LABEL 		= "label";
	public static final String PROPERTY_TEXT 		= "text";
	public static final String PROPERTY_ICON 		= "icon";
	public static final String PROPERTY_STATE 		= "state";
	

	// Property Accessors
	////////////////////////////////////////////////////////////
	
	/**
	 * Returns the object icon that represents the label.
	 * 
	 * @return the label icon.
	 */
	IconValue getIcon();
	
	/**
	 * Returns the label string.
	 * 
	 * @return the label string
	 */
	String getLabel();

	/**
	 * Returns whether the label is displayed.
	 * 
	 * @return the label visibility flag
	 */
	boolean isLabelVisible();	
	
	/**
	 * Returns the text string.
	 * 
	 * @return the text string.
	 */
	String getText();
	
	/**
	 * Returns the value's semantic state.
	 * 
	 * @return the state
	 */
	ValueState getState();
	
	/**
	 * Returns an optional action event handler that is run when the object is triggered.
	 * Applies to buttons and labels with link behavior.
	 * 
	 * @return an action event handler that is run when the object is triggered.
	 */
	Consumer<ActionEvent> getOnAction();

	
	// Nested Default Implementation
	////////////////////////////////////////////////////////////

	public static final class DefaultObjectItem extends Bean implements ObjectItem {

		// Instance Fields
		////////////////////////////////////////////////////////////

		private IconValue    icon;
		private String     label;
		/**
		 * Labels are shown by default; only hideLabel or labelVisible(false) turns them off.
		 */
		private boolean    labelVisible = true;
		private String     text;
		private ValueState state = ValueState.NONE;
		
		private Consumer<ActionEvent> onAction;
		
		// Property Accessors
		////////////////////////////////////////////////////////////

		@Override
		public IconValue getIcon() {
			return icon;
		}

		public void setIcon( IconValue newValue ) {
			var oldValue = icon; icon = newValue;
			firePropertyChange( PROPERTY_ICON, oldValue, newValue );
		}

		@Override
		public String getLabel() {
			return label;
		}

		public void setLabel( String newValue ) {
			String oldValue = label; label = newValue;
			firePropertyChange( PROPERTY_LABEL,  oldValue, newValue );
		}

		@Override
		public boolean isLabelVisible() {
			return labelVisible;
		}

		public void setLabelVisible( boolean newValue ) {
			// No property change is fired here, unlike the other setters, so listeners are not
			// told when visibility changes.
			labelVisible = newValue;
		}
		
		@Override
		public String getText() {
			return text;
		}

		public void setText( String newValue ) {
			String oldValue = text; text = newValue;
			firePropertyChange( PROPERTY_TEXT, oldValue, newValue);
		}

		@Override
		public ValueState getState() {
			return state;
		}

		public void setState( ValueState newValue ) {
			// Same non-null rule as KeyValue: getState never returns null, and the default is
			// NONE.
			Preconditions.checkNotNull(newValue, "The %s must not be null.", "state");
			ValueState oldValue = state; state = newValue;
			firePropertyChange( PROPERTY_STATE, oldValue, newValue);
		}
		
		@Override
		public Consumer<ActionEvent> getOnAction() {
			return onAction;
		}

		public void setOnAction(Consumer<ActionEvent> handler) {
			// No change event is fired for the handler. It may be null, since it is optional.
			this.onAction = handler;
		}
		
		
		
		// Implementing the Object API
		////////////////////////////////////////////////////////////

		@Override
		public String toString() {
			var s =	new StringBuilder();
			// The prefix says "DefaultObjectStatus". labelVisible and onAction are not included.
			s.append("DefaultObjectStatus [");
			s.append("label=").append(label).append(", ");
			s.append("text=").append(text).append(", ");
			s.append("icon=").append(icon).append(", ");
			s.append("state=").append(state).append("]");
			return s.toString();
		}

	}

	// Nested Abstract Builder
	////////////////////////////////////////////////////////////
	
	static abstract class AbstractBuilder<B extends AbstractBuilder<?>> {
	
		/**
		 * A single shared instance is used: build returns this object itself, so later builder
		 * calls still change it.
		 */
		private final DefaultObjectItem target;

		// Constructors
		////////////////////////////////////////////////////////////

		protected AbstractBuilder() {
			target = new DefaultObjectItem();
		}

		// Builder API
		////////////////////////////////////////////////////////////
	
		public B label( String format, Object ... args ) {
			target.setLabel(Strings.get(format, args));
			return (B) this;	
		}
	
		public B label( Displayable displayable) {
			// Delegates to the format variant with no args.
			return label(displayable.getDisplayString());
		}
	
		/**
		 * Sets the hidden label.
		 * Might be used for accessibility.
		 * 
		 * @param format  the label with placeholder entries like "%s" for arguments
		 * @param args  the arguments to the label placeholders
		 * @return this builder for chaining calls..
		 */
		public B hiddenLabel( String format, Object ... args ) {
			// Sets the label and hides it in one step. The text is kept for non-visual use, for
			// example accessibility.
			target.setLabel(Strings.get(format, args));
			return hideLabel();	
		}
	
		public B labelVisible( boolean value ) {
			target.setLabelVisible(value);
			return (B) this;	
		}
	
		/**
		 * Hides the label.
		 * Might be used for accessibility.
		 * 
		 * @return this builder for chaining calls..
		 */
		public B hideLabel() {
			return labelVisible(false);	
		}
	
		public B text( String format, Object ... args ) {
			target.setText(Strings.get(format, args));
			return (B) this;	
		}
		
		public B text( Displayable displayable) {
			target.setText(displayable.getDisplayString());
			return (B) this;
		}
	
		public B number( String number, String unit) {
			target.setText(number + "\u202F" + unit);
			return (B) this;
		}

		public B number( int number, String unit) {
			target.setText(number + "\u202F" + unit);
			return (B) this;
		}
	
		public B icon( IconValue value) {
			target.setIcon(value);
			return (B) this;
		}
	
		public B state( ValueState value) {
			target.setState(value);
			return (B) this;
		}
	
		public B onAction( Consumer<ActionEvent> value ) {
			target.setOnAction(value);
			return (B) this;
		}
	
		protected ObjectItem build() {
			return target;
		}

	}

	// Nested Default Builder
	////////////////////////////////////////////////////////////
	
	public static final class Builder extends AbstractBuilder<Builder> {

		@Override
		public ObjectItem build() {
			return super.build();
		}

	}

	// Nested Default Adder: Builder for building and adding to a parent
	////////////////////////////////////////////////////////////
	
	public static final class Adder<B> extends AbstractBuilder<Adder<B>> {

		private final Function<ObjectItem, B> addFunction;

		// Constructors
		////////////////////////////////////////////////////////////

		public Adder( Function<ObjectItem, B> addFunction ) {
			super();
			this.addFunction = addFunction;
		}

		// Adder API
		////////////////////////////////////////////////////////////

		/**
		 * Completes and builds the object item,
		 * adds it to the parent builder and returns the parent.
		 * 
		 * @return the item's receiving builder.
		 */
		public B endItem() {
			// Builds the item and hands it to the parent; the parent's return value continues the
			// chain.
			return addFunction.apply(build());
		}

	}

}
