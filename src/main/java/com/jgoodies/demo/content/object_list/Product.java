/*
 * Immutable sample data for three projectors, with display strings for status and derived
 * manufacturer and size text for the list renderers.
 */
package com.jgoodies.demo.content.object_list;

import com.jgoodies.common.display.Displayable;

public final class Product {

  final String name;
  final String description;
  /**
   * Price and weight are stored as preformatted strings and reach the renderers unchanged, with no
   * numeric formatting.
   */
  final String price;
  final String weight;
  final int width;
  final int height;
  final int depth;
  final Status status;

  Product(String name, String description, String price, String weight, int width, int height, int depth, Status status) {
    this.name = name;
    this.description = description;
    this.price = price;
    this.weight = weight;
    this.width = width;
    this.height = height;
    this.depth = depth;
    this.status = status;
  }


  public static enum Status implements Displayable {
    AVAILABLE("Available"),
    OUT_OF_STOCK("Out of Stock"),
    DISCONTINUED("Discontinued")
    ;
    private final String displayString;
    Status(String displayString) {
      this.displayString = displayString;
    }
    @Override
    public String getDisplayString() {
      return displayString;
    }
  }


  public static final Product[] PRODUCTS = {
          new Product("Power Projector 4713", "A powerful projector with special features for Internet usability", "856.49", "1467", 51, 42, 18, Status.AVAILABLE),
          new Product("Gladiator MX", "A projector with high contrast", "81.7", "321", 34, 14, 28, Status.DISCONTINUED),
          new Product("Hurrican GX", "A projector for short distances", "856.49", "588", 34, 14, 28, Status.OUT_OF_STOCK)
  };

  /**
   * Chooses the manufacturer only from the name's length: "Power Projector 4713" has 20 characters
   * and gives Titanium, while "Gladiator MX" has 12 and gives Epson.
   */
  public String getManufacturer() {
    return name.length() > 13 ? "Titanium" : "Epson";
  }

  /**
   * Joins the three dimensions and the unit with narrow no-break spaces, so 51, 42 and 18 give "51
   * x 42 x 18 cm" with those spaces around each x.
   */
  public String getSize() {
    return String.format("%1$s\u202Fx\u202F%2$s\u202Fx\u202F%3$s\u202Fcm", width, height, depth);
  }
}
