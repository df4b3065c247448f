/*
 * Builds the contents of three tabs of the container object page: a read-only form of arrival and
 * rail data taken from a container, a small table of fixed block entries, and a list view of fixed
 * MRNs with a search field and two buttons. Each method is static, reads the current component
 * factory on each call and returns a new component, so the tabs share no state.
 */
package com.jgoodies.demo.pages.object_page.internal;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGSearchField;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.builder.ListViewBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * Builds the content of some tabs of the container object page.
 */
public final class ContainerTabs {

    private ContainerTabs() {
        // Suppresses default constructor, prevents instantiation.
    }


    /**
     * Builds a read-only form with the container's arrival and rail data.
     */
    public static JComponent buildLieferungContent(SampleDataProducer.Container container) {
        JGComponentFactory factory = JGComponentFactory.getCurrent();
        // Row 1 is the ANKUNFT header, rows 3 to 5 the arrival fields, row 6 a 21dlu gap, row 7
        // the BAHN header and rows 9 to 11 the rail fields; both headers span all three columns.
        // The Berechnung value is always "Ja" and does not come from the container.
        return new FormBuilder()
                .columns("pref, $lcg, 75dlu")
                .rows("p, $lcg, 3*(p), 21dlu, p, $lcg, 3*(p)")
                .padding("9dlu, 12dlu, 12dlu, 9dlu")
                .readOnlyLabels()
                .add("ANKUNFT")                                           .xyw(1,  1, 3)
                .add("_Datum:")                                           .xy (1,  3)
                .add(factory.createReadOnlyTextField(container.getArrivalDate())).xy(3, 3)
                .add("_Siegel:")                                          .xy (1,  4)
                .add(factory.createReadOnlyTextField(container.getArrivalSeal())).xy(3, 4)
                .add("Berechnung:")                                       .xy (1,  5)
                .add(factory.createReadOnlyTextField("Ja"))               .xy (3,  5)
                .add("BAHN")                                              .xyw(1,  7, 3)
                .add("_Kunde:")                                           .xy (1,  9)
                .add(factory.createReadOnlyTextField(container.getRailCustomer())).xy(3, 9)
                .add("Bahn_hof:")                                         .xy (1, 10)
                .add(factory.createReadOnlyTextField(container.getRailStation())).xy(3, 10)
                .add("_Zug/Waggon:")                                      .xy (1, 11)
                .add(factory.createReadOnlyTextField(container.getTrainWagonNo())).xy(3, 11)
                .build();
    }


    public static JComponent buildEmbeddedTable() {
        DefaultTableModel model = new DefaultTableModel(
                new String[][] {
                        { "Zoll",     "Heute 09:12" },
                        { "Veterinär", "Gestern 16:40" },
                        { "Reederei", "Gestern 11:05" },
                },
                new String[] { "Sperre", "Seit" });
        JGComponentFactory factory = JGComponentFactory.getCurrent();
        JTable table = factory.createReadOnlyTable(model);
        // Without this the table would ask for JTable's default viewport of 450 by 400 pixels; 100
        // by 100 keeps the scroll pane small inside its tab.
        table.setPreferredScrollableViewportSize(new Dimension(100, 100));
        return factory.createStrippedScrollPane(table);
    }


    public static JComponent buildListView() {
        // A narrow no-break space groups the MRN digits, the same separator ContainerFormats uses
        // to split container numbers.
        String sep = "\u202F";
        DefaultTableModel model = new DefaultTableModel(
                new String[][] {
                        { "15" + sep + "DE" + sep + "8758" + sep + "0000" + sep + "3344" + sep + "E3", "Gestern" },
                        { "15" + sep + "DE" + sep + "8798" + sep + "0000" + sep + "5462" + sep + "E3", "Heute" },
                },
                new String[] { "MRN", "Datum" });
        JGComponentFactory factory = JGComponentFactory.getCurrent();
        JGSearchField searchField = factory.createSearchField(JGSearchField.SearchMode.INSTANT);
        searchField.setPrompt("MRN suchen");
        // The list row uses fill alignment with a 30dlu size and grows to take any extra vertical
        // space.
        return new ListViewBuilder()
                .padding(Paddings.DLU9)
                .listViewRow("f:30dlu:g")
                .labelText("M_RNs:")
                .filterView(searchField)
                .listView(factory.createReadOnlyTable(model))
                .listBar(factory.createButton("_Neu\u2026"), factory.createButton("\u00d6_ffnen"))
                .build();
    }

}
