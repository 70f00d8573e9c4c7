/*
 * Shows MIDlet-Jar-Size read-only, as the attribute's raw text or as an empty string when it is
 * unset.
 */
package org.netbeans.modules.kjava.nodes;

import org.netbeans.modules.kjava.ADDataObject;
import org.netbeans.modules.kjava.content.AttributesContent.AttributeLine;
import org.openide.nodes.PropertySupport;

/** Property of ADDataNode class. Property editor contains MIDlet-Jar-Size.
 */
class JarSizeProperty extends PropertySupport.ReadOnly
{
    private final ADDataNode owner;
    
    JarSizeProperty(ADDataNode owner, String name, Class clazz, String displayName, String toolTip)
    {
        super(name, clazz, displayName, toolTip);
        this.owner = owner;
    }

    public Object getValue()
    {
        AttributeLine al =
            (AttributeLine) ((ADDataObject)owner.getDataObject()).getAppContent().
            getContent().getAllLines().get("MIDlet-Jar-Size");
        // No conversion to a number happens here, unlike in DataSizeProperty.
        return (al.getValue() == null) ? "" : al.getValue();
    }
}
