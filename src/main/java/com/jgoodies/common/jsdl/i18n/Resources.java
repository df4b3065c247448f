package com.jgoodies.common.jsdl.i18n;

import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.common.base.Preconditions;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Creates instances of {@link ResourceProvider} classes whose String fields
 * hold the localized texts from the ResourceMap of the provider's
 * resource class, see {@link Application#getResourceMap(Class)}.
 * A key that the map lacks leaves its field {@code null}.
 */
public final class Resources {

  private Resources() {
    // Suppresses default constructor, ensuring non-instantiability.
  }


  /**
   * Creates an instance of the given class with its no-arg constructor,
   * which may be private, and fills its non-static String fields.
   *
   * @param providerClass a class annotated with {@link ResourceProvider}
   * @return the filled instance
   */
  public static <T> T get(Class<T> providerClass) {
    ResourceProvider provider = providerClass.getAnnotation(ResourceProvider.class);
    Preconditions.checkArgument(provider != null,
        "The class %s must be annotated with @ResourceProvider.", providerClass.getName());
    // A resource class of void.class means the provider class itself is the resource class for the
    // ResourceMap.
    Class<?> resourceClass = provider.resourceClass() == void.class
        ? providerClass
        : provider.resourceClass();
    ResourceMap resourceMap = Application.getResourceMap(resourceClass);
    try {
      Constructor<T> constructor = providerClass.getDeclaredConstructor();
      constructor.setAccessible(true);
      T instance = constructor.newInstance();
      // Only fields declared by this class are filled; inherited fields keep their values. Static
      // and final String fields are skipped, so constants stay untouched.
      for (Field field : providerClass.getDeclaredFields()) {
        int modifiers = field.getModifiers();
        if (field.getType() == String.class
            && !Modifier.isStatic(modifiers)
            && !Modifier.isFinal(modifiers)) {
          // Needed for private fields; the instance was created the same way.
          field.setAccessible(true);
          field.set(instance, resourceMap.getString(key(provider, field)));
        }
      }
      return instance;
    } catch (ReflectiveOperationException e) {
      // Wraps all reflective failures, such as a missing no-arg constructor, in one unchecked
      // exception.
      throw new IllegalStateException("Cannot create the resources " + providerClass.getName(), e);
    }
  }


  static String key(ResourceProvider provider, Field field) {
    Key key = field.getAnnotation(Key.class);
    String name = key == null || key.value().isEmpty()
        ? field.getName().replace('_', '.')
        : key.value();
    boolean prefixed = (key == null || key.prefix()) && !provider.keyPrefix().isEmpty();
    return prefixed ? provider.keyPrefix() + "." + name : name;
  }

}
