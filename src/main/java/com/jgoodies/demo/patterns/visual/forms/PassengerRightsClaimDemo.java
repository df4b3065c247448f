/*
 * Shows the passenger rights claim as one form inside the AbstractFormDemo frame. createForm turns
 * the claim's Section into a SimpleForm, and createRendererBuilder sets the grid columns.
 * initComponents sets the starting values of the inherited option controls. Each createForm call
 * builds a fresh PassengerRightsClaimForm, and the chosen label position decides whether items get
 * their prompts from their labels.
 */
package com.jgoodies.demo.patterns.visual.forms;

import com.jgoodies.demo.Example;
import com.jgoodies.demo.patterns.visual.forms.internal.AbstractFormDemo;
import com.jgoodies.demo.patterns.visual.forms.internal.FormsComponentFactory;
import com.jgoodies.design.content.form.Block;
import com.jgoodies.design.content.form.Section;
import com.jgoodies.design.content.form.SimpleForm;
import com.jgoodies.design.content.form.renderer.LabelProvider;
import com.jgoodies.design.content.form.renderer.SimpleFormRenderer;

@Example(
    name = "Passenger Rights"
)
public final class PassengerRightsClaimDemo extends AbstractFormDemo {

  public PassengerRightsClaimDemo() {
    super(new FormsComponentFactory());
  }


  // Abstract Superclass Implementation *************************************************

  @Override
  protected SimpleForm createForm() {
    // A new claim form with its own factory and components is built on every call, so no component
    // instances are shared between builds.
    Section section = new PassengerRightsClaimForm(new FormsComponentFactory()).buildForm();
    // Items are passed to setPromptFromLabel only when the label position is NONE; any other
    // position keeps the prompts that PassengerRightsClaimForm set.
    if (labelChoice.getSelectedItem() == SimpleFormRenderer.LabelPosition.NONE) {
      section.items().forEach(this::setPromptFromLabel);
    }

    // Put each Group of the Section into a Block of its own
    SimpleForm form = new SimpleForm.Builder().title(section.getTitle()).build();
    // Only the section's title goes to the SimpleForm builder. Subsection titles, such as the one
    // on the compensation part, are not passed on here.
    section.groups().forEach(g -> form.addBlock(new Block.Builder().add(g).build()));
    return form;
  }

  @Override
  protected SimpleFormRenderer.Builder createRendererBuilder() {
    // Five column specs: one preferred-size column, then 33, 33, 33 and 100 dlu, which is 199dlu
    // of fixed width in total.
    return new SimpleFormRenderer.Builder().columns("pref", "33dlu", "33dlu", "33dlu", "100dlu");
  }

  @Override
  protected void initComponents() {
    super.initComponents();
    // These run after super.initComponents(), so they replace the superclass's starting label
    // position, marker style, separator style and colon setting.
    labelChoice.setSelectedItem(SimpleFormRenderer.LabelPosition.LEFT_ALIGNED_ABOVE);
    markerChoice.setSelectedItem(LabelProvider.MarkerStyle.ASTERIX_SUFFIX);
    separatorChoice.setSelectedItem(SimpleFormRenderer.SeparatorStyle.LABEL);
    ensureColonBox.setSelected(false);
  }
}
