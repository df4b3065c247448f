/*
 * Runs the Swing showcase through the application framework's lifecycle hooks. preConfiguration
 * builds a CDI SE container from a fixed list of bean classes plus the sample classes of each
 * SampleSection found through ServiceLoader. configureUI, ready and shutdown all read that
 * container, so preConfiguration must run before them. createAndShowGUI shows a root frame holding
 * a splash panel, and ready hands that frame to the application model, which sets the real
 * content. The frame's size depends on the OS and on the showDrafts system property.
 */
package com.jgoodies.showcase.gui.application;

import com.jgoodies.app.cdi.qualifier.Inserted;
import com.jgoodies.app.cdi.qualifier.Root;
import com.jgoodies.app.cdi.qualifier.Updated;
import com.jgoodies.app.gui.basics.AppUISetup;
import com.jgoodies.app.gui.basics.component.AppComponentFactory;
import com.jgoodies.application.Application;
import com.jgoodies.common.base.SystemUtils;
import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.SampleSection;
import com.jgoodies.demo.pages.hub_page.internal.falke.FalkeDemo;
import com.jgoodies.demo.pages.object_page.internal.SampleDataProducer;
import com.jgoodies.fluent.BasicTheme;
import com.jgoodies.framework.application.JGApplication;
import com.jgoodies.framework.osx.OSXApplicationMenu;
import com.jgoodies.framework.setup.BasicApplicationPreferences;
import com.jgoodies.framework.util.FrameBuilder;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.navigation.PageModel;
import com.jgoodies.search.CompletionProcessor;
import com.jgoodies.showcase.gui.pages.SampleSupport;
import com.jgoodies.showcase.gui.pages.ShowcaseStartPage;
import com.jgoodies.showcase.gui.shared.ShowcaseLayouts;
import com.jgoodies.showcase.gui.shared.ShowcaseSearchProcessor;

import jakarta.enterprise.inject.se.SeContainer;
import jakarta.enterprise.inject.se.SeContainerInitializer;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.util.Locale;
import java.util.ServiceLoader;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * The Swing-based Showcase implementation that presents the sample pages.
 */
public final class ShowcaseApplication extends JGApplication {

    /**
     * Title given to the root frame when it is first shown.
     */
    static final String INITIAL_WINDOW_TITLE = "JGoodies Showcase 24.09";

    /**
     * Set in preConfiguration and closed in shutdown. It is null before preConfiguration runs.
     */
    private SeContainer container;
    /**
     * Assigned by createAndShowGUI and passed to the model in ready.
     */
    private JFrame frame;

    /**
     * Cached by getLightTitleFont after its first call.
     */
    private static Font titleFont;


    /**
     * Launches the Swing application.
     *
     * @param args command line arguments
     */
    public static void main(String[] args) {
        OSXApplicationMenu.setAboutName("Showcase");
        // The default locale is set before launch, so locale-dependent resources created during
        // startup use English.
        Locale.setDefault(Locale.ENGLISH);
        Application.launch(ShowcaseApplication.class, args);
    }


    /**
     * Sets up the CDI container with the application's bean classes
     * and the sample classes of all sample sections found.
     */
    @Override
    protected void preConfiguration() {
        // ServiceLoader is lazy: sections are instantiated only when they are iterated in the
        // forEach below.
        ServiceLoader<SampleSection> sections = ServiceLoader.load(SampleSection.class);

        // Discovery is disabled, so only classes added explicitly become beans. A class that is
        // neither in this list nor in a section's sampleClasses cannot be injected.
        SeContainerInitializer containerInitializer = SeContainerInitializer.newInstance()
                .disableDiscovery()
                .addBeanClasses(
                        ShowcaseApplication.class,
                        ShowcaseApplicationModel.class,
                        ShowcaseDesktopView.class,

                        JGComponentFactory.class,
                        CompletionProcessor.class,
                        ShowcaseSearchProcessor.class,
                        ShowcaseSearchProcessor.Navigation.class,

                        Root.class,
                        PageModel.class,
                        ShowcaseStartPage.class,

                        Inserted.class, // TODO: Check: see com.jgoodies.app
                        Updated.class,

                        SampleDataProducer.class,
                        FalkeDemo.class

                );

        // Each section contributes its own sample classes, so sample pages need not be listed
        // above.
        sections.forEach(section -> section.sampleClasses().forEach(type -> containerInitializer.addBeanClasses(type)));

        // The container must exist before configureUI, ready and shutdown use this field.
        container = containerInitializer.initialize();
    }


    /**
     * Sets up the UI according to the application preferences,
     * installs the component factory and configures the layout map.
     */
    @Override
    protected void configureUI() {
        // The base UI setup runs first, and the preference-driven setup follows it.
        super.configureUI();

        // These preferences are the singleton that ShowcaseApplicationModel produces from the user
        // preferences.
        BasicApplicationPreferences appPrefs =
                container.select(BasicApplicationPreferences.class).get();
        new AppUISetup()
                .optimizedForScreenReader(appPrefs.isOptimizedForScreenReader())
                .bodyTextMode(appPrefs.getBodyTextMode())
                .setup();

        AppComponentFactory.installAsCurrent(); // TODO: Check!!
        ShowcaseLayouts.configureLayoutMap();
    }


    /**
     * Creates and shows the application's root frame.
     */
    @Override
    protected void createAndShowGUI() {
        // frameBuilder already sets the sizes, background, splash content and icons. This call
        // adds the name, the title and the root-frame role. show returns the frame, which ready
        // uses later.
        frame = frameBuilder()
                .name("primary")
                .title(INITIAL_WINDOW_TITLE)
                .asRootFrame()
                .show();

    }


    /**
     * Lets the application model set up the frame's content and the start page.
     */
    @Override
    protected void ready() {
        // The model is a singleton, so this is the same instance that other beans receive.
        ShowcaseApplicationModel model = container.select(ShowcaseApplicationModel.class).get();
        model.onReady(frame);
    }


    /**
     * Closes the CDI container.
     */
    @Override
    protected void shutdown() {
        container.close();
    }


    /**
     * Collects the shared window settings: the minimum size, three initial sizes, a white
     * background, the splash content, and icons looked up by key in the application resource map.
     */
    static FrameBuilder frameBuilder() {
        Image image16 = getResourceMap().getImage("application.icon");
        Image image48 = getResourceMap().getImage("application.icon.48");
        Image image64 = getResourceMap().getImage("application.icon.64");
        // TODO: 96, 128

        // TODO: Disentangle the logic below.

        int sections = showDrafts() ? 6 : 5;
        int maxSubsections = 6;
        int diff = 6;

        Dimension prefSizeWindows = new Dimension(showDrafts() ? 1416 : 1230, 874);
        // Outside Windows, the width grows by 4*diff per section and the height by 2*diff per
        // maximum subsection count. Without drafts this gives 1230+4*6*5=1350 by 874+2*6*6=946.
        // With drafts it gives 1416+4*6*6=1560 by 946.
        Dimension prefSizeOther = new Dimension(prefSizeWindows.width + 4 * diff * sections,
                                                prefSizeWindows.height + 2 * diff * maxSubsections);
        Dimension preferredSize = SystemUtils.IS_OS_WINDOWS ? prefSizeWindows : prefSizeOther;

        return new FrameBuilder()
                .minimumSize(440, 480)
                .initialSizes(preferredSize, new Dimension(1058, 788),
                              new Dimension(886, 686))
                .background(Color.WHITE)
                .contentPane(buildSplashContent())
                .iconImages(image16, image48, image64);
    }


    /**
     * True only when the showDrafts property is exactly "true", case-sensitive. A missing property
     * or any other value gives false. The application model also uses this to skip the Demos
     * section.
     */
    static boolean showDrafts() {
        return "true".equals(System.getProperty("showDrafts"));
    }


    /**
     * Placeholder content that stays until the model sets the real view in ready, with the title
     * at the top left and the subtitle at the bottom right.
     */
    private static JComponent buildSplashContent() {
        BasicTheme theme = SampleSupport.hubTheme();
        JLabel titleLabel = new JLabel("The JGoodies Design Library");
        JLabel subtitleLabel = new JLabel("\u00a9 2024 JGoodies");
        titleLabel.setForeground(theme.foreground());
        subtitleLabel.setForeground(theme.foreground());

        // On Windows a fixed light font family is used at size 20. Elsewhere the size 20 is
        // applied based on the label's own font.
        Font subtitleFont = SystemUtils.IS_OS_WINDOWS
                ? ScreenScaling.physicalFont("Segoe UI Light", Font.PLAIN, 20)
                : ScreenScaling.physicalFont(subtitleLabel, 20);

        titleLabel.setFont(getLightTitleFont());
        subtitleLabel.setFont(subtitleFont);

        // Rows 2 and 4 are zero-height growing gaps that push the title up and the subtitle down.
        // rowGroup(1, 5) gives the two text rows equal height.
        return new FormBuilder().columns("pref:grow")
                .rows("p, 0:g, p, 0:g, p")
                .rowGroup(1, 5)
                .padding("48epx, 96epx, 40epx, 48epx")
                .background(theme.background())
                .add(titleLabel).xy(1, 1, "left, top")
                .add(subtitleLabel).xy(1, 5, "right, bottom")
                .build();
    }


    /**
     * Created on the first call and cached in titleFont, so later calls return the same Font.
     * Outside Windows, a throwaway JLabel supplies the base font.
     */
    public static Font getLightTitleFont() {
        if (titleFont == null) {
            titleFont = SystemUtils.IS_OS_WINDOWS
                    ? ScreenScaling.physicalFont("Segoe UI Light", Font.PLAIN, 28)
                    : ScreenScaling.physicalFont(new JLabel("Test"), 28);
        }
        return titleFont;
    }

}
