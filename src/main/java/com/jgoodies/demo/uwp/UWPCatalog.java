package com.jgoodies.demo.uwp;

import com.jgoodies.demo.ClassFolder;
import com.jgoodies.demo.ExampleFolder;
import com.jgoodies.demo.uwp.tiles.content;

/**
 * An example folder that groups the UWP demos.
 * Its subfolders are specified via the content class.
 */
@ExampleFolder(
		name="Windows 10 *",
		samples={},
		folders=content.class
	)
public final class UWPCatalog extends ClassFolder {


	// Instance Creation ******************************************************

	public UWPCatalog() {
		// Passes this class so ClassFolder can read the @ExampleFolder annotation and list the
		// subfolders named in content.
		super(UWPCatalog.class);
	}


}
