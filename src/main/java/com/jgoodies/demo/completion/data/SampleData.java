/*
 * Loads the demo's customers and sea ports from two CSV files found through a resource map. Each
 * read method passes an input stream for its file and a converter object to SampleDataConverter;
 * the converter turns one row, already split into a String array, into a Customer or SeaPort. The
 * class holds no state besides the shared resource map and cannot be instantiated.
 */
package com.jgoodies.demo.completion.data;

import com.jgoodies.app.data.SampleDataConverter;
import com.jgoodies.application.DefaultResourceMap;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.demo.completion.domain.Customer;
import com.jgoodies.demo.completion.domain.SeaPort;

import java.util.List;
import java.util.ResourceBundle;
import java.util.function.Function;

/**
 * The class that knows how to read the sample data.
 */
public final class SampleData {

    /**
     * Resolves the CSV file names used below; it is built once from the SampleData bundle and this
     * class's loader, and both read methods share it.
     */
    private static final ResourceMap RESOURCES = new DefaultResourceMap(
            null,
            ResourceBundle.getBundle("com.jgoodies.demo.completion.data.resources.SampleData"),
            SampleData.class.getClassLoader()
    );

    private SampleData() {
        // Suppresses default constructor, ensuring non-instantiability
    }

    /**
     * Nothing is cached here, so every call reads the file again; the callers in this demo read
     * once and keep the returned list.
     */
    public static List<Customer> readCustomers() {
        return SampleDataConverter.readFromCSVFile(
                RESOURCES.getURLAsStream("customers.csv"),
                new CustomerConverter());
    }

    public static List<SeaPort> readSeaPorts() {
        return SampleDataConverter.readFromCSVFile(
                RESOURCES.getURLAsStream("seaports.csv"),
                new SeaPortConverter());
    }


    // Helper Classes ********************************************************************

    private static class CustomerConverter implements Function<String[],Customer> {
        @Override
        public Customer apply(String[] line) {
            // Columns 2 to 6 are skipped, and a row with fewer than 15 fields throws
            // ArrayIndexOutOfBoundsException.
            return new Customer(
                    line[0],  // code
                    line[1],  // name
                    line[7],  // street
                    line[8],  // street2
                    line[9],  // zip
                    line[10], // city
                    line[11], // state
                    line[12], // country
                    line[13], // phone
                    line[14]); // fax
        }
    }

    private static class SeaPortConverter implements Function<String[],SeaPort> {
        @Override
        public SeaPort apply(String[] line) {
            return new SeaPort(
                    line[0],  // code
                    line[1]); // name
        }
    }

}
