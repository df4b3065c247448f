/*
 * Presents a legal case as a tabbed object page. Like ContainerDetails and TaskDetails, it does
 * not override buildCommandBar. The header lists reference number, main person, description,
 * address, contact data, customer number, birth date and date of receipt, plus two fixed status
 * items. The tab bar is horizontal, and a separator splits its four tabs into two pairs.
 */
package com.jgoodies.demo.patterns.visual.object_page;

import com.jgoodies.app.gui.format.AppFormats;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.patterns.visual.object_page.internal.SampleData;
import com.jgoodies.demo.patterns.visual.object_page.internal.TabbedObjectPageExample;
import com.jgoodies.design.basics.ValueState;
import com.jgoodies.design.basics.tabs.IconTabModel;
import com.jgoodies.design.content.object_header.ObjectHeader;

import java.util.Locale;

/**
 * Returns a legal case details view.
 */
@Example(
        name = "Legal Case"
)
public final class LegalCaseDetails extends TabbedObjectPageExample<SampleData.LegalCase> {


    public LegalCaseDetails() {
        super(SampleData.createLegalCase());
    }


    @Override
    protected ObjectHeader createObjectHeader(SampleData.LegalCase legalCase) {
        // formatBorn gets Locale.GERMANY explicitly, instead of the one-argument overload
        // HealthCustomerDetails uses. The open objection item is in error state and the
        // resubmission item in success state; both texts are constants and do not depend on the
        // case.
        return new ObjectHeader.Builder()
                .titleSnippets(legalCase.getReferenceNo(), legalCase.getMainPerson())
                .subtitle(legalCase.getDescription())
                .beginHeaderContent()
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
                .text(AppFormats.formatBorn(legalCase.getBorn(), Locale.GERMANY))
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
                .endHeaderContent()
                .build();
    }


    @Override
    protected IconTabModel createTabBar(SampleData.LegalCase legalCase) {
        return new IconTabModel.Builder()
                .horizontal()
                .beginItem()
                .text("Beteiligte Personen")
                .badge(3)
                .content("Die beteiligten Personen (Zeugen, Geschädigte, Betreuer, Anwälte, etc.) kommen hierhin …")
                .endItem()
                .beginItem()
                .text("_Vermerke")
                .badge(9)
                .content("Alle intern verwalteten Vermerke (auch: Notizen oder Bemerkungen) kommen hierhin …")
                .endItem()
                .addSeparator()
                .beginItem()
                .id("Bescheide")
                .text("_Bescheide")
                .badge(17)
                .content("Die Bescheide werden extern verwaltet. Sie kommen als Anhang hierhin, z.\u202fB.:\n\n%s",
                        legalCase.getNotifications().get(0))
                .endItem()
                .beginItem()
                .id("Urteile")
                .text("_Urteile")
                .badge(2)
                .content("Urteile werden extern verwaltet. Sie kommen als Anhang hierhin, z.\u202fB.:\n\n%s",
                        legalCase.getSentences().get(0))
                .endItem()
                .build();
    }

}
