package com.jgoodies.showcase.gui.shared;

import com.jgoodies.navigation.Page;
import com.jgoodies.showcase.gui.application.NavigationNode;
import com.jgoodies.showcase.gui.application.PresentationView;

import javax.enterprise.inject.spi.CDI;

/**
 * A page that shows the sample of a NavigationNode.
 * Its content is built lazily by the PresentationView.
 */
public final class SamplePage
        extends Page.DefaultPage {

    private final NavigationNode node;

    public SamplePage(NavigationNode node) {
        this.node = node;
        // The content is supplied lazily; the view is looked up through CDI only when the page
        // content is built.
        setContent(() -> {
            PresentationView view
                    = CDI.current().select(PresentationView.class).get();
            return view.buildContentAndDetails(node.getSample());
        });
        // The page does not ask for initial focus when shown.
        setInitialFocusRequested(false);
    }

    public NavigationNode getNode() {
        return node;
    }

}
