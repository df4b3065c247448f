/*
 * Presents one legal case as an object page with a medium header: reference number and main person
 * as title items, the description as subtitle, four header facets and four tabs. The constructor
 * stores the case and environment before calling the builders that read them. The header content
 * and tabs are built at once, while the command bar is passed as a method reference and built when
 * the page calls it. Two tabs quote the first entry of a list from the case inside a text block.
 */
package com.jgoodies.demo.pages.object_page.samples;

import com.jgoodies.app.gui.basics.format.AppFormats;
import com.jgoodies.demo.Environment;
import com.jgoodies.demo.Sample;
import com.jgoodies.demo.pages.object_page.internal.SampleDataProducer;
import com.jgoodies.design.basics.ValueState;
import com.jgoodies.design.content.facets.FacetBar;
import com.jgoodies.design.content.object_header.ObjectHeader;
import com.jgoodies.design.pages.ObjectPage;
import com.jgoodies.fluent.appbar.CommandBar;
import com.jgoodies.fluent.pivots.PivotModel;
import com.jgoodies.navigation.IAppBar;

import jakarta.inject.Inject;

/**
 * A simple object page for a legal case.
 *
 * <ul>
 * <li>An object header with title, subtitle,
 * and content with four facets.
 * <li>4 tabs with different item counts in the labels.
 * </ul>
 */
@Sample.Example(
		name = "Legal Case",
		description = "A tabbed object page for a legal case in a government agency.",
		sources = { LegalCasePage.class }
)
public final class LegalCasePage
		extends ObjectPage.DefaultObjectPage {

	private final SampleDataProducer.LegalCase legalCase;
	private final Environment environment;


	// Instance Creation ***************************************************

	@Inject
	public LegalCasePage(SampleDataProducer.LegalCase legalCase, Environment environment) {
		this.legalCase = legalCase;
		this.environment = environment;

		setDisplayString("Legal Case Page");
		// Uses the same MEDIUM header style as CustomerPage.
		setHeaderStyle(ObjectHeader.HeaderStyle.MEDIUM);
		setTitleItems(legalCase.getReferenceNo(), legalCase.getMainPerson());
		setSubtitle(legalCase.getDescription());
		// Built right away from legalCase, so the field assignment above must come first.
		setHeaderContent(buildHeaderContent());
		setHeaderAppBar(this::buildHeaderAppBar);
		setTabs(buildTabs());
	}


	// Building ************************************************************

	private IAppBar buildHeaderAppBar() {
		return new CommandBar.Builder()
				.primary(environment.getShowSourcesAction())
				.build();
	}


	// The third facet pairs the labeled customer number with a birth line from
	// AppFormats.formatBorn. The last facet combines a labeled intake date with two fixed status
	// items, one flagged as an error and one as success.
	private FacetBar buildHeaderContent() {
		return new FacetBar.Builder()

				.beginTextFacet()
					.text(legalCase.getFirstAddress())
				.endTextFacet()

				.beginFormFacet()
					.items(legalCase.getContactData())
				.endFormFacet()

				.beginFormFacet()
					.beginItem()
						.label("_Kd-Nr.")
						.text(legalCase.getCustomerNo())
					.endItem()
					.beginItem()
						.text(AppFormats.formatBorn(legalCase.getBorn()))
					.endItem()
				.endFormFacet()

				.beginFormFacet()
					.beginItem()
						.label("_Eingang")
						.text(legalCase.getDate())
					.endItem()
					.beginItem()
						.text("Einspruch (offen)")
						.state(ValueState.ERROR)
					.endItem()
					.beginItem()
						.text("Wiedervorlage in 21 Tagen")
						.state(ValueState.SUCCESS)
					.endItem()
				.endFormFacet()

				.build();
	}


	// Badge counts are literals and not tied to the case's lists. The last two pivots carry ids
	// and insert one list entry into their text block through "%s". get(0) throws
	// IndexOutOfBoundsException when the case has no notifications or no sentences, so both lists
	// must be non-empty.
	private PivotModel buildTabs() {
		return new PivotModel.Builder()
				.beginPivot()
					.text("Beteiligte Personen").badge(3)
					.content("Die beteiligten Personen (Zeugen, Geschädigte, Betreuer, Anwälte, etc.) kommen hierhin …")
				.endPivot()

				.beginPivot()
					.text("_Vermerke").badge(9)
					.content("Alle intern verwalteten Vermerke (auch: Notizen oder Bemerkungen) kommen hierhin …")
				.endPivot()

				.beginPivot()
					.id("Bescheide")
					.text("_Bescheide").badge(17)
					.content("""
							Die Bescheide werden extern verwaltet. Sie kommen als Anhang hierhin, z.\u202fB.:

							%s""",
							legalCase.getNotifications().get(0))
				.endPivot()

				.beginPivot()
					.id("Urteile")
					.text("_Urteile").badge(2)
					.content("""
							Urteile werden extern verwaltet. Sie kommen als Anhang hierhin, z.\u202fB.:

							%s""",
							legalCase.getSentences().get(0))
				.endPivot()

				.build();
	}

}
