package com.jgoodies.demo.patterns.visual;

import com.jgoodies.demo.ClassFolder;
import com.jgoodies.demo.ExampleFolder;
import com.jgoodies.demo.patterns.visual.forms.content;

/**
 * A catalog of visual pattern examples: forms, object page,
 * object list and selection.
 */
@ExampleFolder(name = "Visual Patterns *", folders = { 
    content.class, 
    com.jgoodies.demo.patterns.visual.object_page.content.class, 
    com.jgoodies.demo.patterns.visual.object_list.content.class,
    com.jgoodies.demo.patterns.visual.selection.content.class })
public final class VisualPatternsCatalog extends ClassFolder {

    /**
     * Constructs the catalog. The example folders are
     * taken from the {@code content} classes listed above.
     */
    public VisualPatternsCatalog() {
        // Passes this class, which carries the @ExampleFolder annotation that lists the content
        // folders.
        super(VisualPatternsCatalog.class);
    }
}
