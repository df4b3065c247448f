/*
 * Supplies the MVP demo panel by fetching the singleton home presenter from the current CDI
 * container, which injects its view, service and formats, and returning the panel that presenter
 * builds.
 */
package com.jgoodies.demo.patterns.architectural.mvp.passive_view;

import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.ISamplePanel;

import javax.enterprise.inject.spi.CDI;
import javax.swing.JComponent;

/**
 * Serves as example container for "Model-View-Presenter" implemented using CDI.
 */
@Example(name ="Model-View-Presenter (MVP)")
public final class PassiveViewSample implements ISamplePanel
{
    @Override
    public JComponent buildPanel()
    {
        return CDI.current()
            .select(ContactHomePresenter.class)
            .get()
            .buildPanel();
    }
}
