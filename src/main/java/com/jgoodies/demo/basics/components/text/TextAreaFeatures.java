/*
 * Shows a multi-line text area with a prompt beside option controls for its prompt text, prompt
 * style, prompt visibility on focus, enabled and editable state. A bean binder ties each control
 * to the matching property of the preview area, so all effects come from the bindings and no
 * listeners are added. setRenderer must supply the renderer before buildOptions runs, because that
 * method dereferences it.
 */
package com.jgoodies.demo.basics.components.text;

import com.jgoodies.binding.binder.BeanBinder;
import com.jgoodies.binding.binder.Binders;
import com.jgoodies.binding.binder.ValueModelBindingBuilder;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGTextArea;
import com.jgoodies.components.JGTextField;
import com.jgoodies.demo.Rendered;
import com.jgoodies.demo.Sample;
import com.jgoodies.design.content.form.Block;
import com.jgoodies.design.content.form.rendering.DefaultBlockRenderer;
import com.jgoodies.fluent.FluentLayouts;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.showcase.gui.pages.SamplePage;

import java.awt.Font;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Demonstrates JGTextArea features.
 */
@Sample.Example(name="Text Area", description="Demonstrates JGTextArea features.",
				sources = TextAreaFeatures.class)
public final class TextAreaFeatures extends SamplePage implements Rendered {

	/**
	 * Null until setRenderer is called; only buildOptions reads it.
	 */
	private DefaultBlockRenderer renderer;

	private JGTextArea previewArea;

	private JGTextField promptTextField;
	private JRadioButton promptStyleItalicRadio;
	private JRadioButton promptStylePlainRadio;
	private JCheckBox promptVisibleWhenFocusedBox;

	private JCheckBox fieldEnabledBox;
	private JCheckBox fieldEditableBox;


	public TextAreaFeatures() {
		initComponents();
		initBindings();
		setContent(this::buildContent);
	}


	@Override
	public void setRenderer(DefaultBlockRenderer renderer) {
		this.renderer = renderer;
	}


	private void initComponents() {
		JGComponentFactory factory = JGComponentFactory.getCurrent();
		previewArea = factory.createTextArea();
		previewArea.setColumns(20);
		// The prompt contains newlines so the preview shows a prompt spanning three lines.
		previewArea.setPrompt("Erika Mustermann\nMusterstraße 1\n24420 Musterstadt");

		promptTextField = factory.createTextField();
		promptTextField.setPrompt("Prompt text");

		promptStyleItalicRadio = factory.createRadioButton("_Italic");
		promptStylePlainRadio = factory.createRadioButton("_Plain");
		promptVisibleWhenFocusedBox = factory.createCheckBox("_Visible when focused");

		fieldEnabledBox = factory.createCheckBox("_Enabled");
		fieldEditableBox = factory.createCheckBox("E_ditable");
	}


	private void initBindings() {
		BeanBinder binder = Binders.binderFor(previewArea);
		// ON_KEY_TYPED pushes every keystroke into the preview's prompt.
		binder.bindProperty("prompt").to(promptTextField, ValueModelBindingBuilder.Commit.ON_KEY_TYPED);
		// Two radios on one property: the radio whose value equals promptStyle is selected, and
		// selecting one writes Font.ITALIC or Font.PLAIN.
		binder.bindProperty("promptStyle").to(promptStyleItalicRadio, Font.ITALIC);
		binder.bindProperty("promptStyle").to(promptStylePlainRadio, Font.PLAIN);
		binder.bindProperty("promptVisibleWhenFocused").to(promptVisibleWhenFocusedBox);

		binder.bindProperty("enabled").to(fieldEnabledBox);
		binder.bindProperty("editable").to(fieldEditableBox);
	}


	/**
	 * Preview column takes the spare width, options their preferred width; the single row fills
	 * the height.
	 */
	private JPanel buildContent() {
		return new FormBuilder()
				.columns("left:0:grow, pref")
				.rows("f:p:g")
				.add(buildPreview())    .xy(1, 1)
				.add(buildOptions())    .xy(2, 1)
				.build();
	}


	private JComponent buildPreview() {
		// The fixed column width and the 50dlu filling row keep the area at a set size;
		// addScrolled wraps it so longer text scrolls.
		return new FormBuilder()
                .columns("251epx")
                .rows("p, $lcg, f:50dlu")
                .padding(FluentLayouts.CONTENT_PADDING_DEFAULT)
                .add("_Preview:").xy(1, 1)
                .addScrolled(previewArea).xy(1, 3)
				.build();
	}


	private JComponent buildOptions() {
		// Only Prompt and Status groups, since a text area has no search settings or menu.
		return renderer.render(new Block.Builder()
				.beginGroup().title("Prompt")
					.item(promptTextField)
					.combo(null, promptStyleItalicRadio, promptStylePlainRadio)
					.item(promptVisibleWhenFocusedBox)
				.endGroup()
				.beginGroup().title("Status")
					.combo(fieldEnabledBox, fieldEditableBox)
				.endGroup()
				.build());
	}

}
