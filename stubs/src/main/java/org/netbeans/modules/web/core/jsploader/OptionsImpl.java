// Stand-in for the web core module's OptionsImpl: only the members this project calls.
package org.netbeans.modules.web.core.jsploader;

import java.io.File;

import org.apache.jasper.Options;
import org.apache.jasper.compiler.TldLocationsCache;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileStateInvalidException;
import org.openide.filesystems.FileUtil;
import org.openide.loaders.DataObject;

/**
 * The Jasper options of the IDE's compilation of a page: the servlet is kept for the editor and the debugger, and
 * compiled with debug information by the IDE's compiler plug-in. A server's options add where it compiles.
 */
public abstract class OptionsImpl implements Options {

    private final DataObject page;

    public OptionsImpl(DataObject page) {
        this.page = page;
    }

    public boolean getKeepGenerated() {
        return true;
    }

    public boolean getLargeFile() {
        return false;
    }

    public boolean getMappedFile() {
        return false;
    }

    public boolean getSendErrorToClient() {
        return false;
    }

    public boolean getClassDebugInfo() {
        return true;
    }

    /** The ActiveX class id of the Java plug-in, for jsp:plugin in Internet Explorer. */
    public String getIeClassId() {
        return "clsid:8AD9C840-044E-11D1-B3E9-00805F499D93"; // NOI18N
    }

    public String getJavaEncoding() {
        return "UTF8"; // NOI18N
    }

    /** The compiler runs in the IDE's process, so there is no program to name. */
    public String getJspCompilerPath() {
        return null;
    }

    public Class getJspCompilerPlugin() {
        return JspJavaCompiler.class;
    }

    /** Tag libraries are found through the web module's descriptor, not a cache of the server's. */
    public TldLocationsCache getTldLocationsCache() {
        return null;
    }

    /** The page's web module classes: WEB-INF/classes and the jars of WEB-INF/lib. */
    public String getClassPath() {
        StringBuffer cp = new StringBuffer();
        try {
            FileObject webInf = JspCompileUtil.getContextRoot(page.getPrimaryFile()).getFileObject("WEB-INF"); // NOI18N
            FileObject classes = webInf == null ? null : webInf.getFileObject("classes"); // NOI18N
            if (classes != null) {
                cp.append(FileUtil.toFile(classes));
            }
            FileObject lib = webInf == null ? null : webInf.getFileObject("lib"); // NOI18N
            FileObject[] jars = lib == null ? new FileObject[0] : lib.getChildren();
            for (int i = 0; i < jars.length; i++) {
                if ("jar".equals(jars[i].getExt())) { // NOI18N
                    cp.append(cp.length() == 0 ? "" : File.pathSeparator).append(FileUtil.toFile(jars[i]));
                }
            }
        } catch (FileStateInvalidException e) {
            // no module, no classes
        }
        return cp.toString();
    }
}
