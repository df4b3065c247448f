package com.jgoodies.design.basics.internal;

import com.jgoodies.design.basics.TitleTags;

/**
 * A tagged element with a title that renderers may show, hide,
 * or reserve space for.
 */
public interface TitledElement extends com.jgoodies.design.basics.TitledElement, TaggedElement {

  /**
   * @return true if the title is not blank and not tagged with {@link TitleTags#HIDE_TITLE}
   */
  default boolean hasVisibleTitle() {
    // HIDE_TITLE wins even over a title that isVisible reports as shown.
    return isTitleVisible() && !isTagged(TitleTags.HIDE_TITLE);
  }

  /**
   * @return true if the title shall take space but not be seen,
   *     i.e. if it is tagged with {@link TitleTags#PHANTOM_TITLE}
   */
  default boolean hasPhantomTitle() {
    // This check ignores title visibility and HIDE_TITLE, so both checks can be true at once.
    return isTagged(TitleTags.PHANTOM_TITLE);
  }

}
