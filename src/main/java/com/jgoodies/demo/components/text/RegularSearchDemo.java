/*
 * Filters the font family names of the local graphics environment with a search field in regular
 * mode. The constructor builds the components and subscribes to the field's searchText property.
 * Every reported value is appended, quoted, to a read-only log, and the list is replaced by the
 * names that start with that value, ignoring case. buildPanel only arranges the components the
 * constructor created.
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
 * {@link com.jgoodies.components.JGSearchField.SearchMode#REGULAR} mode.
 */
@Example(name = "Regular Search")
public final class RegularSearchDemo
  implements ISamplePanel {

  /**
   * Queried once per instance, so later font installs are missed. The fixed-size list from
   * Arrays.asList is only streamed.
   */
  private final List<String> fontNames = Arrays.asList(
      GraphicsEnvironment
          .getLocalGraphicsEnvironment()
          .getAvailableFontFamilyNames());


  // Components ****************************************************

  private JGSearchField searchField;

  private JList<String> fontNameList;

  private JTextArea searchTextsArea;


  // Instance creation ********************************************

  public RegularSearchDemo() {
    initComponents();
    initEventHandling();
  }


  // Component Creation ***********************************************

  private void initComponents() {
    searchField = new JGSearchField(JGSearchField.SearchMode.REGULAR);
    searchField.setPrompt("Search fonts");
    searchField.setPromptVisibleWhenFocused(true);

    fontNameList = new JList<>();
    // Disabled, so the list serves as a display of matches without selection.
    fontNameList.setEnabled(false);

    searchTextsArea = new JTextArea();
    // Read-only record of each searchText value the field published.
    searchTextsArea.setEditable(false);
    searchTextsArea.setBackground(Color.WHITE);
  }

  private void initEventHandling() {
    // Only searchText is observed, so the regular mode set above determines when the list and log
    // update.
    searchField.addPropertyChangeListener("searchText", this::onSearchTextChanged);
  }


  // Building **********************************************************

  @Override
  public JComponent buildPanel() {
    // One 200-dlu column: the labeled font list, a paragraph gap, the log label, a label gap, and
    // the scrolled log filling 100 dlu.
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
   * Combines the search field as filter view with the font list, giving the list row a filled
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
    // Example: a search for "mono" appends mono in quotes and keeps Monospaced. The quotes also
    // reveal an empty search text as a bare pair of quotes.
    String searchText = (String) evt.getNewValue();
    searchTextsArea.append(String.format("\"%1$s\"\n", searchText));

    // setListData accepts a Vector or an array, so the matches are copied into a new Vector.
    fontNameList.setListData(new Vector<>(lookUpMatchingFontNames(searchText)));
  }


  // Helper Code **********************************************

  private List<String> lookUpMatchingFontNames(String prefix) {
    // Matches keep fontNames order, the order the graphics environment returned.
    return fontNames.stream()
        .filter(fontName -> Strings.startsWithIgnoreCase(fontName, prefix))
        .collect(Collectors.toList());
  }

}
