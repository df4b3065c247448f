/*
 * Shows the passenger rights claim split across three pivot tabs instead of one long form.
 * initComponents presets the page options and creates one transparent scroll pane per tab.
 * buildTabs wraps those panes in a pivot model. renderForm builds the three sections from a fresh
 * PassengerRightsClaimForm, applies the current layout options to one FormPanel each, and swaps
 * those panels into the panes. createForm returns null because all of the content is built here.
 */
package com.jgoodies.demo.content.forms.examples;

import com.jgoodies.demo.Sample;
import com.jgoodies.demo.content.forms.internal.FormPage;
import com.jgoodies.demo.content.forms.internal.FormsComponentFactory;
import com.jgoodies.design.content.form.Form;
import com.jgoodies.design.content.form.rendering.BlockLayout;
import com.jgoodies.design.content.form.rendering.DefaultBlockRenderer;
import com.jgoodies.design.content.form.rendering.FormPanel;
import com.jgoodies.design.content.form.rendering.LabelProvider;
import com.jgoodies.fluent.pivots.Pivot;
import com.jgoodies.fluent.pivots.PivotContent;
import com.jgoodies.fluent.pivots.PivotModel;

import javax.swing.JComponent;
import javax.swing.JScrollPane;

@Sample.Example(name = "Passenger Rights Claim - Tabs",
		description = "A large form for a passenger rights claim with 4 groups in 3 tabs.",
		sources = {PassengerRightsClaimForm.class},
		related = {PassengerRightsClaimFlatDemo.class}
)
public final class PassengerRightsClaimTabDemo extends FormPage {

	// Created once in initComponents and kept as the tab contents. renderForm only replaces the
	// view inside each pane.
	private JScrollPane journeyDetailsScrollPane;
	private JScrollPane compensationScrollPane;
	private JScrollPane personalDetailsScrollPane;

	// -- Public Interface --------------------------
	
	public PassengerRightsClaimTabDemo() {
		super(new FormsComponentFactory());
	}

	// Overriding Superclass Method --------------------------

	@Override
	protected Form createForm() {
		// The page content comes from buildFormContent and renderForm instead of a single Form.
		return null; // rendering in this demo is custom
	}

	@Override
	protected DefaultBlockRenderer.Builder createRendererBuilder() {
		return new DefaultBlockRenderer.Builder()
				.columns("pref", "33dlu", "33dlu", "33dlu", "100dlu");
	}

	@Override
	protected void initComponents() {
		super.initComponents();

		// These presets set the option controls before the first render: right-aligned labels,
		// required-field markers, and no forced colons.
		labelAlignmentChoice.setSelectedItem(LabelAlignment.RIGHT);
		markerChoice.setSelectedItem(LabelProvider.MarkerStyle.MARK_REQUIRED);
		ensureColonBox.setSelected(false);

		// The viewport paints its own background unless it is made non-opaque too, so both are
		// cleared to let the tab background show through.
		journeyDetailsScrollPane = factory.createStrippedScrollPane(null);
		journeyDetailsScrollPane.setOpaque(false);
		journeyDetailsScrollPane.getViewport().setOpaque(false);

		compensationScrollPane = factory.createStrippedScrollPane(null);
		compensationScrollPane.setOpaque(false);
		compensationScrollPane.getViewport().setOpaque(false);

		personalDetailsScrollPane = factory.createStrippedScrollPane(null);
		personalDetailsScrollPane.setOpaque(false);
		personalDetailsScrollPane.getViewport().setOpaque(false);
	}

	@Override
	protected FormPanel.Breakpoints customBreakpoints() {
		// renderForm calls this once per panel, so each of the three panels receives its own
		// Breakpoints object.
		return new FormPanel.Breakpoints(630, 1250, 1875);
	}

	@Override
	protected LayoutStyle[] validLayouts() {
		// Only the responsive, small and medium layouts are offered here; PaymentInformationDemo
		// also allows LARGE.
		return new LayoutStyle[] {
				LayoutStyle.RESPONSIVE,
				LayoutStyle.SMALL,
				LayoutStyle.MEDIUM,
		};
	}
	
	@Override
	protected JComponent buildFormContent() {
		return PivotContent.build(buildTabs());
	}
	
	// Reads the scroll pane fields, so it must run after initComponents; otherwise the tabs would
	// get null content. The tab order matches the order of the sections.
	private PivotModel buildTabs() {
		return new PivotModel.Builder()
				.beginPivot()
				.text("Journey Details")
				.content(journeyDetailsScrollPane)
				.endPivot()
				.beginPivot()
				.text("Compensation")
				.content(compensationScrollPane)
				.endPivot()
				.beginPivot()
				.text("Your Personal Details")
				.content(personalDetailsScrollPane)
				.endPivot()
				.build();
	}
	
	// Each call uses a new PassengerRightsClaimForm, so every render gets fresh components, and
	// panels from earlier renders keep none in common with the new ones.
	@Override
	protected void renderForm() {

		// Build and render the form

		PassengerRightsClaimForm prcForm = new PassengerRightsClaimForm(new FormsComponentFactory());

		Form journeyDetails = prcForm.buildJourneyDetails();
		Form compensation = prcForm.buildCompensation();
		Form personalDetails = prcForm.buildPersonalDetails();

		// With label position NONE, setPromptFromLabel is applied to every item of all three
		// sections.
		if (labelPositionChoice.getSelectedItem() == BlockLayout.LabelPosition.NONE) {
			journeyDetails.items().forEach(this::setPromptFromLabel);
			compensation.items().forEach(this::setPromptFromLabel);
			personalDetails.items().forEach(this::setPromptFromLabel);
		}

		LayoutStyle layout = layoutChoice.getSelectedItem();

		FormPanel panel1 = new FormPanel(journeyDetails);
		FormPanel panel2 = new FormPanel(compensation);
		FormPanel panel3 = new FormPanel(personalDetails);

		if (customBreakpoints() != null) {
			panel1.setBreakpoints(customBreakpoints());
			panel2.setBreakpoints(customBreakpoints());
			panel3.setBreakpoints(customBreakpoints());
		}

		// RESPONSIVE leaves sizing to the breakpoints; any other layout pins all three panels to
		// that layout's size.
		if (layout != LayoutStyle.RESPONSIVE) {
			panel1.setFixedSize(layout.getSize());
			panel2.setFixedSize(layout.getSize());
			panel3.setFixedSize(layout.getSize());
		}

		// Panels 1 and 3 hide their group title because their single group repeats the tab text.
		// Panel 2 keeps its titles so that Preferred Compensation and Bank Details remain
		// distinct.
		panel1.setBlockRenderer_S(createRendererBuilderS().hideGroupTitle().build());
		panel2.setBlockRenderer_S(createRendererBuilderS().build());
		panel3.setBlockRenderer_S(createRendererBuilderS().hideGroupTitle().build());

		panel1.setBlockRenderer_M_L_XL(createRendererBuilderM_L_XL().hideGroupTitle().build());
		panel2.setBlockRenderer_M_L_XL(createRendererBuilderM_L_XL().build());
		panel3.setBlockRenderer_M_L_XL(createRendererBuilderM_L_XL().hideGroupTitle().build());

		panel1.setPadding("10dlu, 14dlu, 10dlu, 14dlu");
		panel2.setPadding("10dlu, 14dlu, 10dlu, 14dlu");
		panel3.setPadding("10dlu, 14dlu, 10dlu, 14dlu");

		// The panel hierarchy inside the pane has changed, so it is revalidated for layout and
		// repainted.
		journeyDetailsScrollPane.setViewportView(panel1);
		journeyDetailsScrollPane.revalidate();
		journeyDetailsScrollPane.repaint();

		compensationScrollPane.setViewportView(panel2);
		compensationScrollPane.revalidate();
		compensationScrollPane.repaint();

		personalDetailsScrollPane.setViewportView(panel3);
		personalDetailsScrollPane.revalidate();
		personalDetailsScrollPane.repaint();
	}
}
