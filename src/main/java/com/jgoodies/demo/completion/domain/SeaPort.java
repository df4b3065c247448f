package com.jgoodies.demo.completion.domain;

/**
 * A sea port with its UN/LOCODE, for example "DEHAM" for Hamburg.
 */
public final class SeaPort {

    private final String code;
    private final String name;


    /**
     * No checks; code and name are stored as given.
     */
    public SeaPort(String code, String name) {
        this.code = code;
        this.name = name;
    }


    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }


    /**
     * @return the code and name, for example "DEHAM - Hamburg"
     */
    public String toDisplayString() {
        // A null code or name shows up as the text "null".
        return code + " - " + name;
    }

}
