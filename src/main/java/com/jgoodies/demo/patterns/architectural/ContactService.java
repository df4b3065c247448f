package com.jgoodies.demo.patterns.architectural;

import java.util.List;

/**
 * Defines a service interface between the persisted data
 * and the presenters and views.
 */
public interface ContactService
{
    List<Contact> load();

    List<Contact> search(String searchText);

    /**
     * Answers the saved contact, which may be a different instance than the argument.
     */
    Contact save(Contact contact);

    void remove(long id);
}
