/*
 * Builds and shows a three-page setup wizard: a welcome page with locale combo boxes, an updates
 * page whose command links advance the wizard, and a completion page with Finish. buildPane
 * creates one VistaSetupWizardModel that all three page models share. It builds the first two
 * pages through their builder classes and the last through WizardPageBuilder with texts from the
 * resource map. It then chains the pages with setNextPage before building the pane.
 */
package com.jgoodies.demo.dialogs.wizard.vista;

import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.common.jsdl.check.StyleCheckConfiguration;
import com.jgoodies.common.jsdl.check.StyleChecker;
import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.core.JSDLCoreStyleChecks;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.pane.wizard.AbstractWizardPageModel.Buttons;
import com.jgoodies.dialogs.core.pane.wizard.AbstractWizardPageModel.WizardButton;
import com.jgoodies.dialogs.core.pane.wizard.DefaultWizardPageModel;
import com.jgoodies.dialogs.core.pane.wizard.WizardPage;
import com.jgoodies.dialogs.core.pane.wizard.WizardPageBuilder;
import com.jgoodies.dialogs.core.pane.wizard.WizardPageModel;
import com.jgoodies.dialogs.core.pane.wizard.WizardPane;
import com.jgoodies.dialogs.core.pane.wizard.WizardPaneBuilder;

import java.util.EventObject;

/**
 * An MS Vista style wizard with 3 pages.
 */
@Sample.Example(
	name        = "Vista Setup",
	description = "Mimics the beginning of the MS Vista setup",
	sources     = { VistaSetupWizard.class, VistaSetupWizardModel.class,
					WelcomeAndLocalePageBuilder.class, 
					UpdatesPageBuilder.class, UpdatesPageModel.class
		},
	dialog  = true
	)
public final class VistaSetupWizard implements DialogSample {
	
	@Override
	public void showDialog(EventObject event) {
		// A new pane, with new models, is built on each call.
		buildPane().showDialog(event, "Set Up Windows");
	}

	
	// Private Building Code ***********************************************
	
	private static final ResourceMap RESOURCES = Application.getResourceMap(VistaSetupWizard.class);

	/**
	 * Builds an MS Vista like wizard pane.
	 */
	private static WizardPane buildPane() {
		// Build wizard model and pages ---------------------------------
		
		VistaSetupWizardModel wizardModel = new VistaSetupWizardModel();
		
		// The first page shows only Next and does not allow cancel.
		DefaultWizardPageModel<?> welcomeAndLocalePageModel = new DefaultWizardPageModel<>(
				wizardModel,	
				new Buttons(
						WizardButton.NEXT).cancelAllowed(false));
		// The welcome page has no main instruction
		StyleCheckConfiguration old = StyleChecker.ignore(JSDLCoreStyleChecks.WIZARD_PAGE_MAIN_INSTRUCTION_NOT_BLANK);
		// The check that a wizard page's main instruction is not blank is suspended only while
		// this page is built, because WelcomeAndLocalePageBuilder sets no main instruction.
		WizardPage welcomeAndLocalePage = new WelcomeAndLocalePageBuilder(welcomeAndLocalePageModel).build();
		// Puts back the configuration captured before ignore, so the pages built afterwards are
		// checked again.
		old.restore();
		
		// This page advances through its command links, whose actions call goNext.
		UpdatesPageModel updatesPageModel = new UpdatesPageModel(wizardModel);
		WizardPage updatesPage = new UpdatesPageBuilder(updatesPageModel).build();

		// The Finish-only page is the last one; no next page is set for it.
		WizardPageModel completePageModel = new DefaultWizardPageModel<>(
				wizardModel,
				WizardButton.FINISH);
		WizardPage completePage = new WizardPageBuilder()
			.model(completePageModel)
			.mainInstructionText(RESOURCES.getString("complete.mainInstruction")) 
			.content(RESOURCES.getString("complete.contentText")) 
			.build();

		
		// Setup pages flow ---------------------------------------------
		
		welcomeAndLocalePageModel.setNextPage(updatesPage);
		// The chain runs welcome, updates, complete, in the same order as addPages below.
		updatesPageModel.setNextPage(completePage);
		
		
		// Build wizard pane --------------------------------------------

		return new WizardPaneBuilder()
			.model(wizardModel)
			.addPages(welcomeAndLocalePage, updatesPage, completePage)
			.preferredWidth(PreferredWidth.LARGER)
			.build();
	}

}
