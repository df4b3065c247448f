package com.jgoodies.navigation;

import com.jgoodies.common.base.Strings;
import com.jgoodies.common.bean.Bean;
import com.jgoodies.common.display.Displayable;
import com.jgoodies.common.display.IconDisplayable;
import com.jgoodies.common.promise.Promise;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.navigation.internal.LazyValue;
import com.jgoodies.navigation.views.View;

import java.beans.PropertyChangeEvent;
import java.util.function.Supplier;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * A screen that a {@link PageModel} shows in a {@link PageFrame}.
 * The model tells the page when it is navigated to and asks it before
 * it is left; a page can refuse to be left, for example to keep unsaved changes.
 */
public interface Page extends View, Displayable {

  /**
   * Called after this page has become the current page of its model.
   *
   * @param args describes the navigation, including its optional parameter
   */
  void onNavigatedTo(NavigationEventArgs args);

  /**
   * Called before this page is left. A promise of {@code false} cancels the navigation.
   *
   * @param args describes the navigation
   * @return a promise of whether this page may be left
   */
  Promise<Boolean> onNavigatingFrom(NavigationEventArgs args);

  /**
   * Called after this page has agreed to be left, before the next page is shown.
   *
   * @param args describes the navigation
   */
  void onNavigatedFrom(NavigationEventArgs args);

  /**
   * Navigates the model that shows this page to the given page.
   *
   * @param source  the event or component that triggers the navigation, may be {@code null}
   * @param page    the page to show
   * @return a promise of whether the navigation has happened
   */
  Promise<Boolean> navigate(Object source, Page page);

  /**
   * @param page another page, may be {@code null}
   * @return whether this page and the given page show the same thing; by default {@code equals}
   */
  default boolean equalsPage(Page page) {
    // Override this together with the page's own identity rules if different instances can show
    // the same thing.
    return equals(page);
  }

  /**
   * @return a value that, given as navigation parameter, restores this page's state; {@code null} by default
   */
  default Object getPersistentPageParameter() {
    return null;
  }


  // Implementations ********************************************************

  /**
   * Implements the page life cycle and holds a display string, an icon, a lazy content
   * and optional top and bottom app bars. The panel lays them out top to bottom;
   * subclasses can lay them out differently by overriding {@link #buildInto(JPanel)}.
   * Setting the content or an app bar rebuilds the panel if it has been built already.
   */
  abstract class AbstractPage extends Bean implements Page, IconDisplayable, TabFeatures {

    /**
     * Content and app bars can be given as values or as suppliers. A supplier runs only when the
     * panel is built or the getter is called.
     */
    private final LazyValue<JComponent> contentHolder = new LazyValue<>();
    private final LazyValue<IAppBar> topAppBarHolder = new LazyValue<>();
    private final LazyValue<IAppBar> bottomAppBarHolder = new LazyValue<>();

    private Icon icon;
    private String displayString;
    /**
     * True by default, so a PageFrame focuses a newly shown page unless this is turned off.
     */
    private boolean initialFocusRequested = true;
    /**
     * Set by PageModel when it shows this page; null until then.
     */
    private PageModel pageModel;
    private JPanel panel;


    // Page Implementation **************************************************

    @Override
    public void onNavigatedTo(NavigationEventArgs args) {
      // Can be overridden.
    }

    @Override
    public Promise<Boolean> onNavigatingFrom(NavigationEventArgs args) {
      // By default the page always agrees to be left.
      return Promise.of(true);
    }

    @Override
    public void onNavigatedFrom(NavigationEventArgs args) {
      // Can be overridden.
    }

    /**
     * Navigates with the model that shows this page; requires that a model has shown it.
     */
    @Override
    public Promise<Boolean> navigate(Object source, Page page) {
      // pageModel is null until a model has shown this page, so an earlier call throws
      // NullPointerException.
      return pageModel.navigate(source, page);
    }

    /**
     * Returns this page's panel; builds it on the first call.
     */
    @Override
    public JComponent getPanel() {
      if (panel == null) {
        // Created without a layout; buildInto is expected to set one when it fills the panel.
        panel = new JPanel(null);
        // Runs the content and app bar suppliers for the first time, unless a getter has already
        // done so.
        buildInto(panel);
      }
      return panel;
    }


    // Properties ***********************************************************

    @Override
    public Icon getIcon() {
      return icon;
    }

    public void setIcon(Icon newValue) {
      Icon oldValue = icon;
      icon = newValue;
      // Listeners receive both values, so a setter must keep the old value before assigning.
      firePropertyChange("icon", oldValue, newValue);
    }

    @Override
    public String getDisplayString() {
      return displayString;
    }

    public void setDisplayString(String newValue) {
      String oldValue = displayString;
      displayString = newValue;
      firePropertyChange("displayString", oldValue, newValue);
    }

    public void setDisplayString(String format, Object... args) {
      // The formatted text goes through the one-argument setter, so it fires the same
      // "displayString" change.
      setDisplayString(Strings.get(format, args));
    }

    public JComponent getContent() {
      return contentHolder.get();
    }

    public void setContent(JComponent content) {
      contentHolder.set(content);
      // If the panel has not been built yet, nothing is rebuilt; the first getPanel call picks up
      // the new content.
      rebuildPanel();
    }

    /**
     * @param contentSupplier creates the content when the panel is built
     */
    public void setContent(Supplier<JComponent> contentSupplier) {
      // If the panel already exists, rebuildPanel calls getContent, so the supplier runs right
      // away rather than lazily.
      contentHolder.set(contentSupplier);
      rebuildPanel();
    }

    public IAppBar getTopAppBar() {
      return topAppBarHolder.get();
    }

    public void setTopAppBar(IAppBar appBar) {
      topAppBarHolder.set(appBar);
      rebuildPanel();
    }

    public void setTopAppBar(Supplier<IAppBar> appBarSupplier) {
      topAppBarHolder.set(appBarSupplier);
      rebuildPanel();
    }

    public IAppBar getBottomAppBar() {
      return bottomAppBarHolder.get();
    }

    public void setBottomAppBar(IAppBar appBar) {
      bottomAppBarHolder.set(appBar);
      rebuildPanel();
    }

    public void setBottomAppBar(Supplier<IAppBar> appBarSupplier) {
      bottomAppBarHolder.set(appBarSupplier);
      rebuildPanel();
    }

    /**
     * @return whether a {@link PageFrame} moves the focus into this page when it shows the page
     */
    public boolean isInitialFocusRequested() {
      return initialFocusRequested;
    }

    public void setInitialFocusRequested(boolean requested) {
      initialFocusRequested = requested;
    }


    // Subclass Support *****************************************************

    /**
     * @return the model that shows or has shown this page, {@code null} before
     */
    protected final PageModel getPageModel() {
      return pageModel;
    }

    /**
     * Package-private so that pages cannot reassign their model; PageModel sets it before it fires
     * the page change.
     */
    final void setPageModel(PageModel pageModel) {
      this.pageModel = pageModel;
    }

    /**
     * Lays out the top app bar, the content, and the bottom app bar one below the other.
     *
     * @param panel the empty panel to fill
     */
    protected void buildInto(JPanel panel) {
      // Reading the holders here evaluates any pending suppliers.
      IAppBar top = getTopAppBar();
      IAppBar bottom = getBottomAppBar();
      // One column that fills the width. The app bars get their preferred heights, and the content
      // row grows from a minimum of 0 to take the remaining height.
      new FormBuilder()
          .columns("fill:0:grow")
          .rows("p, f:0:g, p")
          .panel(panel)
          .add(top == null ? null : top.buildPanel()).xy(1, 1)
          .add(getContent())                          .xy(1, 2)
          .add(bottom == null ? null : bottom.buildPanel()).xy(1, 3);
    }

    /**
     * Builds the panel anew if it has been built before.
     */
    protected final void rebuildPanel() {
      if (panel == null) {
        return;
      }
      // buildInto expects an empty panel; without removeAll the old components would stay and be
      // doubled.
      panel.removeAll();
      buildInto(panel);
      // The panel may already be showing, so the new layout and the new pixels must be requested
      // explicitly.
      panel.revalidate();
      panel.repaint();
    }

    /**
     * Fires the given event's change as a change of this page.
     *
     * @param evt the event to pass on
     */
    protected final void firePropertyChange(PropertyChangeEvent evt) {
      // The event is re-fired with this page as source, not the original bean.
      firePropertyChange(evt.getPropertyName(), evt.getOldValue(), evt.getNewValue());
    }

  }


  /**
   * A page that is configured by its setters.
   */
  class BasicPage extends AbstractPage {
    // Adds nothing.
  }


  /**
   * A page that is configured by its setters; the type that
   * {@link AbstractBuilder page builders} usually build.
   */
  class DefaultPage extends AbstractPage {

    /**
     * Builds a DefaultPage with a display string and content.
     */
    public static final class Builder extends AbstractBuilder<Builder, DefaultPage> {

      public Builder() {
        // The page is created here, so every build() on this builder returns the same instance.
        super(new DefaultPage());
      }

      public Builder displayString(String text) {
        target.setDisplayString(text);
        return this;
      }

      public Builder content(JComponent content) {
        target.setContent(content);
        return this;
      }

      public DefaultPage build() {
        // Calling build() twice hands out the same page twice.
        return buildPage();
      }
    }

  }


  /**
   * A base for builders that configure a page before it is handed out.
   *
   * @param <B> the builder type
   * @param <P> the page type
   */
  abstract class AbstractBuilder<B extends AbstractBuilder<B, P>, P extends AbstractPage> {

    /**
     * The page under construction.
     */
    protected final P target;

    protected AbstractBuilder(P target) {
      // Subclasses configure this page directly in their fluent methods.
      this.target = target;
    }

    /**
     * @return the configured page
     */
    protected P buildPage() {
      // Returns the page as is; no copy is made.
      return target;
    }

  }

}
