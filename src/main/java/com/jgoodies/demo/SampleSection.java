package com.jgoodies.demo;

import com.jgoodies.common.base.Preconditions;

import java.awt.Color;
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
 * A top-level part of the showcase that holds subsections. Implementations
 * are found with the {@link java.util.ServiceLoader}: they are listed in
 * {@code META-INF/services/com.jgoodies.demo.SampleSection}. The common
 * implementation is {@link DefaultSampleSection}, which reads the
 * {@link ExampleSection} annotation of a subclass.
 */
public interface SampleSection extends Item {

  String getDescription();

  /**
   * @return the width of the section on the start page, in small tile widths
   */
  int getWidth();

  /**
   * @return the background of this section's tiles on the start page
   */
  Color getAccentColor();

  List<SampleSubsection> getSubsections();

  /**
   * @return all samples of this section, in subsection and group order
   */
  default Stream<Sample> samples() {
    // Subsections in list order, and within each its groups' samples in group order.
    return getSubsections().stream().flatMap(SampleSubsection::samples);
  }

  /**
   * @return the classes of all samples of this section, to be registered as beans
   */
  default Stream<Class<?>> sampleClasses() {
    // Same order as samples(), one class per sample.
    return getSubsections().stream().flatMap(SampleSubsection::sampleClasses);
  }


  // Implementation *********************************************************************

  /**
   * A section described by the {@link ExampleSection} annotation of
   * the class passed to the constructor.
   */
  class DefaultSampleSection implements SampleSection {

    private final ExampleSection annotation;
    private final List<SampleSubsection> subsections = new ArrayList<>();
    /**
     * Not taken from the annotation; stays null until setAccentColor is called.
     */
    private Color accentColor;

    protected DefaultSampleSection(Class<?> annotatedClass) {
      annotation = annotatedClass.getAnnotation(ExampleSection.class);
      Preconditions.checkState(annotation != null, "Missing @ExampleSection annotation in " + annotatedClass);
      // Subsections are built eagerly, so a missing @ExampleSubsection or @ExampleGroup fails when
      // the section is created.
      for (Class<?> subsectionClass : annotation.subsections()) {
        subsections.add(new SampleSubsection(subsectionClass));
      }
    }

    @Override
    public String getName() {
      return annotation.name();
    }

    @Override
    public String getDescription() {
      return annotation.description();
    }

    @Override
    public int getWidth() {
      return annotation.width();
    }

    @Override
    public Color getAccentColor() {
      return accentColor;
    }

    public void setAccentColor(Color accentColor) {
      this.accentColor = accentColor;
    }

    @Override
    public List<SampleSubsection> getSubsections() {
      // A read-only view; subsections are only added in the constructor.
      return Collections.unmodifiableList(subsections);
    }

  }


  // Annotation Type ExampleSection ****************************************************

  /**
   * Marks a class as the description of a sample section.
   */
  @Retention(RetentionPolicy.RUNTIME)
  @Target(ElementType.TYPE)
  @Inherited
  @interface ExampleSection {

    String name();

    String description();

    /**
     * @return the section's symbol, e.g. "windows:tiles"
     */
    String icon() default "";

    /**
     * @return the width on the start page, in small tile widths
     */
    int width() default 4;

    /**
     * @return the subsection classes, each annotated with {@link SampleSubsection.ExampleSubsection}
     */
    Class<?>[] subsections();
  }

}
