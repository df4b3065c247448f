package com.jgoodies.design.basics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

/**
 * Maintains a list of tags associated with an element
 * that is displayed in user interface views.
 * 
 */
public interface TaggedElement {

	/**
	 * Returns the list of tags associated with this element.
	 * 
	 * @return the tags associated with this element.
	 */
	List<Object> getTags();
	
	
	public void addTags(Object ... tags);
	
	public void addTags(List<Object> tags);
	

	/**
	 * Maps the list of tags to a stream of tags, that the tags can be read conveniently.
	 * This is often more convenient and readable then using {@link #getTags()} when performing checks on single fields.
	 * 
	 * @return the stream of tags.
	 */
	default Stream<Object> tags() {
			return getTags().stream();
	}
	
	/**
	 * Checks if the provided tag is included in the list of tags.
	 * 
	 * @param tag  the tag to check
	 * @return whether the provided tag is included in the list of tags.
	 */
	default boolean isTagged(Object tag) {
		// Matching uses identity (==), not equals, so an equal but distinct tag object does not
		// count.
		return tags().anyMatch(t -> t == tag);
	}



	// Nested Implementation
	////////////////////////////////////////////////////////////
	
	public static class DefaultTaggedElement implements TaggedElement {

		// Instance Fields
		////////////////////////////////////////////////////////////

		private final List<Object> tags = new ArrayList<>();

		// Implementing Interface TaggedElement
		////////////////////////////////////////////////////////////

		@Override
		public final List<Object> getTags() {
			// Callers get a read-only view; tags can be added only through addTags.
			return Collections.unmodifiableList(this.tags);
		}

		@Override
		public final void addTags(Object ... tags) {
			addTags(Arrays.asList(tags));
		}

		@Override
		public final void addTags(List<Object> tags) {
			// Duplicates and null elements are kept as given; the order of insertion is preserved.
			this.tags.addAll(tags);
		}

	}

}
