/*
 * Shows the API sample form on a demo page whose options offer three label positions, starting
 * with right-aligned labels on the left and the medium layout. createForm builds a fresh form from
 * APIDemoForm with the current component factory. When the chosen position is NONE, each item's
 * label is turned into a prompt instead. The chosen position is also what labelPositionM_L_XL
 * hands back to FormPage.
 */
package com.jgoodies.demo.content.forms.api;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.Sample;
import com.jgoodies.demo.content.forms.internal.FormPage;
import com.jgoodies.design.content.form.Block;
import com.jgoodies.design.content.form.Form;
import com.jgoodies.design.content.form.rendering.BlockLayout;

@Sample.Example(name = "API Demo",
         description = "Demonstrates the Form API with its variants and abbreviations.",
         sources = {APIDemoForm.class}
)
public final class APIDemo extends FormPage {

    public APIDemo() {
        super(JGComponentFactory.getCurrent());
    }

    @Override
    protected Form createForm() {
        Form form = new APIDemoForm(JGComponentFactory.getCurrent()).buildForm();
        if (labelPositionChoice.getSelectedItem() == BlockLayout.LabelPosition.NONE) {
            form.items().forEach(this::setPromptFromLabel);
        }
        return form;
    }

    @Override
    protected void initComponents() {
        super.initComponents();
        // These two selections override whatever defaults super.initComponents set, so they must
        // stay after that call.
        layoutChoice.setSelectedItem(LayoutStyle.MEDIUM);
        labelPositionChoice.setSelectedItem(BlockLayout.LabelPosition.RIGHT_ALIGNED_ON_LEFT);
    }

    @Override
    protected BlockLayout.LabelPosition[] validLabelPositions() {
        return new BlockLayout.LabelPosition[]{
                BlockLayout.LabelPosition.LEFT_ALIGNED_ABOVE,
                BlockLayout.LabelPosition.LEFT_ALIGNED_ON_LEFT,
                BlockLayout.LabelPosition.RIGHT_ALIGNED_ON_LEFT
        };
    }

    @Override
    protected BlockLayout.LabelPosition labelPositionM_L_XL() {
        return labelPositionChoice.getSelectedItem();
    }

    @Override
    protected Block buildOptions() {
        // The options panel holds only the label position chooser, under an Options title.
        return new Block.Builder()
                .beginGroup().title("Options")
                    .item(labelPositionChoice)
                .endGroup()
                .build();
    }


}
