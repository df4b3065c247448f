/*
 * Demo page for the account form: it builds the form from CreateAccountForm, sets its own grid
 * columns and width breakpoints, and starts with left-aligned labels and optional-field markers.
 * With label position NONE, the labels become prompts.
 */
package com.jgoodies.demo.content.forms.examples;

import com.jgoodies.demo.Sample;
import com.jgoodies.demo.content.forms.internal.FormPage;
import com.jgoodies.demo.content.forms.internal.FormsComponentFactory;
import com.jgoodies.design.content.form.Form;
import com.jgoodies.design.content.form.rendering.BlockLayout;
import com.jgoodies.design.content.form.rendering.DefaultBlockRenderer;
import com.jgoodies.design.content.form.rendering.FormPanel;
import com.jgoodies.design.content.form.rendering.LabelProvider;

@Sample.Example(name = "Create Account",
        description = "An example for creating a user account with 3 form groups.",
        sources = {CreateAccountForm.class}
)
public final class CreateAccountDemo extends FormPage {

    public CreateAccountDemo() {
        super(new FormsComponentFactory());
    }

    @Override
    protected Form createForm() {
        // A fresh CreateAccountForm and factory are made on each call, so each form gets new
        // components.
        Form form = new CreateAccountForm(new FormsComponentFactory()).buildForm();
        if (labelPositionChoice.getSelectedItem() == BlockLayout.LabelPosition.NONE) {
            form.items().forEach(this::setPromptFromLabel);
        }
        return form;
    }

    @Override
    protected DefaultBlockRenderer.Builder createRendererBuilder() {
        // One column sized from 64dlu and the preferred width, followed by four fixed 32dlu
        // columns.
        return new DefaultBlockRenderer.Builder()
                .columns("[64dlu,pref]", "32dlu", "32dlu", "32dlu", "32dlu");
    }

    @Override
    protected void initComponents() {
        super.initComponents();
        labelAlignmentChoice.setSelectedItem(LabelAlignment.LEFT);
        markerChoice.setSelectedItem(LabelProvider.MarkerStyle.MARK_OPTIONAL);
    }

    @Override
    protected FormPanel.Breakpoints customBreakpoints() {
        // Three thresholds, 350 apart, used in place of the page's default breakpoints.
        return new FormPanel.Breakpoints(350, 700, 1050);
    }

}
