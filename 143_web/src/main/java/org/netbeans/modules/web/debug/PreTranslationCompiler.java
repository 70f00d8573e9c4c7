/*
 * Runs before a JSP is retranslated: each compiler is bound to one JSP data object, and its Group
 * clears the debugger state tied to the old generated servlet. Compilers for the same JSP are
 * equal and share a group key, so they gather into one Group. Its start matches breakpoints whose
 * class name equals the servlet's dotted package name. It warns about those not set from the JSP,
 * flags their servlet lines not primary and removes them, then detaches and disables the servlet's
 * LineMangler. Failures become error events and never fail the build.
 */
package org.netbeans.modules.web.debug;

import org.netbeans.modules.web.core.jsploader.ErrorCompiler;
import org.netbeans.modules.web.core.jsploader.JspDataObject;
import org.netbeans.modules.web.core.jsploader.JspServletDataObject;
import org.openide.TopManager;
import org.openide.compiler.CompilerGroup;
import org.openide.compiler.ErrorEvent;
import org.openide.debugger.Breakpoint;
import org.openide.debugger.Debugger;
import org.openide.loaders.DataObject;
import org.openide.text.Line;
import org.openide.util.NbBundle;

public class PreTranslationCompiler extends org.openide.compiler.Compiler {

    /**
     * Holds COMPILE or BUILD after construction, since CLEAN maps to BUILD.
     */
    private Class type;
    protected final JspDataObject jspdo;

    /** Compiler was started as COMPILE type which means that it should make
     * itself up-to-date. */
    public static final Class COMPILE = PreTranslationCompiler.compileCookieCompileClass == null ?
        (PreTranslationCompiler.compileCookieCompileClass = loadClass("org.openide.cookies.CompilerCookie$Compile")) :
        PreTranslationCompiler.compileCookieCompileClass;
    /** Compiler was started as BUILD type which means that it should make
     * itself out-of-date. */
    public static final Class BUILD = PreTranslationCompiler.compileCookieBuildClass == null ?
        (PreTranslationCompiler.compileCookieBuildClass = loadClass("org.openide.cookies.CompilerCookie$Build")) :
        PreTranslationCompiler.compileCookieBuildClass;
    /** Compiler was started as CLEAN type which means that it should remove
     * all targets. */
    public static final Class CLEAN = PreTranslationCompiler.compileCookieCleanClass == null ?
        (PreTranslationCompiler.compileCookieCleanClass = loadClass("org.openide.cookies.CompilerCookie$Clean")) :
        PreTranslationCompiler.compileCookieCleanClass;
    /**
     * These caches are filled by the COMPILE, BUILD and CLEAN initializers above, which run first
     * and find them null.
     */
    static Class compileCookieCompileClass;
    static Class compileCookieBuildClass;
    static Class compileCookieCleanClass;
    /**
     * Filled on the first compilerGroupClass call.
     */
    static Class groupClass;

    /** Creates new compiler for a jsp dataobject.
     */
    public PreTranslationCompiler(JspDataObject jspdo, Class type) {
        // A CLEAN request runs exactly as a BUILD.
        if (type == CLEAN)
        /** A CLEAN request is handled as BUILD. */
            this.type = BUILD;
        else
            this.type = type;
        // A null type or any other class is rejected.
        if (this.type != COMPILE && this.type != BUILD)
            throw new IllegalArgumentException();

        this.jspdo = jspdo;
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

    public Class compilerGroupClass() {
        // Loads the nested Group class by name once and caches it for all instances.
        return groupClass == null ? (groupClass = loadClass("org.netbeans.modules.web.debug.PreTranslationCompiler$Group")) : groupClass;
    }

    public boolean isUpToDate() {
        // BUILD always reports out of date, so the group always runs; COMPILE asks the JSP.
        if (type == BUILD)
            return false;
        return jspdo.isUpToDate();
    }

    /** The compiler is equal to other PreTranslation if it is created for the
     * same jsp dataobject. */
    public boolean equals(Object o) {
        if (!(o instanceof PreTranslationCompiler))
            return false;
        // Compares by identity of the data object; hashCode uses the same object.
        return ((PreTranslationCompiler) o).jspdo == jspdo;
    }

    public int hashCode() {
        return jspdo == null ? 0 : jspdo.hashCode();
    }

    public Object compilerGroupKey() {
        // Uses the same key as equality, so one Group serves each JSP.
        return jspdo;
    }

    public String toString() {
        String s = "PreTranslationCompiler: " +
            ((DataObject) jspdo).getPrimaryFile().
            getPackageNameExt('/', '.') + ' ';
        if (type == BUILD)
            s += "BUILD";
        if (type == COMPILE)
            s += "COMPILE";
        return s;
    }

    /** Group run before the JSP is translated: removes the breakpoints set in
     * the generated servlet, warning about those not set from the JSP, and
     * disables the servlet's line mapping.
     */
    public static class Group extends CompilerGroup {

        private PreTranslationCompiler comp;

        public void add(org.openide.compiler.Compiler comp)
        throws IllegalArgumentException {
            if (!(comp instanceof PreTranslationCompiler))
                throw new IllegalArgumentException(
                        "Attempt to add a non-PreTranslationCompiler");
            // Keeps a single compiler: one for the same JSP replaces it, and one for a different
            // JSP is rejected.
            if (this.comp != null && (((PreTranslationCompiler) comp).getDataObject() !=
                        this.comp.getDataObject()))
                throw new IllegalArgumentException(
                        "Attempt to add more then one PreTranslationCompiler");
            this.comp = (PreTranslationCompiler) comp;
        }

        public boolean start() {
            try {
                // Refreshes the plugin before looking up the servlet data object.
                comp.getDataObject().refreshPlugin(false);
                JspServletDataObject servletDO =
                    (JspServletDataObject) comp.getDataObject().getServletDataObject();
                // Without a generated servlet there are no servlet breakpoints to clear, so the
                // group succeeds at once.
                if (servletDO == null)
                    return true;
                // Breakpoints are matched by class name against this dotted package name of the
                // servlet file.
                String name = ((DataObject) servletDO).getPrimaryFile().getPackageName('.');

                Breakpoint[] bps = null;
                Debugger debugger = null;
                try {
                    // A failure while fetching the debugger, or a missing debugger, ends the group
                    // successfully.
                    debugger = TopManager.getDefault().getDebugger();
                } catch (Exception exc) {
                }
                if (debugger == null)
                    return true;

                Breakpoint[] breakpoints = debugger.getBreakpoints();
                for (int i = 0; i < breakpoints.length; i++) {
                    if (breakpoints[i].getClassName().equals (name)) {
                        boolean warn = true;
                        Line l = breakpoints[i].getLine();
                        // A ServletLine that mirrors a JSP breakpoint is recreated from the JSP
                        // after translation, so only the other breakpoints warn.
                        if (l instanceof ServletLine && ((ServletLine) l).isJspBreakpoint())
                            warn = false;
                        if (warn)
                            fireErrorEvent (new ErrorEvent (this, 
                                ((DataObject) servletDO).getPrimaryFile(),
                                breakpoints[i].getLine().getLineNumber() + 1, 0,
                                NbBundle.getBundle(PreTranslationCompiler.class).getString("CTL_InvalidBreakpointWarning"),""));
                        if (l instanceof ServletLine) {
                            ServletLine sl = (ServletLine) l;
                            // Clears primary so that the next mirroring call on this line stays on
                            // the servlet side.
                            sl.setNotPrimary();
                        }
                        breakpoints[i].remove();
                    }
                }
                // The outgoing servlet's mapping is detached and disabled; no mangler may exist
                // yet.
                LineMangler mangler = LineMangler.getMangler (servletDO);
                if (mangler != null) {
                    mangler.removeAsAttribute();
                    mangler.setEnabled(false);
                }
                return true;
            } catch (ThreadDeath death) {
                // ThreadDeath is rethrown rather than reported.
                throw death;
            } catch (Throwable t) {
                t.printStackTrace();
                // Other failures are printed and reported as an error on the JSP's primary file,
                // while start still returns true.
                fireErrorEvent(ErrorCompiler.constructError(this, t, ((DataObject) comp.getDataObject()).getPrimaryFile(), true));
                return true;
            }
        }

    }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError so it can leave a static initializer.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

}
