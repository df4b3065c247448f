package com.jgoodies.demo.binding.domain;

/**
 * A music album that the album service persists.
 */
public final class Album {

	/**
	 * Set by the entity manager when the album is persisted; 0 before.
	 */
	private long id;

	private final String title;
	private final String artist;


	public Album(String title, String artist) {
		this.title = title;
		this.artist = artist;
	}


	/**
	 * @return true if the album has been persisted and so has an id
	 */
	public boolean isPersistent() {
		// Relies on 0 never being an assigned id; an album persisted with id 0 would read as new.
		return id != 0;
	}

}
