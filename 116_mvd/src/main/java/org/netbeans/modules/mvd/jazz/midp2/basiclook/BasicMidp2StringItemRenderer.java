package org.netbeans.modules.mvd.jazz.midp2.basiclook;

import org.netbeans.modules.mvd.jazz.basiclook.BasicJazzContainerRenderer;

/**
 * Renderer of string items: the item's background; its label and text are drawn by their own renderers.
 */
public class BasicMidp2StringItemRenderer extends BasicJazzContainerRenderer {
}
