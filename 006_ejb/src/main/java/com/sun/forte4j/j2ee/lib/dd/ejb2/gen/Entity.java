/*
 * Models an entity bean element as a schema2beans bean: the constructor declares fifteen
 * properties, each under a name constant, and the getters read them back by those same constants.
 * Single values come out of getValue cast to String, repeated children come out of getValues as
 * typed arrays, and ejb-local-ref and query children are exposed only as counts. EntJavaBean reads
 * the Home, Remote, LocalHome, Local and EjbClass values by those literal strings, so these
 * constant values also serve as lookup keys outside this class.
 */
package com.sun.forte4j.j2ee.lib.dd.ejb2.gen;

import com.sun.forte4j.j2ee.lib.dd.ejb2.EjbNode;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.Version;

/**
 * The entity element of an EJB 2.0 deployment descriptor.
 */
public class Entity extends BaseBean implements EjbNode {
    /**
     * One static list shared by every Entity, passed to the BaseBean constructor.
     */
    static Vector comparators = new Vector();

    /**
     * Each constant's value is the key given to createProperty and later to getValue, getValues or
     * size; changing one changes the key every reader must use.
     */
    public static final String EJB_NAME = "EjbName";
    public static final String HOME = "Home";
    public static final String REMOTE = "Remote";
    public static final String LOCAL_HOME = "LocalHome";
    public static final String LOCAL = "Local";
    /**
     * EntJavaBean.element looks this property up by the literal "EjbClass", so the value must stay
     * in step with that call.
     */
    public static final String EJB_CLASS = "EjbClass";
    public static final String PERSISTENCE_TYPE = "PersistenceType";
    public static final String PRIM_KEY_CLASS = "PrimKeyClass";
    public static final String REENTRANT = "Reentrant";
    public static final String CMP_VERSION = "CmpVersion";
    public static final String CMP_FIELD = "CmpField";
    public static final String PRIMKEY_FIELD = "PrimkeyField";
    public static final String EJB_LOCAL_REF = "EjbLocalRef";
    public static final String SECURITY_ROLE_REF = "SecurityRoleRef";
    public static final String QUERY = "Query";

    public Entity() {
        super(comparators, new Version(1, 0, 0));
        // Fifteen, matching the createProperty calls that follow.
        initPropertyTables(15);
        createProperty("ejb-name", EJB_NAME, Common.TYPE_1 | Common.TYPE_STRING, String.class);
        createProperty("home", HOME, Common.TYPE_0_1 | Common.TYPE_STRING, String.class);
        createProperty("remote", REMOTE, Common.TYPE_0_1 | Common.TYPE_STRING, String.class);
        createProperty("local-home", LOCAL_HOME, Common.TYPE_0_1 | Common.TYPE_STRING, String.class);
        createProperty("local", LOCAL, Common.TYPE_0_1 | Common.TYPE_STRING, String.class);
        createProperty("ejb-class", EJB_CLASS, Common.TYPE_1 | Common.TYPE_STRING, String.class);
        createProperty("persistence-type", PERSISTENCE_TYPE, Common.TYPE_1 | Common.TYPE_STRING, String.class);
        createProperty("prim-key-class", PRIM_KEY_CLASS, Common.TYPE_1 | Common.TYPE_STRING, String.class);
        createProperty("reentrant", REENTRANT, Common.TYPE_1 | Common.TYPE_STRING, String.class);
        createProperty("cmp-version", CMP_VERSION, Common.TYPE_0_1 | Common.TYPE_STRING, String.class);
        // A repeated child bean declared with CmpField.class, which is what the array cast in
        // getCmpField relies on.
        createProperty("cmp-field", CMP_FIELD, Common.TYPE_0_N | Common.TYPE_BEAN, CmpField.class);
        createProperty("primkey-field", PRIMKEY_FIELD, Common.TYPE_0_1 | Common.TYPE_STRING, String.class);
        // Declared as a child bean but only counted, through sizeEjbLocalRef.
        createProperty("ejb-local-ref", EJB_LOCAL_REF, Common.TYPE_0_N | Common.TYPE_BEAN, EjbLocalRef.class);
        createProperty("security-role-ref", SECURITY_ROLE_REF, Common.TYPE_0_N | Common.TYPE_BEAN, SecurityRoleRef.class);
        createProperty("query", QUERY, Common.TYPE_0_N | Common.TYPE_BEAN, Query.class);
        // Records Bean and Container as the known values of persistence-type; the following pairs
        // do the same for reentrant (True, False) and cmp-version (1.x, 2.x).
        addKnownValue(PERSISTENCE_TYPE, "Bean");
        addKnownValue(PERSISTENCE_TYPE, "Container");
        addKnownValue(REENTRANT, "True");
        addKnownValue(REENTRANT, "False");
        addKnownValue(CMP_VERSION, "1.x");
        addKnownValue(CMP_VERSION, "2.x");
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

    public String getPersistenceType() {
        return (String) getValue(PERSISTENCE_TYPE);
    }

    public String getPrimKeyClass() {
        return (String) getValue(PRIM_KEY_CLASS);
    }

    public String getReentrant() {
        return (String) getValue(REENTRANT);
    }

    public String getCmpVersion() {
        return (String) getValue(CMP_VERSION);
    }

    /**
     * The cast to CmpField[] holds because cmp-field was created with CmpField.class as its type.
     */
    public CmpField[] getCmpField() {
        return (CmpField[]) getValues(CMP_FIELD);
    }

    public String getPrimkeyField() {
        return (String) getValue(PRIMKEY_FIELD);
    }

    /**
     * Gives only the number of ejb-local-ref children; no getter returns them.
     */
    public int sizeEjbLocalRef() {
        return size(EJB_LOCAL_REF);
    }

    public SecurityRoleRef[] getSecurityRoleRef() {
        return (SecurityRoleRef[]) getValues(SECURITY_ROLE_REF);
    }

    /**
     * As with local refs, queries are counted and not returned.
     */
    public int sizeQuery() {
        return size(QUERY);
    }

    /**
     * Prints the ejb-name, or "null" when unset, with no trailing newline.
     */
    public void dump(StringBuffer str, String indent) {
        str.append(indent).append("Entity ").append(getEjbName());
    }
}
