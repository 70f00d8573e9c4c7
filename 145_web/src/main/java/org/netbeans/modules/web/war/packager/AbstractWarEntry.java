package org.netbeans.modules.web.war.packager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

/** AbstractWarEntry is the superclass for objects used to represent War entries.
 *  A WarEntry has 
 *          1) a path name relative to an archive root directory. 
 *                      e.g.   for archive.jar/abc/def, it is abc
 *                                  for the . entry,                  it is ""
 *                                  for the /  entry,                  it is  ""
 *          2) a filename (without extension). e.g  for archive.jar/abc/def.jar, it is def.
 *          3) an extension, e.g. for archive.jar/abc/def.jar,  it is jar
 *  For the concrete and instantiable classes, refer to FileWarEntry and FileObjectWarEntry
 *      @see org.netbeans.modules.web.war.packager.FileWarEntry 
 *      @see org.netbeans.modules.web.war.packager.FileObjectWarEntry 
 */
public abstract class AbstractWarEntry implements WarEntry, Serializable {
    protected String pathName;
    protected String fileName;
    protected String fileExt;
    
    /** Creates new WarEntry */
    public AbstractWarEntry() {
        // Empty strings rather than nulls, because getFullyQualifiedName calls length() on all
        // three fields and subclasses append to pathName.
        this("", "", "");
    }
    
    public AbstractWarEntry(String pathName, String fileName, String fileExt) {
        this.pathName = pathName;
        this.fileName = fileName;
        this.fileExt = fileExt;
    }
    
    public String getPathName() {
        return pathName;
    }
    
    public String getFileName() {
        return fileName;
    }
    
    public String getFileExt() {
        return fileExt;
    }
    
    /**
     * Joins with "/" only when pathName is non-empty and with "." only when fileExt is non-empty,
     * e.g. ("WEB-INF/lib", "a", "jar") gives "WEB-INF/lib/a.jar" and ("", "index", "") gives
     * "index".
     */
    public String getFullyQualifiedName() {
        String qualifiedName = pathName;
        if (pathName.length() > 0) {
            qualifiedName = new StringBuffer().append(qualifiedName).append("/").append(fileName).toString();
        }
        else
            qualifiedName = fileName;
        
        if (fileExt.length() > 0)
            qualifiedName = new StringBuffer().append(qualifiedName).append(".").append(fileExt).toString();
        return qualifiedName;
    }
    
    protected void initWithFile(File file) {
        if (file == null)
            return;
        
        pathName = file.getParent();
        if (pathName == null)
            pathName = "";
        
        pathName = pathName.replace(File.separatorChar, '/');       
        // A drive prefix is dropped first so the leading-slash check below can then strip the
        // slash, e.g. "C:/x/y" becomes "/x/y" and then "x/y".
        if (pathName.length() > 2 && pathName.charAt(1) == ':') {
            //Win32 gets drive specified, remove drive info
            pathName = pathName.substring(2);
        }
        
        if (pathName.length() > 1 && pathName.charAt(0) == '/')
            pathName = pathName.substring(1);

        String name = file.getName();
        fileName = "";
        fileExt = "";
        if (name == null)
            return;        
        // The last dot splits name and extension, so "a.tar.gz" gives "a.tar" and "gz". A dot at
        // index 0 is not an extension, so ".cvsignore" keeps its full name and an empty extension.
        int extLoc = name.lastIndexOf(".");
        if (extLoc > 0) {
            fileName = name.substring(0, extLoc);
            fileExt = name.substring(extLoc + 1);
        }
        else {
            fileName = name;
        }        
    }
    
    /**
     * With no targetName, the prefix is only put in front of the current pathName. With a
     * targetName, the whole name is rebuilt from "prefix/targetName", replacing whatever was set
     * before.
     */
    protected void initWithTargetNameAndPrefix(String targetName, String prefix) {
        if (targetName == null && prefix == null)
            return;        
        
        if (targetName == null && prefix != null) {
            if ("".equals(pathName))
                pathName = prefix;
            else
                pathName = new StringBuffer().append(prefix).append("/").append(pathName).toString();
                
            return;
        }
        
        
        String name = targetName;
        if (prefix != null)
            name = new StringBuffer().append(prefix).append("/").append(name).toString();
        File fname = new File(name);
        initWithFile(fname);
    }
    
    public abstract InputStream createInputStream() throws IOException;    
    
    public String getName() {
        return getFullyQualifiedName();
    }
    
    public int hashCode() {
        return getFullyQualifiedName().hashCode();
    }
    
    /**
     * Equality and hashCode both rest on the fully qualified name, so entries of different
     * subclasses with the same name compare equal.
     */
    public boolean equals(Object me) {
        if (me instanceof WarEntry) {
            WarEntry we = (WarEntry)me;
            return getFullyQualifiedName().equals(we.getFullyQualifiedName());
        }
        return false;
    }
    
    public String toString() {
        return getName();
    }
    
}
