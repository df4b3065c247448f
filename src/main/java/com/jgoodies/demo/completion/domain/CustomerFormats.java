/*
 * Renders a customer's name and address as a multi-line text block, either plain with newline
 * separators or as HTML with <br> breaks. Both variants start with the name and add each further
 * field only when Strings.isBlank says it is not blank. Both end with phone and fax. formatAddress
 * returns the HTML variant, which the completion processors show as additional info.
 */
package com.jgoodies.demo.completion.domain;

import com.jgoodies.common.base.Strings;

/**
 * Provides formatted strings for Customer data.
 */
public class CustomerFormats {

    /**
     * Formats address data for the specified Customer
     * and returns the result as HTML String.
     *
     * @param customer    the customer to format
     * @return the address of the given customer formatted as HTML String
     */
    public String formatAddress(Customer customer) {
        return formatAddressAsHTML(customer);
    }


    /**
     * Each line ends with '\n', and zip code and city share one line separated by a space. If the
     * city is blank but the zip is not, no newline follows the zip, so a state "BE" lands on the
     * same line: "10115 BE\n".
     */
    public String formatAddressPlain(Customer customer) {
        StringBuilder builder = new StringBuilder(customer.getName()); // customer number and/or name
        builder.append('\n');
        if (!Strings.isBlank(customer.getStreetOrPOBox1())) {
            builder.append(customer.getStreetOrPOBox1());
            builder.append('\n');
        }
        if (!Strings.isBlank(customer.getStreetOrPOBox2())) {
            builder.append(customer.getStreetOrPOBox2());
            builder.append('\n');
        }
        if (!Strings.isBlank(customer.getZipCode())) {
            builder.append(customer.getZipCode());
            builder.append(' ');
        }
        if (!Strings.isBlank(customer.getCity())) {
            builder.append(customer.getCity());
            builder.append('\n');
        }
        if (!Strings.isBlank(customer.getState())) {
            builder.append(customer.getState());
            builder.append('\n');
        }
        // The isBlank check runs first, so equals is never called on a null country.
        if (!Strings.isBlank(customer.getCountry())
                && !customer.getCountry().equals("DE")) { // Don't mention Germany
            builder.append(customer.getCountry());
            builder.append('\n');
        }
        if (!Strings.isBlank(customer.getPhone())) {
            // This extra newline leaves a blank line between the address and the phone line; fax
            // adds no such gap.
            builder.append('\n');
            builder.append("Phone:\t");
            builder.append(customer.getPhone());
            builder.append('\n');
        }
        if (!Strings.isBlank(customer.getFax())) {
            builder.append("Fax:\t");
            builder.append(customer.getFax());
            builder.append('\n');
        }
        return builder.toString();
    }


    public String formatAddressAsHTML(Customer customer) {
        StringBuilder builder = new StringBuilder();
        builder.append("<html>");
        builder.append(customer.getName());
        builder.append("<br>");
        if (!Strings.isBlank(customer.getStreetOrPOBox1())) {
            builder.append(customer.getStreetOrPOBox1());
            builder.append("<br>");
        }
        if (!Strings.isBlank(customer.getStreetOrPOBox2())) {
            builder.append(customer.getStreetOrPOBox2());
            builder.append("<br>");
        }
        // Unlike the plain variant, the line break is written once whenever zip, city or both are
        // present, so a lone zip still ends its line.
        if (!Strings.isBlank(customer.getZipCode()) || !Strings.isBlank(customer.getCity())) {
            if (!Strings.isBlank(customer.getZipCode())) {
                builder.append(customer.getZipCode());
                builder.append(' ');
            }
            if (!Strings.isBlank(customer.getCity())) {
                builder.append(customer.getCity());
            }
            builder.append("<br>");
        }
        if (!Strings.isBlank(customer.getState())) {
            builder.append(customer.getState());
            builder.append("<br>");
        }
        if (   !Strings.isBlank(customer.getCountry())
                && !customer.getCountry().equals("DE")) { // Don't mention Germany
            builder.append(customer.getCountry());
            builder.append("<br>");
        }
        // Phone and fax become rows of a table with zero cell padding: the label, a non-breaking
        // space as spacer, then the number.
        builder.append("<html><table cellpadding=\"0\"><tr><td colspan=\"3\" >");
        if (!Strings.isBlank(customer.getPhone())) {
            builder.append("<tr><td>");
            builder.append("Phone:");
            builder.append("</td><td>&nbsp;</td><td>");
            builder.append(customer.getPhone());
            builder.append("</td></tr>");
        }
        if (!Strings.isBlank(customer.getFax())) {
            builder.append("<tr><td>");
            builder.append("Fax:");
            builder.append("</td><td>&nbsp;</td><td>");
            builder.append(customer.getFax());
            builder.append("</td></tr>");
        }
        builder.append("</table></html>");
        return builder.toString();
    }

}
