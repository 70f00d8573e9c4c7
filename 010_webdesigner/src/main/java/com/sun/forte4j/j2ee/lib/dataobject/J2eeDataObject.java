package com.sun.forte4j.j2ee.lib.dataobject;

import org.openide.filesystems.FileObject;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.loaders.DataObjectNotFoundException;

/**
 * Helpers of the J2EE data objects.
 */
public class J2eeDataObject {

    private J2eeDataObject() {
    }

    /**
     * The data object of the file name.ext in the folder as the loaders give it now (after the one
     * held became invalid), or null if there is no such file.
     */
    public static DataObject refetchDataObject(DataFolder folder, String name, String ext) {
        FileObject fo = folder.getPrimaryFile().getFileObject(name, ext);
        try {
            return fo == null ? null : DataObject.find(fo);
        } catch (DataObjectNotFoundException e) {
            return null;
        }
    }
}
