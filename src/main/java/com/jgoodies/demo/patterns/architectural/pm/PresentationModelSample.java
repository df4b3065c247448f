/*
 * Supplies the Presentation Model demo panel: selects ContactHomeView from the current CDI
 * container, so the container injects its model, factory and formats, then returns the view's
 * built panel.
 */
package com.jgoodies.demo.patterns.architectural.pm;

import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.ISamplePanel;

import javax.enterprise.inject.Instance;
import javax.enterprise.inject.spi.CDI;
import javax.swing.JComponent;

@Example(name = "Presentation Model")
public final class PresentationModelSample implements ISamplePanel {

    @Override
    public JComponent buildPanel() {
        final Instance<ContactHomeView> instance = CDI.current().select(ContactHomeView.class);
        return instance.get().buildPanel();
    }

}
