package org.netbeans.modules.j2ee.sun.dd.impl.common;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Version;

/**
 * The base of every bean of the application server's own descriptors.
 */
public abstract class SunBaseBean extends BaseBean {

    public SunBaseBean(Vector comps, Version version) {
        super(comps, version);
    }
}
