/*
 * Shows groups of links as a page: the constructor creates one LinkGroupView and installs its
 * panel as the page content, and the other methods forward padding or new link groups to that
 * view. Groups added after construction land in the panel the page already shows.
 */
package com.jgoodies.design.pages;

import com.jgoodies.common.swing.internal.IActionObject;
import com.jgoodies.components.JGHyperlink;
import com.jgoodies.design.content.misc.LinkGroupView;
import com.jgoodies.fluent.FluentLayouts;
import com.jgoodies.fluent.pages.DefaultPage;
import com.jgoodies.layout.factories.Paddings;

import java.util.List;
import java.util.stream.Stream;

import javax.swing.Action;

/**
 * A Page that displays groups of links.
 */
public class TaskHubPage extends DefaultPage {

    /**
     * Assigned once in the constructor and never replaced, so the page content stays this view's
     * panel.
     */
    private final LinkGroupView linkGroupView;

    public TaskHubPage() {

        this.linkGroupView = new LinkGroupView();

        setContent(linkGroupView.getPanel());
        // Padding is set on the link view, not the page, starting from the default content
        // padding.
        setPadding(FluentLayouts.CONTENT_PADDING_DEFAULT);

    }

    public final void setPadding(Paddings.Padding padding) {
        linkGroupView.setPadding(padding);
    }

    public final void setPadding(String paddingSpec, Object... specArgs) {
        // Paddings.createPadding turns the spec and its arguments into a Padding, which the
        // overload above applies.
        setPadding(Paddings.createPadding(paddingSpec, specArgs));
    }

    public final void addLinkGroup(String title, IActionObject actionProvider, String... actionNames) {
        linkGroupView.addLinkGroup(title, actionProvider, actionNames);
    }

    public final void addLinkGroup(String title, Action... actions) {
        linkGroupView.addLinkGroup(title, actions);
    }

    public final void addLinkGroup(String title, Stream<Action> actions) {
        linkGroupView.addLinkGroup(title, actions);
    }

    public final void addLinkGroup(String title, JGHyperlink... links) {
        linkGroupView.addLinkGroup(title, links);
    }

    public final void addLinkGroup(String title, List<JGHyperlink> links) {
        linkGroupView.addLinkGroup(title, links);
    }

    public final void addLinkGroupPrototype(String title, String... linkTexts) {
        linkGroupView.addLinkGroupPrototype(title, linkTexts);
    }

}
