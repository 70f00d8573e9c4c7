package org.netbeans.modules.web.tomcat.compile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;

/** The web module a page is compiled in: its document base, the context path it runs under and its tag libraries. */
class WDCompilationDescriptor {

    private final WebStandardData.WebModule webModule;

    WDCompilationDescriptor(WebStandardData.WebModule webModule, String contextPath) {
        this.webModule = webModule;
    }

    /** The file of a resource of the module ("/dir/page.jsp"). */
    String getRealPath(String uri) {
        return new File(webModule.getDocumentBase(), uri).getAbsolutePath();
    }

    URL getResource(String uri) throws MalformedURLException {
        File f = new File(getRealPath(uri));
        return f.exists() ? f.toURI().toURL() : null;
    }

    InputStream getResourceAsStream(String uri) {
        try {
            return new FileInputStream(getRealPath(uri));
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    /** The location of the tag library of that URI in the module's descriptor, or null. */
    String getTldLocation(String uri) {
        WebStandardData.WebDDData dd = webModule.getDD();
        WebStandardData.TagLibData[] libs = dd == null ? new WebStandardData.TagLibData[0] : dd.getTagLibs();
        for (int i = 0; i < libs.length; i++) {
            if (uri.equals(libs[i].getTaglibURI())) {
                return libs[i].getTaglibLocation();
            }
        }
        return null;
    }
}
