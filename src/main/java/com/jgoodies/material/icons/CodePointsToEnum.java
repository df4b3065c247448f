/*
 * Reads a code points resource stored beside this class and prints, for each line, an upper-cased
 * name and a code in the form of an enum constant with a Unicode escape.
 */
package com.jgoodies.material.icons;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Can be used to convert code points to enum fields.
 *
 */
public final class CodePointsToEnum {

  public static void main(String[] args) {
    String filename = "codepoints.txt";
    // If the resource is missing, this is null, and the reader constructor then throws into the
    // catch below.
    InputStream input = CodePointsToEnum.class.getResourceAsStream(filename);

    try (InputStreamReader ir = new InputStreamReader(input)) {
      try (BufferedReader br = new BufferedReader(ir)) {

        String line;
        while ((line = br.readLine()) != null) {
          // Only the first two space-separated words are used. A line with fewer than two words
          // throws and ends the loop.
          String[] words = line.split(" ");
          String name = words[0].toUpperCase();
          String unicode = words[1].toUpperCase();
          System.out.format("%1$s\t\t\t\t ('\\u%2$s'),\n", name , unicode);
        }
      }
    }
    catch (Exception exception) {
      exception.printStackTrace();
    }
  }
}
