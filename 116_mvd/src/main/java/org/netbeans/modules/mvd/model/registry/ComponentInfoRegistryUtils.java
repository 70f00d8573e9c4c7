package org.netbeans.modules.mvd.model.registry;

import java.util.ArrayList;
import java.util.List;
import org.netbeans.modules.mvd.model.DComponentInfo;

/**
 * Choosing among component infos.
 */
public final class ComponentInfoRegistryUtils {

    private ComponentInfoRegistryUtils() {
    }

    /** The infos whose type or a super type has the type name. */
    public static DComponentInfo[] filterDCIsForComponentsIsAssignableFromTypeName(DComponentInfo[] infos, String typeName) {
        List list = new ArrayList();
        for (int i = 0; i < infos.length; i++) {
            if (infos[i].hasTypeNameRecursively(typeName)) {
                list.add(infos[i]);
            }
        }
        return (DComponentInfo[]) list.toArray(new DComponentInfo[list.size()]);
    }
}
