/*
 * Provides a sample panel whose seven buttons open German-language dialogs: three variants of a
 * missing-license question, a two-page wizard, a property pane, a task pane holding a form, and an
 * information message. Buttons are tied by id to the annotated on…Performed handlers through
 * actionProvider(this). Each handler that opens a dialog first sets the JVM default locale to
 * Locale.GERMANY, then builds and shows its dialog in one builder chain. That locale stays set
 * after the dialog closes, so later code in the same JVM also runs under it. Helper methods build
 * fresh content components each time a dialog opens.
 */
package com.jgoodies.demo.dialogs.other;

import com.jgoodies.common.swing.collect.ArrayListModel;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.SamplePanel;
import com.jgoodies.demo.layout.SamplePanelBuilder;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.LayoutType;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.pane.property.PropertyPaneBuilder;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;
import com.jgoodies.dialogs.core.pane.wizard.AbstractWizardPageModel;
import com.jgoodies.dialogs.core.pane.wizard.DefaultWizardModel;
import com.jgoodies.dialogs.core.pane.wizard.DefaultWizardPageModel;
import com.jgoodies.dialogs.core.pane.wizard.WizardModel;
import com.jgoodies.dialogs.core.pane.wizard.WizardPage;
import com.jgoodies.dialogs.core.pane.wizard.WizardPageBuilder;
import com.jgoodies.dialogs.core.pane.wizard.WizardPaneBuilder;
import com.jgoodies.layout.builder.FormBuilder;

import java.awt.event.ActionEvent;
import java.util.Locale;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Showcases German task, wizard, property and message dialogs.
 */
@Example(name="QFS")
public final class QFSSamples extends SamplePanel {

    @Override
    public JComponent buildPanel() {
        // Seven buttons at odd coordinates in columns 1 and 3; cell (3, 3) is left empty.
        return new SamplePanelBuilder()
            .actionProvider(this)
            .columns(2)
            .rows(5)
            .addButton("KeineLizenz1")
                .xy(1, 1)
            .addButton("KeineLizenz2")
                .xy(3, 1)
            .addButton("KeineLizenz3")
                .xy(1, 3)
            .addButton("Schnellstart")
                .xy(1, 5)
            .addButton("Extrasequenzen")
                .xy(3, 5)
            .addButton("Abhaengigkeit")
                .xy(1, 7)
            .addButton("SpeichernFehler")
                .xy(3, 7)
            .build();
    }

    @com.jgoodies.application.Action(
        text = "Keine Lizenz1",
        longDescription = "Shows a modal login dialog with defaults for title, icon, and main instruction."
    )
    public void onKeineLizenz1Performed(ActionEvent evt) {
        // The default locale is set before the builder runs, so anything the dialog resolves from
        // the default locale while building and showing sees German.
        Locale.setDefault(Locale.GERMANY);
        // The task pane has a custom commit label plus EXIT. The extra command comes from
        // getAction("LizenzAnfordern"), whose id matches the handler onLizenzAnfordernPerformed.
        new TaskPaneBuilder().owner(evt).title("DemoApp")
            .mainInstructionText("Wollen Sie DemoApp als Demo starten?")
            .contentText("Weil keine Lizenzdatei gefunden wurde, arbeitet DemoApp im Demonstrationsmodus. Sie können keine Testsuiten …")
            .preferredWidth(PreferredWidth.LARGE)
            .commitCommands("_Als Demo starten", CommandValue.EXIT)
            .additionalCommands(getAction("LizenzAnfordern"))
            .showDialog();
    }

    @com.jgoodies.application.Action(
        text = "Keine Lizenz2",
        longDescription = "Shows a dialog that explains where to use sentence vs. title style capitalization and where to use punctuation."
    )
    public static void onKeineLizenz2Performed(ActionEvent evt) {
        Locale.setDefault(Locale.GERMANY);

        // Same task pane as onKeineLizenz1Performed, but without the additional command.
        new TaskPaneBuilder().owner(evt).title("DemoApp")
            .mainInstructionText("Wollen Sie DemoApp als Demo starten?")
            .contentText("Weil keine Lizenzdatei gefunden wurde, arbeitet DemoApp im Demonstrationsmodus. Sie können keine Testsuiten …")
            .preferredWidth(PreferredWidth.LARGE)
            .commitCommands("_Als Demo starten", CommandValue.EXIT)
            .showDialog();
    }

    @com.jgoodies.application.Action(
        text = "Keine Lizenz3",
        longDescription = "Shows a modal About dialog."
    )
    public static void onKeineLizenz3Performed(ActionEvent evt) {
        Locale.setDefault(Locale.GERMANY);

        // Instead of a commit button per choice, two command links each carry an id, a label and
        // an explanation line; EXIT is the only commit command.
        new TaskPaneBuilder().owner(evt).title("DemoApp")
            .mainInstructionText("Wie wollen Sie ohne Lizenz fortfahren?")
            .contentText("Weil keine Lizenzdatei gefunden wurde, arbeitet DemoApp im Demonstrationsmodus.")
            .addCommandLink("Demo", "Als Demo starten",
                        "Sie können keine Testsuiten speichern und nur besonders vorbereitete Dateien laden.")
            .addCommandLink("Lizenz", "Evaluationslizenz anfordern",
                        "Öffnet die Acme-Webseite zum Anfordern eine temporären Evaluationslizenz. Mit der können Sie DemoApp ungehindert ausprobieren.")
            .preferredWidth(PreferredWidth.LARGE)
            .commitCommands(CommandValue.EXIT)
            .showDialog();
    }

    @com.jgoodies.application.Action(
        text = "Evaluationzlizenz anfordern")
    public static void onLizenzAnfordernPerformed(ActionEvent evt) {

    }

    @com.jgoodies.application.Action(
        text = "Schnellstart-Assistent",
        longDescription = "lsdfjlsdf"
    )
    public static void onSchnellstartPerformed(ActionEvent evt) {
        Locale.setDefault(Locale.GERMANY);

        // One wizard model is shared: both page models are created with it, and the wizard pane
        // receives it as well.
        WizardModel wizardModel = new DefaultWizardModel();

        // The first page offers NEXT, FINISH and CANCEL but no BACK, because no page comes before
        // it.
        DefaultWizardPageModel<?> page1Model = new DefaultWizardPageModel<>(wizardModel,
                AbstractWizardPageModel.WizardButton.NEXT, AbstractWizardPageModel.WizardButton.FINISH,
                AbstractWizardPageModel.WizardButton.CANCEL);
        WizardPage page1 = new WizardPageBuilder()
            .model(page1Model)
            .mainInstructionText("Welchen Anwendungstyp verwenden Sie?")
            .content(buildWizardPage1Content())
            .build();

        // The second page adds BACK so the user can return to page1; its content is a plain string
        // rather than a component.
        DefaultWizardPageModel<?> page2Model = new DefaultWizardPageModel<>(wizardModel,
                AbstractWizardPageModel.WizardButton.BACK, AbstractWizardPageModel.WizardButton.NEXT,
                AbstractWizardPageModel.WizardButton.FINISH, AbstractWizardPageModel.WizardButton.CANCEL);
        WizardPage page2 = new WizardPageBuilder()
            .model(page2Model)
            .mainInstructionText("Welchen Anwendungstyp verwenden Sie?")
            .content("Blabla")
            .build();

        // Linking must follow the creation of page2, because setNextPage needs the page object;
        // this is the only link set between the pages.
        page1Model.setNextPage(page2);

        // Pages are added in the order page1, page2, and the pane uses the wide layout type and
        // the large preferred width.
        new WizardPaneBuilder()
            .owner(evt)
            .title("Schnellstart konfigurieren")
            .model(wizardModel)
            .addPages(page1, page2)
            .layoutType(LayoutType.WIDE)
            .preferredWidth(PreferredWidth.LARGE)
            .showDialog();
    }

    private static JComponent buildWizardPage1Content() {
        JGComponentFactory factory = JGComponentFactory.getCurrent();
        // The factory list starts from an empty array, and its model is then replaced by an
        // ArrayListModel holding the six application types; as with any new JList, nothing is
        // selected at first.
        JList<String> list = factory.createList(new String[]{});

        ArrayListModel<String> listModel = new ArrayListModel<>();
        listModel.add("Java-Anwendung gestartet über .exe, .bat, …");
        listModel.add("WebAnwendung in einem Browser");
        listModel.add("Java Web Start-Anwendung");
        listModel.add("Java-Applet in einem Browser");
        listModel.add("Java-Archiv");
        listModel.add("Java-Klasse");
        list.setModel(listModel);

        return list;
    }

    @com.jgoodies.application.Action(
        text = "Extrasequenzen",
        longDescription = "blabla"
    )
    public static void onExtrasequenzenPerformed(ActionEvent evt) {
        Locale.setDefault(Locale.GERMANY);
        // The property pane gets only an owner, a title and content; no commit commands are set
        // here.
        new PropertyPaneBuilder()
            .owner(evt)
            .title("Eigenschaften von Prozeduren")
            .content(buildPropertyPaneContent())
            .showDialog();
    }

    /**
     * Single-column form: $lcg sits between a label and the field it labels, and $lg separates the
     * other rows. The last row, f:100dlu, fills the scrolled text area to a fixed 100dlu height
     * without growing.
     */
    private static JComponent buildPropertyPaneContent() {
        JGComponentFactory factory = JGComponentFactory.getCurrent();

        JCheckBox box = factory.createCheckBox("Relative Aufrufe begrenzen");

        return new FormBuilder()
            .columns("pref:grow")
            .rows("p, $lcg, p, $lg, p, $lg, p, $lcg, f:100dlu")
            .add("DemoApp-ID:").xy(1, 1)
            .add(new JTextField()).xy(1, 3)
            .add(box).xy(1, 5)
            .add("Bemerkungen:").xy(1, 7)
            .addScrolled(new JTextArea()).xy(1, 9)
            .build();
    }

    @com.jgoodies.application.Action(
        text = "Abhängigkeiten",
        longDescription = "blabla"
    )
    public static void onAbhaengigkeitPerformed(ActionEvent evt) {
        Locale.setDefault(Locale.GERMANY);

        // The task pane carries a component form as content instead of content text, and uses OK
        // and CANCEL as its commit commands.
        new TaskPaneBuilder()
            .owner(evt)
            .title("Abhängigkeiten definieren")
            .mainInstructionText("Bestimmen Sie, wie Abhängigkeiten …")
            .content(buildPropertyPaneContent2())
            .commitCommands(CommandValue.OK, CommandValue.CANCEL)
            .showDialog();
    }

    /**
     * Uses the same row scheme as buildPropertyPaneContent, with two label-field pairs, two check
     * boxes and a labeled table. The last row, f:50dlu, holds an empty JTable wrapped in a scroll
     * pane by addScrolled.
     */
    private static JComponent buildPropertyPaneContent2() {
        JGComponentFactory factory = JGComponentFactory.getCurrent();

        JCheckBox box1 = factory.createCheckBox("Immer ausführen");
        JCheckBox box2 = factory.createCheckBox("Aufräumen erzwingen");

        return new FormBuilder()
            .columns("pref:grow")
            .rows("p, $lcg, p, $lg, p, $lcg, p, $lg, p, $lg, p, $lg, p, $lcg, f:50dlu")
            .add("Name:").xy(1, 1)
            .add(new JTextField()).xy(1, 3)
            .add("Name für Protokoll und Report:").xy(1, 5)
            .add(new JTextField()).xy(1, 7)
            .add(box1).xy(1, 9)
            .add(box2).xy(1, 11)
            .add("Charakteristische Variablen:").xy(1, 13)
            .addScrolled(new JTable()).xy(1, 15)
            .build();
    }

    @com.jgoodies.application.Action(
        text = "Speichern-Nachricht",
        longDescription = "Shows a dialog that explains where to use sentence vs. title style capitalization and where to use punctuation."
    )
    public static void onSpeichernFehlerPerformed(ActionEvent evt) {
        Locale.setDefault(Locale.GERMANY);
        // Shown through showInformation; no commands are set here, and the supplemental text
        // explains the main instruction.
        new MessagePaneBuilder()
            .owner(evt)
            .title("DemoApp")
            .mainInstructionText("Die Testsuite kann nicht gespeichert werden")
            .supplementalInstructionText("Testsuiten können nur mit einer lizensierten Version von DemoApp gespeichert werden.")
            .preferredWidth(PreferredWidth.LARGE)
            .showInformation();
    }
}
