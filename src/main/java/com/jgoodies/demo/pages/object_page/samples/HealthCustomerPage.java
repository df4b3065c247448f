/*
 * Presents one health-insurance customer as an object page: title items, a subtitle of type, birth
 * and age, a header command bar, four header facets and seven tabs. The header bar and facets are
 * passed as method references. They are built when the page calls them, after the constructor has
 * stored the customer and environment they read. The tabs are static text and ignore the customer.
 * The edit command only shows a not-yet-available notice through PrototypeUtils.
 */
package com.jgoodies.demo.pages.object_page.samples;

import com.jgoodies.app.gui.basics.format.AppFormats;
import com.jgoodies.app.gui.basics.util.PrototypeUtils;
import com.jgoodies.demo.Environment;
import com.jgoodies.demo.Sample;
import com.jgoodies.demo.pages.object_page.internal.SampleDataProducer;
import com.jgoodies.design.content.facets.FacetBar;
import com.jgoodies.design.pages.ObjectPage;
import com.jgoodies.fluent.appbar.CommandBar;
import com.jgoodies.fluent.pivots.PivotModel;
import com.jgoodies.navigation.IAppBar;

import jakarta.inject.Inject;

import java.awt.event.ActionEvent;
import java.util.function.Supplier;

/**
 * A JG-style object page for a customer of a health insurance, with the header
 * with 4 facets and 7 tabs.
 */
@Sample.Example(
		name = "Health Customer",
		description = "An object page for a customer with four header facets and 7 tabs.",
		sources = { HealthCustomerPage.class }
)
public final class HealthCustomerPage
		extends ObjectPage.DefaultObjectPage {

	private final Environment environment;
	private final SampleDataProducer.HealthCustomer customer;


	// Instance Creation ***************************************************

	@Inject
	public HealthCustomerPage(SampleDataProducer.HealthCustomer customer, Environment environment) {
		this.customer = customer;
		this.environment = environment;

		setDisplayString("Health Customer Page");
		setTitleItems(customer.getName(), customer.getKVNr());
		// AppFormats formats both birth and age from the same date of birth.
		setSubtitleItems(customer.getCustomerType(), AppFormats.formatBorn(customer.getDateOfBirth()), AppFormats.formatAge(customer.getDateOfBirth()));
		setHeaderAppBar(this::buildHeaderAppBar);
		// The cast gives the method reference its target type, which selects the Supplier form of
		// setHeaderContent; ContainerPage passes an already built FacetBar to the same setter.
		setHeaderContent((Supplier<FacetBar>) this::buildHeaderContent);
		setTabs(buildTabs());
	}


	// Building ************************************************************

	private IAppBar buildHeaderAppBar() {
		// The edit entry is given as a label plus handler bound to onEditPerformed, while
		// show-sources comes as a ready action from the environment.
		return new CommandBar.Builder()
				.primary("_Bearbeiten", this::onEditPerformed)
				.primary(environment.getShowSourcesAction())
				.build();
	}



	// The second facet appends the IBAN after the contact items. The third facet holds two labeled
	// items and a membership line, where the formatted since date fills the "%s" of "Mitglied seit
	// %s".
	private FacetBar buildHeaderContent() {
		return new FacetBar.Builder()

				.beginTextFacet()
					.text(customer.getFirstAddress())
				.endTextFacet()

				.beginFormFacet()
					.items(customer.getContactItems())

					.beginItem()
						.text(customer.getIBAN())
					.endItem()
				.endFormFacet()

				.beginFormFacet()
					.beginItem()
						.label("_RV-Nr.")
						.text(customer.getRVNr())
					.endItem()
					.beginItem()
						.label("_Codes")
						.text(customer.getCodes())
					.endItem()
					.beginItem()
						.text("Mitglied seit %s", AppFormats.formatTypoDate(customer.getSince()))
					.endItem()
				.endFormFacet()

				.beginFormFacet()
					.items(customer.getStatusItems())
				.endFormFacet()

				.build();
	}



	// Static because no tab reads the customer or environment; putting customer-based content here
	// would require an instance method. Only two pivots set an id, "family" and "contacts", and
	// all badge counts are literals.
	private static PivotModel buildTabs() {
		return new PivotModel.Builder()
				.beginPivot()
					.text("_Zuordnungen").badge(1)
					.content("Die Zuordnungen kommen hierhin …")
				.endPivot()

				.beginPivot()
					.id("family")
					.text("_Familie").badge(2)
					.content("Angaben zu Familienmitgliedern (Vers.-Nr., Vers.-Dauer, etc.) kommen hierhin …")
				.endPivot()

				.beginPivot()
					.id("contacts")
					.text("_Kontakte").badge(4)
					.content("Unsere internen Kontaktpersonen kommen hierhin …")
				.endPivot()

				.beginPivot()
					.text("_Einstufungen").badge(3)
					.content("Alle Einstufungen (auch Notizen) kommen hierhin …")
				.endPivot()

				.beginPivot()
					.text("_Profil")
					.content("Hier kommen Details zum Kundenprofil hin …")
				.endPivot()

				.beginPivot()
					.text("_Maßnahme")
					.content("Hier kommen die Maßnahmendetails hin …")
				.endPivot()

				.beginPivot()
					.text("_Service")
					.content("Hier kommen die Service-Details hin …")
				.endPivot()

				.build();
	}


	// Handler for the edit entry of the header bar; it changes no data and only triggers the
	// notice.
	private void onEditPerformed(ActionEvent evt) {
		PrototypeUtils.showNotYetAvailable(evt, "Bearbeiten");
	}

}
