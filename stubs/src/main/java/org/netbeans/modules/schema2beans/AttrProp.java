// Stand-in for the schema2beans runtime's AttrProp: only the members this project's beans call.
package org.netbeans.modules.schema2beans;

/** An attribute declared with createAttribute: its name in the XML, its name in the bean, its default. */
public class AttrProp {

    final String dtdName;
    final String beanName;
    /** The value an element that gives none of its own holds, or null. */
    final String defaultValue;

    AttrProp(String dtdName, String beanName, String defaultValue) {
        this.dtdName = dtdName;
        this.beanName = beanName;
        this.defaultValue = defaultValue;
    }

    boolean hasName(String name) {
        return name.equals(beanName) || name.equals(dtdName);
    }
}
