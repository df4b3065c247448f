/*
 * Base for the form demos. It shows a rendered SimpleForm in a scroll pane beside an options panel
 * whose radio choices and check box set the renderer's label position, required marker, colon use,
 * group gap and separator style. The constructor calls initComponents, then initEventHandling,
 * which attaches listeners and renders once. Each later option change calls createForm again and
 * renders the new form with a renderer built from the current selections. Subclass overrides of
 * initComponents must call super first, because it creates the controls they preselect.
 */
package com.jgoodies.demo.patterns.visual.forms.internal;

import com.jgoodies.common.base.Strings;
import com.jgoodies.common.swing.MnemonicUtils;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGTextArea;
import com.jgoodies.components.internal.JGTextComponent;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.design.content.form.Choice;
import com.jgoodies.design.content.form.Group;
import com.jgoodies.design.content.form.Item;
import com.jgoodies.design.content.form.RadioChoice;
import com.jgoodies.design.content.form.SimpleForm;
import com.jgoodies.design.content.form.renderer.LabelProvider;
import com.jgoodies.design.content.form.renderer.SimpleFormRenderer;
import com.jgoodies.layout.builder.FormBuilder;

import java.awt.Color;
import java.awt.event.ItemEvent;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JScrollPane;

/**
 * Provides the common logic for all SimpleForm demos.
 */
public abstract class AbstractFormDemo implements ISamplePanel {
	
    private final JGComponentFactory factory;
    private JScrollPane scrollPane;

    /**
     * Protected so subclass initComponents overrides can preselect values; createRenderer reads
     * all five on each rendering.
     */
    protected Choice<SimpleFormRenderer.LabelPosition> labelChoice;
    protected Choice<LabelProvider.MarkerStyle> markerChoice;
    protected JCheckBox ensureColonBox;
    protected Choice<SimpleFormRenderer.GapStyle> gapChoice;
    protected Choice<SimpleFormRenderer.SeparatorStyle> separatorChoice;



    /**
     * Constructs a {@code AbstractFormDemo} instance
     * using the specified component factory.
     *
     * @param factory a construction interface
     */
    protected AbstractFormDemo(JGComponentFactory factory) {
        // The factory is assigned first because initComponents needs it. Both calls run
        // overridable code before any subclass constructor body, so createForm and initComponents
        // overrides must not rely on subclass fields.
        this.factory = factory;
        initComponents();
        initEventHandling();
    }


    // Creating the Form to Render **********************************************

    /**
     * Creates a new simple form to be rendered.
     *
     * @return the form to be rendered
     */
    protected abstract SimpleForm createForm();


    // Initializing ************************************************************

    protected void initComponents() {
        // Created with no view; renderForm supplies it. The pane and its viewport are made
        // transparent so the background behind them shows through.
        scrollPane = factory.createStrippedScrollPane(null);
        scrollPane.setOpaque(false);
        scrollPane.getViewport().setOpaque(false);

        labelChoice     = RadioChoice.of(factory, "Position", SimpleFormRenderer.LabelPosition.values());
        markerChoice    = RadioChoice.of(factory, "Marker", LabelProvider.MarkerStyle.values());
        ensureColonBox  = factory.createCheckBox("Label has _colon");
        ensureColonBox.setSelected(true);
        gapChoice       = RadioChoice.of(factory, "Gap", SimpleFormRenderer.GapStyle.values());
        gapChoice.setSelectedItem(SimpleFormRenderer.GapStyle.EMPTY_ROW);
        separatorChoice = RadioChoice.of(factory, "Separator", SimpleFormRenderer.SeparatorStyle.values());
        separatorChoice.setSelectedItem(SimpleFormRenderer.SeparatorStyle.NONE);
    }


    private void initEventHandling() {
        // Every option change triggers a full re-render. Because listeners are attached only here,
        // the selections made in initComponents and its overrides cause no rendering.
        labelChoice.addItemListener(this::onItemChanged);
        markerChoice.addItemListener(this::onItemChanged);
        ensureColonBox.addItemListener(this::onItemChanged);
        gapChoice.addItemListener(this::onItemChanged);
        separatorChoice.addItemListener(this::onItemChanged);

        renderForm();
    }


    // Event Handling **********************************************************

    private void onItemChanged(ItemEvent evt) {
        renderForm();
    }


    // Building ****************************************************************

    @Override
    public JComponent buildPanel() {
        // Column 1 fills and grows with the scroll pane, and column 2 takes the options panel's
        // preferred width. The row spec fill:0:grow gives a minimum height of zero, so the scroll
        // pane can shrink and scroll rather than force a taller window.
        return new FormBuilder()
            .columns("fill:default:grow, pref")
            .rows("fill:0:grow")
            .add(scrollPane).xy(1, 1)
            .add(buildOptionsPanel()).xy(2, 1)
            .build();
    }


    private JComponent buildOptionsPanel() {
        SimpleForm options = new SimpleForm.Builder()
            .title("Options")
            .beginGroup().title("Label")
            .item(labelChoice)
            .item(markerChoice)
            .item(ensureColonBox)
            .endGroup()
            .beginGroup().title("Group")
            .item(gapChoice)
            .item(separatorChoice)
            .endGroup()
            .build();

        SimpleFormRenderer renderer = createOptionsRenderer();
        return renderer.render(options);
    }


    private static SimpleFormRenderer createOptionsRenderer() {
        // The padding order is top, left, bottom, right, so the options panel has no bottom
        // padding, where the demo form has 10dlu. The grey background sets it apart from the form.
        return new SimpleFormRenderer.Builder()
                .columns("pref", "112dlu", "0", "0", "0")
                .padding("10dlu, 14dlu, 0, 14dlu")
                .background(new Color(230, 230, 230))
                .labelPosition(SimpleFormRenderer.LabelPosition.LEFT_ALIGNED_ABOVE)
                .separatorStyle(SimpleFormRenderer.SeparatorStyle.LABEL).build();
    }


    // Rendering Logic and Helper Code ****************************************

    private void renderForm() {
        // A new form and a new renderer are created each time, so the previous components, and
        // anything typed into them, are discarded.
        scrollPane.setViewportView(render(
                createForm(),
                createRenderer()
        ));
        scrollPane.revalidate();
        scrollPane.repaint();
    }


    protected JComponent render(SimpleForm form, SimpleFormRenderer renderer) {
        return renderer.render(form);
    }


    private SimpleFormRenderer createRenderer() {
        // Starts from createRendererBuilder so a subclass can preconfigure the builder. Then it
        // applies the fixed padding and the five current option values.
        return createRendererBuilder()
                .padding("10dlu, 14dlu, 10dlu, 14dlu")
                .labelPosition(labelChoice.getSelectedItem())
                .groupGapStyle(gapChoice.getSelectedItem())
                .separatorStyle(separatorChoice.getSelectedItem())
                .requiredMarkerStyle(markerChoice.getSelectedItem())
                .labelsUseColon(ensureColonBox.isSelected())
                .build();
    }


    protected SimpleFormRenderer.Builder createRendererBuilder() {
        return new SimpleFormRenderer.Builder();
    }


    /**
     * Acts only on JGTextComponent contents with a non-blank label. MnemonicUtils.plainText drops
     * the mnemonic marker, so "Label has _colon" would become "Label has colon". A text area's
     * preset text is cleared, so the area starts empty and carries just the prompt.
     */
    protected void setPromptFromLabel(Item item) {
        JComponent c = item.getContentComponent();
        if (c instanceof JGTextComponent && Strings.isNotBlank(item.getLabel())) {
            ((JGTextComponent)c).setPrompt(MnemonicUtils.plainText(item.getLabel()));
            if (c instanceof JGTextArea) {
                ((JGTextArea)c).setText(null);
            }
        }
    }




}
