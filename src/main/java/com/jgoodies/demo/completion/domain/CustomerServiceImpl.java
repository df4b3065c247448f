/*
 * Reads all sample customers once when constructed, printing progress to standard out, and hands
 * out that same list on every getAll call.
 */
package com.jgoodies.demo.completion.domain;

import com.jgoodies.demo.completion.data.SampleData;

import java.util.List;

/**
 * Provides customers to search.
 */
public class CustomerServiceImpl implements CustomerService {

    private final List<Customer> allCustomers;

    public CustomerServiceImpl() {
        System.out.print("Reading customers...");
        allCustomers = SampleData.readCustomers();
        System.out.println("done");
    }

    @Override
    public List<Customer> getAll() {
        return allCustomers;
    }

}
