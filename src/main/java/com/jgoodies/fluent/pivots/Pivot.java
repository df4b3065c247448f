package com.jgoodies.fluent.pivots;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.base.Strings;
import com.jgoodies.common.bean.Bean;
import com.jgoodies.common.bean.ObservableBean;
import com.jgoodies.common.jsdl.internal.MarkedText;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.navigation.internal.FocusTrackerSupport;
import com.jgoodies.navigation.internal.LazyValue;
import com.jgoodies.navigation.views.Activatable;
import com.jgoodies.navigation.views.FocusTracker;
import com.jgoodies.navigation.views.View;

import java.awt.Component;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;

/**
 * A pivot is one header item of a {@link PivotBar} together with the content
 * that a {@link PivotFrame} shows while the pivot is selected.
 */
public interface Pivot extends View, Activatable, ObservableBean {

    /**
     * DefaultPivot fires changes under these names, so listeners must match these exact strings.
     */
    String PROPERTY_TEXT            = "text";
    String PROPERTY_TOOLTIP_TEXT    = "toolTipText";
    String PROPERTY_BADGE           = "badge";
    String PROPERTY_ACCELERATOR     = "accelerator";
    String PROPERTY_ACCESSIBLE_NAME = "accessibleName";

    /**
     * The id to identify this pivot, for example in a page parameter.
     * If no id has been set, the text is used as id.
     *
     * @return the pivot's id, or the text if no id has been set
     */
    Object getId();

    /**
     * @return the pivot's text, that may mark a mnemonic, e.g. "_General"
     */
    String getText();

    /**
     * @return the plain text followed by the badge number, if any, e.g. "Notes (7)"
     */
    String getTextWithBadge();

    String getToolTipText();

    /**
     * @return the badge number, 0 for no badge
     */
    int getBadge();

    KeyStroke getAccelerator();

    /**
     * @return the accessible name, the tooltip text, or the text, whichever is set first
     */
    String getAccessibleName();


    /**
     * The default pivot implementation with a lazily created content panel.
     */
    class DefaultPivot extends Bean implements Pivot, FocusTracker {

        private final LazyValue<JComponent> panelHolder = new LazyValue<>();
        private final FocusTrackerSupport focusTrackerSupport = new FocusTrackerSupport();
        private Object id;
        private String text;
        private String toolTipText;
        private int badge;
        private KeyStroke accelerator;
        private String accessibleName;

        @Override
        public final Object getId() {
            // Without an explicit id, the id follows the text, so changing the text also changes
            // the id.
            return id != null ? id : text;
        }

        public final void setId(Object id) {
            this.id = id;
        }

        @Override
        public final String getText() {
            return text;
        }

        public final void setText(String newValue) {
            String oldValue = text;
            text = newValue;
            firePropertyChange(PROPERTY_TEXT, oldValue, newValue);
        }

        @Override
        public final String getTextWithBadge() {
            // The mnemonic marker is stripped. For example, "_Notes" with badge 7 gives "Notes
            // (7)". Only a badge of 0 is hidden, so -1 gives "Notes (-1)".
            String plainText = MarkedText.of(text).getPlainText();
            return badge == 0 ? plainText : plainText + " (" + badge + ")";
        }

        @Override
        public final String getToolTipText() {
            return toolTipText;
        }

        public final void setToolTipText(String newValue) {
            String oldValue = toolTipText;
            toolTipText = newValue;
            firePropertyChange(PROPERTY_TOOLTIP_TEXT, oldValue, newValue);
        }

        @Override
        public final int getBadge() {
            return badge;
        }

        public final void setBadge(int newValue) {
            int oldValue = badge;
            badge = newValue;
            firePropertyChange(PROPERTY_BADGE, oldValue, newValue);
        }

        @Override
        public final KeyStroke getAccelerator() {
            return accelerator;
        }

        public final void setAccelerator(KeyStroke newValue) {
            KeyStroke oldValue = accelerator;
            accelerator = newValue;
            firePropertyChange(PROPERTY_ACCELERATOR, oldValue, newValue);
        }

        @Override
        public final String getAccessibleName() {
            if (accessibleName != null) {
                return accessibleName;
            }
            // An empty tooltip text is not null, so it wins over the text.
            return toolTipText != null ? toolTipText : MarkedText.of(text).getPlainText();
        }

        public final void setAccessibleName(String newValue) {
            String oldValue = accessibleName;
            accessibleName = newValue;
            firePropertyChange(PROPERTY_ACCESSIBLE_NAME, oldValue, newValue);
        }

        @Override
        public final JComponent getPanel() {
            return panelHolder.get();
        }

        public final void setPanel(Supplier<JComponent> panelSupplier) {
            // A null supplier is rejected. content(JComponent) wraps a null component in a
            // supplier, so that passes this check.
            Preconditions.checkNotNull(panelSupplier, "The %s must not be null.", "panel supplier");
            panelHolder.set(panelSupplier);
        }

        /**
         * These activation hooks are not final, so subclasses can override them.
         */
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

        @Override
        public final void requestInitialFocus() {
            // This calls getPanel(), so requesting focus may create the panel.
            focusTrackerSupport.requestInitialFocus(getPanel());
        }

        @Override
        public final void setMostRecentFocusOwner(Component newFocusOwner) {
            // Doesn't create the panel just to track the focus.
            if (panelHolder.isEvaluated()) {
                focusTrackerSupport.setMostRecentFocusOwner(getPanel(), newFocusOwner);
            }
        }
    }


    /**
     * Base class of the pivot builder and adder.
     *
     * @param <B> the concrete builder or adder type
     */
    abstract class AbstractBuilder<B extends AbstractBuilder<B>> {

        /**
         * Every builder call writes into this one pivot, so calling build() twice returns the same
         * instance.
         */
        private final DefaultPivot target = new DefaultPivot();

        public B id(Object id) {
            target.setId(id);
            return self();
        }

        /**
         * @param text   the pivot's text, may mark a mnemonic, e.g. "_General"
         * @param params optional format arguments
         */
        public B text(String text, Object... params) {
            // The text is formatted with the params before it is stored.
            target.setText(Strings.get(text, params));
            return self();
        }

        public B badge(int number) {
            target.setBadge(number);
            return self();
        }

        public B content(JComponent value) {
            // The supplier returns this same component instance every time it is asked.
            return content(() -> value);
        }

        public B content(Supplier<JComponent> valueSupplier) {
            target.setPanel(valueSupplier);
            return self();
        }

        /**
         * Sets a simple content that shows the given text.
         */
        public B content(String text, Object... params) {
            String contentText = Strings.get(text, params);
            // The text is formatted now, but the component is created only when the supplier is
            // asked.
            return content(() -> createTextContent(contentText));
        }

        /**
         * Sets a content that scrolls the given component in a transparent scroll pane.
         */
        public B scrolledContent(JComponent content) {
            return content(() -> {
                JScrollPane scrollPane = new JScrollPane(content);
                // The border is removed and the pane and viewport are non-opaque, so the
                // background behind the pivot shows through.
                scrollPane.setBorder(null);
                scrollPane.setOpaque(false);
                scrollPane.getViewport().setOpaque(false);
                return scrollPane;
            });
        }

        protected Pivot build() {
            // The text is required because it also serves as the default id, the source of the
            // badge text and the last accessible name fallback.
            Preconditions.checkState(Strings.isNotBlank(target.getText()), "You must provide a text.");
            return target;
        }

        @SuppressWarnings("unchecked")
        private B self() {
            // The cast is valid only while each subclass passes itself as B, as Builder and Adder
            // do.
            return (B) this;
        }

        private static JComponent createTextContent(String text) {
            // A single column fills the width and a single row is top-aligned and grows, so the
            // text sits at the top left.
            return new FormBuilder()
                    .columns("fill:pref:grow")
                    .rows("t:p:g")
                    .padding(Paddings.DLU14)
                    .add(JGComponentFactory.getCurrent().createStaticText(text)).xy(1, 1)
                    .build();
        }
    }


    /**
     * Builds a single pivot, for example to add it to a {@link PivotModel}.
     */
    final class Builder extends AbstractBuilder<Builder> {

        @Override
        public Pivot build() {
            return super.build();
        }
    }


    /**
     * Adds a pivot to a pivot model builder.
     *
     * @param <B> the pivot model builder type
     */
    final class Adder<B> extends AbstractBuilder<Adder<B>> {

        private final Function<Pivot, B> addFunction;

        /**
         * Only classes in this package can create adders. PivotModel.Builder.beginPivot() does so.
         */
        Adder(Function<Pivot, B> addFunction) {
            this.addFunction = addFunction;
        }

        public B endPivot() {
            // This validates the text first, then returns whatever the add function returns, so
            // the caller's chain continues.
            return addFunction.apply(build());
        }
    }

}
