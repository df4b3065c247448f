/*
 * Demo page that shows one six-component form in three tabs: plain, nested in a padded panel, and
 * inside a small scroll pane. Each tab is wrapped for icon feedback from a single shared
 * validation result model. Buttons in the top app bar swap that model's result between empty,
 * error, warning and info, so all tabs change their icons together. Every component carries the
 * same message key as every sample result, so whichever result is set applies to all of them.
 */
package com.jgoodies.demo.basics.validation.test;

import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.Sample;
import com.jgoodies.fluent.appbar.CommandBar;
import com.jgoodies.fluent.pivots.PivotModel;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;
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
 * Tests the validation result model with multiple tabs and a
 * {@code IconFeedbackPanel} with and without a border, and plain and wrapped by a JScrollpane.
 */
@Sample.Example(
        name = "IconFeedBackPanel",
        description = "Tests the IconFeedbackPanel with and without a border, and " +
                "plain and wrapped by a JScrollpane.",
        sources = {})
public final class IconFeedbackTest1 extends SamplePage {

    // The single key shared by all sample results and all six components; using one key is what
    // lets one result mark every component at once.
    private final static Object KEY = "key";
    private final static ValidationResult EMPTY_RESULT = ValidationResult.EMPTY;
    // Each non-empty result holds exactly one message of one severity under KEY, while
    // EMPTY_RESULT holds none and so clears all icons.
    private final static ValidationResult ERROR_RESULT = new ValidationResult().addError("A sample error", KEY);
    private final static ValidationResult WARNING_RESULT = new ValidationResult().addWarning("A sample warning", KEY);
    private final static ValidationResult INFO_RESULT = new ValidationResult().addInfo("A sample information", KEY);

    private final JGComponentFactory factory;

    private final ValidationResultModel resultModel;

    public IconFeedbackTest1() {
        factory = JGComponentFactory.getCurrent();
        resultModel = new DefaultValidationResultModel();
        // Starts with the warning result, so the icons are already visible before any button is
        // pressed.
        resultModel.setResult(WARNING_RESULT);

        // Both builders read resultModel, and the tab builder also uses factory, so they are
        // registered only after both fields are assigned.
        setTopAppBar(this::buildTopAppBar);
        setTabs(this::buildTabs);
    }

    // Top App Bar Building ****************************************************

    private CommandBar buildTopAppBar() {
        // Each button replaces the model's whole result rather than adding to it, so the last
        // click alone decides which severity every tab shows.
        return new CommandBar.Builder()
                .primary("Empty", evt -> resultModel.setResult(EMPTY_RESULT))
                .primary("Error", evt -> resultModel.setResult(ERROR_RESULT))
                .primary("Warning", evt -> resultModel.setResult(WARNING_RESULT))
                .primary("Info", evt -> resultModel.setResult(INFO_RESULT))
                .build();
    }

    // Tabs Building ***********************************************************

    private PivotModel buildTabs() {
        // Each tab calls buildTestPanel again and gets its own component tree, since a Swing
        // component can have only one parent; all three still share resultModel.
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

    // Content Building ********************************************************

    private JComponent buildPlainPanel() {
        final JComponent plainPanel = buildTestPanel();
        // The baseline case: the form is wrapped directly, with no border or container in between.
        return IconFeedbackPanel.getWrappedComponentTree(resultModel, plainPanel);
    }

    private JComponent buildNestedPanel() {
        final JComponent nestedPanel = buildTestPanel();

        // Puts the form inside a transparent panel with DLU14 padding, so this tab tests feedback
        // for components nested one level deeper and inset from the wrapped root.
        final JPanel borderPanel = new JPanel(new BorderLayout());
        borderPanel.setBorder(Paddings.DLU14);
        borderPanel.add(nestedPanel);
        borderPanel.setOpaque(false);
        return IconFeedbackPanel.getWrappedComponentTree(resultModel, borderPanel);
    }

    private JComponent buildScrollablePanel() {
        final JComponent scrollablePanel = buildTestPanel();

        final JPanel outerScrollablePanel = new JPanel(new BorderLayout());
        outerScrollablePanel.add(scrollablePanel);
        outerScrollablePanel.setBorder(Paddings.DLU14);
        outerScrollablePanel.setOpaque(false);

        final JScrollPane scrollPane = new JScrollPane(scrollablePanel);
        // 200 x 100 physical pixels is far smaller than the form's three 110dlu columns, so the
        // content has to scroll inside the viewport.
        scrollPane.setPreferredSize(ScreenScaling.physicalDimension(200, 100));
        scrollPane.setOpaque(false);
        // The viewport is made non-opaque as well as the scroll pane, letting the page background
        // show through both layers.
        scrollPane.getViewport().setOpaque(false);

        return IconFeedbackPanel.getWrappedComponentTree(resultModel, scrollPane);
    }

    // Builds a fresh form on every call: a text field, text area, combo box, read-only table, list
    // and tree, all tagged with KEY.
    private JComponent buildTestPanel() {
        final JTextField textField = factory.createTextField();
        final JTextArea textArea = factory.createTextArea();
        final JComboBox<String> comboBox = factory.createComboBox(new String[]{"One", "Two"});
        final JTable table = factory.createReadOnlyTable(new FakeTableModel());
        final JList<String> list = factory.createList(new String[]{"One", "Two", "Three"});
        final JTree tree = new JTree();

        // Setting the message key ties each component to messages reported under KEY, so the
        // current result marks all six components.
        ValidationComponentUtils.setMessageKey(textField, KEY);
        ValidationComponentUtils.setMessageKey(textArea, KEY);
        ValidationComponentUtils.setMessageKey(comboBox, KEY);
        ValidationComponentUtils.setMessageKey(table, KEY);
        ValidationComponentUtils.setMessageKey(list, KEY);
        ValidationComponentUtils.setMessageKey(tree, KEY);

        // Columns 1, 3 and 5 hold components, with 2 and 4 as 48epx gaps; the tree and list use
        // xywh(…, 3, 1, 9) to span rows 3 to 11, the table spans all five columns in row 15, and
        // the final 0:g row takes up any extra height.
        return new FormBuilder()
                .columns("110dlu, 48epx, 110dlu, 48epx, 110dlu")
                .rows("p, $lcg, p, $lg, p, $lcg, f:28dlu, $lg, p, $lcg, p, $pg, p, $lcg, f:58dlu, $lg, 0:g")
                .padding(Paddings.DIALOG)

                .add("TextField").xy(1, 1)
                .add(textField).xy(1, 3)
                .add("TextArea").xy(1, 5)
                .addScrolled(textArea).xy(1, 7)
                .add("ComboBox").xy(1, 9)
                .add(comboBox).xy(1, 11)

                .add("Tree").xy(3, 1)
                .add(tree).xywh(3, 3, 1, 9)

                .add("List").xy(5, 1)
                .add(list).xywh(5, 3, 1, 9)

                .add("Table").xy(1, 13)
                .add(table).xyw(1, 15, 5)

                .build();
    }

    // Helper Class *****************************************************

    private static final class FakeTableModel extends AbstractTableModel {

        private static final String[] COLUMN_NAMES = {"A", "B", "C", "D"};

        /**
         * Three rows of four cells; each row must be at least as long as COLUMN_NAMES, because
         * getColumnCount reads only the header array.
         */
        private static final Object[][] DATA = {
                {"A1", "B1", "C1", "D1"},
                {"A2", "B2", "C2", "D2"},
                {"A3", "B3", "C3", "D3"}
        };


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
            // Indexes DATA directly with no bounds check, so valid rows are 0 to 2 and valid
            // columns 0 to 3.
            return DATA[rowIndex][columnIndex];
        }

    }

}
