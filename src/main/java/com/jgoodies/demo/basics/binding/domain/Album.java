package com.jgoodies.demo.basics.binding.domain;

/**
 * A music album with title, artist and an optional composer.
 */
public final class Album {

	/**
	 * All fields are final and set once, so an Album never changes.
	 */
	private final String title;
	private final String artist;
	private final String composer;


	/**
	 * The composer is null when not given.
	 */
	public Album(String title, String artist) {
		this(title, artist, null);
	}


	public Album(String title, String artist, String composer) {
		this.title = title;
		this.artist = artist;
		this.composer = composer;
	}

}
