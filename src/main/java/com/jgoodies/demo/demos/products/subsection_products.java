package com.jgoodies.demo.demos.products;

import com.jgoodies.demo.SampleSubsection;

/**
 * A subsection for a product demo.
 */
@SampleSubsection.ExampleSubsection(name = "Products",
	title = "Products Demo",
	subtitle = "Manage products",
	description = "<html>This demo app ..."
	              + "</html>",
    groups = {})
public final class subsection_products {
	
}
