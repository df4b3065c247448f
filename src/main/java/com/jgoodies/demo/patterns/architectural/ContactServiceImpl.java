package com.jgoodies.demo.patterns.architectural;

import com.jgoodies.app.persistency.EntityManager;
import com.jgoodies.app.persistency.FakeEntityManagerFactory;
import com.jgoodies.app.persistency.TypedQuery;
import com.jgoodies.common.base.Strings;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Provides access to the persisted contact data. Implements the
 * {@link ContactService} service interface
 * so that all coupling between the view/presenter on one hand and
 * the persisted data on the other hand is reduced to this concrete
 * service interface.
 * <p>
 * The persisted data is accessed using a {@code EntityManager}.
 * In real applications we will mostly have
 * a server side connection that maps function calls into a remote service
 * invocation.
 */
public final class ContactServiceImpl implements ContactService
{
    /** In real applications this instance is injected into the service. */
    private static EntityManager manager;

    /**
     * Searches and returns contacts that match the given search text.
     * In real applications this method would delegate the search to the
     * persisted store, which is often a server on a different machine
     * accessed over a network via the Internet.
     *
     * @param searchText   the text to search for
     * @return the matching contacts
     */
    @Override
    public List<Contact> search(String searchText)
    {
        // Loads every contact and filters them in memory.
        return getAll()
                .filter(contact -> matches(contact, searchText))
                .collect(Collectors.toList());
    }


    @Override
    public List<Contact> load()
    {
        return getAll().collect(Collectors.toList());
    }


    @Override
    public Contact save(Contact contact)
    {
        // A persistent contact is merged, and the merged instance is answered. A new contact is
        // persisted in place, and the same instance is answered.
        if (contact.isPersistent()) {
            return getManager().merge(contact);
        } else {
            getManager().persist(contact);
            return contact;
        }
    }


    @Override
    public void remove(long id)
    {
        Contact contact = getManager().find(Contact.class, id);
        getManager().remove(contact);
    }


    /**
     * Checks and answers whether the given search text matches the specified contact.
     * In real applications this method would delegate the search to the
     * persisted store, which should use high-performing search methods.
     *
     * @param c the contact to look at
     * @param searchText   the text to search for
     * @return true if contact's last name, first name, email or phone number starts with the search text
     */
    private static boolean matches(Contact c, String searchText)
    {
        // A null search text throws a NullPointerException here. Surrounding whitespace is
        // ignored.
        String prefix = searchText.trim();
        return Strings.startsWithIgnoreCase(c.getLastName(), prefix)
                || Strings.startsWithIgnoreCase(c.getFirstName(), prefix)
                || Strings.startsWithIgnoreCase(c.getEmail(), prefix)
                || Strings.startsWithIgnoreCase(c.getPhone(), prefix);
    }


    /**
     * This getter is lazy. The first call creates the shared static manager and seeds the fake
     * contact, so every public method goes through it instead of reading the field directly.
     */
    private static EntityManager getManager()
    {
        if (manager == null) {
            manager = FakeEntityManagerFactory.getInstance().createEntityManager();
            ContactData.persistFakeData();
        }
        return manager;
    }


    private static Stream<Contact> getAll()
    {
        // Every query runs against the whole Contact table. There is no paging or ordering.
        TypedQuery<Contact> query = getManager().createTypedQuery("select * from Contact", Contact.class);
        return query.getResultList().stream();
    }
}
