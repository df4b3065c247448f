/*
 * Offers sample names as completions for a search field. The matches helper collects every sample
 * from the injected sections whose name starts with the typed text, ignoring case.
 * isAutoActivatable and search both rely on it: the first to decide whether to pop up, the second
 * to publish one value completion per match. valueFor, getDisplayString and represents then map
 * between completions, samples and the field text.
 */
package com.jgoodies.showcase.gui.shared;

import com.jgoodies.common.base.Strings;
import com.jgoodies.demo.Sample;
import com.jgoodies.demo.SampleSection;
import com.jgoodies.framework.search.FieldSearchProcessor;
import com.jgoodies.search.Completion;
import com.jgoodies.search.CompletionPublisher;
import com.jgoodies.search.CompletionState;
import com.jgoodies.search.ValueCompletion;

import jakarta.inject.Inject;
import jakarta.inject.Qualifier;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Completes sample names.
 *
 */
@ShowcaseSearchProcessor.Navigation
public final class ShowcaseSearchProcessor implements FieldSearchProcessor<Sample> {
  
  /**
   * Qualifier that picks this processor among FieldSearchProcessor bindings; it sits on the class
   * and may also mark injection points.
   */
  @Qualifier
  @Target({ElementType.TYPE, ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
  @Retention(RetentionPolicy.RUNTIME)
  public @interface Navigation {}

  
  // Instance Creation ****************************************************
  
  private final List<SampleSection> sections;
  
  
  @Inject
  public ShowcaseSearchProcessor(List<SampleSection> sections) {
    this.sections = sections;
  }


  // Search Processing ****************************************************

  @Override
  public boolean isAutoActivatable(String content, int caretPosition) {
    // Never auto-activates on an empty field.
    if (content.length() == 0)
      return false;
    List<Sample> matches = matches(content);
    return !matches.isEmpty();
  }

  
  @Override
  public boolean search(String content, int caretPosition, CompletionPublisher publisher, CompletionState state) {
    // Always returns true, even when no completion is published; each completion inserts the
    // sample name and carries the sample for valueFor.
    List<Sample> matches = matches(content);
    matches.forEach((sample) -> new ValueCompletion.Builder<Sample>()
        .replacementText(sample.getName())
        .value(sample)
        .publish(publisher));
    return true;
  }


  @Override
  public String getDisplayString(Sample value) {
    return value.getName();
  }


  @Override
  public Sample valueFor(Completion completion) {
    // Assumes the completion came from search, which publishes only ValueCompletion instances
    // holding a Sample.
    return ((ValueCompletion<Sample>) completion).getValue();
  }


  @Override
  public boolean represents(String text, Sample value) {
    // Surrounding whitespace is ignored, but case must match exactly, unlike the prefix search; "
    // Buttons " represents a sample named "Buttons", while "buttons" does not.
    return text.trim().equals(value.getName());
  }


  @Override
  public Sample searchValue(String text) {
    return null;
  }

  
  // Implementation *******************************************************
  
  private List<Sample> matches(String text) {
    return sections
        .stream()
        .flatMap(SampleSection::samples)
        .filter((sample) -> Strings.startsWithIgnoreCase(sample.getName(), text))
        .collect(Collectors.toList());
  }
  
}
