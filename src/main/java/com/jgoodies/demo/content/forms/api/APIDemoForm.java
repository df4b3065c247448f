/*
 * Builds one large form that walks through the Form builder's variants: three blocks of titled
 * groups with rows, items, spans, shorthand calls, button combos and tags. The component helpers
 * field, box, radios, boxes and buttons come from AbstractFormProvider, which receives the factory
 * passed in. APIDemo calls buildForm and may then rewrite the labels as prompts.
 */
package com.jgoodies.demo.content.forms.api;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.content.forms.internal.AbstractFormProvider;
import com.jgoodies.design.content.form.Form;
import com.jgoodies.design.content.form.rendering.DefaultBlockRenderer;

import javax.swing.JTextArea;

/**
 * Package-private, so only code in this package, such as APIDemo, can build it; it keeps no fields
 * of its own.
 */
final class APIDemoForm extends AbstractFormProvider {

    /**
     * Passes the factory straight to AbstractFormProvider and does nothing else.
     */
    APIDemoForm(JGComponentFactory factory) {
        super(factory);
    }

    @Override
    protected Form buildForm() {
        // The first group shows explicit rows holding one or two items with spans 1 and 2, then
        // items outside any row with span 3 and the default span. In Abbreviations, each triple
        // gives the same item three ways: inside beginRow/endRow, as a bare beginItem/endItem, and
        // through the item shortcut. The triples cover a span-2 field, a default-span field and an
        // unlabeled checkbox. The optional-label group repeats a two-item row with and without a
        // row label. The second block contrasts default combos with ones tagged HORIZONTAL or
        // VERTICAL. The third block uses a group tag so the title labels a single full-span text
        // area, and uses singleCombo for a full-span button bar.
        return new Form.Builder()
                .title("Form Title")
                .beginBlock()
                    .beginGroup().title("Group Title")
                        .beginRow()
                            .beginItem().label("Label").component(field())
                            .endItem()
                        .endRow()
                        .beginRow()
                            .beginItem().label("Label1").component(field()).span(1).endItem()
                            .beginItem().label("Label2").component(field()).span(2).endItem()
                        .endRow()
                        .beginRow()
                            .beginItem().label("Label1").component(field()).span(1).endItem()
                            .beginItem().label("Label2").component(field()).endItem()
                        .endRow()
                        .beginItem().label("Label").component(field()).span(3).endItem()
                        .beginItem().label("Label").component(field()).endItem()
                    .endGroup()
                    
                    .beginGroup().title("Abbreviations")
                        .beginRow()
                            .beginItem().label("Label1").component(field()).span(2).endItem()
                        .endRow()
                        .beginItem().label("Label1").component(field()).span(2).endItem()
                        .item("Label1", field(), 2)

                        .beginRow()
                            .beginItem().label("Label").component(field()).endItem()
                        .endRow()
                        .beginItem().label("Label").component(field()).endItem()
                        .item("Label", field())

                        .beginRow()
                            .beginItem().component(box("A checkbox")).endItem()
                        .endRow()
                        .beginItem().component(box("A checkbox")).endItem()
                        .item(box("A checkbox"))
                    .endGroup()

                    .beginGroup().title("Optional %s Label", "Row")
                        .beginRow()
                            .item("Label1", field(), 2)
                            .item("Label2", field(), 2)
                        .endRow()
                        .beginRow()
                            .label("Row label")
                            .item("Label1", field(), 2)
                            .item("Label2", field(), 2)
                        .endRow()
                    .endGroup()
                .endBlock()
                
                .beginBlock()
                    .beginGroup().title("Button Combos (Defaults)")
                        .combo("Radio buttons", radios("Radio 1","Radio 2"))
                        .combo("Check boxes", boxes("Box 1a","Box 1b"))
                        .combo(boxes("Box 2a","Box 2b"))
                        .combo(buttons("Add…","Edit","Remove…"))
                    .endGroup()

                    .beginGroup().title("Button Combos (Options)")
                        .beginItem().tags(DefaultBlockRenderer.ItemTags.HORIZONTAL)
                            .combo("Radio buttons", radios("Radio1","Radio 2"))
                        .endItem()
                        .beginItem().tags(DefaultBlockRenderer.ItemTags.HORIZONTAL)
                            .combo("Check Boxes", boxes("Box 1a","Box 1b"))
                        .endItem()
                        .beginItem().tags(DefaultBlockRenderer.ItemTags.VERTICAL)
                            .combo(buttons("Add…","Edit","Remove…"))
                        .endItem()
                    .endGroup()
                .endBlock()

                .beginBlock()
                    .beginGroup().title("_Title Labels Single Full-Span Item")
                        .tags(DefaultBlockRenderer.GroupTags.GROUP_TITLE_LABELS_FULL_SPAN_SINGLE_ITEM)
                        .beginItem()
                            .scrolledComponent(new JTextArea(), 4)
                        .endItem()
                    .endGroup()
                    .beginGroup().title("Full-Span Button Bar")
                        .singleCombo(buttons("Add…","Edit","Remove…"))
                    .endGroup()
                .endBlock()
                .build();
    }

}
