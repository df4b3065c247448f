package com.jgoodies.common.jsdl.i18n;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class whose String fields {@link Resources#get(Class)} fills
 * with localized texts. Each field gets the text for the key
 * {@code <keyPrefix>.<field name>}, where underscores in the field name
 * become dots: with keyPrefix "UserManagement" the field
 * {@code account_windowTitle} gets the text for
 * "UserManagement.account.windowTitle". The {@link Key} annotation
 * overrides a field's key.
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ResourceProvider {

  /**
   * The prefix of the fields' keys; an empty prefix means none.
   */
  String keyPrefix() default "";

  /**
   * The class whose ResourceMap provides the texts; {@code void.class}
   * stands for the annotated class itself.
   */
  Class<?> resourceClass() default void.class;

}
