package com.jgoodies.demo.dialogs.property.commit;

import com.jgoodies.dialogs.core.pane.property.AbstractPropertyPaneModel;
import com.jgoodies.dialogs.core.util.JSDLUtils;

import java.awt.event.ActionEvent;

/**
 * Handles the commit commands of the File Properties dialog.
 */
public final class FilePropertiesModel extends AbstractPropertyPaneModel {

	/**
	 * Every instance passes the same two flags to the superclass.
	 */
	public FilePropertiesModel() {
		super(true, false);
	}

	/**
	 * OK reports the command and closes the pane.
	 */
	@Override
	public void onOKPerformed(ActionEvent evt) {
		System.out.println("OK performed");
		// Closing needs only the event. This model keeps no pane reference, so one instance can
		// serve several dialogs.
		JSDLUtils.closePaneFor(evt);
	}

	/**
	 * Cancel reports the command and closes the pane.
	 */
	@Override
	public void onCancelPerformed(ActionEvent evt) {
		System.out.println("Cancel performed");
		JSDLUtils.closePaneFor(evt);
	}

	/**
	 * Apply reports the command but does not close the pane.
	 */
	@Override
	public void onApplyPerformed(ActionEvent evt) {
		System.out.println("Apply performed");
	}

}
