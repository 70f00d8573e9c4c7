/*
 * Shows a Boolean cell as a centred icon: the active image for true, and the inactive one for null
 * or false. Both images are loaded once per renderer from the module's resource package.
 */
package org.netbeans.modules.javame.netmon.table;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;

import org.openide.util.ImageUtilities;

class DotRenderer extends DefaultNetMonTableCellRenderer {

    public static final String RESOURCE_PACKAGE = "org/netbeans/modules/javame/netmon/resources";
    protected Icon activeImageIcon,  inactiveImageIcon;

    public DotRenderer() {
        activeImageIcon = ImageUtilities.image2Icon(ImageUtilities.loadImage(RESOURCE_PACKAGE + "/active.png"));
        inactiveImageIcon = ImageUtilities.image2Icon(ImageUtilities.loadImage(RESOURCE_PACKAGE + "/inactive.png"));
        setHorizontalAlignment(JLabel.CENTER);
    }

   @Override
    protected void setValue(JTable table, Object value, int row, int column) {

        // Any non-null value that is not a Boolean throws ClassCastException. The label text is
        // never set, because the inherited setValue is not called.
        if (value != null && ((Boolean) value).booleanValue()) {
            try {
                setIcon(activeImageIcon);
            } catch (Exception ex) {
                setIcon(inactiveImageIcon);
            }

        } else {
            setIcon(inactiveImageIcon);
        }
    }
}
