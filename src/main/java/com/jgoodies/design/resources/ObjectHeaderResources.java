/*
 * Supplies the overline, title and subtitle fonts of an object header, each chosen per header
 * style, and inherits the shared header icons and colors.
 */
package com.jgoodies.design.resources;

import com.jgoodies.design.content.object_header.ObjectHeader;

import java.awt.Font;

/**
 * Defines the design-dependant fonts used to render the ObjectHeader.
 */
public interface ObjectHeaderResources extends BaseDesignResources {

    Font getObjectHeaderOverlineFont(ObjectHeader.HeaderStyle headerStyle);
    Font getObjectHeaderTitleFont(ObjectHeader.HeaderStyle headerStyle);
    Font getObjectHeaderSubtitleFont(ObjectHeader.HeaderStyle headerStyle);

}
