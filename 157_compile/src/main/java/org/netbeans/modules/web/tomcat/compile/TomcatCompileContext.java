/*
 * Builds the Tomcat-specific context for compiling a JSP page and locating the servlet generated
 * from it. Each request creates a new TomcatDevelopmentCompilation, which takes its output
 * directories, class name and package from a ManglerImpl and then finds the newest servlet source
 * on disk. That source is exposed as a stream, a file path or a qualified class name, and
 * TomcatSourceMapper reads it to map servlet lines back to JSP files. compileJspToServlet runs
 * Jasper and turns any failure into error descriptors, compilePreDeploy moves the compiled class
 * into the classes directory, and cleanJSP deletes the class and every numbered source version.
 */
package org.netbeans.modules.web.tomcat.compile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.MessageFormat;

import org.apache.jasper.compiler.JspParseEventListener;
import org.apache.jasper.servlet.JasperLoader;
import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.j2ee.server.web.FfjJspCompileContext;
import org.netbeans.modules.j2ee.server.web.JspSourceMapper;
import org.netbeans.modules.java.environment.Utilities;
import org.netbeans.modules.web.core.jsploader.ErrorCompiler;
import org.netbeans.modules.web.core.jsploader.JspCompileUtil;
import org.openide.execution.NbClassPath;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileSystem;
import org.openide.loaders.DataObject;
import org.openide.loaders.DataObjectNotFoundException;
import org.openide.util.NbBundle;

/**
 * Compile context for JSPs compiled by Tomcat.
 */
public class TomcatCompileContext implements  FfjJspCompileContext {
    
    private static final boolean debug = false;
    
    /** Creates a source mangler. */
    public JspSourceMapper createSourceMapper(WebStandardData.WebJsp jspPage) throws IOException {
        // Returns null when no generated servlet source can be opened, so callers must handle a
        // missing mapper.
        return createTomcatSourceMapper(jspPage);
    }
    
    /** Retrieves the servlet source. */
    public InputStream getServletSource (WebStandardData.WebJsp jspPage) {
        // A new compilation object is built on every call, so the lookup reflects the servlet
        // directory as it is now. The method returns null when no version exists or the file
        // vanished before opening, and the caller must close the returned stream.
        FfjJspCompileContext.DevelopmentCompilation primaryCompilation = getDevelopmentCompilation(jspPage);
        String name = primaryCompilation.getServletFileName();
        if (name != null) {
            try {
                return new FileInputStream(name);
            } catch (FileNotFoundException e) {
            }
        }
        return null;
    }
    
    /** Retrieves the class name associated with a given jsp. */
    public String getServletClassName (WebStandardData.WebJsp jspPage) {
        // The cast holds because getDevelopmentCompilation here returns a
        // TomcatDevelopmentCompilation. The result is null when no servlet source version is
        // found.
        TomcatCompileContext.TomcatDevelopmentCompilation primaryCompilation = (TomcatCompileContext.TomcatDevelopmentCompilation) getDevelopmentCompilation(jspPage);
        return primaryCompilation.getFullClassName();
    }
    
    /** Retrieves the development compilation context  **/
    public FfjJspCompileContext.DevelopmentCompilation getDevelopmentCompilation(WebStandardData.WebJsp jspPage) {
        // Nothing is cached, so each call runs ManglerImpl and rescans the servlet directory
        // again.
        return new TomcatDevelopmentCompilation(jspPage);
    }

     /** Create Jakarta err decsriptor. Overidde default for tomcat.
     */
    public static FfjJspCompileContext.DevelopmentCompilation.ErrorDescriptor constructJakartaErrorDescriptor(WebStandardData.WebModule wm, WebStandardData.WebJsp jspPage, Throwable t) {
        // If the shared builder cannot produce a descriptor (null), the code falls back to one
        // pinned to the page with line and column -1, carrying the throwable's message.
        FfjJspCompileContext.DevelopmentCompilation.ErrorDescriptor result =
        ErrorCompiler.constructJakartaErrorDescriptor(wm, jspPage, t);
        if (result == null) {
            result =  new FfjJspCompileContext.DevelopmentCompilation.ErrorDescriptor(jspPage, -1, -1,
            ErrorCompiler.getThrowableMessage(t, true), "");
        }
        return result;
    }
    
    /**
     * Creates a source mangler. 
     */
    public JspSourceMapper createTomcatSourceMapper(final WebStandardData.WebJsp jspPage) throws IOException {
        // Without generated source there is nothing to map, so null is returned rather than an
        // empty mapper.
        InputStream servletSource = getServletSource(jspPage);
        if (servletSource == null) {
            return null;
        }
        BufferedReader servletIS = new BufferedReader(new InputStreamReader(servletSource));
        // Maps each JSP file name recorded in the servlet source to the string form of the
        // matching file object in the page's filesystem. A name with no matching file is passed
        // through unchanged.
        JspSourceMapper sourceMangler = new TomcatSourceMapper(servletIS, new JspSourceMapper.NameConverter() {
            public String convert(String jspFileName) throws IOException {
                String sourceFileName = jspFileName;
                FileSystem jspDir = JspCompileUtil.getFOForWebResource(jspPage).getFileSystem();
                FileObject sourceFo = JspCompileUtil.findFileObjectForFile(jspDir, jspFileName); // an absolute file name
                if (null != sourceFo) {
                    sourceFileName = sourceFo.toString();
                }
                return sourceFileName;
            }
        });
        
        // When the source named no JSP, the page itself is registered as primary, by its
        // '/'-separated path with '.' before the extension.
        if (sourceMangler.isEmpty()) {
            sourceMangler.setPrimaryJspFileName(JspCompileUtil.getFOForWebResource(jspPage).getPackageNameExt('/', '.'));
        }
        // if we still don't have a primary for some reason 
        // (actually things have gone wrong if that's the case)
        // fail.
        if (sourceMangler.size() == 0) {
            throw new IllegalArgumentException(" sourceMangler.size() == 0");
        }
        
        return sourceMangler;
    }

    /**
     * One compilation attempt for one page; all names and directories are captured at construction
     * and not refreshed afterwards.
     */
    private static class TomcatDevelopmentCompilation implements FfjJspCompileContext.DevelopmentCompilation {
        
        /**
         * Shared by all instances; once true, the Jasper comment generator is not installed again.
         */
        static boolean commentGeneratorInitialized = false;
        
        /**
         * Built lazily by getAdditionalClassPath and reused by later calls on the same instance.
         */
        private transient String additionalClassPath;
        
        /** JSP page for which this class provides context. */
        protected WebStandardData.WebJsp jspPage;
        
        /** JspCompilationContext.getOutputDir()  - root of classes dir. */
        private FileObject classesDirectory;
        
        /** Directory where servlet source files is. */
        private FileObject servletDirectory;
        
        /** Classname JspCompilationContext.getServletClassName() - base name for compilation. */
        private String futureServletClassName;
        
        /** Name of the most recent servlet class. JspCompilationContext.getServletClassName() 
         * + the current version number */
        private String currentServletClassName;
        
        /** Complete name of the target .class file.relative to servletDirectory. */
        private String targetClassFileName;
        
        /** Name of the servlets package. */
        private String packageName;
        
        /** True if recompilation is needed. */
        private boolean outDated;
        
        TomcatDevelopmentCompilation(WebStandardData.WebJsp jspPage) {
            this.jspPage = jspPage;            
            initialize();
        }
        
        /**
         * Any exception, including one from the directory scan, is swallowed and leaves the
         * remaining fields null. cleanJSP and getServletFileName test those fields for null.
         */
        private void initialize() {
            try {
                ManglerImpl mangler = new ManglerImpl(jspPage);
                classesDirectory = mangler.getBaseOutputDir();
                targetClassFileName = mangler.getClassFileNameSansPackageSansExt();
                servletDirectory = mangler.getJavaOutputDir();
                outDated = mangler.isOutDated();
                futureServletClassName = mangler.getClassName();
                packageName = mangler.getPackageName();
                computeCurrentServletFileName();
            } catch (Exception e) {
            }
        }
        
        /**
         * Falls back to older numbered versions when the expected source is absent. For example,
         * "index_jsp_3": if index_jsp_3.java exists it is used, otherwise index_jsp_2, _1 and _0
         * are tried in that order and the first found wins. If none is found, or the name has no
         * numeric '_' suffix, the result is null.
         */
        private void computeCurrentServletFileName() {
            // refresh so that newly generated sources are found
            servletDirectory.refresh();
            
            if (servletDirectory.getFileObject(futureServletClassName, "java") != null) {
                currentServletClassName = futureServletClassName;
                return;
            }
            
            int i = futureServletClassName.lastIndexOf('_');
            if (i == -1) {
                currentServletClassName = null;
                return;
            }
            try {
                int servletNumber = Integer.parseInt(futureServletClassName.substring(i+1));
                for (int version = servletNumber; version > 0; version--) {
                    currentServletClassName = (new StringBuffer()).append(futureServletClassName.substring(0,i+1)).
                    append(version-1).toString();
                    if (servletDirectory.getFileObject(currentServletClassName, "java") != null)
                        return;
                }
            } catch (NumberFormatException ex) {
            }
            currentServletClassName =  null;
        }
        
        /**
         * Value was captured from the mangler at construction time.
         */
        public boolean isOutDated() {
            return outDated;
        }
        
        /** Cleanup the JSP servlet and .class file. */
        public void cleanJSP() throws IOException {
            // A null classes directory means initialize failed.
            if (classesDirectory == null) {
                // no compile context, so nothing was generated for this page
                return;
            }
            // delete the compiled class file
            FileObject compiled  = classesDirectory.getFileObject(targetClassFileName, "class");
            if (compiled != null) {
                try {
                    // A lookup failure is rethrown as an IOException carrying the original
                    // exception's class name and message.
                    DataObject compiledDO = DataObject.find(compiled);
                    compiledDO.delete();
                } catch (DataObjectNotFoundException e) {
                    throw new IOException(e.getClass().getName() + " : " + e.getMessage()); // NOI18N
                }
            }

            // delete the source .java file 
            String servletFileName = getServletFileName();
            if (servletFileName == null) {
                // no versions
                return;
            }
            // Strips the directory and the extension, leaving a base such as "index_jsp_2".
            int i = servletFileName.lastIndexOf(java.io.File.separatorChar);
            if (i != -1)
                servletFileName = servletFileName.substring(i+1);
            i = servletFileName.lastIndexOf('.');
            if (i == -1)
                return;
            
            servletFileName = servletFileName.substring(0, i);
            i = servletFileName.lastIndexOf('_');
            if (i == -1) {
                return;
            }
            // A non-numeric suffix throws NumberFormatException out of this method.
            int version = Integer.parseInt(servletFileName.substring(i+1));
            String baseName = servletFileName.substring(0,i+1);
            // Deletes every version from the current one down to 0. For example, for "index_jsp_2"
            // the sources index_jsp_2, index_jsp_1 and index_jsp_0 are removed where present.
            for(int j=version;j>=0;j--) {
                String name = (new StringBuffer()).append(baseName).append(j).toString();
                FileObject source = servletDirectory.getFileObject(name, "java");
                if (source != null) {
                    try {
                        DataObject sourceDO = DataObject.find(source);
                        sourceDO.delete();
                    } catch (DataObjectNotFoundException e) {
                        throw new IOException(e.getClass().getName() + " : " + e.getMessage()); // NOI18N
                    }
                }
            }
        }
        
        /** Return the additional classpath used for the compile.
         */
        public String getAdditionalClassPath() {
            
            // The three installation jars are joined with the platform path separator, e.g. a:b:c
            // on Unix.
            if (additionalClassPath == null) {
                
                StringBuffer classPathBuff = new StringBuffer();
                
                // add standard libs from the installation
                classPathBuff.append(getClassPathItem("lib/ext/xerces.jar")); // NOI18N
                classPathBuff.append(java.io.File.pathSeparatorChar);
                classPathBuff.append(getClassPathItem("modules/ext/webserver.jar")); // NOI18N
                classPathBuff.append(java.io.File.pathSeparatorChar);
                classPathBuff.append(getClassPathItem("modules/ext/jasper.jar")); // NOI18N
                
                
                additionalClassPath = classPathBuff.toString();
            }
            
            return additionalClassPath;
        }
        
        private String getClassPathItem(String name) {
            // Installation-relative names use '/' and are converted to the platform separator
            // before lookup.
            return Utilities.findInstalledFile(
                name.replace('/', java.io.File.separatorChar)).getAbsolutePath();
        }
        
        
        /** Moves the compiled servlet class next to the servlet source into the
         * classes directory under the target class file name.
         */
        public void compilePreDeploy() throws IOException {
            
            // The compiled class is expected beside the servlet source with the same base name,
            // e.g. .../index_jsp_2.java becomes .../index_jsp_2.class.
            String servletFileName = getServletFileName();
            int i = servletFileName.lastIndexOf('.');
            if (i == -1)
                throw new IllegalArgumentException("Internal Error"); // NOI18N
            String compiledClassFile = servletFileName.substring(0, i) + ".class";
            File source = new File(compiledClassFile);
            
            // Nothing compiled yet, so there is nothing to move.
            if (!source.exists()) {
                return;
            }
            // The destination is the classes root plus targetClassFileName, which is relative and
            // has no extension, plus ".class".
            File fileToDeploy = new File(NbClassPath.toFile(classesDirectory)+File.separator+targetClassFileName+".class");
            
            boolean exists = false;
            // An existing target is deleted first because File.renameTo may fail when the
            // destination exists.
            if (fileToDeploy.exists()) {
                fileToDeploy.delete();
                exists = true;
            }
            
            // The classes directory is refreshed only when a new file appeared, so the filesystem
            // sees it. An existing file was already known to it.
            if (!source.renameTo(fileToDeploy)) {
                throw new IOException(MessageFormat.format(NbBundle.getBundle(TomcatCompileContext.class).getString("CTL_NotRenamed"), new Object[] {source, fileToDeploy}));
            }
            else 
                if (!exists)
                    classesDirectory.refresh();
        }
        
        /** Return name of file for the servlet.
         */
        public String getServletFileName() {
            // Null when initialization failed or no source version was found.
            if (servletDirectory == null) return null;
            String servletSourceDir = NbClassPath.toFile(servletDirectory).getAbsolutePath();
            if (!servletSourceDir.endsWith(File.separator))
                servletSourceDir += File.separator;
            String fullClassName = currentServletClassName;
            if (fullClassName == null) return null;
            return servletSourceDir + fullClassName + ".java"; // NOI18N
        }
        
        /**
         * For example, package "org.apache.jsp" and class "index_jsp_2" give
         * "org.apache.jsp.index_jsp_2". A null or empty package gives the bare class name.
         */
        String getFullClassName() {
            String fullClassName = currentServletClassName;
            if (fullClassName == null) return null;
            if (packageName != null && !packageName.equals(""))  // NOI18N
                fullClassName = packageName + "." + fullClassName; // NOI18N
            return fullClassName;
        }
        
        public String getServletEncoding() {
            return "UTF8"; // NOI18N
        }
        
        /** 
         * Generate the servlet source code by parsing the JSP source.
         *
         * @return the error descriptors, or <code>null</code> if the compilation succeeded
         * @exception IOException if the options for the page cannot be created
         */
        public FfjJspCompileContext.DevelopmentCompilation.ErrorDescriptor[]
            compileJspToServlet(
                boolean precompile, 
                String contextPath, 
                String charSet,
                ClassLoader parentClassLoader) throws  java.io.IOException {
            
            // Double-checked install of a process-wide comment generator, done once for all
            // compilations.
            if (!commentGeneratorInitialized) {
                synchronized (TomcatDevelopmentCompilation.class) {
                    if (!commentGeneratorInitialized) {
                        JspParseEventListener.setCommentGenerator(new VerboseCommentGenerator());
                        commentGeneratorInitialized = true;
                    }
                }
            }

            // Built outside the try, so an IOException from a page without a file object
            // propagates instead of becoming an error descriptor.
            TomcatOptionsImpl optionsImpl =
                new TomcatOptionsImpl(jspPage);

            
            JasperLoader classLoader = new JasperLoader();
            classLoader.setParentClassLoader(parentClassLoader);
            classLoader.setOptions(optionsImpl);
            
            try {
                // A new mangler recomputes names at compile time instead of reusing the fields
                // captured at construction.
                ManglerImpl mangler = new ManglerImpl(jspPage);
                
                WDCompilationDescriptor compilationDescriptor = 
                    new WDCompilationDescriptor 
                    (((WebStandardData)jspPage).getWebModule(), contextPath);
                // Jasper expects a context-relative URI with a leading slash, e.g. "/index.jsp".
                String jspUri = "/" + ((WebStandardData.WebResource)jspPage).getResourceURI();
                
                new InternalCompilerContext(classLoader,
                    jspUri, compilationDescriptor, 
                    precompile, optionsImpl, mangler).createCompiler().compile();
            
            return null; // no error 
            
            } catch (Exception ex) 
            {
                // create the error descriptor
                FfjJspCompileContext.DevelopmentCompilation.ErrorDescriptor ed = TomcatCompileContext.constructJakartaErrorDescriptor(((WebStandardData)jspPage).getWebModule(), jspPage, ex);
                // Any compile failure becomes a single descriptor; a null return means success.
                return new FfjJspCompileContext.DevelopmentCompilation.ErrorDescriptor[] { ed };
            }
        }

    }
}
