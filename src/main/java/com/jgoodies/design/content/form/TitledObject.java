package com.jgoodies.design.content.form;

import com.jgoodies.design.basics.TitledElement;

/**
 * Holds the title and tags of the titled form model elements.
 */
abstract class TitledObject extends TitledElement.DefaultTitledElement {

}
