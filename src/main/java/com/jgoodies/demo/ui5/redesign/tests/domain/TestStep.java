/*
 * Holds one step of an emission test as three observable text fields. Each setter keeps the old
 * value, assigns the new one and fires a property change under its PROPERTY_ key. EmissionTest
 * keeps steps in order, and TestStepValidator requires a non-blank action.
 */
package com.jgoodies.demo.ui5.redesign.tests.domain;

import com.jgoodies.common.bean.Bean;

/**
 * A test step consists of the elements Precondition, Action and Postcondition.
 */
public final class TestStep extends Bean {

    public static final String PROPERTY_PRECONDITION = "precondition";
    public static final String PROPERTY_ACTION = "action";
    public static final String PROPERTY_POSTCONDITION = "postcondition";

    private String precondition;
    private String action;
    private String postcondition;


    /**
     * Leaves all three fields null, so TestStepValidator reports the missing action until one is
     * set.
     */
    public TestStep() {

    }


    public TestStep(String precondition, String action, String postcondition) {
        this.precondition = precondition;
        this.action = action;
        this.postcondition = postcondition;
    }


    public String getPrecondition() {
        return precondition;
    }


    /**
     * The old value must be read before the assignment, or the event would report the new value
     * twice.
     */
    public void setPrecondition(String newValue) {
        String precondition = getPrecondition();
        this.precondition = newValue;
        firePropertyChange(PROPERTY_PRECONDITION, precondition, newValue);
    }


    public String getAction() {
        return action;
    }


    public void setAction(String newValue) {
        String action = getAction();
        this.action = newValue;
        firePropertyChange(PROPERTY_ACTION, action, newValue);
    }


    public String getPostcondition() {
        return postcondition;
    }


    public void setPostcondition(String newValue) {
        String postcondition = getPostcondition();
        this.postcondition = newValue;
        firePropertyChange(PROPERTY_POSTCONDITION, postcondition, newValue);
    }

}
