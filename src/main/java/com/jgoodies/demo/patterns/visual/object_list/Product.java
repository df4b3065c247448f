/*
 * Holds the sample data shared by all list examples: three fixed products together with a status
 * enum whose constants carry display strings. The fields are package-private, so renderers in this
 * package read name, price and weight directly. The manufacturer and size are derived on request,
 * from the name length and the three dimensions.
 */
package com.jgoodies.demo.patterns.visual.object_list;

import com.jgoodies.common.display.Displayable;

/**
 * A sample product featuring name, description, price, weight, size, and status.
 */
public final class Product {

    /**
     * Each constant carries the text that getDisplayString returns; TripleLineList1 shows this
     * text next to a matching ValueState.
     */
    public enum Status implements Displayable {
        AVAILABLE("Available"),
        OUT_OF_STOCK("Out of Stock"),
        DISCONTINUED("Discontinued");

        private final String displayString;

        Status(String displayString) {
            this.displayString = displayString;
        }

        @Override
        public String getDisplayString() {
            return displayString;
        }
    }

    /**
     * AbstractProductListExample selects index 0 at start, so the first entry here is the one
     * selected initially.
     */
    public static final Product[] PRODUCTS = {
            new Product("Power Projector 4713",
                    "A powerful projector with special features for Internet usability",
                    "856.49", "1467", 51, 42, 18, Status.AVAILABLE),
            new Product("Gladiator MX", "A projector with high contrast",
                    "81.7", "321", 34, 14, 28, Status.DISCONTINUED),
            new Product("Hurrican GX", "A projector for short distances",
                    "856.49", "588", 34, 14, 28, Status.OUT_OF_STOCK),
    };

    final String name;
    final String description;
    /**
     * Price and weight are kept as strings, and the renderers pass them on or format them with %s
     * without ever parsing them.
     */
    final String price;
    final String weight;
    final int width;
    final int height;
    final int depth;
    final Status status;

    Product(String name, String description, String price, String weight,
            int width, int height, int depth, Status status) {
        this.name = name;
        this.description = description;
        this.price = price;
        this.weight = weight;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.status = status;
    }


    // Sample Getters **********************************************************

    public String getManufacturer() {
        // Names longer than 13 characters give Titanium: "Power Projector 4713" has 20 and gives
        // Titanium, while "Gladiator MX" (12) and "Hurrican GX" (11) give Epson.
        return name.length() > 13 ? "Titanium" : "Epson";
    }

    public String getSize() {
        // Narrow no-break spaces keep the size on one line, so 34, 14 and 28 become "34 x 14 x 28
        // cm".
        return String.format("%1$s\u202Fx\u202F%2$s\u202Fx\u202F%3$s\u202Fcm", width, height, depth);
    }

}
