/*
 * Shows TestForm1 in the form-demo frame with right-aligned labels, colons enforced and
 * label-style separators selected initially.
 */
package com.jgoodies.demo.patterns.visual.forms;

import com.jgoodies.demo.Example;
import com.jgoodies.demo.patterns.visual.forms.internal.AbstractFormDemo;
import com.jgoodies.demo.patterns.visual.forms.internal.MDComponentFactory;
import com.jgoodies.design.content.form.SimpleForm;
import com.jgoodies.design.content.form.renderer.SimpleFormRenderer;

/**
 * Demonstrates the first test form.
 */
@Example(name="Test 1")
public final class TestForm1Demo extends AbstractFormDemo {

  public TestForm1Demo() {
    // The superclass and the form in createForm each get their own MDComponentFactory instance.
    super(new MDComponentFactory());
  }

  /**
   * Returns the form to be shown in this demo.
   */
  @Override
  protected SimpleForm createForm() {
    // A new TestForm1, with a new factory, is built on every call.
    SimpleForm form = new TestForm1(new MDComponentFactory()).buildForm();
    // With labels hidden (NONE), each item's label text is moved into its prompt.
    if (labelChoice.getSelectedItem() == SimpleFormRenderer.LabelPosition.NONE) {
      form.items().forEach(this::setPromptFromLabel);
    }
    return form;
  }

  @Override
  protected void initComponents() {
    // These settings run after the superclass setup, so they are the initial values the demo
    // shows.
    super.initComponents();

    labelChoice.setSelectedItem(SimpleFormRenderer.LabelPosition.RIGHT_ALIGNED_ON_LEFT);
    ensureColonBox.setSelected(true);
    separatorChoice.setSelectedItem(SimpleFormRenderer.SeparatorStyle.LABEL);
  }

}
