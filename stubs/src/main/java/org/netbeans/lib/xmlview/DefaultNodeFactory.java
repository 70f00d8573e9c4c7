// Stand-in for the IDE's XML bean view library (lib.xmlview) DefaultNodeFactory: only the members this project calls.
package org.netbeans.lib.xmlview;

/** The node factory whose category nodes keep the default icon. */
public class DefaultNodeFactory implements BeanNodeFactory {

    public String getCategoryNodeIconBase(Object object, String propName) {
        return null;
    }
}
