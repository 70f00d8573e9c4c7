// Stand-in for the web data module's WebModuleImpl: only the members this project calls.
package org.netbeans.modules.web.webdata;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.netbeans.modules.j2ee.server.Server;
import org.netbeans.modules.j2ee.server.datamodel.FileArchiveResource;
import org.netbeans.modules.j2ee.server.datamodel.J2eeAppStandardData;
import org.netbeans.modules.j2ee.server.datamodel.WebChangeListener;
import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.web.context.PackageWar;
import org.netbeans.modules.web.context.WebContextObject;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;

/** A web module: its document base folder, with the deployment descriptor WEB-INF/web.xml. */
public class WebModuleImpl extends WebResourceExtImpl implements WebStandardData.WebModule {

    private final List listeners = new ArrayList();

    public WebModuleImpl(FileObject documentBase) {
        super(documentBase);
    }

    public WebStandardData.WebModule getWebModule() {
        return this;
    }

    public File getDocumentBase() {
        return FileUtil.toFile(fileObject);
    }

    /** The descriptor's data, or null when the module has no WEB-INF/web.xml. */
    public WebStandardData.WebDDData getDD() {
        FileObject webXml = fileObject.getFileObject("WEB-INF/web.xml"); // NOI18N
        return webXml == null ? null : WebDataFactory.getFactory().findWebDDData(webXml);
    }

    public WebStandardData.WebResource findResource(String resourceURI) {
        FileObject fo = fileObject.getFileObject(resourceURI.startsWith("/") ? resourceURI.substring(1) : resourceURI);
        if (fo != null && "jsp".equals(fo.getExt())) { // NOI18N
            return new WebJspImpl(fo, this);
        }
        return fo == null ? null : new WebResourceExtImpl(fo) {
            public WebStandardData.WebModule getWebModule() {
                return WebModuleImpl.this;
            }
        };
    }

    /** The module's archive for the server, by the packager installed in the web context module (null if none). */
    public FileArchiveResource getResource(Server server, J2eeAppStandardData data) {
        PackageWar packager = WebContextObject.getPackager();
        return packager == null ? null : packager.getResource(new WebContextObject(fileObject), server, data);
    }

    public WebStandardData.WebJsp[] getJsps() {
        throw new UnsupportedOperationException("no JSP index");
    }

    public WebStandardData.WebServlet[] getServlets() {
        throw new UnsupportedOperationException("no servlet index");
    }

    public WebStandardData.WebJar[] getJars() {
        throw new UnsupportedOperationException("no jar index");
    }

    public void addWebChangeListener(WebChangeListener l) {
        listeners.add(l);
    }

    public void removeWebChangeListener(WebChangeListener l) {
        listeners.remove(l);
    }

    public void customDataModified() {
        support.firePropertyChange("customData", null, null); // NOI18N
    }
}
