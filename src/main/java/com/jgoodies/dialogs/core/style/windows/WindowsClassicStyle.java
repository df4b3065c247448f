/*
 * Supplies the classic Windows look for the dialog panes by writing fonts, colors and chevron
 * icons into a UIDefaults table. It sets white pane and header backgrounds, a light gray command
 * area with a separator, and a header font scaled up from the label font. The generic pane header
 * and the task pane main instruction share that font and a dark blue color, and the header area is
 * switched off.
 */
package com.jgoodies.dialogs.core.style.windows;

import com.jgoodies.dialogs.core.style.Style;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.IconUIResource;

/**
 * The dialog style of classic Windows: white panes with a gray command area,
 * a blue main instruction, and painted expansion chevrons.
 */
public class WindowsClassicStyle extends Style {

  /**
   * Wrapped as ColorUIResource so Swing can tell these defaults apart from colors that an
   * application sets on components itself.
   */
  protected static final ColorUIResource WHITE      = new ColorUIResource(Color.WHITE);
  protected static final ColorUIResource GRAY       = new ColorUIResource(160, 160, 160);
  protected static final ColorUIResource LIGHT_GRAY = new ColorUIResource(223, 223, 223);

  private static final ColorUIResource COMMAND_AREA_BACKGROUND = new ColorUIResource(240, 240, 240);
  private static final ColorUIResource HEADER_FOREGROUND = new ColorUIResource(0, 51, 153);


  @Override
  public String getID() {
    return "windows_classic";
  }


  @Override
  public String getName() {
    return "The Windows Classic Style.";
  }


  @Override
  public String getDescription() {
    return "A style for Windows with a gray command area.";
  }


  @Override
  protected void initComponentDefaults(UIDefaults table) {
    Font labelFont = table.getFont("Label.font");
    // Falls back to a plain 12-point dialog font when the table has no label font.
    if (labelFont == null) {
      labelFont = new Font(Font.DIALOG, Font.PLAIN, 12);
    }
    // Scales the label size by 1.3, so a 12-point label font gives a 15.6-point header font.
    FontUIResource headerFont = new FontUIResource(labelFont.deriveFont(labelFont.getSize2D() * 1.3f));

    // Alternating key and value pairs, the form putDefaults expects. PropertyPane takes whatever
    // panel background the table holds at install time.
    Object[] uiDefaults = {
        "AbstractStyledPane.header.font", headerFont,
        "AbstractStyledPane.header.foreground", HEADER_FOREGROUND,
        "TaskPane.mainInstruction.font", headerFont,
        "TaskPane.mainInstruction.foreground", HEADER_FOREGROUND,
        "CollapsedControl.icon", new IconUIResource(new ChevronIcon(false)),
        "ExpandedControl.icon", new IconUIResource(new ChevronIcon(true)),
        "PropertyPane.background", table.getColor("Panel.background"),
        "StyledPane.background", WHITE,
        "StyledPane.HeaderArea.enabled", Boolean.FALSE,
        "StyledPane.HeaderArea.background", WHITE,
        "StyledPane.HeaderArea.separator", GRAY,
        "StyledPane.CommandArea.type", "background",
        "StyledPane.CommandArea.background", COMMAND_AREA_BACKGROUND,
        "StyledPane.CommandArea.separator", LIGHT_GRAY,
    };
    table.putDefaults(uiDefaults);
  }


  /**
   * Reads an icon from this style's folder.
   *
   * @param path         the path relative to this class
   * @param description  the accessible description
   * @return the icon as UI resource
   */
  protected Object getIcon(String path, String description) {
    // getResource resolves path relative to the runtime class's package, so a subclass in another
    // package reads from its own folder.
    URL url = getClass().getResource(path);
    return new IconUIResource(new ImageIcon(url, description));
  }


  /**
   * A small chevron that points down when collapsed and up when expanded.
   */
  private static final class ChevronIcon implements Icon {

    private static final int SIZE = 13;

    private final boolean up;

    ChevronIcon(boolean up) {
      this.up = up;
    }

    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
      // Paints on a copy of the Graphics so the rendering hint and color do not leak to the
      // caller; dispose releases the copy.
      Graphics2D g2 = (Graphics2D) g.create();
      g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      // Reads the label foreground on each paint, so the chevron follows the current look and
      // feel.
      g2.setColor(UIManager.getColor("Label.foreground"));
      // The two lines meet at x + 6. When collapsed, the ends sit at y + 4 and the tip at y + 8,
      // so the chevron points down; when expanded, the values swap and it points up. All points
      // fit inside the 13-pixel square.
      int top = y + (up ? 8 : 4);
      int tip = y + (up ? 4 : 8);
      g2.drawLine(x + 2, top, x + 6, tip);
      g2.drawLine(x + 6, tip, x + 10, top);
      g2.dispose();
    }

    @Override
    public int getIconWidth() {
      return SIZE;
    }

    @Override
    public int getIconHeight() {
      return SIZE;
    }
  }

}
