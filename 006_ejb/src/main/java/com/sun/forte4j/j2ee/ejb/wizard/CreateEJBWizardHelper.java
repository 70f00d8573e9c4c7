package com.sun.forte4j.j2ee.ejb.wizard;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.openide.src.Type;

/**
 * What the user enters for one bean in an EJB wizard: the EJB name, its package, the names of its
 * classes (by default derived from the EJB name) and its persistent fields.
 */
public class CreateEJBWizardHelper {
    private String name;
    private String packageName = "";
    private String beanClass;
    private String home;
    private String remote;
    private List members = new ArrayList();
    private boolean usePkField;
    private boolean selectStdJavaClass;

    public CreateEJBWizardHelper(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackage() {
        return packageName;
    }

    public void setPackage(String packageName) {
        this.packageName = packageName;
    }

    /** The bean class name, by default the EJB name followed by "Bean". */
    public String getBeanClass() {
        return (beanClass != null) ? beanClass : name + "Bean";
    }

    public void setBeanClass(String beanClass) {
        this.beanClass = beanClass;
    }

    /** The home interface name, by default the EJB name followed by "Home". */
    public String getHome() {
        return (home != null) ? home : name + "Home";
    }

    public void setHome(String home) {
        this.home = home;
    }

    /** The remote interface name, by default the EJB name. */
    public String getRemote() {
        return (remote != null) ? remote : name;
    }

    public void setRemote(String remote) {
        this.remote = remote;
    }

    /** The persistent fields (EntityMember). */
    public List getMembers() {
        return members;
    }

    /** One field, the primary key "id" of type String. */
    public void setDefaultMembers() {
        members.clear();
        members.add(new EntityMember(null, null, "id", Type.parse("java.lang.String"), true));
    }

    /** Whether the bean keeps its primary key in its primary key field. */
    public void setUsePkField(boolean use) {
        usePkField = use;
    }

    public boolean isUsePkField() {
        return usePkField;
    }

    /** Whether the primary key class is the standard Java class of the primary key field. */
    public void setSelectStdJavaClass(boolean select) {
        selectStdJavaClass = select;
    }

    public EntityMember getPrimaryKeyMember() {
        for (Iterator it = members.iterator(); it.hasNext(); ) {
            EntityMember m = (EntityMember) it.next();
            if (m.isPrimaryKey())
                return m;
        }
        return null;
    }

    /** The primary key class: the key field's type, or else the EJB name followed by "PK". */
    public String getPrimaryKeyClass() {
        EntityMember pk = getPrimaryKeyMember();
        return (selectStdJavaClass && pk != null) ? pk.getMemberType().getFullString() : name + "PK";
    }
}
