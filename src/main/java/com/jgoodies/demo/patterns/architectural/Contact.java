package com.jgoodies.demo.patterns.architectural;

import com.jgoodies.common.bean.Bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * A contact with names, phone, fax, email and tags; a bean with bound properties.
 * The id is 0 until the contact is persisted (the entity manager sets the
 * field {@code id}); persistent contacts are equal if their ids are equal.
 */
public final class Contact extends Bean {

    /**
     * The id stays 0 while the contact is not persisted. isPersistent, equals and hashCode all
     * test for that 0.
     */
    private long id;
    private String firstName;
    private String lastName;
    private String phone;
    private String fax;
    private String email;
    /**
     * tags is never null, because parseTags returns an empty list for null text.
     */
    private List<String> tags = new ArrayList<>();


    public Contact() {
        // Creates a new, not yet persisted contact
    }


    /**
     * @param tagsText comma-separated tags, e.g. "Java, Desktop"
     */
    public Contact(String firstName, String lastName, String phone, String fax, String email, String tagsText) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.fax = fax;
        this.email = email;
        // A null tagsText gives an empty, modifiable tag list.
        this.tags = parseTags(tagsText);
    }


    // Accessors **************************************************************

    public long getId() {
        return id;
    }

    public boolean isPersistent() {
        return id != 0;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String newValue) {
        String oldValue = firstName;
        firstName = newValue;
        firePropertyChange("firstName", oldValue, newValue);
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String newValue) {
        String oldValue = lastName;
        lastName = newValue;
        firePropertyChange("lastName", oldValue, newValue);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String newValue) {
        String oldValue = phone;
        phone = newValue;
        firePropertyChange("phone", oldValue, newValue);
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String newValue) {
        String oldValue = fax;
        fax = newValue;
        firePropertyChange("fax", oldValue, newValue);
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String newValue) {
        String oldValue = email;
        email = newValue;
        firePropertyChange("email", oldValue, newValue);
    }

    public List<String> getTags() {
        // This returns the live list, so changes made through it fire no property change.
        return tags;
    }

    /**
     * @return the tags joined by ", "
     */
    public String getTagsText() {
        return String.join(", ", tags);
    }

    /**
     * Sets the tags from a comma-separated text; blank tags are dropped.
     */
    public void setTagsText(String newValue) {
        // Old and new values are both joined text. For example, setting "a,b" while the tags are
        // [a, b] yields equal values.
        String oldValue = getTagsText();
        tags = parseTags(newValue);
        firePropertyChange("tagsText", oldValue, getTagsText());
    }


    private static List<String> parseTags(String text) {
        if (text == null) {
            return new ArrayList<>();
        }
        // For example, " Java, ,Desktop " becomes [Java, Desktop]. Empty text splits to [""],
        // which is filtered out, so the result is an empty list.
        return Arrays.stream(text.split(","))
                .map(String::trim)
                .filter(tag -> !tag.isEmpty())
                .collect(Collectors.toCollection(ArrayList::new));
    }


    // Identity ***************************************************************

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A contact that is not persisted equals only itself, even if another contact has the same
        // names.
        return o instanceof Contact other && isPersistent() && id == other.id;
    }

    @Override
    public int hashCode() {
        // The hash changes when the id is assigned. A transient contact put in a HashSet will not
        // be found there after it is persisted.
        return isPersistent() ? Long.hashCode(id) : System.identityHashCode(this);
    }

}
