package com.jgoodies.common.jsdl.i18n;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation marks a field to hold a key for a ResourceBundle.
 * <p>
 * Optional: The key string value.
 * <p>
 * Optional: Indicates whether the key should be prefixed. Default is true,
 * set to false to prevent the prefixing.
 *
 */
@Documented
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface Key {

  /**
   * An empty string means no explicit key was given.
   */
  String value() default "";

  /**
   * Defaults to prefixing; set it to false to use the key exactly as written.
   */
  boolean prefix() default true;
}
