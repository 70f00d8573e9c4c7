/*
 * Tree node whose user object is either a DataElement or an AttributeRecord, the two kinds
 * ServiceRecordJTreeCellRenderer tells apart when drawing a row.
 */
package org.netbeans.modules.javame.netmon.view.bluetooth;

import com.sun.jme.toolkit.netmon.channel.DataElement;

import javax.swing.tree.DefaultMutableTreeNode;

public class RecordTreeNode extends DefaultMutableTreeNode {

    public RecordTreeNode(DataElement dataElement) {
        setUserObject(dataElement);
    }

    public RecordTreeNode(AttributeRecord attributeRecord) {
        setUserObject(attributeRecord);
    }
}
