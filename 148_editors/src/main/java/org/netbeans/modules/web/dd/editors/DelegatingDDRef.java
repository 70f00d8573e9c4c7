package org.netbeans.modules.web.dd.editors;

import com.sun.forte4j.j2ee.lib.editors.BaseBeanDelegate;

import org.netbeans.modules.schema2beans.BaseBean;

/** A row of the servlet table: the servlet element itself. */
public class DelegatingDDRef implements BaseBeanDelegate {

    private final BaseBean bean;

    public DelegatingDDRef(BaseBean bean) {
        this.bean = bean;
    }

    public BaseBean getBaseBean() {
        return bean;
    }
}
