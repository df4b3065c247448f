/*
 * Builds sixteen sample emission tests, each with a cycle, an environment, an emission class, a
 * random result and a growing number of steps. The cycle, environment and class come from index
 * arithmetic over fixed tables, so they repeat on every call. The results come from an unseeded
 * Random and differ between calls. A per-region counter numbers the test names within each region.
 */
package com.jgoodies.demo.ui5.redesign.tests.domain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/*
 * Creates and provides sample emission tests (and their test steps).
 */
public final class EmissionTests {

    private static final String TEXT1 = "Aenean commodo ligula eget dolor. Aenean massa. Cum sociis natoque penatibus et magnis dis parturient montes, nascetur ridiculus mus.";
    private static final String TEXT2 = "Cum sociis natoque penatibus et magnis dis parturient montes, nascetur ridiculus mus. Donec quam felis, ultricies nec, pellentesque eu, pretium quis, sem. ";
    private static final String TEXT3 = "?";
    private static final String TEXT4 = "-";
    private static final String TEXT5 = "Lorem ipsum dolor sit amet, consectetuer adipiscing elit. Aenean commodo ligula "
            + "eget dolor. Aenean massa. Cum sociis natoque penatibus et magnis dis parturient montes, nascetur "
            + "ridiculus mus. Donec quam felis, ultricies nec, pellentesque eu, pretium quis, sem. Nulla consequat "
            + "massa quis enim. Donec pede justo, fringilla vel, aliquet nec, vulputate eget, arcu.";

    /**
     * The index (17 + i * 3) % 7 spreads the classes; i = 1 gives 20 % 7 = 6, "M Class", and i = 2
     * gives 2, "E Class".
     */
    private static final String[] CLASSES = {"A Class", "S Class", "E Class", "AMG", "B Class", "C Class", "M Class"};


    private EmissionTests() {

    }


    public static List<EmissionTest> createSamples() {
        Random random = new Random();
        List<EmissionTest> result = new ArrayList<>();
        // Holds the running count per region, so names number tests within their region rather
        // than overall.
        Map<String, Integer> regionCounts = new HashMap<>();

        // i runs from 1 to 16 and doubles as the test number.
        for (int i = 1; i < 17; i++) {
            // The cycles rotate by index, so i = 1 takes ECE-15 and i = 9 wraps to ECE.
            TestCycle cycle = TestCycle.INSTANCES.get(i % TestCycle.INSTANCES.size());
            String region = cycle.getRegion();
            int regionCount = 0;
            if (regionCounts.containsKey(region)) {
                regionCount = regionCounts.get(region);
            }
            regionCount++;
            regionCounts.put(region, regionCount);

            // For i = 1 this gives "Emission Test EU 1", with a narrow no-break space before the
            // count; at i = 9, ECE is the fifth EU cycle, so the count is 5.
            String name = "Emission Test " + cycle.getRegion() + "\u202f" + regionCount;
            TestEnvironment environment = TestEnvironment.INSTANCES.get(i % TestEnvironment.INSTANCES.size());
            String klasse = CLASSES[(17 + i * 3) % CLASSES.length];
            EmissionTest test = new EmissionTest(i, name, klasse, cycle, environment);
            test.setResult(EmissionTest.Result.values()[random.nextInt(EmissionTest.Result.values().length)]);
            // Test i gets i + 1 steps, so test 1 has 2 and test 16 has 17.
            for (int j = 0; j <= i; j++) {
                String precondition = createText(j);
                // Every step of a test shares one action prefix of 30 + i * 10 characters, 40 for
                // i = 1 and 190 for i = 16; a bound past TEXT5's length would throw
                // StringIndexOutOfBoundsException.
                String action = TEXT5.substring(0, 30 + i * 10);
                // Offsetting by one pairs each precondition with the next text; j = 0 gives TEXT1
                // then TEXT2, and j = 3 gives TEXT4 then TEXT1.
                String postcondition = createText(j + 1);

                TestStep step = new TestStep(precondition, action, postcondition);
                test.addStep(step);
            }
            result.add(test);
        }

        return result;
    }


    /**
     * Cycles through the four texts by i % 4; a negative i gives a negative remainder, no case
     * matches and null is returned.
     */
    private static String createText(int i) {
        String text = null;
        switch (i % 4) {
            case 0:
                text = TEXT1;
                break;
            case 1:
                text = TEXT2;
                break;
            case 2:
                text = TEXT3;
                break;
            case 3:
                text = TEXT4;
                break;
        }
        return text;
    }

}
