package org.netbeans.modules.web.tomcat.compile;

import java.io.File;
import java.io.IOException;

import org.apache.jasper.compiler.Mangler;
import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.web.core.jsploader.JspCompileUtil;
import org.netbeans.modules.web.tomcat.TomcatModuleInstall;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;

/**
 * Names the servlet of a page in the server's work folder of its web module: a page "dir/page.jsp" becomes the
 * class page_jsp_N of the package "dir", its source in work/dir, compiled beside the source, and deployed into
 * work/classes/dir. Each translation gets the next version N, so a new servlet never has the name of a loaded one.
 */
class ManglerImpl implements Mangler {

    private final FileObject baseOutputDir;
    private final FileObject javaOutputDir;
    private final String packageName;
    private final String className;
    private final boolean outDated;

    ManglerImpl(WebStandardData.WebJsp jspPage) throws IOException {
        FileObject jsp = JspCompileUtil.getFOForWebResource(jspPage);
        FileObject work = JspCompileUtil.suggestContextOutputRoot(jsp, TomcatModuleInstall.getTomcat());
        String folder = jsp.getParent().getPath().substring(JspCompileUtil.getContextRoot(jsp).getPath().length());
        StringBuffer pkg = new StringBuffer();
        String[] parts = folder.split("/"); // NOI18N
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].length() > 0) {
                pkg.append(pkg.length() == 0 ? "" : "/").append(mangle(parts[i])); // NOI18N
            }
        }
        String path = pkg.toString();
        packageName = path.replace('/', '.');
        javaOutputDir = path.length() == 0 ? work : FileUtil.createFolder(work, path);
        baseOutputDir = FileUtil.createFolder(work, path.length() == 0 ? "classes" : "classes/" + path); // NOI18N

        String base = mangle(jsp.getNameExt()) + "_"; // NOI18N
        int latest = -1;
        FileObject[] sources = javaOutputDir.getChildren();
        for (int i = 0; i < sources.length; i++) {
            String name = sources[i].getName();
            if ("java".equals(sources[i].getExt()) && name.startsWith(base)) { // NOI18N
                try {
                    latest = Math.max(latest, Integer.parseInt(name.substring(base.length())));
                } catch (NumberFormatException e) {
                    // another page's servlet
                }
            }
        }
        outDated = latest == -1 || FileUtil.toFile(jsp).lastModified()
                > new File(FileUtil.toFile(javaOutputDir), base + latest + ".java").lastModified(); // NOI18N
        className = base + (outDated ? latest + 1 : latest);
    }

    /** A Java identifier of the name: each other character becomes '_'. */
    private static String mangle(String name) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            sb.append(i == 0 ? (Character.isJavaIdentifierStart(c) ? c : '_') : (Character.isJavaIdentifierPart(c) ? c : '_'));
        }
        return sb.toString();
    }

    /** The folder the servlet class is deployed into. */
    FileObject getBaseOutputDir() {
        return baseOutputDir;
    }

    /** The folder of the servlet sources; the compiled class lands beside them. */
    FileObject getJavaOutputDir() {
        return javaOutputDir;
    }

    /** The root the servlet's package folders are under. */
    File getJavacOutputDir() {
        File dir = FileUtil.toFile(javaOutputDir);
        for (int i = packageName.length() == 0 ? 0 : packageName.split("\\.").length; i > 0; i--) { // NOI18N
            dir = dir.getParentFile();
        }
        return dir;
    }

    String getClassFileNameSansPackageSansExt() {
        return className;
    }

    boolean isOutDated() {
        return outDated;
    }

    String getPackageName() {
        return packageName;
    }

    public String getClassName() {
        return className;
    }

    public String getJavaFileName() {
        return new File(FileUtil.toFile(javaOutputDir), className + ".java").getAbsolutePath(); // NOI18N
    }

    public String getClassFileName() {
        return new File(FileUtil.toFile(javaOutputDir), className + ".class").getAbsolutePath(); // NOI18N
    }
}
