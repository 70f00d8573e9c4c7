/*
 * Edits MIDlet-Icon and keeps the suite content in step with it. Setting a new icon offers to add
 * that icon's data object to the content, and replacing an old icon offers to remove the old one.
 * Both offers are confirmation dialogs, and the attribute itself is updated before either dialog
 * runs.
 */
package org.netbeans.modules.kjava.nodes;

import java.beans.PropertyEditor;
import java.lang.reflect.InvocationTargetException;

import org.netbeans.modules.kjava.ADDataObject;
import org.netbeans.modules.kjava.PackagingPanel;
import org.netbeans.modules.kjava.content.AttributesContent.AttributeLine;
import org.netbeans.modules.kjava.utils.MIDPUtil;
import org.openide.loaders.DataObject;
import org.openide.nodes.PropertySupport;
import org.openide.util.NbBundle;

/** Property of ADDataNode class. Property editor contains MIDlet-Icon.
 */
class IconProperty extends PropertySupport.ReadWrite
{
    private final ADDataNode owner;
    
    IconProperty(ADDataNode owner, String name, Class clazz, String displayName, String toolTip)
    {
        super(name, clazz, displayName, toolTip);
        this.owner = owner;
    }

    public Object getValue()
    {
        AttributeLine al =
            (AttributeLine) ((ADDataObject) owner.getDataObject()).getAppContent().
            getContent().getAllLines().get("MIDlet-Icon");
        // The line must exist in the map; a null value is shown as an empty string.
        return (al.getValue() == null) ? "" : al.getValue();
    }

    public void setValue(Object obj)
        throws IllegalArgumentException, IllegalAccessException, InvocationTargetException
    {
        ADDataObject ad = (ADDataObject) owner.getDataObject();
        AttributeLine al = (AttributeLine) ad.getAppContent().
            getContent().getAllLines().get("MIDlet-Icon");
        // The old value is read before the line is overwritten; reading it afterwards would return
        // the new icon.
        String newVal = (String) obj, oldVal = (String) getValue();
	al.setValue( newVal);
        
        // Add icon DataObject to Content adaptively
        
        if ( (newVal != null) && (newVal.trim().length() != 0)) {
            try {
                DataObject old = MIDPUtil.getIconDataObject(newVal);

                if (!ad.getAppContent().checkContent(old)) {
                    if ( PackagingPanel.contentSynchronizationDialog(
                            NbBundle.getMessage(dataNodeClass == null ?
                                    dataNodeClass = classForName("org.netbeans.modules.kjava.nodes.ADDataNode") : dataNodeClass,
                                    "MSG_AddDataObject", old.getName())))
                        ad.getAppContent().add2Content(old);
                }
            } catch (Exception e) {
	    }
        }
        // remove icon DataObject from Content adaptively
        
        if ( (oldVal != null) && (oldVal.trim().length() != 0)) {
            try {
                DataObject old = MIDPUtil.getIconDataObject(oldVal);

                if (ad.getAppContent().checkRemoveFromContent(old)) {
                    if ( PackagingPanel.contentSynchronizationDialog(
                            NbBundle.getMessage(dataNodeClass == null ?
                                dataNodeClass = classForName("org.netbeans.modules.kjava.nodes.ADDataNode") : dataNodeClass,
                              "MSG_RemoveDataObject", old.getName())))
                        ad.getAppContent().removeDataObject(old);
                }
            } catch (Exception e) {
	    }
        }
        
        
        
    }
    
    public PropertyEditor getPropertyEditor()
    {
        return new IconEditor();
    }

    /**
     * Same loader as ADDataNode.classForName, kept here for the bundle class cached in
     * dataNodeClass.
     */
    static Class classForName(java.lang.String x) {
	try {
	    return Class.forName(x);
	} catch (ClassNotFoundException ex) {
	    throw new NoClassDefFoundError(ex.getMessage ());
	}
    }
    
    static Class dataNodeClass;

}
