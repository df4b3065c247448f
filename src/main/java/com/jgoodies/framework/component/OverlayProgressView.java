package com.jgoodies.framework.component;

import com.jgoodies.application.TaskMonitor;

import java.awt.GridBagLayout;
import java.awt.event.MouseAdapter;

import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
 * A transparent panel to lay over content; it shows an indeterminate
 * progress bar while the task monitor is busy and is hidden otherwise.
 * While shown, it keeps mouse clicks away from the content below.
 */
public final class OverlayProgressView {

    private final JPanel panel;


    /**
     * Constructs a view that follows the given monitor's busy state.
     *
     * @param monitor reports whether tasks are running
     */
    public OverlayProgressView(TaskMonitor monitor) {
        JProgressBar progressBar = new JProgressBar();
        progressBar.setIndeterminate(true);
        // GridBagLayout centers the single component added with default constraints.
        panel = new JPanel(new GridBagLayout());
        panel.setOpaque(false);
        panel.add(progressBar);
        // An empty mouse listener makes the panel consume the mouse events.
        panel.addMouseListener(new MouseAdapter() { });
        // The listener reports only changes, so the initial visibility comes from the current
        // state.
        panel.setVisible(monitor.isBusy());
        monitor.addPropertyChangeListener(TaskMonitor.PROPERTY_BUSY,
                evt -> panel.setVisible(Boolean.TRUE.equals(evt.getNewValue())));
    }


    /**
     * @return the overlay panel
     */
    public JPanel getPanel() {
        return panel;
    }

}
