/*
 * Demo panel that renders the form built by TestForm2 and lets the inherited option controls
 * re-render it. The superclass constructor calls initComponents and then renders once, so the
 * defaults chosen below already apply to the first rendering.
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
 * @see TestForm2
 */
@Example(name = "Test 2")
public final class TestForm2Demo
		extends AbstractFormDemo {


    public TestForm2Demo() {
        super(new MDComponentFactory());
    }

    @Override
    protected SimpleForm createForm() {
        return new TestForm2(new MDComponentFactory()).buildForm();
    }


    @Override
    protected void initComponents() {
        super.initComponents();
        // Runs before the superclass attaches its item listeners, so these selections trigger no
        // extra rendering.
        labelChoice.setSelectedItem(SimpleFormRenderer.LabelPosition.RIGHT_ALIGNED_ON_LEFT);
        ensureColonBox.setSelected(true);
        separatorChoice.setSelectedItem(SimpleFormRenderer.SeparatorStyle.LABEL);
    }


}
