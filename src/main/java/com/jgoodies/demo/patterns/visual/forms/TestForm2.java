/*
 * Builds a test form that places radio-button, check-box and button groups with no orientation
 * tag, a HORIZONTAL tag and a VERTICAL tag. This lets the renderer's handling of each case be
 * compared side by side.
 */
package com.jgoodies.demo.patterns.visual.forms;

import com.jgoodies.demo.patterns.visual.forms.internal.AbstractSimpleFormProvider;
import com.jgoodies.demo.patterns.visual.forms.internal.MDComponentFactory;
import com.jgoodies.design.content.form.SimpleForm;
import com.jgoodies.design.content.form.renderer.SimpleFormRenderer;

/**
 * A test form for radio button, check box and button group orientations.
 */
final class TestForm2 extends AbstractSimpleFormProvider {

  /**
   * The factory goes to AbstractSimpleFormProvider, which provides radios, boxes and buttons.
   */
  TestForm2(MDComponentFactory factory) {
    super(factory);
  }

  /**
   * Overrides the provider's build hook. Each call creates a new set of radio, check-box and
   * button components, since the helper methods are called again.
   */
  @Override
  protected SimpleForm buildForm() {
    // Radio groups receive their label through combo(String, ...). The check-box group first shows
    // unlabeled combos with one, two and three boxes, then repeats the pattern with labels
    // "Single", "Default", "Horizontal" and "Vertical". The button group instead sets the label
    // through beginItem().label() before calling combo. Within each group, the orientation tags
    // are applied only through beginItem().tags(...).
    return new SimpleForm.Builder()

        .beginGroup().title("Radio Button Group Orientation")

          .combo("Default", radios("1a (Default)", "Choice 1b"))

          .beginItem().tags(SimpleFormRenderer.ItemTags.HORIZONTAL)
            .combo("Horizontal", radios("Option 2a", "Option 2b", "Option 2c"))
          .endItem()

          .beginItem().tags(SimpleFormRenderer.ItemTags.VERTICAL)
            .combo("Vertical", radios("Option 3a", "Option 3b"))
          .endItem()

        .endGroup()

        .beginGroup().title("Check Box Group Orientation")

          .combo(boxes("Box 1"))
          .combo(boxes("Box 2a", "Box 2b"))

          .beginItem().tags(SimpleFormRenderer.ItemTags.HORIZONTAL).combo(boxes("Box 3a", "Box 3b", "Box 3c")).endItem()
          .beginItem().tags(SimpleFormRenderer.ItemTags.VERTICAL).combo(boxes("Box 4a", "Box 4b")).endItem()

          .combo("Single", boxes("Box 5"))
          .combo("Default", boxes("Box 6a", "Box 6b"))
          .beginItem().tags(SimpleFormRenderer.ItemTags.HORIZONTAL).combo("Horizontal", boxes("Box 7a", "Box 7b", "Box 7c")).endItem()
          .beginItem().tags(SimpleFormRenderer.ItemTags.VERTICAL).combo("Vertical", boxes("Box 8a", "Box 8b")).endItem()

        .endGroup()

        .beginGroup().title("Button Group Orientation")

          .beginItem().label("Single").combo(buttons("Button 1")).endItem()
          .beginItem().label("Default").combo(buttons("Button 2a", "Button 2b", "Button 2c")).endItem()

          .beginItem().tags(SimpleFormRenderer.ItemTags.HORIZONTAL)
            .label("Horizontal").combo(buttons("Button 3a", "Button 3b", "Button 3c"))
          .endItem()

          .beginItem().tags(SimpleFormRenderer.ItemTags.VERTICAL)
            .label("Vertical").combo(buttons("Button 4a", "Button 4b"))
          .endItem()

        .endGroup()

        .build();
  }

}
