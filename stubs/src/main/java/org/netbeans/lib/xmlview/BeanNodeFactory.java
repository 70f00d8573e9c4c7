// Stand-in for the IDE's XML bean view library (lib.xmlview) BeanNodeFactory: only the members this project calls.
package org.netbeans.lib.xmlview;

/** Decides how the nodes of a bean tree look. */
public interface BeanNodeFactory {

    /** The icon base of the node that groups the values of a bean's property propName. */
    String getCategoryNodeIconBase(Object object, String propName);
}
