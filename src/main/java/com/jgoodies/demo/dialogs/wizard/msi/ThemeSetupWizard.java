/*
 * Builds and shows a four-page setup wizard: a welcome page, a license page whose Next button
 * stays disabled until the accept box is checked, an install page whose Next button reads Install,
 * and a completion page. buildPane creates one DefaultWizardModel that every page model shares. It
 * builds each page from its own page model and then links the pages in order with setNextPage
 * before handing them to WizardPaneBuilder. The license page ties its check box to its model's
 * nextEnabled property, and the install page passes Cancel through the wizard model's
 * confirmCancel.
 */
package com.jgoodies.demo.dialogs.wizard.msi;

import com.jgoodies.application.Action;
import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.binding.binder.BeanBinder;
import com.jgoodies.binding.binder.Binders;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.pane.wizard.AbstractWizardPage;
import com.jgoodies.dialogs.core.pane.wizard.AbstractWizardPageModel.Buttons;
import com.jgoodies.dialogs.core.pane.wizard.AbstractWizardPageModel.WizardButton;
import com.jgoodies.dialogs.core.pane.wizard.DefaultWizardModel;
import com.jgoodies.dialogs.core.pane.wizard.DefaultWizardPageModel;
import com.jgoodies.dialogs.core.pane.wizard.WizardPage;
import com.jgoodies.dialogs.core.pane.wizard.WizardPageBuilder;
import com.jgoodies.dialogs.core.pane.wizard.WizardPane;
import com.jgoodies.dialogs.core.pane.wizard.WizardPaneBuilder;
import com.jgoodies.layout.builder.FormBuilder;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.util.EventObject;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;

/**
 * Demonstrates an MSI style wizard dialog.
 */
@Sample.Example(
		name        = "Theme Setup",
		description = "Mimics the MS Zune theme setup.",
		sources     = ThemeSetupWizard.class,
		dialog  	= true
		)
public final class ThemeSetupWizard implements DialogSample {
	

	@Override
	public void showDialog(EventObject event) {
		// Each call builds new models and pages, so state such as the accept check box does not
		// carry over from one dialog run to the next.
		buildPane().showDialog(event, "JGoodies Desktop Theme Setup");
	}

	
	// Private Code **********************************************************

	private static final ResourceMap RESOURCES = Application.getResourceMap(ThemeSetupWizard.class);

	
	/**
	 * The next-page links are set only after all four pages exist, because each link points to a
	 * page that is built later in this method.
	 */
	private static WizardPane buildPane() {
		DefaultWizardModel wizardModel = new DefaultWizardModel();
		
		// The welcome page offers only Next, so it can only move forward to the license page.
		DefaultWizardPageModel<?> welcomePageModel = new DefaultWizardPageModel<>(wizardModel, 
				WizardButton.NEXT);
		WizardPage welcomePage = new WizardPageBuilder()
			.model(welcomePageModel)
			.mainInstructionText("Welcome to the JGoodies Desktop Theme Setup")
			.content("Setup will install the JGoodies Desktop Theme on your computer." +
					" Click Next to continue.")
			.build();

		LicensePageModel licensePageModel = new LicensePageModel(wizardModel);
		WizardPage licensePage = new LicensePage(licensePageModel);
		
		InstallPageModel installPageModel = new InstallPageModel(wizardModel);
		WizardPage installPage = new WizardPageBuilder()
			.model(installPageModel)
			.mainInstructionText("Ready to install the JGoodies Desktop Theme")
			.content("Click Install to begin installation. " +
					"Click Back to review or change any of your installation settings. " +
					"Click Cancel to exit setup.")
			.build();

		// The complete page offers only Finish, and its model gets no next page, which makes it
		// the end of the flow.
		DefaultWizardPageModel<?> completePageModel = new DefaultWizardPageModel<>(wizardModel, 
				WizardButton.FINISH);
		WizardPage completePage = new WizardPageBuilder()
			.model(completePageModel)
			.mainInstructionText("Setup Complete")
			.content("The JGoodies Desktop Theme has been installed." +
					" Switch to the Theme in Display Properties" +
					" then click Finish to exit.")
			.build();


		// The chain runs welcome, license, install, complete; it matches the order of the pages
		// listed in addPages below.
		welcomePageModel.setNextPage(licensePage);
		licensePageModel.setNextPage(installPage);
		installPageModel.setNextPage(completePage);

		return new WizardPaneBuilder()
			.model(wizardModel)
			.addPages(welcomePage, licensePage, installPage, completePage)
			.preferredWidth(340)
			.marginContentBottom(8) 
			.build();
	}

	
	/**
	 * Page model for the license page: it starts with Next disabled and Cancel shown, and Next
	 * becomes enabled only through the nextEnabled binding made in LicensePage.
	 */
	public static final class LicensePageModel 
	extends DefaultWizardPageModel<DefaultWizardModel> {

		/**
		 * Key that LicensePage uses to fetch the print action from this model with getAction.
		 */
		static final String ACTION_PRINT_LICENSE = "PrintLicense";


		LicensePageModel(DefaultWizardModel wizardModel) {
			super(wizardModel, 
					WizardButton.NEXT_DISABLED,
					WizardButton.CANCEL);
		}

		/**
		 * Static handler that only writes a line to standard output; it reads no page state.
		 */
		@Action(text = "Print license")
		public static void onPrintLicensePerformed(ActionEvent event) {
			System.out.println("Print license performed");
		}
	}
	
	
	/**
	 * Shows the license text in a scroll pane with the accept box below it, and puts the print
	 * link in the command area.
	 */
	private static final class LicensePage 
	extends AbstractWizardPage<LicensePageModel> {
		
		// UI Components ******************************************************
		
		private JEditorPane licensePane;
		private JScrollPane scrollPane;
		private JCheckBox acceptedBox;
		private AbstractButton printLink;

		
		// Instance Creation **************************************************
		
		private LicensePage(LicensePageModel pageModel) {
			super(pageModel, 
					"_Please read the following License Agreement carefully");
			setMainInstructionLabelsContent(true);
			// Must run first, because initBindings and initEventHandling use the fields it sets.
			initComponents();
			initBindings();
			initEventHandling();
		}
		
		
		// Initialization *****************************************************
		
		private void initComponents() {
			JGComponentFactory factory = JGComponentFactory.getCurrent();
			// The license HTML is read from the URL stored under license.licenseURL in the
			// resource map.
			licensePane = factory.createStaticHTMLText(RESOURCES.getURL("license.licenseURL"));
			licensePane.getAccessibleContext().setAccessibleName("License agreement");
			scrollPane = new JScrollPane(licensePane);
			scrollPane.getViewport().setBackground(Color.WHITE);
			acceptedBox = factory.createCheckBox("I _accept the terms in the License Agreement");
			printLink   = factory.createTaskLink();
		}

		private void initBindings() {
			BeanBinder binder = Binders.binderFor(getPageModel());
			// Ties the page model's nextEnabled property to the accept box. Checking the box
			// enables Next, and clearing it disables Next again.
			binder.bindProperty("nextEnabled").to(acceptedBox);
		}
		
		private void initEventHandling() {
			// The link's text and handler come from the page model's action, looked up by
			// ACTION_PRINT_LICENSE.
			printLink.setAction(getPageModel().getAction(LicensePageModel.ACTION_PRINT_LICENSE));
		}

		
		// Component Building *************************************************

		@Override
		protected JComponent buildPageContent() {
			// The scroll pane fills the growing first row. A 4dlu gap row separates it from the
			// accept box, which sits left-aligned in row 3.
			return new FormBuilder()
				.columns("fill:100dlu:grow")
				.rows("fill:145dlu:grow, 4dlu, p")
				.add      (scrollPane)           .xy  (1, 1)
				.add      (acceptedBox)          .xy  (1, 3, "left, center")
				.build();
		}

		@Override
		protected JComponent buildAdditionalCommandContent() {
			// The print link is placed in the additional command area, not in the page content.
			return printLink;
		}
		
	}
	

	/**
	 * Asks the wizard model to confirm before canceling.
	 */
	private static final class InstallPageModel 
	extends DefaultWizardPageModel<DefaultWizardModel> {

		/**
		 * Shows Back, Next and Cancel, with the Next button's text replaced by
		 * CommandValue.INSTALL.
		 */
		InstallPageModel(DefaultWizardModel wizardModel) {
			super(wizardModel,
					new Buttons(WizardButton.BACK, WizardButton.NEXT, WizardButton.CANCEL)
						.nextText(CommandValue.INSTALL));
		}

		@Override
		public void onCancelPerformed(ActionEvent event) {
			// Cancel goes ahead only when confirmCancel returns true; otherwise the event is
			// dropped and the page stays as it is.
			if (getWizardModel().confirmCancel(event))
				super.onCancelPerformed(event);
		}
		
	}
	

}
