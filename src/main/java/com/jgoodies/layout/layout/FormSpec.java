package com.jgoodies.layout.layout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The common part of column and row specs: a default alignment for the
 * components in the column or row, a size, and a resize weight that says
 * how much of the free space the column or row takes.<p>
 *
 * Encoded as {@code [alignment:]size[:resize]}, for example "pref",
 * "left:pref", "f:p:g", "0:grow", "[50dlu,pref]:grow(0.5)" or "$lcgap".
 * Lists separate specs by commas and may repeat a group:
 * "3*(p, $lg), p". Variables ({@code $name} or {@code ${name}}) are looked
 * up in the {@link LayoutMap}.
 */
public abstract class FormSpec {

  /**
   * Matches the count and the opening parenthesis of a repeat like "3*("; the match end minus one
   * is the index of that parenthesis.
   */
  private static final Pattern REPEAT   = Pattern.compile("(\\d+)\\s*\\*\\s*\\(");
  /**
   * Group 1 holds a braced name, which may contain any character but '}'; group 2 holds a bare
   * name, which starts with a letter.
   */
  private static final Pattern VARIABLE = Pattern.compile("\\$\\{([^}]*)\\}|\\$([a-zA-Z][a-zA-Z0-9_-]*)");
  /**
   * Group 1 is the optional weight, such as "2", "0.5", ".5" or "2."; there is no sign, so
   * negative weights never match.
   */
  private static final Pattern GROW     = Pattern.compile("(?:g|grow)(?:\\(\\s*(\\d+(?:\\.\\d*)?|\\.\\d+)\\s*\\))?");

  private final CellConstraints.Alignment defaultAlignment;
  private final Size size;
  private final double resizeWeight;


  FormSpec(CellConstraints.Alignment defaultAlignment, Size size, double resizeWeight) {
    this.defaultAlignment = defaultAlignment;
    this.size = size;
    this.resizeWeight = resizeWeight;
  }


  public Size getSize() {
    return size;
  }


  /**
   * Returns a string that decodes to an equal spec; the alignment is left
   * out if it is the default, the resize part if the spec does not grow.
   */
  public String encode() {
    StringBuilder builder = new StringBuilder();
    // Only a non-standard alignment is written, so a column "pref" stays "pref"; decoding restores
    // the standard alignment.
    if (defaultAlignment != standardAlignment(isHorizontal())) {
      builder.append(defaultAlignment).append(':');
    }
    builder.append(size.encode());
    // A weight of exactly 1 decodes from a bare "grow"; a weight of 0 writes no resize part.
    if (resizeWeight == 1) {
      builder.append(":grow");
    } else if (resizeWeight > 0) {
      builder.append(":grow(").append(resizeWeight).append(')');
    }
    return builder.toString();
  }


  @Override
  public String toString() {
    return encode();
  }


  CellConstraints.Alignment getDefaultAlignment() {
    return defaultAlignment;
  }


  double getResizeWeight() {
    return resizeWeight;
  }


  abstract boolean isHorizontal();


  // Decoding ***************************************************************

  /**
   * Columns fill their cells by default, rows center the components.
   */
  static CellConstraints.Alignment standardAlignment(boolean horizontal) {
    return horizontal ? CellConstraints.FILL : CellConstraints.CENTER;
  }


  /**
   * Expands variables and repeats and splits the list into single specs.
   * An empty or blank list yields no spec.
   */
  static List<String> splitSpecs(String encodedSpecs, boolean horizontal, LayoutMap map) {
    // Variables go first, since their values may contain repeats and commas. Splitting comes last,
    // so "$button" stays one bracketed spec.
    String expanded = expandRepeats(expandVariables(encodedSpecs, horizontal, map));
    List<String> result = new ArrayList<>();
    if (expanded.isBlank()) {
      return result;
    }
    for (String token : splitTopLevel(expanded, ',')) {
      // Doubled or trailing commas, as in "p,,p" or "p,", leave empty tokens.
      if (token.isBlank()) {
        throw new IllegalArgumentException("Empty spec in \"" + encodedSpecs + "\".");
      }
      result.add(token.trim());
    }
    return result;
  }


  /**
   * Decodes a single spec without variables and repeats into its alignment,
   * size and resize weight.
   */
  static Object[] decodeParts(String encoded, boolean horizontal) {
    // Colons inside brackets or quotes, as in "'12:00'", do not split.
    List<String> parts = splitTopLevel(encoded, ':');
    CellConstraints.Alignment alignment = standardAlignment(horizontal);
    String sizePart;
    String resizePart = null;
    if (parts.size() == 3) {
      alignment = decodeAlignment(parts.get(0), horizontal, encoded);
      sizePart = parts.get(1);
      resizePart = parts.get(2);
    } else if (parts.size() == 2) {
      CellConstraints.Alignment candidate = alignmentOrNull(parts.get(0), horizontal);
      if (candidate != null) {
        alignment = candidate;
        sizePart = parts.get(1);
      } else {
        sizePart = parts.get(0);
        resizePart = parts.get(1);
      }
    } else if (parts.size() == 1) {
      sizePart = parts.get(0);
    } else {
      throw new IllegalArgumentException("Invalid spec \"" + encoded + "\".");
    }
    // Index 0 is the alignment, 1 the size and 2 the boxed resize weight; subclasses cast in this
    // order.
    return new Object[] {alignment, decodeSize(sizePart.trim(), horizontal), decodeResize(resizePart, encoded)};
  }


  private static Size decodeSize(String encoded, boolean horizontal) {
    // The length check keeps a lone quote from counting as both delimiters.
    if (encoded.length() >= 2 && encoded.startsWith("'") && encoded.endsWith("'")) {
      return new PrototypeSize(encoded.substring(1, encoded.length() - 1), horizontal);
    }
    if (encoded.startsWith("[") && encoded.endsWith("]")) {
      List<String> tokens = splitTopLevel(encoded.substring(1, encoded.length() - 1), ',');
      // Two sizes fill two of the three slots and leave the other null; three sizes are passed in
      // the written order.
      if (tokens.size() == 2) {
        Size first = decodeSize(tokens.get(0).trim(), horizontal);
        Size second = decodeSize(tokens.get(1).trim(), horizontal);
        // A constant beside a component size is the bound, the component size the basis.
        return first instanceof ConstantSize
            ? new BoundedSize(first, second, null)
            : new BoundedSize(null, first, second);
      }
      if (tokens.size() == 3) {
        return new BoundedSize(decodeSize(tokens.get(0).trim(), horizontal),
            decodeSize(tokens.get(1).trim(), horizontal),
            decodeSize(tokens.get(2).trim(), horizontal));
      }
      throw new IllegalArgumentException("Invalid bounded size \"" + encoded + "\".");
    }
    // Locale.ENGLISH keeps keywords matching under locales with other case rules.
    String lower = encoded.toLowerCase(Locale.ENGLISH);
    ComponentSize componentSize = ComponentSize.valueOf(lower);
    // Names that are no component size fall through to constant sizes such as "3dlu".
    return componentSize != null ? componentSize : ConstantSize.decode(lower, horizontal);
  }


  private static double decodeResize(String encoded, String spec) {
    // No resize part means the spec does not grow.
    if (encoded == null) {
      return 0;
    }
    String lower = encoded.trim().toLowerCase(Locale.ENGLISH);
    if (lower.equals("n") || lower.equals("none")) {
      return 0;
    }
    Matcher m = GROW.matcher(lower);
    if (!m.matches()) {
      throw new IllegalArgumentException("Invalid resize \"" + encoded + "\" in \"" + spec + "\".");
    }
    // A bare "g" or "grow" means weight 1; "grow(0.5)" gives 0.5.
    return m.group(1) == null ? 1 : Double.parseDouble(m.group(1));
  }


  private static CellConstraints.Alignment decodeAlignment(String encoded, boolean horizontal, String spec) {
    CellConstraints.Alignment alignment = alignmentOrNull(encoded, horizontal);
    if (alignment == null) {
      throw new IllegalArgumentException("Invalid alignment \"" + encoded + "\" in \"" + spec + "\".");
    }
    return alignment;
  }


  /**
   * Returns null for unknown names and for names of the other axis, so "t" is no column alignment
   * and "l" is no row alignment.
   */
  private static CellConstraints.Alignment alignmentOrNull(String encoded, boolean horizontal) {
    switch (encoded.trim().toLowerCase(Locale.ENGLISH)) {
      case "f":
      case "fill":   return CellConstraints.FILL;
      case "c":
      case "center": return CellConstraints.CENTER;
      case "l":
      case "left":   return horizontal ? CellConstraints.LEFT : null;
      case "r":
      case "right":  return horizontal ? CellConstraints.RIGHT : null;
      case "t":
      case "top":    return horizontal ? null : CellConstraints.TOP;
      case "b":
      case "bottom": return horizontal ? null : CellConstraints.BOTTOM;
      default:       return null;
    }
  }


  private static String expandVariables(String encoded, boolean horizontal, LayoutMap map) {
    String result = encoded;
    // Values may refer to other variables; the depth limit stops cycles.
    for (int depth = 0; result.indexOf('$') >= 0; depth++) {
      if (depth > 20) {
        throw new IllegalArgumentException("Cyclic variables in \"" + encoded + "\".");
      }
      Matcher m = VARIABLE.matcher(result);
      StringBuilder buffer = new StringBuilder();
      while (m.find()) {
        String name = m.group(1) != null ? m.group(1) : m.group(2);
        // Columns and rows look in separate maps, so "$lg" is unknown in columns of the root map.
        String value = horizontal ? map.columnGet(name) : map.rowGet(name);
        if (value == null) {
          throw new IllegalArgumentException(
              "Unknown " + (horizontal ? "column" : "row") + " variable \"" + name + "\" in \"" + encoded + "\".");
        }
        // quoteReplacement makes '$' and '\' in the value literal; otherwise a value like "$lg"
        // would be taken as a group reference.
        m.appendReplacement(buffer, Matcher.quoteReplacement(value));
      }
      m.appendTail(buffer);
      // A '$' that starts no variable, as in "$1", leaves the text unchanged. Without this check
      // the loop would run to the depth limit and report a cycle.
      if (buffer.toString().equals(result)) {
        throw new IllegalArgumentException("Invalid variable in \"" + encoded + "\".");
      }
      result = buffer.toString();
    }
    return result;
  }


  /**
   * Replaces "n*(specs)" by n comma-separated copies of the specs.
   */
  private static String expandRepeats(String encoded) {
    String result = encoded;
    Matcher m = REPEAT.matcher(result);
    // The matcher restarts on the new string after each expansion, so a repeat copied inside an
    // outer one is expanded in a later pass.
    while (m.find()) {
      int open = m.end() - 1;
      // Nested parentheses are counted, so "2*(p, 3*(x))" closes at the last ')'.
      int close = matchingParenthesis(result, open);
      if (close < 0) {
        throw new IllegalArgumentException("Missing ')' in \"" + encoded + "\".");
      }
      // A count too large for an int throws NumberFormatException, which is itself an
      // IllegalArgumentException.
      int count = Integer.parseInt(m.group(1));
      String inner = result.substring(open + 1, close);
      String before = result.substring(0, m.start());
      String after = result.substring(close + 1);
      if (count == 0) {
        // No copies: drop one comma next to the repeat, so "p, 0*(p)" becomes "p".
        if (after.matches("\\s*,.*")) {
          after = after.substring(after.indexOf(',') + 1);
        } else if (before.matches(".*,\\s*")) {
          before = before.substring(0, before.lastIndexOf(','));
        }
      }
      result = before + String.join(", ", Collections.nCopies(count, inner)) + after;
      m = REPEAT.matcher(result);
    }
    return result;
  }


  /**
   * open must index a '('. Returns the index of its matching ')', or -1 if there is none.
   */
  private static int matchingParenthesis(String s, int open) {
    int depth = 0;
    for (int i = open; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c == '(') {
        depth++;
      } else if (c == ')' && --depth == 0) {
        return i;
      }
    }
    return -1;
  }


  /**
   * Splits at the separator outside brackets, parentheses and quotes.
   */
  private static List<String> splitTopLevel(String s, char separator) {
    List<String> result = new ArrayList<>();
    int depth = 0;
    boolean quoted = false;
    int start = 0;
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      // A quote toggles the quoted state, so brackets and separators inside quotes are plain text.
      if (c == '\'') {
        quoted = !quoted;
      } else if (!quoted && (c == '[' || c == '(')) {
        depth++;
      } else if (!quoted && (c == ']' || c == ')')) {
        depth--;
      } else if (!quoted && depth == 0 && c == separator) {
        result.add(s.substring(start, i));
        start = i + 1;
      }
    }
    if (quoted || depth != 0) {
      throw new IllegalArgumentException("Unbalanced brackets or quotes in \"" + s + "\".");
    }
    // The last token is always added: an empty string yields one empty token, and a trailing
    // separator yields an empty last token.
    result.add(s.substring(start));
    return result;
  }

}
