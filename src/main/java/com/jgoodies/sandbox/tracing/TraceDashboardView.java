/*
 * Shows a small non-modal dialog with two check boxes bound to the model's mouse-tracing value
 * models and two task links driven by the model's trace actions. The constructor creates the
 * components, binds them, then wires the actions, in that order. Each showDialog call first
 * updates the model's glass pane for the event, then builds a new form around the same component
 * instances.
 */
package com.jgoodies.sandbox.tracing;

import com.jgoodies.binding.binder.Binders;
import com.jgoodies.binding.binder.ObjectBinder;
import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.jsdl.i18n.Resources;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.pane.StyledPaneBuilder;
import com.jgoodies.layout.builder.FormBuilder;

import java.util.EventObject;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;

final class TraceDashboardView {
	
	/**
	 * Static, so every view shares one instance, whose fields supply the dialog title and check
	 * box labels.
	 */
	private static TraceResources resources = Resources.get(TraceResources.class);

	private final TraceDashboardModel model;

	private JCheckBox	  traceMouseEventsBox;
	private JCheckBox	  showMouseTracesBox;
	private AbstractButton	showActionTraceLink;
	private AbstractButton	showResourceTraceLink;
	

	TraceDashboardView(final TraceDashboardModel model) {
		this.model = Preconditions.checkNotNull(model, "The %s must not be null.", "model");
	
		// Order matters: initBindings and initEventHandling dereference the components created
		// here.
		initComponents();
		initBindings();
		initEventHandling();
	}
	
	
	void showDialog(final EventObject evt) {
		// The event serves twice: it selects the glass pane to update and it is the owner of the
		// dialog.
		model.updateGlassPaneFor(evt);
		
		// modal(false) keeps the owner window usable while the dialog stays open.
		new StyledPaneBuilder()
			.owner(evt)
			.title(resources.title)
			.content(buildContent())
			.commitCommands(CommandValue.CLOSE)
			.initialFocusVisible(false)
			.preferredWidth(120)
			.modal(false)
			.showDialog();
	}
	
	
	// Initializing ***********************************************************

	private void initComponents() {
		JGComponentFactory factory = JGComponentFactory.getCurrent();
		traceMouseEventsBox 	= factory.createCheckBox(resources.traceMouseEvents);
		showMouseTracesBox 		= factory.createCheckBox(resources.showMouseTraces);
		// The links get no text here; text and behavior come from the actions set in
		// initEventHandling.
		showActionTraceLink 	= factory.createTaskLink();
		showResourceTraceLink 	= factory.createTaskLink();
	}

	
	private void initBindings() {
		ObjectBinder binder = Binders.binder();
		// Ties each check box's selection to the matching value model of the dashboard model.
		binder.bind(model.getTraceMouseEventsModel()).to(traceMouseEventsBox);
		binder.bind(model.getShowMouseTracesModel()).to(showMouseTracesBox);
	}
	
	
	private void initEventHandling() {
		showActionTraceLink.setAction(model.getShowActionTraceAction());
		showResourceTraceLink.setAction(model.getShowResourceTraceAction());
	}


	// Building ***************************************************************

	private JComponent buildContent() {
		// Rows 3 and 5 are empty gaps, a paragraph gap between the check boxes and the links and a
		// related gap between the two links.
		return new FormBuilder()
			.columns("left:pref")
			.rows("p, p, $pg, p, $rg, p")

			.add(traceMouseEventsBox).xy(1, 1)
			.add(showMouseTracesBox).xy(1, 2)
			.add(showActionTraceLink).xy(1, 4)
			.add(showResourceTraceLink).xy(1, 6)

			.focusGroup(traceMouseEventsBox, showMouseTracesBox)
			.build();
	}
	
}
