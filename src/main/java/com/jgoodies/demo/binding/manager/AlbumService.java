package com.jgoodies.demo.binding.manager;

import com.jgoodies.demo.binding.domain.Album;

import java.util.List;

/**
 * Loads, saves and removes the persisted albums.
 */
public interface AlbumService {

	List<Album> getAlbums();

	/**
	 * @return the saved album: for a persistent album the instance that the store holds,
	 *     for a new album the given instance
	 */
	Album save(Album album);

	/**
	 * Takes an id, so an unsaved album (id 0) has nothing to remove by.
	 */
	void remove(long id);

}
