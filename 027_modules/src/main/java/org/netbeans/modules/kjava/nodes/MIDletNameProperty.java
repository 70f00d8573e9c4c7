/*
 * Reads and writes MIDlet-Name; the default it restores is the data object's name.
 */
package org.netbeans.modules.kjava.nodes;

import java.lang.reflect.InvocationTargetException;

import org.netbeans.modules.kjava.ADDataObject;
import org.netbeans.modules.kjava.content.AttributesContent.AttributeLine;
import org.openide.nodes.PropertySupport;

/** Property of ADDataNode class. Property editor contains MIDlet-Name.
 */
class MIDletNameProperty extends PropertySupport.ReadWrite
{
    private final ADDataNode owner;
    
    MIDletNameProperty(ADDataNode owner, String name, Class clazz, String displayName, String toolTip)
    {
        super(name, clazz, displayName, toolTip);
        this.owner = owner;
    }

    public Object getValue()
    {
        AttributeLine al =
            (AttributeLine) ((ADDataObject) owner.getDataObject()).getAppContent().
            getContent().getAllLines().get("MIDlet-Name");
        // The line must exist in the map; a null value is shown as an empty string.
        return (al.getValue() == null) ? "" : al.getValue();
    }

    public void setValue(Object val)
        throws IllegalArgumentException, IllegalAccessException, InvocationTargetException
    {
        AttributeLine al =
            (AttributeLine) ((ADDataObject) owner.getDataObject()).getAppContent().
            getContent().getAllLines().get("MIDlet-Name");
	al.setValue(((String) val));
    }

    public boolean supportsDefaultValue()
    {
        return true;
    }

    public void restoreDefaultValue()
        throws InvocationTargetException, IllegalAccessException
    {
        // Restoring goes through setValue, so the name is stored in the line; a data object named
        // Game sets MIDlet-Name to Game.
        setValue(((ADDataObject) owner.getDataObject()).getName());
    }
}
