package com.jgoodies.showcase.gui.application;

import com.jgoodies.app.cdi.qualifier.Root;
import com.jgoodies.app.gui.basics.WindowsAccentColors;
import com.jgoodies.app.gui.pages.preferences.PreferencesPage;
import com.jgoodies.application.Action;
import com.jgoodies.application.Application;
import com.jgoodies.application.ExitListener;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.common.base.SystemUtils;
import com.jgoodies.common.jsdl.action.ActionBean;
import com.jgoodies.common.promise.Promise;
import com.jgoodies.demo.Environment;
import com.jgoodies.demo.Sample;
import com.jgoodies.demo.SampleSection;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.dialogs.basics.StandardPaneBuilder;
import com.jgoodies.framework.osx.OSXApplicationMenu;
import com.jgoodies.framework.setup.BasicApplicationPreferences;
import com.jgoodies.navigation.Page;
import com.jgoodies.navigation.PageModel;
import com.jgoodies.showcase.gui.pages.SampleSupport;
import com.jgoodies.showcase.gui.pages.ShowcaseStartPage;
import com.jgoodies.showcase.gui.shared.SourceCodeView;

import jakarta.enterprise.inject.Produces;
import jakarta.enterprise.inject.spi.CDI;
import jakarta.inject.Inject;
import jakarta.inject.Singleton;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;
import java.util.logging.Logger;

import javax.swing.JFrame;

import jsyntaxpane.DefaultSyntaxKit;

/**
 * The main model of the Showcase application. Holds the root page model,
 * the start and preferences pages, and produces the beans shared by the pages.
 */
@Singleton
public final class ShowcaseApplicationModel extends ActionBean implements ExitListener {

    private static final ResourceMap RESOURCES
            = Application.getResourceMap(ShowcaseApplicationModel.class);

    private static final Logger LOGGER
            = Logger.getLogger(ShowcaseApplicationModel.class.getName());

    /**
     * Static so the static producer and the injected constructor share one root page model.
     */
    private static PageModel rootPageModel;

    private Page startPage;
    private Page prefsPage;


    @Inject
    ShowcaseApplicationModel(@Root PageModel rootPageModel) {
        // The injected model replaces any value created earlier by the producer.
        ShowcaseApplicationModel.rootPageModel = rootPageModel;
    }


    @Produces
    @Singleton
    private static BasicApplicationPreferences getApplicationPreferences() {
        return BasicApplicationPreferences.fromUserPreferences();
    }


    @Produces
    @Singleton
    @Root
    private static PageModel getRootPageModel() {
        // Creates the root model the first time it is requested; later calls return the same
        // instance.
        if (rootPageModel == null) {
            rootPageModel = new PageModel();
        }
        return rootPageModel;
    }

    @Produces
    @Singleton
    static List<SampleSection> lookupSampleSections() {
        boolean showDrafts = ShowcaseApplication.showDrafts();
        List<SampleSection> result = new ArrayList<>();
        ServiceLoader<SampleSection> sections = ServiceLoader.load(SampleSection.class);
        for (SampleSection section : sections) {
            System.out.print("Found section: " + section.getName() + "...");
            // The "Demos" section appears only when drafts are enabled.
            if (section.getName().equals("Demos") && !showDrafts) {
                System.out.println();
                continue; // Skip section (unless enabled via system property)
            }
            result.add(section);
            System.out.println("added");
        }
        // One color per kept section: the accent range yields result.size() - 1 steps from darkest
        // to accent. The iterator is advanced only for default sections.
        Iterator<Color> colors = WindowsAccentColors.BLUE1.darkestToAccent(result.size() - 1)
                                                          .iterator();
        for (SampleSection sampleSection : result) {
            if (sampleSection instanceof SampleSection.DefaultSampleSection) {
                ((SampleSection.DefaultSampleSection) sampleSection).setAccentColor(colors.next());
            }
        }
        return result;
    }

    @Produces
    @Singleton
    static Environment createEnvironment() {
        return new Environment();
    }


    Page getStartPage() {
        if (startPage == null) {
            // Resolved through CDI on first use so the page gets its injected dependencies.
            startPage = CDI.current().select(ShowcaseStartPage.class).get();
        }
        return startPage;
    }


    Page getPreferencesPage() {
        if (prefsPage == null) {
            // Built once on first use and then reused for both the preferences and the about
            // action.
            prefsPage = new PreferencesPage.Builder()
                    .prefs(getApplicationPreferences())
                    .theme(SampleSupport.defaultTheme())
                    .licenseText(RESOURCES.getString("Preferences.licenseText"))
                    .build();
        }
        return prefsPage;
    }


    /**
     * Registers this model as exit listener, hooks the about and preferences actions
     * into the OS X application menu, sets the frame's content and the start page,
     * and initializes the syntax highlighting kit.
     *
     * @param frame the root frame of the application
     */
    void onReady(JFrame frame) {
        // Registers for exit so the user is asked to confirm before the application closes.
        Application.getInstance().addExitListener(this);

        OSXApplicationMenu.register(this::onAboutPerformed, this::onPreferencesPerformed);

        frame.setContentPane(CDI.current().select(ShowcaseDesktopView.class).get().getContent());
        // The content pane must be set before the initial page, and revalidate applies the new
        // content to the frame.
        rootPageModel.initialPage(getStartPage());
        frame.revalidate();

        // The syntax kit is set up after the frame is ready, before any source view is opened.
        DefaultSyntaxKit.initKit();
    }


    /**
     * Opens the preferences page. This is mapped to the Mac OS X
     * preferences action.
     *
     * @param evt the {@code ActionEvent} that causes the action
     */
    @Action
    private void onPreferencesPerformed(ActionEvent evt) {
        getRootPageModel().navigate(evt, getPreferencesPage());
    }


    /**
     * Opens the preferences page with the navigation argument 2. This is mapped
     * to the Mac OS X About Application action.
     *
     * @param evt the {@code ActionEvent} that causes the action
     */
    @Action
    private void onAboutPerformed(ActionEvent evt) {
        // The extra argument 2 is passed to the preferences page for the about action.
        getRootPageModel().navigate(evt, getPreferencesPage(), 2);
    }


    // Application Exit Handling ******************************************************************

    /**
     * Asks the user to confirm the exit.
     *
     * @return {@code true}, if the exit is confirmed by the user.
     */
    @Override
    public Promise<Boolean> applicationExiting(EventObject evt) {
        // The promise resolves to the user's choice from the exit confirmation dialog.
        return Promise.of(new StandardPaneBuilder()
                                  .owner(evt)
                                  .showExitConfirmation());
    }


    /**
     * This method is called after the application has closed.
     * It logs the shutdown.
     */
    @Override
    public void applicationExited() {
        LOGGER.fine("MainModel shutdown."); // TODO: Further handling needed?
    }


    // Sample Viewing ****************************************************************************

    /**
     * Opens a frame to present the source code of the given sample if available.
     *
     * @param evt the action event that has triggered the action
     * @param sample the sample whose sources are shown
     */
    public static void onShowSourcesPerformed(
            EventObject evt, Sample sample) {
        String javaVersion = System.getProperty("java.version");
        // Only risk to display a viewer if on the right Java version
        boolean isJava9 = javaVersion.startsWith("9");
        boolean isJava10 = javaVersion.startsWith("10");
        boolean isJava11 = javaVersion.startsWith("11");
        boolean isJava12 = javaVersion.startsWith("12");
        boolean isJava13 = javaVersion.startsWith("13");
        boolean isJava14 = javaVersion.startsWith("14");
        // Java 8 is checked through SystemUtils since its version string has another form.
        boolean hasNashorn = SystemUtils.IS_JAVA_8
                             || isJava9
                             || isJava10
                             || isJava11
                             || isJava12
                             || isJava13
                             || isJava14;
        try {
            if (!hasNashorn) {
                new MessagePaneBuilder()
                        .owner(evt)
                        .mainInstructionText("The source code view cannot be opened").supplementalInstructionText(
                                "Our implementation of this viewer is based on the Nashorn engine that has been removed from Java 15"
                                +
                        " onwards. This shall be fixed in the next Showcase version.").showInformation();
                return;
            }
        } catch (
                SecurityException ex) {
            Logger.getLogger(SystemUtils.class.getName())
                  .warning("Can't access the java.version System property.");
        }

        SourceCodeView.Builder builder = new SourceCodeView.Builder();
        // Each source class is added on its own, so a missing file shows a message but the other
        // sources still appear.
        for (Class<?> sourceClass : sample.getSourceClasses()) {
            addSources(evt, builder, sourceClass);
        }
        // The frame opens even when no source could be added.
        builder.showInFrame(evt, "Sources for %s", sample.getName());
    }


    private static void addSources(
            EventObject evt, SourceCodeView.Builder builder,
            Class<?> sourceClass) {
        String qualifiedClassName = sourceClass.getName();
        int dotIndex = qualifiedClassName.lastIndexOf('.');
        String className = qualifiedClassName.substring(dotIndex + 1);
        String sourceName = className + ".java";
        String sourcePath = qualifiedClassName.replace('.', '/') + ".java";
        // Optional directory prefix; it is joined directly to the relative path, so it must end
        // with a separator.
        String sourceRoot = System.getProperty("sourceRoot");
        URL sourceURL
                = ShowcaseApplicationModel.class.getClassLoader().getResource(sourcePath);
        if (sourceURL == null && sourceRoot != null) {
            String fullPath = sourceRoot + sourcePath;
            File file = new File(fullPath);
            try {
                sourceURL = file.toURI().toURL();
            } catch (MalformedURLException ex) {
                ex.printStackTrace();
            }
        }
        if (sourceURL == null) {
            // A file URL from the source root is never null, so this message appears only without
            // a source root.
            new MessagePaneBuilder()
                    .owner(evt)
                    .mainInstructionText(
                            "The sources for %1$s are not available in this demo",
                            sourceName)
                    .showInformation();
            return;
        }
        // A null result means reading failed, for example when the file under the source root
        // doesn't exist.
        String source = getText(sourceURL);
        if (source == null) {
            new MessagePaneBuilder()
                    .owner(evt)
                    .mainInstructionText(
                            "The sources for %1$s could not be found", sourceName)
                    .showInformation();
            return;
        }
        builder.addSource(sourceName, source);
    }


    private static String getText(URL url) {
        try {
            // Reads with the platform default charset and never closes the reader.
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(url.openStream()));
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
                // Every line, including the last, ends with a newline whatever the original line
                // ending.
                builder.append('\n');
            }
            return builder.toString();
        } catch (IOException ex) {
            return null;
        }
    }

}
