/*
 * Leaf placeholder node, labelled from the bundle and shown with the brand icon, that
 * DeviceBrandChildren uses when the model has no brands.
 */
package org.netbeans.modules.javame.deviceselector.nodes;

import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.util.NbBundle;

public class NoDeviceNode extends AbstractNode {

    public NoDeviceNode() {
        super(Children.LEAF);

        setDisplayName(NbBundle.getMessage(NoDeviceNode.class, "LBL_No_Device"));
        setIconBaseWithExtension("org/netbeans/modules/javame/deviceselector/resources/brand.gif");
    }

}
