package com.jgoodies.components;

import com.jgoodies.common.format.EmptyDateFormat;
import com.jgoodies.common.format.EmptyNumberFormat;
import com.jgoodies.common.swing.MnemonicUtils;
import com.jgoodies.components.JGSearchField.SearchMode;
import com.jgoodies.components.internal.JGComponentStyleChecker;
import com.jgoodies.components.renderer.JGDefaultListCellRenderer;
import com.jgoodies.layout.factories.DefaultComponentFactory;

import java.awt.Color;
import java.awt.Component;
import java.io.IOException;
import java.net.URL;
import java.text.DateFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.util.List;
import java.util.Vector;
import java.util.function.Function;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.event.HyperlinkListener;
import javax.swing.table.TableModel;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.JTextComponent;
import javax.swing.text.NumberFormatter;

/**
 * Creates and configures the Swing and JG components used in forms, pages and dialogs.
 * Texts may mark the mnemonic with an underscore, for example "_Save".<p>
 *
 * Applications use the current factory, {@link #getCurrent()}, and may install
 * a subclass as current factory to adjust components or add creators.
 * As a subclass of the forms' {@link DefaultComponentFactory}, a JG factory
 * can also create the labels, titles and separators of a {@code FormBuilder}.
 */
public class JGComponentFactory extends DefaultComponentFactory {

  /**
   * Guarded by the class lock taken in getCurrent and setCurrent.
   */
  private static JGComponentFactory current;


  public JGComponentFactory() {
    // Instances are created by the application, by subclasses, or by getCurrent.
  }


  /**
   * @return the factory set with {@link #setCurrent(JGComponentFactory)},
   *     or else a lazily created {@code JGComponentFactory}
   */
  public static synchronized JGComponentFactory getCurrent() {
    // Also after setCurrent(null), the next call creates a new default factory.
    if (current == null) {
      current = new JGComponentFactory();
    }
    return current;
  }


  /**
   * Sets the factory returned by {@link #getCurrent()}.
   *
   * @param factory the new current factory, {@code null} to return to the default
   */
  public static synchronized void setCurrent(JGComponentFactory factory) {
    current = factory;
  }


  // Buttons ****************************************************************

  public JButton createButton() {
    return new JGButton();
  }


  public JButton createButton(String markedText) {
    // Goes through createButton(), so an override of that method also applies here.
    // createButton(Action) does not go through it.
    JButton button = createButton();
    MnemonicUtils.configure(button, markedText);
    return button;
  }


  public JButton createButton(Action action) {
    return new JGButton(action);
  }


  /**
   * Creates a button that performs the Action if its main part is pressed
   * and opens the menu if its arrow part is pressed.
   */
  public JButton createSplitButton(Action action, JPopupMenu menu) {
    return new JGSplitButton(action, menu);
  }


  /**
   * Creates a button that opens the menu; the Action provides text and icon.
   */
  public JButton createMenuButton(Action action, JPopupMenu menu) {
    return new JGMenuButton(action, menu);
  }


  public JCheckBox createCheckBox(String markedText) {
    JCheckBox checkBox = new JCheckBox();
    MnemonicUtils.configure(checkBox, markedText);
    return checkBox;
  }


  /**
   * Creates a radio button; reports a style violation if the text is blank.
   */
  public JRadioButton createRadioButton(String markedText) {
    // The check runs before the button is created, with the text as passed in, including its
    // mnemonic marker.
    JGComponentStyleChecker.getCurrent().checkRadioButtonTextNotBlank(markedText);
    JRadioButton radioButton = new JRadioButton();
    MnemonicUtils.configure(radioButton, markedText);
    return radioButton;
  }


  public JMenuItem createMenuItem(String markedText) {
    JMenuItem item = new JMenuItem();
    MnemonicUtils.configure(item, markedText);
    return item;
  }


  // Links ******************************************************************

  /**
   * Creates a link for a task; its Action is typically set later.
   */
  public JGHyperlink createTaskLink() {
    return new JGHyperlink();
  }


  public JGHyperlink createTaskLink(String markedText) {
    JGHyperlink link = createTaskLink();
    MnemonicUtils.configure(link, markedText);
    return link;
  }


  public JGHyperlink createTaskLink(Action action) {
    return new JGHyperlink(action);
  }


  /**
   * Creates a link that leads to another place, for example a page or web site.
   */
  public JGHyperlink createNavigationLink(String markedText) {
    // Delegates to createTaskLink(String), so overriding that method changes navigation links too.
    return createTaskLink(markedText);
  }


  /**
   * Creates a link that opens help about a topic.
   */
  public JGHyperlink createHelpLink(String markedText) {
    // Delegates to createTaskLink(String), so overriding that method changes help links too.
    return createTaskLink(markedText);
  }


  /**
   * Adjusts links that are shown in a menu-like list at the side of a page:
   * they use the label foreground and get their link color on mouse over.
   */
  public void configureMenuLinks(JGHyperlink... links) {
    // Read once. The listeners keep this color, so a later Look&Feel change does not update them.
    Color foreground = UIManager.getColor("Label.foreground");
    for (JGHyperlink link : links) {
      link.setForeground(foreground);
      // Each call adds another listener, so configure a link only once.
      link.getModel().addChangeListener(e ->
          link.setForeground(link.getModel().isRollover() ? JGHyperlink.LINK_FOREGROUND : foreground));
    }
  }


  // Labels and Static Texts ************************************************

  public JLabel createLabel() {
    return createLabel(null);
  }


  /**
   * Creates a label for headers: larger than other labels.
   */
  public JLabel createHeaderLabel(String markedText) {
    JLabel label = createLabel(markedText);
    // Font is 1.5 times the label font, for example 12 pt becomes 18 pt.
    label.setFont(label.getFont().deriveFont(label.getFont().getSize2D() * 1.5f));
    // Optional UI default. Without it the label keeps its normal foreground.
    Color foreground = UIManager.getColor("Label.header.foreground");
    if (foreground != null) {
      label.setForeground(foreground);
    }
    return label;
  }


  /**
   * Creates a read-only text that wraps at word boundaries and looks like a label.
   * Texts that start with {@code <html>} are shown as HTML.
   */
  public JTextComponent createStaticText(String text) {
    // Case-insensitive check of the first six characters, so "<HTML>" counts too. A null text
    // takes the plain path.
    if (text != null && text.regionMatches(true, 0, "<html>", 0, 6)) {
      return createHTMLPane(text);
    }
    JTextArea area = new JTextArea(text);
    area.setLineWrap(true);
    area.setWrapStyleWord(true);
    configureStaticText(area);
    return area;
  }


  /**
   * Creates a static text from a format, see {@link String#format(String, Object...)}.
   */
  public JTextComponent createStaticText(String format, Object... args) {
    // String.format throws if the format and the arguments don't match.
    return createStaticText(String.format(format, args));
  }


  /**
   * Creates a static HTML text whose links notify the listener.
   */
  public JEditorPane createStaticText(String text, HyperlinkListener listener) {
    JEditorPane pane = createHTMLPane(text);
    // Links in non-editable panes can be activated with the mouse and the keyboard.
    pane.setFocusable(true);
    pane.addHyperlinkListener(listener);
    return pane;
  }


  /**
   * Creates a static text that shows the HTML page at the given URL.
   */
  public JEditorPane createStaticHTMLText(URL url) {
    // Starts from empty HTML so the pane is configured as a static HTML text before the page
    // loads.
    JEditorPane pane = createHTMLPane("<html></html>");
    pane.setFocusable(true);
    try {
      pane.setPage(url);
    } catch (IOException e) {
      // A page that cannot be read shows a message instead of throwing.
      pane.setText("<html>Cannot read " + url + "</html>");
    }
    return pane;
  }


  private static JEditorPane createHTMLPane(String text) {
    JEditorPane pane = new JEditorPane("text/html", text);
    // Lets the HTML use the component's font and foreground, which configureStaticText sets below.
    pane.putClientProperty(JEditorPane.HONOR_DISPLAY_PROPERTIES, Boolean.TRUE);
    configureStaticText(pane);
    return pane;
  }


  private static void configureStaticText(JTextComponent text) {
    text.setEditable(false);
    text.setOpaque(false);
    text.setBorder(null);
    // Callers that need focusable links must enable focus after this method runs.
    text.setFocusable(false);
    text.setFont(UIManager.getFont("Label.font"));
    text.setForeground(UIManager.getColor("Label.foreground"));
  }


  // Text Components ********************************************************

  public JGTextField createTextField() {
    return new JGTextField();
  }


  public JGTextField createTextField(String text) {
    JGTextField field = createTextField();
    field.setText(text);
    return field;
  }


  /**
   * Creates a non-editable text field without border that looks like
   * a label, but whose text can be selected and copied.
   */
  public JGTextField createReadOnlyTextField() {
    JGTextField field = createTextField();
    field.setEditable(false);
    // Keeps focus gain from selecting the whole text.
    field.setSelectOnFocusGainEnabled(false);
    field.setOpaque(false);
    field.setBorder(BorderFactory.createEmptyBorder());
    return field;
  }


  public JGTextField createReadOnlyTextField(String text) {
    JGTextField field = createReadOnlyTextField();
    field.setText(text);
    // Shows the start of a long text rather than wherever the caret landed after setText.
    field.setCaretPosition(0);
    return field;
  }


  public JGTextArea createTextArea() {
    return new JGTextArea();
  }


  public JGTextArea createTextArea(String text) {
    JGTextArea area = createTextArea();
    area.setText(text);
    return area;
  }


  /**
   * Creates a non-editable text area that wraps lines at word boundaries.
   */
  public JGTextArea createReadOnlyTextArea() {
    JGTextArea area = createTextArea();
    area.setEditable(false);
    area.setLineWrap(true);
    area.setWrapStyleWord(true);
    return area;
  }


  public JGTextArea createReadOnlyTextArea(String text) {
    JGTextArea area = createReadOnlyTextArea();
    area.setText(text);
    // Shows the start of a long text rather than wherever the caret landed after setText.
    area.setCaretPosition(0);
    return area;
  }


  /**
   * @param accessibleName describes the text for screen readers
   */
  public JGTextArea createReadOnlyTextArea(String text, String accessibleName) {
    JGTextArea area = createReadOnlyTextArea(text);
    area.getAccessibleContext().setAccessibleName(accessibleName);
    return area;
  }


  public JGPasswordField createPasswordField() {
    return new JGPasswordField();
  }


  public JGSearchField createSearchField(SearchMode mode) {
    return new JGSearchField(mode);
  }


  public JGFormattedTextField createFormattedTextField(Format format) {
    return new JGFormattedTextField(format);
  }


  /**
   * Creates a field for Integer values; an empty text is the value {@code null}.
   */
  public JGFormattedTextField createIntegerField() {
    return createNumberField(NumberFormat.getIntegerInstance(), null, Integer.class);
  }


  /**
   * Creates a field for Integer values; an empty text is the given value.
   */
  public JGFormattedTextField createIntegerField(int emptyValue) {
    return createNumberField(NumberFormat.getIntegerInstance(), emptyValue, Integer.class);
  }


  /**
   * Creates a field for Long values without grouping; an empty text is the value {@code null}.
   */
  public JGFormattedTextField createLongField() {
    NumberFormat format = NumberFormat.getIntegerInstance();
    // Without grouping, 1234567 is shown and parsed as "1234567", not "1,234,567".
    format.setGroupingUsed(false);
    return createNumberField(format, null, Long.class);
  }


  /**
   * Creates a field for Date values in the medium date format;
   * an empty text is the value {@code null}.
   */
  public JGFormattedTextField createDateField() {
    return createFormattedTextField(new EmptyDateFormat(DateFormat.getDateInstance(DateFormat.MEDIUM)));
  }


  /**
   * emptyValue may be null. It is the value an empty text maps to.
   */
  private JGFormattedTextField createNumberField(NumberFormat format, Number emptyValue, Class<?> valueClass) {
    NumberFormatter formatter = new NumberFormatter(new EmptyNumberFormat(format, emptyValue));
    // The formatter converts parsed numbers to this class, for example Integer instead of Long.
    formatter.setValueClass(valueClass);
    JGFormattedTextField field = new JGFormattedTextField();
    // One formatter serves as the default for every state of the field.
    field.setFormatterFactory(new DefaultFormatterFactory(formatter));
    return field;
  }


  // Lists, Combo Boxes, Tables *********************************************

  @SafeVarargs
  public final <E> JComboBox<E> createComboBox(E... items) {
    return new JComboBox<>(items);
  }


  /**
   * Creates a combo box that shows the items as texts returned by the function.
   */
  @SafeVarargs
  public final <E> JComboBox<E> createComboBox(Function<E, String> toString, E... items) {
    JComboBox<E> comboBox = createComboBox(items);
    comboBox.setRenderer(new JGDefaultListCellRenderer<>(toString));
    return comboBox;
  }


  public <E> JComboBox<E> createComboBox(ListCellRenderer<? super E> renderer, List<E> items) {
    // Copies the list into a Vector, so later changes to the list don't show in the combo box.
    JComboBox<E> comboBox = new JComboBox<>(new Vector<>(items));
    comboBox.setRenderer(renderer);
    return comboBox;
  }


  @SafeVarargs
  public final <E> JList<E> createList(E... items) {
    return new JList<>(items);
  }


  @SafeVarargs
  public final <E> JList<E> createList(ListCellRenderer<? super E> renderer, E... items) {
    JList<E> list = createList(items);
    list.setCellRenderer(renderer);
    return list;
  }


  /**
   * Creates an empty table for row objects whose cells cannot be edited.
   */
  public <T> JGTable<T> createReadOnlyTable() {
    return createReadOnlyTable(null);
  }


  /**
   * Creates a table for row objects whose cells cannot be edited.
   *
   * @param model the table model, {@code null} for an empty model
   */
  public <T> JGTable<T> createReadOnlyTable(TableModel model) {
    return new JGTable<>(model, false);
  }


  // Containers *************************************************************

  /**
   * Creates a scroll pane without borders, for example to scroll
   * a whole page or a component that paints its own border.
   *
   * @param view the scrolled component, may be {@code null} and set later
   */
  public JScrollPane createStrippedScrollPane(Component view) {
    JScrollPane scrollPane = new JScrollPane(view);
    // Removing both borders leaves no Look&Feel border around the view.
    scrollPane.setBorder(null);
    scrollPane.setViewportBorder(null);
    return scrollPane;
  }


  public JTabbedPane createTabbedPane() {
    return new JTabbedPane();
  }

}
