package org.netbeans.modules.j2ee.metadata;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Version;

/**
 * Base of the metadata beans of the persistence mapping model: a schema2beans bean that keeps its
 * values in the bean graph like any other.
 */
public abstract class ProxyBean extends BaseBean {

    public ProxyBean(Vector comparators, Version runtimeVersion) {
        super(comparators, runtimeVersion);
    }
}
