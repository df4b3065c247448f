/*
 * Models one emission test as an observable bean: its number, name, emission class, cycle,
 * environment, an ordered list of steps and a result. Each setter reads the old value, stores the
 * new one and then calls firePropertyChange with both, keyed by the matching PROPERTY_ constant,
 * so listeners see every change. The step list belongs to the test: callers read it through a
 * read-only view and change it through addStep and removeStep. TestCaseValidator checks name,
 * cycle and environment using the same property keys.
 */
package com.jgoodies.demo.ui5.redesign.tests.domain;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.bean.Bean;
import com.jgoodies.common.display.Displayable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An emission test consists of one or more test steps.
 */
public final class EmissionTest extends Bean {

    /**
     * A test result is the outcome of executing the test case.
     */
    public enum Result implements Displayable {
        /**
         * EmissionTests picks a result by random index into values(), so every constant added here
         * can appear in the sample data.
         */
        PENDING("Pending"),
        PASSED("Passed"),
        WARNINGS("Warnings"),
        FAILED("Failed");

        private final String displayString;

        Result(String displayString) {
            this.displayString = displayString;
        }


        @Override
        public String getDisplayString() {
            return displayString;
        }
    }


    /**
     * These keys name the bound properties in change events and tie validation messages to fields.
     */
    public static final String PROPERTY_NO = "no";
    public static final String PROPERTY_NAME = "name";
    public static final String PROPERTY_CYCLE = "cycle";
    public static final String PROPERTY_ENVIRONMENT = "environment";
    /**
     * No method here fires this key, because addStep and removeStep change the list without an
     * event.
     */
    public static final String PROPERTY_STEPS = "steps";
    public static final String PROPERTY_RESULT = "result";

    private int no;
    private String name;
    private String klasse; // Emission Class
    private TestCycle cycle;
    private TestEnvironment environment;
    private final List<TestStep> steps;
    /**
     * Stays null after either constructor until setResult is called.
     */
    private Result result;


    /**
     * Number -1 marks an unnumbered test, and the null name makes TestCaseValidator report an
     * error; klasse and result stay null.
     */
    public EmissionTest() {
        no = -1;
        name = null;
        cycle = null;
        environment = null;
        steps = new ArrayList<>();
    }


    /**
     * checkNotBlank rejects a null, empty or whitespace-only name, as its message states; every
     * other argument may be null.
     */
    public EmissionTest(int no, String name, String klasse, TestCycle cycle, TestEnvironment environment) {
        this.no = no;
        this.name = Preconditions.checkNotBlank(name, "The name must not be null, empty, or, whitespace.");
        this.klasse = klasse;
        this.cycle = cycle;
        this.environment = environment;
        steps = new ArrayList<>();
    }


    public int getNo() {
        return no;
    }


    public void setNo(int newValue) {
        int no = getNo();
        this.no = newValue;
        firePropertyChange(PROPERTY_NO, no, newValue);
    }


    public String getName() {
        return name;
    }


    public void setName(String newValue) {
        String name = getName();
        this.name = newValue;
        firePropertyChange(PROPERTY_NAME, name, newValue);
    }


    /**
     * Has no setter and no property key, so the class is fixed once the full constructor has set
     * it.
     */
    public String getKlasse() {
        return klasse;
    }


    public TestCycle getCycle() {
        return cycle;
    }


    public void setCycle(TestCycle newValue) {
        TestCycle cycle = getCycle();
        this.cycle = newValue;
        firePropertyChange(PROPERTY_CYCLE, cycle, newValue);
    }


    public TestEnvironment getEnvironment() {
        return environment;
    }


    public void setEnvironment(TestEnvironment newValue) {
        TestEnvironment environment = getEnvironment();
        this.environment = newValue;
        firePropertyChange(PROPERTY_ENVIRONMENT, environment, newValue);
    }


    /**
     * The view wraps the live list, so later adds and removes show through it, and writing to it
     * throws UnsupportedOperationException.
     */
    public List<TestStep> getSteps() {
        return Collections.unmodifiableList(steps);
    }


    /**
     * Duplicates are kept, so adding the same step twice gives two entries.
     */
    public void addStep(TestStep step) {
        Preconditions.checkNotNull(step, "The test step must not be null.");
        steps.add(step);
    }


    /**
     * Removes only the first matching entry; a step that isn't in the list leaves it unchanged.
     */
    public void removeStep(TestStep step) {
        Preconditions.checkNotNull(step, "The test step must not be null.");
        steps.remove(step);
    }


    public Result getResult() {
        return result;
    }


    public void setResult(Result newValue) {
        Result result = this.result;
        this.result = newValue;
        firePropertyChange(PROPERTY_RESULT, result, newValue);
    }

}
