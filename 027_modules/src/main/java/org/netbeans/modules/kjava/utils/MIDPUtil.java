package org.netbeans.modules.kjava.utils;

import java.util.Enumeration;

import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileStateInvalidException;
import org.openide.filesystems.FileSystem;
import org.openide.filesystems.Repository;
import org.openide.loaders.DataObject;
import org.openide.loaders.DataObjectNotFoundException;
import org.openide.src.ClassElement;
import org.openide.src.Identifier;

/**
 * Miscellaneous static utility methods for MIDP.
 *
 */
public class MIDPUtil {

    /**
     * Tests the superclasses of the class object described by a ClassElement and looks for one named "MIDlet".
     *@param ce the ClassElement describing the class object to be examined.
     *@return true if the class descriped by the ClassElement is a subtype of the MIDlet class
     */
    public static boolean testMIDletSuperclass (ClassElement ce) {
        // Walks up the superclass chain. A null element, such as an unresolved superclass, ends
        // the walk with false.
        if (ce != null) {
            Identifier id = ce.getSuperclass();
            
            if (id != null) {
                // Only the simple name is compared, so a class called MIDlet in any package
                // matches.
                if ("MIDlet".equals (id.getName ())) //NOI18N
                    return true;
                return testMIDletSuperclass (
                ClassElement.forName (id.getFullName ()));
            }
            return false;
        }
        return false;
    }

    /**
     * Return data object of first applicable resource.
     * @param resource the name of the resource of the icons
     * @return DataObject if found or null
     */
    public static DataObject getIconDataObject(String resource) {
        Enumeration all = Repository.getDefault().findAllResources(resource);
        while (all.hasMoreElements()) {
          FileObject fo = (FileObject)all.nextElement();
          try {
            FileSystem fs = fo.getFileSystem();
            // Resources on the default or hidden filesystems are skipped. The first remaining one
            // with a DataObject is returned.
            if (fs.isDefault()||fs.isHidden()) continue;
          } catch (FileStateInvalidException e) {
            // A file whose filesystem cannot be determined is skipped.
            continue;
          }
          try {
              return DataObject.find(fo);
          } catch (DataObjectNotFoundException e) {
          }                             
        }
        // No usable resource was found.
        return null;
    }
}
