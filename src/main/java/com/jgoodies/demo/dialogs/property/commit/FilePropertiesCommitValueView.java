package com.jgoodies.demo.dialogs.property.commit;

import com.jgoodies.dialogs.core.pane.property.TabbedPropertyPaneBuilder;

import java.util.EventObject;

/**
 * A View on File Properties that uses an OK/Cancel command bar.
 */
public final class FilePropertiesCommitValueView {

	/**
	 * Shows the File Properties dialog with an OK/Cancel command bar.
	 */
	public static void showDialog(EventObject evt, String objectName) {
		FilePropertiesGeneralModel generalModel = new FilePropertiesGeneralModel();
		FilePropertiesGeneralView generalView = new FilePropertiesGeneralView(
				generalModel);

		// No commit model or actions are given, so the command bar comes from commitOKCancel()
		// alone. The title is objectName followed by " Properties".
		new TabbedPropertyPaneBuilder()
				.owner(evt)
				.title("%s Properties", objectName)
				.beginTab()
				.title("General")
				.content(generalView.buildPanel())
				.endTab()
				.commitOKCancel()
				.showDialog();
	}

}
