/*
 * Shows the Segment Editor form inside the shared form-demo frame and sets the demo's initial
 * renderer options. Each createForm call builds a new form from SegmentEditorForm using a
 * SkeletonComponentFactory. createRendererBuilder supplies five fixed column specifications.
 */
package com.jgoodies.demo.patterns.visual.forms;

import com.jgoodies.demo.Example;
import com.jgoodies.demo.patterns.visual.forms.internal.AbstractFormDemo;
import com.jgoodies.demo.patterns.visual.forms.internal.FormsComponentFactory;
import com.jgoodies.demo.patterns.visual.forms.internal.SkeletonComponentFactory;
import com.jgoodies.design.content.form.SimpleForm;
import com.jgoodies.design.content.form.renderer.LabelProvider;
import com.jgoodies.design.content.form.renderer.SimpleFormRenderer;

/**
 * Demonstrates the Segment Editor form.
 */
@Example(name = "Segment Editor")
public final class SegmentEditorDemo extends AbstractFormDemo {

  /**
   * The superclass receives a FormsComponentFactory, while the form's own components come from a
   * separate SkeletonComponentFactory created in createForm.
   */
  public SegmentEditorDemo() {
    super(new FormsComponentFactory());
  }

  /**
   * Returns the form to be shown in this demo.
   */
  @Override
  protected SimpleForm createForm() {
    // A new SegmentEditorForm, with a new factory and new components, is built on every call.
    SimpleForm form = new SegmentEditorForm(
        new SkeletonComponentFactory()).buildForm();
    // When the label position is NONE, no labels are shown, so each item's label text is copied
    // into its prompt instead.
    if (labelChoice.getSelectedItem() == SimpleFormRenderer.LabelPosition.NONE) {
      form.items().forEach(this::setPromptFromLabel);
    }
    return form;
  }

  @Override
  protected SimpleFormRenderer.Builder createRendererBuilder() {
    // One "pref" column is followed by four 40dlu columns, which the form's span(1) and span(2)
    // items occupy.
    return new SimpleFormRenderer.Builder()
        .columns("pref", "40dlu", "40dlu", "40dlu", "40dlu");
  }

  @Override
  protected void initComponents() {
    // The selections below run after super.initComponents(), so they are the values in effect once
    // initialization finishes.
    super.initComponents();

    labelChoice.setSelectedItem(SimpleFormRenderer.LabelPosition.RIGHT_ALIGNED_ON_LEFT);
    markerChoice.setSelectedItem(LabelProvider.MarkerStyle.ASTERIX_SUFFIX);
    separatorChoice.setSelectedItem(SimpleFormRenderer.SeparatorStyle.LABEL_IN_LINE_CLASSIC);
  }

}
