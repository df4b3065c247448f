/*
 * Runs a small Swing window in which a FieldListCombo can be switched between two combo models at
 * runtime. The constructor builds the models, then the components, then the listeners, and startup
 * places them in a frame. model1 wraps the editable listData and keeps its selection in
 * valueHolder, whose changes update valueLabel. model2 holds a fixed array. The Add and Remove
 * buttons edit only listData, whichever model the combo is currently showing.
 */
package com.jgoodies.demo.patterns.visual.eclipse;

import com.jgoodies.application.Application;
import com.jgoodies.binding.adapter.ComboBoxAdapter;
import com.jgoodies.binding.value.ValueHolder;
import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.common.swing.Listeners;
import com.jgoodies.common.swing.collect.ArrayListModel;
import com.jgoodies.common.swing.collect.ObservableList;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.renderer.JGDefaultListCellRenderer;
import com.jgoodies.demo.patterns.visual.eclipse.util.SimpleApplication2;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Forms;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.sandbox.basics.combo.FieldListCombo;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;

/**
 * Demonstrates the {@link FieldListCombo} which supports Eclipse-like
 * list comboboxes that use a ComboBoxModel as basis for the
 * dropdown list. The combo's model can be switched at runtime.
 */
public final class FieldListComboDemo extends SimpleApplication2 {

	/**
	 * This 'main' method is called to run this example.
	 */
	public static void main(String[] args) {
		Application.launch(FieldListComboDemo.class, args);
	}

	@Override
	protected void startup(String[] args) {
		setup();
		JFrame frame = createFrame("Field List Combo 2");
		frame.setContentPane(buildPanel());
		packAndShowOnScreenCenter(frame);
	}


	/**
	 * Static, so the numbers added by the Add button continue across instances: the first press
	 * adds "0", the next adds "1".
	 */
	private static int counter = 0;

	private ObservableList<String>              listData;
	private ValueModel                          valueHolder;
	private ComboBoxModel<String>  model1;
	private ComboBoxModel<String>  model2;

	private FieldListCombo<String>  combo;
	private JButton            addButton;
	private JButton            removeButton;
	private JButton            changeModelButton;
	private JLabel             valueLabel;



	// Instance Creation ****************************************************

	public FieldListComboDemo() {
		// Order matters: initComponents passes model1 to the combo, and initEventHandling
		// registers listeners on the buttons and models created before it.
		initModels();
		initComponents();
		initEventHandling();
	}


	// Initialization *******************************************************

	private void initModels() {
		listData = new ArrayListModel<String>();
		listData.add("(None)");
		listData.add("One");
		listData.add("Two");
		listData.add("Three");
		listData.add("Four");
		valueHolder = new ValueHolder();

		// The cast picks the adapter constructor that takes a ListModel, so the adapter follows
		// later adds and removes on listData. The selection is written to and read from
		// valueHolder.
		model1     = new ComboBoxAdapter<>((ListModel<String>) listData, valueHolder);
		// A second, fixed model with its own strings; nothing in this class adds to it or removes
		// from it.
		model2     = new DefaultComboBoxModel<>(new String[]{"(Keins)", "Eins", "Zwei", "Drei", "Vier"});
	}

	private void initComponents() {
		JGComponentFactory factory = JGComponentFactory.getCurrent();

		combo             = new FieldListCombo<String>(model1);
		combo.setFieldPrompt("<Filename>");
		combo.setCellRenderer(createTestCellRenderer());
		addButton         = factory.createButton("_Add");
		removeButton      = factory.createButton("_Remove");
		changeModelButton = factory.createButton("_Change");
		// The initial text is the selection of model1 at creation time, which comes from
		// valueHolder; onValueChanged updates it afterwards.
		valueLabel = factory.createLabel((String) combo.getModel().getSelectedItem());
	}

	private void initEventHandling() {
		addButton       .addActionListener(this::onAddPerformed);
		removeButton    .addActionListener(this::onRemovePerformed);
		changeModelButton.addActionListener(this::onChangePerformed);

		model1.addListDataListener(Listeners.listContentsChanged(FieldListComboDemo::onModel1ListContentsChanged));
		model2.addListDataListener(Listeners.listContentsChanged(FieldListComboDemo::onModel2ListContentsChanged));
		// Only valueHolder drives the label, and valueHolder is tied to model1 alone, so
		// selections made while model2 is shown leave the label unchanged.
		valueHolder.addValueChangeListener(this::onValueChanged);
	}


	// Building *************************************************************

	private JComponent buildPanel() {
		// Row 5 holds the combo panel and takes the extra height, with its size bounded by 100dlu
		// and its preferred height.
		return new FormBuilder()
			.columns("fill:140dlu:grow")
			.rows("p, $lg, p, $lcg, f:[100dlu,p]:g, $rg, p")
			.padding(Paddings.DIALOG)
			.add(valueLabel).xy(1, 1)
			.add("_Files:").xy(1, 3)
			.add(combo.buildPanel()).xy(1, 5)
			.add(buildButtonBar()).xy(1, 7)
			.build();
	}

	private JComponent buildButtonBar() {
		return Forms.buttonBar(addButton, removeButton, changeModelButton);
	}


// Event Handling **********************************************************

	private void onAddPerformed(ActionEvent evt) {
		listData.add("" + counter++);
	}

	private void onRemovePerformed(ActionEvent evt) {
		// The selected item comes from whichever model the combo shows, but the removal always
		// happens in listData. With model2 shown, only an equal string already in listData is
		// removed; otherwise nothing changes.
		listData.remove(combo.getModel().getSelectedItem());
	}

	private void onChangePerformed(ActionEvent evt) {
		// Compares by identity against model1, so each press swaps to the other model.
		if (combo.getModel() == model1)
			combo.setModel(model2);
		else
			combo.setModel(model1);
	}

	private static void onModel1ListContentsChanged(ListDataEvent evt) {
		System.out.println("Model 1 contents changed");
	}
	private static void onModel2ListContentsChanged(ListDataEvent evt) {
		System.out.println("Model 2 contents changed");
	}

	private void onValueChanged(PropertyChangeEvent evt) {
		valueLabel.setText((String) evt.getNewValue());
	}



// Helper Code ******************************************************

	private static ListCellRenderer<String> createTestCellRenderer() {
		// Each item is shown with a "-- " prefix, so "One" appears as "-- One".
		return new JGDefaultListCellRenderer<String>(str -> "-- " + str);
	}

}
