/*
 * Declares three annotated static handlers for Edit, Print and Save, each passing its event to
 * PrototypeUtils.fake, and returns the matching Swing actions by looking each one up by the name
 * that also appears as its @Action text. CommandBarDemo takes these actions as primary commands of
 * one command bar.
 */
package com.jgoodies.demo.basics.components.fluent;

import com.jgoodies.app.gui.basics.util.PrototypeUtils;
import com.jgoodies.application.Action;
import com.jgoodies.common.jsdl.action.ActionObject;

import java.awt.event.ActionEvent;

public final class CommandBarActions extends ActionObject {


	// Actions ***************************************************************************

	@Action (text = "Edit", icon = "windows:edit", shortDescription = "Edit")
	public static void onEditPerformed(ActionEvent evt) {
		PrototypeUtils.fake(evt);
	}


	@Action (text = "Print", icon = "windows:print", shortDescription = "Print")
	public static void onPrintPerformed(ActionEvent evt) {
		PrototypeUtils.fake(evt);
	}


	@Action (text = "Save", icon = "windows:save", shortDescription = "Save")
	public static void onSavePerformed(ActionEvent evt) {
		PrototypeUtils.fake(evt);
	}
	
	
	/**
	 * Package-private, so only classes in this package, such as CommandBarDemo, can fetch the
	 * action.
	 */
	javax.swing.Action editAction() {
		return getAction("Edit");
	}


	javax.swing.Action printAction() {
		return getAction("Print");
	}


	javax.swing.Action saveAction() {
		return getAction("Save");
	}
}
