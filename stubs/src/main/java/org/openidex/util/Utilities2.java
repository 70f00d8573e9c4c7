// Stand-in for the IDE platform's Utilities2 (openidex): only the members this project calls.
package org.openidex.util;

import java.io.IOException;
import javax.swing.JSeparator;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.loaders.InstanceDataObject;

/** Installs actions into menu, toolbar and action folders as .instance files. */
public final class Utilities2 {

    private Utilities2() {
    }

    public static DataObject createAction(Class actionClass, DataFolder folder) throws IOException {
        return InstanceDataObject.create(folder, null, actionClass);
    }

    /**
     * Installs the action next to the entry named relativeTo (before it, or after it), with separators
     * before or after it if asked; the order is kept as the folder's "A/B" attribute. The last flag is
     * not used: the callers pass false.
     */
    public static DataObject createAction(Class actionClass, DataFolder folder, String relativeTo, boolean before,
            boolean separatorBefore, boolean separatorAfter, boolean reserved) throws IOException {
        InstanceDataObject obj = InstanceDataObject.create(folder, null, actionClass);
        FileObject f = folder.getPrimaryFile();
        String name = obj.getPrimaryFile().getNameExt();
        if (relativeTo != null) {
            FileObject other = f.getFileObject(relativeTo, "instance");
            String otherName = other != null ? other.getNameExt() : relativeTo;
            f.setAttribute(before ? name + "/" + otherName : otherName + "/" + name, Boolean.TRUE);
        }
        if (separatorBefore) {
            InstanceDataObject sep = InstanceDataObject.create(folder, separatorName(actionClass, "Before"), JSeparator.class);
            f.setAttribute(sep.getPrimaryFile().getNameExt() + "/" + name, Boolean.TRUE);
        }
        if (separatorAfter) {
            InstanceDataObject sep = InstanceDataObject.create(folder, separatorName(actionClass, "After"), JSeparator.class);
            f.setAttribute(name + "/" + sep.getPrimaryFile().getNameExt(), Boolean.TRUE);
        }
        return obj;
    }

    /** Removes the action (and its separators) from the folder. */
    public static void removeAction(Class actionClass, DataFolder folder) throws IOException {
        InstanceDataObject.remove(folder, null, actionClass);
        InstanceDataObject.remove(folder, separatorName(actionClass, "Before"), JSeparator.class);
        InstanceDataObject.remove(folder, separatorName(actionClass, "After"), JSeparator.class);
    }

    private static String separatorName(Class actionClass, String where) {
        return actionClass.getName().replace('.', '-') + "-Separator" + where;
    }
}
