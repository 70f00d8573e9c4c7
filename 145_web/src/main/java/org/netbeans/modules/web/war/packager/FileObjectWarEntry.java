/*
 * Wraps a FileObject as a war entry. The constructor takes the entry path from the parent folder's
 * package name and the name and extension from the FileObject, then lets
 * initWithTargetNameAndPrefix rename or prefix it. Streams and size come straight from the
 * FileObject.
 */
package org.netbeans.modules.web.war.packager;

import java.io.IOException;
import java.io.InputStream;

import org.openide.filesystems.FileObject;

public class FileObjectWarEntry extends AbstractWarEntry {

    FileObject fo;

    public FileObjectWarEntry(FileObject fo) {
        this(fo, null, null);
    }
    
    public FileObjectWarEntry(FileObject fo, String targetName) {
        this(fo, targetName, null);
    }
    
    public FileObjectWarEntry(FileObject fo, String targetName, String prefix) {
        this.fo = fo;
        
        FileObject parent = fo.getParent();
        // The implicit superclass constructor leaves pathName as "", so += yields just the
        // parent's package path, e.g. "docs/img"; a file directly under the root keeps an empty
        // path.
        if (!parent.isRoot())
            pathName += parent.getPackageName('/');
        
        fileName = fo.getName();
        fileExt = fo.getExt();
        
        // With a targetName, the name is reparsed from "prefix/targetName" and the FileObject's
        // own path and name are dropped; with only a prefix, the prefix goes in front of the path.
        initWithTargetNameAndPrefix(targetName, prefix);
    }
    
    public FileObject getFileObject() {
        return fo;
    }
    
    public InputStream createInputStream() throws IOException {
        return fo.getInputStream();
    }
    
    public long getSize() {
        return fo.getSize() ;
    }
    
    /**
     * Two FileObjectWarEntry objects are equal only if their FileObjects have the same package
     * path and their entry names also match; any other WarEntry is compared by fully qualified
     * name alone.
     */
    public boolean equals(Object me) {
        if (!(me instanceof FileObjectWarEntry)) {
            return super.equals(me);
        }
        FileObjectWarEntry fle = (FileObjectWarEntry) me;
        if (fo.getPackageNameExt('/', '.').equals( 
                fle.fo.getPackageNameExt('/', '.')) ) {
                return getName().equals(fle.getName());
        }
        return false;
    }
}
