package com.jgoodies.dialogs.core.pane;

import com.jgoodies.common.bean.Bean;
import com.jgoodies.dialogs.core.style.StyleManager;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.UIManager;

/**
 * Describes how a {@link StyledPane} looks: the header's font and color,
 * an optional header area painted behind the header, the margins in dialog
 * units, and where the content starts and ends horizontally.
 * The pane lays out anew when a property changes.
 */
public abstract class AbstractStyledPaneVisualConfiguration extends Bean {

  /**
   * Where the content starts on the left.
   */
  public enum ContentAlignmentLeft {
    /** Indented to start with the main instruction text. */
    MAIN_INSTRUCTION,
    /** At the dialog margin, where the main instruction icon starts. */
    MAIN_ICON,
    /** At the pane's border, without margin. */
    BORDER
  }


  /**
   * Where the content ends on the right.
   */
  public enum ContentAlignmentRight {
    /** At the dialog margin. */
    DIALOG_MARGIN,
    /** At the pane's border, without margin. */
    BORDER
  }


  private Font headerFont;
  private Color headerForeground;
  private JComponent headerArea;
  /**
   * The margins are in dialog units; the pane converts them to pixels when it lays out.
   */
  private int marginHeaderTop = 9;
  private int marginHeaderBottom = 0;
  private int marginContentTop = 6;
  private int marginContentBottom = 9;
  private int marginDialogLeft = 9;
  private int marginDialogRight = 9;
  /**
   * Null lets the pane's layout type decide: MAIN_ICON for WIDE, else MAIN_INSTRUCTION.
   */
  private ContentAlignmentLeft contentAlignmentLeft;
  private ContentAlignmentRight contentAlignmentRight = ContentAlignmentRight.DIALOG_MARGIN;


  protected AbstractStyledPaneVisualConfiguration(String headerFontKey, String headerForegroundKey) {
    StyleManager.getStyle();
    headerFont = UIManager.getFont(headerFontKey);
    // Only the font falls back to the label font; the foreground may stay null.
    if (headerFont == null) {
      headerFont = UIManager.getFont("Label.font");
    }
    headerForeground = UIManager.getColor(headerForegroundKey);
  }


  // Accessors **************************************************************

  public Font getHeaderFont() {
    return headerFont;
  }

  public void setHeaderFont(Font newValue) {
    Font oldValue = headerFont;
    headerFont = newValue;
    // The pane listens to every property and lays out anew, so changes after building show at
    // once. Setting an equal value fires no change.
    firePropertyChange("headerFont", oldValue, newValue);
  }


  public Color getHeaderForeground() {
    return headerForeground;
  }

  public void setHeaderForeground(Color newValue) {
    Color oldValue = headerForeground;
    headerForeground = newValue;
    firePropertyChange("headerForeground", oldValue, newValue);
  }


  /**
   * @return the component painted behind the header, or {@code null}
   */
  public JComponent getHeaderArea() {
    return headerArea;
  }

  public void setHeaderArea(JComponent newValue) {
    JComponent oldValue = headerArea;
    headerArea = newValue;
    firePropertyChange("headerArea", oldValue, newValue);
  }


  public int getMarginHeaderTop() {
    return marginHeaderTop;
  }

  /**
   * Like the other margin setters, this takes dialog units, not pixels.
   */
  public void setMarginHeaderTop(int dialogUnits) {
    int oldValue = marginHeaderTop;
    marginHeaderTop = dialogUnits;
    firePropertyChange("marginHeaderTop", oldValue, dialogUnits);
  }


  public int getMarginHeaderBottom() {
    return marginHeaderBottom;
  }

  public void setMarginHeaderBottom(int dialogUnits) {
    int oldValue = marginHeaderBottom;
    marginHeaderBottom = dialogUnits;
    firePropertyChange("marginHeaderBottom", oldValue, dialogUnits);
  }


  public int getMarginContentTop() {
    return marginContentTop;
  }

  public void setMarginContentTop(int dialogUnits) {
    int oldValue = marginContentTop;
    marginContentTop = dialogUnits;
    firePropertyChange("marginContentTop", oldValue, dialogUnits);
  }


  public int getMarginContentBottom() {
    return marginContentBottom;
  }

  public void setMarginContentBottom(int dialogUnits) {
    int oldValue = marginContentBottom;
    marginContentBottom = dialogUnits;
    firePropertyChange("marginContentBottom", oldValue, dialogUnits);
  }


  public int getMarginDialogLeft() {
    return marginDialogLeft;
  }

  public void setMarginDialogLeft(int dialogUnits) {
    int oldValue = marginDialogLeft;
    marginDialogLeft = dialogUnits;
    firePropertyChange("marginDialogLeft", oldValue, dialogUnits);
  }


  public int getMarginDialogRight() {
    return marginDialogRight;
  }

  public void setMarginDialogRight(int dialogUnits) {
    int oldValue = marginDialogRight;
    marginDialogRight = dialogUnits;
    firePropertyChange("marginDialogRight", oldValue, dialogUnits);
  }


  /**
   * @return the left content alignment, {@code null} if the layout type decides
   */
  public ContentAlignmentLeft getContentAlignmentLeft() {
    return contentAlignmentLeft;
  }

  public void setContentAlignmentLeft(ContentAlignmentLeft newValue) {
    ContentAlignmentLeft oldValue = contentAlignmentLeft;
    contentAlignmentLeft = newValue;
    firePropertyChange("contentAlignmentLeft", oldValue, newValue);
  }


  public ContentAlignmentRight getContentAlignmentRight() {
    return contentAlignmentRight;
  }

  public void setContentAlignmentRight(ContentAlignmentRight newValue) {
    ContentAlignmentRight oldValue = contentAlignmentRight;
    contentAlignmentRight = newValue;
    firePropertyChange("contentAlignmentRight", oldValue, newValue);
  }

}
