package com.jgoodies.application.internal;

import com.jgoodies.application.ResourceMap;

/**
 * Holds the exceptions thrown by the listener method lookup
 * and by the resource conversion.
 */
public final class Exceptions {

	/**
	 * Only the nested exception classes are used.
	 */
	private Exceptions() {
		// Holds only nested classes
	}


	// Listener Method Lookup *************************************************

	/**
	 * Thrown if a listener method cannot be looked up; superclass of the
	 * more specific lookup exceptions.
	 */
	public static class ListenerMethodLookupException extends RuntimeException {

		/**
		 * The common supertype lets callers catch every lookup failure in one clause.
		 */
		public ListenerMethodLookupException(String message) {
			super(message);
		}
	}


	/**
	 * Thrown if no listener method matches the requested id.
	 */
	public static final class ListenerMethodNotFoundException extends ListenerMethodLookupException {

		public ListenerMethodNotFoundException(String message) {
			super(message);
		}
	}


	/**
	 * Thrown if a listener method's name breaks the naming convention.
	 */
	public static final class ListenerMethodInvalidNameException extends ListenerMethodLookupException {

		public ListenerMethodInvalidNameException(String message) {
			super(message);
		}
	}


	/**
	 * Thrown if a listener method has an invalid signature.
	 */
	public static final class ListenerMethodInvalidSignatureException extends ListenerMethodLookupException {

		public ListenerMethodInvalidSignatureException(String message) {
			super(message);
		}
	}


	/**
	 * Thrown if a listener method id starts or ends with whitespace.
	 */
	public static final class ListenerMethodInvalidIdException extends ListenerMethodLookupException {

		public ListenerMethodInvalidIdException(String message) {
			super(message);
		}
	}


	// Resource Conversion ****************************************************

	/**
	 * Thrown if a resource value cannot be converted to the requested type.
	 */
	public static final class ResourceConversionException extends RuntimeException {

		/**
		 * Used when the failure has no underlying exception.
		 */
		public ResourceConversionException(String message, ResourceMap resources, String key, String value) {
			this(message, resources, key, value, null);
		}

		/**
		 * The message looks like "Resource not found: x/a.png", then "key=app.icon", "value=a.png"
		 * and "bundle=com.foo.Bar", each on its own line. A null map gives "bundle=null".
		 */
		public ResourceConversionException(String message, ResourceMap resources, String key, String value, Throwable cause) {
			super(String.format("%1$s%n key=%2$s%n value=%3$s%n bundle=%4$s",
					message, key, value, resources == null ? null : resources.getBaseName()),
				cause);
		}
	}

}
