/*
 * Models a tile that shows a title, an optional subtitle, a number text and a number unit, each
 * stored as a string and announced as a bound property change on every set. New tiles start wide
 * and in the default state. The shared AbstractBuilder writes into a target made by createTarget
 * and returns itself typed as B for chaining. Builder yields the tile from build, while Adder
 * passes the built tile to a callback and returns that callback's result, so a section builder can
 * keep chaining after endTile.
 */
package com.jgoodies.fluent.tiles;

import com.jgoodies.common.base.Strings;
import com.jgoodies.common.jsdl.internal.CommonFormats;

import java.util.function.Function;

/**
 * A tile that abstracts a single object with a title, optional subtitle and
 * a number.
 */
public final class ObjectTile
	extends AbstractTile
{

	// Property Names
	public static final String PROPERTY_TITLE="title";
	public static final String PROPERTY_SUBTITLE="subtitle";
	public static final String PROPERTY_NUMBER="number";
	public static final String PROPERTY_NUMBER_UNIT="numberUnit";

	// State
	private String title;
	private String subtitle;
	private String number;
	private String numberUnit;


	// Instantiation
	// *****************************************************************

	public ObjectTile() {
		// The DEFAULT state is the one MaterialFluentResources paints with the theme accent and
		// white text.
		setSize(Size.WIDE);
		setState(TileState.DEFAULT);
	}

	// Accessors
	// *****************************************************************

	/**
	 * {@return the title on this tile}
	 */
	public String getTitle() {
		return title;
	}

	public void setTitle(String newValue) {
		String oldValue = title;
		title = newValue;
		firePropertyChange(PROPERTY_TITLE, oldValue, newValue);
	}

	/**
	 * Formats the text and arguments with Strings.get before delegating, so both title setters
	 * fire the same title event.
	 */
	public void setTitle(String text, Object... args) {
		setTitle(Strings.get(text, args));
	}


	/**
	 * {@return the subtitle on this tile}
	 */
	public String getSubtitle() {
		return subtitle;
	}


	public void setSubtitle(String newValue) {
		String oldValue = subtitle;
		subtitle = newValue;
		firePropertyChange(PROPERTY_SUBTITLE, oldValue, newValue);
	}


	public void setSubtitle(String text, Object... args) {
		setSubtitle(Strings.get(text, args));
	}


	/**
	 * {@return the number on this tile}
	 */
	public String getNumber() {
		return number;
	}


	public void setNumber(String newValue) {
		String oldValue = number;
		number = newValue;
		firePropertyChange(PROPERTY_NUMBER, oldValue, newValue);
	}


	public String getNumberUnit() {
		return numberUnit;
	}


	public void setNumberUnit(String newValue) {
		String oldValue = numberUnit;
		numberUnit = newValue;
		firePropertyChange(PROPERTY_NUMBER_UNIT, oldValue, newValue);
	}


	// Builder
	// *****************************************************************

	public static abstract class AbstractBuilder<B extends AbstractBuilder<?>>
			extends AbstractTile.AbstractBuilder<ObjectTile, B>
	{

		/**
		 * Package-private, so only builders in this package can extend it.
		 */
		AbstractBuilder() {
		}


		@Override
		protected ObjectTile createTarget() {
			return new ObjectTile();
		}


		public B title(String str, Object... args) {
			target.setTitle(str, args);
			// The unchecked cast holds because each subclass names itself, or Adder<B>, as B.
			return (B) this;
		}


		/**
		 * Lets callers pass any value with a formatter; the formatter's result is stored as the
		 * title without further formatting.
		 */
		public <T> B title(T object, Function<T, String> formatter) {
			target.setTitle(formatter.apply(object));
			return (B) this;
		}


		public B subtitle(String str, Object... args) {
			target.setSubtitle(str, args);
			return (B) this;
		}


		public B subtitleItems(Object... items) {
			return subtitle(CommonFormats.joinWithDots(items));
		}


		public B subtitleBreadcrumbs(Object... pathNodes) {
			return subtitle(CommonFormats.joinWithSlashes(pathNodes));
		}


		public B number(String str, Object... args) {
			target.setNumber(Strings.get(str, args));
			return (B) this;
		}


		public <T> B number(T obj, Function<T, String> formatter) {
			return number(formatter.apply(obj));
		}


		/**
		 * Formats the long through CommonFormats first, because the tile keeps its number as text.
		 */
		public B number(long value) {
			return number(CommonFormats.formatNumber(value));
		}


		public B numberUnit(String value) {
			target.setNumberUnit(value);
			return (B) this;
		}


	}


	/**
	 * A builder to add object tiles to a hub section.
	 *
	 * @param <B> the type of the section builder allow you to continue
	 *            building the section, e.g. beginning the next object tile
	 *            or ending the section
	 */
	public static final class Adder<B>
			extends AbstractBuilder<Adder<B>>
	{

		/**
		 * Receives the finished tile and returns the object that endTile hands back to the caller.
		 */
		private final Function<ObjectTile, B> addFunction;


		public Adder(Function<ObjectTile, B> addFunction) {
			this.addFunction = addFunction;
		}


		/**
		 * Builds the tile and passes it to the callback, so the tile ends up wherever that
		 * function puts it, and returns the callback's result unchanged.
		 */
		public B endTile() {
			return addFunction.apply(build());
		}

	}


	public static final class Builder
			extends AbstractBuilder<Builder>
	{

		@Override
		public ObjectTile build() {
			return super.build();
		}

	}

}
