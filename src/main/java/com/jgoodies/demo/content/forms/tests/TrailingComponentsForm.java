/*
 * Builds a test form in four titled groups, where each row puts a labeled text field next to a
 * trailing button, link, check box or radio-button bar. buildForm chains one Form.Builder call
 * from beginBlock to build, and each begin call is closed by its matching end before build runs.
 * The integer passed with each field goes from 1 to 3, and the integer passed with each trailing
 * component also changes, so the rows compare how trailing components line up against fields of
 * different weights.
 */
package com.jgoodies.demo.content.forms.tests;

import com.jgoodies.demo.content.forms.internal.AbstractFormProvider;
import com.jgoodies.demo.content.forms.internal.MDComponentFactory;
import com.jgoodies.design.content.form.Block;
import com.jgoodies.design.content.form.Form;
import com.jgoodies.design.content.form.Group;
import com.jgoodies.design.content.form.Row;
import com.jgoodies.layout.factories.Forms;

final class TrailingComponentsForm extends AbstractFormProvider {

  /**
   * Passes the component factory to the base provider, which backs the field, button, link, box
   * and radios helpers used below.
   */
  TrailingComponentsForm(MDComponentFactory factory) {
    super(factory);
  }

  /**
   * The last two button rows wrap the button in Forms.single with column "left:p", so the button
   * keeps its preferred width at the left; their row specs "f:p" and "f:p:g" differ only in the
   * grow part.
   */
  @Override
  protected Form buildForm() {
    return new Form.Builder()
        .beginBlock()
          .beginGroup().title("Trailing Buttons")
            .beginRow().item("Label1", field(), 1).item(browseButton(), 1).endRow()
            .beginRow().item("Label1", field(), 2).item(browseButton(), 1).endRow()
            .beginRow().item("Label1", field(), 3).item(browseButton(), 1).endRow()
            .beginRow().item("Label1", field(), 3).item(Forms.single("left:p", "f:p", browseButtonShort()), 1).endRow()
            .beginRow().item("Label1", field(), 3).item(Forms.single("left:p", "f:p:g", infoButton()), 1).endRow()
          .endGroup()
          .beginGroup().title("Trailing Links")
            .beginRow().item("Label1", field(), 1).item(link("Verify immediately"), 2).endRow()
            .beginRow().item("Label1", field(), 2).item(link("Show in explorer"), 2).endRow()
            .beginRow().item("Label1", field(), 1).item("Receiver", field(), 1).item(link("Validate receiver"), 2).endRow()
          .endGroup()
          .beginGroup().title("Trailing Check Box")
            .beginRow().item("Label1", field(), 1).item(box("Checkbox 1"), 1).endRow()
            .beginRow().item("Label1", field(), 2).item(box("Checkbox 2"), 1).endRow()
            .beginRow().item("Label1", field(), 1).item("Label2", field(), 2).item(box("Checkbox 3"), 1).endRow()
          .endGroup()
          .beginGroup().title("Trailing Radio Buttons")
            .beginRow().item("Label1", field(), 1).item(Forms.radioButtonBar(radios("Option", "Option 2")), 3).endRow()
            .beginRow().item("Label1", field(), 2).item(Forms.radioButtonBar(radios("Option", "Option 2")), 2).endRow()
          .endGroup()
        .endBlock()
        .build();
  }

}
