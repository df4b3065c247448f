package com.jgoodies.demo.content.forms.internal;

/**
 * Describes objects that can answer a localized String representation.
 */
public interface Localizable {

  /**
   * Answers a representation of this object in the current language.
   *
   * @return String representation in the current language
   */
  String localized();

  /**
   * Default implementation of {@link com.jgoodies.demo.content.forms.internal.Localizable Localizable} that answers a fixed {@link String}.
   */
  final class DefaultLocalizable implements Localizable {
    /**
     * Answers the same string whatever the current language is.
     */
    private final String localization;

    /**
     * The value is stored as given, null included.
     */
    public DefaultLocalizable(String localization) { this.localization = localization; }

    @Override
    public String localized() { return localization; }
  }
}
