// Stand-in for the old J2EE application assembly library's AssembleeReference: only the members this project calls.
package com.sun.forte4j.j2ee.lib.appasm;

import java.io.InputStream;

/** How an application holds one of its modules; the module updates it. */
public interface AssembleeReference {

    /** Status 4: the module was deleted. */
    void updateStatus(int status, Object detail);

    void updateName(String name);

    void updateStandardData(Object standardData);

    void updateDeploymentDescriptor(InputStream dd);

    void clearResources();

    void updateResources(InputStream[] resources, String[] descriptions);
}
