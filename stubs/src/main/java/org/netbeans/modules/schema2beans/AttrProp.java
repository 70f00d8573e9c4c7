// Stand-in for the schema2beans runtime's AttrProp: only the members this project's beans call.
package org.netbeans.modules.schema2beans;

/** An attribute declared with createAttribute: its name in the XML and its name in the bean. */
public class AttrProp {

    final String dtdName;
    final String beanName;

    AttrProp(String dtdName, String beanName) {
        this.dtdName = dtdName;
        this.beanName = beanName;
    }

    boolean hasName(String name) {
        return name.equals(beanName) || name.equals(dtdName);
    }
}
