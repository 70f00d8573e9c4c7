package org.netbeans.modules.javame.netmon.view.bluetooth;

import com.sun.jme.toolkit.netmon.channel.DataElement;

/**
 * Bluetooth profile information storage container and displayer.
 *
 */
public class AttributeRecord {

    /**
     * This marks records with no assigned number. toString then leaves out the "#id" prefix.
     */
    private static final int ASSIGNED_NUMBER_NONE = -1;
    
    private int id;
    private String name;
    private DataElement dataElement;

    /**
     * Creates an instance with name resolved by given <code>assignedNumber</code> and
     * the specified <code>dataElement</code>.
     */
    public AttributeRecord(int assignedNumber, DataElement de) {
        id = assignedNumber;
        name = Utils.getAttributeName(id);
        dataElement = de;
    }

    /**
     * The same as {@link #AttributeRecord(int, DataElement)}
     * with {@link #ASSIGNED_NUMBER_NONE} stub for first argument.
     */
    public AttributeRecord(DataElement de) {
        this(ASSIGNED_NUMBER_NONE, de);
    }

    /**
     * Returns printable profile item representation.
     */
    @Override
    public String toString() {
        // For example, id 256 with name "X" gives "#100 [X] " followed by the data element. The id
        // is printed in hex without leading zeros.
        StringBuffer sb = new StringBuffer();
        if (getID() != ASSIGNED_NUMBER_NONE) {
            sb.append('#');
            sb.append(Integer.toHexString(getID()));
            sb.append(' ');
        }
        // A null or empty name adds nothing, not even the brackets.
        if (getName() != null && getName().length() > 0) {
            sb.append('[');
            sb.append(getName());
            sb.append(']');
            sb.append(' ');
        }
        if (getDataElement() != null) {
            sb.append(getDataElement());
        }
        return sb.toString();
    }

    public int getID() {
        return id;
    }

    public String getName() {
        return name;
    }

    public DataElement getDataElement() {
        return dataElement;
    }
}
