/*
 * Reads the bundled customer and sea port lists through SampleData and pins their sizes, 40 and
 * 61, along with the fields and display strings of the first entry of each list.
 */
package com.jgoodies.demo.completion.data;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.jgoodies.demo.completion.domain.Customer;
import com.jgoodies.demo.completion.domain.SeaPort;

import java.util.List;

import org.junit.jupiter.api.Test;

class SampleDataTest {

    @Test
    void readsCustomersAndSeaPortsFromTheCSVFiles() {
        List<Customer> customers = SampleData.readCustomers();
        assertEquals(40, customers.size());
        Customer first = customers.get(0);
        // The display string joins the customer number and the name with a spaced hyphen.
        assertEquals("10001 - Acme Logistics GmbH", first.toDisplayString());
        assertEquals("Hafenstrasse 12", first.getStreetOrPOBox1());
        assertEquals("20457", first.getZipCode());
        assertEquals("Hamburg", first.getCity());
        assertEquals("DE", first.getCountry());
        assertEquals("+49 40 5550109", first.getFax());

        List<SeaPort> seaPorts = SampleData.readSeaPorts();
        assertEquals(61, seaPorts.size());
        // Sea ports render the same way, with the port code first and then the name.
        assertEquals("DEHAM - Hamburg", seaPorts.get(0).toDisplayString());
    }

}
