/*
 * Builds a demo panel that shows one JGTextField preview beside an options form whose controls
 * change that preview while it is shown. The constructor creates the controls, binds them, then
 * wires listeners. Most controls are bound straight to bean properties of the preview field. The
 * link, icon and menu choices live in three ValueHolders instead, and every change to them funnels
 * into updateSettings. setRenderer must be called before buildPanel, because the options form is
 * rendered through that renderer. Link and icon clicks open an information dialog that shows the
 * field's current text.
 */
package com.jgoodies.demo.components.text;

import com.jgoodies.binding.binder.BeanBinder;
import com.jgoodies.binding.binder.Binders;
import com.jgoodies.binding.binder.ValueModelBindingBuilder;
import com.jgoodies.binding.value.ValueHolder;
import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.common.jsdl.action.ActionBean;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGTextField;
import com.jgoodies.components.internal.TextFieldIcons;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.demo.component.Rendered;
import com.jgoodies.design.content.form.Group;
import com.jgoodies.design.content.form.SimpleForm;
import com.jgoodies.design.content.form.renderer.SimpleFormRenderer;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.framework.builder.PopupMenuBuilder;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;

@Example(name = "JGTextField")
public final class TextFieldFeatures extends ActionBean implements ISamplePanel, Rendered {

	/**
	 * Taken from JGComponentFactory.getCurrent() in the constructor before initComponents runs,
	 * because initComponents creates every option control through it.
	 */
	private final JGComponentFactory factory;

	/**
	 * Three-way choice for the preview's icon; updateSettings maps NONE to no icon and no action,
	 * ICON to the ellipsis icon with no action, and CLICKABLE to the ellipsis icon plus
	 * onIconPerformed.
	 */
	private enum IconType {
		NONE,
		ICON,
		CLICKABLE
	}

	/**
	 * Starts as true, so the preview begins with onLinkPerformed installed as its link action;
	 * linkActionBox toggles it.
	 */
	private final ValueModel linkModel = new ValueHolder(true);
	/**
	 * The three icon radio buttons share this holder, each bound to its own constant, so selecting
	 * a button writes that constant here; it starts as CLICKABLE.
	 */
	private final ValueModel iconModel = new ValueHolder(IconType.CLICKABLE);
	/**
	 * Starts as false, so the preview begins without a popup menu until hasMenuBox is checked.
	 */
	private final ValueModel menuModel = new ValueHolder(false);

	/**
	 * Null until setRenderer is called; buildOptions dereferences it, so calling buildPanel first
	 * ends in a NullPointerException.
	 */
	private SimpleFormRenderer renderer;

	private JGTextField previewField;
	private JGTextField promptTextField;
	private JRadioButton promptStyleItalicRadio;
	private JRadioButton promptStylePlainRadio;
	private JCheckBox promptVisibleWhenFocusedBox;
	private JCheckBox fieldEnabledBox;
	private JCheckBox fieldEditableBox;
	private JCheckBox linkActionBox;
	private JRadioButton noIconRadio;
	private JRadioButton iconRadio;
	private JRadioButton actionIconRadio;
	private JCheckBox hasMenuBox;
	private JCheckBox iconVisibleAlwaysBox;
	private JCheckBox buttonPaintedAlwaysBox;
	private JCheckBox errorUnderlineBox;

	public TextFieldFeatures() {
		// The three init steps must run in this order: bindings need the components to exist, and
		// the final updateSettings call needs both components and models.
		factory = JGComponentFactory.getCurrent();
		initComponents();
		initBindings();
		initEventHandling();
	}

	@Override
	public void setRenderer(SimpleFormRenderer renderer) {
		this.renderer = renderer;
	}

	private void initComponents() {
		// Made with new rather than through the factory, and set to show its icon and button
		// always, so the demo starts with everything visible.
		previewField = new JGTextField();
		previewField.setColumns(20);
		previewField.setPrompt("Prompt");
		previewField.setIconVisibleAlways(true);
		previewField.setButtonPaintedAlways(true);

		promptTextField = factory.createTextField();
		promptTextField.setPrompt("Prompt text");
		promptStyleItalicRadio = factory.createRadioButton("_Italic");
		promptStylePlainRadio = factory.createRadioButton("_Plain");
		promptVisibleWhenFocusedBox = factory.createCheckBox("_Visible when focused");
		fieldEnabledBox = factory.createCheckBox("_Enabled");
		fieldEditableBox = factory.createCheckBox("E_ditable");
		linkActionBox = factory.createCheckBox("_Link enabled (visible on text rollover + ctrl-down)");
		noIconRadio = factory.createRadioButton("_No icon");
		iconRadio = factory.createRadioButton("Ic_on");
		actionIconRadio = factory.createRadioButton("_Clickable");
		buttonPaintedAlwaysBox = factory.createCheckBox("B_utton always (needs clickable icon or menu)");
		iconVisibleAlwaysBox = factory.createCheckBox("Vi_sible always");
		hasMenuBox = factory.createCheckBox("_Menu");
		errorUnderlineBox = factory.createCheckBox("E_rror underline (needs text)");
	}

	private void initBindings() {
		BeanBinder binder = Binders.binderFor(previewField);
		// Commits on each key typed, so the preview prompt tracks the text field keystroke by
		// keystroke.
		binder.bindProperty("prompt").to(promptTextField, ValueModelBindingBuilder.Commit.ON_KEY_TYPED);
		// Both radio buttons bind the same promptStyle property with different values, Font.ITALIC
		// (2) and Font.PLAIN (0); selecting one writes its value into the field.
		binder.bindProperty("promptStyle").to(promptStyleItalicRadio, Integer.valueOf(Font.ITALIC));
		binder.bindProperty("promptStyle").to(promptStylePlainRadio, Integer.valueOf(Font.PLAIN));
		binder.bindProperty("promptVisibleWhenFocused").to(promptVisibleWhenFocusedBox);
		binder.bindProperty("enabled").to(fieldEnabledBox);
		binder.bindProperty("editable").to(fieldEditableBox);
		// These three bind to the local holders, not to the field, so they reach the preview only
		// through the listeners added in initEventHandling.
		binder.bind(linkModel).to(linkActionBox);
		binder.bind(iconModel).to(noIconRadio, IconType.NONE);
		binder.bind(iconModel).to(iconRadio, IconType.ICON);
		binder.bind(iconModel).to(actionIconRadio, IconType.CLICKABLE);
		binder.bindProperty("buttonPaintedAlways").to(buttonPaintedAlwaysBox);
		binder.bindProperty("iconVisibleAlways").to(iconVisibleAlwaysBox);
		binder.bind(menuModel).to(hasMenuBox);
		binder.bindProperty("errorUnderlinePainted").to(errorUnderlineBox);
	}

	private void initEventHandling() {
		// One handler serves all three holders, because updateSettings re-applies every
		// holder-driven setting at once.
		PropertyChangeListener handler = this::onModelsChanged;
		linkModel.addValueChangeListener(handler);
		iconModel.addValueChangeListener(handler);
		menuModel.addValueChangeListener(handler);
		// Applies the starting holder values once, since the listeners fire only on later changes;
		// with the defaults this installs the link action and a clickable ellipsis icon, and no
		// menu.
		updateSettings();
	}

	// Building *********************************************************

	@Override
	public JPanel buildPanel() {
		// The preview column grows from zero width and takes the spare space, while the options
		// column keeps its preferred width; the single row fills the height.
		return new FormBuilder()
				.columns("left:0:grow, pref")
				.rows("f:p:g")
				.add(buildPreview()).xy(1, 1)
				.add(buildOptions()).xy(2, 1)
				.build();
	}

	private JComponent buildPreview() {
		// A label, a gap row and the preview field stacked in one column, with padding all around.
		return new FormBuilder()
				.columns("pref")
				.rows("p, $lcg, p")
				.padding(Paddings.DLU14)
				.add("_Preview:").xy(1, 1)
				.add(previewField).xy(1, 3)
				.build();
	}

	private JComponent buildOptions() {
		// Three titled groups: prompt, link/icon/menu and status. The radio-button combos pass
		// null as their first argument, while the other two combos pass a check box.
		return renderer.render(new SimpleForm.Builder()
				.title("Options")
				.beginGroup().title("Prompt")
				.item(promptTextField)
				.combo(null, promptStyleItalicRadio, promptStylePlainRadio)
				.item(promptVisibleWhenFocusedBox)
				.endGroup()
				.beginGroup().title("Link • Icon • Menu")
				.item(linkActionBox)
				.combo(null, noIconRadio, iconRadio, actionIconRadio)
				.combo(hasMenuBox, iconVisibleAlwaysBox, buttonPaintedAlwaysBox)
				.endGroup()
				.beginGroup().title("Status")
				.combo(errorUnderlineBox, fieldEnabledBox, fieldEditableBox)
				.endGroup()
				.build());
	}

	// Handlers *********************************************************

	private void onIconPerformed(ActionEvent evt) {
		// Owned by the source of the event and showing the preview's text at the moment of the
		// click.
		new MessagePaneBuilder()
				.owner(evt).title("Text Field Features Demo")
				.mainInstructionText("Icon action performed")
				.supplementalInstructionText("Text=\"%s\"", previewField.getText())
				.showInformation();
	}

	private void onLinkPerformed(ActionEvent evt) {
		// Same dialog as onIconPerformed, differing only in the instruction text, so the user can
		// tell which action fired.
		new MessagePaneBuilder()
				.owner(evt).title("Text Field Features Demo")
				.mainInstructionText("Link action performed")
				.supplementalInstructionText("Text=\"%s\"", previewField.getText())
				.showInformation();
	}

	/**
	 * The event's details are ignored; whichever holder changed, all three settings are
	 * re-applied.
	 */
	private void onModelsChanged(PropertyChangeEvent e) {
		updateSettings();
	}

	private void updateSettings() {
		// Boolean.TRUE.equals treats a null holder value like false, so the empty handler is
		// installed in both cases.
		previewField.setLinkAction( // No null action
				Boolean.TRUE.equals(linkModel.getValue())
						? this::onLinkPerformed
						: evt -> { });

		// Casting and switching on the holder value means a null value throws a
		// NullPointerException here, before any case is reached.
		switch ((IconType)iconModel.getValue()) {
			case NONE:
				previewField.setIcon(null);
				previewField.setIconAction((Action)null);
				break;
			case ICON:
				previewField.setIcon(TextFieldIcons.getEllipsisIcon());
				previewField.setIconAction((Action)null);
				break;
			case CLICKABLE:
				previewField.setIcon(TextFieldIcons.getEllipsisIcon());
				previewField.setIconAction(this::onIconPerformed);
				break;
			default:
				throw new IllegalStateException("Unknown icon type: " + iconModel.getValue());
		}

		// Builds a fresh popup each time this runs with the menu on, including when only the link
		// or icon holder changed; false removes the menu by passing null.
		previewField.setMenu(
				Boolean.TRUE.equals(menuModel.getValue())
				? createMenu()
				: null);
	}

	/**
	 * Static and stateless: three text items, with a separator before the last one.
	 */
	private static JPopupMenu createMenu() {
		return new PopupMenuBuilder()
				.item("New…")
				.item("Edit…")
				.separator()
				.item("Properties")
				.build();
	}
}
