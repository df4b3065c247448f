/*
 * Shows the payment information form in the AbstractFormDemo frame. Each createForm call builds a
 * new PaymentInformationForm and returns its SimpleForm unchanged, except that items get prompts
 * from their labels when the label position is NONE. The grid has one preferred-size column and
 * four equal fixed columns.
 */
package com.jgoodies.demo.patterns.visual.forms;

import com.jgoodies.demo.Example;
import com.jgoodies.demo.patterns.visual.forms.internal.AbstractFormDemo;
import com.jgoodies.demo.patterns.visual.forms.internal.FormsComponentFactory;
import com.jgoodies.design.content.form.SimpleForm;
import com.jgoodies.design.content.form.renderer.LabelProvider;
import com.jgoodies.design.content.form.renderer.SimpleFormRenderer;

@Example(
    name = "Payment Information"
)
public final class PaymentInformationDemo extends AbstractFormDemo {

  public PaymentInformationDemo() {
    super(new FormsComponentFactory());
  }


  // Abstract Superclass Implementation *************************************************

  @Override
  protected SimpleForm createForm() {
    SimpleForm form = new PaymentInformationForm(new FormsComponentFactory()).buildForm();
    if (labelChoice.getSelectedItem() == SimpleFormRenderer.LabelPosition.NONE) {
      form.items().forEach(this::setPromptFromLabel);
    }
    return form;
  }

  @Override
  protected SimpleFormRenderer.Builder createRendererBuilder() {
    // One preferred-size column plus four 36dlu columns, which is 144dlu of fixed width in total.
    return new SimpleFormRenderer.Builder().columns("pref", "36dlu", "36dlu", "36dlu", "36dlu");
  }

  @Override
  protected void initComponents() {
    super.initComponents();
    labelChoice.setSelectedItem(SimpleFormRenderer.LabelPosition.LEFT_ALIGNED_ABOVE);
    // Starts with the OPTIONAL_PREFIX marker style, where the passenger rights and register user
    // demos start with ASTERIX_SUFFIX.
    markerChoice.setSelectedItem(LabelProvider.MarkerStyle.OPTIONAL_PREFIX);
    separatorChoice.setSelectedItem(SimpleFormRenderer.SeparatorStyle.LABEL);
    ensureColonBox.setSelected(false);
  }
}
