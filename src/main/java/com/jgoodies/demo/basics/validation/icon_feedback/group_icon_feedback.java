package com.jgoodies.demo.basics.validation.icon_feedback;

import com.jgoodies.demo.SampleGroup;

/**
 * Demonstrates the usage of the IconFeedbackPanel. 
 */
@SampleGroup.ExampleGroup(name = "Icon Feedback", samples = {
	IconFeedbackCustomization.class,
	IconFeedbackTest.class
})
public final class group_icon_feedback {}
