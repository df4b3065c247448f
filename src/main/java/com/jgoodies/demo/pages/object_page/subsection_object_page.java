package com.jgoodies.demo.pages.object_page;

import com.jgoodies.demo.SampleSubsection;
import com.jgoodies.demo.pages.object_page.samples.ContainerPage;
import com.jgoodies.demo.pages.object_page.samples.CustomerPage;
import com.jgoodies.demo.pages.object_page.samples.HealthCustomerPage;
import com.jgoodies.demo.pages.object_page.samples.LeaveRequestPage;
import com.jgoodies.demo.pages.object_page.samples.LegalCasePage;
import com.jgoodies.demo.pages.object_page.templates.TemplateObjectPageProminentHeavy;
import com.jgoodies.demo.pages.object_page.templates.TemplateObjectPageProminentLight;
import com.jgoodies.demo.pages.object_page.templates.TemplateObjectPageRegularHeavy;
import com.jgoodies.demo.pages.object_page.templates.TemplateObjectPageRegularLight;

/**
 * Lists the object page samples first, then the templates.
 */
@SampleSubsection.ExampleSubsection(
        name = "Object Page",
        title = "Object Page",
        subtitle = "Display, create, or edit an object",
        description = """
                <html>An object page presents a single object with a header and content. \
                The header shows title, subtitle, key facets, and commands; \
                the content is often split into tabs.</html>""",
        groups = {},
        samples = {
                CustomerPage.class,
                LeaveRequestPage.class,
                LegalCasePage.class,
                HealthCustomerPage.class,
                ContainerPage.class,
                TemplateObjectPageRegularLight.class,
                TemplateObjectPageRegularHeavy.class,
                TemplateObjectPageProminentLight.class,
                TemplateObjectPageProminentHeavy.class
        })
public final class subsection_object_page {}
