package com.jgoodies.demo;

import com.jgoodies.app.gui.basics.AppThemes;
import com.jgoodies.app.gui.basics.icon.windows.WindowsIcon;
import com.jgoodies.app.gui.basics.util.PrototypeUtils;
import com.jgoodies.common.jsdl.action.ActionBuilder;
import com.jgoodies.design.content.form.rendering.BlockLayout;
import com.jgoodies.design.content.form.rendering.DefaultBlockRenderer;
import com.jgoodies.fluent.FluentLayouts;
import com.jgoodies.fluent.Theme;
import com.jgoodies.showcase.gui.application.ShowcaseApplicationModel;

import jakarta.enterprise.inject.spi.CDI;

import javax.swing.Action;

/**
 * Central environment-specific factory functionality, e.g. to provide menu
 * commands and renderer configuration.
 * <p>
 * The instance is looked up via CDI using Environment.getInstance().
 */
public final class Environment {

  /**
   * Resolves the instance through CDI on every call, so a CDI container must be running.
   */
  public static Environment getInstance() {
    return CDI.current().select(Environment.class).get();
  }


  // Commands ***************************************************************************

  /**
   * @return an action to indicate that the object can be edited.
   */
  public Action getEditAction() {
    return new ActionBuilder()
        .largeIcon(WindowsIcon.EDIT)
        .shortDescription("Edit…")
        .handler(PrototypeUtils.notYetAvailable("Edit"))
        .build();
  }

  /**
   * @return an action to indicate that the object can be copied.
   */
  public Action getCopyAction() {
    return new ActionBuilder()
        .text("Copy")
        .handler(PrototypeUtils.notYetAvailable("Copy"))
        .build();
  }

  /**
   * @return an action to indicate that the object can be deleted.
   */
  public Action getDeleteAction() {
    return new ActionBuilder()
        .text("Delete…")
        .handler(PrototypeUtils.notYetAvailable("Delete Object"))
        .build();
  }

  /**
   * @return an action to trigger Show Sources, or {@code null} if the current
   *         sample has no source classes
   */
  public Action getShowSourcesAction() {
    // Throws a NullPointerException if no sample has been set yet via setCurrentSample.
    return currentSample.getSourceClasses().isEmpty()
      ? null
      : new ActionBuilder()
        .largeIcon( WindowsIcon.CODE )
        .shortDescription("Show sources")
        .handler( evt -> ShowcaseApplicationModel.onShowSourcesPerformed(evt, currentSample))
        .build();
  }

  // Components *************************************************************************

  /**
   * @return the default renderer built for the current environment.
   */
  public DefaultBlockRenderer getDefaultRenderer() {
    return getDefaultRendererBuilder().build();
  }

  public Theme getTheme() {
    // Always the medium dark theme, independent of any sample's theme.
    return AppThemes.MEDIUM_DARK;
  }

  /**
   * Set by Sample.onSelect before a sample is shown; null until the first selection.
   */
  private Sample currentSample;

  public void setCurrentSample(Sample sample) {
    this.currentSample = sample;
  }

  // Helper Code ************************************************************************

  private static DefaultBlockRenderer.Builder getDefaultRendererBuilder() {
    // These renderer settings differ from those in Sample's builder, which places labels above
    // fields and uses its own padding.
    return new DefaultBlockRenderer.Builder()
        .columns("pref", "170dlu", "0", "0", "0")
        .padding(FluentLayouts.CONTENT_PADDING_DEFAULT)
        .labelPosition(BlockLayout.LabelPosition.LEFT_ALIGNED_ON_LEFT);
  }

}
