package com.jgoodies.fluent.tabs;

/**
 * Implemented by pages that provide their own short title for a pinned tab.
 */
public interface Pinnable {

    /**
     * @return the title that a pinned tab shows for this page
     */
    String getPinnedTitle();

}
