package com.jgoodies.demo.completion.processor;

import com.jgoodies.common.base.Strings;
import com.jgoodies.search.Completion;
import com.jgoodies.search.CompletionProcessor;
import com.jgoodies.search.CompletionPublisher;
import com.jgoodies.search.CompletionState;

import java.awt.GraphicsEnvironment;
import java.util.Arrays;
import java.util.List;

/**
 * A CompletionProcessor that completes the font family names available
 * in the local graphics environment. Each completion carries a sample text
 * as additional info, so that an info renderer can preview the font.
 */
public final class FontFamilyNameCompletionProcessor implements CompletionProcessor {

    private static final String SAMPLE_TEXT = "The quick brown fox jumps over the lazy dog";

    /**
     * Read once per processor; fonts installed later are not proposed.
     */
    private final List<String> fontFamilyNames = Arrays.asList(
            GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames());


    @Override
    public boolean isAutoActivatable(String content, int caretPosition) {
        // trim() throws on null content. Whitespace-only input never auto-activates.
        return !content.trim().isEmpty();
    }


    @Override
    public boolean search(String content, int caretPosition, CompletionPublisher publisher, CompletionState state) {
        String prefix = content.trim();
        // An empty prefix would match every font, so no search runs and false is returned.
        if (prefix.isEmpty()) {
            return false;
        }
        for (String fontFamilyName : fontFamilyNames) {
            // Checked per name so a cancelled search stops early; it still returns true, like a
            // finished one.
            if (state.isCancelled()) {
                return true;
            }
            // Prefix match ignoring case: "ari" would match a family named "Arial".
            if (Strings.startsWithIgnoreCase(fontFamilyName, prefix)) {
                new Completion.Builder()
                        .replacementText(fontFamilyName)
                        .additionalInfo(SAMPLE_TEXT)
                        .publish(publisher);
            }
        }
        return true;
    }

}
