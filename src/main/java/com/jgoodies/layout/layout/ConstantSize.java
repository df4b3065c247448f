package com.jgoodies.layout.layout;

import com.jgoodies.common.swing.ScreenScaling;

import java.awt.Component;
import java.awt.Container;
import java.util.List;
import java.util.Locale;
import java.util.function.ToIntFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A size with a fixed value in a unit: pixels (px), effective pixels (epx,
 * scaled with the screen), points (pt), inches (in), millimeters (mm),
 * centimeters (cm), or dialog units (dlu, dluX, dluY) that follow the
 * container's font.
 */
public final class ConstantSize implements Size {

  enum Unit {
    PIXEL("px"), EFFECTIVE_PIXEL("epx"), POINT("pt"), INCH("in"), MILLIMETER("mm"),
    CENTIMETER("cm"), DIALOG_UNITS_X("dluX"), DIALOG_UNITS_Y("dluY");

    final String abbreviation;

    Unit(String abbreviation) {
      this.abbreviation = abbreviation;
    }
  }

  /**
   * An unsigned decimal such as "7", "1.5", "7." or ".5", with an optional unit. The match runs on
   * lower-cased text, so "dluX" is matched as "dlux". Negative sizes don't match.
   */
  private static final Pattern PATTERN =
      Pattern.compile("(\\d+(?:\\.\\d*)?|\\.\\d+)\\s*(px|epx|pt|in|mm|cm|dlu|dlux|dluy)?");

  private final double value;
  private final Unit   unit;


  ConstantSize(double value, Unit unit) {
    this.value = value;
    this.unit = unit;
  }


  /**
   * Decodes a constant such as "7dlu", "12epx", "1.5cm" or "0".
   * A bare number is in pixels; "dlu" is horizontal in columns, vertical in rows.
   *
   * @throws IllegalArgumentException if the text is no constant size
   */
  public static ConstantSize decode(String encoded, boolean horizontal) {
    Matcher m = PATTERN.matcher(encoded.trim().toLowerCase(Locale.ENGLISH));
    if (!m.matches()) {
      throw new IllegalArgumentException("Invalid size \"" + encoded + "\".");
    }
    double value = Double.parseDouble(m.group(1));
    // A bare number is in pixels.
    String unit = m.group(2) == null ? "px" : m.group(2);
    switch (unit) {
      case "epx": return new ConstantSize(value, Unit.EFFECTIVE_PIXEL);
      case "pt":  return new ConstantSize(value, Unit.POINT);
      case "in":  return new ConstantSize(value, Unit.INCH);
      case "mm":  return new ConstantSize(value, Unit.MILLIMETER);
      case "cm":  return new ConstantSize(value, Unit.CENTIMETER);
      case "dlux": return new ConstantSize(value, Unit.DIALOG_UNITS_X);
      case "dluy": return new ConstantSize(value, Unit.DIALOG_UNITS_Y);
      // Plain "dlu" takes its axis from the caller.
      case "dlu": return new ConstantSize(value, horizontal ? Unit.DIALOG_UNITS_X : Unit.DIALOG_UNITS_Y);
      default:    return new ConstantSize(value, Unit.PIXEL);
    }
  }


  public double getValue() {
    return value;
  }


  /**
   * Converts this size to pixels; dialog units use the component's font.
   */
  public int getPixelSize(Component component) {
    // 96 is the logical resolution, scaled to physical pixels. At scale 1: 12pt = 12 * 96 / 72 =
    // 16 px, 1in = 96 px, 25.4mm = 96 px.
    double ppi = ScreenScaling.toPhysical(96f);
    switch (unit) {
      case EFFECTIVE_PIXEL: return Math.round(ScreenScaling.toPhysical((float) value));
      case POINT:           return (int) Math.round(value * ppi / 72);
      case INCH:            return (int) Math.round(value * ppi);
      case MILLIMETER:      return (int) Math.round(value * ppi / 25.4);
      case CENTIMETER:      return (int) Math.round(value * ppi / 2.54);
      // A horizontal dialog unit is a quarter of the base unit. If baseUnitX is 8, 7dlu = 14 px.
      case DIALOG_UNITS_X:  return (int) Math.round(value * Sizes.baseUnitX(component) / 4);
      // A vertical dialog unit is an eighth of the base unit. If baseUnitY is 16, 7dlu = 14 px.
      case DIALOG_UNITS_Y:  return (int) Math.round(value * Sizes.baseUnitY(component) / 8);
      default:              return (int) Math.round(value);
    }
  }


  @Override
  public int maximumSize(Container container, List<Component> components,
      ToIntFunction<Component> minMeasure, ToIntFunction<Component> prefMeasure,
      ToIntFunction<Component> defaultMeasure) {
    // Constant sizes ignore the components and measure against the container.
    return getPixelSize(container);
  }


  @Override
  public boolean compressible() {
    return false;
  }


  @Override
  public String encode() {
    // Whole values print without a fraction, so 7.0 dluX encodes as "7dlu".
    String number = value == Math.rint(value) ? Long.toString((long) value) : Double.toString(value);
    // Both dialog unit axes encode as "dlu"; decode gets the axis back from the spec's
    // orientation.
    boolean dlu = unit == Unit.DIALOG_UNITS_X || unit == Unit.DIALOG_UNITS_Y;
    return number + (dlu ? "dlu" : unit.abbreviation);
  }


  @Override
  public String toString() {
    return encode();
  }

}
