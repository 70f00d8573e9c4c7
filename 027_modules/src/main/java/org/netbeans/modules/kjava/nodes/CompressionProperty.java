/*
 * Exposes the suite's compression level as an Integer property. The level is read from and written
 * to the data object's app content on each call, and it is edited with CompressionEditor.
 */
package org.netbeans.modules.kjava.nodes;

import java.beans.PropertyEditor;
import java.lang.reflect.InvocationTargetException;

import org.netbeans.modules.kjava.ADDataObject;
import org.openide.nodes.PropertySupport;

/** Property of ADDataNode class. Property editor contain compression int value.
 */
class CompressionProperty extends PropertySupport.ReadWrite
{
    private final ADDataNode owner;
    
    CompressionProperty(ADDataNode owner, String name, Class clazz, String displayName, String toolTip)
    {
        super(name, clazz, displayName, toolTip);
        this.owner = owner;
    }

    public Object getValue()
    {
        ADDataObject ado = (ADDataObject) owner.getDataObject();
        // Read fresh on every call, so a level changed elsewhere shows at once.
        return new Integer( ado.getAppContent().getCompressLevel());
    }
    
    public void setValue(Object obj)
        throws IllegalArgumentException, IllegalAccessException, InvocationTargetException
    {
        // Null and non-Integer values are rejected before anything is stored.
        if (!(obj instanceof Integer)) throw new IllegalArgumentException();
        ADDataObject ado = (ADDataObject) owner.getDataObject();
        ado.getAppContent().setCompressLevel( ((Integer) obj).intValue());
    }
    
    public PropertyEditor getPropertyEditor()
    {
        return new CompressionEditor();
    }
}
