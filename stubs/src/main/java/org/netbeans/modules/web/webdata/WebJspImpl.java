// Stand-in for the web data module's WebJspImpl: only the members this project calls.
package org.netbeans.modules.web.webdata;

import java.util.ArrayList;
import java.util.List;

import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.openide.filesystems.FileObject;

/** A JSP page of a web module. */
public class WebJspImpl extends WebResourceExtImpl implements WebStandardData.WebJsp {

    private final WebModuleImpl webModule;

    public WebJspImpl(FileObject fileObject, WebModuleImpl webModule) {
        super(fileObject);
        this.webModule = webModule;
    }

    public WebStandardData.WebModule getWebModule() {
        return webModule;
    }

    /** The descriptor's servlet entries whose jsp-file is this page. */
    public WebStandardData.ServletJspData[] getJspDD() {
        WebStandardData.WebDDData dd = webModule.getDD();
        List list = new ArrayList();
        WebStandardData.ServletJspData[] all = dd == null ? new WebStandardData.ServletJspData[0] : dd.getServletsJsps();
        for (int i = 0; i < all.length; i++) {
            if (getResourceURI().equals(all[i].getJspFile())) {
                list.add(all[i]);
            }
        }
        return (WebStandardData.ServletJspData[]) list.toArray(new WebStandardData.ServletJspData[0]);
    }
}
