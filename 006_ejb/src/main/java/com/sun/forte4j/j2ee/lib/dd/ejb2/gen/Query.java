/*
 * Declares no properties; Entity only counts query elements, through sizeQuery.
 */
package com.sun.forte4j.j2ee.lib.dd.ejb2.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Version;

/**
 * The query element of an entity bean; only counted.
 */
public class Query extends BaseBean {
    /**
     * Static list shared by all Query beans.
     */
    static Vector comparators = new Vector();

    public Query() {
        super(comparators, new Version(1, 0, 0));
    }

    /**
     * Writes only the indent and the element name.
     */
    public void dump(StringBuffer str, String indent) {
        str.append(indent).append("Query");
    }
}
