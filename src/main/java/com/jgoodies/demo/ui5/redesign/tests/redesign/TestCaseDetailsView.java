/*
 * Shows the details of one emission test without editing: a header with its number and name, a
 * cycle and environment block, and a tabbed pane. The first tab shows the test's steps through a
 * TestStepHomeView over the testStepsModel field. The other two tabs hold fixed sample lists, each
 * with one button. The constructor creates the components, buildPanel lays them out, and setData
 * fills them later. buildPanel must run before setData, because setData retitles the first tab
 * that buildTabbedPane adds.
 */
package com.jgoodies.demo.ui5.redesign.tests.redesign;

import com.jgoodies.common.internal.List9;
import com.jgoodies.common.swing.collect.ArrayListModel;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.ui5.redesign.tests.domain.EmissionTest;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.builder.ListViewBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

/**
 * The details view on the test group home task page.
 */
final class TestCaseDetailsView {

	/**
	 * testStepsView is built over this same model, so when setData passes new items to the model,
	 * the steps tab shows them without touching the view.
	 */
	private final TestStepHomeModel testStepsModel = new TestStepHomeModel();
	private final TestStepHomeView testStepsView   = new TestStepHomeView(testStepsModel);

	private JTextField noField;
	private JTextField nameField;
	private JTextField cycleField;
	private JTextField environmentField;
	private JTabbedPane tabbedPane;


	// Instance Creation ******************************************************

	TestCaseDetailsView() {
		initComponents();
	}


	// Creating Components ****************************************************

	/**
	 * Creates and configures the components used to build the panel.
	 */
	private void initComponents() {
		JGComponentFactory factory = JGComponentFactory.getCurrent();
		
		// The header label is never placed in a panel. It only supplies the header font, which the
		// number and name fields take over.
		JComponent header = factory.createHeaderLabel("prototype");
		noField = factory.createReadOnlyTextField();
		noField.setFont(header.getFont());
		nameField = factory.createReadOnlyTextField();
		nameField.setFont(header.getFont());
		
		cycleField = factory.createReadOnlyTextField();
		environmentField = factory.createReadOnlyTextField();
		
		tabbedPane = factory.createTabbedPane();
	}


	// Panel Building *********************************************************

	void setData(EmissionTest testCase) {
		// testCase must be non-null. The number is shown as plain decimal text, so 7 becomes "7".
		noField.setText(Integer.toString(testCase.getNo()));
		nameField.setText(testCase.getName());
		cycleField.setText(testCase.getCycle().getDisplayString());
		environmentField.setText(testCase.getEnvironment().getDisplayString());
		testStepsModel.setItems(testCase.getSteps());
		// This needs buildPanel to have added the tabs first; Swing throws
		// IndexOutOfBoundsException for index 0 on an empty pane. With two steps the title gets a
		// superscript 2, and with none it stays plain "Test Steps".
		tabbedPane.setTitleAt(0, labelWithCardinality("Test Steps", testCase.getSteps().size()));
	}
	
	JComponent buildPanel() {
		// Column 1 fills the full width. The header sits in row 1 and the properties in row 3,
		// each followed by a 21dlu gap, and the tabbed pane in row 5 fills and grows vertically.
		return new FormBuilder()
				.columns("fill:default:grow")
				.rows("p, 21dlu, p, 21dlu, f:p:g")
				.add(buildHeader()).xy(1, 1)
				.add(buildProperties()).xy(1, 3)
				.add(buildTabbedPane()).xy(1, 5)
				.build();
	}
	
	JComponent buildHeader() {
		// The number keeps its preferred width and the name takes the rest of the row, 6dlu to its
		// right.
		return new FormBuilder()
				.columns("pref, 6dlu, default:grow")
				.rows("p")
				.add(noField).xy(1, 1)
				.add(nameField).xy(3, 1)
				.build();
	}

	JComponent buildProperties() {
		// Labels are right-aligned in column 1 and shown read-only to match the read-only fields.
		// Each field is 100dlu wide in column 3, with rows 1 and 3 separated by a line gap.
		return new FormBuilder()
				.columns("right:pref, $lcg, 100dlu")
				.rows("p, $lg, p")
				.readOnlyLabels()
				.add("_Cycle:").xy(1, 1).add(cycleField).xy(3, 1)
				.add("_Environment:").xy(1, 3).add(environmentField).xy(3, 3)
				.build();
	}

	JComponent buildTabbedPane() {
		// The tab order puts the steps view at index 0, which setData relies on. Only that tab's
		// count is later replaced by setData; the other two keep the counts given here.
		tabbedPane.addTab(labelWithCardinality("Test Steps", 2), testStepsView.buildPanel());
		tabbedPane.addTab(labelWithCardinality("Requirements", 3), buildAnforderungenTab());
		tabbedPane.addTab(labelWithCardinality("Documents", 4), buildDokumenteTab());
		return tabbedPane;
	}

	static JComponent buildAnforderungenTab() {
        List<String> afos = List9.of(
                "101 - Lorem ipsum dolor sit amet, consectetuer adipiscing elit. Aenean commodo ligula eget dolor. Aenean massa.",
                "233 - Aenean commodo ligula eget dolor. Aenean massa. Cum sociis natoque penatibus et magnis dis parturient montes, nascetur ridiculus mus.",
                "109 - Donec quam felis, ultricies nec, pellentesque eu, pretium quis, sem");
		JGComponentFactory factory = JGComponentFactory.getCurrent();
		// The list starts with an empty array and gets its real entries from the model set two
		// lines below.
		JList<String> list = factory.createList(new String[] {});
		// Without a fixed width, Swing would size every cell to the longest entry. With it, each
		// cell is 400 pixels wide.
		list.setFixedCellWidth(400);
		list.setModel(new ArrayListModel<String>(afos));
        // The button has no action attached, so pressing it does nothing.
        JButton editButton = factory.createButton("_Assign…");
		return new ListViewBuilder()
				.padding(Paddings.TABBED_DIALOG)
				.labelText("_Requirements:")
				.listView(list)
				.listBar(editButton)
				.build();
	}

	static JComponent buildDokumenteTab() {
        List<String> docs = List9.of(
        		"Powertrain General Setup.docx",
        		"Acme Test Guidelines 2014-3.pdf",
        		"Acme Emission Tests FAQ.pdf",
        		"SNic Pmd32.jpg");
		JGComponentFactory factory = JGComponentFactory.getCurrent();
		// No fixed cell width here, so the list sizes its cells from its entries.
		JList<String> list = factory.createList(new String[] {});
		list.setModel(new ArrayListModel<String>(docs));
        JButton editButton = factory.createButton("_Edit…");
		return new ListViewBuilder()
				.padding(Paddings.TABBED_DIALOG)
				.labelText("_Documents:")
				.listView(list)
				.listBar(editButton)
				.build();
	}
	
	
	private static String labelWithCardinality(String text, int count) {
		// A zero count returns the text unchanged, so an empty collection shows no superscript.
		if( count == 0 ) return text;
		// For example, ("Requirements", 3) gives "<html>Requirements&nbsp;<sup>3</sup></html>", so
		// Swing renders the count as a superscript after a non-breaking space.
		String html = String.format("<html>%1$s&nbsp;<sup>%2$s</sup></html>", text, count);
		return html;
	}

}
