package com.jgoodies.demo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotates a sample class with a name and description,
 * and optionally, a list of classes that define the sources.
 * <p>
 * <strong>Example:</strong>
 * <pre>
 * <code>
 * @Example(
 * 		name="FooBar",
 * 		description="Creates a FooBar panel",
 *  	sources={FooBar.class, FooBarComponent.class}
 * )
 * public class FooBarSample implements ISamplePanel {
 *      ... your code ...
 * }
 * </code>
 * </pre>
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE})
@Inherited
public @interface Example {
	
	/**
	 * Holds the name for display in the demo.
	 * 
	 * @return the name for the sample
	 */
	String name();
	
	
	/**
	 * Holds the example's description.
	 * 
	 * @return the description
	 */
	String description() default "";
	
	
	/**
	 * Defines the (source) classes to be displayed in the demo.
	 * 
	 * @return the source classes
	 */
	Class<?>[] sources() default {};
	
	
	/**
	 * Lists related classes.
	 * 
	 * @return the related classes
	 */
	Class<?>[] see() default {};
}
