package com.sun.forte4j.j2ee.ejbmodule.relatedcmp;

import com.sun.forte4j.j2ee.ejb.wizard.EntityMember;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The CMP bean the related CMP wizard creates for a table: its names, interfaces and persistent
 * fields (EntityMember). It is one of the set of its helper.
 */
public class CmpSetBean {
    private String tableName;
    private String ejbName;
    private String schemaName;
    private boolean remoteInterfaces;
    private boolean usePkField;
    private List members = new ArrayList();

    /** A bean of the table, named after it, in the helper's set. */
    public CmpSetBean(RelatedCMPHelper helper, String tableName) {
        this.tableName = tableName;
        ejbName = tableName;
        schemaName = tableName;
        helper.add(this);
    }

    public String getTableName() {
        return tableName;
    }

    public String getEJBName() {
        return ejbName;
    }

    public void setEJBName(String name) {
        ejbName = name;
    }

    public String getAbstractSchemaName() {
        return schemaName;
    }

    public void setAbstractSchemaName(String name) {
        schemaName = name;
    }

    /** True if the bean has remote interfaces beside its local ones. */
    public boolean useRemoteInterfaces() {
        return remoteInterfaces;
    }

    public void setRemoteInterfaces(boolean remote) {
        remoteInterfaces = remote;
    }

    public void addMember(EntityMember member) {
        members.add(member);
    }

    /** True if no field of the bean has the name. */
    public boolean isFieldUnique(String name) {
        for (Iterator it = members.iterator(); it.hasNext(); ) {
            if (name.equals(((EntityMember) it.next()).getMemberName()))
                return false;
        }
        return true;
    }

    /**
     * A primary key class must be generated unless exactly one field is the key and its type is a
     * class.
     */
    public boolean isKeyGenerationRequired() {
        EntityMember key = null;
        for (Iterator it = members.iterator(); it.hasNext(); ) {
            EntityMember m = (EntityMember) it.next();
            if (m.isPrimaryKey()) {
                if (key != null)
                    return true;
                key = m;
            }
        }
        return key == null || key.getMemberType().isPrimitive();
    }

    /** Whether the primary key is the key field itself. */
    public boolean isUsePkField() {
        return usePkField;
    }

    public void setUsePkField(boolean use) {
        usePkField = use;
    }
}
