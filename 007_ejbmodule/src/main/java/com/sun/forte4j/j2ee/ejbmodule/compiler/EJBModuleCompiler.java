/*
 * Wraps one EJB module data object as an org.openide compiler. Equality and hash code follow the
 * module object, so two compilers for the same module compare equal, and isUpToDate always returns
 * false. The compiler group class is resolved by name on first request and cached in a static
 * field.
 */
package com.sun.forte4j.j2ee.ejbmodule.compiler;

import com.sun.forte4j.j2ee.ejbmodule.EJBModuleDataObject;

import org.openide.filesystems.FileObject;

public class EJBModuleCompiler extends org.openide.compiler.Compiler {
    private EJBModuleDataObject ejbm;
    private FileObject primaryFile;


    /**
     * The primary file is read once here, so it stays available for the error message even after
     * the module becomes invalid.
     */
    public EJBModuleCompiler(EJBModuleDataObject ejbm) {
        this.ejbm = ejbm;
        primaryFile = ejbm.getPrimaryFile();
    }

    public boolean equals(Object o) {
        if (!(o instanceof EJBModuleCompiler))
            return false;
        EJBModuleCompiler other = (EJBModuleCompiler)o;
        return this.ejbm.equals(other.ejbm);
    }

    public int hashCode() {
        return this.ejbm.hashCode();
    }

    public FileObject getPrimaryFile() {
        return primaryFile;
    }

    public EJBModuleDataObject getEjbModule() {
        if (ejbm.isValid())
            return ejbm;
        else
            throw new IllegalStateException("EJB Module ("+primaryFile.toString()+") is invalid");
    }

    public boolean isUpToDate() {
        return false;
    }

    // Compiler group class, looked up by name once and cached.
    private static Class ejbModuleCompilerGroupClass = null;
    public Class compilerGroupClass() {
        Class clazz;

        clazz = ejbModuleCompilerGroupClass;
        if (clazz == null) {
            clazz = classForName("com.sun.forte4j.j2ee.ejbmodule.compiler.EJBModuleCompilerGroup");
            ejbModuleCompilerGroupClass = clazz;
        }

        return clazz;
    }
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing group class surfaces as NoClassDefFoundError, an Error rather than a
            // checked exception, carrying the ClassNotFoundException's message.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
