/*
 * Holds one role-name string; Entity and Session both return these elements as arrays from
 * getSecurityRoleRef.
 */
package com.sun.forte4j.j2ee.lib.dd.ejb2.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.Version;

/**
 * The security-role-ref element of an EJB 2.0 deployment descriptor.
 */
public class SecurityRoleRef extends BaseBean {
    /**
     * One static list, shared by every instance.
     */
    static Vector comparators = new Vector();

    public static final String ROLE_NAME = "RoleName";

    public SecurityRoleRef() {
        super(comparators, new Version(1, 0, 0));
        // Sized for the single role-name property created next.
        initPropertyTables(1);
        createProperty("role-name", ROLE_NAME, Common.TYPE_1 | Common.TYPE_STRING, String.class);
    }

    public void dump(StringBuffer str, String indent) {
        // An unset role name appends "null"; no newline is added.
        str.append(indent).append("SecurityRoleRef ").append(getValue(ROLE_NAME));
    }
}
