package com.jgoodies.demo.basics.components.general;

import com.jgoodies.demo.SampleGroup;

/**
 * The demo group for general components. This package holds no samples yet,
 * so the group is empty.
 */
@SampleGroup.ExampleGroup(name = "General", samples = {})
public final class group_components_general {/* only metadata */}
