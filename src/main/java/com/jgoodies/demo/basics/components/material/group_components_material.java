package com.jgoodies.demo.basics.components.material;

import com.jgoodies.demo.SampleGroup;

/**
 * The demo group for the Material text components. This package holds no samples yet,
 * so the group is empty.
 */
@SampleGroup.ExampleGroup(name = "Material", samples = {})
public final class group_components_material {/* only metadata */}
