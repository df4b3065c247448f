package com.jgoodies.design.basics;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.base.Strings;
import com.jgoodies.common.bean.Bean;
import com.jgoodies.common.display.Displayable;

import java.util.function.Function;

/**
 * Maintains the status or itemized information of an object,
 * for example with unique number, with name, and/or with description.
 * These pairs of label and value are displayed in views
 * that show status information or to itemize information about an object.
 * 
 */
public interface KeyValue {

	// Interface Definition
	////////////////////////////////////////////////////////////
	
	public static final String PROPERTY_LABEL 		= "label";
	public static final String PROPERTY_TEXT 		= "text";
	public static final String PROPERTY_STATE 		= "state";
	

	// Property Accessors
	////////////////////////////////////////////////////////////
	
	/**
	 * Returns the label string.
	 * 
	 * @return the label string
	 */
	String getLabel();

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

	
	// Nested Default Implementation
	////////////////////////////////////////////////////////////

	public static final class DefaultKeyValue extends Bean implements KeyValue {

		// Instance Fields
		////////////////////////////////////////////////////////////

		private String     label;
		private String     text;
		private ValueState state = ValueState.NONE;

		// Property Accessors
		////////////////////////////////////////////////////////////

		@Override
		public String getLabel() {
			return label;
		}

		public void setLabel( String newValue ) {
			// The old value is captured before the assignment so listeners receive the real before
			// and after values.
			String oldValue = label; label = newValue;
			firePropertyChange( PROPERTY_LABEL,  oldValue, newValue );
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
			// A null state is rejected so that getState never returns null; the default is NONE.
			Preconditions.checkNotNull(newValue, "The %s must not be null.", "state");
			ValueState oldValue = state; state = newValue;
			firePropertyChange( PROPERTY_STATE, oldValue, newValue);
		}
		
		
		// Implementing the Object API
		////////////////////////////////////////////////////////////

		@Override
		public String toString() {
			StringBuilder s =	new StringBuilder();
			s.append("DefaultKeyValue [");
			s.append("label=").append(label).append(", ");
			s.append("text=").append(text).append(", ");
			s.append("state=").append(state).append("]");
			return s.toString();
		}

	}

	// Nested Abstract Builder
	////////////////////////////////////////////////////////////
	
	static abstract class AbstractBuilder<B extends AbstractBuilder<?>> {
	
		/**
		 * Every call writes into one instance, and build returns that same instance rather than a
		 * copy. Calling setters after build therefore changes the already returned key-value.
		 */
		private final DefaultKeyValue target;

		// Constructors
		////////////////////////////////////////////////////////////

		protected AbstractBuilder() {
			this.target = new DefaultKeyValue();
		}

		// Builder API
		////////////////////////////////////////////////////////////
	
		public B label( String format, Object ... args ) {
			target.setLabel(Strings.get(format, args));
			return (B) this;	
		}
	
		public B label( Displayable displayable) {
			// This routes through label(String, Object...) with no args, so the display string is
			// treated as a format.
			return label(displayable.getDisplayString());
		}
	
		public B text( String format, Object ... args ) {
			target.setText(Strings.get(format, args));
			return (B) this;	
		}
		
		public B text( Displayable displayable) {
			// Unlike label(Displayable), the display string is set directly and never passed
			// through format handling.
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
	
		public B state( ValueState value) {
			target.setState(value);
			return (B) this;
		}

		protected KeyValue build() {
			return target;
		}

	}

	// Nested Default Builder
	////////////////////////////////////////////////////////////
	
	public static final class Builder extends AbstractBuilder<Builder> {

		@Override
		public KeyValue build() {
			return super.build();
		}

	}

	// Nested Default Adder: Builder for building and adding to a parent
	////////////////////////////////////////////////////////////
	
	public static final class Adder<B> extends AbstractBuilder<Adder<B>> {

		/**
		 * This function receives the finished key-value and returns the parent builder.
		 */
		private final Function<KeyValue, B> addFunction;

		// Constructors
		////////////////////////////////////////////////////////////

		public Adder( Function<KeyValue, B> addFunction ) {
			super();
			this.addFunction = addFunction;
		}

		// Adder API
		////////////////////////////////////////////////////////////

		/**
		 * Completes and builds the key-value,
		 * adds it to the parent builder and returns the parent.
		 * 
		 * @return the key-value receiving builder.
		 */
		public B endKeyValue() {
			// The built item is handed to the parent through addFunction, and the result of that
			// function is what chaining continues on.
			return addFunction.apply(build());
		}

	}

}
