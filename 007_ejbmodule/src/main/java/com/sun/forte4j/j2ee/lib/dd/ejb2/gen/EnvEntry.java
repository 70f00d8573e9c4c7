/*
 * Holds an env-entry with its one required string property, env-entry-name, which the getter reads
 * back.
 */
package com.sun.forte4j.j2ee.lib.dd.ejb2.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.Version;

/**
 * The env-entry element of a bean of an EJB 2.0 deployment descriptor.
 */
public class EnvEntry extends BaseBean {
    static Vector comparators = new Vector();

    public static final String ENV_ENTRY_NAME = "EnvEntryName";

    public EnvEntry() {
        super(comparators, new Version(1, 0, 0));
        initPropertyTables(1);
        // TYPE_1 makes the name a single required value, unlike the repeatable beans of the
        // enterprise-beans element.
        createProperty("env-entry-name", ENV_ENTRY_NAME, Common.TYPE_1 | Common.TYPE_STRING, String.class);
    }

    public String getEnvEntryName() {
        return (String) getValue(ENV_ENTRY_NAME);
    }

    public void dump(StringBuffer str, String indent) {
        // A name that was never set prints as "null", since StringBuffer appends that for a null
        // string.
        str.append(indent).append("EnvEntry ").append(getEnvEntryName());
    }
}
