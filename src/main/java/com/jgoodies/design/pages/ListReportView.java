package com.jgoodies.design.pages;

import com.jgoodies.common.bean.Bean;
import com.jgoodies.design.resources.DesignResources;
import com.jgoodies.design.resources.ListReportResources;
import com.jgoodies.fluent.FluentLayouts;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Forms;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * This pane features a header area spanning the whole width,
 * a content area below the header and an optional command bar below the content.
 * <dl>
 * <dt>Used pane architecture</dt>
 * <dd>Header above main content</dd>
 * <dt>Default values</dt>
 * <dd>Call the sections header, content and command bar</dd>
 * </dl>
 */
public final class ListReportView extends Bean {

  // The ids of the observable properties:
  public static final String PROPERTY_HEADER_CONTENT   = "headerContent";
  /**
   * Collapsing fires this event and rebuilds; a collapsed header gets a zero-height row and no
   * components.
   */
  public static final String PROPERTY_HEADER_COLLAPSED = "headerCollapsed";
  public static final String PROPERTY_CONTENT          = "content";
  public static final String PROPERTY_COMMAND_BAR      = "commandBar";

  private final        ListReportResources     resources;

  private       JPanel                         panel;
  private       JComponent                     headerContent;
  private       boolean                        headerCollapsed = false;
  private       Color                          headerBackground;
  private       JComponent                     content;
  private       JComponent                     commandBar;
  /**
   * Spec of the header row: at least 48epx, otherwise the preferred height. Only the builder can
   * change it, and the change takes effect on the next rebuild.
   */
  private       String                         headerRowSpec     = "[48epx,p]";



  /**
   * Instances of this class are created via a {@code Builder}.
   */
  private ListReportView() {
    // The constructor is private, so instances come only from the Builder.
    this.resources = DesignResources.getInstance();
  }


  // Property Accessors ************************************************************************************

  /**
   * Returns the optional header content.
   *
   * @return the optional header content
   */
  public JComponent getHeaderContent() { return headerContent; }


  /**
   * Sets the optional header content.
   *
   * @param headerContent the optional header content to set
   */
  public void setHeaderContent(JComponent headerContent) {

    JComponent oldHeaderContent = this.headerContent;
    this.headerContent = headerContent;
    firePropertyChange(PROPERTY_HEADER_CONTENT, oldHeaderContent, headerContent);
    // Each setter rebuilds the whole panel; rebuild does nothing until getPanel has created it.
    rebuild();
  }


  /**
   * Checks and returns whether the header is currently visible or is collapsed. The default value is {@code false} for expanded.
   *
   * @return {@code true} for a collapsed header, {@code false} for an expanded header
   */
  public boolean isHeaderCollapsed() { return headerCollapsed; }


  /**
   * Expands or collapses the header.
   *
   * @param collapsed the new header visibility state
   */
  public void setHeaderCollapsed(boolean collapsed) {
    boolean oldVisibility = this.headerCollapsed;
    this.headerCollapsed = collapsed;
    firePropertyChange(PROPERTY_HEADER_COLLAPSED, oldVisibility, collapsed);
    rebuild();
  }


  /**
   * Returns the header background color.
   * Unless customised, this is the background color of the design resources.
   *
   * @return the header background color to use
   */
  public Color getHeaderBackground() {
    // A null value, whether never set or reset, falls back to the resources' list report header
    // background.
    return headerBackground != null ? headerBackground : resources.getListReportHeaderBackground();
  }


  /**
   * Sets the optional header background color.
   *
   * @param background the header background color
   */
  public void setHeaderBackground(Color background) {
    this.headerBackground = background;
    rebuild();
  }


  /**
   * Returns the non-scrollable content, that will reside below the header.
   *
   * @return the non-scrollable content component
   */
  public JComponent getContent() { return content;}



  /**
   * Sets the non-scrollable content, that will reside below the header.
   *
   * @param newValue the non-scrollable content component
   */
  public void setContent(JComponent newValue) {
    JComponent oldValue = this.content;
    this.content = newValue;
    firePropertyChange(PROPERTY_CONTENT, oldValue, content);
    rebuild();
  }

  /**
   * Gets the command bar to be displayed below the content.
   *
   * @return the command bar for additional actions
   */
  public JComponent getCcommandBar() { return commandBar; }


  /**
   * Sets the command bar to be displayed below the content.
   *
   * @param commandBar to set
   */
  public void setCommandBar(JComponent commandBar) {
    JComponent oldCommandBar = this.commandBar;
    this.commandBar = commandBar;
    firePropertyChange(PROPERTY_COMMAND_BAR, oldCommandBar, commandBar);
    rebuild();
  }

  public JPanel getPanel() {
    // Created lazily on first request; all earlier setter calls were skipped by rebuild, so the
    // first build uses the latest state.
    if (panel == null) {
      this.panel = new JPanel(null);
      panel.setOpaque(false);
      rebuild();
    }

    return panel;
  }

  private void rebuild() {
    // Before getPanel runs there is nothing to rebuild; the state is kept and used later.
    if (panel == null)
      return;

    panel.removeAll();

    buildInto(panel);

    // Needed after removeAll and re-adding, otherwise the container keeps stale layout and paint.
    panel.revalidate();
    panel.repaint();
  }

  private void buildInto(JPanel container) {
    JPanel header = new JPanel(null);
    header.setBackground(getHeaderBackground());



    // Header content and background panel share cell 1,1; the header content is added first, so it
    // is painted above the background panel.
    new FormBuilder()
        .columns("fill:default:grow")
        .rows   ("%s, f:0:g, p", headerCollapsed ? "0" : headerRowSpec)
        .panel(container)
        .add(!headerCollapsed, headerContent).xy(1,1)
        .add(!headerCollapsed, header).xy(1,1, "fill, fill")
        .add(content).xy(1,2)
        .add(commandBar).xy(1,3);
  }



  // Builder **********************************************************************************************************

  /**
   * A builder for creating list report views.
   */
  public static final
  class Builder {

    private final ListReportView target;

    /**
     * Creates a new builder for a list report view.
     */
    public Builder() {
      this.target = new ListReportView();
    }


    /**
     * Defines the background color of the header.
     *
     * @param headerBackground the header background color or {@code null} for the default
     */
    public Builder headerBackground(Color headerBackground) {
      target.setHeaderBackground(headerBackground);
      return this;
    }


    /**
     * Defines the row specification of the header row.
     *
     * @param rowSpec the header row specification
     */
    public Builder headerRow(String rowSpec) {
      // Writes the field directly without a rebuild, so it takes effect only if set before
      // getPanel or before another setter rebuilds.
      target.headerRowSpec = rowSpec;
      return this;
    }

    // Controlling appearance *****************************************************************************************

    /**
     * Defines the component to be displayed by the header.
     *
     * @param headerContent the header content or {@code null}
     */
    public Builder headerContent(JComponent headerContent) {
      target.setHeaderContent(headerContent);
      return this;
    }

    /**
     * Defines the component to be displayed by the header; the component will be padded by the standard header padding.
     *
     * @param headerContent the header content
     */
    public Builder paddedHeaderContent(JComponent headerContent) {
      return headerContent(Forms.paddedGrow(headerContent, FluentLayouts.HEADER_PADDING));
    }


    /**
     * Defines the non-scrollable content that will be displayed.
     *
     * @param content – the content
     */
    public Builder content(JComponent content) {
      target.setContent(content);
      return this;
    }



    /**
     * Defines the non-scrollable content that will be displayed and will be padded by the standard content padding.
     *
     * @param content the non-scrollable content
     */
    public Builder paddedContent(JComponent content) {
      return content(Forms.paddedGrow(content, FluentLayouts.CONTENT_PADDING_DEFAULT));
    }


    /**
     * Defines the command bar to be displayed below the content.
     *
     * @param commandBar the command bar for doing actions related to the content
     */
    public Builder commandBar(JComponent commandBar) {
      target.setCommandBar(commandBar);
      return this;
    }


    /**
     * Builds and returns the configured view instance.
     *
     * @return the configured view instance for display
     */
    public ListReportView build() {
      return target;
    }


    /**
     * Builds and returns the view's panel.
     *
     * @return the view's panel
     */
    public JPanel getPanel() {
      // Returns the panel of the single target instance; repeated calls return the same panel.
      return build().getPanel();
    }
  }


}
