/*
 * Renders the same passenger rights claim as PassengerRightsClaimDemo, but hands its Section to
 * TabbedFormRenderer instead of turning it into a SimpleForm. render ignores the form it receives
 * and builds a new claim section on every call. It uses the same prompt handling, column specs and
 * starting choices as the single-form demo.
 */
package com.jgoodies.demo.patterns.visual.forms;

import com.jgoodies.demo.Example;
import com.jgoodies.demo.patterns.visual.forms.internal.AbstractFormDemo;
import com.jgoodies.demo.patterns.visual.forms.internal.FormsComponentFactory;
import com.jgoodies.demo.patterns.visual.forms.internal.TabbedFormRenderer;
import com.jgoodies.design.content.form.Section;
import com.jgoodies.design.content.form.SimpleForm;
import com.jgoodies.design.content.form.renderer.LabelProvider;
import com.jgoodies.design.content.form.renderer.SimpleFormRenderer;

import javax.swing.JComponent;

@Example(
    name = "Passenger Rights (Tabs)"
)
public final class PassengerRightsClaimTabDemo extends AbstractFormDemo {

  public PassengerRightsClaimTabDemo() {
    super(new FormsComponentFactory());
  }


  // Abstract Superclass Implementation *************************************************

  @Override
  protected SimpleForm createForm() {
    // No SimpleForm is built here, because render ignores its form argument and builds the section
    // itself.
    return null;
  }

  @Override
  protected SimpleFormRenderer.Builder createRendererBuilder() {
    return new SimpleFormRenderer.Builder().columns("pref", "33dlu", "33dlu", "33dlu", "100dlu");
  }

  @Override
  protected JComponent render(SimpleForm ignored, SimpleFormRenderer renderer) {
    // Ignores the given form and renders the claim form's section in tabs.
    Section section = new PassengerRightsClaimForm(new FormsComponentFactory()).buildForm();
    // Items get prompts from labels only when the label position is NONE, and this happens before
    // the section is passed to TabbedFormRenderer.
    if (labelChoice.getSelectedItem() == SimpleFormRenderer.LabelPosition.NONE) {
      section.items().forEach(this::setPromptFromLabel);
    }
    // The given renderer is wrapped by the TabbedFormRenderer, which builds and returns the panel
    // for the whole section.
    return new TabbedFormRenderer(renderer).buildPanel(section);
  }

  @Override
  protected void initComponents() {
    super.initComponents();
    labelChoice.setSelectedItem(SimpleFormRenderer.LabelPosition.LEFT_ALIGNED_ABOVE);
    markerChoice.setSelectedItem(LabelProvider.MarkerStyle.ASTERIX_SUFFIX);
    separatorChoice.setSelectedItem(SimpleFormRenderer.SeparatorStyle.LABEL);
    ensureColonBox.setSelected(false);
  }
}
