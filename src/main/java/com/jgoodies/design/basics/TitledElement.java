package com.jgoodies.design.basics;

import com.jgoodies.common.base.Strings;
import com.jgoodies.design.content.form.renderer.SimpleFormRenderer;

/**
 * Maintains a title for an element
 * that is displayed in user interface views.
 * 
 */
public interface TitledElement extends TaggedElement {

	/**
	 * Returns the title of this element.
	 * 
	 * @return the title of this element.
	 */
	String getTitle();

	/**
	 * Returns whether this element should display the title.
	 * Default implementation returns <tt>true</tt> if the title is not blank and not hidden using the tag {@link SimpleFormRenderer.Tags#HIDE_TITLE}.
	 * 
	 * @return <tt>true</tt> if this element should display the title.
	 */
	default boolean isTitleVisible() {
		// Both conditions must hold: a null or whitespace-only title is never shown, even without
		// the HIDE_TITLE tag.
		return Strings.isNotBlank(getTitle()) && !isTagged(SimpleFormRenderer.Tags.HIDE_TITLE);
	}

	
	
	// Nested Implementation
	////////////////////////////////////////////////////////////
	
	public static class DefaultTitledElement extends DefaultTaggedElement implements TitledElement {

		// Instance Fields
		////////////////////////////////////////////////////////////

		private String title;

		// Implementing Interface TitledElement
		////////////////////////////////////////////////////////////

		@Override
		public final String getTitle() {
			return title;
		}

		public final void setTitle(String title) {
			this.title = title;
		}

	}

}
