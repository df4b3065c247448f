/*
 * Builds an object page for one freight container from an injected data record. The constructor
 * stores the container and environment, then fills in the title, subtitle, header command bar, a
 * four-facet header and six tabs. Each build method reads those two fields, so the constructor
 * must assign them before it calls any builder. The header bar holds only the environment's
 * show-sources action. The tab content comes partly from ContainerTabs and partly from fixed text.
 */
package com.jgoodies.demo.pages.object_page.samples;

import com.jgoodies.app.gui.basics.util.PrototypeUtils;
import com.jgoodies.demo.Environment;
import com.jgoodies.demo.Sample;
import com.jgoodies.demo.pages.object_page.internal.ContainerFormats;
import com.jgoodies.demo.pages.object_page.internal.ContainerTabs;
import com.jgoodies.demo.pages.object_page.internal.SampleDataProducer;
import com.jgoodies.design.basics.ValueState;
import com.jgoodies.design.content.facets.FacetBar;
import com.jgoodies.design.pages.ObjectPage;
import com.jgoodies.fluent.appbar.CommandBar;
import com.jgoodies.fluent.pivots.PivotModel;
import com.jgoodies.navigation.IAppBar;

import jakarta.inject.Inject;

/**
 * A JG-style object page for a freight container with the header with 4 facets
 * and 6 tabs.
 */
@Sample.Example(
		name = "Container",
		description = "Presents a freight container with 4 header facets and 6 tabs.",
		sources = { ContainerPage.class }
)
public final class ContainerPage
		extends ObjectPage.DefaultObjectPage {

	// Source of the shared show-sources action that buildHeaderAppBar reads.
	private final Environment environment;
	private final SampleDataProducer.Container   container;


	// Instance Creation ***************************************************

	@Inject
	public ContainerPage(SampleDataProducer.Container container, Environment environment) {
		this.container = container;
		this.environment = environment;

		setDisplayString("Container Object Page");
		// Two arguments fill the format: the formatted container number, then the terminal; number
		// "ABC 123" and terminal "T1" give "ABC 123 an T1".
		setTitle("%s an %s", ContainerFormats.containerNo(container), container.getTerminal());
		setSubtitleItems(ContainerFormats.containerSpec(container), container.getReeder());
		// The header bar, facets and tabs are all built right here, and each builder reads the
		// fields assigned above.
		setHeaderAppBar(buildHeaderAppBar());
		setHeaderContent(buildHeaderContent());
		setTabs(buildTabs());
	}


	// Building ************************************************************

	private IAppBar buildHeaderAppBar() {
		// The bar has no page-specific commands, only show-sources from the environment.
		return new CommandBar.Builder()
				.primary(environment.getShowSourcesAction())
				.build();
	}


	// Builds four form facets in order: the container's own attribute items, then two flag items
	// with the first marked as a warning, then two fixed items, then a change stamp. The change
	// stamp's second item runs the handler from PrototypeUtils.notYetAvailable when triggered.
	private FacetBar buildHeaderContent() {
		return new FacetBar.Builder()

				.beginFormFacet()
					.items(container.getAttributes())
				.endFormFacet()

				.beginFormFacet()
					.beginItem()
						.text("Gefahrgut")
						.state(ValueState.WARNING)
					.endItem()
					.item("Übergröße")
				.endFormFacet()

				.beginFormFacet()
					.items("Bestand",
							"Export")
				.endFormFacet()

				.beginFormFacet()
					.beginItem()
						.label("Geändert")
						.text("Heute 12:03")
					.endItem()
					.beginItem()
						.text("Jonas Keller")
						.onAction(PrototypeUtils.notYetAvailable("Bearbeiter anzeigen"))
					.endItem()
				.endFormFacet()

				.build();
	}


	// Adds six pivots. Three take components built by ContainerTabs, and the other three take
	// fixed text. The badge counts are literals and are not counted from the container. select(1)
	// picks a pivot by index, so if pivots are removed it must stay below the number that remain.
	private PivotModel buildTabs() {
		return new PivotModel.Builder()
				.beginPivot()
					.text("_Allgemein")
					.content("General info goes here …")
				.endPivot()

				.beginPivot()
					.text("_Lieferung")
					.content(ContainerTabs.buildLieferungContent(container))
				.endPivot()

				.beginPivot()
					.text("_Sperren")
					.badge(3)
					.content(ContainerTabs.buildEmbeddedTable())
				.endPivot()

				.beginPivot()
					.text("_IMP-Status")
					.content("IMP status goes here …")
				.endPivot()

				.beginPivot()
					.text("_Historie")
					.badge(11)
					.content("History goes here …")
				.endPivot()

				.beginPivot()
					.text("_MRNs").badge(2)
					.content(ContainerTabs.buildListView())
				.endPivot()

				.select(1)
				.build();
	}

}
