// Stand-in for the web debugger module's ToggleBreakpointThread: only the members this project calls.
package org.netbeans.modules.web.debug;

import org.netbeans.modules.web.core.jsploader.JspDataObject;
import org.openide.loaders.DataObject;
import org.openide.nodes.Node;
import org.openide.windows.TopComponent;

public class ToggleBreakpointThread {

    /** Is the focused window a JSP page's editor? */
    public static boolean getFocusedJspEditor() {
        Node[] nodes = TopComponent.getRegistry().getActivatedNodes();
        return nodes != null && nodes.length == 1 && nodes[0].getCookie(DataObject.class) instanceof JspDataObject;
    }
}
