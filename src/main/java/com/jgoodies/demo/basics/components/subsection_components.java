/*
 * Declares the Components subsection of the sample catalog entirely through its annotation: a
 * name, title and subtitle, an HTML description, and four sample groups listed in the order
 * general, text, Fluent and Material. It lists no direct samples and has an empty class body.
 * Through group_components_fluent it links the three Fluent demos into this subsection.
 */
package com.jgoodies.demo.basics.components;

import com.jgoodies.demo.SampleSubsection;
import com.jgoodies.demo.basics.components.fluent.group_components_fluent;
import com.jgoodies.demo.basics.components.general.group_components_general;
import com.jgoodies.demo.basics.components.material.group_components_material;
import com.jgoodies.demo.basics.components.text.group_components_text;

@SampleSubsection.ExampleSubsection (
    name = "Components",
    title = "Components",
    subtitle = "Extend and complement Swing",
    description =
        """
            <html>The <em>JGoodies Components</em> library extends and complements the Swing component set. \
            <em>JGoodies Fluent</em> helps you implement the MS Fluent Design style, \
            which lets your apps look like Windows 10/11. <em>JGoodies Material</em> provides text components for Google's Material Design.</html>""",
    groups = {
        group_components_general.class,
        group_components_text.class,
        group_components_fluent.class,
        group_components_material.class},
    samples = {})
public final class subsection_components {
}
