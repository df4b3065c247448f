package com.jgoodies.fluent.internal;

import java.awt.Component;

import javax.swing.JPanel;

/**
 * A panel whose children cannot be changed from outside; subclasses build their
 * presentation in a separate panel, for example via {@code buildPanel()}.
 */
abstract class UnmodifiablePanel extends JPanel {

    UnmodifiablePanel() {
        super(null);
    }

    @Override
    protected final void addImpl(Component comp, Object constraints, int index) {
        // All add(...) variants end in addImpl, so every add throws, from subclasses too; removing
        // children is not blocked.
        throw new UnsupportedOperationException("This panel's children cannot be modified.");
    }

}
