package com.jgoodies.demo.pages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jgoodies.demo.Sample;
import com.jgoodies.demo.SampleSection;
import com.jgoodies.demo.content.section_content;
import com.jgoodies.demo.demos.section_demos;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * Checks that the sections' subsections and groups reach annotated samples only.
 */
class SectionsTest {

    @Test
    void everySampleIsAnnotated() {
        for (SampleSection section : List.of(new section_pages(), new section_content(), new section_demos())) {
            section.getSubsections().forEach(subsection -> assertFalse(subsection.getName().isBlank()));
            section.samples().forEach(sample -> assertFalse(sample.getName().isBlank()));
        }
    }

    @Test
    void pagesListObjectPagesAndHubs() {
        SampleSection pages = new section_pages();
        assertEquals(6, pages.getSubsections().size());
        List<String> names = pages.samples().map(Sample::getName).collect(Collectors.toList());
        assertTrue(names.contains("Container"), names.toString());
        assertTrue(names.contains("Automotive Hub"), names.toString());
        assertEquals(14, names.size());
    }

}
