package com.jgoodies.showcase.gui.pages;

import com.jgoodies.demo.Environment;
import com.jgoodies.demo.Sample;
import com.jgoodies.design.pages.ObjectPage;
import com.jgoodies.fluent.Theme;
import com.jgoodies.fluent.appbar.CommandBar;
import com.jgoodies.navigation.IAppBar;

import java.util.List;

/**
 * A base class for all pages that wrap a sample.
 */
public class SamplePage extends ObjectPage.DefaultObjectPage {

    private Sample sample;

    protected SamplePage() {
        // Passes a null theme; setSample later replaces it with the sample's theme.
        this(null);
    }

    protected SamplePage(Theme theme) {
        super(theme);
    }


    public void setSample(Sample sample) {
        this.sample = sample;
        // The sample must be non-null. The top app bar is supplied lazily, so it is built with the
        // sample set here.
        setTheme(sample.getTheme());
        setTopAppBar(() -> buildTopAppBar(Environment.getInstance()));

        // Note: We share the display string and the title.
        setDisplayString(sample.getName());
        setTitle(sample.getName());
    }

    public Sample getSample() {
        return sample;
    }


    /**
     * Builds the top app bar for this page. Subclasses may extend the result
     * or return a more individual command bar. The bar should add commands
     * that a user may invoke on the page.<p>
     *
     * Consult the {@link Environment} to find actions like showing the sources.
     *
     * @param env the object to retrieve environment actions like showing the sources
     * @return the top app bar of this page
     */
    protected IAppBar buildTopAppBar(Environment env) {
        // The command bar uses the sample's theme, so setSample must have been called before the
        // bar is built.
        var commandBar = new CommandBar.Builder()
                .theme(getSample().getTheme())
                .build();
        addShowSourcesAction(commandBar, env);
        return commandBar;
    }



    /**
     * This command bar method checks if the sample has associated sources
     * and, if so, adds an action to show the sources to the provided command bar.
     *
     * @param commandBar   the bar in which to add the action
     * @param env          the environment that provides the action
     */
    protected final void addShowSourcesAction(CommandBar commandBar, Environment env) {
        List<Class<?>> sources = getSample().getSourceClasses();
        // The sources action is added only when the sample lists at least one source class.
        if (!sources.isEmpty())
            commandBar.addPrimary(env.getShowSourcesAction());
    }
}
