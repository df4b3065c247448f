/*
 * Shows a container record as a tabbed object page. The constructor hands a sample container from
 * SampleData to the generic superclass. The two overrides receive a container of that same type
 * and turn it into a header model and an icon tab model. The header combines snippets computed by
 * StandardFormats with fixed sample values, and the tabs mix placeholder text with components
 * built by ContainerTabs. Nothing is kept in fields here, so each override builds a fresh model
 * from its argument alone.
 */
package com.jgoodies.demo.patterns.visual.object_page;

import com.jgoodies.app.gui.application.PrototypeUtils;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.patterns.visual.object_page.internal.ContainerTabs;
import com.jgoodies.demo.patterns.visual.object_page.internal.SampleData;
import com.jgoodies.demo.patterns.visual.object_page.internal.StandardFormats;
import com.jgoodies.demo.patterns.visual.object_page.internal.TabbedObjectPageExample;
import com.jgoodies.design.basics.ValueState;
import com.jgoodies.design.basics.tabs.IconTabModel;
import com.jgoodies.design.content.object_header.ObjectHeader;

/**
 * Returns a Container details presentation.
 */
@Example(
        name = "Container"
)
public final class ContainerDetails extends TabbedObjectPageExample<SampleData.Container> {


    public ContainerDetails() {
        // A new sample container is created for each instance of this page.
        super(SampleData.createContainer());
    }


    @Override
    protected ObjectHeader createObjectHeader(SampleData.Container container) {
        // The title pattern "%s an %s" is filled in order, so a container number "N" and terminal
        // "T" give "N an T". The subtitle adds the formatted spec and getReeder() as separate
        // snippets. Of the four form facets, only the first reads the container; the warning-state
        // item, the change time and the clickable editor name are constant sample values. That
        // name's action comes from PrototypeUtils.notYetAvailable.
        return new ObjectHeader.Builder()
                .title("%s an %s", StandardFormats.containerNo(container), container.getTerminal())
                .subtitleSnippets(StandardFormats.containerSpec(container), container.getReeder())
                .beginHeaderContent()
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
                .items("Bestand", "Export")
                .endFormFacet()
                .beginFormFacet()
                .beginItem()
                .label("Geändert")
                .text("Heute 12:03")
                .endItem()
                .beginItem()
                .text("Jonas Weber")
                .onAction(PrototypeUtils.notYetAvailable("Bearbeiter anzeigen"))
                .endItem()
                .endFormFacet()
                .endHeaderContent()
                .build();
    }


    @Override
    protected IconTabModel createTabBar(SampleData.Container container) {
      // The "_Lieferung" item is marked selected(), and select(1) is called only after all six
      // items exist. The badge numbers 3, 11 and 2 are constants, not counts of the content they
      // sit on. Three tabs get components from ContainerTabs, and only the "_Lieferung" builder
      // receives the container.
      return new IconTabModel.Builder()
          .beginItem()
          .text("_Allgemein")
          .content("General info goes here …")
          .endItem()
          .beginItem()
          .text("_Lieferung")
          .selected()
          .content(ContainerTabs.buildLieferungContent(container))
          .endItem()
          .beginItem()
          .text("_Sperren")
          .badge(3)
          .content(ContainerTabs.buildEmbeddedTable())
          .endItem()
          .beginItem()
          .text("_IMP-Status")
          .content("IMP status goes here …")
          .endItem()
          .beginItem()
          .text("_Historie")
          .badge(11)
          .content("History goes here …")
          .endItem()
          .beginItem()
          .text("_MRNs")
          .badge(2)
          .content(ContainerTabs.buildListView())
          .endItem()
          .select(1)
          .build();
    }

}
