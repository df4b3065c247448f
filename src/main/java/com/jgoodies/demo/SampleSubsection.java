package com.jgoodies.demo;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.navigation.Page;
import com.jgoodies.showcase.gui.pages.SampleSubsectionPage;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

/**
 * A part of a {@link SampleSection} that holds groups of samples. It is
 * described by a class annotated with {@link ExampleSubsection}. Samples
 * listed directly in the annotation form a first group named like the
 * subsection, followed by the listed groups.
 */
public final class SampleSubsection implements Item {

  private final ExampleSubsection annotation;
  private final List<SampleGroup> groups = new ArrayList<>();
  /**
   * Created by getPage on first use.
   */
  private Page page;


  // Instance Creation ******************************************************************

  /**
   * @param subsectionClass  a class annotated with {@link ExampleSubsection}
   */
  SampleSubsection(Class<?> subsectionClass) {
    // Because of @Inherited, a subclass of an annotated class gets the same annotation.
    annotation = subsectionClass.getAnnotation(ExampleSubsection.class);
    Preconditions.checkState(annotation != null, "Missing @ExampleSubsection annotation in " + subsectionClass);
    // Directly listed samples form a group only if there are any, so no empty group named like the
    // subsection appears.
    if (annotation.samples().length > 0) {
      groups.add(new SampleGroup(annotation.name(), annotation.samples()));
    }
    // Group classes follow the direct group, in annotation order; each must carry @ExampleGroup or
    // construction fails.
    for (Class<?> groupClass : annotation.groups()) {
      groups.add(SampleGroup.of(groupClass));
    }
  }


  // Accessors **************************************************************************

  @Override
  public String getName() {
    return annotation.name();
  }

  public String getTitle() {
    return annotation.title();
  }

  public String getSubtitle() {
    return annotation.subtitle();
  }

  public String getDescription() {
    return annotation.description();
  }

  public List<SampleGroup> getGroups() {
    return Collections.unmodifiableList(groups);
  }

  public Stream<Sample> samples() {
    // Group order, with the direct group first.
    return groups.stream().flatMap(group -> group.getSamples().stream());
  }

  Stream<Class<?>> sampleClasses() {
    return groups.stream().flatMap(SampleGroup::sampleClasses);
  }

  /**
   * @return the page that lists this subsection's samples, created on first use
   */
  public Page getPage() {
    // Created on the first call and kept, so every call returns the same page.
    if (page == null) {
      page = new SampleSubsectionPage(this);
    }
    return page;
  }


  // Annotation Type ExampleSubsection *************************************************

  /**
   * Marks a class as the description of a sample subsection.
   */
  @Retention(RetentionPolicy.RUNTIME)
  @Target(ElementType.TYPE)
  @Inherited
  public @interface ExampleSubsection {

    /**
     * @return the short name used in tiles and the navigation
     */
    String name();

    /**
     * @return the title of the subsection page
     */
    String title();

    /**
     * Like name, title and description, this has no default, so every annotation must set it.
     */
    String subtitle();

    /**
     * @return plain text or HTML that describes the subsection
     */
    String description();

    /**
     * @return the group classes, each annotated with {@link SampleGroup.ExampleGroup}
     */
    Class<?>[] groups() default {};

    /**
     * @return sample classes that are listed without a group class
     */
    Class<?>[] samples() default {};
  }

}
