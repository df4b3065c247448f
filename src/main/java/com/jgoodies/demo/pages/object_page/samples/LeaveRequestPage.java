/*
 * Presents one leave request as an object page. It has a top command bar, an object header with
 * three facets, three tabs, and a bottom command bar for deciding on the request. The constructor
 * stores the request and environment first, since every builder it then calls reads them. Only the
 * General tab holds data fields: buildInfoContent lays out read-only text fields in a Block and
 * renders it with the environment's default renderer. The approve and reject commands only show a
 * not-yet-available notice.
 */
package com.jgoodies.demo.pages.object_page.samples;

import com.jgoodies.app.gui.basics.util.PrototypeUtils;
import com.jgoodies.common.jsdl.internal.CommonFormats;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.Environment;
import com.jgoodies.demo.Sample;
import com.jgoodies.demo.pages.object_page.internal.SampleDataProducer;
import com.jgoodies.design.basics.ValueState;
import com.jgoodies.design.content.form.Block;
import com.jgoodies.design.content.object_header.ObjectHeader;
import com.jgoodies.design.pages.ObjectPage;
import com.jgoodies.fluent.appbar.CommandBar;
import com.jgoodies.fluent.pivots.PivotModel;
import com.jgoodies.navigation.IAppBar;

import jakarta.inject.Inject;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;

/**
 * A sample presentation of a leave request with 3 facets and 3 tabs (general,
 * notes, attachments).
 */
@Sample.Example(
		name = "Leave Request",
		description =
		"""
		A sample presentation of a leave request with 3 facets and 3 tabs.""",
		sources = { LeaveRequestPage.class }
)
public final class LeaveRequestPage
		extends ObjectPage.DefaultObjectPage {

	private final Environment environment;
	private final SampleDataProducer.LeaveRequest request;


	// Instance Creation ***************************************************

	@Inject
	public LeaveRequestPage(SampleDataProducer.LeaveRequest leaveRequest, Environment environment) {
		this.request = leaveRequest;
		this.environment = environment;

		setDisplayString("Leave Request Page");
		// The top bar gets only show-sources; the decision commands go into the bottom bar, which
		// is set last.
		setHeaderAppBar(buildTopAppBar());
		setHeader(buildHeader());
		setTabs(buildTabs());
		setBottomAppBar(buildCommandBar());
	}


	// Builder *************************************************************

	private IAppBar buildTopAppBar() {
		return new CommandBar.Builder()
				.primary(environment.getShowSourcesAction())
				.build();
	}


	private ObjectHeader buildHeader() {
		// Title and subtitle are format strings: with 5 leave days the title ends in ", 5 Days".
		// The subtitle's %1$s and %2$s fix the argument order, so role "Developer" and project
		// "Portal" give "Developer for the Portal".
		return new ObjectHeader.Builder()
				.title("%s, %s Days", request.getPerson(), request.getLeaveDays())
				.subtitle("%1$s for the %2$s", request.getRole(), request.getProject())

				.beginHeaderContent()

					.beginFormFacet()
						.item(request.getType())
						.item(CommonFormats.formatFromTo(request.getFromDate(), request.getToDate()))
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


	// Only General builds a component from request data. Notes and Attachments carry fixed text
	// and literal badge counts.
	private PivotModel buildTabs() {
		return new PivotModel.Builder()
				.beginPivot()
					.text("General")
					.content(buildInfoContent(request))
				.endPivot()

				.beginPivot()
					.text("Notes").badge(3)
					.content("Notes go here …")
				.endPivot()

				.beginPivot()
					.text("Attachments").badge(8)
					.content("Attachments go here …")
				.endPivot()

				.build();
	}


	// The request parameter shadows the field of the same name, and buildTabs passes that field,
	// so both are the same object. Each of the four getter values goes into a read-only text
	// field, and the four labeled items form one group.
	private JComponent buildInfoContent(SampleDataProducer.LeaveRequest request) {
		// Fetched once and reused for all four fields.
		JGComponentFactory factory = JGComponentFactory.getCurrent();

		// The Block only describes the layout; the environment's default renderer turns it into
		// the JComponent that the General tab shows.
		return environment.getDefaultRenderer().render(
				new Block.Builder()
						.beginGroup()
							.item("_First Name", factory.createReadOnlyTextField(request.getFirstName()))
							.item("_Last Name", factory.createReadOnlyTextField(request.getLastName()))
							.item("_Contract Type", factory.createReadOnlyTextField(request.getContractType()))
							.item("L_ocation", factory.createReadOnlyTextField(request.getLocation()))
						.endGroup()
						.build());
	}


	// Approve and Reject both go in the primary group and are bound to the two handlers below.
	private IAppBar buildCommandBar() {
		return new CommandBar.Builder()
				.primary("_Approve", this::onApprovePerformed)
				.primary("_Reject", this::onRejectPerformed)
				.build();
	}


	// Leaves the request unchanged and only shows the not-yet-available notice for Approve.
	private void onApprovePerformed(ActionEvent evt) {
		PrototypeUtils.showNotYetAvailable(evt, "Approve");
	}


	// Same as onApprovePerformed, for the Reject command.
	private void onRejectPerformed(ActionEvent evt) {
		PrototypeUtils.showNotYetAvailable(evt, "Reject");
	}

}
