package com.jgoodies.app.data;

import com.jgoodies.common.base.Strings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Reads sample data from simple CSV files.
 */
public final class SampleDataConverter {

  /**
   * Not instantiable: the class only offers the static reader.
   */
  private SampleDataConverter() {
    // Suppresses default constructor, ensuring non-instantiability.
  }


  /**
   * Reads the records of a UTF-8 encoded CSV stream and converts each
   * with the given converter. The stream has no header line and no quoting:
   * every non-blank line is one record, its fields are separated by commas,
   * and empty fields - also trailing ones - are kept as empty strings.
   * The stream is closed afterwards.
   *
   * @param in         the CSV data
   * @param converter  turns the fields of a record into an object
   * @return the converted records in the order of the lines
   * @throws UncheckedIOException if the stream cannot be read
   */
  public static <T> List<T> readFromCSVFile(InputStream in, Function<String[], T> converter) {
    List<T> result = new ArrayList<>();
    try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
      String line;
      while ((line = reader.readLine()) != null) {
        // Blank lines, including whitespace-only ones, are skipped instead of becoming a record
        // with one empty field.
        if (!Strings.isBlank(line)) {
          // The limit -1 keeps trailing empty fields: "a,b," gives ["a", "b", ""], where
          // split(",") would give only two fields.
          result.add(converter.apply(line.split(",", -1)));
        }
      }
    } catch (IOException e) {
      // The reader, and so the stream, is already closed when this is thrown.
      throw new UncheckedIOException(e);
    }
    return result;
  }

}
