package com.jgoodies.dialogs.core.pane.property;

/**
 * Builds a {@link PropertyPane} that shows a single content:
 * <pre>
 * new PropertyPaneBuilder()
 *     .owner(evt)
 *     .title("Contact Editor")
 *     .content(editorPanel)
 *     .commitModel(model)
 *     .showDialog();
 * </pre>
 */
public final class PropertyPaneBuilder extends AbstractPropertyPaneBuilder<PropertyPaneBuilder, PropertyPane> {

  @Override
  protected PropertyPane createPane() {
    // A plain property pane; content, commands and commit model come from the shared builder.
    return new PropertyPane();
  }

}
