/*
 * Builds the test step editor: three scrolled text areas for precondition, action and
 * postcondition, bound to the model's bean, shown in a dialog. The OK button is tied to the
 * model's validating OK action and passed as the dialog's commit button, so confirming runs
 * validation before the pane closes. Cancel uses the standard command.
 */
package com.jgoodies.demo.ui5.redesign.tests.redesign;

import com.jgoodies.binding.binder.Binders;
import com.jgoodies.binding.binder.PresentationModelBinder;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.ui5.redesign.tests.EmissionTestFormats;
import com.jgoodies.demo.ui5.redesign.tests.domain.TestStep;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.pane.property.PropertyPaneBuilder;
import com.jgoodies.framework.handler.ActionObjectHandler;
import com.jgoodies.framework.handler.Handlers;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.util.EventObject;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JTextArea;

final class TestStepEditorView {

	// Instance Fields ******************************************************

	private final TestStepEditorModel model;
	
	// View Components
	private JTextArea preconditionArea;
	private JTextArea  actionArea;
	private JTextArea postconditionArea;
	/**
	 * The button gets its text and behavior from the model's OK action in initEventHandling rather
	 * than from the factory.
	 */
	private JButton okButton;


	// Instance Creation ****************************************************

	TestStepEditorView(TestStepEditorModel model) {
		this.model = model;
		initComponents();
		// Without a model, the areas are unbound and the OK button has no action.
		if( model != null ) {
			initBindings();
			initEventHandling();
		}
	}


	// Creating Components **************************************************

	/**
	 * Creates and configures the components used to build the panel.
	 */
	private void initComponents() {
		JGComponentFactory factory = JGComponentFactory.getCurrent();
		preconditionArea = factory.createTextArea();
		actionArea = factory.createTextArea();
		postconditionArea = factory.createTextArea();
		okButton = factory.createButton();
	}
	
	private void initBindings() {
        PresentationModelBinder binder = Binders.binderFor(model);
        binder.bindBeanProperty("precondition").to(preconditionArea);
        binder.bindBeanProperty("action").to(actionArea);
        binder.bindBeanProperty("postcondition").to(postconditionArea);
	}

	private void initEventHandling() {
		ActionObjectHandler handler = Handlers.handlerFor(model);
		handler.action(TestStepEditorModel.ACTION_OK).setTo(okButton);
	}
	
	
	// Dialog and Building ********************************************************

	boolean showDialog(EventObject evt, TestStep testStep) {
		// The title is formatted from the testStep argument, not from the model's bean. Passing
		// okButton rather than a plain OK command makes the dialog commit through the model's
		// validating handler.
		return new PropertyPaneBuilder()
				.owner(evt)
				.title(EmissionTestFormats.formatWindowTitle(testStep))
				.content(buildContent())
				.commitCommands(okButton,CommandValue.CANCEL)
				.showDialogReturnProceed();
	}


	// Panel Building *********************************************************

	private JComponent buildContent() {
		// The repeated spec expands to twelve rows. Labels sit on rows 1, 5 and 9 and the 50dlu
		// areas on rows 3, 7 and 11, with label-component gaps in between and paragraph gaps after
		// each area.
		return new FormBuilder()
				.columns("300dlu:grow")
				.rows("3*(p, $lcg, f:50dlu, $pg)")
				.padding(Paddings.DIALOG)
				.add("_Precondition:").xy(1,  1).addScrolled(preconditionArea).xy(1,  3)
				.add("_Action:").xy(1,  5).addScrolled(actionArea).xy(1,  7)
				.add("P_ostcondition:").xy(1,  9).addScrolled(postconditionArea).xy(1,  11)
				.build();
	}

}
