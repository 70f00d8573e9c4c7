package org.netbeans.modules.mvd.jazz;

import java.awt.Dimension;
import java.awt.Graphics;

/**
 * Places the components of a Jazz container and tells the size the container wants.
 */
public interface JazzLayoutManager {

    void layoutContainer(Graphics g, JazzContainer jazzContainer);

    Dimension getPreferredSize(Graphics g, JazzContainer jazzContainer);
}
