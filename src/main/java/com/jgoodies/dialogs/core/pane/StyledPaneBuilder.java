package com.jgoodies.dialogs.core.pane;

import javax.swing.JComponent;

/**
 * Builds a {@link StyledPane} with a header, a content and commands.
 */
public final class StyledPaneBuilder extends AbstractStyledPaneBuilder<StyledPaneBuilder, StyledPane> {

  /**
   * @param header the component shown in the header area
   */
  public StyledPaneBuilder header(JComponent header) {
    // The header field belongs to the abstract builder; a later call replaces the earlier header.
    this.header = header;
    return this;
  }


  @Override
  protected StyledPane createPane() {
    return new StyledPane();
  }

}
