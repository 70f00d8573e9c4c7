/*
 * Reads and writes the MIDlet-Info-URL line of the suite's attributes content, looking the line up
 * by name on each call.
 */
package org.netbeans.modules.kjava.nodes;

import java.lang.reflect.InvocationTargetException;

import org.netbeans.modules.kjava.ADDataObject;
import org.netbeans.modules.kjava.content.AttributesContent.AttributeLine;
import org.openide.nodes.PropertySupport;

/** Property of ADDataNode class. Property editor contains MIDlet-Info-URL.
 */
class InfoUrlProperty extends PropertySupport.ReadWrite
{
    private final ADDataNode owner;
    
    InfoUrlProperty(ADDataNode owner, String name, Class clazz, String displayName, String toolTip)
    {
        super(name, clazz, displayName, toolTip);
        this.owner = owner;
    }

    public Object getValue()
    {
        AttributeLine al =
            (AttributeLine) ((ADDataObject) owner.getDataObject()).getAppContent().
            getContent().getAllLines().get("MIDlet-Info-URL");
        // The line must exist in the map; a null value is shown as an empty string.
        return (al.getValue() == null) ? "" : al.getValue();
    }

    public void setValue(Object val)
        throws IllegalArgumentException, IllegalAccessException, InvocationTargetException
    {
        AttributeLine al =
            (AttributeLine) ((ADDataObject) owner.getDataObject()).getAppContent().
            getContent().getAllLines().get("MIDlet-Info-URL");
	// Replaces the line's value in place; the cast accepts only a String or null.
	al.setValue((String) val);
    }
}
