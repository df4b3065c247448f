/*
 * Builds the test case editor form (name field, cycle combo and environment combo) and shows it in
 * a dialog with OK and Cancel. The fields can be kept in sync two ways: when a model is given they
 * are bound to its name, cycle and environment properties; setData and getData copy values between
 * an EmissionTest and the fields by hand. showDialog reports whether the user confirmed.
 */
package com.jgoodies.demo.ui5.redesign.tests.redesign;

import com.jgoodies.binding.binder.Binders;
import com.jgoodies.binding.binder.PresentationModelBinder;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.renderer.JGDisplayableListCellRenderer;
import com.jgoodies.demo.ui5.redesign.tests.domain.EmissionTest;
import com.jgoodies.demo.ui5.redesign.tests.domain.TestCycle;
import com.jgoodies.demo.ui5.redesign.tests.domain.TestEnvironment;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.pane.property.PropertyPaneBuilder;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.util.EventObject;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextField;

final class TestCaseEditorView {

	// Instance Fields ******************************************************

	private final TestCaseEditorModel model;
	
	// View Components
	private JTextField nameField;
	/**
	 * Both combos list a fixed set of instances and render them through a displayable cell
	 * renderer.
	 */
	private JComboBox<TestCycle> cycleCombo;
	private JComboBox<TestEnvironment> environmentCombo;


	// Instance Creation ****************************************************

	TestCaseEditorView(TestCaseEditorModel model) {
		this.model = model;
		initComponents();
		// With a null model the components still exist, but nothing is bound, so only setData and
		// getData move values.
		if( model != null ) {
			initBindings();
		}
	}


	// Creating Components **************************************************

	/**
	 * Creates and configures the components used to build the panel.
	 */
	private void initComponents() {
		JGComponentFactory factory = JGComponentFactory.getCurrent();
		nameField = factory.createTextField();
		cycleCombo = factory.createComboBox(JGDisplayableListCellRenderer.INSTANCE, TestCycle.INSTANCES);
		environmentCombo = factory.createComboBox(JGDisplayableListCellRenderer.INSTANCE, TestEnvironment.INSTANCES);
	}
	
	private void initBindings() {
        PresentationModelBinder binder = Binders.binderFor(model);
        // Each property name must match a bean property of EmissionTest, or the binding cannot
        // find it.
        binder.bindBeanProperty("name").to(nameField);
        binder.bindBeanProperty("cycle").to(cycleCombo);
        binder.bindBeanProperty("environment").to(environmentCombo);
	}

	void setData(EmissionTest testCase) {
		nameField.setText(testCase.getName());
		// If the value is not among the combo's items, JComboBox leaves the selection as it was,
		// so a later getData may return a different item.
		cycleCombo.setSelectedItem(testCase.getCycle());
		environmentCombo.setSelectedItem(testCase.getEnvironment());
	}

	/**
	 * Writes into the given test rather than returning a new one. The casts hold because each
	 * combo only holds items of its own type; a null selection is passed on as null.
	 */
	void getData(EmissionTest testCase) {
		testCase.setName(nameField.getText());
		testCase.setCycle((TestCycle) cycleCombo.getSelectedItem());
		testCase.setEnvironment((TestEnvironment) environmentCombo.getSelectedItem());
	}

	boolean showDialog(EventObject evt) {
		// Returns true only when the dialog closes with the proceed command, here OK; Cancel or
		// closing the window yields false.
		return new PropertyPaneBuilder()
				.owner(evt)
				.title("Edit Test Case")
				.content(buildContent())
				.commitCommands(CommandValue.OK, CommandValue.CANCEL)
				.showDialogReturnProceed();
	}


	// Panel Building *********************************************************

	private JComponent buildContent() {
		// Labels in column 1 and editors in 100dlu column 3, on rows 1, 3 and 5, with line gaps in
		// rows 2 and 4.
		return new FormBuilder()
				.columns("pref, $lcg, 100dlu")
				.rows("p, $lg, p, $lg, p")
				.padding(Paddings.DIALOG)
				.add("_Name:")			.xy(1, 1).add(nameField)		.xy(3,  1)
				.add("_Cycle:")			.xy(1, 3).add(cycleCombo)		.xy(3,  3)
				.add("_Environment:")	.xy(1, 5).add(environmentCombo)	.xy(3,  5)
				.build();
	}

}
