/*
 * Holds a hub model made of an orientation, an optional header and an ordered list of sections,
 * and publishes each change as a bound property event through the Bean superclass. The constructor
 * is private, so instances come only from the nested Builder, which writes straight into one
 * target hub and hands that same object out from build. Every section edit ends in an event on the
 * sections property whose new value is a read-only view of the list, and moves reuse the insert
 * path so a move fires one event. The tiles stream walks the sections in list order.
 */
package com.jgoodies.fluent.tiles;

import static com.jgoodies.common.base.Preconditions.checkNotNull;

import com.jgoodies.common.bean.Bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Stream;

/**
 * A "home" or "start" container in which
 * you can set a header and a list of tile sections.
 */
public final class Hub
	extends Bean
{

	/**
	 * The layout orientation of the hub sections.
	 */
	public enum Orientation {

		/**
		 * Arrange the sections vertically.
		 */
		VERTICAL,

		/**
		 * Arrange the sections horizontally.
		 */
		HORIZONTAL;

		/**
		 * Maps VERTICAL to HORIZONTAL and the only other value, HORIZONTAL, to VERTICAL.
		 */
		public Orientation reversed() {
			return this == VERTICAL
					? HORIZONTAL
					: VERTICAL;
		}

	}


	// Property Names
	public static final String PROPERTY_ORIENTATION="orientation";
	public static final String PROPERTY_HEADER="header";
	public static final String PROPERTY_SECTIONS = "sections";


	// State
	private final List<HubSection> sections = new ArrayList<>();
	/**
	 * Starts horizontal and can never become null, since the setter rejects null.
	 */
	private  Orientation orientation = Orientation.HORIZONTAL;
	/**
	 * Null until set, and the setter accepts null as well.
	 */
	private  String header;


	// Instantiation
	// *****************************************************************

	private Hub () {
	}


	// Accessors
	// *****************************************************************

	/**
	 * {@return the layout orientation of the sections on this hub}
	 */
	public Orientation getOrientation() {
		return orientation;
	}


	public void setOrientation(Orientation newValue) {
		checkNotNull(newValue, "The %s must not be null.", PROPERTY_ORIENTATION);
		Orientation oldValue = orientation;
		orientation = newValue;
		firePropertyChange(PROPERTY_ORIENTATION, oldValue, newValue);
	}

	/**
	 * {@return the header on this hub}
	 */
	public String getHeader() {
		return header;
	}

	public void setHeader(String newValue) {
		String oldValue = header;
		header = newValue;
		firePropertyChange(PROPERTY_HEADER, oldValue, newValue);
	}


	// Sections
	// *****************************************************************

	public List<HubSection> getSections() {
		// A read-only view over the live list, so callers see later edits, but any attempt to
		// modify it throws UnsupportedOperationException.
		return Collections.unmodifiableList(sections);
	}


	public Hub addSection(HubSection section) {
		checkNotNull(section, "The %s must not be null.", "section");
		sections.add(section);
		// The list changes in place, so there is no earlier snapshot to report; null is passed as
		// the old value and listeners should re-read the new view.
		firePropertyChange(PROPERTY_SECTIONS, null, getSections());
		return this;
	}

	/**
	 * The index follows List.add: 0 up to the current size inclusive, otherwise
	 * IndexOutOfBoundsException is thrown before any event.
	 */
	public void addSection(int index, HubSection section) {
		checkNotNull(section, "The %s must not be null.", "section");
		sections.add(index, section);
		firePropertyChange(PROPERTY_SECTIONS, null, getSections());
	}


	public void removeSection(HubSection section) {
		checkNotNull(section, "The %s must not be null.", "section");
		// Removes the first equal element; the event fires even when the section was not in the
		// list.
		sections.remove(section);
		firePropertyChange(PROPERTY_SECTIONS, null, getSections());
	}

	public void clearSections() {
		sections.clear();
		firePropertyChange(PROPERTY_SECTIONS, null, getSections());
	}


	// Moving Sections
	// *****************************************************************

	public void moveSectionUp(int oldIndex) {
		int newIndex = oldIndex - 1;
		// Removing directly on the list fires no event, so the reinsert through addSection
		// produces the single event for the move. Example: [A, B, C] with oldIndex 2 removes C and
		// inserts it at 1, giving [A, C, B].
		HubSection section = sections.remove(oldIndex);
		addSection(newIndex, section);
	}

	public void moveSectionDown(int oldIndex) {
		int newIndex = oldIndex + 1;
		// The new index counts in the shortened list: [A, B, C] with oldIndex 0 removes A, leaving
		// [B, C], then inserts it at 1 for [B, A, C].
		HubSection section = sections.remove(oldIndex);
		addSection(newIndex, section);
	}

	// Utilities
	// *****************************************************************

	/**
	 * Returns a stream of the tiles in all sections.
	 */
	public Stream<Tile> tiles() {
		return sections.stream().flatMap(HubSection::tiles);
	}


	// Builder
	// *****************************************************************

	public static final class Builder {

		/**
		 * Every setter call lands on this one instance, and build returns it rather than a copy,
		 * so later builder calls still change a hub that was already returned.
		 */
		private final Hub target = new Hub();


		public Builder orientation(Orientation value) {
			target.setOrientation(value);
			return this;
		}

		public Builder horizontal() {
			return orientation(Orientation.HORIZONTAL);
		}

		public Builder vertical() {
			return orientation(Orientation.VERTICAL);
		}

		/**
		 * The text is a String.format pattern, so a literal percent sign must be written as %%.
		 */
		public Builder header(String text, Object... args) {
			target.setHeader(String.format(text, args));
			return this;
		}


		/**
		 * Hands add to the section adder as its callback, so a finished section goes through the
		 * same null check and append as a direct add.
		 */
		public HubSection.Adder<Builder> beginSection() {
			return new HubSection.Adder<>(this::add);
		}

		public Builder add(HubSection section) {
			checkNotNull(section, "The %s must not be null.", "section");
			target.addSection(section);
			return this;
		}

		public Builder addAll(HubSection... sections) {
			checkNotNull(sections, "The %s must not be null.", "sections");
			return addAll(Arrays.asList(sections));
		}

		public Builder addAll(List<HubSection> sections) {
			checkNotNull(sections, "The %s must not be null.", "sections");
			for(HubSection section : sections) {
				add(section);
			}
			return this;
		}

		public <E> Builder addEach(Iterable<E> elements, Function<E, HubSection> elementToSection) {
			// Each mapped section is checked and added in turn, so a null result throws after the
			// earlier sections are already in the hub.
			elements.forEach(element -> add(elementToSection.apply(element)));
			return this;
		}

		public <E> Builder addEach(Stream<E> stream, Function<E, HubSection> elementToSection) {
			stream.forEach(element -> add(elementToSection.apply(element)));
			return this;
		}

		public Hub build() {
			return target;
		}

	}

}
