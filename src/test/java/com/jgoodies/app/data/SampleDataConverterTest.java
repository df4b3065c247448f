/*
 * Feeds readFromCSVFile a UTF-8 stream and a mapper that prefixes each record with its field
 * count, showing which lines are kept and how they split.
 */
package com.jgoodies.app.data;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;

class SampleDataConverterTest {

  @Test
  void convertsEveryNonBlankLineAndKeepsEmptyFields() {
    // Trailing commas give empty last fields.
    String csv = "DEHAM,Hamburg,,\n\n  \nDEKEL,Kiel\u00e4,x,\n";
    List<String> records = SampleDataConverter.readFromCSVFile(
        new ByteArrayInputStream(csv.getBytes(StandardCharsets.UTF_8)),
        fields -> fields.length + ":" + String.join("|", fields));
    assertEquals(List.of("4:DEHAM|Hamburg||", "4:DEKEL|Kiel\u00e4|x|"), records);
  }

}
