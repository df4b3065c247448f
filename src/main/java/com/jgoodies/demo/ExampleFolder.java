package com.jgoodies.demo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotates a folder class with a name and description,
 * and optionally, a list of classes that define the samples and
 * a list of classes that define sub-folders.
 * <p>
 * <strong>Example:</strong>
 * <pre>
 * <code>
 * @ExampleFolder(
 * 		name="FooBar",
 * 		description="Holds examples of foo bars",
 *  	samples={SimpleFooBarExample.class, AdvancedFooBarExample.class},
 *  	folders={AnalyticalFooBarFolder.class}
 * )
 * public class FooBarExampleSet {
 *      ... your code ...
 * }
 * </code>
 * </pre>
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE})
@Inherited
public @interface ExampleFolder {
	
	/**
	 * Holds the name for display in the demo.
	 * 
	 * @return the name for the folder
	 */
	String name();
	
	
	/**
	 * Holds the folder's description.
	 * 
	 * @return the description
	 */
	String description() default "";
	
	
	/**
	 * Defines the samples for display in the demo.
	 * 
	 * @return the samples of this folder
	 */
	Class<?>[] samples() default {};


	/**
	 * Defines the sub-folders for display in the demo.
	 * 
	 * @return the sub-folders for this folder
	 */
	Class<?>[] folders() default {};
	

}
