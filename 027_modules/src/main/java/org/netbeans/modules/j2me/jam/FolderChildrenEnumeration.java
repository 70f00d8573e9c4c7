package org.netbeans.modules.j2me.jam;

import java.util.Enumeration;

import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileSystem;
import org.openide.util.enum_.AlterEnumeration;
import org.openide.util.enum_.EmptyEnumeration;

/** An enumeration that iterates over the children of file systems.
 * It is fairly lazy and might initialize the environment of a fs only
 * in the middle of traversal.
 */
class FolderChildrenEnumeration extends AlterEnumeration {
    
    private final String folderName;

    /** @param sfx filesystems to iterate over
     * @param name name of folder to search for children of
     */
    FolderChildrenEnumeration (String name, Enumeration sfx) {
        super (sfx);
        folderName = name;
    }

    public Object alter(Object arg) {
        FileSystem        fs = (FileSystem)arg;
        if (fs.isHidden())
            return EmptyEnumeration.EMPTY;
        FileObject folder = fs.findResource(folderName);
        if (folder != null &&folder.isFolder()) {
            return folder.getChildren(false);
        }
        return EmptyEnumeration.EMPTY;
    }
}
