/*
 * Builds a non-modal two-tab options pane with German labels. The General tab has a
 * polling-interval combo box, a user name field, an auto-generate check box and a help link. The
 * Submitter tab holds address fields. Both tab builders are static and create fresh components on
 * every call, so each createPane call yields an independent pane; no entered values are read back
 * or stored here.
 */
package com.jgoodies.demo.dialogs.property.misc;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.dialogs.util.ExamplePane;
import com.jgoodies.dialogs.core.pane.property.TabbedPropertyPane;
import com.jgoodies.dialogs.core.pane.property.TabbedPropertyPaneBuilder;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

/**
 * Uses various German labels.
 */
public final class AESOptions extends ExamplePane {

	@Override
	public TabbedPropertyPane createPane() {
		// The cast narrows the builder's result to match the covariant return type
		// TabbedPropertyPane; it throws ClassCastException if build returns another pane type.
		return (TabbedPropertyPane) new TabbedPropertyPaneBuilder()
				.beginTab()
				.title("General")
				.content(buildGeneralTab())
				.endTab()
				.beginTab()
				.title("Submitter")
				.content(buildSubmitterTab())
				.endTab()
				.build();
	}

	@Override
	public String getDialogTitle() {
		return "Options";
	}

	@Override
	public boolean isModal() {
		// False lets the options window stay open without blocking input to its owner.
		return false;
	}

	// The General Tab ********************************************************

	private static JComponent buildGeneralTab() {
		JGComponentFactory factory = JGComponentFactory.getCurrent();
		JTextComponent instruction = factory
				.createStaticText("<html>Stellen Sie hier die Standardwerte für die Atlas-Kommunikation ein.</html>");
		JComboBox<String> combo = factory.createComboBox(new String[] {
				"Nie", "Alle 10 Sekunden", "Jede Minute",
				"Alle 5 Minuten", "Jede Stunde" });
		JTextField nameField = new JTextField("export-customs-test");
		JCheckBox autoGenerateBox = factory
				.createCheckBox("Bezugsnummer _automatisch erzeugen");
		JComponent help = factory
				.createStaticText("<html><a href=\"help.where.benutzer\">Wo erhalte ich den Benutzernamen?</a></html>");

		// Columns 1 and 5 are zero-width growing spacers that split extra width, keeping the label
		// column 2 and field column 4 centered. The instruction and help text span all five
		// columns. Rows run p(1), 22dlu(2), p(3), gap, p(5), gap, p(7), then row 8 grows from
		// 21dlu and pushes the help link to the bottom row 9.
		return new FormBuilder()
				.columns("0:grow, left:pref, $lcgap, pref, 0:grow")
				.rows("p, 22dlu, p, $lg, p, $lg, p, 21dlu:grow, p")
				.padding(Paddings.DLU14)

				.add(instruction).xyw(1, 1, 5)
				.add("_Nachrichtenabruf:").xy(2, 3).add(combo).xy(4, 3)

				.add("_Benutzername:").xy(2, 5).add(nameField).xy(4, 5)
				.add(autoGenerateBox).xyw(2, 7, 4)
				.add(help).xyw(1, 9, 5)

				.build();
	}

	// The Submitter Tab ******************************************************

	private static JComponent buildSubmitterTab() {
		JGComponentFactory factory = JGComponentFactory.getCurrent();
		JTextComponent instruction = factory
				.createStaticText("<html>Atlas meldet mit den folgenden Anmelderdaten an, wenn<br>in der Nachricht kein <a href=\"glossary.anmelder\">Anmelder</a> angegeben ist.</html>");
		JComponent help = factory
				.createStaticText("<html><a href=\"help.where.anmelder\">Wo erhalte ich die Anmelderdaten?</a></html>");

		// Single fields span columns 4 to 6, which gives 25dlu + 2dlu + 75dlu = 102dlu. Only row
		// 11 splits its fields, putting postal code in the 25dlu column 4 and city in the 75dlu
		// column 6. The 21dlu row 14 separates the last field from the help link on row 15.
		return new FormBuilder()
				.columns("0:grow, left:pref, 3dlu, 25dlu, 2dlu, 75dlu, 0:grow")
				.rows("p, 9dlu, p, 3dlu, p, 3dlu, p, 3dlu, p, 3dlu, p, 3dlu, p, 21dlu, p")
				.padding(Paddings.DLU14)
				.add(instruction).xyw(1, 1, 7)
				.add("TIN:").xy(2, 5).add(new JTextField()).xyw(4, 5, 3)
				.add("Name:").xy(2, 7).add(new JTextField()).xyw(4, 7, 3)
				.add("Straße:").xy(2, 9).add(new JTextField()).xyw(4, 9, 3)
				.add("PLZ, Ort:").xy(2, 11).add(new JTextField()).xy(4, 11).add(new JTextField()).xy(6, 11)
				.add("Land:").xy(2, 13).add(new JTextField()).xyw(4, 13, 3)
				.add(help).xyw(1, 15, 7)
				.build();
	}

}
