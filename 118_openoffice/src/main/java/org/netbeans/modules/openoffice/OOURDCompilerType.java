/*
 * Defines the compiler type that .urd files use by default. Its command runs javamaker with
 * placeholders that OOURDCompilerGroup.Format fills. For Compile requests, prepareJob queues a
 * registry merge followed by the javamaker run. The display name comes from the bean descriptor in
 * OOURDCompilerTypeBeanInfo.
 */
package org.netbeans.modules.openoffice;

import java.beans.BeanInfo;
import java.beans.Introspector;

import org.openide.compiler.CompilerJob;
import org.openide.compiler.ExternalCompilerType;
import org.openide.execution.NbProcessDescriptor;
import org.openide.loaders.DataObject;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;

public class OOURDCompilerType extends ExternalCompilerType {

    /**
     * Executable path and argument template; each {name} is a key of OOURDCompilerGroup.Format.
     * The third argument is the format hint, read from this class's resource bundle.
     */
    private static final NbProcessDescriptor DEFAULT = new NbProcessDescriptor ("{udk_install_directory}"+ System.getProperty("file.separator") + "bin" + System.getProperty("file.separator") + "javamaker", 
    "-O{outputdirectory} -nD -B/UCR -T{targetElement} {neededlibs}  {RDBfile}", 
    NbBundle.getBundle(((OOURDCompilerType.ownClass == null) ? (OOURDCompilerType.ownClass = loadClass("org.netbeans.modules.openoffice.OOURDCompilerType")) : OOURDCompilerType.ownClass)).getString("MSG_format_hint_MCT"));
    
    //Helper variable:
    private String target = "";

    public OOURDCompilerType () {
        // Every new instance starts with DEFAULT as its external compiler command.
        this.setExternalCompiler(DEFAULT);
    }

    protected String displayName () {
        try {
            // Reads the name set by OOURDCompilerTypeBeanInfo.getBeanDescriptor. Any failure falls
            // back to the fully qualified class name, and the stack trace is printed only when
            // netbeans.debug.exceptions is true.
            BeanInfo info = Introspector.getBeanInfo (this.getClass ());
            return info.getBeanDescriptor ().getDisplayName ();
        } catch (Exception e) {
            if (Boolean.getBoolean ("netbeans.debug.exceptions"))e.printStackTrace ();
            return this.getClass ().getName ();
        }
    }

    public HelpCtx getHelpCtx () {
        return HelpCtx.DEFAULT_HELP;
    }

    /**
     * Only Compile requests add work. The job gets an OOREGCompiler built from OOREGCompilerType's
     * command and error expression, which merges the file into types.rdb, and then this type's
     * javamaker compiler, which makes the Java types from it.
     */
    public void prepareJob (CompilerJob job, Class type, DataObject obj) {
        if (type.equals (((compileCookieClass == null) ? (compileCookieClass = loadClass("org.openide.cookies.CompilerCookie$Compile")) : compileCookieClass))) {
            ExternalCompilerType ectype = new OOREGCompilerType();
            OOREGCompiler reg = new OOREGCompiler (obj.getPrimaryFile (), ectype.getExternalCompiler(),ectype.getErrorExpression());
            job.add (reg);
            OOURDCompiler javamaker = new OOURDCompiler (obj.getPrimaryFile (), getExternalCompiler(), getErrorExpression());
            // Makes the registry merge run before javamaker, which reads the types.rdb it
            // produces.
            javamaker.dependsOn (reg);
            job.add (javamaker);
        }
    }

    static Class ownClass;
    static Class compileCookieClass;
    
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, so the lazy class lookups in field
     * initializers and methods need no checked handling.
     */
    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
