/*
 * Builds a read-only form of delivery details in three sections: arrival and dispatch side by
 * side, with a rail section below the arrival one. The constructor creates every label and
 * read-only text field, then fills some of them with fixed sample texts. buildPanel then places
 * those same instances into a FormBuilder grid. Because the components are created once per
 * instance and a Swing component sits in only one parent at a time, each call of buildPanel reuses
 * the same components.
 */
package com.jgoodies.demo.patterns.visual.object_page.internal;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.util.FocusTraversalType;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

public final class LieferungTabView {

    /**
     * Section headers and the read-only fields shown below them. They are created in
     * initComponents, partly filled in setData and placed in buildPanel.
     */
    private JLabel ankunftLabel;
    private JTextField anlieferdatumField;
    private JTextField turnInNummerField;
    private JTextField anliefersiegelField;
    private JTextField anlieferkuehlsiegelField;
    private JTextField anlieferberechnungField;
    private JTextField anlieferbemerkungField;
    private JTextField anlieferbemerkungInternField;
    private JLabel auslieferungLabel;
    private JTextField auslieferbeginnField;
    private JTextField auslieferdatumField;
    private JTextField ausliefersiegelField;
    private JTextField auslieferkuehlsiegelField;
    private JTextField auslieferberechnungField;
    private JTextField auslieferbemerkungField;
    private JTextField auslieferbemerkungInternField;
    private JLabel bahnLabel;
    private JTextField bahnkundeField;
    private JTextField bahnhofField;
    private JTextField zugWaggonnummerField;
    private JTextField bahnabsenderField;
    private JTextField bahndatumField;
    private JTextField bahngleisspiegelField;


    // Instance Creation *****************************************************

    LieferungTabView() {
        // The order matters: setData writes into fields that initComponents creates, so swapping
        // the two calls would throw a NullPointerException.
        initComponents();
        setData();
    }


    // Initializing **********************************************************

    private void initComponents() {
        // All components come from the current JGComponentFactory. The underscores in the header
        // texts mark mnemonic characters.
        JGComponentFactory factory = JGComponentFactory.getCurrent();
        ankunftLabel                 = factory.createLabel("_ANKUNFT");
        anlieferdatumField           = factory.createReadOnlyTextField();
        turnInNummerField            = factory.createReadOnlyTextField();
        anliefersiegelField          = factory.createReadOnlyTextField();
        anlieferkuehlsiegelField     = factory.createReadOnlyTextField();
        anlieferberechnungField      = factory.createReadOnlyTextField();
        anlieferbemerkungField       = factory.createReadOnlyTextField();
        anlieferbemerkungInternField = factory.createReadOnlyTextField();
        auslieferungLabel             = factory.createLabel("A_USLIEFERUNG");
        auslieferbeginnField         = factory.createReadOnlyTextField();
        auslieferdatumField          = factory.createReadOnlyTextField();
        ausliefersiegelField         = factory.createReadOnlyTextField();
        auslieferkuehlsiegelField    = factory.createReadOnlyTextField();
        auslieferberechnungField     = factory.createReadOnlyTextField();
        auslieferbemerkungField      = factory.createReadOnlyTextField();
        auslieferbemerkungInternField = factory.createReadOnlyTextField();
        bahnLabel                    = factory.createLabel("_BAHN");
        bahnkundeField               = factory.createReadOnlyTextField();
        bahnhofField                 = factory.createReadOnlyTextField();
        zugWaggonnummerField         = factory.createReadOnlyTextField();
        bahnabsenderField            = factory.createReadOnlyTextField();
        bahndatumField               = factory.createReadOnlyTextField();
        bahngleisspiegelField        = factory.createReadOnlyTextField();
    }

    /**
     * There are seven columns: label, gap and 75dlu field for the arrival side, a 21dlu spacer,
     * then label, gap and 75dlu field for the dispatch side. The rows are: header, gap, seven
     * field rows (3 to 9), a 21dlu spacer (10), header (11), gap (12), and six field rows (13 to
     * 18). For example, the rail header lands on row 1 + 1 + 7 + 1 + 1 = 11. Adding a field means
     * changing the counts here and every later row index.
     */
    public JComponent buildPanel() {
        // Container-order focus traversal makes the order of the add calls below the tab order, so
        // the whole arrival column comes before the dispatch column. Header labels use xyw with
        // span 3 to cover label, gap and field columns.
        return new FormBuilder()
                .columns("pref, $lcg, 75dlu, 21dlu, pref, $lcg, 75dlu")
                .rows("p, $lcg, 7*(p), 21dlu, p, $lcg, 6*(p)")
                .padding("9dlu, 12dlu, 12dlu, 9dlu")
                .focusTraversalType(FocusTraversalType.CONTAINER_ORDER)
                .readOnlyLabels()

                .add(ankunftLabel).xyw(                 1,  1,                   3)
                .add("_Datum:").xy(                     1,  3                     )
                .add(anlieferdatumField).xy(            3,  3                     )
                .add("_Turn-In-Nr.:").xy(               1,  4                     )
                .add(turnInNummerField).xy(             3,  4                     )
                .add("Siegel:").xy(                     1,  5                     )
                .add(anliefersiegelField).xy(           3,  5                     )
                .add("_K\u00fchlsiegel:").xy(           1,  6                     )
                .add(anlieferkuehlsiegelField).xy(      3,  6                     )
                .add("Berechnung:").xy(                 1,  7                     )
                .add(anlieferberechnungField).xy(       3,  7                     )
                .add("Bemerkung:").xy(                  1,  8                     )
                .add(anlieferbemerkungField ).xy(       3,  8                     )
                .add("Bem. intern:").xy(                1,  9                     )
                .add(anlieferbemerkungInternField).xy(  3,  9                     )

                .add(auslieferungLabel).xyw(             5,  1,                   3)
                .add("Beginn:").xy(                     5,  3                     )
                .add(auslieferbeginnField).xy(          7,  3                     )
                .add("Datum:").xy(                      5,  4                     )
                .add(auslieferdatumField).xy(           7,  4                     )
                .add("Siegel:").xy(                     5,  5                      )
                .add(ausliefersiegelField).xy(          7,  5                      )
                .add("K\u00fchlsiegel:").xy(            5,  6                      )
                .add(auslieferkuehlsiegelField).xy(     7,  6                      )
                .add("Berechnung:").xy(                 5,  7                     )
                .add(auslieferberechnungField).xy(      7,  7                     )
                .add("Bemerkung:").xy(                  5,  8                     )
                .add(auslieferbemerkungField).xy(       7,  8                     )
                .add("Bem. intern:").xy(                5,  9                     )
                .add(auslieferbemerkungInternField).xy( 7,  9                     )

                .add(bahnLabel).xyw(                    1, 11,                   3)
                .add("Kunde:").xy(                      1, 13                     )
                .add(bahnkundeField).xy(                3, 13                     )
                .add("Bahnhof:").xy(                    1, 14                     )
                .add(bahnhofField).xy(                  3, 14                     )
                .add("_Zug/Waggon:").xy(                1, 15                     )
                .add(zugWaggonnummerField).xy(          3, 15                     )
                .add("Absender:").xy(                   1, 16                     )
                .add(bahnabsenderField).xy(             3, 16                     )
                .add("Datum:").xy(                      1, 17                     )
                .add(bahndatumField).xy(                3, 17                     )
                .add("_Gleisspiegel:").xy(              1, 18                     )
                .add(bahngleisspiegelField).xy(         3, 18                     )
                .build();
    }

    /**
     * Fills only some of the fields; the others keep the text the factory created them with.
     * Multi-part values put narrow no-break spaces (U+202F) between their groups so the groups
     * stay together.
     */
    private void setData() {
        anlieferdatumField       .setText("20.04.18 08:15");
        anliefersiegelField      .setText("209\u202f718");
        anlieferberechnungField  .setText("Ja");
        bahnkundeField           .setText("EGIM");
        bahnhofField             .setText("M\u00fcnchen-Riem");
        zugWaggonnummerField     .setText("95\u202f421\u202f/\u202f335\u202f449\u202f751");
        bahnabsenderField        .setText("");
        bahndatumField           .setText("21\u202f04\u202f18");
        bahngleisspiegelField    .setText("37\u202f/\u202f23");
    }
}
