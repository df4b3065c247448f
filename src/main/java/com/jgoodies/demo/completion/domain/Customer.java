/*
 * Holds the immutable data of one customer: ten strings set once by the constructor and read back
 * through getters, with toDisplayString joining code and name into one line for display.
 */
package com.jgoodies.demo.completion.domain;

/**
 * A customer that the completion demo searches by code, name or city.
 */
public final class Customer {

    private final String code;
    private final String name;
    private final String streetOrPOBox1;
    private final String streetOrPOBox2;
    private final String zipCode;
    private final String city;
    private final String state;
    private final String country;
    private final String phone;
    private final String fax;


    /**
     * Stores each argument as given, without checks, so any of the ten values may be null or
     * empty; since all ten parameters are Strings, the compiler cannot catch arguments passed in
     * the wrong order.
     */
    public Customer(
            String code,
            String name,
            String streetOrPOBox1,
            String streetOrPOBox2,
            String zipCode,
            String city,
            String state,
            String country,
            String phone,
            String fax) {
        this.code = code;
        this.name = name;
        this.streetOrPOBox1 = streetOrPOBox1;
        this.streetOrPOBox2 = streetOrPOBox2;
        this.zipCode = zipCode;
        this.city = city;
        this.state = state;
        this.country = country;
        this.phone = phone;
        this.fax = fax;
    }


    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getStreetOrPOBox1() {
        return streetOrPOBox1;
    }

    public String getStreetOrPOBox2() {
        return streetOrPOBox2;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    /**
     * @return the country code, for example "DE"
     */
    public String getCountry() {
        return country;
    }

    public String getPhone() {
        return phone;
    }

    public String getFax() {
        return fax;
    }


    /**
     * @return the code and name, for example "10042 - Acme Logistics"
     */
    public String toDisplayString() {
        // A null code or name appears as the text "null"; for example, code "10042" with a null
        // name gives "10042 - null".
        return code + " - " + name;
    }

}
