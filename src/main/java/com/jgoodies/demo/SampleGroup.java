package com.jgoodies.demo;

import com.jgoodies.common.base.Preconditions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * A named list of samples within a {@link SampleSubsection}. It is described
 * by a class annotated with {@link ExampleGroup}; its samples are the
 * annotated classes listed there, in the order given.
 */
public final class SampleGroup implements Item {

  private final String name;
  private final List<Class<?>> sampleClasses;
  private final List<Sample> samples;


  // Instance Creation ******************************************************************

  SampleGroup(String name, Class<?>[] sampleClasses) {
    this.name = name;
    // An immutable list in annotation order; the samples and sampleClasses() follow this order.
    this.sampleClasses = List.of(sampleClasses);
    // One sample per class, created eagerly. An empty array gives an empty group with a count of
    // 0.
    this.samples = this.sampleClasses.stream()
        .map(Sample.DefaultSample::new)
        .collect(Collectors.toList());
  }


  /**
   * @param groupClass  a class annotated with {@link ExampleGroup}
   * @return the group described by the class' annotation
   */
  static SampleGroup of(Class<?> groupClass) {
    ExampleGroup annotation = groupClass.getAnnotation(ExampleGroup.class);
    // Fails at construction if the annotation is missing. Because of @Inherited, a subclass of an
    // annotated class also passes.
    Preconditions.checkState(annotation != null, "Missing @ExampleGroup annotation in " + groupClass);
    return new SampleGroup(annotation.name(), annotation.samples());
  }


  // Accessors **************************************************************************

  @Override
  public String getName() {
    return name;
  }

  public List<Sample> getSamples() {
    // A read-only view; the list never changes after construction.
    return Collections.unmodifiableList(samples);
  }

  public int getSampleCount() {
    return samples.size();
  }

  /**
   * The classes in the same order as getSamples(), one per sample.
   */
  Stream<Class<?>> sampleClasses() {
    return sampleClasses.stream();
  }


  // Annotation Type ExampleGroup ******************************************************

  /**
   * Marks a class as the description of a sample group.
   */
  @Retention(RetentionPolicy.RUNTIME)
  @Target(ElementType.TYPE)
  @Inherited
  public @interface ExampleGroup {

    String name();

    String caption() default "";

    /**
     * @return the sample classes, each annotated with {@link Sample.Example}
     */
    Class<?>[] samples();
  }

}
