/*
 * Registers the command bar, navigation view and type ramp demos as one sample group named Fluent.
 */
package com.jgoodies.demo.basics.components.fluent;

import com.jgoodies.demo.SampleGroup;

@SampleGroup.ExampleGroup (
		name = "Fluent",
		samples = {
				CommandBarDemo.class,
				NavigationViewDemo.class,
				TypeRampDemo.class
		})
public final class group_components_fluent {

}
