/*
 * Supplies the Falke demo's shared objects through Jakarta CDI producer methods, each
 * singleton-scoped so the container creates one instance and hands it to every injection point.
 * The two mock services, the current component factory and the Fluent resources come from their
 * existing factory methods, while the theme and the handler are created here. FalkeHandler gathers
 * the action callbacks for the Falke views; each one calls PrototypeUtils.showNotYetAvailable with
 * a label naming the intended action.
 */
package com.jgoodies.demo.pages.hub_page.internal.falke;

import com.jgoodies.app.gui.basics.util.PrototypeUtils;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.fluent.Theme;
import com.jgoodies.fluent.internal.FluentResources;
import com.jgoodies.fluent.internal.IFluentResources;
import com.jgoodies.fluent.resources.WindowsThemes;

import jakarta.enterprise.inject.Produces;
import jakarta.inject.Singleton;

import java.awt.Color;
import java.awt.event.ActionEvent;

/**
 * Provides singletons for Falke-specific dependencies and handler methods.
 */
public final class FalkeDemo
{
    /**
     * The producers are private and reached only by the container, hence the unused-warning
     * suppression on each.
     */
    @Produces
    @Singleton
    @SuppressWarnings("unused")
    private static VerfahrenService getVerfahrenService()
    {
        return VerfahrenService.getInstance();
    }

    @Produces
    @Singleton
    @SuppressWarnings("unused")
    private static WiedervorlagenService getWiedervorlagenService()
    {
        return WiedervorlagenService.getInstance();
    }

    @Produces
    @Singleton
    @Falke
    @SuppressWarnings("unused")
    private static JGComponentFactory getComponentFactory()
    {
        return JGComponentFactory.getCurrent();
    }

    @Produces
    @Singleton
    @SuppressWarnings("unused")
    private static IFluentResources getFluentResources()
    {
        return FluentResources.getInstance();
    }

    @Produces
    @Singleton
    @SuppressWarnings("unused")
    private static Theme getTheme()
    {
        // Built from the default Windows accent, white, two light grays (218 and 194 per channel)
        // and black; the remaining arguments are null.
        return new Theme(
            WindowsThemes.defaultAccent(),
            Color.WHITE,
            new Color(218, 218, 218),
            new Color(194, 194, 194),
            null, Color.BLACK, null, null, null
        );
    }

    @Produces
    @Singleton
    @SuppressWarnings("unused")
    private static FalkeHandler getHandler()
    {
        return new FalkeHandler();
    }


    public static final class FalkeHandler
    {
        public void onShowVerfahrenHomePerformed(ActionEvent e)
        {
            PrototypeUtils.showNotYetAvailable(e, "Verfahren suchen");
        }

        public void onShowWiedervorlagenHomePerformed(ActionEvent e)
        {
            PrototypeUtils.showNotYetAvailable(e, "Wiedervorlagen suchen");
        }

        public void onVerfahrenTileClicked(ActionEvent e, Verfahren v)
        {
            PrototypeUtils.showNotYetAvailable(e, "Respond to tile-click (Verfahren)");
        }

        public void onWiedervorlageTileClicked(ActionEvent e, Wiedervorlage w)
        {
            PrototypeUtils.showNotYetAvailable(e, "Respond to tile-click (Wiedervorlage)");
        }
    }
}
