/*
 * Shows a leave request as a tabbed object page whose command bar has two commands, "_Approve" and
 * "_Reject". The header mixes request fields with fixed texts. The "General" tab embeds a
 * read-only form from buildInfoContent, which relies on the inherited defaultRenderer and
 * createReadOnlyTextField helpers. The other two tabs hold placeholder text.
 */
package com.jgoodies.demo.patterns.visual.object_page;

import com.jgoodies.app.gui.format.AppFormats;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.patterns.visual.object_page.internal.SampleData;
import com.jgoodies.demo.patterns.visual.object_page.internal.TabbedObjectPageExample;
import com.jgoodies.design.basics.ValueState;
import com.jgoodies.design.basics.tabs.IconTabModel;
import com.jgoodies.design.content.form.SimpleForm;
import com.jgoodies.design.content.object_header.ObjectHeader;

import javax.swing.JComponent;

/**
 * Returns a leave request details presentation.
 */
@Example(
        name = "Leave Request"
)
public final class LeaveRequestDetails extends TabbedObjectPageExample<SampleData.LeaveRequest> {


    public LeaveRequestDetails() {
        super(SampleData.createLeaveRequest());
    }


    @Override
    protected ObjectHeader createObjectHeader(SampleData.LeaveRequest request) {
        // Title and subtitle are format patterns. Person "P" with 10 leave days gives "P, 10
        // Days". The explicit %1$s and %2$s indices put the role before the project, as in "R for
        // the X". formatFromTo merges the from and to dates into one item. The remaining-days item
        // and the submission date are both in success state, while "Waits for approval" is a fixed
        // text with no state.
        return new ObjectHeader.Builder()
                .title("%s, %s Days",
                        request.getPerson(),
                        request.getLeaveDays())
                .subtitle("%1$s for the %2$s",
                        request.getRole(),
                        request.getProject())
                .beginHeaderContent()
                .beginFormFacet()
                .item(request.getType())
                .item(AppFormats.formatFromTo(request.getFromDate(), request.getToDate()))
                .endFormFacet()
                .beginFormFacet()
                .beginItem()
                .text("%s leave days left", request.getLeaveDaysLeft())
                .state(ValueState.SUCCESS)
                .endItem()
                .endFormFacet()
                .beginFormFacet()
                .beginItem()
                .label("Submitted")
                .text(request.getWhen())
                .state(ValueState.SUCCESS)
                .endItem()
                .item("Waits for approval")
                .endFormFacet()
                .endHeaderContent()
                .build();
    }


    @Override
    protected IconTabModel createTabBar(SampleData.LeaveRequest request) {
        // The General tab's form component is built as soon as this model is assembled, because
        // buildInfoContent runs while the argument is evaluated. The Notes and Attachments badges,
        // 3 and 8, are constants.
        return new IconTabModel.Builder()
                .beginItem()
                .text("General")
                .content(buildInfoContent(request))
                .endItem()
                .beginItem()
                .text("Notes")
                .badge(3)
                .content("Notes go here …")
                .endItem()
                .beginItem()
                .text("Attachments")
                .badge(8)
                .content("Attachments go here …")
                .endItem()
                .build();
    }


    private JComponent buildInfoContent(SampleData.LeaveRequest request) {
        // Builds one group of four read-only text fields, filled from the request's name, contract
        // type and location. The inherited default renderer turns that form into the component.
        return defaultRenderer().render(
                new SimpleForm.Builder()
                        .beginGroup()
                        .item("_First Name", createReadOnlyTextField(request.getFirstName()))
                        .item("_Last Name", createReadOnlyTextField(request.getLastName()))
                        .item("_Contract Type", createReadOnlyTextField(request.getContractType()))
                        .item("L_ocation", createReadOnlyTextField(request.getLocation()))
                        .endGroup()
                        .build()
        );
    }


    @Override
    protected JComponent buildCommandBar() {
        // Passes two command labels, in this order, to the inherited buildCommandBar overload.
        return buildCommandBar("_Approve", "_Reject");
    }

}
