/*
 * Adds one selected tag library JAR to the tag library repository. enable accepts the selection
 * only when exactly one node is selected, that node offers a DataObject cookie, and
 * TagLibSupport.isTagLibJar accepts it. performAction reads only nodes[0] and passes its
 * DataObject to TagLibSupport.addToRepository.
 */
package org.netbeans.modules.web.taglib.actions;

import org.netbeans.modules.web.taglib.TagLibSupport;
import org.openide.ErrorManager;
import org.openide.TopManager;
import org.openide.loaders.DataObject;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.actions.NodeAction;

public class AddTagLibToRepository extends NodeAction {

    public void performAction(Node[] nodes) {
        // Only the first node is used, since enable admits only single-node selections.
        DataObject dob =
            (DataObject)nodes[0].getCookie(
            dataObjectClass == null ?
            dataObjectClass =
            loadClass("org.openide.loaders.DataObject") :
            dataObjectClass) ;
        try {
            // Failures while adding are reported through the ErrorManager and do not propagate to
            // the caller.
            TagLibSupport.addToRepository(dob);
        } catch (Exception e) {
            TopManager.getDefault().getErrorManager().notify(ErrorManager.EXCEPTION, e);
        }
    }

    public boolean enable(Node[] nodes) {
        // Rejects empty and multiple selections; for example, two selected JARs disable the
        // action.
        if (nodes.length==0 || nodes.length>1)
            return false;

        DataObject dob =
            (DataObject)nodes[0].getCookie(
            dataObjectClass == null ?
            dataObjectClass =
            loadClass("org.openide.loaders.DataObject") :
            dataObjectClass) ;
        if (dob == null)
            return false;

        // A single node with a DataObject is still rejected unless TagLibSupport recognizes it as
        // a tag library JAR.
        return TagLibSupport.isTagLibJar(dob);
    }

    public String getName() {

        // Unlike the other actions, this has no fallback name, so a missing bundle or key throws
        // out of getName.
        return NbBundle.getBundle( tagLibSupportClass == null ?
                                   tagLibSupportClass =
                                   loadClass("org.netbeans.modules.web.taglib.TagLibSupport") :
                                   tagLibSupportClass)
            .getString( "ACT_AddTagLibRepository" );
    }

    public HelpCtx getHelpCtx () {
        return HelpCtx.DEFAULT_HELP;
    }

    static Class loadClass(String classname) {
        try {
            return Class.forName(classname);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    static Class dataObjectClass;
    static Class tagLibSupportClass;
}
