/*
 * Builds a demo form of four titled groups whose rows pair labeled text fields with trailing
 * controls: buttons, task links, check boxes and radio button bars. Rows within a group differ
 * mainly in the integer passed with each item, so the renderer's handling of those values can be
 * compared side by side. The last two button rows wrap the button with Forms.single in a one-cell
 * layout with column spec left:p, so it keeps its preferred width. The row spec is f:p or f:p:g.
 * Each radio bar gets its own ButtonGroup from radios, with the first option selected.
 */
package com.jgoodies.demo.patterns.visual.forms;

import com.jgoodies.demo.patterns.visual.forms.internal.AbstractSimpleFormProvider;
import com.jgoodies.demo.patterns.visual.forms.internal.MDComponentFactory;
import com.jgoodies.design.content.form.Group;
import com.jgoodies.design.content.form.Row;
import com.jgoodies.design.content.form.SimpleForm;
import com.jgoodies.layout.factories.Forms;

/**
 * Showcases how to construct rows with trailing buttons,
 * links, check boxes and radio buttons.
 *
 * @see TestForm4Demo
 */
final class TestForm4 extends AbstractSimpleFormProvider {

    /*
     * Constructs a SimpleFormProvider.
     * 
     * @param factory the component factory to create the form components
     */
    TestForm4(MDComponentFactory factory) {
        // The superclass keeps the factory; the helpers field(), link(), box() and the button
        // helpers that create through it all use it.
        super(factory);
    }

    // Building the Form ******************************************************

    @Override
    protected SimpleForm buildForm() {
        // Trailing Buttons
        return new SimpleForm.Builder()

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
                .beginRow().item("Label1", field(), 1).item(Forms.radioButtonBar(radios("Option", "Option 2")),3).endRow()
                .beginRow().item("Label1", field(), 2).item(Forms.radioButtonBar(radios("Option", "Option 2")),2).endRow()
                .endGroup()

                .build();
    }
}
