/*
 * Groups the seven completion demos into one folder named "Completion", in the listed order.
 */
package com.jgoodies.demo.completion;

import com.jgoodies.demo.ClassFolder;
import com.jgoodies.demo.ExampleFolder;

@ExampleFolder(
    name="Completion",
    samples={
        FontCompletionDemo.class,
        DirectoriesCompletionDemo.class,
        FilesAndDirectoriesCompletionDemo.class,
        SeaPortCompletionDemo.class,
        CustomerCompletionDemo.class,
        TextFieldTagsCompletionDemo.class,
        TextAreaTagsCompletionDemo.class,
    }
)
public final class CompletionCatalog extends ClassFolder {

    public CompletionCatalog() {
        // Passes its own class, the one carrying the ExampleFolder annotation, to the base folder.
        super(CompletionCatalog.class);
    }

}
