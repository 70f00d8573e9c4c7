// Stand-in for the web debugger module's JspEditor: only the members this project calls.
package org.netbeans.modules.web.debug;

import org.openide.loaders.MultiDataObject;
import org.openide.text.EditorSupport;

/** The editor of a JSP page. */
public class JspEditor extends EditorSupport {

    public JspEditor(MultiDataObject.Entry entry) {
        super(entry);
        setMIMEType("text/x-jsp"); // NOI18N
    }
}
