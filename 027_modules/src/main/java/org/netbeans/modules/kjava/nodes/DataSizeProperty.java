/*
 * Shows MIDlet-Data-Size as an Integer, converting between the attribute's text and a number on
 * every read and write.
 */
package org.netbeans.modules.kjava.nodes;

import java.lang.reflect.InvocationTargetException;

import org.netbeans.modules.kjava.ADDataObject;
import org.netbeans.modules.kjava.content.AttributesContent.AttributeLine;
import org.openide.nodes.PropertySupport;

/** Property of ADDataNode class. Property editor contains MIDlet-Data-Size.
 */
class DataSizeProperty extends PropertySupport.ReadWrite
{
    private final ADDataNode owner;
    
    DataSizeProperty(ADDataNode owner, String name, Class clazz, String displayName, String toolTip)
    {
        super(name, clazz, displayName, toolTip);
        this.owner = owner;
    }

    public Object getValue()
    {
        AttributeLine al =
            (AttributeLine) ((ADDataObject) owner.getDataObject()).getAppContent().
            getContent().getAllLines().get("MIDlet-Data-Size");
        Integer val;
        // An unset value reads as 0, and text that does not parse, such as "12k", also reads as 0.
        try { val = new Integer(al.getValue() == null ? "0" : al.getValue()); }
        catch (Exception e) { val = new Integer(0); }
        return val;
    }

    public void setValue(Object val)
        throws IllegalArgumentException, IllegalAccessException, InvocationTargetException
    {
        AttributeLine al =
            (AttributeLine) ((ADDataObject) owner.getDataObject()).getAppContent().
            getContent().getAllLines().get("MIDlet-Data-Size");
	// Stored as the Integer's decimal string; any other value type fails the cast.
	al.setValue(((Integer) val).toString());
    }
}
