package com.jgoodies.demo.completion.processor;

import com.jgoodies.common.base.Strings;
import com.jgoodies.search.Completion;
import com.jgoodies.search.CompletionProcessor2;
import com.jgoodies.search.CompletionPublisher;
import com.jgoodies.search.CompletionState;

/**
 * A CompletionProcessor that searches a constant list of tags.
 * The replacementText includes the prefix and the completed tag.
 */
public final class TagsCompletionProcessor implements CompletionProcessor2 {

    private static final String[] TAGS = {
            "Private", "Business", "Commercial",
            "Conference", "Vacation",
            "Summer", "Winter", "Spring", "Fall",
            "Kids", "Family",
            "Sport", "Running", "Marathon", "Sailing"
    };

    @Override
    public boolean isAutoActivatable(String content, int caretPosition) {
        // Activates as soon as the comma section at the caret holds one non-blank character.
        int begin = beginIndex(content, caretPosition);
        int end = endIndex(content, caretPosition);
        return (end - begin) >= 1;
    }

    @Override
    public boolean search(String content, int caretPosition, CompletionPublisher publisher, CompletionState state) {
        int begin = beginIndex(content, caretPosition);
        int end = endIndex(content, caretPosition);
        if (begin >= end) {
            return false;
        }
        String section = content.substring(begin, end);

        for (String tag : TAGS) {
            // The match ignores case but the exact-equality test does not, so "private" still
            // offers "Private".
            if (Strings.startsWithIgnoreCase(tag, section) && !section.equals(tag)) {
                String prefix = content.substring(0, begin);
                String suffix = content.substring(end);
                // Only the section at the caret is replaced; text before and after it, commas
                // included, stays as is.
                String replacementText = prefix + tag + suffix;

                new Completion.Builder()
                        .displayString(tag)
                        .replacementText(replacementText)
                        .caretPosition(begin + tag.length())
                        .publish(publisher);
            }
        }
        return true;
    }


    /**
     * Returns the begin index of the comma-separated section
     * that contains the caret, skipping leading whitespace.
     *
     * @param content       the full content in which the cursor is currently located.
     * @param caretPosition the position of the caret in the content.
     * @return the begin index of the section at the caret.
     */
    @Override
    public int viewIndex(String content, int caretPosition) {
        return beginIndex(content, caretPosition);
    }

    /**
     * Scans back from the character before the caret to the nearest comma or the start; a caret at
     * 0 starts at -1, so the result begins at index 0.
     */
    private static int beginIndex(String content, int caretPosition) {
        int len = content.length();
        int index = caretPosition - 1;
        // A caret past the end of content stops the scan at once, and the index is then pushed
        // past the end.
        while (index >= 0 && index < len && content.charAt(index) != ',') {
            index--;
        }
        // Skip leading whitespace after the comma
        while (++index < len && Character.isWhitespace(content.charAt(index))) {
        }
        return index;
    }


    private static int endIndex(String content, int caretPosition) {
        // The section ends at the first comma at or after the caret, or at the end of content.
        int commaIndex = content.indexOf(',', caretPosition);
        return commaIndex != -1
                ? commaIndex
                : content.length();
    }

}
