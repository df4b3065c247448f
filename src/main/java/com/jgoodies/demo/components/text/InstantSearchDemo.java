/*
 * Filters the font family names of the local graphics environment with a search field in instant
 * mode. The constructor builds the components and subscribes to the field's searchText property.
 * Each reported change appends the quoted text to a read-only log and replaces the list's contents
 * with the names that start with that text, ignoring case. buildPanel only arranges components
 * that the constructor already created.
 */
package com.jgoodies.demo.components.text;

import com.jgoodies.common.base.Strings;
import com.jgoodies.components.JGSearchField;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.builder.ListViewBuilder;
import com.jgoodies.layout.factories.Paddings;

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
 * Demonstrates a {@link JGSearchField} in
 * {@link com.jgoodies.components.JGSearchField.SearchMode#INSTANT} mode.
 */
@Example(name = "Instant Search")
public final class InstantSearchDemo
  implements ISamplePanel {

  /**
   * Read once per instance, so fonts installed later are not seen. Arrays.asList gives a
   * fixed-size list, which this class only streams.
   */
  private final List<String> fontNames = Arrays.asList(
      GraphicsEnvironment
          .getLocalGraphicsEnvironment()
          .getAvailableFontFamilyNames()
  );


  // Components ****************************************************

  private JGSearchField searchField;

  private JList<String> fontNameList;

  private JTextArea searchTextsArea;


  // Instance creation ********************************************

  public InstantSearchDemo() {
    initComponents();
    initEventHandling();
  }


  // Component Creation ***********************************************

  private void initComponents() {
    searchField = new JGSearchField(JGSearchField.SearchMode.INSTANT);
    searchField.setPrompt("Search fonts");
    searchField.setPromptVisibleWhenFocused(true);

    fontNameList = new JList<>();
    // Disabled, so the list only displays matches and offers no selection.
    fontNameList.setEnabled(false);

    searchTextsArea = new JTextArea();
    // Read-only log of every searchText value the field reported.
    searchTextsArea.setEditable(false);
    searchTextsArea.setBackground(Color.WHITE);
  }

  private void initEventHandling() {
    // Listens to searchText alone, so the list changes only when the field publishes a new search
    // text; the mode chosen above decides when that happens.
    searchField.addPropertyChangeListener("searchText", this::onSearchTextChanged);
  }


  // Building **********************************************************

  @Override
  public JComponent buildPanel() {
    // One 200-dlu column holding the labeled font list, a paragraph gap, the log label, a label
    // gap and then the scrolled log, which fills 100 dlu.
    return new FormBuilder()
        .columns("fill:200dlu")
        .rows("p, $pg, p, $lcg, fill:100dlu")
        .padding(Paddings.DLU14)
        .add(buildListView())
        .xy(1, 1)
        .add("_Search texts:")
        .xy(1, 3)
        .addScrolled(searchTextsArea)
        .xy(1, 5)
        .build();
  }

  /**
   * Pairs the search field as the filter view with the font list and gives the list row a filled
   * 100-dlu height.
   */
  private JComponent buildListView() {
    return new ListViewBuilder()
        .labelText("_Fonts:")
        .filterView(searchField)
        .listView(fontNameList)
        .listViewRow("fill:100dlu")
        .build();
  }


  // Event Handling **********************************************

  private void onSearchTextChanged(PropertyChangeEvent evt) {
    // Example: typing "se" appends a line with se in quotes and keeps Serif but not SansSerif. The
    // quotes make an empty search text visible as a bare pair of quotes.
    String searchText = (String) evt.getNewValue();
    searchTextsArea.append(String.format("\"%1$s\"\n", searchText));

    // setListData takes a Vector or an array, so the filtered result is copied into a new Vector.
    fontNameList.setListData(new Vector<>(lookUpMatchingFontNames(searchText)));
  }


  // Helper Code **********************************************

  private List<String> lookUpMatchingFontNames(String prefix) {
    // Keeps matches in fontNames order, which is the order the graphics environment returned.
    return fontNames.stream()
        .filter(fontName -> Strings.startsWithIgnoreCase(fontName, prefix))
        .collect(Collectors.toList());
  }

}
