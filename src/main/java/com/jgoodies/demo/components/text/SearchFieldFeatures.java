/*
 * Builds a demo panel that pairs a live JGSearchField preview with option controls that edit its
 * properties. buildPanel creates the components, binds each option control to a preview property
 * through a BeanBinder, and registers listeners. It then lays out the preview beside a form
 * produced by the injected SimpleFormRenderer. A separate boolean model decides whether the
 * preview carries a popup menu, and a change to it or to the search mode reruns one update method
 * that toggles the delay field and swaps the menu. setRenderer must be called before buildPanel,
 * because the options form is rendered through that renderer.
 */
package com.jgoodies.demo.components.text;

import com.jgoodies.binding.binder.BeanBinder;
import com.jgoodies.binding.binder.Binders;
import com.jgoodies.binding.binder.ValueModelBindingBuilder;
import com.jgoodies.binding.value.ValueHolder;
import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.common.jsdl.action.ActionBean;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGSearchField;
import com.jgoodies.components.JGTextField;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.demo.component.Rendered;
import com.jgoodies.design.content.form.SimpleForm;
import com.jgoodies.design.content.form.renderer.SimpleFormRenderer;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.awt.Font;
import java.beans.PropertyChangeEvent;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTextField;

@Example(name = "JGSearchField")
public final class SearchFieldFeatures extends ActionBean implements ISamplePanel, Rendered {

	// Models and Renderer ****************************************************

	private final ValueModel menuModel = new ValueHolder(false);
	/**
	 * Set through setRenderer and read only by buildOptions, so it is still null there if
	 * buildPanel runs first.
	 */
	private SimpleFormRenderer renderer;

	@Override
	public void setRenderer(SimpleFormRenderer renderer) {this.renderer = renderer;}

	// Components *************************************************************

	private JGSearchField previewField;
	private JGTextField   promptTextField;
	private JRadioButton promptStyleItalicRadio;
	private JRadioButton promptStylePlainRadio;
	private JCheckBox    promptVisibleWhenFocusedBox;
	private JCheckBox    fieldEnabledBox;
	private JCheckBox    fieldEditableBox;
	private JRadioButton instantSearchRadio;
	private JRadioButton regularSearchRadio;
	private JTextField   instantSearchDelayField;
	private JCheckBox    hasMenuBox;

	// Initialization ****************************************************************

	private void initComponents() {
		// Components - Text Fields
		JGComponentFactory factory = JGComponentFactory.getCurrent();
		// Starts in INSTANT mode, which is the value the Instant radio is bound to below.
		previewField = factory.createSearchField(JGSearchField.SearchMode.INSTANT);
		previewField.setColumns(20);
		previewField.setPrompt("Search");

		promptTextField = factory.createTextField();
		promptTextField.setPrompt("Prompt text");

		// Components - Check Boxes & Radio Buttons
		promptStyleItalicRadio = factory.createRadioButton("_Italic");
		promptStylePlainRadio = factory.createRadioButton("_Plain");
		promptVisibleWhenFocusedBox = factory.createCheckBox("_Visible when focused");
		fieldEnabledBox = factory.createCheckBox("_Enabled");
		fieldEditableBox = factory.createCheckBox("E_ditable");
		instantSearchRadio = factory.createRadioButton("I_nstant");
		regularSearchRadio = factory.createRadioButton("_Regular");
		instantSearchDelayField = factory.createIntegerField();
		hasMenuBox = factory.createCheckBox("_Menu");
	}

	private void initBindings() {
		BeanBinder binder = Binders.binderFor(previewField);
		// ON_KEY_TYPED commits on every keystroke, so the preview prompt follows the typing
		// instead of waiting for the text field to lose focus.
		binder.bindProperty("prompt").to(promptTextField, ValueModelBindingBuilder.Commit.ON_KEY_TYPED);
		// Both radios bind the same promptStyle property, each to its own Font constant, and the
		// radio whose constant equals the current value is the selected one. For example,
		// promptStyle Font.ITALIC selects Italic, and clicking Plain writes Font.PLAIN back.
		binder.bindProperty("promptStyle").to(promptStyleItalicRadio, Font.ITALIC);
		binder.bindProperty("promptStyle").to(promptStylePlainRadio, Font.PLAIN);
		binder.bindProperty("promptVisibleWhenFocused").to(promptVisibleWhenFocusedBox);
		binder.bindProperty("enabled").to(fieldEnabledBox);
		binder.bindProperty("editable").to(fieldEditableBox);
		// As with promptStyle, the two radios share searchMode, and each radio stands for one
		// SearchMode constant.
		binder.bindProperty("searchMode").to(instantSearchRadio, JGSearchField.SearchMode.INSTANT);
		binder.bindProperty("searchMode").to(regularSearchRadio, JGSearchField.SearchMode.REGULAR);
		binder.bindProperty("instantSearchDelay").to(instantSearchDelayField);
		binder.bind(menuModel).to(hasMenuBox);
	}

	private void initEventHandling() {
		// Prints each new search text to standard output; the handler uses no instance state, so
		// it is a static method reference.
		previewField.addPropertyChangeListener("searchText",
				SearchFieldFeatures::onSearchTextChanged);
		previewField.addPropertyChangeListener("searchMode",
				this::onSearchModeChanged);
		// Listens to the model rather than to the check box, so any change of the value rebuilds
		// or removes the menu.
		menuModel.addValueChangeListener(this::onMenuChanged);
	}

	// Building ***************************************************************

	@Override
	public JPanel buildPanel() {
		// The order matters: bindings need the components to exist, and the listeners rely on
		// previewField and menuModel being set up.
		initComponents();
		initBindings();
		initEventHandling();

		// The preview column has zero base width and takes all extra space, while the options
		// column stays at its preferred width; the single row fills the height.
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
		return new FormBuilder()
				.columns("pref")
				.rows("p, $lcg, p")
				.padding(Paddings.DLU14)
				.add("_Preview:").xy(1, 1)
				.add(previewField).xy(1, 3)
				// Build
				.build();
	}

	private JComponent buildOptions() {
		return renderer.render(new SimpleForm.Builder()
				// Group 1: Text field configuration
				.title("Options")
				.beginGroup()
				.title("Prompt")
				.item(promptTextField)
				.combo(null, promptStyleItalicRadio, promptStylePlainRadio)
				.item(promptVisibleWhenFocusedBox)
				.endGroup()
				// Group 2: Search configuration
				.beginGroup()
				.title("Search Settings")
				.combo(null, instantSearchRadio, regularSearchRadio)
				.beginItem()
				.label("Delay (ms)")
				.component(instantSearchDelayField)
				.span(1)
				.endItem()
				.item(hasMenuBox)
				.endGroup()
				// Group 3: Field abilities
				.beginGroup()
				.title("Status")
				.combo(fieldEnabledBox, fieldEditableBox)
				.endGroup()
				// Build
				.build());
	}

	// Listener Handling ******************************************************

	private static void onSearchTextChanged(PropertyChangeEvent evt) {
		System.out.println("Searching for: " + evt.getNewValue());
	}
	private void onSearchModeChanged(PropertyChangeEvent e) {
		updatePreviewAndInstantEnablement();
	}

	private void onMenuChanged(PropertyChangeEvent e) {
		updatePreviewAndInstantEnablement();
	}

	/**
	 * Reads the current mode and menu flag instead of the event values, so the search-mode and
	 * menu listeners can share this method. It runs only when one of those two values changes.
	 */
	private void updatePreviewAndInstantEnablement() {
		boolean instant = previewField.getSearchMode() == JGSearchField.SearchMode.INSTANT;
		// The delay applies only to instant search, so REGULAR mode disables the delay field.
		instantSearchDelayField.setEnabled(instant);
		// Boolean.TRUE.equals treats a null value like false, so the menu is shown only when the
		// value is exactly TRUE.
		boolean hasMenu = Boolean.TRUE.equals(menuModel.getValue());
		// A new menu is built each time the box is turned on, so a radio choice made in an earlier
		// menu goes back to All.
		previewField.setMenu(hasMenu ? createMenu() : null);
	}

	private static JPopupMenu createMenu() {
		// The ButtonGroup makes the three radio items mutually exclusive, and All starts selected.
		ButtonGroup group = new ButtonGroup();
		JPopupMenu menu = new JPopupMenu();
		JRadioButtonMenuItem item;
		item = new JRadioButtonMenuItem("Persons");
		group.add(item);
		menu.add(item);
		item = new JRadioButtonMenuItem("Companies");
		group.add(item);
		menu.add(item);
		item = new JRadioButtonMenuItem("All", true);
		group.add(item);
		menu.add(item);
		menu.addSeparator();
		// This item gets no listener here, so choosing it triggers nothing.
		menu.add(new JMenuItem("Search Options…"));
		return menu;
	}
}
