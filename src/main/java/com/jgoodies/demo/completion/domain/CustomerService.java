package com.jgoodies.demo.completion.domain;

import java.util.List;

/**
 * Provides customers to search.
 */
public interface CustomerService {

    /**
     * Return a list of all customers to search.
     *
     * @return a list of all customers to search
     */
    List<Customer> getAll();

}
