package com.jgoodies.demo.dialogs.property.commit;

import com.jgoodies.dialogs.core.pane.property.TabbedPropertyPaneBuilder;

import java.util.EventObject;

import javax.swing.JDialog;

/**
 * A View on File Properties that uses the Actions of a
 * {@link FilePropertiesActionsModel} for the command bar.
 */
public final class FilePropertiesActionsView {

	private final FilePropertiesActionsModel model;

	public FilePropertiesActionsView(FilePropertiesActionsModel model) {
		this.model = model;
	}

	/**
	 * Shows the File Properties dialog with an OK/Cancel/Apply command bar.
	 */
	public void showDialog(EventObject evt, String objectName, boolean modal) {
		// For a modal dialog setVisible(true) blocks until the dialog closes. Otherwise it returns
		// at once.
		JDialog dialog = createDialog(evt, objectName, modal);
		dialog.setVisible(true);
	}

	/**
	 * Returns the dialog unshown, so a caller can adjust it first. Each call builds a fresh
	 * general model and view, because a Swing component can sit in only one parent.
	 */
	public JDialog createDialog(EventObject evt, String objectName, boolean modal) {
		FilePropertiesGeneralModel generalModel = new FilePropertiesGeneralModel();
		FilePropertiesGeneralView generalView = new FilePropertiesGeneralView(generalModel);

		// The commit actions are passed in the order OK, Cancel, Apply.
		return new TabbedPropertyPaneBuilder()
				.owner(evt)
				.modal(modal)
				.title("%s Properties", objectName)
				.beginTab()
				.title("General")
				.content(generalView.buildPanel())
				.endTab()
				.commitCommands(model.getAction(FilePropertiesActionsModel.ACTION_OK),
						model.getAction(FilePropertiesActionsModel.ACTION_CANCEL),
						model.getAction(FilePropertiesActionsModel.ACTION_APPLY))
				.createDialog();
	}

}
