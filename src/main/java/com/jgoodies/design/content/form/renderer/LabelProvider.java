package com.jgoodies.design.content.form.renderer;

import com.jgoodies.common.display.Displayable;
import com.jgoodies.common.swing.MnemonicUtils;
import com.jgoodies.design.content.form.Item;

import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JLabel;

/**
 * Component responsible for creating the text labels shown in forms.
 */
public interface LabelProvider {

	/** Defines how the required marker (asterix) is handled. */
	public enum MarkerStyle implements Displayable {

		/**
		 * The display strings show a sample of how each style renders a label.
		 */
		NONE("Label"), ASTERIX_PREFIX("*Label"), ASTERIX_SUFFIX("Label*"), OPTIONAL_PREFIX("Label (Optional)");

		private String displayString;


		private MarkerStyle(String displayString) {
			this.displayString = displayString;
		}


		@Override
		public String getDisplayString() {
			return displayString;
		}
	}

	// ---------------------------------------------------------------------------------------------------------------------
	// LabelProvider
	// ---------------------------------------------------------------------------------------------------------------------

	/**
	 * Creates a text with label and marker if the given {@code item} has a label. Note that null-labels are allowed within
	 * the internal model but should not be rendered to the user.
	 *
	 * @param item
	 *        the item to render the label.
	 *
	 * @return the marked label text.
	 */
	default String labelOf(Item item) {
		// Items with a null label yield null, which labelText filters out.
		if (item.getLabel() == null)
			return null;
		else
			return labelWithMarkerAndUnit(item.getLabel(), item.getUnit(), item.isRequired());
	}


	/**
	 * Creates a label for the given text with the given {@code hasMarker} marker property.
	 *
	 * @param text
	 *        the text.
	 * @param unit
	 *        the value unit
	 * @param hasMarker
	 *        {@code true} if the marker should be added, {@code false} else.
	 *
	 * @return the marked label text.
	 */
	public String labelWithMarkerAndUnit(String text, String unit, boolean hasMarker);


	/**
	 * A generic helper to render text labels for lists of {@link Item items}.
	 * <p>
	 * This method returns a String that can be used to set both the text for the label and the mnemonic. The resulting string
	 * will have the proper amount of underlines set to indicate the mnemonic.
	 * <p>
	 * The mnemonic's index is taken from the joined marked label texts. If there is a mnemonic, the label texts are joined
	 * again without mnemonic markers and the mnemonic marker is inserted at that index.
	 *
	 * @return the label text.
	 */
	default String labelText(List<Item> items) {
		// Items without a label are dropped before joining, so two items labelled "Name" and
		// "First" give "Name, First".
		String text = items.stream().map(e -> labelOf(e)).filter(e -> e != null).collect(Collectors.joining(", ", "", ""));

		// An empty join is returned as is, without mnemonic handling or a colon.
		if (text.isEmpty())
			return text;

		JLabel l = new JLabel();
		MnemonicUtils.configure(l, text);
		int mnemonicIndex = l.getDisplayedMnemonicIndex();

		// An index of -1 means the joined text carries no mnemonic, so it is kept unchanged.
		if (mnemonicIndex == -1) {
			// nothing to mark
		} else {
			text = items.stream().map(e -> MnemonicUtils.plainText(labelOf(e))).filter(e -> e != null)
					.collect(Collectors.joining(", ", "", ""));
			// The mnemonic index was taken from the marked join, so it assumes the plain join
			// differs only by the removed markers before that index; the underscore is reinserted
			// there.
			text = text.substring(0, mnemonicIndex) + '_' + text.substring(mnemonicIndex);
		}

		text = labelWithColon(text);
		return text;
	}


	/**
	 * Ensures that the given text ends with a colon.
	 *
	 * @param text
	 *        the text to end.
	 *
	 * @return the text ending with a colon.
	 */
	public String labelWithColon(String text);

	// ---------------------------------------------------------------------------------------------------------------------
	// Implementations
	// ---------------------------------------------------------------------------------------------------------------------

	public static class DefaultLabelProvider implements LabelProvider {

		private final boolean ensureColon;

		private final MarkerStyle markerStyle;

		private final String optionalText;


		/**
		 * Creates a new label provider instance for use in {@link FormRenderer}s.
		 *
		 * @param ensureColon
		 *        ensures that all labels ends with a colon
		 * @param markerStyle
		 *        defines how the required marker (asterix) is shown if an item is marked with {@link Item#isRequired()}.
		 * @param optionalText
		 *        text to add for non-required fields when {@link MarkerStyle#OPTIONAL_PREFIX} is used.
		 */
		public DefaultLabelProvider(boolean ensureColon, MarkerStyle markerStyle, String optionalText) {
			this.ensureColon = ensureColon;
			this.markerStyle = markerStyle;
			this.optionalText = optionalText;
		}


		@Override
		public String labelWithMarkerAndUnit(String label, String unit, boolean hasMarker) {
			// A null label stays null so that unlabelled items are never rendered.
			if (label == null)
				return null;

			final String labelWithUnit = labelWithUnit(label, unit);
			switch (markerStyle) {
				case NONE:
					return labelWithUnit;
				case ASTERIX_PREFIX:
					return (hasMarker) ? ("*" + labelWithUnit) : labelWithUnit;
				case ASTERIX_SUFFIX:
					return hasMarker ? (labelWithUnit + "*") : labelWithUnit;
				case OPTIONAL_PREFIX:
					// The inverse of the asterisk styles: required items stay plain and optional
					// ones get the optional text in parentheses.
					return hasMarker ? labelWithUnit : labelWithUnit + " (" + optionalText + ")";
				default:
					throw new IllegalStateException("Unknown required marker style " + markerStyle);
			}
		}


		protected String labelWithUnit(String label, String unit) {
			// A null unit leaves the label alone; "Weight" with unit "kg" gives "Weight [kg]".
			return unit == null ? label : label + " [" + unit + "]";
		}


		@Override
		public String labelWithColon(String text) {
			// A null text is passed through even when colons are enforced.
			if (ensureColon && text != null)
				return text + ":";
			else
				return text;
		}
	}
}
