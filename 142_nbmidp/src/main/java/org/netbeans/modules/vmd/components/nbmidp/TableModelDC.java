/*
 * A table model component that adds itself to the removal set when converted to MIDP1, always
 * returns true, and shares its icon with TableModelDCI.
 */
package org.netbeans.modules.vmd.components.nbmidp;

import java.awt.Image;
import java.util.HashSet;

import org.netbeans.modules.mvd.model.DClassComponent;
import org.netbeans.modules.mvd.model.DVersion;

public class TableModelDC extends DClassComponent {
    public boolean convertToVersion (DVersion version, HashSet componentsToBeRemoved) {
        if (DVersion.MIDP1.equals (version)) {
            componentsToBeRemoved.add (this);
        }
        return true;
    }

    public Image getIcon() {
        return TableModelDCI.ICON;
    }
}
