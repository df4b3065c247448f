/*
 * Offers two buttons in one row, each opening a setup wizard dialog through a static action
 * method.
 */
package com.jgoodies.demo.dialogs.wizard;

import com.jgoodies.application.Action;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.SamplePanel;
import com.jgoodies.demo.dialogs.wizard.msi.ThemeSetupWizard;
import com.jgoodies.demo.dialogs.wizard.vista.VistaSetupWizard;
import com.jgoodies.demo.layout.SamplePanelBuilder;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;

/**
 * Opens the wizard samples: an MSI style and a Vista style setup wizard.
 */
@Example(name = "Wizards",
	sources = { WizardSamples.class, ThemeSetupWizard.class, VistaSetupWizard.class })
public final class WizardSamples extends SamplePanel {

	@Override
	public JComponent buildPanel() {
		// The builder looks up each button's Action by id on this panel; because even columns are
		// gaps, the second button sits in column 3.
		return new SamplePanelBuilder()
			.actionProvider(this)
			.columns(2)
			.rows(1)
			.addButton("ShowThemeSetup").xy(1, 1)
			.addButton("ShowVistaSetup").xy(3, 1)
			.build();
	}

	@Action(
		text = "Theme Setup",
		longDescription = "Mimics the MS Zune theme setup.")
	public static void onShowThemeSetupPerformed(ActionEvent evt) {
		// A new wizard is created on each click, so no page state carries over from one opening to
		// the next.
		new ThemeSetupWizard().showDialog(evt);
	}

	@Action(
		text = "Vista Setup",
		longDescription = "Mimics the beginning of the MS Vista setup.")
	public static void onShowVistaSetupPerformed(ActionEvent evt) {
		new VistaSetupWizard().showDialog(evt);
	}

}
