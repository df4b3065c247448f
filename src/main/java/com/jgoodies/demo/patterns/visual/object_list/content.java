package com.jgoodies.demo.patterns.visual.object_list;

import com.jgoodies.demo.ExampleFolder;

/**
 * The folder of the object list samples.
 */
@ExampleFolder(
    name = "Object List",
    samples = {
        SingleLineList1.class,
        SingleLineList2.class,
        DoubleLineList1.class,
        DoubleLineList2.class,
        TripleLineList1.class,
        TripleLineList2.class,
        TripleLineList3.class,
        TripleLineList4.class
    })
public final class content {}
