package com.jgoodies.demo.dialogs.property.commit;

import com.jgoodies.dialogs.core.pane.property.TabbedPropertyPaneBuilder;

import java.util.EventObject;

/**
 * A View on File Properties that commits via a {@link FilePropertiesModel}.
 */
public final class FilePropertiesView {

	private final FilePropertiesModel model;

	public FilePropertiesView(FilePropertiesModel model) {
		this.model = model;
	}

	/**
	 * Shows the File Properties dialog with the commit commands of this model.
	 */
	public void showDialog(EventObject evt, String objectName, boolean modal) {
		// Each call gets a fresh general model and view, because each dialog needs its own
		// components.
		FilePropertiesGeneralModel generalModel = new FilePropertiesGeneralModel();
		FilePropertiesGeneralView generalView = new FilePropertiesGeneralView(generalModel);

		// commitModel hands OK, Cancel and Apply to the FilePropertiesModel's handlers instead of
		// separate actions.
		new TabbedPropertyPaneBuilder()
				.owner(evt)
				.title("%s Properties", objectName)
				.beginTab()
				.title("General")
				.content(generalView.buildPanel())
				.endTab()
				.commitModel(model)
				.modal(modal)
				.showDialog();
	}

}
