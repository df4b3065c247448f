package com.jgoodies.application;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a public method {@code on<Id>Performed(ActionEvent)} as the handler
 * of a Swing Action; {@link Application#createActionMap(Object)} creates
 * the Actions for the annotated methods of an object.
 * <p>
 * The Action's texts and icon come from the annotation, or if the annotation
 * provides none, from the resource map keys {@code <id>.Action.text},
 * {@code <id>.Action.shortDescription}, {@code <id>.Action.longDescription},
 * {@code <id>.Action.icon} and {@code <id>.Action.accessibleName}.
 * A text may mark its mnemonic with an underscore, e.g. "_Save".
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Action {

	/**
	 * @return the action id; if empty, the id is derived from the method name:
	 *     {@code onSavePerformed} gets the id {@code Save}
	 */
	String id() default "";

	/**
	 * An empty string, here and in the other texts, makes the Action take the value from the
	 * resource map key instead.
	 */
	String text() default "";

	String shortDescription() default "";

	String longDescription() default "";

	/**
	 * @return an icon description that the Icon ResourceConverter understands,
	 *     e.g. a path relative to the resource bundle, or "windows:edit"
	 */
	String icon() default "";

	String accessibleName() default "";

	boolean enabled() default true;

}
