package com.jgoodies.material.component;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.base.Strings;
import com.jgoodies.common.jsdl.icon.DynamicIconValue;
import com.jgoodies.common.swing.Listeners;
import com.jgoodies.common.swing.MnemonicUtils;
import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.layout.builder.FormBuilder;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;

import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.AbstractBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.text.JTextComponent;

/**
 * An abstract base class that supports Material Design form fields.
 * <p>
 * This abstract class specifies the common properties and methods that are shared by
 * concrete implementations. It defines and implements the concrete appearance as well
 * as many state transitions such as focused and disabled.
 *
 * @param <C> The type of the control type that supports but is not restricted to {@code JTextField}.
 *     The supported control types are stated in the final classes {@code MDXyz} and the
 *     corresponding {@code Builder} classes.
 */
public abstract class MDFormField<C extends JComponent> extends JPanel {

  /**
   * An Enum that allows to bundle the label visibility settings.
   */
  public enum LabelVisibility {
    ALWAYS,
    WHEN_FOCUSED,
  }


  /**
   * An Enum that allows to bundle the supporting text visibility settings.
   */
  public enum SupportingTextVisibility {
    ALWAYS,
    WHEN_FOCUSED,
    NEVER,
  }


  // Property Names
  // ***********************************************************************************************

  public static final String PROPERTY_LABEL = "label";
  public static final String PROPERTY_PLACEHOLDER = "placeholder";
  public static final String PROPERTY_PREFIX = "prefix";
  public static final String PROPERTY_SUFFIX = "suffix";

  public static final String PROPERTY_LEADING_ICON = "leadingIcon";
  public static final String PROPERTY_TRAILING_ICON = "trailingIcon";

  public static final String PROPERTY_SUPPORTING_TEXT = "supportingText";
  public static final String PROPERTY_ERROR_TEXT = "errorText";
  public static final String PROPERTY_ERROR_ENABLED = "errorEnabled";
  public static final String PROPERTY_COUNTER_ENABLED = "counterEnabled";

  public static final String PROPERTY_COUNTER_MAX_LENGTH = "counterMaxLength";
  public static final String PROPERTY_FLOAT_LABEL_VISIBILITY = "floatLabelVisibility";
  public static final String PROPERTY_SUPPORTING_TEXT_VISIBILITY = "supportingTextVisibility";

  public static final String PROPERTY_EMPTY = "empty";
  public static final String PROPERTY_FOCUSED = "focused";
  public static final String PROPERTY_TEXT = "text";
  public static final String PROPERTY_TEXT_LENGTH = "textLength";

  private static final String LAYOUT_STYLE_KEY = "layout-style";
  private static final String LAYOUT_STYLE_VALUE_DENSE = "dense";

  // Instance Fields
  // ***********************************************************************************************

  private final MaterialTheme theme;

  private JLabel floatedLabel;
  private JLabel leadingIconLabel;
  private JLabel prefixLabel;
  private final C control; // holds the main input component, e.g. a JTextField
  private JLabel suffixLabel;
  private JLabel trailingIconLabel;
  private JPanel box;
  private JPanel activationIndicator;

  private JLabel supportingTextLabel;
  private JLabel errorLabel;
  private JLabel counterLabel;

  // Properties and their internal state

  private String label; // holds the label string that will be float if focused or not empty
  private LabelVisibility floatLabelVisibility = LabelVisibility.WHEN_FOCUSED;
  private String placeholder;

  private String supportingText;
  private String errorText;
  private SupportingTextVisibility supportingTextVisibility = SupportingTextVisibility.WHEN_FOCUSED;
  private boolean errorEnabled = false;
  private int counterMaxLength;
  private boolean counterEnabled = false;

  // Listener State
  private boolean hoover = false;


  /**
   * Constructs an {@code MDFormField} wrapping the given control.
   * The control is significantly modified, the border is removed, the background color
   * is replaced, labels are added, and so on.
   *
   * @param control the content component
   */
  protected MDFormField(C control) {
    // A null layout manager here is replaced in rebuild(), where the form builder lays out this
    // panel.
    super(null);
    this.control = Preconditions.checkNotNull(control, "The %s must not be null.", "control");
    this.theme = MaterialTheme.getDefault();
    // Order matters: components must exist before listeners are attached, and the listeners'
    // initial updates must run before the first layout.
    initComponents();
    initEventHandling();
    rebuild();
  }


  // Instance Methods
  // ***********************************************************************************************

  /**
   * Returns the wrapped control.
   *
   * @return the wrapped control
   */
  protected final C getControl() {
    return control;
  }


  /**
   * Returns the label text.
   *
   * @return the label text
   */
  public final String getLabel() {
    return label;
  }


  /**
   * Sets the label text.
   *
   * @param labelText the new label text
   */
  public final void setLabel(String labelText) {
    // The old value is taken before the field changes so the change event carries both values;
    // equal values fire no event.
    String label = this.label;
    this.label = labelText;
    firePropertyChange(PROPERTY_LABEL, label, labelText);
  }


  /**
   * Returns the configured placeholder text.
   * Note that this can be different from the control's prompt.
   *
   * @return the placeholder text
   */
  public final String getPlaceholder() {
    return placeholder;
  }


  /**
   * Sets the placeholder text.
   *
   * @param placeHoderText the new placeholder text.
   */
  public final void setPlaceholder(String placeHoderText) {
    String placeholder = this.placeholder;
    this.placeholder = placeHoderText;
    firePropertyChange(PROPERTY_PLACEHOLDER, placeholder, placeHoderText);
  }


  /**
   * Returns the current prefix text.
   *
   * @return the prefix text; empty if not set
   */
  public final String getPrefix() {
    return prefixLabel.getText();
  }


  /**
   * Sets the prefix text.
   *
   * @param prefix the prefix text
   */
  public final void setPrefix(String prefix) {
    // Prefix and suffix live in their labels rather than in fields, so the getter returns whatever
    // the label holds.
    String oldValue = prefixLabel.getText();
    prefixLabel.setText(prefix);
    firePropertyChange(PROPERTY_PREFIX, oldValue, prefix);
  }


  /**
   * Returns the current suffix text.
   *
   * @return the suffix text; empty if not set
   */
  public final String getSuffix() {
    return suffixLabel.getText();
  }


  /**
   * Sets the suffix text.
   *
   * @param suffix the suffix
   */
  public final void setSuffix(String suffix) {
    String oldValue = suffixLabel.getText();
    suffixLabel.setText(suffix);
    firePropertyChange(PROPERTY_SUFFIX, oldValue, suffix);
  }


  /**
   * Returns the current leading icon.
   *
   * @return the leading icon
   */
  public final Icon getLeadingIcon() {
    return leadingIconLabel.getIcon();
  }


  /**
   * Sets the leading icon.
   *
   * @param startIcon the new leading icon
   */
  public final void setLeadingIcon(Icon startIcon) {
    Icon oldValue = leadingIconLabel.getIcon();
    leadingIconLabel.setIcon(startIcon);
    firePropertyChange(PROPERTY_LEADING_ICON, oldValue, startIcon);
  }


  /**
   * Returns the current trailing icon.
   *
   * @return the trailing icon
   */
  public final Icon getTrailingIcon() {
    return trailingIconLabel.getIcon();
  }


  /**
   * Sets the trailing icon.
   *
   * @param endIcon the new trailing icon
   */
  public final void setTrailingIcon(Icon endIcon) {
    Icon oldValue = trailingIconLabel.getIcon();
    trailingIconLabel.setIcon(endIcon);
    firePropertyChange(PROPERTY_TRAILING_ICON, oldValue, endIcon);
  }


  /**
   * Returns the supporting text.
   *
   * @return the supporting text
   */
  public final String getSupportingText() {
    return supportingText;
  }


  /**
   * Sets the supporting text.
   *
   * @param text the supporting text
   */
  public final void setSupportingText(String text) {
    String supportingText = this.supportingText;
    this.supportingText = text;
    firePropertyChange(PROPERTY_SUPPORTING_TEXT, supportingText, text);
  }


  public final String getErrorText() {
    return errorText;
  }


  public final void setErrorText(String text) {
    String errorText = this.errorText;
    this.errorText = text;
    firePropertyChange(PROPERTY_ERROR_TEXT, errorText, text);
  }


  public final boolean isErrorEnabled() {
    return errorEnabled;
  }


  public final void setErrorEnabled(boolean enabled) {
    boolean errorEnabled = this.errorEnabled;
    this.errorEnabled = enabled;
    firePropertyChange(PROPERTY_ERROR_ENABLED, errorEnabled, enabled);
  }


  public final boolean isCounterEnabled() {
    return counterEnabled;
  }


  /**
   * Sets whether the counter displays the  currently entered text length feedback.
   *
   * @param enabled true for showing the counter, false for hiding the counter
   */
  public final void setCounterEnabled(boolean enabled) {
    boolean counterEnabled = this.counterEnabled;
    this.counterEnabled = enabled;
    firePropertyChange(PROPERTY_COUNTER_ENABLED, counterEnabled, enabled);
  }


  public final int getCounterMaxLength() {
    return counterMaxLength;
  }


  /**
   * Sets the maximum text length the counter shows oppose the currently entered text length.
   *
   * @param newValue the maximum text length
   */
  public final void setCounterMaxLength(int newValue) {
    // Zero is allowed; negative lengths are rejected before any state changes.
    Preconditions.checkArgument(newValue >= 0, "The max length must be >= 0.");
    int counterMaxLength = this.counterMaxLength;
    this.counterMaxLength = newValue;
    firePropertyChange(PROPERTY_COUNTER_MAX_LENGTH, counterMaxLength, newValue);
  }


  public final LabelVisibility getFloatLabelVisibility() {
    return floatLabelVisibility;
  }


  public final void setFloatLabelVisibility(LabelVisibility visibility) {
    LabelVisibility floatLabelVisibility = this.floatLabelVisibility;
    this.floatLabelVisibility = visibility;
    firePropertyChange(PROPERTY_FLOAT_LABEL_VISIBILITY, floatLabelVisibility, visibility);
  }


  public final SupportingTextVisibility getSupportingTextVisibility() {
    return supportingTextVisibility;
  }


  public final void setSupportingTextVisibility(SupportingTextVisibility visibility) {
    SupportingTextVisibility supportingTextVisibility = this.supportingTextVisibility;
    this.supportingTextVisibility = visibility;
    firePropertyChange(PROPERTY_SUPPORTING_TEXT_VISIBILITY, supportingTextVisibility, visibility);
  }


  /**
   * Returns whether this form field is empty, which means different things
   * depending on the concrete control and whether an item is selected.
   *
   * @return true if empty, false if not
   */
  public final boolean isEmpty() {
    // Delegates to the subclass, because an empty text field and an empty selection are tested in
    // different ways.
    return lookupEmpty();
  }


  /**
   * Returns whether or not this FormField is currently focused by the user,
   * i.e. whether the wrapped control is the focus owner.
   *
   * @return true if focused, false if not
   */
  public final boolean isFocused() {
    return control.isFocusOwner();
  }


  /**
   * Enabled state is that of the wrapped control, not of this panel, so setEnabled never disables
   * the panel itself.
   */
  @Override
  public final boolean isEnabled() {
    return control.isEnabled();
  }


  @Override
  public final void setEnabled(boolean enabled) {
    control.setEnabled(enabled);
  }


  @Override
  public final boolean requestFocusInWindow() {
    return control.requestFocusInWindow();
  }


  // Internal Methods
  // ***********************************************************************************************

  protected abstract void configureControl(C control);


  /**
   * Looks up and returns whether the field is empty, which means different things
   * depending on the concrete control and whether an item is selected.
   *
   * @return true if empty, false if not
   */
  protected abstract boolean lookupEmpty();


  protected abstract void setPrompt(final String prompt);


  protected Font getFloatedLabelFont() {
    // A new label gives the Look and Feel's default label font, whatever font this field uses.
    // With a 12pt default the result is 11.4pt.
    JLabel phantomLabel = new JLabel();
    Font defaultFont = phantomLabel.getFont();
    return defaultFont.deriveFont(defaultFont.getSize2D() * 0.95f);
  }


  protected Font getSupportingTextFont() {
    return getFloatedLabelFont();
  }


  private void initComponents() {
    Font floatedLabelFont = getFloatedLabelFont();
    Font supportingTextFont = getSupportingTextFont();

    box = new JPanel(null);

    // The border is removed before the subclass hook runs, so configureControl can set its own
    // border afterwards.
    control.setBorder(null);

    configureControl(control);

    activationIndicator = new JPanel(null);

    floatedLabel = new JLabel();
    floatedLabel.setLabelFor(control);
    floatedLabel.setFont(floatedLabelFont);

    prefixLabel = new JLabel();
    suffixLabel = new JLabel();
    leadingIconLabel = new JLabel();
    trailingIconLabel = new JLabel();

    prefixLabel.setForeground(theme.getInactiveColor());
    suffixLabel.setForeground(theme.getInactiveColor());
    leadingIconLabel.setForeground(theme.getInactiveColor());
    trailingIconLabel.setForeground(theme.getInactiveColor());

    supportingTextLabel = new JLabel("");
    supportingTextLabel.setFont(supportingTextFont);
    supportingTextLabel.setForeground(theme.getInactiveColor());

    counterLabel = new JLabel("");
    counterLabel.setFont(supportingTextFont);
    counterLabel.setForeground(theme.getInactiveColor());

    errorLabel = new JLabel();
    errorLabel.setFont(supportingTextFont);
    errorLabel.setForeground(theme.getErrorColor());
  }


  private void initEventHandling() {
    // All property changes, including those fired by this class itself, go through one handler
    // that refreshes dependent state.
    addPropertyChangeListener(this::onPropertyChanged);

    JTextComponent textComponent = getTextComponent();
    if (textComponent != null) {
      // Only fields with a text component track document edits; these drive the counter and the
      // empty-state events.
      textComponent.getDocument().addDocumentListener(Listeners.document(this::onDocumentChanged));
    }
    // The same handler serves both focus gained and focus lost, because every update reads the
    // current focus owner again.
    control.addFocusListener(Listeners.focusGained(this::onFocusChanged));
    control.addFocusListener(Listeners.focusLost(this::onFocusChanged));

    control.addMouseListener(Listeners.mouseEntered(this::onMouseEntered));
    control.addMouseListener(Listeners.mouseExited(this::onMouseExited));

    // The box sits behind the control, so hover and clicks on the padding around the control also
    // count as the field.
    box.addMouseListener(Listeners.mouseEntered(this::onMouseEntered));
    box.addMouseListener(Listeners.mouseExited(this::onMouseExited));
    box.addMouseListener(Listeners.mouseClicked(this::onMouseClicked));

    // These run once at construction so the initial appearance matches the default property values
    // before any event arrives.
    updateLabelVisibility();
    updateLabelText();
    updatePrompt();
    updateColorAndErrorState();
    updateCounter();
  }


  private void onDocumentChanged(DocumentEvent evt) {
    updateCounter();
    // The old value is null so the event fires on every edit, even when emptiness has not changed.
    firePropertyChange(PROPERTY_EMPTY, null, lookupEmpty());
  }


  private void onMouseEntered(MouseEvent evt) {
    hoover = true;
    updateColorAndErrorState();
  }


  private void onMouseExited(MouseEvent evt) {
    hoover = false;
    updateColorAndErrorState();
  }


  private void onMouseClicked(MouseEvent evt) {
    control.requestFocusInWindow();
  }


  private void onFocusChanged(FocusEvent evt) {
    updateLabelVisibility();
    updatePrompt();
    updateColorAndErrorState();
    firePropertyChange(PROPERTY_EMPTY, null, lookupEmpty());
  }


  private void onPropertyChanged(PropertyChangeEvent evt) {
    switch (evt.getPropertyName()) {
      case MDFormField.PROPERTY_LABEL:
        updateLabelText();
        updatePrompt();
        updateLabelVisibility();
        break;
      case MDFormField.PROPERTY_FLOAT_LABEL_VISIBILITY:
      case MDFormField.PROPERTY_EMPTY:
        updateLabelVisibility();
        updatePrompt();
        break;
      case MDFormField.PROPERTY_PLACEHOLDER:
        updateLabelText();
        updatePrompt();
        break;
      case MDFormField.PROPERTY_SUPPORTING_TEXT_VISIBILITY:
        updateColorAndErrorState();
        rebuild();
        break;
      case MDFormField.PROPERTY_COUNTER_ENABLED:
      case MDFormField.PROPERTY_COUNTER_MAX_LENGTH:
        updateCounter();
        break;
      case MDFormField.PROPERTY_ERROR_TEXT:
        errorLabel.setText(getErrorText());
        break;
      case MDFormField.PROPERTY_ERROR_ENABLED:
        updateColorAndErrorState();
        break;
      case MDFormField.PROPERTY_SUPPORTING_TEXT:
        supportingTextLabel.setText(getSupportingText());
        break;
      case LAYOUT_STYLE_KEY:
        rebuild();
        break;
      default:
        // Do nothing
    }
  }


  private void updateLabelVisibility() {
    floatedLabel.setVisible(isLabelFloating());
  }


  private void updateLabelText() {
    MnemonicUtils.configure(floatedLabel, getLabel());
  }


  private void updatePrompt() {
    setPrompt(getEffectivePrompt());
  }


  private void updateCounter() {
    // Assumes a text component; for other control types getTextComponent returns null and this
    // call throws.
    int length = getTextComponent().getText().length();
    // The numbers are separated by narrow no-break spaces; with 5 characters typed and a maximum
    // of 20 this reads "5 / 20".
    counterLabel.setText(String.format("%1$s\u202f/\u202f%2$s",
        length, getCounterMaxLength()));
  }


  private Color getBoxBackground() {
    // Focus takes precedence over hover when choosing the background.
    if (isFocused()) {
      return theme.getFocusedBackground();
    } else if (hoover) {
      return theme.getHooverBackground();
    } else {
      return theme.getBackground();
    }
  }


  private void updateColorAndErrorState() {
    // The indicator is 2 units thick while focused and 1 otherwise. Its width is unbounded so it
    // fills the column span.
    int height = isFocused() ? 2 : 1;
    Color activationColor = theme.getInactiveColor();

    if (isErrorEnabled()) {
      activationColor = theme.getErrorColor();
    } else if (isFocused()) {
      activationColor = theme.getFocusedColor();
    }

    Color boxBackground = getBoxBackground();
    box.setBackground(boxBackground);
    control.setBackground(boxBackground);
    floatedLabel.setForeground(activationColor);
    activationIndicator.setBackground(activationColor);
    activationIndicator.setPreferredSize(ScreenScaling.physicalDimension(Integer.MAX_VALUE, height));
    activationIndicator.revalidate();
    activationIndicator.repaint();

    // The error text and the supporting text share one cell; isSupportingTextVisible is false
    // while an error shows, so they never overlap.
    errorLabel.setVisible(errorEnabled);

    boolean supportingTextVisible = isSupportingTextVisible();
    supportingTextLabel.setVisible(supportingTextVisible);
    counterLabel.setVisible(supportingTextVisible && counterEnabled);

    repaint();
  }


  void rebuild() {
    // Clears all children because each call adds every component again to the new layout.
    removeAll();
    int topGap = isDense() ? 1 : 3;
    int labelGap = 2;
    int bottomGap = isDense() ? 2 : 6;
    int textGap = isDense() ? 1 : 2;
    // Both gaps are always 1, because a JLabel's text is never null after the empty-string
    // default.
    int prefixGap = getPrefix() == null ? 0 : 1;
    int suffixGap = getSuffix() == null ? 0 : 1;
    // Column 5 grows to hold the control. Row 6 is the indicator, and row 8 holds the supporting
    // line, which collapses to zero height when its visibility is NEVER.
    new FormBuilder()
        .columns("8epx, pref," +
            " pref, %1$sepx, fill:default:grow, %2$sepx," +
            " pref, pref, 8epx",
            prefixGap, suffixGap)
        .rows("%sepx, p, %sepx, p, %sepx, b:2epx, %sepx, %sepx",
            topGap, labelGap, bottomGap,
            isSupportingTextEnabled() ? textGap : 0,
            isSupportingTextEnabled() ? 14 : 0)
        .panel(this)
        .border(new RoundUpperEdgesBorder())
        .opaque(false)
        .honorsVisibility(false)
        .add(floatedLabel).xyw(2, 2, 7)
        .add(leadingIconLabel).xy(2, 4)
        .add(prefixLabel).xy(3, 4)
        .add(control).xy(5, 4)
        .add(suffixLabel).xy(7, 4)
        .add(trailingIconLabel).xy(8, 4)
        .add(activationIndicator).xyw(1, 6, 9)
        .add(errorLabel).xyw(2, 8, 7, "left, top")
        .add(supportingTextLabel).xyw(2, 8, 7, "left, top")
        .add(counterLabel).xyw(2, 8, 7, "right, top")

        .add(box).xywh(1, 1, 9, 6)
        .build();
  }


  private boolean isLabelFloating() {
    // The label floats when set to ALWAYS, or when set to WHEN_FOCUSED while the field has focus
    // or holds content.
    return getFloatLabelVisibility() == LabelVisibility.ALWAYS
        || (getFloatLabelVisibility() == LabelVisibility.WHEN_FOCUSED) &&
        (isFocused() || !isEmpty());
  }


  private String getEffectivePrompt() {
    // While the label floats, the placeholder acts as the prompt, unless the label is blank.
    // Otherwise the label itself, without mnemonic markers, is the prompt.
    return isLabelFloating()
        ? (Strings.isBlank(getLabel()) ? "" : getPlaceholder())
        : MnemonicUtils.plainText(getLabel());
  }


  private boolean isSupportingTextEnabled() {
    return getSupportingTextVisibility() != SupportingTextVisibility.NEVER;
  }


  private boolean isSupportingTextVisible() {
    // An active error always hides the supporting text, whatever its visibility setting.
    return !isErrorEnabled() && (getSupportingTextVisibility() == SupportingTextVisibility.ALWAYS ||
        (getSupportingTextVisibility() == SupportingTextVisibility.WHEN_FOCUSED) && isFocused());
  }


  private boolean isDense() {
    return LAYOUT_STYLE_VALUE_DENSE
        .equalsIgnoreCase((String) getClientProperty(LAYOUT_STYLE_KEY));
  }


  JTextComponent getTextComponent() {
    if (control instanceof JTextComponent) {
      return (JTextComponent) control;
    } else if (control instanceof JComboBox) {
      JComboBox<?> combo = (JComboBox) control;
      return (JTextComponent) combo.getEditor().getEditorComponent();
    } else {
      return null;
    }
  }


  JTextField getTextField() {
    if (control instanceof JTextField) {
      return (JTextField) control;
    } else {
      return null;
    }
  }


  // Builder
  // ***********************************************************************************************

  /**
   * Builds {@code MDFormField} instances via a fluent API.
   *
   * @param <C> the control type
   * @param <T> the target MDFormField type
   * @param <B> the concrete builder type
   */
  public abstract static class AbstractBuilder<C extends JComponent,
      T extends MDFormField<C>, B extends AbstractBuilder<C, T, ?>> {

    protected final T target;
    protected boolean required = false;
    protected String label;


    /**
     * Constructs a {@code Builder} for the given form field target component.
     *
     * @param target the form field target component, for example a text field
     */
    protected AbstractBuilder(T target) {
      this.target = target;
    }


    /**
     * Configures the number of columns for the underlying text field.
     *
     * @param columns the number of columns controlling the preferred width
     * @return this builder
     */
    protected B columns(int columns) {
      // Only valid for JTextField controls; for others getTextField returns null and this call
      // throws.
      target.getTextField().setColumns(columns);
      return (B) this;
    }


    /**
     * Sets the initial text for the text field.
     *
     * @param initialText the initial text
     * @return this builder
     */
    protected B text(String initialText) {
      target.getTextComponent().setText(initialText);
      return (B) this;
    }


    public final B required(boolean value) {
      this.required = value;
      return (B) this;
    }


    public final B required() {
      return required(true);
    }


    public final B optional() {
      return required(false);
    }


    public final B label(String format, Object... args) {
      // One trailing colon is removed, so "Name:" becomes "Name"; required markers are added later
      // in build().
      this.label = stripColon(String.format(format, args));
      return (B) this;
    }


    public final B floatLabelVisibility(LabelVisibility value) {
      target.setFloatLabelVisibility(value);
      return (B) this;
    }


    public final B placeholder(String format, Object... args) {
      target.setPlaceholder(String.format(format, args));
      return (B) this;
    }


    public final B prefix(String format, Object... args) {
      target.setPrefix(String.format(format, args));
      return (B) this;
    }


    public final B suffix(String format, Object... args) {
      target.setSuffix(String.format(format, args));
      return (B) this;
    }


    public final B leadingIcon(Icon value) {
      target.setLeadingIcon(value);
      return (B) this;
    }


    public final B leadingIcon(DynamicIconValue value) {
      return leadingIcon(value.toIcon(12));
    }


    public final B trailingIcon(Icon value) {
      target.setTrailingIcon(value);
      return (B) this;
    }


    public final B trailingIcon(DynamicIconValue value) {
      return trailingIcon(value.toIcon(12));
    }


    public final B supportingText(String format, Object... args) {
      target.setSupportingText(String.format(format, args));
      return (B) this;
    }


    public final B helperTextVisibility(SupportingTextVisibility value) {
      target.setSupportingTextVisibility(value);
      return (B) this;
    }


    public final B errorText(String format, Object... args) {
      target.setErrorText(String.format(format, args));
      return (B) this;
    }


    public final B counterEnabled(boolean enabled) {
      target.setCounterEnabled(enabled);
      return (B) this;
    }


    public final B counterEnabled() {
      return counterEnabled(true);
    }


    public final B counterMaxLength(int maxLength) {
      // Setting a maximum length also turns the counter on.
      counterEnabled();
      target.setCounterMaxLength(maxLength);
      return (B) this;
    }


    public final T build() {
      // The label is applied only here; if no label was given, a required field gets the text
      // "null" followed by the marker.
      target.setLabel(required ? withRequiredMarker(label) : label);
      target.rebuild();
      return target;
    }


    protected final static String stripColon(String text) {
      return text.endsWith(":") ? text.substring(0, text.length() - 1) : text;
    }


    protected final static String withRequiredMarker(String text) {
      // Appends a narrow no-break space and an asterisk, so "Name" becomes "Name *".
      return text + "\u202f*";
    }


    // Convenience Methods
    // *********************************************************************************************

    /**
     * Configures the text field to show text left aligned.
     *
     * @return this builder
     */
    protected B alignLeft() {
      target.getTextField().setHorizontalAlignment(SwingConstants.LEFT);
      return (B) this;
    }


    /**
     * Configures the text field to show text right aligned.
     *
     * @return this builder
     */
    protected B alignRight() {
      target.getTextField().setHorizontalAlignment(SwingConstants.RIGHT);
      return (B) this;
    }

  }


  /**
   * A border that paints the box background with rounded upper edges.
   */
  static final class RoundUpperEdgesBorder extends AbstractBorder {

    private static final Insets INSETS = new Insets(2, 0, 0, 0);


    @Override
    public void paintBorder(Component component, Graphics graphics, int x, int y, int width,
        int height) {
      // Only valid when installed on an MDFormField; the cast fails on any other component.
      MDFormField<?> field = (MDFormField<?>) component;
      graphics.translate(x, y);

      graphics.setColor(field.getBoxBackground());
      // Two short rows of background drawn one pixel narrower on each side give the top corners a
      // rounded look inside the 2-pixel top inset.
      graphics.fillRect(1, 1, width - 2, 1);
      graphics.fillRect(2, 0, width - 4, 1);

      graphics.translate(-x, -y);
    }


    @Override
    public Insets getBorderInsets(Component c) {
      return INSETS;
    }


    @Override
    public Insets getBorderInsets(Component c, Insets newInsets) {
      newInsets.top = INSETS.top;
      newInsets.left = INSETS.left;
      newInsets.bottom = INSETS.bottom;
      newInsets.right = INSETS.right;
      return newInsets;
    }

  }

}
