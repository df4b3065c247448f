package com.jgoodies.sandbox.tracing;

import com.jgoodies.application.AbstractResourceMap;
import com.jgoodies.application.ResourceManager;
import com.jgoodies.application.ResourceMap;

import java.util.ResourceBundle;

/**
 * Tracing resource manager, which decorates and wraps the resource maps of an
 * underlying resource manager implementation. Traces resource map lookup
 * and resource access.
 */
public class TracingResourceManager implements ResourceManager  {
	
	private final ResourceManager 	delegate;
	private final ResourceTracer 	tracer;


	public TracingResourceManager(final ResourceManager delegate, final ResourceTracer tracer) {
		this.delegate 	= delegate;
		this.tracer 	= tracer;
	}

	
	
	// ResourceManger Implementation ******************************************

	/**
	 * Returns the resource map for the root of the resource hierarchy.<p>
	 * 
	 * Delegates the request to the delegate resource manager.
	 *
	 * @return the root resource map
	 */
	@Override
	public ResourceMap getResourceMap() {
		final long startTime 		= System.currentTimeMillis();
		final ResourceMap result	= delegate.getResourceMap();
		final long endTime 			= System.currentTimeMillis();
		
		// A null type marks a request for the root map in the trace.
		tracer.traceResourceMapRequested(null, startTime, endTime);
		
		// The root map is returned unwrapped, so key access through it is not traced.
		return result;
	}


	/**
	 * Returns a resource map for the given instance class's scope.<p>
	 * 
	 * Delegates the request to the delegate resource manager.
	 * Decorates the resource map of the delegate with a tracing resource map.
	 *
	 * @param type 	the class whose scoped resource map is to be returned
	 * @return a resource map for scope defined by the given type
	 */	
	@Override
	public ResourceMap getResourceMap(final Class<?> type) {
		// Only the delegate lookup is timed; building the wrapper happens after the end time.
		final long startTime =  System.currentTimeMillis();
		final ResourceMap resourceMap = delegate.getResourceMap(type);
		final long endTime =  System.currentTimeMillis();
		
		tracer.traceResourceMapRequested(type, startTime, endTime);
		
		// A new wrapper on every call, so two lookups for the same type give different map
		// objects.
		final ResourceMap wrapper = new TracingResourceMap(resourceMap, tracer);
		return wrapper;
	}
	
	
	/**
	 * Clears all the cached resources.<p>
	 * 
	 * Delegates the request to the delegate resource manager.
	 */
	@Override
	public void clear() {
		delegate.clear();
	}

	

	// Tracing Resource Map implementation ************************************

	/**
	 * Decorates an underlying resource map and traces access to resources. 
	 */
	private static final class TracingResourceMap extends AbstractResourceMap  {
		
		private final ResourceMap 	 delegate;
		private final ResourceTracer tracer;
		
		
		private TracingResourceMap(final ResourceMap wrapped, final ResourceTracer tracer) {
			// Parent, base name and class loader are copied from the wrapped map so the superclass
			// sees the same hierarchy.
			super(wrapped.getParent(), wrapped.getBaseName(), wrapped.getClassLoader());
			this.delegate 	= wrapped;
			this.tracer 	= tracer;			
		}
		

		@Override
		public ResourceBundle getBundle() {
			return delegate.getBundle();
		}

        @Override
        public String getResourceParentPath() {
    		return delegate.getResourceParentPath();
        }
	    
	    
		/**
		 * Returns the resource identified by the given key and type,
		 * using the delegate resource map as scope.<p>
		 * 
		 * Delegates the request to the delegate resource map.
		 * Traces the request.
		 *
         * @param <T>		the type of resource to return
		 * @param key		the requested key
		 * @param type		the type of resource to return
		 * @return the resource identified by the given key and type
		 */
        @Override
        public <T> T getObject(final String key, final Class<T> type) {
        	// Uses the wrapped map as the scope so the single-key lookup goes through the traced
        	// overload.
        	return getObject(delegate, key, type);
        }
        

		@Override
		public <T> T getObject(final ResourceMap scope, final String key, final Class<T> type) {
			final long startTime =  System.currentTimeMillis();
			final T result = delegate.getObject(scope, key, type);
			final long endTime =  System.currentTimeMillis();
			
			// Traced only after a successful lookup; an exception from the delegate skips the
			// trace.
			tracer.traceResourceKeyAccess(delegate, scope, key, type, startTime, endTime);
			
			return result;
		}
	}
}
