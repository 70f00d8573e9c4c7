/*
 * Runs after a JSP is translated: each compiler is bound to one JSP data object and to the set of
 * data objects it includes, and its Group rebuilds the servlet's line mapping and then rebinds
 * debugger breakpoints. Compilers made for the same JSP are equal and share one group key, so the
 * framework gathers them into a single Group. The Group's start builds a LineMangler from the
 * plugin's servlet location, updates the servlet source and attaches the mangler. It then removes
 * and recreates every breakpoint whose line belongs to the JSP or to one of its includes. Any
 * failure is reported as an error event and never fails the build.
 */
package org.netbeans.modules.web.debug;

import java.util.HashSet;

import org.netbeans.modules.web.core.jsploader.ErrorCompiler;
import org.netbeans.modules.web.core.jsploader.JspCompilationInfo;
import org.netbeans.modules.web.core.jsploader.JspDataObject;
import org.netbeans.modules.web.core.jsploader.ServerPlugin;
import org.openide.TopManager;
import org.openide.compiler.CompilerGroup;
import org.openide.debugger.Breakpoint;
import org.openide.debugger.Debugger;
import org.openide.loaders.DataObject;
import org.openide.text.Line;

public class PostTranslationCompiler extends org.openide.compiler.Compiler {

    /**
     * Holds COMPILE or BUILD after construction, because the constructor folds CLEAN into BUILD.
     */
    private Class type;
    protected final JspDataObject jspdo;
    /**
     * Holds the JSP plus every file it includes; Group.start uses it to choose which breakpoints
     * to recreate.
     */
    protected final HashSet allObjects;

    /** Compiler was started as COMPILE type which means that it should make
     * itself up-to-date. */
    public static final Class COMPILE = PostTranslationCompiler.compileCookieCompileClass == null ?
        (PostTranslationCompiler.compileCookieCompileClass = loadClass("org.openide.cookies.CompilerCookie$Compile")) :
        PostTranslationCompiler.compileCookieCompileClass;
    /** Compiler was started as BUILD type which means that it should make
     * itself out-of-date. */
    public static final Class BUILD = PostTranslationCompiler.compileCookieBuildClass == null ?
        (PostTranslationCompiler.compileCookieBuildClass = loadClass("org.openide.cookies.CompilerCookie$Build")) :
        PostTranslationCompiler.compileCookieBuildClass;
    /** Compiler was started as CLEAN type which means that it should remove
     * all targets. */
    public static final Class CLEAN = PostTranslationCompiler.compileCookieCleanClass == null ?
        (PostTranslationCompiler.compileCookieCleanClass = loadClass("org.openide.cookies.CompilerCookie$Clean")) :
        PostTranslationCompiler.compileCookieCleanClass;
    /**
     * These caches for the cookie classes are filled by the COMPILE, BUILD and CLEAN initializers
     * above, which run first and see null here; a class that is missing fails class initialization
     * through loadClass.
     */
    static Class compileCookieCompileClass;
    static Class compileCookieBuildClass;
    static Class compileCookieCleanClass;
    /**
     * Filled on the first compilerGroupClass call and reused afterwards.
     */
    static Class groupClass;

    /** Creates new compiler for a jsp dataobject.
     */
    public PostTranslationCompiler(JspDataObject jspdo, Class type,
                                   JspCompilationInfo compilationInfo) {
        // CLEAN is accepted but treated as BUILD, so isUpToDate reports false and the group runs
        // just as it does for a build.
        if (type == CLEAN)
        /** A CLEAN request is handled as BUILD. */
            this.type = BUILD;
        else
            this.type = type;
        // A null type or any other class is rejected.
        if (this.type != COMPILE && this.type != BUILD)
            throw new IllegalArgumentException();

        this.jspdo = jspdo;
        allObjects = new HashSet ();
        // compilationInfo must not be null and getIncludedFiles must return an array; a file
        // listed twice collapses into one entry of the set.
        DataObject includedFiles[] = compilationInfo.getIncludedFiles();
        for (int i = 0; i < includedFiles.length; i++)
            allObjects.add (includedFiles[i]);
        // The JSP itself is added so that breakpoints set directly in it are recreated too.
        allObjects.add (jspdo);
    }

    public JspDataObject getDataObject() {
        return jspdo;
    }

    public Class getType() {
        return type;
    }

    public void setType (Class type) {
        this.type = type;
    }

    @Override
    public Class compilerGroupClass() {
        // Loads the nested Group class by name once and caches it, so every instance reports the
        // same group class.
        return groupClass == null ? (groupClass = loadClass("org.netbeans.modules.web.debug.PostTranslationCompiler$Group")) : groupClass;
    }

    @Override
    public boolean isUpToDate() {
        // A BUILD compiler always claims to be out of date, so its group always runs; COMPILE
        // defers to the JSP's own state.
        if (type == BUILD)
            return false;
        return jspdo.isUpToDate();
    }

    /** The compiler is equal to other PostTranslation if it is created for the
     * same jsp dataobject. */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PostTranslationCompiler))
            return false;
        // Compares by identity of the data object, not by equals; hashCode is derived from the
        // same object, so equal compilers hash alike.
        return ((PostTranslationCompiler) o).jspdo == jspdo;
    }

    @Override
    public int hashCode() {
        return jspdo == null ? 0 : jspdo.hashCode();
    }

    @Override
    public Object compilerGroupKey() {
        // Uses the same key as equality, so compilers for one JSP land in one Group, which add
        // enforces.
        return jspdo;
    }

    @Override
    public String toString() {
        // For example, a JSP whose primary file has the package name with extension dir/page.jsp,
        // built as BUILD, gives "PostTranslationCompiler: dir/page.jsp BUILD".
        String s = "PostTranslationCompiler: " +
            ((DataObject) jspdo).getPrimaryFile().
            getPackageNameExt('/', '.') + ' ';
        if (type == BUILD)
            s += "BUILD";
        if (type == COMPILE)
            s += "COMPILE";
        return s;
    }

    /** Group run after the JSP is translated: updates the line mapping of the
     * generated servlet and recreates the breakpoints set in the JSP and its
     * included files.
     */
    public static class Group extends CompilerGroup {

        private PostTranslationCompiler comp;

        public void add(org.openide.compiler.Compiler comp)
        throws IllegalArgumentException {
            // A group holds a single compiler. Adding another compiler for the same JSP replaces
            // the stored one, and a compiler for a different JSP is rejected.
            if (!(comp instanceof PostTranslationCompiler))
                throw new IllegalArgumentException(
                        "Attempt to add a non-PostTranslationCompiler");
            if (this.comp != null && (((PostTranslationCompiler) comp).getDataObject() !=
                        this.comp.getDataObject()))
                throw new IllegalArgumentException(
                        "Attempt to add more then one PostTranslationCompiler");
            this.comp = (PostTranslationCompiler) comp;
        }

        @Override
        public boolean start() {
            try {
                // Refreshes the plugin before asking it for the servlet location and the servlet
                // directory.
                comp.getDataObject().refreshPlugin(false);
                JspDataObject jspDO = comp.getDataObject();
                ServerPlugin.JspPlugin plugin = comp.getDataObject().getPlugin();
                String servletClassName = plugin.getLocation(false).getServletFileName();
                // Drops the last five characters, so that "page_jsp.java" becomes "page_jsp".
                servletClassName = servletClassName.substring(0, servletClassName.length()-5);
                String jspName = ((DataObject) comp.getDataObject()).getName();
                String servletPackage = plugin.getServletDirectory().getPackageName('.');
                // The mangler relates the JSP to the servlet it was translated to; it is updated
                // from the new servlet source and then attached, in that order.
                LineMangler mangler = new LineMangler(jspName, servletClassName, servletPackage, comp.getDataObject(), comp.getDataObject().getServletDataObject());
                mangler.updateServletSource();
                mangler.addAsAttribute();

                /** Recreate the breakpoints of the JSP and its included files
                 * so they are bound to the new translation.
                 */
                String servletName = jspDO.getPrimaryFile().getPackageName('.');
                Breakpoint bps[][] = null;
                Debugger debugger = null;
                try {
                    // If the debugger is missing, or fetching it throws, the group ends
                    // successfully with the mapping already updated.
                    debugger = TopManager.getDefault().getDebugger();
                } catch (Exception exc) {
                }
                if (debugger == null)
                    return true;

                Breakpoint[] breakpoints = debugger.getBreakpoints();

                for (int i = 0; i < breakpoints.length; i++) {
                    // Each breakpoint has its own try, so a failing one (a null line, a line that
                    // is not a JspLine, or a debugger error) is skipped silently without stopping
                    // the others.
                    try {
                        // A breakpoint matches when its line's data object is the JSP or one of
                        // its includes.
                        if (comp.allObjects.contains (breakpoints[i].getLine().getDataObject())) {
                            Line l = breakpoints[i].getLine();
                            // The line is kept before removal and a new breakpoint is created on
                            // it so that it binds to the fresh mapping; setRefreshDisplayName runs
                            // in between.
                            breakpoints[i].remove();
                            ((JspLine) l).setRefreshDisplayName();
                            debugger.createBreakpoint(l);
                        }
                    } catch (Exception e) {
                    }
                }

                return true;
            } catch (ThreadDeath death) {
                // ThreadDeath is rethrown so thread termination is not swallowed by the Throwable
                // catch below.
                throw death;
            } catch (Throwable t) {
                t.printStackTrace();
                // Any other failure is printed and reported as an error event on the JSP's primary
                // file, and start still returns true.
                fireErrorEvent(ErrorCompiler.constructError(this, t, ((DataObject) comp.getDataObject()).getPrimaryFile(), true));
                return true;
            }
        }

    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an Error, so the failure can escape
     * the static initializers without a throws clause.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

}
