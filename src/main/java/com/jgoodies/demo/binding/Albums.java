package com.jgoodies.demo.binding;

import com.jgoodies.demo.binding.domain.Album;

import java.util.List;

/**
 * The albums that the album service persists on first use.
 */
public final class Albums {

	/**
	 * Fixed order; the album service persists these instances when it is first used.
	 */
	public static final List<Album> ALBUMS = List.of(
			new Album("A Love Supreme", "John Coltrane"),
			new Album("In a Silent Way", "Miles Davis"),
			new Album("Sheik Yerbouti", "Frank Zappa"),
			new Album("Tristan und Isolde", "Berliner Philharmoniker"));


	/**
	 * List.of makes ALBUMS unmodifiable, but its Album instances are shared, so an id set when
	 * persisting is seen by every reader.
	 */
	private Albums() {
		// Suppresses default constructor, ensuring non-instantiability.
	}

}
