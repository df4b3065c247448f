/*
 * Shows Java sources in a separate window, with one pivot tab per source. The Builder owns a fresh
 * view whose PivotModel gains a pivot for each addSource call. showInFrame then builds a PivotBar
 * and a PivotFrame on that same model. The static initializer installs the jsyntaxpane kit, which
 * the editor panes need for their "text/java" content type.
 */
package com.jgoodies.showcase.gui.shared;

import com.jgoodies.app.gui.basics.icon.windows.WindowsIcon;
import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.fluent.pivots.Pivot;
import com.jgoodies.fluent.pivots.PivotBar;
import com.jgoodies.fluent.pivots.PivotFrame;
import com.jgoodies.fluent.pivots.PivotModel;
import com.jgoodies.framework.util.ScreenUtils;
import com.jgoodies.layout.builder.FormBuilder;

import java.awt.Color;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.EventObject;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;

import jsyntaxpane.DefaultSyntaxKit;

/**
 * Displays Java source code in tabs each in a Pivot.<p>
 * 
 * Uses the jsyntaxpane Swing Syntax Kit
 * to provide Java syntax highlighting.
 * 
 * Also insures that the system scaling is correctly applied.
 * 
 * @see DefaultSyntaxKit
 * 
 */
public final class SourceCodeView
{
  

  // Instance Creation ****************************************************

  /**
   * Use the Builder instead.
   */
  private SourceCodeView() {
    // Instance creation hidden in Builder.
  }

  

  // Instance Fields ******************************************************

  private final PivotModel pivotModel = new PivotModel();

  public static final class Builder {
    
    private final SourceCodeView target = new SourceCodeView();

    public Builder addSource(String name, String source) {
      target.pivotModel.addPivot(new Pivot.Builder()
          .text(name)
          .scrolledContent(buildSourcePane(source))
          .build());
      return this;
    }


    /**
     * The title is a format string filled from args, so "Source of %s" with "Buttons" gives
     * "Source of Buttons".
     */
    public void showInFrame(EventObject evt, String title, Object...args) {
      JFrame frame = new JFrame(String.format(title, args));
      frame.setIconImages(createFrameIcons());
      frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
      frame.setContentPane(buildContent());
      frame.setSize(ScreenScaling.physicalDimension(640, 950));
      ScreenUtils.locateAt(frame, ScreenUtils.ScreenLocation.NORTH_EAST);
      frame.setVisible(true);
    }

    private static List<Image> createFrameIcons()
    {
      // Renders the code icon at six sizes into ARGB images so the window system can pick the best
      // fit for each place it shows the frame icon.
      return IntStream.of(16, 24, 32, 64, 128, 256)
        .mapToObj((size) -> WindowsIcon.CODE.toIcon(size, Color.BLACK))
        .map((icon) -> {
          BufferedImage image = new BufferedImage(
              icon.getIconWidth(), 
              icon.getIconHeight(), 
              BufferedImage.TYPE_INT_ARGB);
          icon.paintIcon(null, image.getGraphics(), 0, 0);
          return image;
        })
        .collect(Collectors.toList());
    }

    private JComponent buildContent() {
      return new FormBuilder()
          .columns("fill:pref:grow")
          .rows("p, f:0:g")
          .add(new PivotBar(target.pivotModel)).xy(1, 1)
          .add(new PivotFrame(target.pivotModel)).xy(1, 2)
          .build();
    }

    private static JComponent buildSourcePane(String source) {
      JEditorPane editorPane = new JEditorPane();
      editorPane.setContentType("text/java");
      // Scales the default font to the screen, as the frame size is scaled too.
      editorPane.setFont(ScreenScaling.toPhysical(editorPane.getFont()));
      editorPane.setText(source);
      // Puts the caret at the start so the scroll pane shows the top of the source.
      editorPane.setCaretPosition(0);
      return editorPane;
    }
    
  }
  
  
  static {
    // Runs once when the class loads, before any Builder can create a pane, so "text/java"
    // resolves to the Java syntax kit.
    DefaultSyntaxKit.initKit();
  }
  
}
