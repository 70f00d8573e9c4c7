// Stand-in for the web core module's WebExecInfo: only the members this project calls.
package org.netbeans.modules.web.core;

import org.openide.execution.ExecInfo;
import org.openide.loaders.DataObject;

/** What the web server runs: a page, servlet or other file of a web module. */
public class WebExecInfo extends ExecInfo {

    private final DataObject obj;

    public WebExecInfo(DataObject obj) {
        super(obj.getPrimaryFile().getPackageNameExt('/', '.'));
        this.obj = obj;
    }

    public DataObject getDataObject() {
        return obj;
    }
}
