/*
 * Draws each row of the service record tree by reading the node's user object and asking the
 * TreeCellFactory singleton for a shared, reconfigured cell panel. A node with no user object is
 * shown as the root label with its icon. AttributeRecord nodes show a four-digit hex id, name,
 * type and value, and any other node is treated as a DataElement showing type and value. Even
 * rows, tested with row & 1, get the darker stripe.
 */
package org.netbeans.modules.javame.netmon.view.bluetooth;

import com.sun.jme.toolkit.netmon.channel.DataElement;

import java.awt.Color;
import java.awt.Component;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

import org.openide.util.ImageUtilities;

public final class ServiceRecordJTreeCellRenderer extends DefaultTreeCellRenderer {

    static final String ICON_PATH = "org/netbeans/modules/javame/netmon/resources/";
    private JLabel rootLabel = new JLabel();
    /**
     * Static, so each new renderer reloads the image and replaces the icon shared by all
     * instances.
     */
    private static Icon rootIcon;
    /**
     * Holds the panel most recently returned; the factory hands back the same panel instances on
     * every call, so a returned panel reflects only the latest render.
     */
    private static JPanel cell;

    public ServiceRecordJTreeCellRenderer() {
        initIcons();
        initComponents();
    }

    private void initComponents() {
        rootLabel.setIcon(rootIcon);
    }
    
    /**
     * Exposes the factory's stripe and selection colours so code painting behind the tree can
     * match the cells.
     */
    public Color getDarkerUnselectedBackground() {
        return TreeCellFactory.getInstance().getDarkerUnselectedBackground();
    }
    
    public Color getSelectedBackground() {
        return TreeCellFactory.getInstance().getSelectedBackground();
    }

    @Override
    public Component getTreeCellRendererComponent(JTree tree, Object object,
            boolean selected, boolean expanded, boolean leaf, int row,
            boolean hasFocus) {

        DataElement de = null;
        String value;
        // The cast requires every node to be a DefaultMutableTreeNode; RecordTreeNode and the
        // plain root built by ServiceRecordView both are.
        Object userObject = ((DefaultMutableTreeNode) object).getUserObject();
        
        if (userObject == null) { //root node
            return rootLabel;
        } else if (userObject != null && userObject instanceof AttributeRecord) {
            AttributeRecord ar = (AttributeRecord) userObject;           
            de = ar.getDataElement();

            String attr = Utils.getRegularHexStringValue(ar.getID());
            String name = ar.getName();

            value = de.getValueAsString();

            cell = TreeCellFactory.getInstance().getTreeCell((row & 1) == 0, selected, attr, name, de.getType(), value);
        } else {
            // Anything that is neither null nor an AttributeRecord must be a DataElement,
            // otherwise this cast throws ClassCastException.
            de = (DataElement) userObject;
            value = de.getValueAsString();
            cell = TreeCellFactory.getInstance().getTreeCell((row & 1) == 0, selected, de.getType(), value);
        }

        return cell;
    }
    
    private void initIcons() {
        rootIcon = new ImageIcon(ImageUtilities.loadImage(ICON_PATH + "root.png", true)); //NOI18N
    }
}
