package com.jgoodies.demo.patterns.visual.forms;

import com.jgoodies.demo.ExampleFolder;

/**
 * The folder of the form samples.
 */
@ExampleFolder(
    name = "Forms",
    samples = {
        CreateAccountDemo.class,
        RegisterUserDemo.class,
        PaymentInformationDemo.class,
        FeedbackDemo.class,
        SegmentEditorDemo.class,
        PassengerRightsClaimDemo.class,
        PassengerRightsClaimTabDemo.class,
        APIDemo.class,
        TestForm1Demo.class,
        TestForm2Demo.class,
        TestForm3Demo.class,
        TestForm4Demo.class
    })
public final class content {}
