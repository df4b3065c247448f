package com.jgoodies.demo.content.forms.examples;

import com.jgoodies.demo.SampleGroup;

/**
 * The container to group all examples.
 */
@SampleGroup.ExampleGroup(
        name = "Examples",
        samples = {
            CreateAccountDemo.class,
            RegisterUserDemo.class,
            PaymentInformationDemo.class,
            FeedbackDemo.class,
            SegmentEditorDemo.class,
            PassengerRightsClaimFlatDemo.class,
            PassengerRightsClaimTabDemo.class,
            PartnerDemo.class
        })
public final class group_examples {}
