/*
 * Produces read-only text of the descriptor entries. Each value of the content's jad map comes
 * first, one per line, followed by each MIDlet attribute whose order is positive.
 */
package org.netbeans.modules.kjava.nodes;

import java.util.Iterator;
import java.util.Map;

import org.netbeans.modules.kjava.ADDataObject;
import org.netbeans.modules.kjava.content.AttributesContent.MIDletAttribute;
import org.openide.nodes.PropertySupport;

/** Property of ADDataNode class. Property editor contains jad file map.
 */
class JadProperty extends PropertySupport.ReadOnly
{
    private final ADDataNode owner;
    
    JadProperty(ADDataNode owner, String name, Class clazz, String displayName, String toolTip)
    {
        super(name, clazz, displayName, toolTip);
        this.owner = owner;
    }

    public Object getValue()
    {
        Map jadMap = ((ADDataObject) owner.getDataObject()).getAppContent().
            getContent().getJadMap();
        // Lines follow the maps' iteration order; each value's string form is appended with a
        // trailing newline.
        StringBuffer val = new StringBuffer();
	for (Iterator i = jadMap.entrySet().iterator(); i.hasNext();) {
	    Map.Entry me = (Map.Entry) i.next();
	    val.append( me.getValue());
            val.append('\n');
	}
        
	for (Iterator i = ((ADDataObject) owner.getDataObject()).getAppContent().
            getContent().getAllMIDlets().entrySet().iterator(); i.hasNext();) {
	    Map.Entry me = (Map.Entry) i.next();
            // Attributes with order zero or below are left out; for orders 1, 0 and -2, only the
            // first is listed.
            if (((MIDletAttribute) me.getValue()).getOrder() > 0) {
                val.append( me.getValue());
                val.append('\n');
            }
	}
	return val.toString();
    }
}
