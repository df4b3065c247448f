/*
 * Declares, through its annotation, an API sample group whose only sample is APIDemo.
 */
package com.jgoodies.demo.content.forms.api;

import com.jgoodies.demo.SampleGroup;

@SampleGroup.ExampleGroup(
        name = "API",
        samples = APIDemo.class
)
public final class group_api {}
