package com.jgoodies.fluent.internal;

/**
 * Implemented by pages that indent their title and content by a left pad.
 */
public interface ILeftPad {

    /**
     * @return the left pad in effective pixels
     */
    int getLeftPad();

    /**
     * @param padEpx the new left pad in effective pixels
     */
    void setLeftPad(int padEpx);

}
