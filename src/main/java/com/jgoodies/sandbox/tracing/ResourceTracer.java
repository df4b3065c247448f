package com.jgoodies.sandbox.tracing;

import com.jgoodies.application.ResourceMap;

/**
 * Receives the traces of a {@link TracingResourceManager}: which resource maps
 * and resources have been requested, and how long the lookups took.
 * Times are in milliseconds.
 */
public interface ResourceTracer {

  /**
   * @param type  the class whose resource map has been requested, {@code null} for the root map
   */
  void traceResourceMapRequested(Class<?> type, long startTime, long endTime);

  /**
   * @param resourceMap  the map that has been asked for the resource
   * @param scope        the map that the lookup started with
   */
  void traceResourceKeyAccess(ResourceMap resourceMap, ResourceMap scope, String key, Class<?> type,
      long startTime, long endTime);

}
