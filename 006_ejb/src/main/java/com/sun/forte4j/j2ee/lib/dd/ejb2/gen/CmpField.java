/*
 * Models one cmp-field element as a schema2beans bean holding a single string, declared under
 * FIELD_NAME and read back by that key in dump.
 */
package com.sun.forte4j.j2ee.lib.dd.ejb2.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.Version;

/**
 * The cmp-field element of an EJB 2.0 deployment descriptor.
 */
public class CmpField extends BaseBean {
    /**
     * Static, so every CmpField hands the same list to the BaseBean constructor.
     */
    static Vector comparators = new Vector();

    public static final String FIELD_NAME = "FieldName";

    public CmpField() {
        super(comparators, new Version(1, 0, 0));
        // Sized for the one property created on the next line, and called before it.
        initPropertyTables(1);
        createProperty("field-name", FIELD_NAME, Common.TYPE_1 | Common.TYPE_STRING, String.class);
    }

    /**
     * No newline is added; an unset field name appends "null", since getValue's result goes
     * through StringBuffer.append(Object).
     */
    public void dump(StringBuffer str, String indent) {
        str.append(indent).append("CmpField ").append(getValue(FIELD_NAME));
    }
}
