/*
 * Shows one customer as an object page with a medium object header and two tabs, all derived from
 * the injected customer record and environment. The constructor assigns both fields first because
 * buildObjectHeader, buildHeaderBar and buildTabs read them. The header is built here as a
 * complete ObjectHeader, while the command bar is handed over as a method reference.
 */
package com.jgoodies.demo.pages.object_page.samples;

import com.jgoodies.common.jsdl.internal.CommonFormats;
import com.jgoodies.demo.Environment;
import com.jgoodies.demo.Sample;
import com.jgoodies.demo.pages.object_page.internal.SampleDataProducer;
import com.jgoodies.design.basics.ValueState;
import com.jgoodies.design.content.object_header.ObjectHeader;
import com.jgoodies.design.pages.ObjectPage;
import com.jgoodies.fluent.appbar.CommandBar;
import com.jgoodies.fluent.pivots.PivotModel;
import com.jgoodies.navigation.IAppBar;

import jakarta.inject.Inject;

/**
 * A simple object page for a customer with an object header and two tabs.
 */
@Sample.Example(
		name = "Customer",
		description = "An object page for a customer with object header and two tabs.",
		sources = { CustomerPage.class }
)
public final class CustomerPage extends ObjectPage.DefaultObjectPage {

	private final SampleDataProducer.Customer customer;
	private final Environment environment;


	// Instance Creation ********************************************************

	@Inject
	public CustomerPage(SampleDataProducer.Customer customer, Environment environment) {
		this.customer = customer;
		this.environment = environment;

		setHeaderStyle(ObjectHeader.HeaderStyle.MEDIUM);
		setDisplayString("Customer");
		// Passes a method reference, not a built bar, so buildHeaderBar runs only when the page
		// invokes it; by then environment is already set.
		setHeaderAppBar(this::buildHeaderBar);
		setHeader(buildObjectHeader());
		setTabs(buildTabs());
	}


	// Building *****************************************************************

	private ObjectHeader buildObjectHeader() {
		// Title and subtitle join their parts with CommonFormats.dotted, and the subtitle passes
		// three parts. The last facet holds a fixed overdue notice that fills "%s" with a literal
		// and is flagged as a warning.
		return new ObjectHeader.Builder()
				.title(CommonFormats.dotted(customer.getName(), customer.getNo()))
				.subtitle(CommonFormats.dotted(customer.getTitles(),
						customer.getContractRole(),
						customer.getWorkRoleAndCompany()))

				.beginHeaderContent()
					.beginTextFacet()
						.text(customer.getFirstAddress())
					.endTextFacet()

					.beginFormFacet()
						.items(customer.getContactData())
					.endFormFacet()

					.beginFormFacet()
						.beginItem()
							.text(customer.getBorn())
						.endItem()
						.beginItem()
							.text(customer.getActiveBankAccount())
						.endItem()
						.beginItem()
							.label("SV-Nr.")
							.text(customer.getSVNo())
						.endItem()
					.endFormFacet()

					.beginFormFacet()
						.beginItem()
							.text("Zahlungsrückstand (%s)", "28 Tage")
							.state(ValueState.WARNING)
						.endItem()
					.endFormFacet()
				.endHeaderContent()

				.build();
	}


	private IAppBar buildHeaderBar() {
		// Edit and show-sources go in the primary group, copy and delete in the secondary group,
		// all taken from the environment.
		return new CommandBar.Builder()
				.primary(environment.getEditAction(), environment.getShowSourcesAction())
				.secondary(environment.getCopyAction(), environment.getDeleteAction())
				.build();
	}


	// Only the first contract is shown, and get(0) throws IndexOutOfBoundsException if the
	// customer has no contracts. The badge numbers are literals and do not follow the list size.
	private PivotModel buildTabs() {
		return new PivotModel.Builder()
				.beginPivot()
					.text("Notes").badge(7)
					.content("Notes go here …")
				.endPivot()

				.beginPivot()
					.text("Contracts").badge(1)
					.content(customer.getContracts().get(0))
				.endPivot()

				.build();
	}

}
