package com.jgoodies.application.internal;

import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceConverters;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.common.base.Strings;
import com.jgoodies.common.jsdl.internal.MarkedText;

import java.lang.reflect.Method;
import java.util.function.Function;

import javax.swing.Action;
import javax.swing.Icon;

/**
 * Configures Swing Actions from {@code @Action} annotations and resource maps.
 * <p>
 * The resource map keys are {@code <id>.Action.<property>} with the properties
 * text, shortDescription, longDescription, icon and accessibleName. A text marks
 * its mnemonic with an underscore, e.g. "_Save" or "Save _as".
 */
public final class ActionAnnotationUtils {

	/**
	 * The Action key for the accessible name that the action's buttons get.
	 */
	public static final String ACCESSIBLE_NAME_KEY = "AccessibleNameKey";


	private ActionAnnotationUtils() {
		// Suppresses default constructor, ensuring non-instantiability.
	}


	/**
	 * @param annotation the annotation to check
	 * @return {@code true} if the annotation provides a text, description, icon, or accessible name
	 */
	public static boolean providesResources(com.jgoodies.application.Action annotation) {
		// An empty annotation attribute counts as absent.
		return Strings.isNotEmpty(annotation.text())
			|| Strings.isNotEmpty(annotation.shortDescription())
			|| Strings.isNotEmpty(annotation.longDescription())
			|| Strings.isNotEmpty(annotation.icon())
			|| Strings.isNotEmpty(annotation.accessibleName());
	}


	/**
	 * Configures the action from the annotations; resolves relative icon paths
	 * and fills in missing values with the resource map of the method's class.
	 *
	 * @see #configureAction(Action, String, com.jgoodies.application.Action, com.jgoodies.application.Action, Method, ResourceMap, boolean)
	 */
	public static void configureAction(
			Action action,
			String id,
			com.jgoodies.application.Action texts,
			com.jgoodies.application.Action state,
			Method method) {
		// Annotation values win here; the icon path resolves against the declaring class's bundle.
		configureAction(action, id, texts, state, method,
				Application.getResourceMap(method.getDeclaringClass()), true);
	}


	/**
	 * Configures the action's command, texts, icon and enablement.
	 *
	 * @param action           the action to configure
	 * @param id               the action id, used as action command and to build resource keys
	 * @param texts            provides the texts and icon
	 * @param state            provides the enablement
	 * @param method           the action method, for error reporting
	 * @param resources        provides texts and icon by key; resolves relative icon paths
	 * @param annotationFirst  if {@code true}, annotation values win over resource values,
	 *                         otherwise resource values win
	 */
	public static void configureAction(
			Action action,
			String id,
			com.jgoodies.application.Action texts,
			com.jgoodies.application.Action state,
			Method method,
			ResourceMap resources,
			boolean annotationFirst) {
		// The id is set even when neither the annotation nor the resources provide a text.
		action.putValue(Action.ACTION_COMMAND_KEY, id);
		Function<String, String> value = property -> {
			String annotationValue = annotationValue(texts, property);
			// The key is like "save.Action.text".
			String resourceValue = resources.getString(id + ".Action." + property);
			String first  = annotationFirst ? annotationValue : resourceValue;
			String second = annotationFirst ? resourceValue : annotationValue;
			// Empty values count as missing. With annotationFirst, annotation "" and resource
			// "Save" yield "Save"; if both are empty, the result is null.
			return Strings.isNotEmpty(first) ? first : Strings.isNotEmpty(second) ? second : null;
		};
		String text = value.apply("text");
		if (text != null) {
			MarkedText marked = MarkedText.of(text);
			action.putValue(Action.NAME, marked.getPlainText());
			// -1 means the text marks no mnemonic; then both mnemonic keys stay unset.
			if (marked.getMnemonicIndex() != -1) {
				action.putValue(Action.MNEMONIC_KEY, marked.getMnemonic());
				action.putValue(Action.DISPLAYED_MNEMONIC_INDEX_KEY, marked.getMnemonicIndex());
			}
		}
		// A missing description or name is put as null.
		action.putValue(Action.SHORT_DESCRIPTION, value.apply("shortDescription"));
		action.putValue(Action.LONG_DESCRIPTION, value.apply("longDescription"));
		action.putValue(ACCESSIBLE_NAME_KEY, value.apply("accessibleName"));
		String icon = value.apply("icon");
		if (icon != null) {
			// Same key as in the lookup; used in conversion error messages.
			String key = id + ".Action.icon";
			try {
				// Uses the Icon converter directly, because the value may come from the annotation
				// rather than the map.
				action.putValue(Action.SMALL_ICON,
					ResourceConverters.forType(Icon.class).convert(resources, key, icon, Icon.class));
			} catch (RuntimeException e) {
				// Adds the action method, which the conversion error lacks.
				throw new IllegalStateException("Cannot convert the icon \"" + icon + "\" of " + method, e);
			}
		}
		// Taken from the state annotation, which may differ from the texts annotation.
		action.setEnabled(state.enabled());
	}


	private static String annotationValue(com.jgoodies.application.Action annotation, String property) {
		switch (property) {
			case "text":             return annotation.text();
			case "shortDescription": return annotation.shortDescription();
			case "longDescription":  return annotation.longDescription();
			case "icon":             return annotation.icon();
			// Also reached for any name other than the four above; callers pass only the five
			// property names.
			default:                 return annotation.accessibleName();
		}
	}

}
