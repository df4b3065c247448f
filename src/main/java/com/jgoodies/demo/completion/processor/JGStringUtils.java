package com.jgoodies.demo.completion.processor;

/**
 * String helpers for the completion processors.
 */
final class JGStringUtils {

    private JGStringUtils() {
        // Suppresses default constructor, ensuring non-instantiability.
    }


    /**
     * Answers the number of single character insertions, deletions and substitutions
     * that turn one string into the other. Compares characters case-sensitively.
     *
     * @param s  the first string
     * @param t  the second string
     * @return the Levenshtein distance between {@code s} and {@code t}
     */
    static int getLevenshteinDistance(String s, String t) {
        // Keeps only two rows of the distance table, so memory grows with t.length() alone.
        int[] previous = new int[t.length() + 1];
        int[] current  = new int[t.length() + 1];
        // First row: turning an empty prefix of s into t's first j characters takes j insertions.
        for (int j = 0; j <= t.length(); j++) {
            previous[j] = j;
        }
        for (int i = 1; i <= s.length(); i++) {
            current[0] = i;
            for (int j = 1; j <= t.length(); j++) {
                int cost = s.charAt(i - 1) == t.charAt(j - 1) ? 0 : 1;
                current[j] = Math.min(
                        Math.min(current[j - 1] + 1, previous[j] + 1),
                        previous[j - 1] + cost);
            }
            // Swapping reuses both arrays. After the last swap the final row sits in previous,
            // hence its return. Example: "kitten" and "sitting" give 3.
            int[] swap = previous;
            previous = current;
            current = swap;
        }
        return previous[t.length()];
    }

}
