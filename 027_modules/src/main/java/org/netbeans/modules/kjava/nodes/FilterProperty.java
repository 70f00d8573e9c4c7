/*
 * Exposes the file object filter held by the suite's app content, edited through FilterEditor.
 */
package org.netbeans.modules.kjava.nodes;

import java.beans.PropertyEditor;
import java.lang.reflect.InvocationTargetException;

import org.netbeans.modules.kjava.ADDataObject;
import org.netbeans.modules.kjava.content.FileObjectFilter;
import org.openide.nodes.PropertySupport;

/** Property of ADDataNode class. Property editor contains the file object filter.
 */
class FilterProperty extends PropertySupport.ReadWrite
{
    private final ADDataNode owner;
    
    FilterProperty(ADDataNode owner, String name, Class clazz, String displayName, String toolTip)
    {
        super(name, clazz, displayName, toolTip);
        this.owner = owner;
    }

    public Object getValue()
    {
        ADDataObject ado = (ADDataObject) owner.getDataObject();
        return ado.getAppContent().getFilter();
    }

    public void setValue(Object val)
        throws IllegalArgumentException, IllegalAccessException, InvocationTargetException
    {
        // Null and other types are rejected first. Any exception from setFilter is reported as
        // IllegalArgumentException, so callers see a single failure type.
        if ( !(val instanceof FileObjectFilter)) throw new IllegalArgumentException();
        try { ((ADDataObject) owner.getDataObject()).getAppContent().setFilter( (FileObjectFilter) val); }
        catch (Exception e) { throw new IllegalArgumentException(); }
    }

    public PropertyEditor getPropertyEditor()
    {
        // A new editor is created on each request.
        return new FilterEditor();
    }
}
