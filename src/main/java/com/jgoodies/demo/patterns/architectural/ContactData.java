/*
 * Seeds the fake persistence store with a single sample contact, using a freshly created entity
 * manager; the private constructor keeps it a static utility.
 */
package com.jgoodies.demo.patterns.architectural;

import com.jgoodies.app.persistency.EntityManager;
import com.jgoodies.app.persistency.FakeEntityManagerFactory;

/**
 * Persists fake contact data.
 */
@SuppressWarnings({"HardcodedLineSeparator", "AccessOfSystemProperties"})
public final class ContactData
{
    private ContactData()
    {
    }

    // Each call persists one more copy of the same contact.
    static void persistFakeData()
    {
        EntityManager manager = FakeEntityManagerFactory.getInstance().createEntityManager();

        Contact contact = new Contact(
                "Jane",
                "Doe",
                "+4912345678",
                "+4912345679",
                "jane.doe@mail.example",
                "Java, Desktop, Consulting");
        manager.persist(contact);
    }
}
