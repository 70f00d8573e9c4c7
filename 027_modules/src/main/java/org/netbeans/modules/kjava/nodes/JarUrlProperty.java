/*
 * Reads and writes MIDlet-Jar-URL. The data object's default URL stands in for an unset value and
 * is also the value restored as the default.
 */
package org.netbeans.modules.kjava.nodes;

import java.lang.reflect.InvocationTargetException;

import org.netbeans.modules.kjava.ADDataObject;
import org.netbeans.modules.kjava.content.AttributesContent.AttributeLine;
import org.openide.nodes.PropertySupport;

/** Property of ADDataNode class. Property editor contains MIDlet-Jar-URL.
 */
class JarUrlProperty extends PropertySupport.ReadWrite
{
    private final ADDataNode owner;
    
    JarUrlProperty(ADDataNode owner, String name, Class clazz, String displayName, String toolTip)
    {
        super(name, clazz, displayName, toolTip);
        this.owner = owner;
    }

    public Object getValue()
    {
        AttributeLine al =
            (AttributeLine) ((ADDataObject) owner.getDataObject()).getAppContent().
            getContent().getAllLines().get("MIDlet-Jar-URL");
        // An unset line shows the default URL without storing it.
        return (al.getValue() == null) ? ((ADDataObject) owner.getDataObject()).getDefaultURL() : al.getValue();
    }
    
    public void setValue(Object val)
        throws IllegalArgumentException, IllegalAccessException, InvocationTargetException
    {
        AttributeLine al =
            (AttributeLine) ((ADDataObject) owner.getDataObject()).getAppContent().
            getContent().getAllLines().get("MIDlet-Jar-URL");
	al.setValue((String) val);
    }

    /**
     * Turns on the sheet's restore-default command for this property.
     */
    public boolean supportsDefaultValue()
    {
        return true;
    }

    public void restoreDefaultValue()
        throws InvocationTargetException, IllegalAccessException
    {
        // Restoring writes the default into the line, so from then on the value is stored rather
        // than derived.
        setValue(((ADDataObject) owner.getDataObject()).getDefaultURL());
    }

}
