// Stand-in for the old IDE's j2ee lib editor framework's BaseBeanDelegate: only the members this project calls.
package com.sun.forte4j.j2ee.lib.editors;

import org.netbeans.modules.schema2beans.BaseBean;

/** A table row that stands for a bean of a deployment descriptor. */
public interface BaseBeanDelegate {
    BaseBean getBaseBean();
}
