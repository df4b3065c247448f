/*
 * Suggests sea ports loaded once at construction. It first lists ports whose code starts with the
 * typed text without equalling it in length, then ports whose name starts with it. Both passes
 * check the completion state before each port and stop with true once it is cancelled. Ports
 * matched by code are removed from a working copy, so the name pass skips them; the name pass
 * removes nothing because no later pass follows.
 */
package com.jgoodies.demo.completion.processor;

import com.jgoodies.common.base.Strings;
import com.jgoodies.demo.completion.data.SampleData;
import com.jgoodies.demo.completion.domain.SeaPort;
import com.jgoodies.framework.util.ThreadUtils;
import com.jgoodies.search.Completion;
import com.jgoodies.search.CompletionProcessor;
import com.jgoodies.search.CompletionPublisher;
import com.jgoodies.search.CompletionState;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * A CompletionProcessor that searches SeaPorts by searching prefixes.
 */
public final class SeaPortCompletionProcessor implements CompletionProcessor {

    private final List<SeaPort> seaPorts;

    public SeaPortCompletionProcessor() {
        System.out.print("Reading sea ports...");
        seaPorts = SampleData.readSeaPorts();
        System.out.println("done");
    }

    @Override
    public boolean isAutoActivatable(String content, int caretPosition) {
        // Auto activation waits for three characters while search accepts two, so an explicit
        // request can search one character earlier.
        return content.trim().length() >= 3;
    }

    @Override
    public boolean search(String content, int caretPosition, CompletionPublisher publisher, CompletionState state) {
        String trimmedContent = content.trim();
        if (trimmedContent.length() < 2) {
            return false;
        }

        List<SeaPort> ports = new LinkedList<>(seaPorts);

        int counter = 0;

        // First search for ports with port-code prefixed by the given string.
        Iterator<SeaPort> portIterator = ports.iterator();
        while (portIterator.hasNext()) {
            if (state.isCancelled()) {
                return true;
            }
            SeaPort seaPort = portIterator.next();
            // The length check drops an exact code, so typing a complete code yields no code
            // completion for that port.
            if (startsWithButNotSameIgnoreCase(seaPort.getCode(), trimmedContent)) {
                new Completion.Builder()
                        .replacementText(seaPort.toDisplayString())
                        .publish(publisher);
                portIterator.remove();
                // With modulo 5 the pause follows the 1st, 6th, 11th and every fifth code match
                // after that.
                if (counter++ % 5 == 0) {
                    ThreadUtils.sleep(500);
                }
            }
        }

        // We needn't remove any more items from the list;
        // just read the list again.
        for (SeaPort seaPort : ports) {
            if (state.isCancelled()) {
                return true;
            }
            // Name matches list the name first and are not auto-insertable, and each one prints a
            // progress dot to standard out.
            if (startsWithIgnoreCase(seaPort.getName(), trimmedContent)) {
                new Completion.Builder()
                        .replacementText(seaPort.toDisplayString())
                        .displayString("%1$s - %2$s", seaPort.getName(), seaPort.getCode())
                        .autoInsertable(false)
                        .publish(publisher);
                System.out.print('.');
            }
        }
        return true;
    }

    private static boolean startsWithIgnoreCase(String string, String prefix) {
        return Strings.startsWithIgnoreCase(string, prefix);
    }


    private static boolean startsWithButNotSameIgnoreCase(String string, String prefix) {
        return Strings.startsWithIgnoreCase(string, prefix) && (string.length() != prefix.length());
    }


}
