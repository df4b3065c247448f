/*
 * Gives the facet models tag storage by delegating every tag method to one DefaultTaggedElement.
 * Those methods are final, so subclasses cannot bypass it.
 */
package com.jgoodies.design.content.facets;

import com.jgoodies.common.bean.Bean;
import com.jgoodies.design.basics.TaggedElement.DefaultTaggedElement;
import com.jgoodies.design.basics.internal.TaggedElement;

import java.util.List;

/**
 * A bound bean that holds tags; the superclass of the facet models.
 */
abstract class TaggedBean extends Bean implements TaggedElement {

  /**
   * Created once per bean and never replaced.
   */
  private final DefaultTaggedElement tags = new DefaultTaggedElement();

  @Override
  public final List<Object> getTags() {
    return tags.getTags();
  }

  @Override
  public final void addTags(Object... newTags) {
    tags.addTags(newTags);
  }

  @Override
  public final void addTags(List<Object> newTags) {
    tags.addTags(newTags);
  }

}
