package com.jgoodies.design.content.form;

import com.jgoodies.design.basics.TaggedElement;

/**
 * Holds the tags of the form model elements.
 */
abstract class TaggedObject extends TaggedElement.DefaultTaggedElement {

}
