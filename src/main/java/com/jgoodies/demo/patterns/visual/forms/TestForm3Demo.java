/*
 * Demo panel for the TestForm3 form, starting with the same option defaults as the other test
 * demos. Each option change rebuilds the form, and when labels are hidden each item's label is
 * moved into its text component as a prompt.
 */
package com.jgoodies.demo.patterns.visual.forms;

import com.jgoodies.demo.Example;
import com.jgoodies.demo.patterns.visual.forms.internal.AbstractFormDemo;
import com.jgoodies.demo.patterns.visual.forms.internal.MDComponentFactory;
import com.jgoodies.design.content.form.SimpleForm;
import com.jgoodies.design.content.form.renderer.SimpleFormRenderer;

/**
 * Showcases the {@code SimpleForm} construction frontend
 * with gap-separated groups.
 *
 * @see TestForm3
 */
@Example(name = "Test 3")
public final class TestForm3Demo
		extends AbstractFormDemo {


    public TestForm3Demo() {
        super(new MDComponentFactory());
    }

    @Override
    protected SimpleForm createForm() {
        SimpleForm form = new TestForm3(new MDComponentFactory()).buildForm();
        // With LabelPosition.NONE no label is drawn, so setPromptFromLabel keeps the caption
        // visible inside the component. Items whose content is not a text component stay
        // unchanged.
        if (labelChoice.getSelectedItem() == SimpleFormRenderer.LabelPosition.NONE)  {
            form.items().forEach(this::setPromptFromLabel);
        }
        return form;
    }


    @Override
    protected void initComponents() {
        super.initComponents();
        labelChoice.setSelectedItem(SimpleFormRenderer.LabelPosition.RIGHT_ALIGNED_ON_LEFT);
        ensureColonBox.setSelected(true);
        separatorChoice.setSelectedItem(SimpleFormRenderer.SeparatorStyle.LABEL);
    }


}
