/*
 * Shows a live search field next to option controls that edit its properties. A bean binder ties
 * each control to a property of the preview field, so edits flow straight to it; the menu check
 * box is bound instead to a local boolean holder. Listeners on the field's searchMode and on that
 * holder both call one update routine, which enables the delay field only in instant mode and
 * installs or removes a popup menu. Search texts are printed to standard output. setRenderer must
 * supply the renderer before buildOptions runs, which dereferences it.
 */
package com.jgoodies.demo.basics.components.text;

import com.jgoodies.binding.binder.BeanBinder;
import com.jgoodies.binding.binder.Binders;
import com.jgoodies.binding.binder.ValueModelBindingBuilder;
import com.jgoodies.binding.value.ValueHolder;
import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGSearchField;
import com.jgoodies.components.JGTextField;
import com.jgoodies.demo.Rendered;
import com.jgoodies.demo.Sample;
import com.jgoodies.design.content.form.Block;
import com.jgoodies.design.content.form.rendering.DefaultBlockRenderer;
import com.jgoodies.fluent.FluentLayouts;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.showcase.gui.pages.SamplePage;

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

/**
 * Demonstrates JGFSearchField configurations.
 */
@Sample.Example(name="Search Field", description= "Demonstrates JGFSearchField configurations.",
        sources=SearchFieldFeatures.class)
public final class SearchFieldFeatures extends SamplePage implements Rendered {

    /**
     * Whether the preview shows a popup menu; starts false, is bound to hasMenuBox and is watched
     * by onMenuChanged.
     */
    private final ValueModel menuModel = new ValueHolder(false);

    private DefaultBlockRenderer renderer;

	private JGSearchField previewField;

    private JGTextField promptTextField;
    private JRadioButton promptStyleItalicRadio;
    private JRadioButton promptStylePlainRadio;
    private JCheckBox promptVisibleWhenFocusedBox;

    private JCheckBox fieldEnabledBox;
    private JCheckBox fieldEditableBox;

    private JRadioButton instantSearchRadio;
	private JRadioButton regularSearchRadio;
	private JTextField instantSearchDelayField;

    private JCheckBox hasMenuBox;


    public SearchFieldFeatures() {
        initComponents();
        initBindings();
        initEventHandling();
        setContent(this::buildContent);
    }


    /**
     * Stores the renderer that buildOptions uses; it stays null until this is called.
     */
    @Override
    public void setRenderer(DefaultBlockRenderer renderer) {
        this.renderer = renderer;
    }


    private void initComponents() {
        JGComponentFactory factory = JGComponentFactory.getCurrent();
	    // Starts in instant mode, which matches the delay field being enabled by default, since
	    // the enablement is only recomputed on later mode changes.
	    previewField = factory.createSearchField(JGSearchField.SearchMode.INSTANT);
        previewField.setColumns(20);
        previewField.setPrompt("Search");

        promptTextField = factory.createTextField();
        promptTextField.setPrompt("Prompt text");
        promptStyleItalicRadio = factory.createRadioButton("_Italic");
        promptStylePlainRadio = factory.createRadioButton("_Plain");
        promptVisibleWhenFocusedBox = factory.createCheckBox("_Visible when focused");

        fieldEnabledBox = factory.createCheckBox("_Enabled");
        fieldEditableBox = factory.createCheckBox("E_ditable");

        instantSearchRadio = factory.createRadioButton("I_nstant");
	    regularSearchRadio = factory.createRadioButton("_Regular");

        // Integer field bound to instantSearchDelay, labeled in milliseconds in the options.
        instantSearchDelayField = factory.createIntegerField();

        hasMenuBox = factory.createCheckBox("_Menu");
    }


    private void initBindings() {
        BeanBinder binder = Binders.binderFor(previewField);
        // ON_KEY_TYPED commits on each keystroke, so the preview prompt changes while the user
        // types.
        binder.bindProperty("prompt")
              .to(promptTextField, ValueModelBindingBuilder.Commit.ON_KEY_TYPED);
        // Both radios bind the same property with different values: the radio whose value equals
        // promptStyle is selected, and selecting one writes Font.ITALIC or Font.PLAIN.
        binder.bindProperty("promptStyle")
              .to(promptStyleItalicRadio, Font.ITALIC);
        binder.bindProperty("promptStyle")
              .to(promptStylePlainRadio, Font.PLAIN);
        binder.bindProperty("promptVisibleWhenFocused")
              .to(promptVisibleWhenFocusedBox);

        binder.bindProperty("enabled").to(fieldEnabledBox);
        binder.bindProperty("editable").to(fieldEditableBox);

	    // Same pattern for searchMode; selecting Regular writes SearchMode.REGULAR, which fires
	    // the searchMode listener.
	    binder.bindProperty("searchMode").to(instantSearchRadio, JGSearchField.SearchMode.INSTANT);
	    binder.bindProperty("searchMode").to(regularSearchRadio, JGSearchField.SearchMode.REGULAR);
	    binder.bindProperty("instantSearchDelay").to(instantSearchDelayField);

        // Bound to menuModel rather than a field property, because the menu is installed through
        // setMenu in updatePreviewAndInstantEnablement.
        binder.bind(menuModel).to(hasMenuBox);
    }


    private void initEventHandling() {
	    // Static reference because printing the text needs no instance state.
	    previewField.addPropertyChangeListener("searchText", SearchFieldFeatures::onSearchTextChanged);
	    previewField.addPropertyChangeListener("searchMode", this::onSearchModeChanged);
        menuModel.addValueChangeListener(this::onMenuChanged);
    }


    private JPanel buildContent() {
        // The preview column takes the spare width and the options column its preferred width; the
        // single row fills the height.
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
				.add("_Preview:")	.xy(1, 1)
				.add(previewField)	.xy(1, 3)
                .build();
    }


    private JComponent buildOptions() {
        // Requires setRenderer to have been called first, since renderer is dereferenced here.
        return renderer.render(new Block.Builder()
	        .beginGroup().title("Prompt")
		        .item(promptTextField)
		        .combo(null, promptStyleItalicRadio, promptStylePlainRadio)
		        .item(promptVisibleWhenFocusedBox)
	        .endGroup()
	        .beginGroup().title("Search Settings")
		        .combo(null, instantSearchRadio, regularSearchRadio)
		        .beginItem().label("Delay (ms)").component(instantSearchDelayField).span(1).endItem()
	        .endGroup()
	        .beginGroup().title("Status")
                .combo(fieldEnabledBox, fieldEditableBox)
                .item(hasMenuBox)
            .endGroup()
	            .build()
        );
    }


    private static void onSearchTextChanged(PropertyChangeEvent evt) {
		System.out.println("Searching for: " + evt.getNewValue());
    }


    private void onSearchModeChanged(PropertyChangeEvent e) {
	    updatePreviewAndInstantEnablement();
    }

    private void onMenuChanged(PropertyChangeEvent event) {
	    updatePreviewAndInstantEnablement();
    }


    /**
     * Shared by both listeners, so each change recomputes both settings; for example, switching to
     * Regular disables the delay field and, if the menu box is checked, installs a freshly built
     * menu whose selection is back at All.
     */
    private void updatePreviewAndInstantEnablement() {
	    boolean instant = previewField.getSearchMode() == JGSearchField.SearchMode.INSTANT;
	    instantSearchDelayField.setEnabled(instant);

        // Boolean.TRUE.equals treats a null value like false.
        boolean hasMenu = Boolean.TRUE.equals(menuModel.getValue());
		// Passing null removes any menu previously installed.
		previewField.setMenu(hasMenu ? createMenu() : null);
    }


    /**
     * The ButtonGroup makes the three radio items exclusive, with All selected initially; the last
     * item is a plain menu item after a separator.
     */
    private static JPopupMenu createMenu() {
        ButtonGroup group = new ButtonGroup();
        JPopupMenu menu = new JPopupMenu();

        JRadioButtonMenuItem item = new JRadioButtonMenuItem("Persons");
        group.add(item);
        menu.add(item);
        item = new JRadioButtonMenuItem("Companies");
        group.add(item);
        menu.add(item);
        item = new JRadioButtonMenuItem("All", true);
        group.add(item);
        menu.add(item);
        menu.addSeparator();
        menu.add(new JMenuItem("Search Options\u2026"));

        return menu;
    }

}
