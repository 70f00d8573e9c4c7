/*
 * Edits the suite's user defined attributes as a whole. The editor receives a map of all attribute
 * lines, and it hands back a list of lines that replaces the user attributes in a single update.
 */
package org.netbeans.modules.kjava.nodes;

import java.beans.PropertyEditor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.netbeans.modules.kjava.ADDataObject;
import org.netbeans.modules.kjava.content.AttributesContent.AttributeLine;
import org.openide.ErrorManager;
import org.openide.TopManager;
import org.openide.nodes.PropertySupport;

/** Property of ADDataNode class. Property editor contains user defined attributes.
 */
class UserProperty extends PropertySupport.ReadWrite
{
    private final ADDataNode owner;
    
    UserProperty(ADDataNode owner, String name, Class clazz, String displayName, String toolTip)
    {
        super(name, clazz, displayName, toolTip);
        this.owner = owner;
    }

    public Object getValue()
    {
        // The new HashMap holds the same entries, so changes to the map do not reach the content;
        // the line objects themselves are shared.
        Map lines = ((ADDataObject) owner.getDataObject()).
        getAppContent().getContent().getAllLines();
        // create a copy to avoid modifying original!
        lines = new HashMap( lines);
	return lines;
    }

    public void setValue(Object obj)
        throws IllegalArgumentException, IllegalAccessException, InvocationTargetException
    {
        try {
            // The value must be an ArrayList of AttributeLine. Validation runs before any change,
            // so a list it rejects leaves the content untouched.
            UserAttributesEditor.validate((ArrayList) obj);
            HashMap lines = new HashMap();
            for (Iterator it = ((ArrayList) obj).iterator(); it.hasNext(); ) {
                AttributeLine line = (AttributeLine) it.next();
                // Lines are keyed by name; when two lines share a name, the later one wins.
                lines.put( line.getName(), line);
            }
            ((ADDataObject) owner.getDataObject()).getAppContent().getContent().updateUserAttributes( lines);
        } catch ( IllegalArgumentException iae) {
	    // The message is attached as the localized text, the user is notified, and the exception
	    // is rethrown so the caller still sees the failure.
	    ErrorManager err = TopManager.getDefault().getErrorManager();
	    err.annotate( iae, ErrorManager.ERROR, null, iae.getMessage(), null, null);
	    TopManager.getDefault().notifyException( iae);
            throw iae;
        }
    }

    public PropertyEditor getPropertyEditor()
    {
        return new UserAttributesEditor();
    }
}
