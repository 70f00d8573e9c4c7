package com.sun.forte4j.j2ee.ejbmodule.relatedcmp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.openide.loaders.DataFolder;

/**
 * What the related CMP wizard knows of the beans it creates: the EJB module they go into, their
 * package and the bean of each table (CmpSetBean).
 */
public class RelatedCMPHelper {
    private String ejbModName;
    private boolean defaultName = true;
    private DataFolder pkg;
    private List beans = new ArrayList();

    public RelatedCMPHelper(String name) {
        ejbModName = name;
    }

    public String getEJBModName() {
        return ejbModName;
    }

    public void setEJBModName(String name) {
        ejbModName = name;
        defaultName = false;
    }

    /** True while the module name is the one the helper was made with. */
    public boolean isDefaultName() {
        return defaultName;
    }

    public DataFolder getPackage() {
        return pkg;
    }

    public void setDefaultPackage(DataFolder pkg) {
        this.pkg = pkg;
    }

    /** The package's name ("" for the default package or none). */
    public String getPackageString() {
        return (pkg == null) ? "" : pkg.getPrimaryFile().getPackageName('.');
    }

    void add(CmpSetBean bean) {
        beans.add(bean);
    }

    /** True if no bean of the set has the EJB name. */
    public boolean isEjbNameUnique(String name) {
        for (Iterator it = beans.iterator(); it.hasNext(); ) {
            if (name.equals(((CmpSetBean) it.next()).getEJBName()))
                return false;
        }
        return true;
    }

    /** True if no bean of the set has the abstract schema name. */
    public boolean isAbstractSchemaNameUnique(String name) {
        for (Iterator it = beans.iterator(); it.hasNext(); ) {
            if (name.equals(((CmpSetBean) it.next()).getAbstractSchemaName()))
                return false;
        }
        return true;
    }
}
