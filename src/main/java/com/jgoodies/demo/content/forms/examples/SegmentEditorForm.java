/*
 * Builds the segment-editor form. The constructor creates all fifteen input components through a
 * SkeletonComponentFactory and right-aligns nine of them. buildForm then arranges them into three
 * groups: Segment, Diameters and Criteria. initComponents must run before buildForm because the
 * builder reads the fields directly, and the constructor guarantees this. Units such as kW and mm
 * are attached to each item through unit(). The two Diameters row labels instead write "[mm]" into
 * the label text.
 */
package com.jgoodies.demo.content.forms.examples;

import com.jgoodies.components.util.ComponentUtils;
import com.jgoodies.demo.content.forms.internal.SkeletonComponentFactory;
import com.jgoodies.design.basics.TitleTags;
import com.jgoodies.design.content.form.Form;
import com.jgoodies.design.content.form.Group;
import com.jgoodies.design.content.form.Item;
import com.jgoodies.design.content.form.Row;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Defines & implements Form for adding & editing a Segment.
 */
final class SegmentEditorForm {

    /**
     * Used only by initComponents; buildForm never touches it.
     */
    private final SkeletonComponentFactory factory;

    private JTextField identifierField;
    private JTextField ptiField;
    private JTextField powerField;
    private JTextField lenField;
    private JTextField daField;
    private JTextField diField;
    private JTextField da2Field;
    private JTextField di2Field;
    private JTextField radiusField;
    private JTextField diameterField;
    private JComboBox<String> locationCombo;
    private JTextField kFactorField;
    private JComboBox<String> connectionCombo;
    private JCheckBox holesCheckBox;
    private JCheckBox slotsCheckBox;


    // Construction ************************************************************

    SegmentEditorForm(SkeletonComponentFactory factory) {
        this.factory = factory;
        initComponents();
    }


    private void initComponents() {
        identifierField = factory.createTextField();
        ptiField = factory.createPTIField();
        powerField = factory.createPowerField();
        // lenField and the six diameter and radius fields all come from createIntegerField(0).
        // identifierField and kFactorField are plain text fields.
        lenField = factory.createIntegerField(0);
        daField = factory.createIntegerField(0);
        diField = factory.createIntegerField(0);
        da2Field = factory.createIntegerField(0);
        di2Field = factory.createIntegerField(0);
        radiusField = factory.createIntegerField(0);
        diameterField = factory.createIntegerField(0);
        locationCombo = factory.createLocationComboBox();
        kFactorField = factory.createTextField();
        connectionCombo = factory.createMaterialComboBox();
        holesCheckBox = factory.createCheckBox("Has radial _holes");
        slotsCheckBox = factory.createCheckBox("Has longitudinal _slots");
        // Right-aligns PTI, power and the seven integer fields. Identifier, k-factor, both combos
        // and the check boxes keep their default alignment.
        ComponentUtils.setHorizontalAlignment(
                SwingConstants.RIGHT,
                ptiField,
                powerField,
                lenField,
                daField,
                diField,
                da2Field,
                di2Field,
                radiusField,
                diameterField);
    }


    // Building the Form *******************************************************

    Form buildForm() {
        // HIDE_TITLE is tagged on the whole form rather than on a single group. Identifier and the
        // three Criteria components use span(2), and every other item uses span(1). Each Diameters
        // row carries its own label and holds two items, so da beside da2 and di beside di2 keep
        // individual labels and mm units. The two check boxes are passed together to combo.
        return new Form.Builder().tags(TitleTags.HIDE_TITLE)
                .beginGroup().title("Segment")
                    .beginItem().label("Id_entifier").component(identifierField).span(2).endItem()
                    .beginItem().label("_Power").component(powerField).unit("kW").span(1).endItem()
                    .beginItem().label("P_TI").component(ptiField).unit("kW").span(1).endItem()
                    .beginItem().label("len").component(lenField).unit("mm").span(1).endItem()
                .endGroup()
                .beginGroup().title("Diameters")
                    .beginRow().label("da, da2 [mm]")
                        .beginItem().label("da").component(daField).unit("mm").span(1).endItem()
                        .beginItem().label("da2").component(da2Field).unit("mm").span(1).endItem()
                    .endRow()
                    .beginRow().label("di, di2 [mm]")
                        .beginItem().label("di").component(diField).unit("mm").span(1).endItem()
                        .beginItem().label("di2").component(di2Field).unit("mm").span(1).endItem()
                    .endRow()
                    .beginItem().label("_R").component(radiusField).unit("mm").span(1).endItem()
                    .beginItem().label("_D").component(diameterField).unit("mm").span(1).endItem()
                .endGroup()
                .beginGroup().title("Criteria")
                    .beginItem().label("_Location").component(locationCombo).span(2).endItem()
                    .beginItem().label("_k-factor").component(kFactorField).span(2).endItem()
                    .beginItem().label("Co_nnection").component(connectionCombo).span(2).endItem()
                    .combo(holesCheckBox, slotsCheckBox)
                .endGroup()
                .build();
    }

}
