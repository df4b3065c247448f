/*
 * Serves albums from one lazily created entity manager, shared by all instances and seeded once
 * with the sample albums. Every public method reaches the manager only through getManager, so
 * whichever is called first triggers creation and seeding.
 */
package com.jgoodies.demo.binding.manager;

import com.jgoodies.app.persistency.EntityManager;
import com.jgoodies.app.persistency.FakeEntityManagerFactory;
import com.jgoodies.app.persistency.TypedQuery;
import com.jgoodies.demo.binding.Albums;
import com.jgoodies.demo.binding.domain.Album;

import java.util.List;

public final class AlbumServiceImpl implements AlbumService {

    /**
     * Shared by all instances; stays null until the first getManager call.
     */
    private static EntityManager manager;

    
    private static EntityManager getManager() {
        if (manager == null) {
            manager = FakeEntityManagerFactory.getInstance().createEntityManager();
            // Must follow the assignment above, since persistFakeData reads the field directly.
            persistFakeData();
        }
        return manager;
    }
    
    
    private static void persistFakeData() {
        for (Album album : Albums.ALBUMS) {
            manager.persist(album);
        }
    }
    
    
    // AlbumService Implementation **************************************
    
    @Override
    public List<Album> getAlbums() {
        TypedQuery<Album> query = getManager().createTypedQuery(
            "select * from Album",
            Album.class);
        return query.getResultList();
    }
    
    
    @Override
    public Album save(Album album) {
        // Persistent albums are merged and the manager's returned instance is handed back; new
        // ones are persisted and the argument itself is returned.
        if (album.isPersistent()) {
            return getManager().merge(album);
        } else {
            getManager().persist(album);
            return album;
        }
    }
    
    
    @Override
    public void remove(long id) {
        Album album = getManager().find(Album.class, id);
        getManager().remove(album);
    }
}
