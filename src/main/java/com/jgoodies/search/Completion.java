package com.jgoodies.search;

import com.jgoodies.common.base.Strings;

/**
 * A proposal to replace the content of a text component. Shows a display
 * string in the completion list, and optionally additional info next to it.
 * Completions with a higher rank are listed first; completions of a category
 * are grouped under the category's name.
 */
public class Completion {

  /**
   * Builders start with this rank. CompletionManager puts a completion behind all others of equal
   * or higher rank, so completions of equal rank stay in publishing order.
   */
  private static final int DEFAULT_RANK = 10;

  private final String replacementText;
  private final String displayString;
  private final String additionalInfo;
  private final String category;
  private final int rank;
  private final boolean autoInsertable;
  private final int caretPosition;


  /**
   * Copies the builder's values, so later changes to the builder don't reach a completion already
   * built.
   */
  protected Completion(Builder builder) {
    this.replacementText = builder.replacementText;
    this.displayString = builder.displayString;
    this.additionalInfo = builder.additionalInfo;
    this.category = builder.category;
    this.rank = builder.rank;
    this.autoInsertable = builder.autoInsertable;
    this.caretPosition = builder.caretPosition;
  }


  /**
   * @return the text that replaces the whole content when this completion is applied
   */
  public final String getReplacementText() {
    return replacementText;
  }

  /**
   * @return the text shown in the completion list; the replacement text if none has been set
   */
  public final String getDisplayString() {
    // Falls back to the replacement text, so a completion built with only a replacement text still
    // shows it in the list.
    return displayString != null ? displayString : replacementText;
  }

  /**
   * @return the text shown next to the completion list for this completion, or {@code null}
   */
  public final String getAdditionalInfo() {
    return additionalInfo;
  }

  public final String getCategory() {
    return category;
  }

  public final int getRank() {
    return rank;
  }

  /**
   * @return whether this completion may be inserted while the user types, without an explicit choice
   */
  public final boolean isAutoInsertable() {
    return autoInsertable;
  }

  /**
   * @return the caret position after this completion has been applied, or -1 for the end of the text
   */
  public final int getCaretPosition() {
    return caretPosition;
  }


  // Builder ****************************************************************

  /**
   * Builds a completion and publishes it.
   */
  public static class Builder {

    private String replacementText;
    private String displayString;
    private String additionalInfo;
    private String category;
    private int rank = DEFAULT_RANK;
    private boolean autoInsertable = true;
    /**
     * -1 puts the caret at the end of the replacement text when the completion is applied.
     */
    private int caretPosition = -1;


    public Builder replacementText(String text) {
      this.replacementText = text;
      return this;
    }

    /**
     * @param format  the display string, may be a format string
     * @param args    the format arguments
     */
    public Builder displayString(String format, Object... args) {
      // Only the result is stored; the arguments are not kept.
      this.displayString = Strings.get(format, args);
      return this;
    }

    public Builder additionalInfo(String info) {
      this.additionalInfo = info;
      return this;
    }

    public Builder category(String category) {
      this.category = category;
      return this;
    }

    /**
     * @param rank a higher rank lists the completion earlier; the default is 10
     */
    public Builder rank(int rank) {
      this.rank = rank;
      return this;
    }

    /**
     * @param b whether the completion may be inserted while the user types; the default is {@code true}
     */
    public Builder autoInsertable(boolean b) {
      this.autoInsertable = b;
      return this;
    }

    /**
     * @param position the caret position after the completion has been applied
     */
    public Builder caretPosition(int position) {
      this.caretPosition = position;
      return this;
    }

    /**
     * Outside the package and subclasses, completions are built only through publish.
     */
    protected Completion build() {
      return new Completion(this);
    }

    /**
     * Builds the completion and hands it to the given publisher.
     */
    public void publish(CompletionPublisher publisher) {
      publisher.publish(build());
    }

  }

}
