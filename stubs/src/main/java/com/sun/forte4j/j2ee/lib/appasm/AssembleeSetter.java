// Stand-in for the old J2EE application assembly library's AssembleeSetter: only the members this project calls.
package com.sun.forte4j.j2ee.lib.appasm;

import java.io.InputStream;

/** Fills a new reference of a module. */
public interface AssembleeSetter {

    void setProperty(String name, String value);

    void setName(String name);

    void setDeploymentDescriptor(InputStream dd);

    void setStandardData(Object standardData);
}
