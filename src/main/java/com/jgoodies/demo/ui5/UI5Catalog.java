/*
 * Demo folder named "UI5" whose only sample is the emission test demo, registered via its own
 * class.
 */
package com.jgoodies.demo.ui5;

import com.jgoodies.demo.ClassFolder;
import com.jgoodies.demo.ExampleFolder;
import com.jgoodies.demo.ui5.redesign.tests.EmissionTestDemo;

@ExampleFolder(
    name = "UI5",
    samples = {
        EmissionTestDemo.class,
    }
)
public final class UI5Catalog extends ClassFolder {

    public UI5Catalog() {
        super(UI5Catalog.class);
    }

}
