/*
 * Declares the Facets subsection only through its annotation. The empty class just carries the
 * metadata, which lists the two facet sample pages and no groups.
 */
package com.jgoodies.demo.content.facets;

import com.jgoodies.demo.SampleSubsection;

@SampleSubsection.ExampleSubsection(
		name = "Facets",
		title = "Facets",
		subtitle = "Organize object properties",
		description = """
				<html>Facets display contextual information arranged in distinct information sets. \
				They can be used as <em>Object Page</em> header content, as preview details in \
				<em>Master-Details</em> views, and more generally in all places where you \
				display read-only object properties and state.</html>""",
		groups = {
		},
		samples = {
				FormFacetFeatures.class,
				FacetBarSample.class
		})
public final class subsection_facets{}
