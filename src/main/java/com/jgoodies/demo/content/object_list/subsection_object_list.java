/*
 * Declares the Object Lists subsection through its annotation: title, subtitle, an HTML
 * description from a text block, no groups and eight samples.
 */
package com.jgoodies.demo.content.object_list;

import com.jgoodies.demo.SampleSubsection;

/**
 * The samples come in order as the three product examples for one, two and three lines, then the
 * five templates; the trailing backslashes in the text block join its lines without newlines, so
 * the HTML forms a single line.
 */
@SampleSubsection.ExampleSubsection(
        name = "Object Lists",
        title = "Object Lists",
        subtitle = "Display object collections",
        description = """
                <html>\
                The Standard Design Library provides three types of pre-defined object renderers and object views for a single, \
                two, or three text lines. \
                <p>They offer: <em>graphic</em> (icon), <em>primary text, number, number unit</em>, and <em>meta</em> (icon or text). \
                The two line renderer adds <em>secondary text</em>, and the triple line renderer also has \
                <em>overline text</em>/<em>breadcrums</em>, <em>tertiary text</em>, and <em>status</em>.\
                </html>""",
        groups = {},
        samples = {
                SingleLineList1.class,
                DoubleLineList1.class,
                TripleLineList1.class,
                SingleLineList2.class,
                DoubleLineList2.class,
                TripleLineList2.class,
                TripleLineList3.class,
                TripleLineList4.class,
        }
)
public final class subsection_object_list {
}
