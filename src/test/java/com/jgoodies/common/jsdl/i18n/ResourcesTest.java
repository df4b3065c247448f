/*
 * Tests filling an object's String fields from a properties resource, and building an action from
 * the same resources. Field names serve as keys under the provider's prefix, and the Key
 * annotation renames a key or drops the prefix. A field with no matching resource stays null.
 */
package com.jgoodies.common.jsdl.i18n;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.jgoodies.application.Application;
import com.jgoodies.common.jsdl.action.I18nActionBuilder;

import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;

import org.junit.jupiter.api.Test;

/**
 * Reads resources/ResourcesTest.properties beside this class.
 */
class ResourcesTest {

  /**
   * Field keys carry the "sample" prefix unless a field's Key annotation sets prefix to false.
   */
  @ResourceProvider(keyPrefix = "sample", resourceClass = ResourcesTest.class)
  static final class SampleResources {
    String title;
    String account_windowTitle;
    /**
     * With prefix = false the key is used exactly as written.
     */
    @Key(value = "shared.ok", prefix = false) String ok;
    /**
     * The annotation names the key in place of the field name.
     */
    @Key("renamed") String other;
    String missing;

    /**
     * The private constructor does not stop Resources.get from creating and filling an instance.
     */
    private SampleResources() {
    }
  }


  @Test
  void fillsFieldsFromPrefixedKeys() {
    SampleResources resources = Resources.get(SampleResources.class);
    assertEquals("Sample", resources.title);
    assertEquals("Edit Account", resources.account_windowTitle);
    assertEquals("OK", resources.ok);
    assertEquals("Renamed", resources.other);
    assertNull(resources.missing);
    // String.class carries no ResourceProvider annotation and is rejected with
    // IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> Resources.get(String.class));
  }


  @Test
  void i18nActionBuilderReadsActionResources() {
    // The builder reads the text, mnemonic, description and accelerator for the id "save" from the
    // resource map, and the id also becomes the action command.
    Action action = new I18nActionBuilder()
        .handler(evt -> { /* no-op */ })
        .resources(Application.getResourceMap(ResourcesTest.class))
        .id("save")
        .disabled()
        .build();
    assertEquals("Save", action.getValue(Action.NAME));
    assertEquals(KeyEvent.VK_S, action.getValue(Action.MNEMONIC_KEY));
    assertEquals("Saves the document", action.getValue(Action.SHORT_DESCRIPTION));
    assertEquals(KeyStroke.getKeyStroke("ctrl S"), action.getValue(Action.ACCELERATOR_KEY));
    assertEquals("save", action.getValue(Action.ACTION_COMMAND_KEY));
    assertEquals(false, action.isEnabled());
  }

}
