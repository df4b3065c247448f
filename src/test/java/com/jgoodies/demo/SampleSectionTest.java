/*
 * Checks how a SampleSection and its subsections, groups and samples are read from annotations.
 * One test builds a section from the nested annotated classes below and traces names, grouping and
 * sample order. The other loads each SampleSection registered with ServiceLoader and checks the
 * section names, the Basics subsections, their groups and sample counts. It also checks that each
 * listed sample resolves to a named sample.
 */
package com.jgoodies.demo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jgoodies.common.base.Strings;

import java.util.List;
import java.util.ServiceLoader;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class SampleSectionTest {

  @Test
  void buildsSubsectionsGroupsAndSamplesFromAnnotations() {
    SampleSection section = new TestSection();
    assertEquals("Section", section.getName());
    // The annotation on TestSection sets no width, so 4 is the value the section reports when none
    // is given.
    assertEquals(4, section.getWidth());

    SampleSubsection subsection = section.getSubsections().get(0);
    // Samples listed in the subsection form a first group named like the subsection.
    List<SampleGroup> groups = subsection.getGroups();
    // The implicit group from the subsection's own samples comes before the groups named in its
    // groups attribute.
    assertEquals(List.of("Sub", "Group"), groups.stream().map(SampleGroup::getName).collect(Collectors.toList()));
    // Group lists SampleB and SampleA, hence two samples.
    assertEquals(2, groups.get(1).getSampleCount());

    // samples() walks the groups in order and keeps repeats: A from Sub, then B and A from Group,
    // so A appears twice.
    assertEquals(List.of("A", "B", "A"), section.samples().map(Sample::getName).collect(Collectors.toList()));
    // sampleClasses yields the annotated classes in the same order, so SampleA.class also appears
    // twice.
    assertEquals(List.of(SampleA.class, SampleB.class, SampleA.class), section.sampleClasses().collect(Collectors.toList()));
  }


  @Test
  void registeredSectionsResolveAllSamples() {
    // Each provider is instantiated through get in registration order; the expected list fixes
    // that order, which puts Basics at index 3.
    List<SampleSection> sections = ServiceLoader.load(SampleSection.class).stream()
        .map(ServiceLoader.Provider::get)
        .collect(Collectors.toList());
    assertEquals(List.of("Pages", "Content", "Dialogs", "Basics", "Demos"),
        sections.stream().map(SampleSection::getName).collect(Collectors.toList()));
    List<SampleSubsection> basics = sections.get(3).getSubsections();
    assertEquals(List.of("Components", "Layout", "Validation"),
        basics.stream().map(SampleSubsection::getName).collect(Collectors.toList()));
    assertEquals(List.of("Layout", "Features"),
        basics.get(1).getGroups().stream().map(SampleGroup::getName).collect(Collectors.toList()));
    assertEquals(List.of("Validation", "Icon Feedback"),
        basics.get(2).getGroups().stream().map(SampleGroup::getName).collect(Collectors.toList()));
    // Counts for the Components, Layout and Validation subsections, taken over all groups of each.
    assertEquals(11, basics.get(0).samples().count());
    assertEquals(15, basics.get(1).samples().count());
    assertEquals(3, basics.get(2).samples().count());
    // Every registered section needs at least one subsection; the section name serves as the
    // failure message.
    for (SampleSection section : sections) {
      assertFalse(section.getSubsections().isEmpty(), section.getName());
      // Fails if a listed sample class lacks its @Sample.Example annotation.
      section.samples().forEach(sample -> assertTrue(Strings.isNotBlank(sample.getName())));
    }
  }


  // Annotated Test Classes *************************************************************

  @SampleSection.ExampleSection(name = "Section", description = "", subsections = TestSubsection.class)
  static final class TestSection extends SampleSection.DefaultSampleSection {
    /**
     * Passes its own class so DefaultSampleSection can read the name and subsections from the
     * ExampleSection annotation on it.
     */
    TestSection() {
      super(TestSection.class);
    }
  }

  @SampleSubsection.ExampleSubsection(name = "Sub", title = "", subtitle = "", description = "",
      samples = SampleA.class, groups = TestGroup.class)
  static final class TestSubsection {}

  @SampleGroup.ExampleGroup(name = "Group", samples = {SampleB.class, SampleA.class})
  static final class TestGroup {}

  @Sample.Example(name = "A", description = "")
  static final class SampleA {}

  @Sample.Example(name = "B", description = "")
  static final class SampleB {}

}
