/*
 * Represents the cleanup compile job for one bean in the IDE's compiler framework, keyed by the
 * bean's primary file. Two jobs are equal when their files lie in file systems with the same
 * system name and have the same resource name on the compile class path, so the framework can
 * merge duplicates. A job counts as up to date when no "ejbcls" marker file sits beside the
 * primary file. The group class is loaded by name on first request.
 */
package com.sun.forte4j.j2ee.ejb.validate;

import org.netbeans.api.java.classpath.ClassPath;
import org.openide.ErrorManager;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileStateInvalidException;
import org.openide.loaders.DataObject;

public class ValidateCleanCompiler extends org.openide.compiler.Compiler
{
    /**
     * Primary file of the DataObject captured at construction; every identity and state check uses
     * it.
     */
    private FileObject fo;
    
    public ValidateCleanCompiler(DataObject dob)
    {
        fo = dob.getPrimaryFile();
    }
    
    public boolean equals(Object other)
    {
        if(this == other)
            return true;
        
        if(!(other instanceof ValidateCleanCompiler))
            return false;

        ValidateCleanCompiler vcc = (ValidateCleanCompiler) other;

        try
        {
            // The compile class path is looked up for each file, and each file is named through
            // its own. Names use '/' separators and keep extensions.
            ClassPath cp = ClassPath.getClassPath(fo, ClassPath.COMPILE);
            ClassPath vcp = ClassPath.getClassPath(vcc.fo, ClassPath.COMPILE);

            // Resource names use '/' separators and keep the extension, so a file at a/b/Foo.ext
            // on the class path yields "a/b/Foo.ext". Both this name and the file system name must
            // match.
            return(
                (fo.getFileSystem().getSystemName()).equals(vcc.fo.getFileSystem().getSystemName()) &&
                (
                    cp.getResourceName(
                        fo,
                        '/',
                        true)
                ).equals(
                    vcp.getResourceName(
                        vcc.fo,
                        '/',
                        true)
                )
            );
        }
        catch(FileStateInvalidException fsie)
        {
            // A file system in an invalid state is logged at informational level, and the two jobs
            // are treated as different.
            ErrorManager.getDefault().notify(ErrorManager.INFORMATIONAL, fsie);
            return(false);
        }
    }
    
    
    public int hashCode()
    {
        ClassPath cp = ClassPath.getClassPath(fo, ClassPath.COMPILE);

        // Only the resource name feeds the hash. Equal jobs share the same hash, because equals
        // requires matching resource names.
        return(
            1234 ^
            cp.getResourceName(
                fo,
                '/',
                true)
            .hashCode()
        );
    }
    
    
    private static Class groupClass;

    /**
     * The class is cached in a static field after the first lookup. If it is missing, classForName
     * raises NoClassDefFoundError.
     */
    public Class compilerGroupClass()
    {
        return(
           (groupClass != null) ? 
               groupClass :
               (groupClass = classForName("com.sun.forte4j.j2ee.ejb.validate.ValidateCleanCompilerGroup"))
        );
    }
    
    
    public boolean isUpToDate()
    {
        // There is nothing to clean when no file with the primary file's base name and the
        // extension "ejbcls" exists in the same folder.
        return ( 
            org.openide.filesystems.FileUtil.findBrother(
                fo,
                "ejbcls"
            ) == null 
        );
    }
    
    
    public FileObject getFileObject()
    {
        return(fo);
    }
   
    /** Loads a class by name.
     * @param name Class name to be found
     * @return Class object of class for name
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Turns the checked lookup failure into an error, so callers need no throws clause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
