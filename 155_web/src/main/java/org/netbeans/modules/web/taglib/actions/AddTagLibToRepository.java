/*
 * Provides a single-selection node action that adds a tag library JAR to the repository through
 * TagLibSupport. When the selected file is not a tag library JAR, it shows a warning dialog
 * instead. enable admits exactly one node that has a DataObject cookie TagLibSupport accepts as a
 * JAR file or file system. The lazily resolved Class fields locate that cookie and the
 * TagLibSupport resource bundle.
 */
package org.netbeans.modules.web.taglib.actions;

import org.netbeans.modules.web.taglib.TagLibSupport;
import org.openide.DialogDisplayer;
import org.openide.ErrorManager;
import org.openide.NotifyDescriptor;
import org.openide.loaders.DataObject;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.actions.NodeAction;

/**
 * Add TagLib from/to Repository action
 */
public class AddTagLibToRepository extends NodeAction {
    
    public void performAction( Node[] nodes ) {
        
        // Reads only the first node, relying on enable having allowed exactly one selected node.
        DataObject dobj = (DataObject) nodes[0].getCookie( dataObjectClass == null ? dataObjectClass = classForName ("org.openide.loaders.DataObject") : dataObjectClass);
        try {
            // A file that passes enable but fails isTagLibJar gets the NoTLDWarning dialog, with
            // the file name as its argument. Any exception from either branch is logged as a
            // warning instead of propagating.
            if (TagLibSupport.isTagLibJar(dobj))
              TagLibSupport.addToRepository( dobj );
            else {
                NotifyDescriptor.Message dlg;
                String msg = NbBundle.getMessage (tagLibSupportClass == null ? tagLibSupportClass = classForName ("org.netbeans.modules.web.taglib.TagLibSupport") : tagLibSupportClass, "ACT_AddTagLibRepository.NoTLDWarning", dobj.getName ());
                dlg = new NotifyDescriptor.Message (msg, NotifyDescriptor.WARNING_MESSAGE);
                dlg.setTitle (NbBundle.getMessage (tagLibSupportClass == null ? tagLibSupportClass = classForName ("org.netbeans.modules.web.taglib.TagLibSupport") : tagLibSupportClass, "ACT_AddTagLibRepository.NoTLDWarning.title"));
                DialogDisplayer.getDefault ().notify(dlg);
            }
        }
        catch (Exception e) {
            ErrorManager.getDefault ().notify( ErrorManager.WARNING, e);
        }
    }
    
    public String getName() {
        // There is no fallback name here: a missing key makes ResourceBundle.getString throw
        // MissingResourceException.
        return NbBundle.getBundle (tagLibSupportClass == null ? tagLibSupportClass = classForName ("org.netbeans.modules.web.taglib.TagLibSupport") : tagLibSupportClass).getString("ACT_AddTagLibRepository"); // NOI18NI
    }
    
    public boolean enable( Node[] nodes ) {
        if( nodes.length == 0 || nodes.length > 1 ) return false;
        
        DataObject dobj = (DataObject) nodes[0].getCookie( dataObjectClass == null ? dataObjectClass = classForName ("org.openide.loaders.DataObject") : dataObjectClass);
        if( dobj == null ) return false;
        
        return TagLibSupport.isJarFileOrFS (dobj);
    }
    
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

    // Virtual Machine mandated code to resolve classname in static context
    static Class dataObjectClass;
    static Class tagLibSupportClass; 
    static Class classForName(String classname) {
	try {
	    return Class.forName(classname);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
}
