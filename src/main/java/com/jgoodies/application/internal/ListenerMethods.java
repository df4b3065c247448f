package com.jgoodies.application.internal;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.base.Strings;

import java.lang.annotation.Annotation;
import java.lang.ref.SoftReference;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Abstracts the method lookup algorithm for methods that are annotated with
 * a registered listener method annotation.
 * <p>
 * To use this lookup algorithm the client calls {@link #registerProcessor}
 * to add new listener method annotations. Later these annotations can be
 * used to lookup methods using {@link #getMethod(Class, Object, String)}.
 * <p>
 * For efficiency reasons, the listener method information that has been looked up
 * once is cached. In order to save memory, the cache is kept in a {@code SoftReference}.
 * This ensures that the cache will be released before throwing
 * {@code OutOfMemoryError}s. Therefore a second lookup request for a particular listener
 * method returns a stored {@code Method} or throws a stored exception.
 * <p>
 * If the cache has been released, it is simply rebuilt.
 */
public final class ListenerMethods {

	private static ListenerMethods instance;

	/**
	 * Controls whether the naming convention is ignored.
	 * If active, method names don't have to follow the conventions
	 * that broadcast the method's id and the method's signature.
	 * By default this flag is inactive.
	 * <p>
	 * Be careful! You must ensure in the scope of your own project
	 * that each annotated method has a unique id.
	 *
	 * @see #getAllowsCustomNamingConventions()
	 * @see #setAllowsCustomNamingConventions(boolean)
	 */
	private static boolean allowsCustomNamingConventions = false;

	/**
	 * Holds the list of listener method processors. Typically there is one
	 * processor for every defined listener method annotation.
	 * @see ListenerMethodProcessor
	 */
	private final Map<Class<? extends Annotation>, ListenerMethodProcessor<? extends Annotation>> processors = new HashMap<>();

	/**
	 * Holds methods for a given context class. Typically the action target objects.
	 * Caches information about the annotated listener methods within the given type.
	 * <p>
	 * Per target type and annotation type the value map associates a listener method
	 * (that is annotated with the annotation identified by the key) id with the method.
	 * A listener method id is either the method name without prefix and suffix or it is set
	 * within the annotation. If a method doesn't follow the listener conventions,
	 * the id is set to the method's name.
	 * <p>
	 * The caching of target methods is memory sensitive: if the VM runs out of
	 * memory, the cache will be cleared silently in order to avoid OutOfMemory errors.
	 * This is done using a {@code SoftReference}. Once released, the cache will be
	 * rebuilt.
	 */
	private SoftReference<Map<Class<?>, Map<Class<Annotation>, Map<String, MethodOrException>>>> cachedMethods;

	// Accessing and Modifying Custom Naming Convention ***********************

	/**
	 * Answers if this algorithm does ignore the naming convention.
	 * If active, method names don't have to follow the conventions
	 * that broadcast the method's id and the method's signature.
	 * By default this flag is inactive.
	 * <p>
	 * Be careful! You must ensure in the scope of your own project
	 * that each annotated method has a unique id.
	 *
	 * @return {@code true} if custom naming conventions are allowed, {@code false} otherwise
	 * @see #setAllowsCustomNamingConventions(boolean)
	 */
	public static boolean getAllowsCustomNamingConventions() {
		return allowsCustomNamingConventions;
	}

	/**
	 * Sets whether this algorithm may ignore the naming convention.
	 * If active, method names don't have to follow the conventions
	 * that broadcast the method's id and the method's signature.
	 * The default is not to allow custom conventions.
	 * <p>
	 * Be careful! You must ensure in the scope of your own project
	 * that every ID is unique.
	 *
	 * @param newValue whether custom naming convetions are allowed
	 * @see #getAllowsCustomNamingConventions()
	 */
	public static void setAllowsCustomNamingConventions(boolean newValue) {
		// Naming-convention validation results are cached per class. Clearing the cache makes the
		// new setting apply to classes that were already looked up.
		allowsCustomNamingConventions = newValue;
		getInstance().clearCache();
	}

	// Instance Construction **************************************************

	private ListenerMethods() {
	}

	/**
	 * Returns the singleton ListenerMethods instance.
	 *
	 * @return the ListenerMethods instance
	 */
	public static ListenerMethods getInstance() {
		// Lazily creates the single instance. There is no synchronization here, unlike the
		// synchronized lookup methods.
		if (instance == null)
			instance = new ListenerMethods();
		return instance;
	}

	// Public API for Listener Method Processor Management ********************

	/**
	 * Registers a new specific listener method by identifying the annotation to be checked
	 * and by defining the processor that does the lookups for it.
	 *
	 * @param annotationType    the annotation type
	 * @param processor         the listener method processor that does the lookups for the given annotation
	 * @throws NullPointerException if {@code annotationType} or {@code processor}
	 *                              is {@code null}
	 */
	public <A extends Annotation> void registerProcessor(
			Class<A> annotationType,
			ListenerMethodProcessor<A> processor) {
		Preconditions.checkNotNull(annotationType, "The %s must not be null.", "annotation type");
		Preconditions.checkNotNull(processor, "The %s must not be null.", "processor");
		// Registering the same annotation type again replaces the earlier processor. Cached
		// lookups are not cleared here.
		processors.put(annotationType, processor);
	}

	@SuppressWarnings("unchecked")
	private <A extends Annotation> ListenerMethodProcessor<A> getProcessor(Class<A> annotationType) {
		// The cast holds because registerProcessor only stores a processor under its own
		// annotation type. The result is null for an unregistered type.
		return (ListenerMethodProcessor<A>) processors.get(annotationType);
	}

	// Public Method Lookup API ***********************************************

	/**
	 * Looks up a unique annotated method for the given id in the context of the
	 * specified target's type.
	 *
	 * @param id        the listener method id
	 * @param target    the target object whose methods are searched
	 * @param annotationType checks methods that are annotated with this annotation class
	 * @return the first matching method
	 * @throws NullPointerException  if {@code target} is {@code null}
	 * @throws ListenerMethodLookupException if the matching methods are not unique
	 * @throws ListenerMethodNotFoundException if no matching method can be found
	 * @throws ListenerMethodInvalidIdException if the caller has specified an
	 *      id that starts or ends with whitespace
	 * @throws ListenerMethodInvalidSignatureException if a found method can't be
	 *      a listener method
	 * @throws ListenerMethodInvalidNameException if a found method does not follow
	 *      the naming conventions for listener methods
	 */
	public <A extends Annotation> Method getMethod(
			Class<A> annotationType,
			Object target,
			String id) {
		// An unregistered annotation type yields a null processor, and the lookup fails when it
		// dereferences it.
		ListenerMethodProcessor<A> processor = getProcessor(annotationType);
		return getAnnotatedListenerMethod(processor, target.getClass(), id);
	}

	// Method Lookup **********************************************************

	/**
	 * Looks up a unique annotated method for the given id in the context of the
	 * specified target type.
	 *
	 * @param processor     does the processing
	 * @param targetType    the target type whose methods are searched
	 * @param id            the listener method id (ignored if {@code null})
	 * @return the first matching method
	 * @throws ListenerMethodLookupException if the matching methods are not unique
	 * @throws ListenerMethodNotFoundException if no matching method can be found
	 * @throws ListenerMethodInvalidIdException if the caller has specified an
	 *      id that starts or ends with whitespace
	 * @throws ListenerMethodInvalidSignatureException if a found method can't be
	 *      a listener method
     * @throws ListenerMethodInvalidNameException if a found method does not follow
     *      the naming conventions for listener methods
	 */
	private static Method getAnnotatedListenerMethod(
			ListenerMethodProcessor<?> processor,
			Class<?> targetType,
			String id) {
		MethodOrException methodOrException =
			getAnnotatedListenerMethodOrException(processor, targetType, id);
		// Stored validation failures are thrown on every request for that id, not only on the
		// first one.
		methodOrException.throwIfException();
		return methodOrException.getMethod();
	}

	private static MethodOrException getAnnotatedListenerMethodOrException(
			ListenerMethodProcessor<?> processor,
			Class<?> targetType,
			String id) {
		Map<String, MethodOrException> methods =
				getInstance().getMethods(targetType, processor.getAnnotationType());
		// A null map means the class has no public method with this annotation. Both that case and
		// an empty map are reported as not found.
		if ((methods == null) || (methods.size() == 0)) {
			throw new Exceptions.ListenerMethodNotFoundException(
					String.format(
							"No public method annotated with @%1$s found.\nTarget class=%2$s",
							processor.getAnnotationName(),
							targetType.getName()));
		}
		// An explicit id must match exactly, and ids are never trimmed or case-folded here. A null
		// id means "the only annotated method".
		if (id != null) {
			MethodOrException methodOrException = methods.get(id);
			if (methodOrException != null)
				return methodOrException;
			throw new Exceptions.ListenerMethodNotFoundException(
					String.format(
							"No public method annotated with @%1$s found for id."
							+ "\nRequested id=\"%2$s\"\nTarget class=%3$s"
							+ "\nAvailable ids and methods annotated with @%1$s: %4$s",
							processor.getAnnotationName(),
							id,
							targetType.getName(),
							otherMethods(methods)));
		}
		// Without an id the lookup is unambiguous only if exactly one id exists for this
		// annotation.
		if (methods.size() > 1) {
			throw new Exceptions.ListenerMethodLookupException(
					String.format(
							"Multiple methods annotated with @%1$s found;"
							+ " you must provide an id."
							+ "\nTarget class=%2$s"
							+ "\nAvailable ids and methods annotated with @%1$s: %3$s",
							processor.getAnnotationName(),
							targetType.getName(),
							otherMethods(methods)));
		}
		// Exactly one entry remains at this point, so the first key is the only key. The entry may
		// still hold an exception, which the caller throws.
		return methods.get(methods.keySet().iterator().next());
	}

	private static String otherMethods(Map<String, MethodOrException> methods) {
		StringBuilder builder = new StringBuilder();
		for (Map.Entry<String, MethodOrException> entry : methods.entrySet()) {
			builder.append("\nid=\"").append(entry.getKey()).append("\" ");
			// Entries holding an exception have a null method. Such entries are listed without
			// a signature.
			Method method = entry.getValue().getMethod();
			if (method == null) {
				builder.append("(invalid)");
				continue;
			}
			builder.append(
				Modifier.toString(method.getModifiers()))
				.append(' ')
				.append(method.getReturnType().getSimpleName())
				.append(' ')
				.append(method.getName())
				.append('(');
			Class<?>[] parameterTypes = method.getParameterTypes();
			for (int i = 0; i < parameterTypes.length; i++) {
				if (i > 0) {
					builder.append(", ");
				}
				builder.append(parameterTypes[i].getSimpleName());
			}
			builder.append(')');
		}
		return builder.toString();
	}

	/**
	 * Searches for all listener methods in the specified class and returns a view on all
     * public methods that are annotated with the specified annotation.
     * The return value maps the method id to the method itself. If a method does not
     * follow the conventions, the method name is used as method id.
	 *
	 * @param targetType      the type of the target
     * @param annotationType  the annotation type
	 * @return    a map that maps the method id to listener method
	 */
	public synchronized Map<String, MethodOrException> getMethods(
			Class<?> targetType,
            Class<? extends Annotation> annotationType) {
		Map<Class<Annotation>, Map<String, MethodOrException>> annotationToIdToMethod =
				getMethods(targetType);
        // Returns null when the class has no public method carrying this annotation.
        return annotationToIdToMethod.get(annotationType);
	}

	/**
	 * Searches for all listener methods in the specified class and returns a view on all
     * public methods that are annotated with a registered annotation.
	 *
	 * @return  a map from annotation type to a map from method id to Method
	 */
	private synchronized Map<Class<Annotation>, Map<String, MethodOrException>> getMethods(Class<?> targetClass) {
		Map<Class<?>, Map<Class<Annotation>, Map<String, MethodOrException>>> classMethods = getMethods();
		Map<Class<Annotation>, Map<String, MethodOrException>> annotatedListenerMethods = classMethods.get(targetClass);
		if (annotatedListenerMethods == null) {
			// Results are cached per target class. Processors registered after a class was first
			// looked up are not reflected for that class until the cache is cleared.
			annotatedListenerMethods = lookUpMethods(targetClass);
			classMethods.put(targetClass, annotatedListenerMethods);
		}
		return annotatedListenerMethods;
	}

	private Map<Class<?>, Map<Class<Annotation>, Map<String, MethodOrException>>> getMethods() {
		// The soft reference may be cleared by the garbage collector at any time. A new empty map
		// is then installed and the cache is rebuilt lazily class by class.
		if ((cachedMethods == null) || (cachedMethods.get() == null)) {
			Map<Class<?>, Map<Class<Annotation>, Map<String, MethodOrException>>> map = new HashMap<>();
			cachedMethods = new SoftReference<>(map);
			return map;
		}
		return cachedMethods.get();
	}

    /**
     * Looks up all listener methods in the specified class (and all its superclasses)
     * in order to avoid costly lookups each time a listener method is requested.<p>
	 *
     * The return value maps a mapping for each annotation to the listener methods:<ul>
     *   <li> Per pair (target, annotationType) we hold a mapping from the
     *        method id to the corresponding method.
     *      This id is either the method name without prefix and suffix or the
     *      annotation-defined id - or the method name if the method
     *      doesn't follow the naming conventions and thus provides no valid id.
     *   <li> The {@code MethodOrException} either holds
     *        the corresponding method object if the annotated method
     *        follows the conventions or holds an exception that will be thrown
     *        when this particular method is requested.
     * </ul>
	 *
	 * @param targetType the type for which the listener methods are looked up
	 * @return the map that maps an annotation type and listener method id to the corresponding
     *        annotated {@code Method} or an exception
     * @throws NullPointerException if {@code targetType} is {@code null}
	 */
	@SuppressWarnings("unchecked")
	private <T extends Annotation> Map<Class<T>, Map<String, MethodOrException>> lookUpMethods(Class<?> targetType) {
		Map<Class<T>, Map<String, MethodOrException>> annotationToIdToMethod = new HashMap<>();

		// Iterate over all public methods defined in the target type
		// and check, if they are annotated
		for (Method method : targetType.getMethods()) {
			// Check each registered annotation type
			for (ListenerMethodProcessor<? extends Annotation> processor : processors.values()) {
				Class<? extends Annotation> annotationType = processor.getAnnotationType();
				Annotation annotation = method.getAnnotation(annotationType);
				if (annotation == null) {
					continue;
				}

				Map<String, MethodOrException> annotationMethods = annotationToIdToMethod.get(annotationType);
				if (annotationMethods == null) {
					annotationMethods = new HashMap<>();
					annotationToIdToMethod.put((Class<T>) annotationType, annotationMethods);
				}

				// The id is computed outside the try block. An invalid annotation id therefore
				// propagates out of the whole lookup for this class instead of being stored as a
				// per-method exception.
				String id = ((ListenerMethodProcessor<Annotation>) processor).getId(method, annotation);

				MethodOrException newEntry;
				// The checks run in a fixed order, so only the first violation is recorded for a
				// method. A failing method is still put under its id, and the exception is
				// rethrown when that id is requested.
				try {
					processor.ensureMethodNameFollowsNamingConvention(method);
					processor.ensureValidParameterCount(method);
					processor.ensureValidParameterType(method);
					processor.ensureValidReturnType(method);
					processor.ensureDeclaresNoExceptions(method);

					// The first valid method under an id is replaced by a duplicate-id exception
					// when a second valid method arrives. An existing exception entry is
					// overwritten by the new method or by the new method's own failure.
					MethodOrException oldEntry = annotationMethods.get(id);
					// Only an earlier method counts as a duplicate. A stored exception does not,
					// so a valid method can replace it.
					if ((oldEntry != null) && (!oldEntry.isException())) {
						newEntry = new MethodOrException(
									new Exceptions.ListenerMethodLookupException(
										String.format(
												"Duplicate methods annotated with @%1$s found for id."
												+ "\nId=\"%2$s\"\nMethod 1=%3$s\nMethod 2=%4$s",
												processor.getAnnotationName(),
												id,
												oldEntry.getMethod(),
												method)));
					} else {
						newEntry = new MethodOrException(method);
					}
				} catch (Exceptions.ListenerMethodLookupException e) {
					newEntry = new MethodOrException(e);
				}
				annotationMethods.put(id, newEntry);
			}
		}

		return annotationToIdToMethod;
	}

	/**
	 * Clears the cache of looked up listener methods.
	 */
	private void clearCache() {
		if (cachedMethods != null) {
			// Clearing the reference makes the next getMethods() call build a fresh map.
			cachedMethods.clear();
		}
	}

	// Helper Class ***********************************************************

	/**
	 * Either holds a method or an exception that will be thrown on throwIfException().
	 */
	public static final class MethodOrException {

		private final Method method;
		private final RuntimeException exception;

		MethodOrException(Method method) {
			this.method = method;
			this.exception = null;
		}

		MethodOrException(RuntimeException exception) {
			this.method = null;
			this.exception = exception;
		}

		public boolean isMethod() {
			return method != null;
		}

		public boolean isException() {
			return exception != null;
		}

		public Method getMethod() {
			return method;
		}

		/**
		 * If this alternative holds an exception, this exception is thrown.
		 */
		public void throwIfException() {
			if (isException())
				throw getException();
		}

		public RuntimeException getException() {
			return exception;
		}

	}

	// Helper Class ***********************************************************

	/**
	 * Helps to find listener methods for a given annotation that checks most
	 * of the conditions specified in the JavaDocs of ListenerMethods.
	 */
	public static final class ListenerMethodProcessor<A extends Annotation> {

		private static final String DEFAULT_FORMAT_STRING = "%1$s\nMethod=%2$s";

		private final Class<A> annotationType;
		protected final String defaultIdPrefix;
		protected final String defaultIdSuffix;
		private final Class<?> parameterType;
		private final Function<A, String> annotationIdAccessor;
		private final Function<String, String> idMapper;

		/**
		 * Creates a new listener method processor for the given parameters.
		 *
		 * @param annotationType	the annotation type
		 * @param defaultIdPattern  a string with a single wildcard '*' filled with the method id
		 * @param parameterType     the parameter type
		 * @param annotationIdAccessor  accesses the id hold by the annotation instance
		 */
		public ListenerMethodProcessor(
				Class<A> annotationType,
				String defaultIdPattern,
				Class<?> parameterType,
				Function<A, String> annotationIdAccessor) {
			this(annotationType, defaultIdPattern, parameterType, annotationIdAccessor, Function.identity());
		}

		/**
		 * Creates a new listener method processor for the given parameters.
		 *
		 * @param annotationType	the annotation type
		 * @param defaultIdPattern  a string with a single wildcard '*' filled with the method id
		 * @param parameterType     the parameter type
		 * @param annotationIdAccessor  accesses the id hold by the annotation instance
		 * @param idMapper			returns a custom id for given method id
		 */
		public ListenerMethodProcessor(
				Class<A> annotationType,
				String defaultIdPattern,
				Class<?> parameterType,
				Function<A, String> annotationIdAccessor,
				Function<String, String> idMapper) {
			this.annotationType = annotationType;
			this.parameterType = parameterType;
			this.annotationIdAccessor = annotationIdAccessor;
			this.idMapper = idMapper;

			Preconditions.checkNotBlank(defaultIdPattern, "The pattern for the default id must not be blank.");
			// The pattern must contain '*'. Without one, starIndex is -1 and substring(0, -1)
			// throws, so the prefix and suffix are only defined for patterns with a wildcard. Only
			// the first '*' splits the pattern: "on*Performed" gives the prefix "on" and the
			// suffix "Performed".
			int starIndex = defaultIdPattern.indexOf(('*'));
			this.defaultIdPrefix = defaultIdPattern.substring(0, starIndex);
			this.defaultIdSuffix = defaultIdPattern.substring(starIndex + 1);
		}

		private Class<A> getAnnotationType() {
			return annotationType;
		}

		private Class<?> getParameterType() {
			return parameterType;
		}

		/**
		 * Answers the id for the given method.
		 *
		 * @param method the annotated method
		 * @param annotation access info for obtaining the optional annotation id
		 * @return the id of the given method
		 */
		private String getId(Method method, A annotation) {
			String idValue = annotationIdAccessor.apply(annotation);
			// An empty annotation id means "none given" and falls back to the id derived from the
			// method name. A non-empty id must not start or end with whitespace.
			if (Strings.isNotEmpty(idValue)) {
				checkIdTrimmed(
						idValue,
						"The method id must not start or end with whitespace.\nid='" + idValue + "'",
						method);
				return idValue;
			} else {
				return getDefaultId(method);
			}
		}

		/**
		 * Answers the simple annotation class name that is used in exception messages.
		 *
		 * @return the annotation name without package prefix
		 */
		private String getAnnotationName() {
			return getAnnotationType().getSimpleName();
		}

		private String getDefaultId(Method method) {
			String methodName = method.getName();
			if (methodNameFollowsConvention(methodName)) {
				// Cuts the prefix and the suffix off the method name. For the prefix "on" and the
				// suffix "Performed", "onSavePerformed" yields "Save", which is then passed
				// through idMapper.
				String name = methodName.substring(
						defaultIdPrefix.length(),
						methodName.length() - defaultIdSuffix.length());
				// A name that equals the prefix plus the suffix leaves nothing in between. It
				// falls back to the full method name rather than mapping an empty id.
				return (name.length() == 0 ? methodName : idMapper.apply(name));
			} else {
				return methodName;
			}
		}

		private boolean methodNameFollowsConvention(String methodName) {
			// An empty prefix or suffix matches every name. The prefix and suffix may overlap in a
			// short name, which the length check in getDefaultId then has to absorb.
			return methodName.startsWith(defaultIdPrefix) && methodName.endsWith(defaultIdSuffix);
		}

		private void ensureMethodNameFollowsNamingConvention(Method method) {
			// When custom naming is allowed, non-conforming names are accepted, and their id falls
			// back to the full method name.
			if (!getAllowsCustomNamingConventions()
					&& !methodNameFollowsConvention(method.getName())) {
				String cause = String.format(
						"Methods annotated with @%1$s must start with '%2$s' and end with '%3$s'.",
						getAnnotationName(),
						defaultIdPrefix,
						defaultIdSuffix);
				throw new Exceptions.ListenerMethodInvalidNameException(formatExceptionMessage(cause, method));
			}
		}


		/**
		 * Ensures that the parameter count is valid; checks the conditions:
		 * <ul>
		 *   <li>There must be exactly one parameter.</li>
		 * </ul>
		 *
		 * @throws ListenerMethodInvalidSignatureException if the parameter count is invalid
		 */
		private void ensureValidParameterCount(Method method) {
			Class<?>[] parameterTypes = method.getParameterTypes();
			checkSignature(
					parameterTypes.length == 1,
					method,
					"Methods annotated with @%s must have 1 parameter.",
					getAnnotationName());
		}

		/**
		 * Ensures that the parameter type is valid; checks the conditions:
		 * <ul>
		 *   <li>A parameter, if present, must be of this processor's parameter type.</li>
		 * </ul>
		 *
		 * @throws ListenerMethodInvalidSignatureException if the parameter type is invalid
		 */
		private void ensureValidParameterType(Method method) {
			Class<?>[] parameterTypes = method.getParameterTypes();
			checkSignature(
					parameterTypes.length == 0 || parameterTypes[0] == getParameterType(),
					method,
					"Methods annotated with @%1$s must have a parameter type\n %2$s.",
					getAnnotationName(),
					getParameterType().getSimpleName());
		}

		/**
		 * Ensures that the method's return type is void; otherwise
		 * throws a ListenerMethodInvalidSignatureException.
		 *
		 * @throws ListenerMethodInvalidSignatureException if the return type
		 *     is not {@code void}
		 */
		private void ensureValidReturnType(Method method) {
			Class<?> returnType = method.getReturnType();
			checkSignature(
					returnType == Void.TYPE,
					method,
					"Methods annotated with @%1$s must return void.",
					getAnnotationName());
		}

		/**
		 * Ensures that the method does not declare exceptions to be thrown;
		 * otherwise throws a ListenerMethodInvalidSignatureException.
		 *
		 * @throws ListenerMethodInvalidSignatureException if the method declares
		 *     exceptions to be thrown
		 */
		private void ensureDeclaresNoExceptions(Method method) {
			Class<?>[] exceptionTypes = method.getExceptionTypes();
			checkSignature(
					exceptionTypes == null || exceptionTypes.length == 0,
					method,
					"Methods annotated with @%1$s must not declare exceptions to be thrown.",
					getAnnotationName());
		}

		/**
		 * Throws an exception with the formatted cause if the given
		 * signature check has failed.
		 *
		 * @throws ListenerMethodInvalidSignatureException if a check for the expected signature fails
		 */
		private static void checkSignature(
				boolean expression,
				Method method,
				String causeFormat,
				Object... causeArgs) {
			if (!expression) {
				// The cause is formatted first, then wrapped with the method's signature in
				// DEFAULT_FORMAT_STRING.
				String cause = Strings.get(causeFormat, causeArgs);
				throw new Exceptions.ListenerMethodInvalidSignatureException(formatExceptionMessage(cause, method));
			}
		}

		/**
		 * Ensures that the method ID does not start or end with whitespace.
		 *
		 * @throws ListenerMethodInvalidIdException if the id starts or ends with whitespace
		 */
		private static void checkIdTrimmed(String id, String cause, Method method) {
			if (!Strings.isTrimmed(id)) {
				throw new Exceptions.ListenerMethodInvalidIdException(formatExceptionMessage(cause, method));
			}
		}

		/**
		 * Constructs a standard exception message with the given cause and method.
		 *
		 * @param cause   describes why the exception is thrown
		 * @param method  the method for which the check has failed
		 * @return the exception message
		 *
		 */
		private static String formatExceptionMessage(String cause, Method method) {
			return String.format(DEFAULT_FORMAT_STRING, cause, method.toString());
		}

	}

}
