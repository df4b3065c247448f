/*
 * Builds a two-column demo in which a JGFormattedTextField preview sits beside an options form
 * whose controls reconfigure it live. buildPanel creates the components, binds them, installs
 * listeners and then lays everything out, so setRenderer must already have supplied the renderer
 * that buildOptions uses. Most options are bound directly to bean properties of the preview field.
 * The link, icon and menu choices instead go through three local value models, and every change to
 * them funnels into updateSettings, which rewrites the field's link action, icon, icon action and
 * popup menu.
 */
package com.jgoodies.demo.components.text;

import com.jgoodies.binding.binder.BeanBinder;
import com.jgoodies.binding.binder.Binders;
import com.jgoodies.binding.binder.ValueModelBindingBuilder;
import com.jgoodies.binding.value.ValueHolder;
import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.common.jsdl.action.ActionBean;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGFormattedTextField;
import com.jgoodies.components.JGTextField;
import com.jgoodies.components.internal.TextFieldIcons;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.demo.component.Rendered;
import com.jgoodies.design.content.form.SimpleForm;
import com.jgoodies.design.content.form.renderer.SimpleFormRenderer;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.framework.builder.PopupMenuBuilder;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;

@Example(name = "JGFormattedTextField")
public final class FormattedTextFieldFeatures
  extends ActionBean
  implements ISamplePanel, Rendered {

  /**
   * Choices for the icon radios: no icon, an icon with no action, or an icon that runs
   * onIconPerformed when clicked.
   */
  private enum IconType {
    NONE, ICON, CLICKABLE
  }

  /**
   * Backs the link check box and starts true. True installs onLinkPerformed as the link action;
   * any other value installs a handler that does nothing.
   */
  private final ValueModel linkModel = new ValueHolder(true);

  /**
   * Backs the three icon radios, each of which stands for one constant. It starts at CLICKABLE, so
   * the preview opens with a clickable ellipsis icon.
   */
  private final ValueModel iconModel = new ValueHolder(IconType.CLICKABLE);

  /**
   * Backs the menu check box. True gives the field a fresh popup from createMenu, and false sets
   * the menu to null.
   */
  private final ValueModel menuModel = new ValueHolder(false);

  // Renderer injected after construction
  private SimpleFormRenderer renderer;

  // Components **********************************************************

  private JGFormattedTextField previewField;

  /**
   * Edits the preview's prompt text, committing on every typed key (see initBindings).
   */
  private JGTextField promptTextField;

  private JRadioButton promptStyleItalicRadio;
  private JRadioButton promptStylePlainRadio;

  private JCheckBox promptVisibleWhenFocusedBox;
  private JCheckBox fieldEnabledBox;
  private JCheckBox fieldEditableBox;

  private JCheckBox linkActionBox;
  private JRadioButton noIconRadio;
  private JRadioButton iconRadio;
  private JRadioButton actionIconRadio;
  private JCheckBox hasMenuBox;

  private JCheckBox iconVisibleAlwaysBox;
  private JCheckBox buttonPaintedAlwaysBox;
  private JCheckBox errorUnderlineBox;


  // Rendered API **************************************************

  @Override
  public void setRenderer(SimpleFormRenderer renderer) {
    this.renderer = renderer;
  }

  /**
   * Creates every widget; it must run before initBindings and initEventHandling, which dereference
   * these fields. The preview starts with a prompt, and icon and button painting are forced on.
   */
  private void initComponents() {
    JGComponentFactory factory = JGComponentFactory.getCurrent();

    previewField = new JGFormattedTextField();
    previewField.setColumns(20);
    previewField.setPrompt("Prompt");
    previewField.setIconVisibleAlways(true);
    previewField.setButtonPaintedAlways(true);

    promptTextField = factory.createTextField();
    promptTextField.setPrompt("Prompt text");

    promptStyleItalicRadio = factory.createRadioButton("_Italic");
    promptStylePlainRadio = factory.createRadioButton("_Plain");

    promptVisibleWhenFocusedBox = factory.createCheckBox("_Visible when focused");
    fieldEnabledBox = factory.createCheckBox("_Enabled");
    fieldEditableBox = factory.createCheckBox("E_ditable");

    linkActionBox = factory.createCheckBox("_Link enabled (visible on text rollover + ctrl-down)");
    noIconRadio = factory.createRadioButton("_No icon");
    iconRadio = factory.createRadioButton("Ic_on");
    actionIconRadio = factory.createRadioButton("_Clickable");
    buttonPaintedAlwaysBox = factory.createCheckBox("B_utton always (needs clickable icon or menu)");
    iconVisibleAlwaysBox = factory.createCheckBox("Vi_sible always");
    hasMenuBox = factory.createCheckBox("_Menu");

    errorUnderlineBox = factory.createCheckBox("E_rror underline (needs text)");
  }

  /**
   * bindProperty ties a control to the named bean property of previewField, while bind ties it to
   * one of the local value models. Each radio is bound with its own value, so promptStyle takes
   * either Font.ITALIC or Font.PLAIN.
   */
  private void initBindings() {
    BeanBinder binder = Binders.binderFor(previewField);

    // ON_KEY_TYPED commits each keystroke, so the preview's prompt follows the text as it is
    // typed.
    binder.bindProperty("prompt")
        .to(promptTextField, ValueModelBindingBuilder.Commit.ON_KEY_TYPED);

    binder.bindProperty("promptStyle")
        .to(promptStyleItalicRadio, Font.ITALIC);
    binder.bindProperty("promptStyle")
        .to(promptStylePlainRadio, Font.PLAIN);
    binder.bindProperty("promptVisibleWhenFocused")
        .to(promptVisibleWhenFocusedBox);

    binder.bindProperty("enabled")
        .to(fieldEnabledBox);
    binder.bindProperty("editable")
        .to(fieldEditableBox);

    // These bind to local models, not field properties; updateSettings translates their values
    // into field settings.
    binder.bind(linkModel)
        .to(linkActionBox);
    binder.bind(iconModel)
        .to(noIconRadio, IconType.NONE);
    binder.bind(iconModel)
        .to(iconRadio, IconType.ICON);
    binder.bind(iconModel)
        .to(actionIconRadio, IconType.CLICKABLE);
    binder.bindProperty("buttonPaintedAlways")
        .to(buttonPaintedAlwaysBox);
    binder.bindProperty("iconVisibleAlways")
        .to(iconVisibleAlwaysBox);
    binder.bind(menuModel)
        .to(hasMenuBox);

    binder.bindProperty("errorUnderlinePainted")
        .to(errorUnderlineBox);
  }

  /**
   * Routes a change in any of the three models to updateSettings. It then calls updateSettings
   * once, so the preview matches the initial model values (link on, clickable icon, no menu)
   * before the user changes anything.
   */
  private void initEventHandling() {
    PropertyChangeListener handler = this::onModelsChanged;
    linkModel.addValueChangeListener(handler);
    iconModel.addValueChangeListener(handler);
    menuModel.addValueChangeListener(handler);

    updateSettings();
  }

  /**
   * Order matters: components first, then the bindings and listeners that use them, then the
   * layout. The preview column is left aligned and takes the spare width, the options column keeps
   * its preferred width, and the single row fills the height.
   */
  @Override
  public JPanel buildPanel() {
    initComponents();
    initBindings();
    initEventHandling();

    return new FormBuilder()
        .columns("left:0:grow, pref")
        .rows("f:p:g")
        .add(buildPreview())
        .xy(1, 1)
        .add(buildOptions())
        .xy(2, 1)
        .build();
  }

  /**
   * Stacks the preview label above the field, separated by the label-component gap and padded by
   * 14 dialog units.
   */
  private JComponent buildPreview() {
    return new FormBuilder()
        .columns("pref")
        .rows("p, $lcg, p")
        .padding(Paddings.DLU14)
        .add("_Preview:")
        .xy(1, 1)
        .add(previewField)
        .xy(1, 3)
        .build();
  }

  /**
   * Describes the options as a SimpleForm with three titled groups and lets the injected renderer
   * turn it into a component. renderer stays null until setRenderer runs, so calling this earlier
   * throws a NullPointerException.
   */
  private JComponent buildOptions() {
    SimpleForm form = new SimpleForm.Builder()
        .title("Options")
        .beginGroup()
        .title("Prompt")
        .item(promptTextField)
        .combo(null, promptStyleItalicRadio, promptStylePlainRadio)
        .item(promptVisibleWhenFocusedBox)
        .endGroup()
        .beginGroup()
        .title("Link • Icon • Menu")
        .item(linkActionBox)
        .combo(null, noIconRadio, iconRadio, actionIconRadio)
        .combo(hasMenuBox, iconVisibleAlwaysBox, buttonPaintedAlwaysBox)
        .endGroup()
        .beginGroup()
        .title("Status")
        .combo(errorUnderlineBox, fieldEnabledBox, fieldEditableBox)
        .endGroup()
        .build();
    return renderer.render(form);
  }


  // Event Handling *************************************************************

  private void onIconPerformed(ActionEvent evt) {
    // Shows an information dialog owned through the event, quoting the preview's current text.
    new MessagePaneBuilder()
        .owner(evt)
        .title("Formatted Text Field Demo")
        .mainInstructionText("Icon action performed")
        .supplementalInstructionText("Text=\"%s\"", previewField.getText())
        .showInformation();
  }

  /**
   * Same dialog as onIconPerformed but for the link action, which according to the check box label
   * appears on text rollover with ctrl held down.
   */
  private void onLinkPerformed(ActionEvent evt) {
    new MessagePaneBuilder()
        .owner(evt)
        .title("Formatted Text Field Demo")
        .mainInstructionText("Link action performed")
        .supplementalInstructionText("Text=\"%s\"", previewField.getText())
        .showInformation();
  }

  /**
   * Ignores which model changed and reapplies all three. For example, switching the icon radio
   * while the menu box is checked also rebuilds the popup menu.
   */
  private void onModelsChanged(PropertyChangeEvent evt) {
    updateSettings();
  }

  /**
   * Runs once at startup and again after every model change. Each call therefore sets the complete
   * link, icon and menu state rather than applying a delta.
   */
  private void updateSettings() {
    previewField.setLinkAction(
        Boolean.TRUE.equals(linkModel.getValue()) ? this::onLinkPerformed : evt -> {});

    // ICON sets the ellipsis icon with a null action, so the icon shows but is not clickable;
    // CLICKABLE adds onIconPerformed. The Action cast selects the overload that takes an Action
    // when null is passed.
    switch ((IconType) iconModel.getValue()) {
    case NONE:
      previewField.setIcon(null);
      previewField.setIconAction((Action) null);
      break;
    case ICON:
      previewField.setIcon(TextFieldIcons.getEllipsisIcon());
      previewField.setIconAction((Action) null);
      break;
    case CLICKABLE:
      previewField.setIcon(TextFieldIcons.getEllipsisIcon());
      previewField.setIconAction(this::onIconPerformed);
      break;
    // Reached only if IconType gains a constant that has no case here.
    default:
      throw new IllegalStateException("Unknown icon type: " + iconModel.getValue());
    }

    // While the box is checked, each call builds a new menu instance.
    previewField.setMenu(Boolean.TRUE.equals(menuModel.getValue()) ? createMenu() : null);
  }

  /**
   * Builds three items with a separator before Properties; no item has an action attached here.
   */
  private static JPopupMenu createMenu() {
    return new PopupMenuBuilder()
        .item("New…")
        .item("Edit…")
        .separator()
        .item("Properties")
        .build();
  }

}
