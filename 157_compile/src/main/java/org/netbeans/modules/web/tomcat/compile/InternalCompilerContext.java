/*
 * Gives Jasper what it needs to translate and compile one JSP of a web module inside the IDE.
 * Resource and taglib lookups go to the WDCompilationDescriptor, generated names, output folders
 * and the outdated check go to the ManglerImpl, and class path and settings go to the Options. The
 * servlet class and package names start from the mangler, and Jasper may replace them through the
 * setters. The reader, writer, content type, error-page flag and Java file name hold only what
 * Jasper sets during a compilation.
 */
package org.netbeans.modules.web.tomcat.compile;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.jasper.JasperException;
import org.apache.jasper.JspCompilationContext;
import org.apache.jasper.Options;
import org.apache.jasper.compiler.Compiler;
import org.apache.jasper.compiler.JavaCompiler;
import org.apache.jasper.compiler.JspReader;
import org.apache.jasper.compiler.ServletWriter;

/**
 * Jasper's view of one compilation of a page in the IDE: the page, its web module, the options and the names
 * of the servlet to generate.
 */
class InternalCompilerContext implements JspCompilationContext {

    private final ClassLoader loader;
    /**
     * The page's path in the web module with '/' separators, e.g. "/admin/index.jsp";
     * resolveRelativeUri cuts it at its last '/'.
     */
    private final String jspUri;
    private final WDCompilationDescriptor descriptor;
    private final boolean precompile;
    private final Options options;
    private final ManglerImpl mangler;

    /**
     * Null until Jasper sets them while compiling; getServletJavaFileName likewise stays null
     * until set, whereas getOutputDir reads the mangler.
     */
    private JspReader reader;
    private ServletWriter writer;
    private String contentType;
    private boolean errorPage;
    private String servletClassName;
    private String servletPackageName;
    private String servletJavaFileName;

    InternalCompilerContext(ClassLoader loader, String jspUri, WDCompilationDescriptor descriptor,
            boolean precompile, Options options, ManglerImpl mangler) {
        this.loader = loader;
        this.jspUri = jspUri;
        this.descriptor = descriptor;
        this.precompile = precompile;
        this.options = options;
        this.mangler = mangler;
        this.servletClassName = mangler.getClassName();
        this.servletPackageName = mangler.getPackageName();
    }

    /** A compiler that translates the page when it changed (always when precompiling), with the options' Java compiler. */
    public Compiler createCompiler() throws JasperException {
        Compiler compiler = new Compiler(this) {
            public boolean isOutDated() {
                return precompile || InternalCompilerContext.this.mangler.isOutDated();
            }
        };
        // The compiler gets the same mangler whose names seeded this context.
        compiler.setMangler(mangler);
        try {
            // The plugin from the options is instantiated once per compiler; any failure, such as
            // a null plugin, a missing no-argument constructor or a class that is no JavaCompiler,
            // reaches the caller as a JasperException.
            compiler.setJavaCompiler((JavaCompiler) options.getJspCompilerPlugin().newInstance());
        } catch (Exception e) {
            throw new JasperException(e);
        }
        return compiler;
    }

    public ClassLoader getClassLoader() {
        return loader;
    }

    public String getClassPath() {
        return options.getClassPath();
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getJavacOutputDir() {
        return mangler.getJavacOutputDir().getAbsolutePath();
    }

    public String getJspFile() {
        return jspUri;
    }

    public Options getOptions() {
        return options;
    }

    public String getOutputDir() {
        // The generated Java file's folder, meaning everything before its last platform separator:
        // "/out/jsp/index_jsp.java" gives "/out/jsp". The name must contain a separator, or
        // substring throws StringIndexOutOfBoundsException.
        return mangler.getJavaFileName().substring(0, mangler.getJavaFileName().lastIndexOf(java.io.File.separatorChar));
    }

    public JspReader getReader() {
        return reader;
    }

    public void setReader(JspReader reader) {
        this.reader = reader;
    }

    public ServletWriter getWriter() {
        return writer;
    }

    public void setWriter(ServletWriter writer) {
        this.writer = writer;
    }

    public String getRealPath(String path) {
        return descriptor.getRealPath(path);
    }

    public URL getResource(String path) throws MalformedURLException {
        return descriptor.getResource(path);
    }

    public InputStream getResourceAsStream(String path) {
        return descriptor.getResourceAsStream(path);
    }

    public String getServletClassName() {
        return servletClassName;
    }

    public void setServletClassName(String servletClassName) {
        this.servletClassName = servletClassName;
    }

    public String getServletJavaFileName() {
        return servletJavaFileName;
    }

    public void setServletJavaFileName(String servletJavaFileName) {
        this.servletJavaFileName = servletJavaFileName;
    }

    public String getServletPackageName() {
        return servletPackageName;
    }

    public void setServletPackageName(String servletPackageName) {
        this.servletPackageName = servletPackageName;
    }

    /** The tag library's descriptor, from the web module's taglib entries (in a jar, its META-INF/taglib.tld); null when it has none for the URI. */
    public String[] getTldLocation(String uri) throws JasperException {
        String location = descriptor.getTldLocation(uri);
        // For example, "/WEB-INF/lib/tags.jar" gives that path and "META-INF/taglib.tld", while
        // "/WEB-INF/tags.tld" gives that path and null.
        return location == null ? null : new String[] {location, location.endsWith(".jar") ? "META-INF/taglib.tld" : null}; // NOI18N
    }

    public boolean isErrorPage() {
        return errorPage;
    }

    public void setErrorPage(boolean errorPage) {
        this.errorPage = errorPage;
    }

    public boolean keepGenerated() {
        return options.getKeepGenerated();
    }

    /** A URI relative to the page's folder made absolute in the web module. */
    public String resolveRelativeUri(String uri) {
        // With jspUri "/admin/index.jsp", "menu.jsp" becomes "/admin/menu.jsp" and "/menu.jsp" is
        // kept as it is; ".." segments are not collapsed, and a jspUri without '/' leaves the URI
        // as given.
        return uri.startsWith("/") ? uri : jspUri.substring(0, jspUri.lastIndexOf('/') + 1) + uri; // NOI18N
    }
}
