package com.jgoodies.demo;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.base.Strings;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.demo.component.Rendered;
import com.jgoodies.demo.component.UWPSamplePanel;
import com.jgoodies.design.content.form.renderer.SimpleFormRenderer;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.uwp.resources.WindowsThemes;

import java.awt.Color;
import java.net.URL;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * A Demo sample whose content is determined by a sample class.
 * Requires that the sample class is annotated with {@link Example}.
 */
public class ClassSample implements Item {

	/**
	 * Holds the sample Class that provides the name and the source components.
	 */
	private final Class<?> sampleClass;
	
	
	public ClassSample(Class<?> sampleClass) {
		this.sampleClass = sampleClass;
	}

	
	
	@Override
	public String getName() {
		String name = getAnnotation().name();
		Preconditions.checkState(Strings.isNotBlank(name), "Missing name in "+sampleClass);
		return name;
	}

	
	public String getDescription() {
		return getAnnotation().description();
	}

	
	public JComponent buildContent() {

		try {
			// Needs an accessible no-arg constructor; exceptions thrown by the constructor or by
			// buildPanel are caught below and shown as a label.
			Object samplePanel = sampleClass.newInstance();
			if (samplePanel instanceof Rendered) {
				((Rendered)samplePanel).setRendererBuilder(getDefaultRendererBuilder());
			}
			
			// ISamplePanel is checked first, so a class that implements both types is built
			// without a theme.
			if (samplePanel instanceof ISamplePanel) {
				return ((ISamplePanel)samplePanel).buildPanel();
			} else if (samplePanel instanceof UWPSamplePanel) {
				return ((UWPSamplePanel)samplePanel).buildPanel(WindowsThemes.DARK_AND_BLUE);
			}
		}
		catch (InstantiationException e) {
			e.printStackTrace();
			return new JLabel("Could not instantiate the sample class");
		}
		catch (IllegalAccessException e) {
			e.printStackTrace();
			return new JLabel("Could not access the sample class");
		}
		catch (Exception e) {
			e.printStackTrace();
			return new JLabel("Could not build the sample panel");
		}
		// Reached only when the instance is neither panel type; this exception is thrown outside
		// the try block, so it is not turned into a label.
		throw new IllegalStateException(); // The sample class provides no supported panel type
	}
	
	
	public Class<?>[] getSourceClasses() {
		Class<?>[] sources = getAnnotation().sources();
		// With no sources listed, the sample class itself is shown as the source.
		return sources != null && sources.length > 0 ? sources : new Class[] { sampleClass };
	}
	
	
	public URL getDetails() {
		String className = sampleClass.getName();
		String path = className.replace('.', '/')+".html"; // NOI18N
		// Looks for an HTML file next to the class, for example a/b/C.class maps to a/b/C.html;
		// returns null if that file does not exist.
		return sampleClass.getClassLoader().getResource(path);
	}
	
	
    // Private Helper ********************************************************************


	/**
	 * Answers the {@link Example} annotation found for {@link #sampleClass}.
	 * Validates the existence of the annotation and throws an
	 * IllegalStateException if not found.
	 * 
	 * @return the @Example annotation found for {@link #sampleClass}
	 * @throws IllegalStateException if the annotation is missing
	 */
	private Example getAnnotation() {
		Example annotation = sampleClass.getAnnotation(Example.class);
		Preconditions.checkState(annotation != null, "Missing @Example annotation in "+sampleClass);
		return annotation;
	}
	
	
	private static SimpleFormRenderer.Builder getDefaultRendererBuilder() {
		return new SimpleFormRenderer.Builder()
				.columns("pref", "170dlu", "0", "0", "0")	// NON-NLS
				.background(new Color(230, 230, 230))
				.padding(Paddings.createPadding("10dlu, 14dlu, 0, 14dlu")) // NON-NLS
				.labelPosition(SimpleFormRenderer.LabelPosition.LEFT_ALIGNED_ABOVE)
				.separatorStyle(SimpleFormRenderer.SeparatorStyle.LABEL);
	}

}
