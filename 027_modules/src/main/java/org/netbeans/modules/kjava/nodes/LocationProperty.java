/*
 * Exposes the suite's JAR file as a property and sets the JAR path from a File.
 */
package org.netbeans.modules.kjava.nodes;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

import org.netbeans.modules.kjava.ADDataObject;
import org.netbeans.modules.kjava.content.AppContent;
import org.openide.nodes.PropertySupport;

/** Property of ADDataNode class. Its value is the JAR file of
 * the AppDescriptor.
 */
class LocationProperty extends PropertySupport.ReadWrite
{
    private final ADDataNode owner;
    
    LocationProperty(ADDataNode owner, String name, Class clazz, String displayName, String toolTip)
    {
        super(name, clazz, displayName, toolTip);
        this.owner = owner;
    }

    public Object getValue()
    {
        // Derived by AppContent from the data object on every call.
        return AppContent.getJarFile((ADDataObject)owner.getDataObject());
    }
    
    public void setValue(Object val)
        throws IllegalArgumentException, IllegalAccessException, InvocationTargetException
    {
        // Only File values are accepted. The absolute path is stored, so a relative file resolves
        // against the current working directory.
        if (!(val instanceof File)) throw new IllegalArgumentException();
        ((ADDataObject) owner.getDataObject()).getAppContent().
            setJarPath(((File) val).getAbsolutePath());
    }
}
