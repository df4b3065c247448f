/*
 * Builds a tabbed object page for a sample health customer from SampleData. createObjectHeader
 * lays the customer's personal, contact, insurance and membership data out as one text facet
 * followed by three form facets. createTabBar adds seven tabs that hold placeholder text only.
 * Date values pass through AppFormats before they are shown, and buildCommandBar supplies a single
 * command.
 */
package com.jgoodies.demo.patterns.visual.object_page;

import com.jgoodies.app.gui.format.AppFormats;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.patterns.visual.object_page.internal.SampleData;
import com.jgoodies.demo.patterns.visual.object_page.internal.TabbedObjectPageExample;
import com.jgoodies.design.basics.tabs.IconTabModel;
import com.jgoodies.design.content.object_header.ObjectHeader;

import javax.swing.JComponent;

/**
 * Returns a detail presentation for a health customer.
 */
@Example(
        name = "Health Customer"
)
public final class HealthCustomerDetails extends TabbedObjectPageExample<SampleData.HealthCustomer> {


    public HealthCustomerDetails() {
        super(SampleData.createHealthCustomer());
    }


    @Override
    protected ObjectHeader createObjectHeader(SampleData.HealthCustomer customer) {
        // The date of birth is read twice: formatBorn and formatAge each derive their own subtitle
        // snippet from the same value. The first form facet appends the IBAN as an extra item
        // after the list from getContactItems(). The membership item fills "Mitglied seit %s" with
        // formatTypoDate(getSince()). The last facet shows whatever getStatusItems() yields, and
        // no state is set on it here.
        return new ObjectHeader.Builder()
                .titleSnippets(customer.getName(),
                        customer.getKVNr())
                .subtitleSnippets(customer.getCustomerType(),
                        AppFormats.formatBorn(customer.getDateOfBirth()),
                        AppFormats.formatAge(customer.getDateOfBirth()))
                .beginHeaderContent()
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
                .endHeaderContent()
                .build();
    }


    @Override
    protected IconTabModel createTabBar(SampleData.HealthCustomer customer) {
        // Only "_Familie" and "_Kontakte" carry ids, "family" and "contacts"; the other five items
        // have none. The badges 1, 2, 4 and 3 are fixed, and the last three tabs have no badge.
        // The customer argument is not read.
        return new IconTabModel.Builder()
                .beginItem()
                .text("_Zuordnungen")
                .badge(1)
                .content("Die Zuordnungen kommen hierhin …")
                .endItem()
                .beginItem()
                .id("family")
                .text("_Familie")
                .badge(2)
                .content("Angaben zu Familienmitgliedern (Vers.-Nr., Vers.-Dauer, etc.) kommen hierhin …")
                .endItem()
                .beginItem()
                .id("contacts")
                .text("_Kontakte")
                .badge(4)
                .content("Unsere internen Kontaktpersonen kommen hierhin …")
                .endItem()
                .beginItem()
                .text("_Einstufungen")
                .badge(3)
                .content("Alle Einstufungen (auch Notizen) kommen hierhin …")
                .endItem()
                .beginItem()
                .text("_Profil")
                .content("Hier kommen Details zum Kundenprofil hin …")
                .endItem()
                .beginItem()
                .text("_Maßnahme")
                .content("Hier kommen die Maßnahmendetails hin …")
                .endItem()
                .beginItem()
                .text("_Service")
                .content("Hier kommen die Service-Details hin …")
                .endItem()
                .build();
    }


    @Override
    protected JComponent buildCommandBar() {
        // Builds the same single-command bar as CustomerDetails, through the inherited
        // buildCommandBar overload.
        return buildCommandBar("_Bearbeiten");
    }

}
