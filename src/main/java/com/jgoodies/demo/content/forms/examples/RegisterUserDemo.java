/*
 * Presents the register-user form as a sample page. The overridden hooks supply a form built anew
 * by RegisterUserForm, the renderer's column specs, the initial control selections, the allowed
 * layout styles and the width breakpoints. createForm reads the current label position choice, so
 * what it returns depends on the control state at the moment it is called.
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

@Sample.Example(
        name = "Register User",
        description = "A form for registering a user with two groups. Group titles are hidden by default.",
        sources = RegisterUserForm.class)
public final class RegisterUserDemo extends FormPage {

    public RegisterUserDemo() {
        super(new FormsComponentFactory());
    }


    // Specifying the Form ******************************************************

    @Override
    protected Form createForm() {
        Form form = new RegisterUserForm(new FormsComponentFactory()).buildForm();
        // When the label position is NONE, each item of the fresh form is passed to
        // setPromptFromLabel. For any other position the items are returned as RegisterUserForm
        // built them.
        if (labelPositionChoice.getSelectedItem() == BlockLayout.LabelPosition.NONE) {
            form.items().forEach(this::setPromptFromLabel);
        }
        return form;
    }

    @Override
    protected DefaultBlockRenderer.Builder createRendererBuilder() {
        return new DefaultBlockRenderer.Builder()
                .columns("[60dlu,pref]", "36dlu", "36dlu", "36dlu", "36dlu");
    }


    // UI Initialization ********************************************************

    @Override
    protected void initComponents() {
        // Runs the superclass setup first, so the three selections below are applied after it and
        // take precedence.
        super.initComponents();
        labelAlignmentChoice.setSelectedItem(FormPage.LabelAlignment.RIGHT);
        markerChoice.setSelectedItem(LabelProvider.MarkerStyle.MARK_REQUIRED);
        hideGroupTitleBox.setSelected(true);
    }

    @Override
    protected LayoutStyle[] validLayouts() {
        return new LayoutStyle[] {
                LayoutStyle.RESPONSIVE,
                LayoutStyle.SMALL,
                LayoutStyle.MEDIUM,
                LayoutStyle.LARGE
        };
    }

    @Override
    protected FormPanel.Breakpoints customBreakpoints() {
        // Three ascending widths, 370 < 740 < 1050, given as this page's own breakpoints.
        return new FormPanel.Breakpoints(370, 740, 1050);
    }
}
