package org.netbeans.modules.j2ee.server.ejbmodule;

import org.netbeans.modules.j2ee.server.CustomData;
import org.netbeans.modules.j2ee.server.CustomDataRoot;

/** Custom data of an ejb module. */
public interface EjbModuleCustomData extends CustomData {
    /** The root custom data of one module. */
    interface Module extends CustomDataRoot {
    }
}
