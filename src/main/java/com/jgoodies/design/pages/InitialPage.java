package com.jgoodies.design.pages;

import com.jgoodies.common.base.Strings;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGSearchField;
import com.jgoodies.components.JGTextField;
import com.jgoodies.design.resources.DesignResources;
import com.jgoodies.design.resources.InitialPageResources;
import com.jgoodies.fluent.internal.FluentResources;
import com.jgoodies.fluent.internal.IFluentResources;
import com.jgoodies.fluent.navigation.NavigationBar;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.navigation.IAppBar;
import com.jgoodies.navigation.Page;
import com.jgoodies.navigation.internal.LazyValue;

import java.awt.Color;
import java.awt.Font;
import java.util.function.Supplier;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.text.JTextComponent;

/**
 * This page displays instructions to the user on how to get data.
 * It does so by displaying an optional icon and an instruction text along with a search text field.
 * <p>
 * Optionally, a header content may be displayed to the right of the key area
 * to show more information or search options.
 * <p>
 * <strong>
 * The default implementation does not allow to display all kind of information.
 * If more complex scenarios are expected, you may consider the {@link ListReportView} instead.
 * </strong>
 * <h3>Opinionated Decisions for the Default Implementation</h3>
 * <dl>
 * <dt>Hotkey component</dt>
 * <dd>Use a search text field</dd>
 * <dt>Top bar</dt>
 * <dd>Use a {@link NavigationBar} on the top-left; use an optional app bar on the top-right</dd>
 * <dt>Colors</dt>
 * <dd>Use a theme's background color for the top-bar</dd>
 * </dl>
 */
public interface InitialPage extends Page {

  String PROPERTY_INSTRUCTION_ICON = "instructionIcon";
  String PROPERTY_INSTRUCTION_TEXT = "instructionText";
  String PROPERTY_KEY_CAPTION = "keyCaption";


  // Interface *************************************************************************

  /**
   * Returns the instruction icon that is displayed right aligned
   * on the left side of the instruction text.
   *
   * @return an icon used to highlight or visualize the instruction text.
   */
  Icon getInstructionIcon();

  /**
   * Sets an optional instruction icon that is displayed right aligned
   * in front of the instruction text.
   *
   * @param newValue an icon used to highlight or visualize the instruction text.
   */
  void setInstructionIcon(Icon newValue);

  /**
   * Returns the instruction text.
   *
   * @return the instruction text that is displayed in the header.
   */
  String getInstructionText();


  /**
   * Sets the instruction text that is displayed in the header.
   *
   * @param newValue the instruction text
   */
  void setInstructionText(String newValue);


  /**
   * Sets a formatted instruction text located above the key area.
   *
   * @param title a formatted title
   * @param args  the format arguments to format
   */
  default void setInstructionText(String title, Object... args) {
    // Delegates to the single-argument setter, so the property change event and label update
    // happen there.
    setInstructionText(Strings.get(title, args));
  }

  /**
   * Returns the optional component to specify the key, for example
   * it may be a search field, combo box, list or tree.
   * <p>
   * The default value is a search text field.
   *
   * @return the key component
   */
  JComponent getKeyComponent();

  /**
   * Sets the optional component to specify the key, for example
   * it may be a search field, combo box, list or tree.
   * <p>
   * The default value is a search text field.
   *
   * @param newValue an optional component to specify the key.
   */
  void setKeyComponent(JComponent newValue);

  /**
   * Returns a short caption next to the key area.
   *
   * @return a caption placed next to the key area
   */
  String getKeyCaption();

  /**
   * Sets a short caption next to the key area. Use this to display information
   * about the key.
   *
   * @param newValue a caption placed next to the key area
   */
  void setKeyCaption(String newValue);

  /**
   * Sets a formatted caption text located next to the key area.
   *
   * @param caption a formatted caption
   * @param args    the format arguments to format
   */
  default void setKeyCaption(String caption, Object... args) {
    // Delegates to the single-argument setter, which fires PROPERTY_KEY_CAPTION and updates the
    // caption field.
    setKeyCaption(Strings.get(caption, args));
  }


  /**
   * Returns the optional header content.
   * The default value is {@code null} for no header content.
   * <p>
   * The header content is displayed to the right of the key area.
   * You should use it to display a short title and one or two paragraphs that summarise the content;
   * or to provide other frequently needed commands and options.
   *
   * @return the header content or {@code null}
   */
  JComponent getHeaderContent();

  // Implementation
  // ************************************************************************************************************

  /**
   * An initial page implementation that can be created via a {@link Builder}.
   */
  class DefaultInitialPage extends Page.AbstractPage implements InitialPage {

    /**
     * Supplies the instruction and key fonts and the instruction foreground; read during
     * construction, so it must be non-null before initComponents runs.
     */
    private final InitialPageResources resources;
    private final IFluentResources fluentResources;
    private final JGComponentFactory factory;

    private Icon instructionIcon;
    private String instructionText;
    private String keyCaption;
    /**
     * Holds the header content; buildHeader reads it when the page is built, so a value set later
     * is not shown in an already built header.
     */
    private final LazyValue<JComponent> headerContentHolder = new LazyValue<>();

    /**
     * Created once in initComponents and reused by every buildHeader call; the setters update
     * these labels directly rather than rebuilding the page.
     */
    private JLabel instructionIconLabel;
    private JLabel instructionTextLabel;
    private JComponent keyComponent;
    private JTextComponent keyCaptionField;


    public DefaultInitialPage() {
      // Uses the shared design resources, fluent resources and current component factory.
      this(DesignResources.getInstance(), FluentResources.getInstance(), JGComponentFactory.getCurrent());
    }


    public DefaultInitialPage(InitialPageResources resources, IFluentResources fluentResources, JGComponentFactory factory) {
      this.resources = resources;
      this.fluentResources = fluentResources;
      this.factory = factory;

      // Must run after the three fields are assigned, because initComponents reads resources and
      // factory.
      initComponents();
    }


    // Initialization ************************************************************************************************************************

    private void initComponents() {
      // Starts without an icon; setInstructionIcon swaps the icon in place.
      instructionIconLabel = new JLabel((Icon) null);
      instructionTextLabel = factory.createHeaderLabel("initialText");
      instructionTextLabel.setFont(resources.getInitialPageInstructionFont());
      instructionTextLabel.setForeground(resources.getInitialPageInstructionForeground());
      // createSearchField is protected and called from the constructor, so an override runs before
      // any subclass fields are initialised.
      keyComponent         = createSearchField();
      // Re-applies the key font already set by createSearchField; the same font is set again if
      // the method is overridden.
      keyComponent.setFont(resources.getInitialPageKeyCaptionFont());
      // Starts empty; setKeyCaption fills it in later.
      keyCaptionField   = createReadOnlyTextField(null);
      keyCaptionField.setFont(resources.getInitialPageKeyCaptionFont());
    }



    // Property accessors ************************************************************************************************************************

    @Override
    public final Icon getInstructionIcon() {
      return instructionIcon;
    }


    @Override
        public final void setInstructionIcon(Icon newValue) {
      Icon oldValue = instructionIcon;
      instructionIcon = newValue;
      // The event is fired before the label changes, so listeners run while the label still shows
      // the old icon.
      firePropertyChange(PROPERTY_INSTRUCTION_ICON, oldValue, newValue);
      instructionIconLabel.setIcon(newValue);
    }

    @Override
    public final String getInstructionText() {
      return instructionText;
    }


    @Override
        public final void setInstructionText(String newValue) {
      String oldValue = instructionText;
      instructionText = newValue;
      // Fired before the label text is updated; listeners that read the label still see the old
      // text.
      firePropertyChange(PROPERTY_INSTRUCTION_TEXT, oldValue, newValue);
      instructionTextLabel.setText(newValue);
    }

    @Override
    public final JComponent getKeyComponent() {
      return keyComponent;
    }


    @Override
    public final void setKeyComponent(JComponent newValue) {
      // Only the field changes: no event is fired, and the new component appears only in a header
      // built afterwards, while the old one stays in any header already built.
      keyComponent = newValue;
    }

    @Override
    public final String getKeyCaption() {
      return keyCaption;
    }


    @Override
        public final void setKeyCaption(String newValue) {
      String oldValue = keyCaption;
      keyCaption = newValue;
      // Fired before the caption field changes, matching the other setters' order.
      firePropertyChange(PROPERTY_KEY_CAPTION, oldValue, newValue);
      keyCaptionField.setText(newValue);
    }

    /**
     * Defines the app bar to be displayed on the top bar on the right above the key component.
     *
     * @param appBar an app bar on the right of the top bar
     */
    public final void setHeaderAppBar(IAppBar appBar) {
      super.setTopAppBar(appBar);
    }

    /**
     * Defines the app bar, that is computed on demand, to be displayed on the top bar on the right above the key component.
     *
     * @param appBarSupplier provides an app bar on the top bar's right
     */
    public final void setHeaderAppBar(Supplier<IAppBar> appBarSupplier) {
      super.setTopAppBar(appBarSupplier);
    }

    @Override
    public final JComponent getHeaderContent() {
      return headerContentHolder.get();
    }


    /**
     * Sets the optional header content.
     * The default value is {@code null} for no header content.
     * <p>
     * The header content is displayed to the right of the key area.
     * You should use it to display a short title and one or two paragraphs that summarise the content;
     * or to provide other frequently needed commands and options.
     *
     * @param headerContent the header content or {@code null}
     */
    public final void setHeaderContent(JComponent headerContent) {
      headerContentHolder.set(headerContent);
    }

    /**
     * Defines the plain, non-scrollable content component.
     * This component will reside below the header content.
     *
     * @param content the plain, non-scrollable content component
     */
    @Override
    public final void setContent(JComponent content) {
      super.setContent(content);
    }


    /**
     * Defines the supplier to be invoked on demand to get the content that will reside below the header content.
     *
     * @param contentSupplier supplies the plain content component
     */
    @Override
    public final void setContent(Supplier<JComponent> contentSupplier) {
      super.setContent(contentSupplier);
    }

    /**
     * Defines the plain content component that will be wrapped in a scroll pane.
     * This component will reside below the header content.
     *
     * @param plainContent the plain content component to be scrolled
     */
    public final void setScrolledContent(JComponent plainContent) {
      // Wraps the component in a supplier, so the scroll pane is created only when the content is
      // requested.
      setScrolledContent(() -> plainContent);
    }


    /**
     * Defines the supplier to be invoked on demand to get the content that will be wrapped in a scroll pane
     * and reside below the header content.
     *
     * @param contentSupplier supplies the plain content component
     */
    public final void setScrolledContent(final Supplier<JComponent> contentSupplier) {
      // Calls super directly, skipping the final setContent overloads; the scroll pane is created
      // each time the supplier is invoked.
      super.setContent(() -> createScrollPane(contentSupplier.get()));
    }


    // Page Implementation ************************************************************************************************************************


    @Override
    protected void buildInto(JPanel panel) {
      // Three stacked rows: top bar and header take their preferred height and the content row
      // takes all remaining space; the single column fills the width.
      new FormBuilder()
          .columns("fill:0:grow")
          .rows("p, p, f:0:g")
          .panel(panel)
          .add(buildTopBar())      .xy(1,1)
          .add(buildHeader())      .xy(1,2)
          .add(getContent())       .xy(1,3);

    }


    /**
     * Builds and returns the top-bar consisting of a navigation bar
     * positioned on the left and an optional app bar on the right.
     *
     * @return the built top-bar
     */
    private JComponent buildTopBar() {
      NavigationBar navigationBar = new NavigationBar(getPageModel());
      // Without an app bar, null is added; the navigation bar then stands alone on the left.
      JComponent headerAppBar = getTopAppBar() == null ? null : getTopAppBar().buildPanel();

      // Fixed 48epx bar height; the app bar spans the growing column and the 48epx right margin.
      return new FormBuilder()
          .columns("pref, fill:0:grow, 48epx")
          .rows("48epx")
          .background(fluentResources.getTheme().background())
          .add(navigationBar.buildPanel())        .xy(1,1)
          .add(headerAppBar)                      .xyw(2,1,2)
          .build();
    }


    private JComponent buildHeader() {
      // An invisible label that still keeps its size, because honorsVisibility is turned off for
      // it below.
      JLabel phantomLabel = factory.createLabel("phantom"); // Extends the center row to give a minimum height
      phantomLabel.setVisible(false);

      // Icon column at least 20epx, key and caption columns at least 128epx each, then a 48epx gap
      // before the header content column.
      return new FormBuilder()
          .columns("[20epx,pref], 4epx, [128epx,pref], 8epx, [128epx,p], 48epx, p")
          .rows("22epx, p:g, p, $lcg, p, 24epx")
          .background(new Color(0xF7, 0xF7, 0xF7))
          .add(instructionIconLabel).xywh(1,2, 1,3, "right, center")
          .add(instructionTextLabel).xywh(3,2,1, 2)
          .add(phantomLabel)       .xy     (3,3)
          .add(getKeyComponent())  .xy     (3,5)
          .add(keyCaptionField)    .xy     (5,5)
          .add(getHeaderContent()) .xywh(7,3, 1,3)
          .honorsVisibility(phantomLabel, false)
          .build();
    }


    /**
     * Returns the font to be used on the key component and caption.
     *
     * @return a font used on the key component and caption
     */
    protected final Font getKeyComponentFont() {
      return resources.getInitialPageKeyCaptionFont();
    }

    // Sub-component factory ************************************************************************************************************************


    /**
     * Creates and returns a non-editable instant search field whose prompt stays visible when focused.
     *
     * @return a search field with prompt
     */
    protected JGSearchField createSearchField() {
      // Instant mode plus setEditable(false) gives a field that shows its prompt but does not take
      // typed input.
      var searchField = factory.createSearchField(JGSearchField.SearchMode.INSTANT);
      searchField.setPromptVisibleWhenFocused(true);
      searchField.setFont(getKeyComponentFont());
      searchField.setEditable(false);
      return searchField;
    }

    /**
     * Creates and returns a read-only text field whose prompt stays visible when focused.
     *
     * @param initialText the text initially displayed, may be {@code null}
     * @return the read-only text field
     */
    protected JGTextField createReadOnlyTextField(String initialText) {
      var textField = factory.createReadOnlyTextField(initialText);
      textField.setPromptVisibleWhenFocused(true);
      textField.setFont(resources.getInitialPageKeyCaptionFont());
      return textField;
    }

    /**
     * Creates and configures a scroll pane that spans and scrolls this page.
     *
     * @param c the page content to be wrapped in a scroll pane
     *
     * @return the configured scroll pane that wraps the given pageContent
     */
    protected JScrollPane createScrollPane(JComponent c) {
      return factory.createStrippedScrollPane(c);
    }

  }


  /**
   * A builder for {@code InitialPage} instances.
   */
  final class Builder {

    final

    DefaultInitialPage target = new DefaultInitialPage();



    /**
     * Builds and returns the configured page.
     *
     * @return the configured page
     */
    public InitialPage build() { return target; }


    /**
     * Defines an icon to be displayed left of the initial text.
     *
     * @param icon the icon to be displayed
     */
    public Builder instructionIcon(Icon icon) {
      target.setInstructionIcon(icon);
      return this;
    }

    /**
     * Sets the instruction text.
     *
     * @param str the instruction text to display
     * @param args the optional format arguments
     *
     * @return This builder, for chaining.
     */
    public Builder instructionText(String str, Object... args) {
      target.setInstructionText(str, args);
      return this;
    }

    /**
     * Sets the key caption that is displayed next to the key component.
     *
     * @param str the key description to display
     * @param args the optional format arguments
     *
     * @return This builder, for chaining.
     */
    public Builder keyCaption(String str, Object... args) {
      target.setKeyCaption(str, args);
      return this;
    }



    /**
     * Defines the app bar to be displayed on the top bar on the right above the key component.
     *
     * @param value an app bar on the top bar's right
     */
    public Builder headerAppBar(IAppBar value) {
      target.setHeaderAppBar(value);
      return this;
    }


    /**
     * Defines a provider of the app bar to be displayed on the top bar on the right above the key component.
     *
     * @param value a supplier of an app bar on the top bar's right
     */
    public Builder headerAppBar(Supplier<IAppBar> value) {
      target.setHeaderAppBar(value);
      return this;
    }

    /**
     * Defines the content to be displayed on the header, to the right of the key component.
     *
     * @param value the header content
     */
    public Builder headerContent(JComponent value) {
      target.setHeaderContent(value);
      return this;
    }


    /**
     * Defines the non-scrollable content that will be displayed
     * below the header content.
     *
     * @param value the content
     */
    public Builder content(JComponent value) {
      target.setContent(value);
      return this;
    }

    /**
     * Defines the provider for the non-scrollable content that will be displayed
     * below the header content.
     *
     * @param value a supplier of the content
     */
    public Builder content(Supplier<JComponent> value) {
      target.setContent(value);
      return this;
    }


    public Builder initialFocusRequested(boolean value) {
      target.setInitialFocusRequested(value);
      return this;
    }

  }

}
