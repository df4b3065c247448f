/*
 * Demo page for the feedback form, with its own grid columns and breakpoints, optional-field
 * markers and no enforced colons. Only the responsive, small and medium layouts are offered to
 * choose from.
 */
package com.jgoodies.demo.content.forms.examples;

import com.jgoodies.demo.Sample;
import com.jgoodies.demo.content.forms.internal.FormPage;
import com.jgoodies.demo.content.forms.internal.FormsComponentFactory;
import com.jgoodies.demo.content.forms.internal.SkeletonComponentFactory;
import com.jgoodies.design.content.form.Form;
import com.jgoodies.design.content.form.rendering.BlockLayout;
import com.jgoodies.design.content.form.rendering.DefaultBlockRenderer;
import com.jgoodies.design.content.form.rendering.FormPanel;
import com.jgoodies.design.content.form.rendering.LabelProvider;

@Sample.Example(name = "Feedback",
        description = "A short form for sending feedback with a single form group.",
        sources = {FeedbackForm.class}
)
public final class FeedbackDemo extends FormPage {

    public FeedbackDemo() {
        super(new FormsComponentFactory());
    }

    @Override
    protected Form createForm() {
        // The page's own controls use FormsComponentFactory, but the form's widgets come from a
        // new SkeletonComponentFactory on each call.
        Form form = new FeedbackForm(new SkeletonComponentFactory()).buildForm();
        if (labelPositionChoice.getSelectedItem() == BlockLayout.LabelPosition.NONE) {
            form.items().forEach(this::setPromptFromLabel);
        }
        return form;
    }

    @Override
    protected DefaultBlockRenderer.Builder createRendererBuilder() {
        // A first column sized from 60dlu and the preferred width, then four 40dlu columns.
        return new DefaultBlockRenderer.Builder()
                .columns("[60dlu,pref]", "40dlu", "40dlu", "40dlu", "40dlu");
    }

    @Override
    protected void initComponents() {
        super.initComponents();
        markerChoice.setSelectedItem(LabelProvider.MarkerStyle.MARK_OPTIONAL);
        // Turns off the ensure-colon option once the superclass has applied its defaults.
        ensureColonBox.setSelected(false);
    }

    @Override
    protected FormPanel.Breakpoints customBreakpoints() {
        // Thresholds 400 apart, wider than the account demo's 350.
        return new FormPanel.Breakpoints(400, 800, 1200);
    }

    @Override
    protected LayoutStyle[] validLayouts() {
        return new LayoutStyle[]{
                LayoutStyle.RESPONSIVE, LayoutStyle.SMALL, LayoutStyle.MEDIUM
        };
    }

}
