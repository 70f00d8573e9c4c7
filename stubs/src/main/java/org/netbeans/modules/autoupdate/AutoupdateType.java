// Stand-in for the old IDE autoupdate module's AutoupdateType: only the members this project calls.
package org.netbeans.modules.autoupdate;

import java.util.ArrayList;
import java.util.List;
import org.openide.ServiceType;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;
import org.openide.util.HelpCtx;

/**
 * A kind of update center. The types are the registered services and the instances that module layers put
 * into the system file system's folder Services/AutoupdateType (each file's "instanceCreate" attribute).
 */
public abstract class AutoupdateType extends ServiceType {

    private static final long serialVersionUID = 1L;

    /** The folder of the system file system that holds the types made from the layers. */
    public static final String FOLDER = "Services/AutoupdateType";

    /** The type of that name (display name or class name), or null. */
    public static AutoupdateType find(String name) {
        AutoupdateType t = find(AutoupdateType.class, name);
        if (t != null) {
            return t;
        }
        for (AutoupdateType type : layerTypes()) {
            if (name.equals(type.getName()) || name.equals(type.getClass().getName())) {
                return type;
            }
        }
        return null;
    }

    private static List<AutoupdateType> layerTypes() {
        List<AutoupdateType> types = new ArrayList<>();
        FileObject folder = FileUtil.getConfigFile(FOLDER);
        if (folder != null) {
            for (FileObject fo : folder.getChildren()) {
                Object o = fo.getAttribute("instanceCreate");
                if (o instanceof AutoupdateType) {
                    types.add((AutoupdateType) o);
                }
            }
        }
        return types;
    }

    @Override
    public HelpCtx getHelpCtx() {
        return new HelpCtx(getClass());
    }
}
