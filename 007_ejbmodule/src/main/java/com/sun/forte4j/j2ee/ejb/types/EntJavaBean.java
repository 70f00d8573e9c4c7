package com.sun.forte4j.j2ee.ejb.types;

import com.sun.forte4j.j2ee.lib.dd.ejb2.EjbNode;
import com.sun.forte4j.j2ee.lib.dd.ejb2.gen.Entity;
import com.sun.forte4j.j2ee.lib.dd.ejb2.gen.Session;

import com.sun.forte4j.j2ee.ejb.methods.EJBMethodBusiness;

import org.netbeans.modules.j2ee.server.datamodel.EjbStandardData;
import org.netbeans.modules.schema2beans.BaseBean;
import org.openide.src.ClassElement;
import org.openide.src.Identifier;
import org.openide.src.MethodElement;
import org.openide.src.MethodParameter;
import org.openide.src.SourceException;
import org.openide.src.Type;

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

    public ClassElement getEjbClassElement() {
        return element("EjbClass");
    }

    /**
     * Gives the bean class each business method of the remote interface that it does not have
     * yet (with an empty body and no exceptions).
     */
    public void synchMethods() {
        ClassElement remote = getRemoteInterfaceElement();
        ClassElement bean = getEjbClassElement();
        if (remote == null || bean == null)
            return;
        MethodElement[] methods = remote.getMethods();
        try {
            for (int i = 0; i < methods.length; i++) {
                MethodParameter[] params = methods[i].getParameters();
                Type[] types = new Type[params.length];
                for (int j = 0; j < params.length; j++)
                    types[j] = params[j].getType();
                if (bean.getMethod(methods[i].getName(), types) == null) {
                    MethodElement m = (MethodElement) methods[i].clone();
                    m.setExceptions(new Identifier[0]);
                    bean.addMethod(m);
                }
            }
        } catch (SourceException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /** The categories of the bean's methods: its business methods (those of its remote interface), or null. */
    public EjbStandardData.MethodCategory[] getMethodCategories() {
        ClassElement remote = getRemoteInterfaceElement();
        return (remote == null) ? null : new EjbStandardData.MethodCategory[] { new EJBMethodBusiness(remote) };
    }

    /** The class a session or entity bean names in the property, or null. */
    private ClassElement element(String property) {
        if (!isSession() && !isEntity())
            return null;
        String name = (String) ((BaseBean) dd).getValue(property);
        return (name == null) ? null : ClassElement.forName(name);
    }
}
