/*
 * Page model for the updates page. Both command-link actions print a message and then advance with
 * goNext, the privacy action only prints, and Cancel goes through the wizard model's confirmation.
 * UpdatesPageBuilder looks up the actions by the id constants defined here.
 */
package com.jgoodies.demo.dialogs.wizard.vista;

import com.jgoodies.application.Action;
import com.jgoodies.dialogs.core.pane.wizard.DefaultWizardPageModel;

import java.awt.event.ActionEvent;

public final class UpdatesPageModel
		extends DefaultWizardPageModel<VistaSetupWizardModel> {

	// Constants ***********************************************************

	static final String ACTION_GET_UPDATES_AND_PROCEED    = "updates.getUpdatesAndProceed";
	static final String ACTION_SKIP_UPDATES_AND_PROCEED   = "updates.skipUpdatesAndProceed";
	static final String ACTION_READ_PRIVACY_STATEMENT     = "updates.readPrivacyStatement";

	
	// Instance Creation ***************************************************

	UpdatesPageModel(VistaSetupWizardModel wizardModel) {
		super(wizardModel);
	}

	
	// Overridings *********************************************************
	
	@Override
	public void onCancelPerformed(ActionEvent e) {
		// Cancel goes ahead only when confirmCancel returns true.
		if (getWizardModel().confirmCancel(e))
			super.onCancelPerformed(e);
	}

	
	// Actions *************************************************************
	
    @Action(id = ACTION_GET_UPDATES_AND_PROCEED)
    public void onGetUpdatesAndProceedPerformed(ActionEvent e) {
		System.out.println("Getting updates");
		// Moves to the page set by setNextPage in VistaSetupWizard, which is the completion page.
		goNext();
	}
    
    @Action(id = ACTION_SKIP_UPDATES_AND_PROCEED)
    public void onSkipUpdatesAndProceedPerformed(ActionEvent e) {
		System.out.println("Skip udpates");
		goNext();
	}

    /**
     * Static handler that only prints; it neither changes nor advances the page.
     */
    @Action(id = ACTION_READ_PRIVACY_STATEMENT)
    public static void onReadPrivacyStatementPerformed(ActionEvent e) {
		System.out.println("Read privacy statement");
	}
    
    
}
