package com.jgoodies.demo;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.base.Strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A Demo folder whose content is determined by a folder class.
 * Requires that the folder class is annotated with {@link ExampleFolder}.
 */
public class ClassFolder implements Folder {

	/**
	 * Holds the samples and folders to be added to this folder.
	 */
	private final List<Item> items = new ArrayList<>();
	
	/**
	 * Holds the folder class that provides the name and some samples and sub-folders.
	 */
	private final Class<?> contentClass;
	
	
	/**
	 * Samples are added before sub-folders, which fixes the item order. Sub-folders are built
	 * recursively at construction, so a folder class that lists itself, directly or indirectly,
	 * never finishes building.
	 */
	public ClassFolder(Class<?> contentClass) {
		this.contentClass = contentClass;
		this.addSamples();
		this.addFolders();
	}

	
	@Override
	public String getName() {
		String name = getAnnotation().name();
		// Fails with IllegalStateException on a blank name.
		Preconditions.checkState(Strings.isNotBlank(name), "Missing name in "+contentClass);
		return name;
	}

	
	public String getDescription() {
		return getAnnotation().description();
	}

	
	@Override
	public List<Item> getItems() {
		// Read-only view; the list itself can only change inside this class.
		return Collections.unmodifiableList(items);
	}

	
	
    // Private Helper ********************************************************************

	/**
	 * Answers the {@link ExampleFolder} annotation found for {@link #contentClass}.
	 * Validates the existence of the annotation and throws an
	 * IllegalStateException if not found.
	 * 
	 * @return the @ExampleFolder annotation found for {@link #contentClass}
	 * @throws IllegalStateException if the annotation is missing
	 */
	private ExampleFolder getAnnotation() {
		ExampleFolder annotation = contentClass.getAnnotation(ExampleFolder.class);
		// Checked on every access, so a class without the annotation fails at construction time
		// when the samples are added.
		Preconditions.checkState(annotation != null, "Missing @Example annotation in "+contentClass);
		return annotation;
	}
	
	
	private void addSamples() {
		for (Class<?> sampleClass : getAnnotation().samples()) {
			items.add(new ClassSample(sampleClass));
		}
	}


	private void addFolders() {
		for (Class<?> contentClass : getAnnotation().folders()) {
			items.add(new ClassFolder(contentClass));
		}
	}
	
}
