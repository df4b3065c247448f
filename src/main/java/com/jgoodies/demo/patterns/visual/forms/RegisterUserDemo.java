/*
 * Shows the user registration form in the AbstractFormDemo frame. Each createForm call builds a
 * new RegisterUserForm, and each item is passed to setPromptFromLabel when the label position is
 * NONE. The renderer uses a preferred-size column plus four 36dlu columns, and the demo starts
 * with labels on the left.
 */
package com.jgoodies.demo.patterns.visual.forms;

import com.jgoodies.demo.Example;
import com.jgoodies.demo.patterns.visual.forms.internal.AbstractFormDemo;
import com.jgoodies.demo.patterns.visual.forms.internal.FormsComponentFactory;
import com.jgoodies.design.content.form.SimpleForm;
import com.jgoodies.design.content.form.renderer.LabelProvider;
import com.jgoodies.design.content.form.renderer.SimpleFormRenderer;

@Example(
    name = "Register User"
)
public final class RegisterUserDemo extends AbstractFormDemo {

  public RegisterUserDemo() {
    super(new FormsComponentFactory());
  }


  // Abstract Superclass Implementation *************************************************

  @Override
  protected SimpleForm createForm() {
    SimpleForm form = new RegisterUserForm(new FormsComponentFactory()).buildForm();
    if (labelChoice.getSelectedItem() == SimpleFormRenderer.LabelPosition.NONE) {
      form.items().forEach(this::setPromptFromLabel);
    }
    return form;
  }

  @Override
  protected SimpleFormRenderer.Builder createRendererBuilder() {
    // This is the same five-column grid as the payment demo: 4 × 36dlu = 144dlu of fixed width
    // after the preferred-size column.
    return new SimpleFormRenderer.Builder().columns("pref", "36dlu", "36dlu", "36dlu", "36dlu");
  }

  @Override
  protected void initComponents() {
    super.initComponents();
    // Only the label position and marker style are set here; the separator style and colon box
    // keep whatever the superclass chose.
    labelChoice.setSelectedItem(SimpleFormRenderer.LabelPosition.LEFT_ALIGNED_ON_LEFT);
    markerChoice.setSelectedItem(LabelProvider.MarkerStyle.ASTERIX_SUFFIX);
  }

}
