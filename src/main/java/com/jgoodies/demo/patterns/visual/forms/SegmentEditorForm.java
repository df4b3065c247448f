/*
 * Builds a segment-editing form out of text fields, combo boxes and check boxes that all come from
 * a SkeletonComponentFactory. The constructor stores the factory and immediately calls
 * initComponents, which creates every component and right-aligns the numeric ones. buildForm reads
 * only those fields and places them into three groups: "Segment", "Diameters" and "Criteria".
 * Because the components are created once, every SimpleForm returned by buildForm shares the same
 * instances.
 */
package com.jgoodies.demo.patterns.visual.forms;

import com.jgoodies.components.util.ComponentUtils;
import com.jgoodies.demo.patterns.visual.forms.internal.SkeletonComponentFactory;
import com.jgoodies.design.content.form.SimpleForm;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * The Segment Editor form.
 */
final class SegmentEditorForm {

  // Instance Fields ********************************************************

  private final SkeletonComponentFactory factory;

  /**
   * All component fields are set only in initComponents and are read only in buildForm.
   */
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
  /**
   * Filled by createLocationComboBox; the entries depend on the factory.
   */
  private JComboBox<String> locationCombo;
  private JTextField kFactorField;
  /**
   * The connection box uses the factory's material combo box.
   */
  private JComboBox<String> connectionCombo;
  private JCheckBox holesCheckBox;
  private JCheckBox slotsCheckBox;

  // Instance Creation ******************************************************

  SegmentEditorForm(SkeletonComponentFactory factory) {
    // The factory must be assigned before initComponents, which draws every component from it.
    this.factory = factory;
    initComponents();
  }

  // Initialize Widgets *****************************************************

  private void initComponents() {
    identifierField = factory.createTextField();
    // The PTI and power fields come from dedicated factory methods rather than createTextField.
    ptiField = factory.createPTIField();
    powerField = factory.createPowerField();
    // Each of the seven dimension fields is created with createIntegerField(0).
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

    // Right-aligns the nine fields created by the PTI, power and integer factory methods;
    // identifierField and kFactorField are left out and keep their default alignment.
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
        diameterField
    );
  }

  // Form Building **********************************************************

  SimpleForm buildForm() {
    // Text items take span(2), and numeric items with a unit take span(1). In "Diameters", da with
    // da2 and di with di2 each share a row that carries its own label, such as "da, da2 [mm]",
    // alongside the per-item labels. R and D stand as single items. The two check boxes are joined
    // through combo at the end of "Criteria".
    return new SimpleForm.Builder()
        .title("Segment Editor")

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
