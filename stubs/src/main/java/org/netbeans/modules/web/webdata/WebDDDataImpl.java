// Stand-in for the web data module's WebDDDataImpl: only the members this project calls.
package org.netbeans.modules.web.webdata;

import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.openide.filesystems.FileObject;

/** The data of a deployment descriptor (WEB-INF/web.xml): its module is the folder above WEB-INF. */
public abstract class WebDDDataImpl extends WebResourceExtImpl implements WebStandardData.WebDDData {

    protected WebDDDataImpl(FileObject webXml) {
        super(webXml);
    }

    public WebStandardData.WebModule getWebModule() {
        return WebDataFactory.getFactory().findWebModule(fileObject.getParent().getParent());
    }
}
