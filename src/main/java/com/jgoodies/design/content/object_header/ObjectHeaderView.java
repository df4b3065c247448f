/*
 * Shows an ObjectHeader in a one-column panel whose children are rebuilt from scratch each time a
 * header is set. setHeader stores the header and calls rebuild, which clears the panel and lays
 * out the overline, title, subtitle and optional content. It then revalidates and repaints so the
 * new rows appear.
 */
package com.jgoodies.design.content.object_header;

import com.jgoodies.common.base.Strings;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.design.content.object_header.ObjectHeader.HeaderStyle;
import com.jgoodies.design.resources.DesignResources;
import com.jgoodies.design.resources.ObjectHeaderResources;
import com.jgoodies.layout.builder.FormBuilder;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Displays an {@link ObjectHeader}: the upper-cased overline, title, subtitle,
 * and the header content unless the header is collapsed.
 * Overline and subtitle take no space if blank.
 */
public final class ObjectHeaderView extends JPanel {

  private final ObjectHeaderResources resources = DesignResources.getInstance();
  private final JGComponentFactory factory = JGComponentFactory.getCurrent();

  private ObjectHeader header;


  /**
   * @param header the header to show, or {@code null} for an empty view
   */
  public ObjectHeaderView(ObjectHeader header) {
    // Transparent by default; rebuild makes it opaque only when the header supplies a background.
    setOpaque(false);
    setHeader(header);
  }


  public ObjectHeader getHeader() {
    return header;
  }

  /**
   * Shows the given header; rebuilds this view's content.
   */
  public void setHeader(ObjectHeader newHeader) {
    header = newHeader;
    rebuild();
    revalidate();
    repaint();
  }

  // Building ***************************************************************

  private void rebuild() {
    // Clearing first lets setHeader be called repeatedly without old rows piling up.
    removeAll();
    if (header == null) {
      return;
    }
    Color background = header.getHeaderBackground();
    if (background != null) {
      setBackground(background);
    }
    // Opacity follows the background, so a header without one lets the parent show through.
    setOpaque(background != null);

    HeaderStyle style = header.getHeaderStyle();
    String overline = header.getOverline();
    boolean hasOverline = Strings.isNotBlank(overline);
    boolean hasSubtitle = Strings.isNotBlank(header.getSubtitle());
    JComponent content = header.getHeaderContent();
    // A collapsed header hides its content even when content is set.
    boolean hasContent = content != null && !header.isHeaderCollapsed();

    // Row four is a 12epx gap only when content follows, else zero. A pref row whose add flag is
    // false gets no component and so no height. Upper-casing runs only for a non-blank overline,
    // so a null overline is never dereferenced.
    new FormBuilder()
        .columns("left:pref:grow")
        .rows("p, p, p, %s, p", hasContent ? "12epx" : "0")
        .panel(this)
        .add(hasOverline, createField(hasOverline ? overline.toUpperCase() : null,
            resources.getObjectHeaderOverlineFont(style))).xy(1, 1)
        .add(createField(header.getTitle(), resources.getObjectHeaderTitleFont(style))).xy(1, 2)
        .add(hasSubtitle, createField(header.getSubtitle(),
            resources.getObjectHeaderSubtitleFont(style))).xy(1, 3)
        .add(hasContent, content).xy(1, 5)
        .build();
  }

  /**
   * A null font keeps the font that the factory's read-only field already has.
   */
  private JComponent createField(String text, Font font) {
    JComponent field = factory.createReadOnlyTextField(text);
    if (font != null) {
      field.setFont(font);
    }
    return field;
  }

}
