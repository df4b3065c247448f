package com.jgoodies.fluent;

import java.awt.Color;

/**
 * The two colors every themed surface needs: a background and a foreground for texts on it.
 */
public interface BasicTheme {

    Color background();

    Color foreground();

}
