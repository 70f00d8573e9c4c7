package org.netbeans.modules.j2ee.dd.impl.common;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Version;

/**
 * The base of a descriptor bean that holds one display name and one icon.
 */
public abstract class ComponentBeanSingle extends BaseBean {

    public ComponentBeanSingle(Vector comps, Version version) {
        super(comps, version);
    }
}
