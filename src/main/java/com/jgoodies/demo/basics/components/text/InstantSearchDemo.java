/*
 * A page that filters the installed font family names by the text typed into a search field. The
 * constructor reads the font names once, creates the components, registers the search listener and
 * then passes buildContent to setContent. Each searchText change from the field does two things.
 * It appends the quoted text to a read-only log area, and it replaces the list's data with the
 * names that start with that text.
 */
package com.jgoodies.demo.basics.components.text;

import com.jgoodies.common.base.Strings;
import com.jgoodies.components.JGSearchField;
import com.jgoodies.demo.Sample;
import com.jgoodies.fluent.FluentLayouts;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.builder.ListViewBuilder;
import com.jgoodies.showcase.gui.pages.SamplePage;

import java.awt.Color;
import java.awt.GraphicsEnvironment;
import java.beans.PropertyChangeEvent;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.stream.Collectors;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JTextArea;

/**
 * Demonstrates a JG Search Field in instant search mode.
 */
@SuppressWarnings({"FieldCanBeLocal", "MismatchedReadAndWriteOfArray"})
@Sample.Example(name="Instant Search", description="Demonstrates a JGSearchField in " +
		"instant search mode. Searches font names while you type.",
		sources = InstantSearchDemo.class)
public final class InstantSearchDemo extends SamplePage {

	private final List<String> fontNames;

	private JGSearchField searchField;
	private JList<String> fontNameList;
	private JTextArea searchTextsArea;


	public InstantSearchDemo() {
		// Arrays.asList wraps the array in a fixed-size list. The font set is read only here,
		// because the field is final and is not refilled later.
		this.fontNames = Arrays.asList(GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames());
		initComponents();
		initEventHandling();
		setContent(this::buildContent);
	}


	private void initComponents() {
		searchField = new JGSearchField(JGSearchField.SearchMode.INSTANT);
		searchField.setPrompt("Search fonts");
		searchField.setPromptVisibleWhenFocused(true);

		fontNameList = new JList<>();
		// The list only shows results; a disabled JList takes no selection from the user.
		fontNameList.setEnabled(false);

		searchTextsArea = new JTextArea();
		searchTextsArea.setEditable(false);
		searchTextsArea.setBackground(Color.WHITE);
	}


	private void initEventHandling() {
		// Only "searchText" changes are handled; in instant mode these arrive while the user
		// types.
		searchField.addPropertyChangeListener("searchText", this::onSearchTextChanged);
	}


	private JComponent buildContent() {
		return new FormBuilder()
				.columns("fill:200dlu")
				.rows("p, $pg, p, $lcg, fill:100dlu")
				.padding(FluentLayouts.CONTENT_PADDING_DEFAULT)
				.add(buildListView()).xy(1, 1)
				.add("_Search texts:")					.xy(1, 3)
				.addScrolled(searchTextsArea)			.xy(1, 5)
				.build();
	}


	private JComponent buildListView() {
		return new ListViewBuilder()
				.labelText("_Fonts:")
				.filterView(searchField)
				.listView(fontNameList)
				.listViewRow("fill:100dlu")
				.build();
	}


	private void onSearchTextChanged(PropertyChangeEvent evt) {
		String searchText = (String) evt.getNewValue();
		// Each reported search text goes in quotes on its own line, so the area records the
		// sequence of searches the field actually fired.
		searchTextsArea.append(String.format("\"%1$s\"\n", searchText));
		// setListData takes a Vector here, and the whole list content is replaced on every change
		// rather than updated in place.
		fontNameList.setListData(new Vector<>(lookUpMatchingFontNames(searchText)));
	}


	private List<String> lookUpMatchingFontNames(String prefix) {
		// This is a case-insensitive prefix match over the cached names, and it keeps their
		// original order. For example, the prefix "ar" matches "Arial" but not a name that only
		// contains "Arial" later on.
		return fontNames.stream()
				.filter(fontName -> Strings.startsWithIgnoreCase(fontName, prefix))
				.collect(Collectors.toList());
	}

}
