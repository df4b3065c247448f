package com.jgoodies.uwp;

import com.jgoodies.common.base.Preconditions;

/**
 * A badge with a symbolic glyph or an integer value.
 * Numeric badges show the string representation of the value,
 * symbolic badges show their glyph.
 */
public final class Badge {

    /**
     * Hidden badge.
     */
    public static final Badge NONE = new Badge(0);

    /**
     * Activity.
     */
    public static final Badge ACTIVITY = new Badge('a');

    // Alarm
    public static final Badge ALARM = new Badge('b');

    /**
     * Alert.
     */
    public static final Badge ALERT = new Badge('c');

    // Attention
    public static final Badge ATTENTION = new Badge('d');

    // Available
    public static final Badge AVAILABLE = new Badge('e');

    // Away
    public static final Badge AWAY = new Badge('f');

    // Busy
    public static final Badge BUSY = new Badge('g');

    // Error
    public static final Badge ERROR = new Badge('h');

    // New message
    public static final Badge NEW_MESSAGE = new Badge('i');

    // Paused
    public static final Badge PAUSED = new Badge('j');

    // Playing
    public static final Badge PLAYING = new Badge('k');

    // Unavailable
    public static final Badge UNAVAILABLE = new Badge('l');

    private final char glyph;
    private final int value;

    /**
     * Instantiates a symbolic badge.
     */
    private Badge(char c) {
        // Symbolic badges carry -1 as value; getValue refuses them.
        this.glyph = c;
        this.value = -1;
    }

    /**
     * Instantiates a numeric badge.
     *
     * @param number the badge number
     */
    public Badge(int number) {
        // Zero is allowed and shows as an empty string, like NONE.
        Preconditions.checkArgument(number >= 0, "The value must not be negative.");
        this.value = number;
        // 0xFFFF marks the badge as numeric; isNumeric tests for this char.
        this.glyph = (char) 0xFFFF;
    }

    /**
     * Checks whether this is a numeric badge.
     *
     * @return true if numeric, otherwise false
     */
    public boolean isNumeric() {
        return glyph == 0xFFFF;
    }

    /**
     * Returns this numeric badge's value.
     *
     * @return this numeric badge's value
     */
    public int getValue() {
        Preconditions.checkState(isNumeric(), "Values are available for the numeric badges only.");
        return value;
    }

    /**
     * Returns the badge's display string.
     *
     * @return the badge's display string
     * @see #isNumeric()
     */
    public String getDisplayString() {
        if (!isNumeric()) {
            return Character.toString(glyph);
        }
        // A zero badge shows nothing, so NONE stays hidden.
        if (value == 0) {
            return "";
        }
        // Values above 99 are capped in the text: 100 and 12345 both show "99+".
        if (value > 99) {
            return "99+";
        }
        return Integer.toString(value);
    }

}
