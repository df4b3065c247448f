/*
 * Reads strings, dates, colors and images from class resource maps, whose bundles sit in a
 * resources subpackage, and checks that a child map falls back to its parent for keys it lacks.
 */
package com.jgoodies.application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.jgoodies.application.internal.Exceptions.ResourceConversionException;

import java.awt.Color;
import java.awt.Image;
import java.time.LocalDate;
import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;

class ResourceMapTest {

  /**
   * Empty classes; only their names matter, for finding their bundles.
   */
  static class ResourceBase {}

  static class ResourceChild extends ResourceBase {}


  @Test
  void readsStringsWithFormatArgumentsAndAnswersNullForMissingKeys() {
    ResourceMap map = Application.getResourceMap(ResourceBase.class);
    // Arguments fill the format specifiers in the stored text.
    assertEquals("Hello Ann, you have 3 messages", map.getString("greeting", "Ann", 3));
    // Without arguments the text comes back unformatted.
    assertEquals("Hello %s, you have %d messages", map.getString("greeting"));
    // Missing keys give null, not an exception.
    assertNull(map.getString("no.such.key"));
    assertNull(map.getIcon("no.such.key"));
  }


  @Test
  void looksUpMissingKeysInTheParentMap() {
    // The class map holds the subclass bundle first, then the superclass bundle.
    ResourceMap child = Application.getResourceMap(ResourceChild.class);
    assertEquals("from child", child.getString("shared"));
    assertEquals("Hello Bo, you have 1 messages", child.getString("greeting", "Bo", 1));
    assertEquals("from base", child.getParent().getString("shared"));

    // Maps built like the bundle providers do it
    ClassLoader loader = getClass().getClassLoader();
    // Null parent: this map is the end of the lookup chain.
    ResourceMap parent = new DefaultResourceMap(null,
        ResourceBundle.getBundle("com.jgoodies.application.resources.ResourceBase"), loader);
    ResourceMap map = new DefaultResourceMap(parent,
        ResourceBundle.getBundle("com.jgoodies.application.resources.ResourceChild"), loader);
    assertEquals("from child", map.getString("shared"));
    // The stored text is converted to a LocalDate.
    assertEquals(LocalDate.of(2024, 9, 30), map.getLocalDate("date"));
    // The bundle's package as a slash-separated path with a trailing slash.
    assertEquals("com/jgoodies/application/resources/", map.getResourceParentPath());
  }


  @Test
  void convertsColorsAndImages() {
    ResourceMap map = Application.getResourceMap(ResourceChild.class);
    assertEquals(new Color(255, 128, 0), map.getObject("color", Color.class));
    // A fourth component sets the alpha value.
    assertEquals(new Color(255, 128, 0, 64), map.getObject("translucent", Color.class));
    // dot.png lies beside the bundle that holds the key
    Image image = map.getImage("image");
    assertEquals(2, image.getWidth(null));
    assertEquals(3, image.getHeight(null));
    // Text that isn't a color fails the conversion with an exception.
    assertThrows(ResourceConversionException.class, () -> map.getObject("shared", Color.class));
  }

}
