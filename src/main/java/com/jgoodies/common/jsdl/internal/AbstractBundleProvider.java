package com.jgoodies.common.jsdl.internal;

import com.jgoodies.application.DefaultResourceMap;
import com.jgoodies.application.ResourceMap;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * An internal supporting infrastructure to provide
 * a ResourceBundle and a ResourceMap for a bundle base name
 * defined by subclasses.
 * <p>
 * A typical example is a registry for UI elements. 
 * It's often useful to centralize the ResourceBundle or the ResourceMap
 * for a set of UI constants.
 */
public abstract class AbstractBundleProvider {

	/**
	 * Returns the base name of the bundle.
	 */
	protected abstract String getBundleBaseName();
		
	
	
	// Fetching the ResourceBundle ****************************************************
	
	/**
	 * Returns the ResourceBundle for the default Locale.
	 * Looks up the bundle via 
	 * <code>ResourceBundle.getBundle(bundleName, locale)</code>.
	 * 
	 * @return the ResourceBundle for the default Locale
	 */
	public final ResourceBundle getBundle() {
		// The default Locale is read on each call, so a change to it affects later lookups.
		return getBundle(Locale.getDefault());
	}
	
	/**
	 * Returns the ResourceBundle for the specified Locale.
	 * Looks up the bundle via 
	 * <code>ResourceBundle.getBundle(bundleName, locale)</code>.
	 * 
	 * @param locale the Locale to use for the bundle lookup
	 * @return the ResourceBundle for the specified Locale
	 */
	public final ResourceBundle getBundle(Locale locale) {
		// ResourceBundle.getBundle throws MissingResourceException when no bundle exists for the
		// base name.
		return ResourceBundle.getBundle(getBundleBaseName(), locale);
	}
	
	
	
	// Fetching the ResourceMap ****************************************************
	
	/**
	 * Returns the ResourceMap for the default Locale.
	 * 
	 * @return the ResourceMap for the default Locale
	 * @see #getResourceMap(Locale)
	 */
	public final ResourceMap getResourceMap() {
		return getResourceMap(Locale.getDefault());
	}
	
	
	/**
	 * Returns the ResourceMap tied to the specified Locale.
	 * Applies the specified Locale to 
	 * <code>ResourceBundle.getBundle(bundleName, locale)</code> 
	 * to override the bundle's default Locale.
	 * <p>
	 * Clients specify the Locale to lookup the bundle resources
	 * for each call of this method. New ResourceMaps are created
	 * and linked to their Locale.
	 * 
	 * @param locale the Locale to associate with the ResourceMap and to pass to the bundle
	 * @return the ResourceMap for the specified Locale
	 */
	public final ResourceMap getResourceMap(Locale locale) {
		// A null parent gives a ResourceMap with no parent lookup.
		return getResourceMap(null, locale);
	}
	
	
	/**
	 * Returns the ResourceMap tied to the specified Locale
	 * that has the specified parent.
	 * Applies the specified Locale to 
	 * <code>ResourceBundle.getBundle(bundleName, locale)</code> 
	 * to override the bundle's default Locale.
	 * <p>
	 * Clients specify the Locale to lookup the ResourceMap's 
	 * resources for each call of this method. New ResourceMaps are 
	 * created and linked to their Locale.
	 * 
	 * @param parent the ResourceMap parent
	 * @param locale the Locale to associate with the ResourceMap and to pass to the bundle
	 * @return the ResourceMap for the specified Locale
	 */
	public final ResourceMap getResourceMap(ResourceMap parent, Locale locale) {
		// A new ResourceMap is created on every call; nothing is cached here, so callers that need
		// identity should keep the result. The bundle is loaded through the subclass's class
		// loader.
		return new DefaultResourceMap(parent, getBundle(locale), getClass().getClassLoader());
	}

	
}
