/*
 * Builds a demo panel that shows a JGTextArea preview with a three-line prompt next to a rendered
 * options form. The form's controls are bound to the area's prompt, prompt style, prompt
 * visibility, enabled and editable properties. buildPanel creates the components, then binds them,
 * then lays them out, and the options form needs a renderer that setRenderer supplies beforehand.
 * This sample registers no listeners; all interaction goes through the bindings.
 */
package com.jgoodies.demo.components.text;

import com.jgoodies.binding.binder.BeanBinder;
import com.jgoodies.binding.binder.Binders;
import com.jgoodies.binding.binder.ValueModelBindingBuilder;
import com.jgoodies.common.jsdl.action.ActionBean;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGTextArea;
import com.jgoodies.components.JGTextField;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.demo.component.Rendered;
import com.jgoodies.design.content.form.SimpleForm;
import com.jgoodies.design.content.form.renderer.SimpleFormRenderer;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.awt.Font;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

@Example(name = "JGTextArea")
public final class TextAreaFeatures extends ActionBean implements ISamplePanel, Rendered {

	// Renderer ***************************************************************

	private SimpleFormRenderer renderer;

	/**
	 * Stores the renderer used by buildOptions; it must be called before buildPanel, or rendering
	 * fails on null.
	 */
	@Override
	public void setRenderer(SimpleFormRenderer renderer) {this.renderer = renderer;}

	// Components *************************************************************

	private JGTextArea     previewArea;
	private JGTextField    promptTextField;
	private JRadioButton   promptStyleItalicRadio;
	private JRadioButton   promptStylePlainRadio;
	private JCheckBox      promptVisibleWhenFocusedBox;
	private JCheckBox      fieldEnabledBox;
	private JCheckBox      fieldEditableBox;

	// Initialization ****************************************************************

	private void initComponents() {
		JGComponentFactory factory = JGComponentFactory.getCurrent();
		previewArea = factory.createTextArea();
		previewArea.setColumns(20);
		// The embedded newlines split the prompt into three lines.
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
		// Commits on every keystroke, so the preview prompt changes while the user types.
		binder.bindProperty("prompt").to(promptTextField, ValueModelBindingBuilder.Commit.ON_KEY_TYPED);
		// Both radios write the shared promptStyle property, Italic as Font.ITALIC and Plain as
		// Font.PLAIN, so they act as one choice.
		binder.bindProperty("promptStyle").to(promptStyleItalicRadio, Font.ITALIC);
		binder.bindProperty("promptStyle").to(promptStylePlainRadio, Font.PLAIN);
		binder.bindProperty("promptVisibleWhenFocused").to(promptVisibleWhenFocusedBox);
		binder.bindProperty("enabled").to(fieldEnabledBox);
		binder.bindProperty("editable").to(fieldEditableBox);
	}

	// Building ***************************************************************

	@Override
	public JPanel buildPanel() {
		// initComponents must come first, since initBindings creates its binder for previewArea
		// and would otherwise receive null.
		initComponents();
		initBindings();

		return new FormBuilder()
				.columns("left:0:grow, pref")
				.rows("f:p:g")
				// Preview & Options
				.add(buildPreview()).xy(1, 1)
				.add(buildOptions()).xy(2, 1)
				// Build
				.build();
	}

	private JComponent buildPreview() {
		// The area row fills a fixed 50 dlu height, and addScrolled puts the area in a scroll
		// pane, so longer text scrolls instead of growing the row.
		return new FormBuilder()
				.columns("251epx")
				.rows("p, $lcg, f:50dlu")
				.padding(Paddings.DLU14)
				.add("_Preview:").xy(1, 1)
				.addScrolled(previewArea).xy(1, 3)
				// Build
				.build();
	}

	private JComponent buildOptions() {
		return renderer.render(new SimpleForm.Builder()
				// Group 1: Text area configuration
				.title("Options")
				.beginGroup()
				.title("Prompt")
				.item(promptTextField)
				.combo(null, promptStyleItalicRadio, promptStylePlainRadio)
				.item(promptVisibleWhenFocusedBox)
				.endGroup()
				// Group 2: Field abilities
				.beginGroup()
				.title("Status")
				.combo(fieldEnabledBox, fieldEditableBox)
				.endGroup()
				// Build
				.build());
	}
}
