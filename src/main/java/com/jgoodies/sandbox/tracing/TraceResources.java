package com.jgoodies.sandbox.tracing;

import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.common.jsdl.i18n.ResourceProvider;

/**
 * Fields are filled from keys under the "jgoodies.trace" prefix; the names of the fields are part
 * of the keys.
 */
@ResourceProvider(keyPrefix="jgoodies.trace")
final class TraceResources {

    String title;

    String traceMouseEvents;

    String showMouseTraces;


    /**
     * Private: instances come only from the resource lookup, never from callers.
     */
    private TraceResources() {
    }


    /**
     * Returns the scoped resource map for this class.
     *
     * @return the resource map for the scope of this class
     */
    public static ResourceMap getResourceMap() {
      return Application.getResourceMap(TraceResources.class);
    }
  
}
