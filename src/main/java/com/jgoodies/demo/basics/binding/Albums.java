/*
 * Holds four shared Album constants and a list of them in declaration order, ready-made sample
 * data for demos; the private constructor keeps the class from being instantiated.
 */
package com.jgoodies.demo.basics.binding;

import com.jgoodies.app.util.List9;
import com.jgoodies.demo.basics.binding.domain.Album;

import java.util.List;

/**
 * Commonly used album instances.
 */
public final class Albums {
	public static final Album ALBUM1 = new Album("A Love Supreme", "John Coltrane");
	public static final Album ALBUM2 = new Album("In a Silent Way", "Miles Davis");
	public static final Album ALBUM3 = new Album("Sheik Yerbouti", "Frank Zappa");
	public static final Album ALBUM4 = new Album("Tristan und Isolde", "Berliner Philharmoniker", "Richard Wagner");
	
	/**
	 * Holds the very same instances as the constants above, so an album taken from the list is
	 * identical (==) to its named constant.
	 */
	public static final List<Album> ALBUMS = List9.of(ALBUM1, ALBUM2, ALBUM3, ALBUM4);
	
	private Albums() {
		// Suppresses default constructor, ensuring non-instantiability.
	}
	
}
