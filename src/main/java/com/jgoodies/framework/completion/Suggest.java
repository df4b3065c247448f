package com.jgoodies.framework.completion;

import com.jgoodies.application.Application;
import com.jgoodies.common.base.Strings;
import com.jgoodies.search.Completion;
import com.jgoodies.search.CompletionManager;
import com.jgoodies.search.CompletionProcessor;
import com.jgoodies.search.CompletionPublisher;
import com.jgoodies.search.CompletionState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.prefs.Preferences;

import javax.swing.JTextField;

/**
 * Suggests the texts that the user has entered before in a text field.
 * A text counts as entered when the field fires an action, e.g. on Enter.
 * The latest texts are kept in the application's user preferences.
 */
public final class Suggest {

    /**
     * At most this many entries are kept, most recent first.
     */
    private static final int MAX_ENTRIES = 10;


    private Suggest() {
        // Override default constructor; prevents instantiation.
    }


    /**
     * Installs suggestions of former entries in the given field.
     *
     * @param field the text field to complete
     * @param key   identifies the field's former entries in the user preferences
     */
    public static void install(JTextField field, String key) {
        Preferences prefs = Application.getInstance().getContext().getUserPreferences();
        // This list is shared by the processor and the action listener. New entries show up in the
        // suggestions at once, without installing again.
        List<String> entries = new ArrayList<>();
        String stored = prefs.get(key, "");
        if (!stored.isEmpty()) {
            // An empty stored value means no entries. split("\n") here would yield one empty
            // entry.
            entries.addAll(Arrays.asList(stored.split("\n")));
        }
        new CompletionManager<String>(new EntriesProcessor(entries)).install(field);
        field.addActionListener(e -> {
            // Trimmed so that " abc" and "abc" count as one entry. Blank text is never stored.
            String text = field.getText().trim();
            if (text.isEmpty()) {
                return;
            }
            // The latest entry comes first; older duplicates and the oldest entries drop out.
            entries.remove(text);
            entries.add(0, text);
            while (entries.size() > MAX_ENTRIES) {
                entries.remove(entries.size() - 1);
            }
            // Written after every accepted entry.
            prefs.put(key, String.join("\n", entries));
        });
    }


    private static final class EntriesProcessor implements CompletionProcessor {

        private final List<String> entries;

        EntriesProcessor(List<String> entries) {
            this.entries = entries;
        }

        @Override
        public boolean isAutoActivatable(String content, int caretPosition) {
            String prefix = content.trim();
            // Pops up by itself only for a non-blank prefix that at least one entry completes.
            return !prefix.isEmpty() && entries.stream().anyMatch(entry -> matches(entry, prefix));
        }

        @Override
        public boolean search(String content, int caretPosition, CompletionPublisher publisher, CompletionState state) {
            String prefix = content.trim();
            for (String entry : entries) {
                if (matches(entry, prefix)) {
                    new Completion.Builder()
                            .replacementText(entry)
                            .publish(publisher);
                }
            }
            return true;
        }

        /**
         * An entry must extend the prefix. An entry equal to it, ignoring case, is not offered:
         * prefix "ab" matches "Abc" but not "AB".
         */
        private static boolean matches(String entry, String prefix) {
            return Strings.startsWithIgnoreCase(entry, prefix) && !entry.equalsIgnoreCase(prefix);
        }
    }

}
