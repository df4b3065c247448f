package com.jgoodies.design.basics.resources;

import com.jgoodies.common.base.Preconditions;

/**
 * Maintains the resources for the JGoodies Design library.
 *
 * The resources are kept in an internal state and needs to be initialized
 * prior to using any of the other design classes of this package.
 * 
 */
public final class DesignResources {

	private static IDesignResources instance;

	public static IDesignResources getInstance() {
		// Access fails fast until setInstance has been called; there is no default instance.
		if (instance == null)
			throw new IllegalStateException("The resources for the JGoodies Design library must be specified before they are requested..");
		
		return instance;
	}

	public static void setInstance(IDesignResources newResources) {
		// A null argument is rejected, so once set, the instance can never be null again.
		instance = Preconditions.checkNotNull(newResources , "The %s must not be null.", "resources");
	}
	
}
