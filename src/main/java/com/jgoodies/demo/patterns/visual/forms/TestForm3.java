/*
 * Builds a demo form with two titled groups. The first holds text areas wrapped in scroll panes,
 * sized either by a row count or by a fixed dialog-unit height. The second holds static text items
 * of one to four lines. Each call of buildForm creates fresh components through the inherited
 * helpers, so the form can be rebuilt on every option change.
 */
package com.jgoodies.demo.patterns.visual.forms;

import com.jgoodies.demo.patterns.visual.forms.internal.AbstractSimpleFormProvider;
import com.jgoodies.demo.patterns.visual.forms.internal.MDComponentFactory;
import com.jgoodies.design.content.form.Group;
import com.jgoodies.design.content.form.Item;
import com.jgoodies.design.content.form.SimpleForm;
import com.jgoodies.design.content.form.renderer.SimpleFormRenderer;

/**
 * Showcases how to construct multi-row items for
 * scrolled text areas and static text.
 *
 * @see TestForm3Demo
 */
final class TestForm3 extends AbstractSimpleFormProvider {

    /*
     * Constructs a SimpleFormProvider.
     * 
     * @param factory the component factory to create the form components
     */
    TestForm3(MDComponentFactory factory) {
        super(factory);
    }

    // Building the Form ******************************************************

    @Override
    protected SimpleForm buildForm() {
        // The second argument of scrolledComponent is a row count (2, 3, 4) or, in the last item,
        // a RowTags height of 46dlu with the same four-line text as the 4-row item, so both
        // sizings can be compared. Only the multi-line static text items carry the LABEL_TOP row
        // tag. The one-line item uses the shorthand item(label, component).
        return new SimpleForm.Builder()

                .beginGroup().title("Text Areas")
                .beginItem().label("2 rows").scrolledComponent(area("Line 1\nLine 2"), 2).endItem()
                .beginItem().label("3 rows").scrolledComponent(area("Line 1\nLine 2\nLine 3"), 3).endItem()
                .beginItem().label("4 rows").scrolledComponent(area("Line 1\nLine 2\nLine 3\nLine 4"), 4).endItem()
                .beginItem().label("46dlu").scrolledComponent(area("Line 1\nLine 2\nLine 3\nLine 4"),SimpleFormRenderer.RowTags.height("46dlu")).endItem()
                .endGroup()

                .beginGroup().title("Static Text")
                .item("1 line", staticText("Line 1"))
                .beginItem().tags(SimpleFormRenderer.RowTags.LABEL_TOP).label("2 lines").component(staticText("Line 1\nLine 2")).endItem()
                .beginItem().tags(SimpleFormRenderer.RowTags.LABEL_TOP).label("3 lines").component(staticText("Line 1\nLine 2\nLine 3")).endItem()
                .beginItem().tags(SimpleFormRenderer.RowTags.LABEL_TOP).label("4 lines").component(staticText("Line 1\nLine 2\nLine 3\nLine 4")).endItem()
                .endGroup()

        			  .build();
    }
}
