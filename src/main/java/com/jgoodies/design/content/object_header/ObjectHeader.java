package com.jgoodies.design.content.object_header;

import com.jgoodies.common.base.Strings;
import com.jgoodies.common.jsdl.internal.CommonFormats;
import com.jgoodies.design.basics.internal.DesignFormats;
import com.jgoodies.design.content.facets.FacetBar;
import com.jgoodies.design.content.facets.FacetBarView;

import java.awt.Color;

import javax.swing.JComponent;

/**
 * Describes the header of an object: an optional overline, e.g. breadcrumbs,
 * the title that identifies the object, a subtitle, e.g. the object type,
 * and optional header content that can be collapsed.<br>
 *
 * Use {@link Builder} to build instances; they can be shown by an
 * {@link ObjectHeaderView} or copied into an object page.
 */
public interface ObjectHeader {

  /**
   * Describes the size of the header texts.
   */
  enum HeaderStyle {
    SMALL,
    MEDIUM,
    REGULAR,
    PROMINENT
  }


  /**
   * The default implementation starts at SMALL.
   */
  HeaderStyle getHeaderStyle();

  void setHeaderStyle(HeaderStyle style);

  String getOverline();

  void setOverline(String text);

  /**
   * Sets the overline formatted with the given arguments.
   */
  default void setOverline(String format, Object... args) {
    // This and the other defaults delegate to the one-argument setters, so an implementation only
    // needs to store plain text.
    setOverline(Strings.get(format, args));
  }

  /**
   * Sets the overline to the path nodes joined by slashes, e.g. "Home / Orders / 4711".
   */
  default void setBreadcrumbs(Object... pathNodes) {
    setOverline(DesignFormats.concatWith(" / ", pathNodes));
  }

  String getTitle();

  void setTitle(String text);

  /**
   * Sets the title formatted with the given arguments.
   */
  default void setTitle(String format, Object... args) {
    setTitle(Strings.get(format, args));
  }

  /**
   * Sets the title to the items joined by middle dots, e.g. "Smith \u00B7 278 338";
   * null and empty items are left out.
   */
  default void setTitleItems(Object... items) {
    // This uses CommonFormats.dotted, while the Builder's snippet methods use
    // DesignFormats.concatWithDots.
    setTitle(CommonFormats.dotted(items));
  }

  String getSubtitle();

  void setSubtitle(String text);

  /**
   * Sets the subtitle formatted with the given arguments.
   */
  default void setSubtitle(String format, Object... args) {
    setSubtitle(Strings.get(format, args));
  }

  /**
   * Sets the subtitle to the items joined by middle dots; null and empty items are left out.
   */
  default void setSubtitleItems(Object... items) {
    setSubtitle(CommonFormats.dotted(items));
  }

  /**
   * @return the content below title and subtitle, or {@code null}
   */
  JComponent getHeaderContent();

  boolean isHeaderCollapsed();

  void setHeaderCollapsed(boolean collapsed);

  /**
   * @return the header's background, or {@code null} to use the
   *     background of the surrounding container
   */
  default Color getHeaderBackground() {
    // Implementations that want their own background override this. DefaultObjectHeader does not.
    return null;
  }


  // Default Implementation *************************************************

  /**
   * Holds the header data that the {@link Builder} sets.
   */
  final class DefaultObjectHeader implements ObjectHeader {

    /**
     * The other fields stay null, or false, until set. The header content is null unless the
     * Builder sets it.
     */
    private HeaderStyle headerStyle = HeaderStyle.SMALL;
    private String overline;
    private String title;
    private String subtitle;
    private JComponent headerContent;
    private boolean headerCollapsed;

    @Override
    public HeaderStyle getHeaderStyle() {
      return headerStyle;
    }

    @Override
    public void setHeaderStyle(HeaderStyle style) {
      headerStyle = style;
    }

    @Override
    public String getOverline() {
      return overline;
    }

    @Override
    public void setOverline(String text) {
      overline = text;
    }

    @Override
    public String getTitle() {
      return title;
    }

    @Override
    public void setTitle(String text) {
      title = text;
    }

    @Override
    public String getSubtitle() {
      return subtitle;
    }

    @Override
    public void setSubtitle(String text) {
      subtitle = text;
    }

    @Override
    public JComponent getHeaderContent() {
      return headerContent;
    }

    /**
     * This setter exists only here, not in the interface; the Builder needs it to install a
     * FacetBarView.
     */
    public void setHeaderContent(JComponent content) {
      headerContent = content;
    }

    @Override
    public boolean isHeaderCollapsed() {
      return headerCollapsed;
    }

    @Override
    public void setHeaderCollapsed(boolean collapsed) {
      headerCollapsed = collapsed;
    }

  }


  // Builder ****************************************************************

  /**
   * Builds an {@code ObjectHeader}; build returns the same instance on every call.
   */
  final class Builder {

    /**
     * Each Builder owns one header, so calls made after build still change the header that was
     * returned.
     */
    private final DefaultObjectHeader target = new DefaultObjectHeader();

    public Builder title(String format, Object... args) {
      // This goes through the interface default, which formats the text and then calls
      // setTitle(String).
      target.setTitle(format, args);
      return this;
    }

    /**
     * Sets the title to the snippets joined by dots, e.g. "Smith • 278 338".
     */
    public Builder titleSnippets(Object... snippets) {
      target.setTitle(DesignFormats.concatWithDots(snippets));
      return this;
    }

    public Builder subtitle(String format, Object... args) {
      target.setSubtitle(format, args);
      return this;
    }

    /**
     * Sets the subtitle to the snippets joined by dots.
     */
    public Builder subtitleSnippets(Object... snippets) {
      target.setSubtitle(DesignFormats.concatWithDots(snippets));
      return this;
    }

    public Builder headerContent(FacetBar facetBar) {
      // Each call wraps the bar in a new FacetBarView and replaces any earlier header content.
      target.setHeaderContent(new FacetBarView(facetBar));
      return this;
    }

    /**
     * Begins a facet bar that becomes the header content when it ends.
     */
    public FacetBar.Adder<Builder> beginHeaderContent() {
      // headerContent is passed as the callback, so the finished facet bar is wrapped exactly as
      // in a direct headerContent call.
      return new FacetBar.Adder<>(this::headerContent);
    }

    public ObjectHeader build() {
      // This returns the target itself, not a copy.
      return target;
    }

  }

}
