/*
 * Builds the updates page of the setup wizard from an UpdatesPageModel. Two command links, for
 * getting or skipping updates, fill the page content, and a privacy-statement task link goes into
 * the additional command area. All three links take their actions from an ActionMap made from the
 * model and looked up by the model's id constants. The constructor creates the components, so
 * build can be called right after construction.
 */
package com.jgoodies.demo.dialogs.wizard.vista;

import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.components.JGCommandLink;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.dialogs.core.pane.wizard.WizardPage;
import com.jgoodies.dialogs.core.pane.wizard.WizardPageBuilder;
import com.jgoodies.layout.builder.FormBuilder;

import javax.swing.AbstractButton;
import javax.swing.ActionMap;
import javax.swing.JComponent;

/**
 * Builds the updates page in the MS Vista setup wizard.
 */
final class UpdatesPageBuilder {

	// Constants ***********************************************************

	private static final ResourceMap RESOURCES = Application.getResourceMap(VistaSetupWizard.class);

	
	// Instance Fields *****************************************************
	
	private final UpdatesPageModel model;

	
	// UI Components *******************************************************

	private AbstractButton getUpdatesCommandLink;
	private AbstractButton skipUpdatesCommandLink;
	private JComponent     readPrivacyStatementLink;
	
	
	// Instance Creation ***************************************************

	UpdatesPageBuilder(UpdatesPageModel model) {
		this.model = model;
		initComponents();
	}

	private void initComponents() {
		JGComponentFactory factory = JGComponentFactory.getCurrent();
		// The map is built from the model's @Action methods, so each key passed to map.get must
		// equal one of those annotation ids.
		ActionMap map = Application.createActionMap(model);
		getUpdatesCommandLink    = new JGCommandLink(map.get(UpdatesPageModel.ACTION_GET_UPDATES_AND_PROCEED));
		skipUpdatesCommandLink   = new JGCommandLink(map.get(UpdatesPageModel.ACTION_SKIP_UPDATES_AND_PROCEED));
		readPrivacyStatementLink = factory.createTaskLink(map.get(UpdatesPageModel.ACTION_READ_PRIVACY_STATEMENT));
	}

	
	// Component Building **************************************************

	WizardPage build() {
		return new WizardPageBuilder()
			.model(model)
			.mainInstructionText(RESOURCES.getString("updates.mainInstruction"))
			.content(buildContent())
			.additionalCommandContent(readPrivacyStatementLink)
			.build();
	}

	private JComponent buildContent() {
		// Column 1 is at least 250dlu wide and grows. The two command links sit in rows 1 and 3
		// with a 1dlu gap and are joined in one focus group.
		return new FormBuilder()
			.columns("[250dlu,default]:grow")
			.rows(   "p, 1dlu, p, 14dlu, p")
			.add(getUpdatesCommandLink)           .xy(1, 1)
			.add(skipUpdatesCommandLink)          .xy(1, 3)
			.focusGroup(getUpdatesCommandLink, skipUpdatesCommandLink)
			.build();
	}


}
