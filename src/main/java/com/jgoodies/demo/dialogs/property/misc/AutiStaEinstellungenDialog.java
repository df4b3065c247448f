/*
 * Builds a non-modal settings pane with German labels as a list-based property pane of eight
 * entries. Only the first entry, Standesamt, has a form. The other seven show empty panels. The
 * pane turns off its preferred-width setting and sets a 4:3 aspect ratio instead.
 */
package com.jgoodies.demo.dialogs.property.misc;

import com.jgoodies.demo.dialogs.util.ExamplePane;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.pane.property.ListPropertyPane;
import com.jgoodies.dialogs.core.pane.property.ListPropertyPaneBuilder;
import com.jgoodies.layout.builder.FormBuilder;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Uses various German labels.
 */
public final class AutiStaEinstellungenDialog extends ExamplePane {


	@Override
	public ListPropertyPane createPane() {
		// The ratio is computed in double arithmetic: 4.0d / 3.0d is about 1.333, whereas integer
		// 4 / 3 would give 1.
		return (ListPropertyPane) new ListPropertyPaneBuilder()
				.beginTab()
				.text("Standesamt")
				.content(buildStandesamtTab())
				.endTab()
				.beginTab()
				.text("Tätig für")
				.content(new JPanel())
				.endTab()
				.beginTab()
				.text("Anschrift")
				.content(new JPanel())
				.endTab()
				.beginTab()
				.text("Meldebehörde")
				.content(new JPanel())
				.endTab()
				.beginTab()
				.text("Verwaltungsbehörde")
				.content(new JPanel())
				.endTab()
				.beginTab()
				.text("Weitere Behörden")
				.content(new JPanel())
				.endTab()
				.beginTab()
				.text("OLG-Befr. EheFhkZeug.")
				.content(new JPanel())
				.endTab()
				.beginTab()
				.text("OLG-Anträge")
				.content(new JPanel())
				.endTab()
				.preferredWidth(PreferredWidth.NONE)
				.aspectRatio(4.0d / 3.0d)
				.build();
	}


	@Override
	public String getDialogTitle() {
		return "Einstellungen";
	}

	@Override
	public boolean isModal() {
		return false;
	}




	// The "Standesamt" Tab

	private static JComponent buildStandesamtTab() {
		// Plain local Swing fields, all empty; nothing keeps a reference, so their contents cannot
		// be read once the tab is built.
		JTextField nummerField = new JTextField();
		JTextField bezField = new JTextField();
		JTextField nameField = new JTextField();
		JTextField countryField = new JTextField();
		JTextField keyField = new JTextField();
		JTextField orderField = new JTextField();

		// Field widths come from column spans. Columns 3 and 4 are 30dlu each and column 5 grows
		// from 60dlu. The number and key fields span 60dlu, the country and order fields 30dlu,
		// and the designation and name fields all three columns. The 14dlu rows 6 and 8 set the
		// country row apart from the rows around it.
		return new FormBuilder()
				.columns("left:pref, $lcgap, 30dlu, 30dlu, 60dlu:grow")
				.rows("p, $lg, p, $lg, p, 14dlu, p, 14dlu, p, $lg, p")

				.add("Standesamtsnummer:").xy(1, 1)
				.add(nummerField).xyw(3, 1, 2)

				.add("StAmtBezeichnung:").xy(1, 3)
				.add(bezField).xyw(3, 3, 3)

				.add("Standesamtsname:").xy(1, 5)
				.add(nameField).xyw(3, 5, 3)

				.add("Länderkennzeichen:").xy(1, 7)
				.add(countryField).xy(3, 7)

				.add("StAmtSchlüssel:").xy(1, 9)
				.add(keyField).xyw(3, 9, 2)

				.add("Ordnungsnummer:").xy(1, 11)
				.add(orderField).xy(3, 11)
				.build();
	}


}
