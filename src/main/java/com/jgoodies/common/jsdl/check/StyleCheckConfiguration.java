package com.jgoodies.common.jsdl.check;

import java.util.HashMap;
import java.util.Map;

/**
 * An immutable assignment of severity levels to style checks.
 * Checks without an explicit level get the default level.
 * <p>
 * {@link StyleChecker#ignore(StyleCheck...)} returns the configuration
 * that was in force before; {@link #restore()} puts it back.
 */
public final class StyleCheckConfiguration {

  private final SeverityLevel defaultLevel;
  private final Map<StyleCheck, SeverityLevel> levels;


  StyleCheckConfiguration(SeverityLevel defaultLevel, Map<StyleCheck, SeverityLevel> levels) {
    this.defaultLevel = defaultLevel;
    // Copied so later changes to the caller's map don't reach this configuration. Map.copyOf
    // rejects null keys and values.
    this.levels = Map.copyOf(levels);
  }


  SeverityLevel getLevel(StyleCheck check) {
    return levels.getOrDefault(check, defaultLevel);
  }


  StyleCheckConfiguration with(SeverityLevel level, StyleCheck... checks) {
    // Works on a copy and never changes this instance, so a configuration returned by ignore stays
    // as it was until restored.
    Map<StyleCheck, SeverityLevel> newLevels = new HashMap<>(levels);
    for (StyleCheck check : checks) {
      newLevels.put(check, level);
    }
    return new StyleCheckConfiguration(defaultLevel, newLevels);
  }


  /**
   * Makes this configuration the current checker's configuration again.
   */
  public void restore() {
    // Replaces whatever configuration is current, including ignores added after this one was
    // taken.
    StyleChecker.getCurrent().setConfiguration(this);
  }

}
