package com.jgoodies.design.basics.internal;

/**
 * The tagged element that the form and facet models extend;
 * all members come from {@link com.jgoodies.design.basics.TaggedElement}.
 */
public interface TaggedElement extends com.jgoodies.design.basics.TaggedElement {

}
