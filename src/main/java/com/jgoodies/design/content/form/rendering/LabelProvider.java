package com.jgoodies.design.content.form.rendering;

import com.jgoodies.common.display.Displayable;
import com.jgoodies.common.swing.MnemonicUtils;
import com.jgoodies.design.content.form.Item;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.swing.JLabel;

/**
 * A provider for all important form label parts, including colon, marker and unit.
 *
 */
public interface LabelProvider {

  /**
   * The style that marks a property as required or optional.
   */
  enum MarkerStyle implements Displayable
  {
    /**
     * No marker is shown.
     */
    NONE("(None)"),

    /**
     * A star "*" is added to required
     */
    MARK_REQUIRED("Required, e.g. \"Name*\""),

    /**
     * The text "(Optional)" is added to the label string of optional
     * properties.
     */
    MARK_OPTIONAL("Optional, e.g. \"Name (optional)\"");

    private final String displayString;

    MarkerStyle(String displayString) {
      this.displayString = displayString;
    }

    @Override
    public String getDisplayString() {
      return displayString;
    }
  }

  /**
   * Returns a string that ends with a colon, when required
   */
  String labelWithColon(String label);

  /**
   * Returns a string that shows the marker, when required, and the unit in brackets
   */
  String labelWithMarkerAndUnit(String label, String unit, boolean required);

  // Default implementation follows *********************************************

  default String labelOf(Item item) {
    // Items without a label contribute nothing; labelText drops these nulls from the join.
    if (item.getLabel() == null) {
      return null;
    } else {
      return labelWithMarkerAndUnit(item.getLabel(), item.getUnit(), item.isRequired());
    }
  }

  default String labelText(List<Item> items) {
    // Labels of all items are joined with ", " so several fields share one label, e.g. "Name*,
    // First name".
    String joinedMarkedText = items.stream()
        .map(this::labelOf)
        .filter(Objects::nonNull)
        .collect(Collectors.joining(", ", "", ""));
    // An empty result is returned without a colon so unlabeled rows stay blank.
    if (joinedMarkedText.isEmpty()) {
      return joinedMarkedText;
    }
    JLabel testLabel = new JLabel();
    // A throwaway JLabel is used only to find where the mnemonic lands in the joined text.
    MnemonicUtils.configure(testLabel, joinedMarkedText);
    int mnemonicIndex = testLabel.getDisplayedMnemonicIndex();
    String label;
    // No mnemonic marker was found, so the joined text already needs no change.
    if (mnemonicIndex == -1) {
      label = joinedMarkedText;
    } else {
      // Recompute the join without mnemonics but with the label marker
      String joinedPlainText = items.stream()
          .map(item ->MnemonicUtils.plainText(labelOf(item)))
          .filter(Objects::nonNull)
          .collect(Collectors.joining(", ", "", ""));
      // Only one mnemonic is kept: all markers are stripped and a single '_' is put back at the
      // displayed index, the first mnemonic found by the JLabel.
      label = joinedPlainText.substring(0, mnemonicIndex)
          + '_' + joinedPlainText.substring(mnemonicIndex);
    }
    // The colon is appended after the mnemonic work so it cannot shift the index.
    return labelWithColon(label);
  }

	class DefaultLabelProvider implements LabelProvider {

    private final boolean ensureColon;
    private final MarkerStyle markerStyle;
    private final String optionalText;

    public DefaultLabelProvider(boolean ensureColon, MarkerStyle markerStyle, String optionalText) {
      this.ensureColon = ensureColon;
      this.markerStyle = markerStyle;
      this.optionalText = optionalText;
    }

    // Implementing LabelProvider
    //

    @Override
    public String labelWithColon(String label) {
      // A null label stays null and never becomes ":".
      return ensureColon && label != null
          ? label + ":"
          : label;
    }

    @Override
    public String labelWithMarkerAndUnit(String label, String unit, boolean required) {
      String labelWithMarker = labelWithMarker(label, required);
      return labelWithUnit(labelWithMarker, unit);
    }

    // Helper Methods
    // ******************************************************************

    private String labelWithMarker(String label, boolean required) {
      if (label == null) {
        return null;
      }
      switch (markerStyle) {
        case NONE:
          return label; // no suffix
        case MARK_REQUIRED:
          return required
              ? label + '*' // suffix the star
              : label;
        case MARK_OPTIONAL:
          return required
              ? label
              : label + " (" + optionalText + ')'; // suffix
        default:
          // Reached only for an enum constant added later without a case here.
          throw new IllegalStateException("Unknown required marker style " + markerStyle);
      }
    }

    protected String labelWithUnit(String label, String unit) {
      // A unit is shown in square brackets after any marker, e.g. "Weight* [kg]".
      return unit == null
          ? label
          : label + " [" + unit + ']';
    }

  }

}
