/*
 * Builds a two-column demo in which a JGPasswordField preview sits beside an options form whose
 * controls reconfigure it live. buildPanel creates the components, binds them, installs listeners
 * and then lays everything out, so setRenderer must already have supplied the renderer that
 * buildOptions uses. Prompt, enabled, editable and painting options are bound directly to the
 * field's bean properties. Link, icon and menu choices pass through three local value models, and
 * every change to them goes to updateSettings, which rewrites the field's link action, icon, icon
 * action and popup menu.
 */
package com.jgoodies.demo.components.text;

import com.jgoodies.binding.binder.BeanBinder;
import com.jgoodies.binding.binder.Binders;
import com.jgoodies.binding.binder.ValueModelBindingBuilder;
import com.jgoodies.binding.value.ValueHolder;
import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.common.jsdl.action.ActionBean;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGPasswordField;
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

@Example(name = "JGPasswordField")
public final class PasswordFieldFeatures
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
   * Backs the link check box and starts true; true installs onLinkPerformed, and anything else
   * installs a handler that does nothing.
   */
  private final ValueModel linkModel = new ValueHolder(true);

  /**
   * Backs the three icon radios and starts at CLICKABLE, so the preview opens with a clickable
   * ellipsis icon.
   */
  private final ValueModel iconModel = new ValueHolder(IconType.CLICKABLE);

  /**
   * Backs the menu check box and starts false; true attaches a popup from createMenu, false sets
   * the menu to null.
   */
  private final ValueModel menuModel = new ValueHolder(false);


  // Renderer injected after construction
  private SimpleFormRenderer renderer;


  // Components **********************************************************

  private JGPasswordField previewField;

  /**
   * Edits the preview's prompt; each typed key commits (see initBindings).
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
   * Creates every widget and must precede initBindings and initEventHandling, which read these
   * fields. Unlike icon and button painting, the preview's prompt is preset here.
   */
  private void initComponents() {
    JGComponentFactory factory = JGComponentFactory.getCurrent();

    previewField = new JGPasswordField();
    previewField.setColumns(20);
    previewField.setPrompt("Password");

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
   * bindProperty links a control to the named bean property of previewField, while bind links it
   * to a local value model. Each radio carries its own value, so promptStyle is written as
   * Font.ITALIC or Font.PLAIN.
   */
  private void initBindings() {
    BeanBinder binder = Binders.binderFor(previewField);

    // ON_KEY_TYPED commits every keystroke, so the prompt changes while the user types.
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

    // These go to local models, not field properties; updateSettings converts their values into
    // field settings.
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
   * Sends a change in any of the three models to updateSettings and then calls it once, so the
   * initial model values (link on, clickable icon, no menu) reach the field before any user input.
   */
  private void initEventHandling() {
    PropertyChangeListener handler = this::onModelsChanged;
    linkModel.addValueChangeListener(handler);
    iconModel.addValueChangeListener(handler);
    menuModel.addValueChangeListener(handler);

    updateSettings();
  }

  /**
   * Components must exist before bindings and listeners use them, and layout comes last. The left
   * column holds the preview and takes the spare width; the options column keeps its preferred
   * width.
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
   * Places the preview label above the password field with the label-component gap and a
   * 14-dialog-unit padding.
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
   * Describes the options as a three-group SimpleForm and has the injected renderer build the
   * component. renderer is null until setRenderer runs, so an earlier call throws a
   * NullPointerException.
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
    // Shows an information dialog owned through the event. String.valueOf turns the char array
    // from getPassword into the text quoted in the dialog.
    new MessagePaneBuilder()
        .owner(evt)
        .title("Password Field Demo")
        .mainInstructionText("Icon action performed")
        .supplementalInstructionText("Text=\"%s\"", String.valueOf(previewField.getPassword()))
        .showInformation();
  }

  /**
   * Same dialog as onIconPerformed, here for the link action, which appears on text rollover with
   * ctrl held down.
   */
  private void onLinkPerformed(ActionEvent evt) {
    new MessagePaneBuilder()
        .owner(evt)
        .title("Password Field Demo")
        .mainInstructionText("Link action performed")
        .supplementalInstructionText("Text=\"%s\"", String.valueOf(previewField.getPassword()))
        .showInformation();
  }

  /**
   * Reapplies all three models whichever one changed; for example, a new icon choice also rebuilds
   * the menu while the menu box is checked.
   */
  private void onModelsChanged(PropertyChangeEvent evt) {
    updateSettings();
  }

  /**
   * Called at startup and after each model change, so every call sets the full link, icon and menu
   * state rather than a difference.
   */
  private void updateSettings() {
    previewField.setLinkAction(
        Boolean.TRUE.equals(linkModel.getValue()) ? this::onLinkPerformed : evt -> {});

    // NONE clears both icon and action, ICON shows the ellipsis icon without an action, and
    // CLICKABLE adds onIconPerformed. Casting null to Action selects that overload.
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
    // Reached only if IconType gains a constant without a case here.
    default:
      throw new IllegalStateException("Unknown icon type: " + iconModel.getValue());
    }

    // Each call with the box checked builds a separate menu instance.
    previewField.setMenu(Boolean.TRUE.equals(menuModel.getValue()) ? createMenu() : null);
  }

  /**
   * Three items with a separator before Properties; none has an action attached here.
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
