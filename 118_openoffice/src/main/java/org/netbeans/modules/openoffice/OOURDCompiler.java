/*
 * Describes one javamaker run over a single file as a NetBeans external compiler. The process
 * descriptor and error expression come from the caller. The compiler always reports itself out of
 * date, and each instance carries its own group key. OOURDCompilerGroup is loaded by name as the
 * group that runs it.
 */
package org.netbeans.modules.openoffice;

import org.openide.compiler.ExternalCompiler;
import org.openide.execution.NbProcessDescriptor;
import org.openide.filesystems.FileObject;

public class OOURDCompiler extends ExternalCompiler {
    /**
     * A new Object per instance, so no two compiler instances return the same group key.
     */
    private Object key = new Object();
    static Class compilerGroupClassCache;
    
    public OOURDCompiler(FileObject idlFile, NbProcessDescriptor process, ErrorExpression expr) {
        super (idlFile, ExternalCompiler.BUILD, process, expr);
    }

    public OOURDCompiler(String cookieID, Object cookie, NbProcessDescriptor process,
                        ErrorExpression expr) {
        super(cookieID, cookie, process, expr);
    }

    public Class compilerGroupClass() {
        // The class is loaded once and kept in the static field; if it is missing, loadClass
        // throws NoClassDefFoundError.
        return ((compilerGroupClassCache == null) ? (compilerGroupClassCache = loadClass("org.netbeans.modules.openoffice.OOURDCompilerGroup")) : compilerGroupClassCache);
    }

    public boolean isUpToDate () {
        //No Dependency-Checking; compile always
        return false;
    }

    public Object compilerGroupKey() {
        return key;
    }
    
    @Override
    public boolean equals(Object obj) {
        // The type check comes first, then equality as ExternalCompiler decides it; hashCode
        // delegates as well, so equal objects hash alike.
        if (!(obj instanceof OOURDCompiler)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        else {
            return true;
        }
    }
    public int hashCode() {
        return super.hashCode();
     }

    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
