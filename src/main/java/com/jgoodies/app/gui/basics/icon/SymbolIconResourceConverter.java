package com.jgoodies.app.gui.basics.icon;

import com.jgoodies.app.gui.basics.icon.windows.WindowsIcon;
import com.jgoodies.application.ResourceConverter;
import com.jgoodies.application.ResourceConverters;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.application.internal.Exceptions.ResourceConversionException;

import java.awt.Color;
import java.util.Locale;

import javax.swing.Icon;

/**
 * Converts symbol icon descriptions of the form
 * {@code <family>:<name>[:<size>[:<color>]]} to Icons, for example
 * "windows:chevron-down-med" or "windows:add:24:#000000". The family "windows"
 * stands for the {@link WindowsIcon}s; the name is the icon's name
 * as in {@link WindowsIcon#getName()}; the size is in logical pixels;
 * the color is converted as colors in resources are.
 * Values without a colon are converted to icons as before.
 */
public final class SymbolIconResourceConverter implements ResourceConverter {

  /**
   * The converter registered before, used for plain icon paths and colors.
   */
  private final ResourceConverter delegate = ResourceConverters.forType(Icon.class);


  /**
   * The delegate is fetched when the instance is created. register must therefore run after the
   * Icon converter it wraps has been registered.
   */
  private SymbolIconResourceConverter() {
    // Use register.
  }


  /**
   * Registers a converter in front of the Icon converter registered before.
   */
  public static void register() {
    ResourceConverters.register(new SymbolIconResourceConverter());
  }


  @Override
  public boolean supportsType(Class<?> type) {
    return type == Icon.class;
  }


  @Override
  public Object convert(ResourceMap resources, String key, String value, Class<?> type) {
    // Only the whole value is trimmed, and trailing empty parts are dropped: "windows:add:" gives
    // two parts, just like "windows:add".
    String[] parts = value.trim().split(":");
    // A value without a colon, "windows" alone included, is passed on unchanged, untrimmed.
    if (parts.length == 1) {
      return delegate.convert(resources, key, value, type);
    }
    String family = parts[0].toLowerCase(Locale.ENGLISH);
    // The family is case-insensitive. Five or more parts are rejected.
    if (!family.equals("windows") || parts.length > 4) {
      throw new ResourceConversionException("Unknown symbol icon description", resources, key, value);
    }
    WindowsIcon icon;
    try {
      // "chevron-down-med" becomes CHEVRON_DOWN_MED. The English locale keeps the case mapping
      // independent of the default locale.
      icon = WindowsIcon.valueOf(parts[1].toUpperCase(Locale.ENGLISH).replace('-', '_'));
    } catch (IllegalArgumentException e) {
      throw new ResourceConversionException("Unknown Windows icon", resources, key, value, e);
    }
    if (parts.length == 2) {
      return icon.toIcon();
    }
    int size;
    try {
      size = Integer.parseInt(parts[2].trim());
    } catch (NumberFormatException e) {
      throw new ResourceConversionException("Wrong size in symbol icon description", resources, key, value, e);
    }
    // The color uses the Color converter with the same map and key. Without a color, null is
    // passed on.
    Color color = parts.length == 4
        ? (Color) ResourceConverters.forType(Color.class).convert(resources, key, parts[3], Color.class)
        : null;
    return icon.toIcon(size, color);
  }

}
