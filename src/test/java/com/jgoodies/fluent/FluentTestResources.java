/*
 * Replaces the Fluent resource instance with a dynamic proxy so tests get fixed values and need no
 * real resources. The handler runs default interface methods as written, answers Theme, Font and
 * Color calls by return type, and returns null for anything else.
 */
package com.jgoodies.fluent;

import com.jgoodies.fluent.internal.FluentResources;
import com.jgoodies.fluent.internal.IFluentResources;
import com.jgoodies.fluent.resources.WindowsThemes;

import java.awt.Color;
import java.awt.Font;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/**
 * Installs Fluent resources for tests: the light theme, a dialog font,
 * no icons, and gray tiles with white texts.
 */
public final class FluentTestResources {

    private FluentTestResources() {
    }

    public static void install() {
        FluentResources.setInstance((IFluentResources) Proxy.newProxyInstance(
                IFluentResources.class.getClassLoader(),
                new Class<?>[] {IFluentResources.class},
                (proxy, method, args) -> {
                    // Default methods run their own body through invokeDefault, so they keep their
                    // logic and can call back into the proxy.
                    if (method.isDefault()) {
                        return InvocationHandler.invokeDefault(proxy, method, args);
                    }
                    if (method.getReturnType() == Theme.class) {
                        return WindowsThemes.light();
                    }
                    if (method.getReturnType() == Font.class) {
                        return new Font(Font.DIALOG, Font.PLAIN, 12);
                    }
                    if (method.getReturnType() == Color.class) {
                        // Colors are picked by method name: toForeground gets white, every other
                        // Color method gray, which gives white text on gray tiles.
                        return method.getName().equals("toForeground") ? Color.WHITE : Color.GRAY;
                    }
                    // Icons and every other return type get null.
                    return null;
                }));
    }

}
