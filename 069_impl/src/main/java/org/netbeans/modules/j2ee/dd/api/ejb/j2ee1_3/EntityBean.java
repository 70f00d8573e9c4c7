package org.netbeans.modules.j2ee.dd.api.ejb.j2ee1_3;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Version;

/**
 * The base of the entity bean of a J2EE 1.3 (EJB 2.0) ejb-jar descriptor.
 */
public abstract class EntityBean extends BaseBean implements org.netbeans.modules.j2ee.dd.api.ejb.Entity {

    public EntityBean(Vector comps, Version version) {
        super(comps, version);
    }
}
