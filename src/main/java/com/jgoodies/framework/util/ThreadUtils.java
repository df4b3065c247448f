package com.jgoodies.framework.util;

/**
 * Provides static helper methods for threads.
 */
public final class ThreadUtils {

    private ThreadUtils() {
        // Override default constructor; prevents instantiation.
    }


    /**
     * Lets the current thread sleep for the given time. If the thread is
     * interrupted while sleeping, this method returns early and keeps
     * the thread's interrupted status set.
     *
     * @param millis the time to sleep in milliseconds
     */
    public static void sleep(long millis) {
        try {
            // A negative time makes Thread.sleep throw IllegalArgumentException, which is not
            // caught here.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Thread.sleep clears the interrupted flag when it throws. Setting it again lets
            // callers still see the interruption.
            Thread.currentThread().interrupt();
        }
    }

}
