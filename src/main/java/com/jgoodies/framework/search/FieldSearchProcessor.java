package com.jgoodies.framework.search;

import com.jgoodies.search.Completion;
import com.jgoodies.search.CompletionProcessor;

/**
 * A completion processor for search fields whose completions stand for
 * values: it turns a chosen completion into its value, displays values,
 * and tells whether a text set from outside still represents a value.
 *
 * @param <T> the type of the searched values
 */
public interface FieldSearchProcessor<T> extends CompletionProcessor {

    /**
     * @param value the value to display
     * @return the text that the search field shows for the value
     */
    String getDisplayString(T value);


    /**
     * @param completion a completion that this processor has published
     * @return the value that the completion stands for
     */
    T valueFor(Completion completion);


    /**
     * @param text  a text set to the search field
     * @param value the current value of the search
     * @return {@code true} if the text still represents the value
     */
    boolean represents(String text, T value);


    /**
     * @param text a text typed into the search field
     * @return the value that the text stands for, or {@code null} if none
     */
    T searchValue(String text);

}
