/*
 * Suggests customers for the typed text in three passes over a private copy of the service's list.
 * The first pass matches customer codes that start with the text, the second matches names that
 * start with it exactly or nearly, and the third matches cities that start with it. A customer
 * matched in one pass is removed from the copy, so it is published at most once. One counter spans
 * all passes and pauses the search thread after every second published completion, so results
 * reach the publisher in several batches. Only trimmed input of four or more characters is
 * searched.
 */
package com.jgoodies.demo.completion.processor;

import com.jgoodies.common.base.Strings;
import com.jgoodies.demo.completion.domain.Customer;
import com.jgoodies.demo.completion.domain.CustomerFormats;
import com.jgoodies.demo.completion.domain.CustomerService;
import com.jgoodies.framework.util.ThreadUtils;
import com.jgoodies.search.Completion;
import com.jgoodies.search.CompletionProcessor;
import com.jgoodies.search.CompletionPublisher;
import com.jgoodies.search.CompletionState;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * A CompletionProcessor that searches customers.
 */
public final class CustomerCompletionProcessor implements CompletionProcessor {

    /**
     * Category labels for inexact name and city matches; exact code and name matches are published
     * without a category.
     */
    private static final String INEXACT_MATCHES = "Inexact Matches";
    private static final String CITY_MATCHES = "City Matches";

    private final CustomerService service;
    private final CustomerFormats formats;

    public CustomerCompletionProcessor(CustomerService service, CustomerFormats formats) {
        this.service = service;
        this.formats = formats;
    }

    @Override
    public boolean isAutoActivatable(String content, int caretPosition) {
        // This uses the same four-character threshold that search enforces, so auto activation
        // never starts a search that returns false.
        return content.trim().length() >= 4;
    }

    @Override
    public boolean search(String content, int caretPosition, CompletionPublisher publisher, CompletionState state) {
        String trimmedContent = content.trim();
        if (trimmedContent.length() <= 3) {
            return false;
        }

        // A LinkedList copy lets the iterators remove matches cheaply without changing the list
        // the service returns.
        List<Customer> customers = new LinkedList<>(service.getAll());

        int counter = 0;

        // First search for exact customer-no.
        Iterator<Customer> codeIterator = customers.listIterator();
        while (codeIterator.hasNext()) {
            Customer customer = codeIterator.next();
            // Exact code matches show the customer's display string but insert the customer's
            // name, not the code.
            if (matchesExact(customer.getCode(), trimmedContent)) {
                new Completion.Builder()
                        .replacementText(customer.getName())
                        .displayString(customer.toDisplayString())
                        .additionalInfo(formats.formatAddress(customer))
                        .publish(publisher);
                codeIterator.remove();

                // The counter is tested before it increments, so the sleeps follow the 1st, 3rd,
                // 5th, and later odd-numbered completions counted across all passes.
                if (counter++ % 2 == 0) {
                    ThreadUtils.sleep(500);
                }
            }
        }

        // Second search for exact names, then for inexact names.
        Iterator<Customer> nameIterator = customers.listIterator();
        while (nameIterator.hasNext()) {
            Customer customer = nameIterator.next();
            if (matchesExact(customer.getName(), trimmedContent)) {
                new Completion.Builder()
                        .replacementText(customer.getName())
                        .displayString(customer.getName())
                        .additionalInfo(formats.formatAddress(customer))
                        .publish(publisher);
                nameIterator.remove();
                if (counter++ % 2 == 0) {
                    ThreadUtils.sleep(500);
                }
            } else if (trimmedContent.length() > 2) {
                // This is only reached when the name does not start with the text.
                int distance = matchesInexact(customer.getName(), trimmedContent);
                if (distance != -1) {
                    // A smaller distance gives a higher rank: distance 1 gives 9, distance 2 gives
                    // 8, and any distance from 9 up is held at 1.
                    int rank = Math.max(10 - distance, 1);
                    new Completion.Builder()
                            .replacementText(customer.getName())
                            .displayString(customer.getName())
                            .additionalInfo(formats.formatAddress(customer))
                            .category(INEXACT_MATCHES)
                            .rank(rank)
                            .publish(publisher);
                    nameIterator.remove();
                    if (counter++ % 2 == 0) {
                        ThreadUtils.sleep(500);
                    }
                }
            }
        }

        // Third search remaining by city.
        Iterator<Customer> cityIterator = customers.listIterator();
        while (cityIterator.hasNext()) {
            Customer customer = cityIterator.next();
            // City matches get rank 0 and are not auto-insertable, and this pass sleeps 1000 ms
            // instead of 500.
            if (matchesExact(customer.getCity(), trimmedContent)) {
                new Completion.Builder()
                        .replacementText(customer.getName())
                        .displayString("%1$s - %2$s", customer.getCity(), customer.getName())
                        .additionalInfo(formats.formatAddress(customer))
                        .category(CITY_MATCHES)
                        .rank(0)
                        .autoInsertable(false)
                        .publish(publisher);
                cityIterator.remove();
                if (counter++ % 2 == 0) {
                    ThreadUtils.sleep(1000);
                }
            }
        }
        // Returns true even when nothing matched; false is reserved for input that is too short.
        return true;
    }


    private static boolean matchesExact(String string, String prefix) {
        return Strings.startsWithIgnoreCase(string, prefix);
    }

    /**
     * Answers the Levenshtein distance between the start of the given string
     * and the given prefix (ignoring case), if that distance is at most
     * (int) (1.0f + 0.25f * (prefixLength - 1)); answers -1 otherwise.
     * For prefix lengths 1 to 4 the acceptable distance is 1, for 5 to 8: 2,
     * for 9 to 12: 3, for 13 to 16: 4, for 17 to 20: 5.
     *
     * @param string the string to test
     * @param prefix the criteria string that should be inexactly contained
     * @return the Levenshtein distance or -1 if we don't have a match.
     */
    private static int matchesInexact(String string, String prefix) {
        int prefixLength = prefix.length();
        // A name shorter than the typed text can never match inexactly.
        if (string.length() < prefixLength) {
            return -1;
        }
        // Only the first prefixLength characters of the name are compared. For example, a name
        // starting with "Mayer" against "meier" compares "mayer" with "meier": distance 2, within
        // the limit of (int) 2.0 = 2 for five characters.
        String lowercaseStart = string.substring(0, prefixLength).toLowerCase();
        String lowercasePrefix = prefix.toLowerCase();
        int acceptableDistance = (int) (1.0f + (prefixLength - 1) * 0.25f);
        int distance = JGStringUtils.getLevenshteinDistance(lowercaseStart, lowercasePrefix);
        return distance <= acceptableDistance ? distance : -1;
    }

}
