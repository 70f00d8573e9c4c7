package com.sun.forte4j.j2ee.ejb.types;

import com.sun.forte4j.j2ee.lib.dd.ejb2.EjbNode;
import com.sun.forte4j.j2ee.lib.dd.ejb2.gen.Entity;
import com.sun.forte4j.j2ee.lib.dd.ejb2.gen.Session;

import org.netbeans.modules.schema2beans.BaseBean;
import org.openide.src.ClassElement;

/**
 * An enterprise bean of a module: its element of the deployment descriptor and the classes it
 * names.
 */
public class EntJavaBean {
    private EjbNode dd;

    public EntJavaBean(EjbNode dd) {
        this.dd = dd;
    }

    public String getEjbName() {
        return dd.getEjbName();
    }

    /** The bean's element of the deployment descriptor. */
    public Object getDDBean() {
        return dd;
    }

    public boolean isSession() {
        return dd instanceof Session;
    }

    public boolean isEntity() {
        return dd instanceof Entity;
    }

    public ClassElement getHomeInterfaceElement() {
        return element("Home");
    }

    public ClassElement getRemoteInterfaceElement() {
        return element("Remote");
    }

    public ClassElement getLocalHomeInterfaceElement() {
        return element("LocalHome");
    }

    public ClassElement getLocalInterfaceElement() {
        return element("Local");
    }

    /** The class a session or entity bean names in the property, or null. */
    private ClassElement element(String property) {
        if (!isSession() && !isEntity())
            return null;
        String name = (String) ((BaseBean) dd).getValue(property);
        return (name == null) ? null : ClassElement.forName(name);
    }
}
