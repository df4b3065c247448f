package com.jgoodies.design.content.form.rendering;

import com.jgoodies.design.content.form.Block;

import javax.swing.JPanel;

/**
 * Implementations turn a single block into a panel.
 */
public interface BlockRenderer {

    /**
     * Render a block as a panel.
     */
    JPanel render(Block block);
}
