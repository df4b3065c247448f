package com.jgoodies.demo.pages.hub_page.mixed;

import com.jgoodies.demo.SampleGroup;

/**
 * Registers the hubs that mix task links and object tiles.
 */
@SampleGroup.ExampleGroup(
        name = "Mixed",
        samples = {
                AutomotiveHubPage.class,
                BusinessHubPage.class,
                RailOptHubPage.class,
                RailOptProjectHubPage.class,
                RailOptProjectHubPage2.class
        })
public final class group_hub_page_mixed {}
