/*
 * Builds a one-tab dialog that demonstrates capitalization styles: apart from the dialog title,
 * which uses titleCaps, the texts it shows use sentence capitalization, with or without a colon or
 * ending punctuation. The constructor creates the check box, text field and combo box once. Each
 * showDialog call then builds a new tabbed pane. Its tab content comes from buildTab, which places
 * those three components together with a titled radio-button group from buildTitledBorder and a
 * scrolled table from createTable.
 */
package com.jgoodies.demo.dialogs.other;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGTextField;
import com.jgoodies.dialogs.core.pane.TabbedStyledPane;
import com.jgoodies.dialogs.core.pane.TabbedStyledPaneBuilder;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.util.EventObject;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
 * Shows typical usages of the sentence capitalization style.
 * Also includes an example for the title capitalization style.
 */
public final class CapitalizationExample
{

    // Example String Constants ***********************************************

    private static final String titleCaps                     = "Title Caps";
    private static final String sentenceCaps                  = "Sentence caps";
    private static final String sentenceCapsAndColon          = "Sentence caps and colon:";
    private static final String sentenceCapsNoEndingPunctuation =
        "Sentence caps; no ending punctuation";
    private static final String sentenceCapsPhrasesNoEndingPunctuation =
        "Sentence caps; phrases; no ending punctuation";

    /**
     * These three components are created by initComponents and only placed by buildTab, so
     * initComponents must run before any pane is built; the constructor ensures that.
     */
    private JCheckBox checkBox;
    private JGTextField textField;
    private JComboBox<String>   comboBox;


    public CapitalizationExample()
    {
        super();

        initComponents();
    }


    private void initComponents()
    {
        JGComponentFactory factory = JGComponentFactory.getCurrent();

        checkBox = factory.createCheckBox(sentenceCapsPhrasesNoEndingPunctuation);
        checkBox.setSelected(true);

        textField = factory.createTextField();
        // The prompt shows the same no-punctuation sentence style that the form's labels use.
        textField.setPrompt(sentenceCapsNoEndingPunctuation);

        // The one-entry option array shows option text in sentence caps without punctuation, while
        // the tooltip below is a full sentence and therefore ends with a period.
        comboBox  = factory.createComboBox(new String[] { "Combo-box options use sentence caps" });
        comboBox.setToolTipText("ToolTips use sentence caps and ending punctuation.");
    }


    public void showDialog(EventObject evt)
    {
        // Each call builds a new pane around the same component instances and hands it the
        // triggering event; the title argument is the only title-caps text in the dialog.
        buildPane().showDialog(evt, titleCaps);
    }




    private TabbedStyledPane buildPane()
    {
        // A single tab holds the whole form; the commit command label reuses sentenceCaps, and
        // cancelAllowed(true) adds a cancel option beside it.
        return (TabbedStyledPane) new TabbedStyledPaneBuilder()
                .beginTab().title(sentenceCaps).content(buildTab()).endTab()
                .commitCommands(sentenceCaps)
                .cancelAllowed(true)
                .build();
    }


    private JComponent buildTab()
    {
        // Odd rows 1 to 17 hold content and even rows are gaps alternating between $pgap and $nlg.
        // Only the last row, fill:50dlu:grow, takes extra height, so the table grows while the
        // other rows keep their preferred height. The combo box is aligned "left, center" so it
        // keeps its preferred width instead of stretching across the growing column.
        return new FormBuilder()
            .columns("pref:grow")
            .rows("p, $pgap, p, $nlg, p, $pgap, p, $nlg, p, $pgap, p, $nlg, p, $pgap, p, $nlg, fill:50dlu:grow")
            .padding(Paddings.DIALOG)
            .add(buildTitledBorder()).xy(1, 1)
            .add(sentenceCapsNoEndingPunctuation).xy(1, 3)
            .add(checkBox).xy(1, 5)
            .add(sentenceCapsAndColon).xy(1, 7)
            .add(textField).xy(1, 9)
            .add(sentenceCapsAndColon).xy(1, 11)
            .add(comboBox).xy(1, 13, "left, center")
            .add(sentenceCapsAndColon).xy(1, 15)
            .add(new JScrollPane(createTable())).xy(1, 17)
            .build();
    }


    /**
     * Columns 1 and 4 are 6dlu margins. The radios span columns 2 and 3, while the static text
     * sits only in column 3, so it is indented by the 17epx width of column 2.
     */
    private static JComponent buildTitledBorder()
    {

        JGComponentFactory factory = JGComponentFactory.getCurrent();
        JRadioButton radio1 = factory.createRadioButton(sentenceCapsPhrasesNoEndingPunctuation);
        radio1.setSelected(true);
        JRadioButton radio2 = factory.createRadioButton(sentenceCapsPhrasesNoEndingPunctuation);
        // The group allows at most one selected radio; radio1 starts selected, so the pair opens
        // with exactly one choice made.
        ButtonGroup buttonGroup = new ButtonGroup();
        buttonGroup.add(radio1);
        buttonGroup.add(radio2);
        JComponent optionText = factory.createStaticText("Use sentence caps and standard punctuation for radio button\nor check box explanatory material.");

        return new FormBuilder()
            .columns("6dlu, 17epx, 175dlu:grow, 6dlu")
            .rows("p, p, p")
            .border(new TitledBorder(sentenceCapsNoEndingPunctuation))
            .add(radio1).xyw(2, 1, 2)
            .add(radio2).xyw(2, 2, 2)
            .add(optionText).xy(3, 3)
            .focusGroup(radio1, radio2)
            .build();
    }



    /**
     * Builds a table with two rows and two columns that share the same header text; each row pairs
     * a long body cell with a short one. setFillsViewportHeight lets the table fill the scroll
     * pane's full height, which matters because that row of the form grows.
     */
    private static JTable createTable()
    {
        String header   = sentenceCaps;
        String bodyLong = "Sentence caps; incomplete sentences";
        String bodyShort = sentenceCaps;
        TableModel tableModel = new DefaultTableModel(
                new String[][] {{bodyLong, bodyShort}, {bodyLong, bodyShort}},
                new String[] {header, header});
        JTable table = new JTable(tableModel);
        table.setFillsViewportHeight(true);

        return table;
    }


}
