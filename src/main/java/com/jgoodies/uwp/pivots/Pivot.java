package com.jgoodies.uwp.pivots;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.base.Strings;
import com.jgoodies.common.bean.Bean;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.navigation.internal.FocusTrackerSupport;
import com.jgoodies.navigation.internal.LazyValue;
import com.jgoodies.navigation.views.Activatable;
import com.jgoodies.navigation.views.FocusTracker;
import com.jgoodies.navigation.views.View;
import com.jgoodies.uwp.Badge;

import java.awt.Component;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;

public interface Pivot extends View, Activatable {

  String PROPERTY_TEXT           = "text";
  String PROPERTY_TOOLTIP_TEXT   = "toolTipText";
  String PROPERTY_BADGE          = "badge";
  String PROPERTY_ACCELERATOR    = "accelerator";
  String PROPERTY_ACCESSIBLE_NAME= "accessibleName";

  /**
   * The id to identify this pivot.<p>
   * Note: An id is useful, if the text must be localized, because
   * only then it remains stable even if the text changes.
   * <p>
   * If no id has been set, the text is used as id.
   *
   * @return the pivot's id, or the text if no id has been set
   */
  Object getId();

  String getText();

  String getToolTipText();


  Badge getBadge();

    /**
   * The optional accelerator key stroke of this pivot.
   *
   * @return this pivot's accelerator key stroke; may be {@code null}
   */
  KeyStroke getAccelerator();

  /**
   * An optional accessible name for assistive technology.
   * If none has been set, {@code getAccessibleName} returns the
   * tooltip text or the text.
   *
   * @return this pivot's accessible name; may be {@code null}
   */
  String getAccessibleName();


  /**
   * The default pivot implementation produces pivot panel instances
   * of type {@code JComponent}.
   */
  class DefaultPivot extends Bean implements Pivot, FocusTracker {

    private final LazyValue<JComponent> panelHolder = new LazyValue<>();
    private final FocusTrackerSupport focusTrackerSupport = new FocusTrackerSupport();
    private Object id;
    private String text;
    private String toolTipText;
    private Badge badge = Badge.NONE;
    private KeyStroke accelerator;
    private String  accessibleName;

    @Override
    public final Object getId() {
      // Falls back to the text, so a pivot built without an id is found by its text; changing the
      // text then also changes the id.
      return id != null ? id : text;
    }

    public final void setId(Object id) {
      this.id = id;
    }

    @Override
    public final String getText() {
      return text;
    }

    /**
     * Fires a "text" change so bound views can update; an id-less pivot's id follows this value.
     */
    public final void setText(String newValue) {
      String oldValue = this.text;
      this.text = newValue;
      firePropertyChange(PROPERTY_TEXT, oldValue, newValue);
    }

    @Override
    public final String getToolTipText() {
      return toolTipText;
    }

    public final void setToolTipText(String newValue) {
      String oldValue = this.toolTipText;
      this.toolTipText = newValue;
      firePropertyChange(PROPERTY_TOOLTIP_TEXT, oldValue, newValue);
    }

    @Override
    public final Badge getBadge() {
      return this.badge;
    }

    /**
     * The old badge is passed before the assignment inside the argument runs, so listeners see the
     * previous and the new value; null is rejected and Badge.NONE stands for no badge.
     */
    public final void setBadge(Badge newValue) {
      firePropertyChange(PROPERTY_BADGE, badge,
          badge = Preconditions.checkNotNull(newValue, "The %s must not be null.", "badge"));
    }

    /**
     * Falls back in order: accessible name, tooltip text, text; null only if all three are null.
     */
    @Override
    public final String getAccessibleName() {
      // Setting a tooltip later changes this result for pivots without an explicit accessible
      // name.
      if (this.accessibleName != null)
        return this.accessibleName;
      if (this.toolTipText != null)
        return this.toolTipText;
      if (this.text != null)
        return this.text;
      return null;
    }

    public final void setAccessibleName(String newValue) {
      String oldValue = this.accessibleName;
      this.accessibleName = newValue;
      firePropertyChange(PROPERTY_ACCESSIBLE_NAME, oldValue, newValue);
    }

    @Override
    public final KeyStroke getAccelerator() {
      return accelerator;
    }

    public final void setAccelerator(KeyStroke newValue) {
      KeyStroke oldValue = this.accelerator;
      this.accelerator = newValue;
      firePropertyChange(PROPERTY_ACCELERATOR, oldValue, newValue);

    }

    /**
     * Parses with KeyStroke.getKeyStroke, which yields null for an unparsable description, so a
     * bad string clears the accelerator.
     */
    public final void setAccelerator(String keyStroke) {
      setAccelerator(KeyStroke.getKeyStroke(keyStroke));
    }

    @Override
    public final JComponent getPanel() {
      // The panel is created on first request via the supplier; before any setPanel call the
      // holder has no supplier.
      return panelHolder.get();
    }

    public final void setPanel(JComponent panel) {
      // Wraps the component in a supplier so both overloads share the lazy path.
      setPanel(() -> panel);
    }

    /**
     * Only the supplier is stored; it is not called until getPanel, so costly content is deferred
     * until the pivot is shown.
     */
    public final void setPanel(Supplier<JComponent> panelSupplier) {
      Preconditions.checkNotNull(panelSupplier, "The %s must not be null.", "panel supplier");
      panelHolder.set(panelSupplier);
    }

    @Override
    public void onActivating() {
      // Do nothing
    }

    @Override
    public void onActivated() {
      // Do nothing
    }

    @Override
    public void onDeactivating() {
      // Do nothing
    }

    // Focus Tracking ********************************************************

    @Override
    public final void requestInitialFocus() {
      // Calling this creates the panel if it has not been created yet.
      focusTrackerSupport.requestInitialFocus(getPanel());
    }

    @Override
    public final void setMostRecentFocusOwner(Component newFocusOwner) {
      // Remembers the last focus owner within this pivot's panel, so focus can return there later.
      focusTrackerSupport.setMostRecentFocusOwner(getPanel(), newFocusOwner);
    }
  }


  /**
   * Abstract base class for builders and adders of a {@code Pivot}.
   * Provides methods commonly used by builders and adders.
   *
   * @param <B> the concrete builder or adder type
   */
  abstract class AbstractBuilder<B extends AbstractBuilder<?>> {

    /**
     * Every setter writes straight into this one pivot, and build returns this same instance, so a
     * builder should not be reused after build.
     */
    private final DefaultPivot target = new DefaultPivot();

    /**
     * Sets the pivot's id.<p>
     * If no id is set, the text is used as id.
     *
     * @param id the pivot's identifier, used to locate the pivot in a model
     * @return this builder instance
     */
    public B id(Object id) {
      target.setId(id);
      return self();
    }

    /**
     * Sets the pivot's text.<p>
     *
     * @param text the pivot's text
     * @return this builder instance
     */
    public B text(String text, Object... params) {
      // The text is formatted with the params before it is stored; build rejects a blank result.
      target.setText(Strings.get(text, params));
      return self();
    }

    /**
     * Sets the pivot's optional tooltip text.
     *
     * @return this builder instance
     */
    public B toolTipText(String toolTipText, Object... params) {
      target.setToolTipText(Strings.get(toolTipText, params));
      return self();
    }

    /**
     * Sets the pivot's badge.
     *
     * @param number the number to be shown in the badge
     * @return this builder instance
     */
    public B badge(int number) {
      // Convenience for numeric badges; see badge(Badge) for the null rule.
      return badge(new Badge(number));
    }

    /**
     * Sets the pivot's badge.
     *
     * @param value the badge to be displayed when the pivot is rendered
     * @return this builder instance
     * @throws NullPointerException if the badge is null
     */
    public B badge(Badge value) {
      target.setBadge(value);
      return self();
    }

    /**
     * Sets an optional accessible name for assistive technology.
     *
     * @param name the accessible name
     * @return this builder instance
     */
    public B accessibleName(String name, Object... params) {
      target.setAccessibleName(Strings.get(name, params));
      return self();
    }

    /**
     * Sets the pivot's optional accelerator.
     *
     * @param value the accelerator key stroke
     * @return this builder instance
     */
    public B accelerator(KeyStroke value) {
      target.setAccelerator(value);
      return self();
    }

    /**
     * Sets the pivot's optional accelerator.
     *
     * @param value the accelerator key stroke description
     * @return this builder instance
     */
    public B accelerator(String value) {
      target.setAccelerator(value);
      return self();
    }

    /**
     * Sets this pivot's content in form of a {@code JComponent}.
     *
     * @param value the pivot's content
     * @return this builder instance
     */
    public B content(JComponent value) {
      target.setPanel(value);
      return self();
    }

    /**
     * Sets this pivot's content in form of a {@code JComponent}.
     *
     * @param valueSupplier supplies the pivot's content
     * @return this builder instance
     */
    public B content(Supplier<JComponent> valueSupplier) {
      target.setPanel(valueSupplier);
      return self();
    }

    /**
     * This is a convenience method that just builds a simple text content.
     *
     * @param text the text to be shown as content
     * @return this builder instance
     */
    public B content(String text, Object... params) {
      // The content is created at once here, not lazily.
      return content(createTabContent(Strings.get(text, params)));
    }


    /**
     * Adds a scrolled content.
     * The actual content is wrapped inside a viewport of a JScrollPane,
     * and allows to show content, that is larger than the view port.
     *
     * @param content the real content to be shown in a viewport
     *
     * @return this builder instance
     */
    public B scrolledContent(JComponent content) {
      // The border and opacity are removed so the pivot background shows through and no frame is
      // drawn around the content.
      JScrollPane scrollPane = new JScrollPane(content);
      scrollPane.setBorder(null);
      scrollPane.setOpaque(false);
      scrollPane.getViewport().setOpaque(false);
      return content(scrollPane);
    }

    protected Pivot build() {
      // Text is mandatory because it names the button and serves as fallback id and accessible
      // name.
      Preconditions.checkState(!Strings.isBlank(target.getText()), "You must provide a text.");
      return target;
    }

    private B self() {
      // Safe only while each subclass passes itself as B, as Builder and Adder do.
      @SuppressWarnings("unchecked") B result = (B) this;
      return result;
    }

    private static JComponent createTabContent(String text) {
      JComponent staticText = JGComponentFactory.getCurrent().createStaticText(text);
      // One column fills the width and one row grows with top alignment, so the text sits top-left
      // inside a 14 dlu padding.
      return new FormBuilder()
          .columns("fill:pref:grow")
          .rows   ("t:p:g")
          .padding(Paddings.DLU14)
          .add(staticText).xy(1, 1)
          .build();
    }
  }


  /**
   * The builder for creating {@code Pivot}s.
   */
  final class Builder extends AbstractBuilder<Builder>{

    @Override
    public Pivot build() {
      return super.build();
    }

  }


  /**
   * The adder to add a pivot to a pivot model builder.
   *
   * @param <B>  the associated pivot model builder type
   */
  final class Adder<B> extends AbstractBuilder<Adder<B>> {

    private final Function<Pivot, B> addFunction;

    /**
     * Package-private so adders are created only by a pivot model builder.
     */
    Adder(Function<Pivot, B> addFunction) {
      this.addFunction = addFunction;
    }

    public B endPivot() {
      // Builds the pivot (checking its text) and hands it to the model builder, which is returned
      // for chaining.
      return addFunction.apply(build());
    }

  }
}
