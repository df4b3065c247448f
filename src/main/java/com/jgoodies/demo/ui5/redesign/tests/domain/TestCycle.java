/*
 * Defines a fixed set of emission test cycles, each with a display name, a region and a duration
 * in hours. The constructor is private, so other code picks cycles from INSTANCES instead of
 * creating them. EmissionTests indexes into INSTANCES by position and groups names by the region.
 */
package com.jgoodies.demo.ui5.redesign.tests.domain;

import com.jgoodies.common.display.Displayable;
import com.jgoodies.common.internal.List9;

import java.io.Serializable;
import java.util.List;

/**
 * A test cycle defines the driving conditions during the test case:
 * speed, temperature, ...
 */
public final class TestCycle implements Displayable, Serializable {

    private static TestCycle ECE = new TestCycle("ECE", "EU", 12);
    private static TestCycle ECE_15 = new TestCycle("ECE-15", "EU", 12);
    private static TestCycle EUDC = new TestCycle("EUDC", "EU", 24);
    private static TestCycle NEDC = new TestCycle("NEDC", "EU", 48);
    private static TestCycle MVEG_A = new TestCycle("MVEG-A", "EU", 2);
    private static TestCycle FTP_75 = new TestCycle("FTP-75", "US", 72);
    private static TestCycle SFTP_SC03 = new TestCycle("SFTP-SC03", "US", 6);
    private static TestCycle JC08 = new TestCycle("JC08", "Japan", 72);
    private static TestCycle ADR_81_01 = new TestCycle("ADR\u202f81/01", "Australia", 24);

    /**
     * Positions matter: EmissionTests selects cycles with i % size, so reordering or adding
     * entries changes which cycle each sample test gets.
     */
    public static List<TestCycle> INSTANCES = List9.of(
            ECE,
            ECE_15,
            EUDC,
            NEDC,
            MVEG_A,
            FTP_75,
            SFTP_SC03,
            JC08,
            ADR_81_01
    );


    private final String displayString;
    /**
     * Several cycles share a region, for example five with "EU", which lets sample names count up
     * within a region.
     */
    private final String region;
    /**
     * Whole hours, ranging from 2 for MVEG-A to 72 for FTP-75 and JC08.
     */
    private final int durationHours;


    private TestCycle(String name, String region, int hours) {
        this.displayString = name;
        this.region = region;
        this.durationHours = hours;
    }


    @Override
    public String getDisplayString() {
        return displayString;
    }


    public String getRegion() {
        return region;
    }


    public int getDurationHours() {
        return durationHours;
    }
}
