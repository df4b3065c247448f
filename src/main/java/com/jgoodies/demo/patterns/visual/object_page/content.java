package com.jgoodies.demo.patterns.visual.object_page;

import com.jgoodies.demo.ExampleFolder;
import com.jgoodies.demo.patterns.visual.object_header.ObjectHeader1;

/**
 * The folder of the object page samples, led by an object header.
 */
@ExampleFolder(
    name = "Object Page",
    samples = {
        ObjectHeader1.class,
        CustomerDetails.class,
        HealthCustomerDetails.class,
        LegalCaseDetails.class,
        LeaveRequestDetails.class,
        TaskDetails.class,
        ContainerDetails.class
    })
public final class content {}
