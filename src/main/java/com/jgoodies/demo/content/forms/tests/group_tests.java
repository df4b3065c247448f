/*
 * Registers the four form test demos under a sample group named "Tests" through the annotation;
 * the class itself has no members.
 */
package com.jgoodies.demo.content.forms.tests;

import com.jgoodies.demo.SampleGroup;

@SampleGroup.ExampleGroup(
        name = "Tests",
        samples = {
                ColumnSpanDemo.class,
                ButtonGroupDemo.class,
                MultiLineTextDemo.class,
                TrailingComponentsDemo.class
        }
)
public final class group_tests {
}
