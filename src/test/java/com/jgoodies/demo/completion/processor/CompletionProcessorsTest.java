/*
 * Tests two completion helpers. The first is the Levenshtein distance in JGStringUtils, on equal,
 * near, longer and empty inputs. The second is FilenameCompletionProcessor, which proposes entries
 * of a directory for the last segment of a typed path. The filename test builds a temporary
 * directory and runs searches through the search helper, which collects each completion's
 * replacement text. It then checks the mode filter, case handling, result order, and when the
 * processor declines to search or activates on its own.
 */
package com.jgoodies.demo.completion.processor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jgoodies.sandbox.completion.FilenameCompletionProcessor;
import com.jgoodies.search.Completion;
import com.jgoodies.search.CompletionProcessor;
import com.jgoodies.search.CompletionState;

import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CompletionProcessorsTest {

    @Test
    void levenshteinDistance() {
        assertEquals(0, JGStringUtils.getLevenshteinDistance("meier", "meier"));
        // One substitution, y to i.
        assertEquals(1, JGStringUtils.getLevenshteinDistance("smyt", "smit"));
        // kitten to sitting takes k to s, e to i, then inserting g: three edits.
        assertEquals(3, JGStringUtils.getLevenshteinDistance("kitten", "sitting"));
        // Against an empty string the distance is the other string's length, here three inserts.
        assertEquals(3, JGStringUtils.getLevenshteinDistance("", "abc"));
    }


    @Test
    void filenamesCompleteTheLastPathSegment(@TempDir Path dir) throws Exception {
        Files.createDirectory(dir.resolve("alpha"));
        Files.createDirectory(dir.resolve("albums"));
        Files.createFile(dir.resolve("alps.txt"));
        Files.createFile(dir.resolve("beta.txt"));
        // Ends with the separator, so the typed text names the directory and the last segment
        // starts right after it.
        String base = dir.toString() + File.separator;

        // Upper-case AL still matches the lower-case entries, so the prefix match ignores case;
        // directories get a trailing separator, results come in name order, and beta.txt is left
        // out.
        assertEquals(
            List.of(base + "albums" + File.separator, base + "alpha" + File.separator, base + "alps.txt"),
            search(new FilenameCompletionProcessor(FilenameCompletionProcessor.Mode.FILES_AND_DIRECTORIES), base + "AL"));
        // DIRECTORIES_ONLY drops the file alps.txt.
        assertEquals(
            List.of(base + "albums" + File.separator, base + "alpha" + File.separator),
            search(new FilenameCompletionProcessor(FilenameCompletionProcessor.Mode.DIRECTORIES_ONLY), base + "al"));
        // A complete directory name still yields a completion, the directory plus its separator.
        assertEquals(
            List.of(base + "alpha" + File.separator),
            search(new FilenameCompletionProcessor(FilenameCompletionProcessor.Mode.FILES_AND_DIRECTORIES), base + "alpha"));

        FilenameCompletionProcessor processor =
            new FilenameCompletionProcessor(FilenameCompletionProcessor.Mode.FILES_AND_DIRECTORIES);
        // A bare name without any separator gets no search; the call returns false.
        assertFalse(processor.search("alpha", 5, completion -> {}, newState()));
        // Such text also does not trigger the processor by itself, while a path ending in the
        // separator does.
        assertFalse(processor.isAutoActivatable("alpha", 5));
        assertTrue(processor.isAutoActivatable(base, base.length()));
    }


    // Helper Code ************************************************************

    private static List<String> search(CompletionProcessor processor, String content) throws Exception {
        // Asserts that the search ran, with the caret at the end of the content, and returns the
        // replacement texts in the order they were delivered.
        List<String> replacements = new ArrayList<>();
        assertTrue(processor.search(content, content.length(),
            (Completion completion) -> replacements.add(completion.getReplacementText()), newState()));
        return replacements;
    }

    private static CompletionState newState() throws Exception {
        // The no-argument constructor is opened by reflection, giving each search a fresh state.
        Constructor<CompletionState> constructor = CompletionState.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

}
