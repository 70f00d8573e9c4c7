/*
 * Models a session bean element the same way Entity does: nine properties declared in the
 * constructor under name constants, read back by getters that cast the stored values. EntJavaBean
 * tells it apart with instanceof and then reads its Home, Remote, LocalHome, Local and EjbClass
 * values by those literal strings, so these constants double as lookup keys there.
 */
package com.sun.forte4j.j2ee.lib.dd.ejb2.gen;

import com.sun.forte4j.j2ee.lib.dd.ejb2.EjbNode;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.Version;

/**
 * The session element of an EJB 2.0 deployment descriptor.
 */
public class Session extends BaseBean implements EjbNode {
    /**
     * Static, so every Session shares this list with BaseBean.
     */
    static Vector comparators = new Vector();

    /**
     * These share their values with Entity's constants of the same name, which lets
     * EntJavaBean.element use one set of keys for both kinds of bean.
     */
    public static final String EJB_NAME = "EjbName";
    public static final String HOME = "Home";
    public static final String REMOTE = "Remote";
    public static final String LOCAL_HOME = "LocalHome";
    public static final String LOCAL = "Local";
    public static final String EJB_CLASS = "EjbClass";
    public static final String SESSION_TYPE = "SessionType";
    public static final String TRANSACTION_TYPE = "TransactionType";
    public static final String SECURITY_ROLE_REF = "SecurityRoleRef";

    public Session() {
        super(comparators, new Version(1, 0, 0));
        // Nine, matching the createProperty calls below.
        initPropertyTables(9);
        createProperty("ejb-name", EJB_NAME, Common.TYPE_1 | Common.TYPE_STRING, String.class);
        createProperty("home", HOME, Common.TYPE_0_1 | Common.TYPE_STRING, String.class);
        createProperty("remote", REMOTE, Common.TYPE_0_1 | Common.TYPE_STRING, String.class);
        createProperty("local-home", LOCAL_HOME, Common.TYPE_0_1 | Common.TYPE_STRING, String.class);
        createProperty("local", LOCAL, Common.TYPE_0_1 | Common.TYPE_STRING, String.class);
        createProperty("ejb-class", EJB_CLASS, Common.TYPE_1 | Common.TYPE_STRING, String.class);
        createProperty("session-type", SESSION_TYPE, Common.TYPE_1 | Common.TYPE_STRING, String.class);
        createProperty("transaction-type", TRANSACTION_TYPE, Common.TYPE_1 | Common.TYPE_STRING, String.class);
        // The only repeated property; getSecurityRoleRef's array cast depends on its
        // SecurityRoleRef.class type.
        createProperty("security-role-ref", SECURITY_ROLE_REF, Common.TYPE_0_N | Common.TYPE_BEAN, SecurityRoleRef.class);
        // Stateful and Stateless become the known session-type values; Bean and Container those of
        // transaction-type.
        addKnownValue(SESSION_TYPE, "Stateful");
        addKnownValue(SESSION_TYPE, "Stateless");
        addKnownValue(TRANSACTION_TYPE, "Bean");
        addKnownValue(TRANSACTION_TYPE, "Container");
    }

    public String getEjbName() {
        return (String) getValue(EJB_NAME);
    }

    public String getHome() {
        return (String) getValue(HOME);
    }

    public String getRemote() {
        return (String) getValue(REMOTE);
    }

    public String getLocalHome() {
        return (String) getValue(LOCAL_HOME);
    }

    public String getLocal() {
        return (String) getValue(LOCAL);
    }

    public String getEjbClass() {
        return (String) getValue(EJB_CLASS);
    }

    public String getSessionType() {
        return (String) getValue(SESSION_TYPE);
    }

    public String getTransactionType() {
        return (String) getValue(TRANSACTION_TYPE);
    }

    public SecurityRoleRef[] getSecurityRoleRef() {
        return (SecurityRoleRef[]) getValues(SECURITY_ROLE_REF);
    }

    /**
     * Prints the ejb-name, or "null" when unset, with no newline.
     */
    public void dump(StringBuffer str, String indent) {
        str.append(indent).append("Session ").append(getEjbName());
    }
}
