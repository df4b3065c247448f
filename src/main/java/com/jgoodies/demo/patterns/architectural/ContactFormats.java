/*
 * Turns contact fields into display strings for views and presenters; no method keeps state.
 */
package com.jgoodies.demo.patterns.architectural;

import com.jgoodies.common.base.Strings;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Singleton;

/**
 * Used by views and presenters for formatting contact data.
 */
@Singleton
public final class ContactFormats
{
    public String formatObjectName(Contact contact)
    {
        return contact.getFirstName() + ' ' + contact.getLastName();
    }


    /**
     * Puts the last name first, e.g. "Doe, Jane", for table cells.
     */
    public String formatTableCellName(Contact contact)
    {
        return contact.getLastName() + ", " + contact.getFirstName();
    }


    public String formatPhoneNumber(String no)
    {
        // Blank numbers, or numbers shorter than 7 characters, are returned unchanged.
        if (Strings.isBlank(no) || no.length() < 7) {
            return no;
        }
        // Splits the number into 3 characters, 3 characters and the rest, e.g. "+4912345678"
        // becomes "+49 123 45678".
        String countryCode = no.substring(0, 3);
        String cityCode = no.substring(3, 6);
        String suffix = no.substring(6);
        return String.format("%1$s %2$s %3$s", countryCode, cityCode, suffix);
    }


    public String formatEmail(String email)
    {
        return email;
    }


    public String formatTags(List<String> tags)
    {
        // An empty list yields an empty string.
        return tags.stream().collect(Collectors.joining(", "));
    }
}
