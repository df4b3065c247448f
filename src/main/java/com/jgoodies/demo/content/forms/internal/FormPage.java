package com.jgoodies.demo.content.forms.internal;

import com.jgoodies.common.base.Strings;
import com.jgoodies.common.display.Displayable;
import com.jgoodies.common.swing.MnemonicUtils;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGTextArea;
import com.jgoodies.components.internal.JGTextComponent;
import com.jgoodies.demo.Sample;
import com.jgoodies.design.basics.TitleTags;
import com.jgoodies.design.content.form.Block;
import com.jgoodies.design.content.form.Choice;
import com.jgoodies.design.content.form.Form;
import com.jgoodies.design.content.form.Item;
import com.jgoodies.design.content.form.RadioChoice;
import com.jgoodies.design.content.form.Size;
import com.jgoodies.design.content.form.rendering.BlockLayout;
import com.jgoodies.design.content.form.rendering.BlockLayout.LabelPosition;
import com.jgoodies.design.content.form.rendering.BlockRenderer;
import com.jgoodies.design.content.form.rendering.DefaultBlockRenderer;
import com.jgoodies.design.content.form.rendering.FormPanel;
import com.jgoodies.design.content.form.rendering.LabelProvider.MarkerStyle;
import com.jgoodies.fluent.resources.WindowsThemes;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.showcase.gui.pages.SamplePage;

import java.awt.event.ItemEvent;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JScrollPane;

/**
 * Superclass for form pages that render one of our {@link Form} samples.
 * Provides a set of global options to vary how the form is rendered.
 *
 * @see Form
 */
public abstract class FormPage extends SamplePage {

  // Available Layouts **********************************************************

  public enum LayoutStyle implements Displayable {
    /**
     * RESPONSIVE has no size. renderForm never passes it to setFixedSize, so the panel chooses its
     * size from the breakpoints.
     */
    RESPONSIVE(null, "Responsive"),
    SMALL(Size.S, "Small (S)"),
    MEDIUM(Size.M, "Medium (M)"),
    LARGE(Size.L, "Large (L)"),
    EXTRA_LARGE(Size.XL, "Extra Large (XL)"),
    ;

    private final Size       size;
    private final String displayString;

    LayoutStyle(Size size, String displayString) {
      this.size = size;
      this.displayString = displayString;
    }

    public Size getSize() {
      return size;
    }

    @Override
    public String getDisplayString() {
      return displayString;
    }

  }
  
  public enum LabelAlignment implements Displayable {
    LEFT("Left"),
    RIGHT("Right");

    private final String displayString;

    LabelAlignment(String displayString) {
      this.displayString = displayString;
    }

    @Override
    public String getDisplayString() {
      return displayString;
    }
  }
    

  // Instance Fields ************************************************************

  protected final JGComponentFactory factory;

  private JScrollPane scrollPane;

  protected Choice<LayoutStyle> layoutChoice;

  protected Choice<LabelAlignment> labelAlignmentChoice; // CHECKSTYLE IGNORE VisibilityModifier
  
  protected Choice<BlockLayout.LabelPosition> labelPositionChoice; // CHECKSTYLE IGNORE VisibilityModifier

  protected Choice<MarkerStyle> markerChoice;
  
  protected JCheckBox ensureColonBox; // CHECKSTYLE IGNORE VisibilityModifier
  
  protected JCheckBox hideGroupTitleBox; // CHECKSTYLE IGNORE VisibilityModifier

  // Abstract Methods and Documentation *****************************************
    
  /**
   * Creates, configures and answers the Form to render, represent and edit.
   * 
   * @return the form object
   */
  protected abstract Form createForm();
  
  // Instance Creation **********************************************************

  /**
   * Constructs a FormPage.
   * 
   * @param factory component factory used to create UI components
   */
  protected FormPage(JGComponentFactory factory) {
    // The order matters: initComponents creates the choices that initEventHandling listens to and
    // buildContent places. initEventHandling already renders the form, so createForm runs during
    // this constructor, before subclass fields are assigned, and must not rely on them.
    this.factory = factory;
    initComponents();
    initEventHandling();
    setContent(buildContent());
  }

  @Override
  public void setSample(Sample sample) {
    // Builds a separate form only to compare titles, and the sample must not be null. When the
    // form hides its title or has a different title, the display string is not changed here.
    super.setSample(sample);
    
    // If the form wants to render with a different title, lets find out. 
    Form form = createForm();
    if (form != null && !form.isTagged(TitleTags.HIDE_TITLE)) {
      if (sample.getName().equals(form.getTitle())) {
        // The form title equals the sample name; append " Form" to the page's display string.
        setDisplayString(sample.getName() + " Form");
      }
    }
  }
  
  
  protected void initComponents() {
    // Created without a view; renderForm installs the form panel as the viewport view.
    scrollPane = factory.createStrippedScrollPane(null);
    // Both the scroll pane and its viewport are made non-opaque so the page background shows
    // behind the form.
    scrollPane.setOpaque(false);
    scrollPane.getViewport().setOpaque(false);
    
    layoutChoice = RadioChoice.of(factory, "Layout", validLayouts());
    // The title names M, L and XL because the S renderer always puts labels above and ignores this
    // choice.
    labelAlignmentChoice = RadioChoice.of(factory, "Label alignment M, L, XL", LabelAlignment.values());
    labelPositionChoice = RadioChoice.of(factory, "Label position", validLabelPositions());
    labelPositionChoice.setSelectedItem(BlockLayout.LabelPosition.LEFT_ALIGNED_ON_LEFT);
    markerChoice = RadioChoice.of(factory, "Mandatory marker", MarkerStyle.values());
    ensureColonBox = factory.createCheckBox("Label has colon");
    // Colons are on by default.
    ensureColonBox.setSelected(true);
    hideGroupTitleBox = factory.createCheckBox("Hide group title");
  }

  /**
   * Answers custom breakpoints to use in responsive layout mode.
   * Use {@code null} for defaults. This is the default implementation.
   * 
   * @return custom breakpoints, or {@code null}
   */
  protected FormPanel.Breakpoints customBreakpoints() {
    // A null result keeps the FormPanel's own breakpoints, because renderForm only sets non-null
    // ones.
    return null;
  }

  /**
   * Returns an array of layout styles that are valid for this specific form or form page.
   * This default implementation returns all elements.
   * 
   * @return a subset of the globally available layout styles or all styles
   */
  protected LayoutStyle[] validLayouts() {
    return LayoutStyle.values();
  }

  
  /**
   * Returns an array of label positions that are valid for this specific form or form page.
   * This default implementation returns all elements.
   * 
   * @return array of valid label positions
   */
  protected BlockLayout.LabelPosition[] validLabelPositions() {
    return BlockLayout.LabelPosition.values();
  }
  

  // Building *******************************************************************

  private void initEventHandling() {
    // Every option change rebuilds the whole form panel, so createForm runs again on each change.
    layoutChoice.addItemListener(this::onItemChanged);
    labelAlignmentChoice.addItemListener(this::onItemChanged);
    labelPositionChoice.addItemListener(this::onItemChanged);
    markerChoice.addItemListener(this::onItemChanged);
    ensureColonBox.addItemListener(this::onItemChanged);
    hideGroupTitleBox.addItemListener(this::onItemChanged);
    // Renders once up front so the scroll pane has content before any option changes.
    renderForm();
  }

  private void onItemChanged(ItemEvent evt) {
    renderForm();
  }

  /**
   * Answers the page content that consists of a form on the left side and a block with
   * options to change the way the form is rendered on the right side. 
   */
  private JComponent buildContent() {
    // The form column grows and fills, while the options column keeps its preferred width. A row
    // minimum of 0 lets the row shrink below its content height, so the scroll pane takes any
    // overflow.
    return new FormBuilder()
        .columns("fill:default:grow, pref")
        .rows("fill:0:grow")
        .add(buildFormContent()).xy(1, 1)
        .add(buildOptionsPanel()).xy(2, 1)
        .build();
  }


  /**
   * Builds and answers the form content. By default this is the scroll pane
   * that displays the rendered form.
   * 
   * @return the form content panel
   */
  protected JComponent buildFormContent() {
    return scrollPane;
  }
  
  
  /**
   * The panel on the right with a set of options to vary the way the left-hand form is rendered.
   */
  private JComponent buildOptionsPanel() {
    // Rendered only once. The block holds the same choice components that renderForm reads, so
    // later selections take effect without rebuilding this panel.
    return createOptionsRenderer().render(buildOptions());
  }

  
  /**
   * Builds the option block with a list of options that you can use to vary 
   * the look and feel of the form. 
   * 
   * @return the form options block
   */
  protected Block buildOptions() { 
    return new Block.Builder()
        .beginGroup()
          .title("Options")
          .item(layoutChoice)
          .item(labelAlignmentChoice)
          .item(ensureColonBox)
          .item(markerChoice)
          .item(hideGroupTitleBox)
        .endGroup()
      .build();
  }

  /**
   * Only the second column has a width (112dlu). Option labels sit above their components on the
   * light theme background.
   */
  private static BlockRenderer createOptionsRenderer() {
    return new DefaultBlockRenderer.Builder()
        .columns("0", "112dlu", "0", "0", "0")
        .padding("10dlu, 14dlu, 0, 14dlu")
        .background(WindowsThemes.light().background())
        .labelPosition(BlockLayout.LabelPosition.LEFT_ALIGNED_ABOVE)
        .build();
  }
  

  // Building the Form **********************************************************
  
  /**
   * Renders the form.
   */
  protected void renderForm() {
    // Each render builds a new panel from a new form, and setViewportView replaces the previous
    // panel.
    FormPanel panel = new FormPanel(createForm());
    if (customBreakpoints() != null) {
      panel.setBreakpoints(customBreakpoints());
    }
    LayoutStyle layout = layoutChoice.getSelectedItem();
    if (layout != LayoutStyle.RESPONSIVE) {
      panel.setFixedSize(layout.size);
    }
    // The renderers are rebuilt on each render so they pick up the current marker, colon and group
    // title options.
    panel.setBlockRenderer_S(createRendererS());
    panel.setBlockRenderer_M_L_XL(createRendererM_L_XL());
    panel.setPadding("10dlu, 14dlu, 10dlu, 14dlu");
    scrollPane.setViewportView(panel);
    // The view can change while the page is already showing, so layout and paint are requested
    // explicitly.
    scrollPane.revalidate();
    scrollPane.repaint();
  }
  
  /**
   * Creates and configures a renderer builder for the size S,
   * as defined by this (top-level) form page object.
   * Places labels left-aligned above, and applies the selected
   * required marker, colon option and group title option.
   *
   * @return the configured renderer builder
   */
  protected DefaultBlockRenderer.Builder createRendererBuilderS() {
    // Size S always places labels above, whatever the label alignment choice says.
    return createRendererBuilder()
        .labelPosition(LabelPosition.LEFT_ALIGNED_ABOVE)
        .requiredMarker(markerChoice.getSelectedItem())
        .labelsUseColon(ensureColonBox.isSelected())
        .hideGroupTitle(hideGroupTitleBox.isSelected());
  }
  
  /**
   * Creates and configures a renderer for the size S (mobile).
   * 
   * @return the configured renderer for the size S 
   */
  protected final DefaultBlockRenderer createRendererS() {
    // Final: subclasses adjust S rendering by overriding createRendererBuilderS.
    return createRendererBuilderS().build();
  }
  
  /**
   * Creates and configures a renderer builder for the sizes M, L, XL,
   * as defined by this (top-level) form page object.
   * Uses the label position from {@link #labelPositionM_L_XL()}, and applies
   * the selected required marker, colon option and group title option.
   *
   * @return the configured renderer builder
   */
  protected final DefaultBlockRenderer.Builder createRendererBuilderM_L_XL() {
    // Subclasses change the label position here only by overriding labelPositionM_L_XL.
    return createRendererBuilder()
        .labelPosition(labelPositionM_L_XL())
        .requiredMarker(markerChoice.getSelectedItem())
        .labelsUseColon(ensureColonBox.isSelected())
        .hideGroupTitle(hideGroupTitleBox.isSelected());
  }

  /**
   * Creates and configures a renderer for the size M, L, XL
   * 
   * @return the configured renderer for the size M, L, XL
   */
  protected final DefaultBlockRenderer createRendererM_L_XL() {
    return createRendererBuilderM_L_XL().build();
  }
  
  

  /**
   * Maps the label alignment choice select by the user to the label position.
   * <ul>
   * <li>{@code LEFT}: labels are left-aligned on the left</li>
   * <li>otherwise: labels are right-aligned on the left</li>
   * </ul>
   * @return the label position based on the alignment select by user
   */
  protected LabelPosition labelPositionM_L_XL() {
    // Any selection other than LEFT, including none, yields RIGHT_ALIGNED_ON_LEFT.
    return labelAlignmentChoice.getSelectedItem() == LabelAlignment.LEFT ? LabelPosition.LEFT_ALIGNED_ON_LEFT : LabelPosition.RIGHT_ALIGNED_ON_LEFT;
  }

  /** 
   * Creates, partially configures and answers a renderer builder to use
   * for building instances of {@link BlockRenderer}.
   * Sets the column specs to [60dlu,pref] and 4 times 50dlu.
   * 
   * @return a partially configured renderer builder for block renderers
   */
  protected DefaultBlockRenderer.Builder createRendererBuilder() {
    // The first column is at least 60dlu and grows wider when its content prefers more; four 50dlu
    // columns follow.
    return new DefaultBlockRenderer.Builder()
        .columns("[60dlu,pref]", "50dlu", "50dlu", "50dlu", "50dlu");
  }
  
  
  // Helper Code ****************************************************************
  
  /**
   * Moves the label content of an item into the text component prompt.
   * If the contents component is not a text component, the call is ignored.
   * 
   * @param item the item whose label becomes the prompt
   */
  protected void setPromptFromLabel(Item item) {
    JComponent c = item.getContentComponent();
    // Only text components with a non-blank label get a prompt; otherwise nothing changes. The
    // prompt gets the label's plain text, without the mnemonic marker.
    if (c instanceof JGTextComponent && Strings.isNotBlank(item.getLabel())) {
      ((JGTextComponent) c).setPrompt(MnemonicUtils.plainText(item.getLabel()));
      if (c instanceof JGTextArea) {
        // Clear the initial content of text areas.
        ((JGTextArea) c).setText(null);
      }
    }
  }

}
