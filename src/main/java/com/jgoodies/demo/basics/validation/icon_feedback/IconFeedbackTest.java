/*
 * Shows one set of six Swing components, all wired to the same message key, in three arrangements:
 * placed directly, nested inside a padded panel, and inside a small scroll pane. Each arrangement
 * is wrapped by IconFeedbackPanel.getWrappedComponentTree against one shared result model. The app
 * bar buttons replace that model's result with an empty, error, warning or info result, so one
 * button press drives all three tabs. Each tab builds its own test panel, because a Swing
 * component can have only one parent.
 */
package com.jgoodies.demo.basics.validation.icon_feedback;

import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.Environment;
import com.jgoodies.demo.Sample;
import com.jgoodies.fluent.FluentLayouts;
import com.jgoodies.fluent.appbar.CommandBar;
import com.jgoodies.fluent.pivots.PivotModel;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.navigation.IAppBar;
import com.jgoodies.showcase.gui.pages.SamplePage;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.ValidationResultModel;
import com.jgoodies.validation.util.DefaultValidationResultModel;
import com.jgoodies.validation.view.IconFeedbackPanel;
import com.jgoodies.validation.view.ValidationComponentUtils;

import java.awt.BorderLayout;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.table.AbstractTableModel;

/**
 * Tests the IconFeedbackPanel with and without a border, and plain
 * and wrapped by a JScrollpane.
 *
 */
@Sample.Example(name = "IconFeedBackPanel Test", description = "Tests the IconFeedbackPanel with and without a border, and plain and wrapped by a JScrollpane.", sources = IconFeedbackTest.class)
public final class IconFeedbackTest extends SamplePage {

	private final JGComponentFactory factory = JGComponentFactory.getCurrent();

	/**
	 * Every component in buildTestPanel uses this key, so a message in any of the canned results
	 * attaches to all six at once.
	 */
	private static final Object KEY = "key";

	private static final ValidationResult EMPTY_RESULT = ValidationResult.EMPTY;
	/**
	 * Each non-empty result holds exactly one message of one severity under KEY.
	 */
	private static final ValidationResult ERROR_RESULT = new ValidationResult().addError("A sample error",
			KEY);
	private static final ValidationResult WARNING_RESULT = new ValidationResult().addWarning(
			"A sample warning", KEY);
	private static final ValidationResult INFO_RESULT = new ValidationResult().addInfo(
			"A sample information", KEY);

	private final ValidationResultModel resultModel = new DefaultValidationResultModel();

	public IconFeedbackTest() {
		// The page starts with the warning result and shows it until a bar button is pressed.
		resultModel.setResult(WARNING_RESULT);
		setTabs(this::buildTabs);
	}

	@Override
	protected IAppBar buildTopAppBar(Environment env) {
		// Each button only swaps the result in the shared model; no panel is rebuilt here.
		CommandBar bar = new CommandBar.Builder()
			.primary("Empty", evt -> resultModel.setResult(EMPTY_RESULT))
			.primary("Error", evt -> resultModel.setResult(ERROR_RESULT))
			.primary("Warning", evt -> resultModel.setResult(WARNING_RESULT))
			.primary("Info", evt -> resultModel.setResult(INFO_RESULT))
			.build();
		addShowSourcesAction(bar, env);
		return bar;
	}

	private PivotModel buildTabs() {
		// The three builders run while the model is assembled, creating three separate sets of
		// components.
		return new PivotModel.Builder()
			.beginPivot()
				.text("Plain")
				.content(buildPlainPanel())
			.endPivot()
			.beginPivot()
				.text("Nested")
				.content(buildNestedPanel())
			.endPivot()
			.beginPivot()
				.text("Scrollable")
				.content(buildScrollablePanel())
			.endPivot()
			.build();
	}

	private JComponent buildPlainPanel() {
		JComponent plainPanel = buildTestPanel();
		return IconFeedbackPanel.getWrappedComponentTree(resultModel, plainPanel);
	}

	private JComponent buildNestedPanel() {
		JComponent nestedPanel = buildTestPanel();
		JPanel borderPanel = new JPanel(new BorderLayout());
		borderPanel.setBorder(FluentLayouts.CONTENT_PADDING_DEFAULT);
		borderPanel.add(nestedPanel);
		borderPanel.setOpaque(false);
		// The bordered panel, not the form, is the wrapped root, so the components sit one
		// container deeper than in the plain tab.
		return IconFeedbackPanel.getWrappedComponentTree(resultModel, borderPanel);
	}

	private JComponent buildScrollablePanel() {
		JComponent scrollablePanel = buildTestPanel();
		JPanel outerScrollablePanel = new JPanel(new BorderLayout());
		outerScrollablePanel.add(scrollablePanel);
		outerScrollablePanel.setBorder(FluentLayouts.CONTENT_PADDING_DEFAULT);
		outerScrollablePanel.setOpaque(false);

		JScrollPane scrollPane = new JScrollPane(scrollablePanel);
		// The preferred size, 200 by 100 passed through ScreenScaling.physicalDimension, is far
		// below the form's width, which includes three 110dlu columns, so the form has to scroll.
		scrollPane.setPreferredSize(ScreenScaling.physicalDimension(200, 100));
		scrollPane.setOpaque(false);
		// With the scroll pane and its viewport both non-opaque, the background behind them shows
		// through, as with the other non-opaque panels.
		scrollPane.getViewport().setOpaque(false);

		// Here the scroll pane is the wrapped root, so the components with message keys sit inside
		// a viewport.
		return IconFeedbackPanel.getWrappedComponentTree(resultModel, scrollPane);
	}

	private JComponent buildTestPanel() {
		JTextField textField = factory.createTextField();
		JTextArea textArea = factory.createTextArea();
		JComboBox<String> comboBox = factory.createComboBox(new String[] { "One", "Two" });
		JTable table = factory.createReadOnlyTable(new FakeTableModel());
		JList<String> list = factory.createList(new String[] { "One", "Two", "Three" });
		JTree tree = new JTree();

		// Each component type gets the same key, so one result marks text, combo box, list, tree
		// and table components alike.
		ValidationComponentUtils.setMessageKey(textField, KEY);
		ValidationComponentUtils.setMessageKey(textArea, KEY);
		ValidationComponentUtils.setMessageKey(comboBox, KEY);
		ValidationComponentUtils.setMessageKey(table, KEY);
		ValidationComponentUtils.setMessageKey(list, KEY);
		ValidationComponentUtils.setMessageKey(tree, KEY);

		// The 17 rows put labels at rows 1, 5, 9 and 13 and components at rows 3, 7, 11 and 15.
		// Tree and list span rows 3 to 11 (height 9), level with the text field through the combo
		// box, and the table at row 15 spans all five columns. 48epx gap columns separate the
		// three 110dlu columns.
		return new FormBuilder()
				.columns("110dlu, 48epx, 110dlu, 48epx, 110dlu")
				.rows("p, $lcg, p, $lg, p, $lcg, f:28dlu, $lg, p, $lcg, p, $pg, p, $lcg, f:58dlu, $lg, 0:g")
				.padding(
						FluentLayouts.CONTENT_PADDING_DEFAULT)
				.add("TextField").xy(1, 1).add(textField).xy(1, 3)
				.add("TextArea").xy(1, 5).addScrolled(textArea).xy(1, 7)
				.add("ComboBox").xy(1, 9).add(comboBox).xy(1, 11)
				.add("Tree").xy(3, 1).add(tree).xywh(3, 3, 1, 9)
				.add("List").xy(5, 1).add(list).xywh(5, 3, 1, 9)
				.add("Table").xy(1, 13).add(table).xyw(1, 15, 5)
				.build();
	}

	/**
	 * Fixed 3-row by 4-column data; getValueAt and getColumnName index the arrays directly, so an
	 * index out of range throws ArrayIndexOutOfBoundsException.
	 */
	private static final class FakeTableModel extends AbstractTableModel {

		private static final String[] COLUMN_NAMES = new String[] { "A", "B", "C", "D" };
		private static final Object[][] DATA = { { "A1", "B1", "C1", "D1" }, { "A2", "B2", "C2", "D2" },
				{ "A3", "B3", "C3", "D3" }, };

		@Override
		public int getColumnCount() {
			return COLUMN_NAMES.length;
		}

		@Override
		public String getColumnName(int column) {
			return COLUMN_NAMES[column];
		}

		@Override
		public int getRowCount() {
			return DATA.length;
		}

		@Override
		public Object getValueAt(int rowIndex, int columnIndex) {
			return DATA[rowIndex][columnIndex];
		}

	}
}
