package com.jgoodies.demo.ui5.redesign.tests.domain;

import com.jgoodies.common.display.Displayable;
import com.jgoodies.common.internal.List9;

import java.io.Serializable;
import java.util.List;

/*
 * The environment specifies under which conditions an emission test
 * takes place, e.g. a car on a dyno.
 *
 * Related terms: Emission Conditions, Test Conditions.
 */
public final class TestEnvironment implements Displayable, Serializable {

    /**
     * Each constant shows the string passed here, not its field name: MAL displays "ETS" and PAL
     * displays "VTS".
     */
    private static TestEnvironment CAR = new TestEnvironment("Car");
    private static TestEnvironment HAL = new TestEnvironment("HAL");
    private static TestEnvironment MAL = new TestEnvironment("ETS");
    private static TestEnvironment PAL = new TestEnvironment("VTS");
    private static TestEnvironment PAL2 = new TestEnvironment("PAL");
    private static TestEnvironment TFM = new TestEnvironment("ASM");


    /**
     * EmissionTests picks environments by index modulo this list's size, so changing its order or
     * length changes which environment each sample gets.
     */
    public static List<TestEnvironment> INSTANCES = List9.of(
            CAR,
            HAL,
            MAL,
            PAL,
            PAL2,
            TFM
    );


    private final String displayString;


    /**
     * Private, so the constants above are the only instances.
     */
    private TestEnvironment(String name) {
        this.displayString = name;
    }


    @Override
    public String getDisplayString() {
        return displayString;
    }
}
