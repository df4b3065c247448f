/*
 * Builds a showcase page with a JGFormattedTextField preview on the left and option controls on
 * the right that change it live. Most options are bound straight to properties of the preview
 * field. The link, icon and menu choices go to three local value models instead, and a listener on
 * those models calls updateSettings, which rebuilds the field's link action, icon, icon action and
 * menu from their current values. The constructor needs this order: the components first, then the
 * bindings, then the listeners. The option panel is drawn with the renderer passed to setRenderer,
 * so that must be set before the content is built.
 */
package com.jgoodies.demo.basics.components.text;

import com.jgoodies.binding.binder.Binders;
import com.jgoodies.binding.binder.ValueModelBindingBuilder;
import com.jgoodies.binding.value.ValueHolder;
import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGFormattedTextField;
import com.jgoodies.components.JGTextField;
import com.jgoodies.components.internal.TextFieldIcons;
import com.jgoodies.demo.Rendered;
import com.jgoodies.demo.Sample;
import com.jgoodies.design.content.form.Block;
import com.jgoodies.design.content.form.rendering.DefaultBlockRenderer;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.fluent.FluentLayouts;
import com.jgoodies.framework.builder.PopupMenuBuilder;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.showcase.gui.pages.SamplePage;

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

/**
 * Demonstrates JGFormattedTextField features.
 */
@Sample.Example(name = "Formatted Text Field",
	description = "Demonstrates JGFormattedTextField features.",
	sources = FormattedTextFieldFeatures.class)
public final class FormattedTextFieldFeatures
		extends SamplePage
		implements Rendered {

	/**
	 * Choices for the trailing icon: none, a plain ellipsis icon, or the ellipsis with an icon
	 * action. updateSettings maps each choice to setIcon and setIconAction.
	 */
	private enum IconType {NONE, ICON, CLICKABLE}

	private final JGComponentFactory factory;

	/**
	 * The starting state is link enabled, clickable icon and no menu. updateSettings applies it to
	 * the preview at the end of initEventHandling.
	 */
	private final ValueModel linkModel = new ValueHolder(true);
	private final ValueModel iconModel = new ValueHolder(IconType.CLICKABLE);
	private final ValueModel menuModel = new ValueHolder(false);
	/**
	 * Null until setRenderer is called; buildOptions depends on it.
	 */
	private DefaultBlockRenderer renderer;

	// Components
	private JGFormattedTextField previewField;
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

	// Instance Creation ******************************************************

	public FormattedTextFieldFeatures() {
		factory = JGComponentFactory.getCurrent();
		// initComponents must run first, because initBindings and initEventHandling use the fields
		// it creates.
		initComponents();
		initBindings();
		initEventHandling();
		this.setContent(this::buildContent);
	}


	// Renderer Injection *****************************************************

	@Override
	public void setRenderer(DefaultBlockRenderer renderer) {
		this.renderer = renderer;
	}


	// Building ***************************************************************

	private void initComponents() {
		previewField = new JGFormattedTextField();
		previewField.setColumns(20);
		previewField.setPrompt("Prompt");
		previewField.setPromptVisibleWhenFocused(true);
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
		final var binder = Binders.binderFor(previewField);
		binder.bindProperty("prompt").to(promptTextField, ValueModelBindingBuilder.Commit.ON_KEY_TYPED);
		// Both radio buttons bind the same property, each with its own value. The button whose
		// value equals promptStyle, Font.ITALIC or Font.PLAIN, shows as selected.
		binder.bindProperty("promptStyle").to(promptStyleItalicRadio, Integer.valueOf(Font.ITALIC));
		binder.bindProperty("promptStyle").to(promptStylePlainRadio, Integer.valueOf(Font.PLAIN));
		binder.bindProperty("promptVisibleWhenFocused").to(promptVisibleWhenFocusedBox);
		binder.bindProperty("enabled").to(fieldEnabledBox);
		binder.bindProperty("editable").to(fieldEditableBox);
		// These choices bind to local models rather than to field properties. The listeners added
		// in initEventHandling turn the model values into actions, an icon or a menu through
		// updateSettings.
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
		final PropertyChangeListener handler = this::onModelsChanged;
		linkModel.addValueChangeListener(handler);
		iconModel.addValueChangeListener(handler);
		menuModel.addValueChangeListener(handler);
		// Called once here so the preview reflects the initial model values before any change
		// event fires.
		updateSettings();
	}


	private JPanel buildContent() {
		// The preview column grows from zero width, and the options column keeps its preferred
		// width. The single row fills the height.
		return new FormBuilder()
				.columns("left:0:grow, pref")
				.rows("f:p:g")
				.add(buildPreview()).xy(1, 1)
				.add(buildOptions()).xy(2, 1)
				.build();
	}


	private JComponent buildPreview() {
		return new FormBuilder()
				.columns("pref")
				.rows("p, $lcg, p")
				.padding(FluentLayouts.CONTENT_PADDING_DEFAULT)
				.add("_Preview:").xy(1, 1)
				.add(previewField).xy(1, 3)
				.build();
	}


	private JComponent buildOptions() {
		final var blockModel = new Block.Builder()
				.beginGroup().title("Prompt")
				.item(promptTextField)
				.combo(null, promptStyleItalicRadio, promptStylePlainRadio)
				.item(promptVisibleWhenFocusedBox)
				.endGroup()
				.beginGroup().title("Link \u2022 Icon \u2022 Menu")
				.item(linkActionBox)
				.combo(null, noIconRadio, iconRadio, actionIconRadio)
				.combo(hasMenuBox, iconVisibleAlwaysBox, buttonPaintedAlwaysBox)
				.endGroup()
				.beginGroup().title("Status")
				.combo(errorUnderlineBox, fieldEnabledBox, fieldEditableBox)
				.endGroup()
				.build();
		// Throws a NullPointerException if setRenderer has not been called yet.
		return renderer.render(blockModel);
	}
	// Actions ****************************************************************

	private void onIconPerformed(ActionEvent evt) {
		// Shows the current text of the preview field, for example Text="abc", in an information
		// pane tied to the event.
		new MessagePaneBuilder()
				.owner(evt)
				.title("Formatted Text Field Demo")
				.mainInstructionText("Icon action performed")
				.supplementalInstructionText("Text=\"%s\"", previewField.getText())
				.showInformation();
	}


	private void onLinkPerformed(ActionEvent evt) {
		new MessagePaneBuilder()
				.owner(evt)
				.title("Formatted Text Field Demo")
				.mainInstructionText("Link action performed")
				.supplementalInstructionText("Text=\"%s\"", previewField.getText())
				.showInformation();
	}


	// Model Events ***********************************************************

	private void onModelsChanged(PropertyChangeEvent e) {
		updateSettings();
	}


	private void updateSettings() {
		// If the link model holds anything but Boolean.TRUE, including null, the field gets a
		// no-op action instead of onLinkPerformed.
		previewField.setLinkAction(Boolean.TRUE.equals(linkModel.getValue()) ? this::onLinkPerformed : evt -> {});
		switch ((IconType) iconModel.getValue()) {
			case NONE -> {
				previewField.setIcon(null);
				// The cast picks the Action overload of setIconAction for the null argument.
				previewField.setIconAction((Action) null);
			}
			case ICON -> {
				previewField.setIcon(TextFieldIcons.getEllipsisIcon());
				previewField.setIconAction((Action) null);
			}
			case CLICKABLE -> {
				previewField.setIcon(TextFieldIcons.getEllipsisIcon());
				previewField.setIconAction(this::onIconPerformed);
			}
			// Never reached for the three constants. A null model value would already fail at the
			// switch with a NullPointerException.
			default -> throw new IllegalStateException("Unknown icon type: " + iconModel.getValue());
		}
		// While the menu option is on, each update builds a fresh popup menu. For example,
		// toggling the link check box replaces the menu too.
		previewField.setMenu(Boolean.TRUE.equals(menuModel.getValue()) ? createMenu() : null);
	}


	// Helper Code ************************************************************

	private static JPopupMenu createMenu() {
		// The items get no actions here, so choosing one does nothing beyond closing the menu.
		return new PopupMenuBuilder()
				.item("New\u2026")
				.item("Edit\u2026")
				.separator()
				.item("Properties")
				.build();
	}

}
