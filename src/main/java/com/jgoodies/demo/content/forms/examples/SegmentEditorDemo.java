/*
 * Presents the segment-editor form as a sample page. Its hooks build the form from
 * SegmentEditorForm, set five renderer column specs, preselect right label alignment with the
 * MARK_REQUIRED marker style, and set narrower breakpoints than RegisterUserDemo. Unlike that
 * page, it overrides no layout list and leaves the group-title box alone.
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

@Sample.Example(
        name = "Segment Editor",
        description = "A form with a bunch of fields in 3 groups with classic titles. Appends units to the labels.",
        sources = SegmentEditorForm.class)
public final class SegmentEditorDemo extends FormPage {

    public SegmentEditorDemo() {
        super(new FormsComponentFactory());
    }


    // Specifying the Form ******************************************************

    @Override
    protected Form createForm() {
        // The form's components come from a SkeletonComponentFactory, which supplies the PTI,
        // power, integer and combo fields that SegmentEditorForm needs. The page itself was given
        // a FormsComponentFactory.
        Form form = new SegmentEditorForm(new SkeletonComponentFactory()).buildForm();
        if (labelPositionChoice.getSelectedItem() == BlockLayout.LabelPosition.NONE) {
            form.items().forEach(this::setPromptFromLabel);
        }
        return form;
    }

    @Override
    protected DefaultBlockRenderer.Builder createRendererBuilder() {
        // Five column specs, the last two "0" where RegisterUserDemo uses 36dlu.
        return new DefaultBlockRenderer.Builder()
                .columns("[50dlu,pref]", "50dlu", "50dlu", "0", "0");
    }


    // UI Initialization ********************************************************

    @Override
    protected void initComponents() {
        super.initComponents();
        labelAlignmentChoice.setSelectedItem(FormPage.LabelAlignment.RIGHT);
        markerChoice.setSelectedItem(LabelProvider.MarkerStyle.MARK_REQUIRED);
    }

    @Override
    protected FormPanel.Breakpoints customBreakpoints() {
        // Breakpoints of 260, 550 and 850, each below the matching 370, 740 and 1050 of
        // RegisterUserDemo.
        return new FormPanel.Breakpoints(260, 550, 850);
    }

}
