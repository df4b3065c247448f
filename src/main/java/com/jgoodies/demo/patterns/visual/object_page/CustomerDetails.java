/*
 * Presents a customer as a tabbed object page, with a header and two tabs built from a SampleData
 * customer and a command bar with one command. createObjectHeader pulls name, number, titles,
 * roles, address, contact data, birth, bank account and SV number from the customer. createTabBar
 * reads the customer only for the contracts tab.
 */
package com.jgoodies.demo.patterns.visual.object_page;

import com.jgoodies.demo.Example;
import com.jgoodies.demo.patterns.visual.object_page.internal.SampleData;
import com.jgoodies.demo.patterns.visual.object_page.internal.TabbedObjectPageExample;
import com.jgoodies.design.basics.ValueState;
import com.jgoodies.design.basics.tabs.IconTabModel;
import com.jgoodies.design.content.object_header.ObjectHeader;

import javax.swing.JComponent;

/**
 * Returns a Customer details presentation.
 */
@Example(
        name = "Customer"
)
public final class CustomerDetails extends TabbedObjectPageExample<SampleData.Customer> {


    public CustomerDetails() {
        super(SampleData.createCustomer());
    }


    @Override
    protected ObjectHeader createObjectHeader(SampleData.Customer customer) {
        // The title joins name and number as two snippets, and the subtitle joins three role
        // strings. The arrears item fills its pattern with a fixed argument, so it reads
        // "Zahlungsrückstand (28 Tage)" in warning state for every customer.
        return new ObjectHeader.Builder()
                .titleSnippets(customer.getName(), customer.getNo())
                .subtitleSnippets(customer.getTitles(),
                        customer.getContractRole(),
                        customer.getWorkRoleAndCompany())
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


    @Override
    protected IconTabModel createTabBar(SampleData.Customer customer) {
        // The badge numbers 7 and 1 are constants. The contracts tab shows only element 0 of
        // getContracts(), so the customer must have at least one contract.
        return new IconTabModel.Builder()
                .beginItem()
                .text("Notes")
                .badge(7)
                .content("Notes go here …")
                .endItem()
                .beginItem()
                .text("Contracts")
                .badge(1)
                .content(customer.getContracts().get(0))
                .endItem()
                .build();
    }


    @Override
    protected JComponent buildCommandBar() {
        // Passes a single command label to the inherited buildCommandBar overload;
        // LeaveRequestDetails calls the same overload with two labels.
        return buildCommandBar("_Bearbeiten");
    }

}
