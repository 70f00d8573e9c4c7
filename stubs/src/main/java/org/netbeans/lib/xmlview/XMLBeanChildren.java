// Stand-in for the IDE's XML bean view library (lib.xmlview) XMLBeanChildren: only the members this project calls.
package org.netbeans.lib.xmlview;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.List;

import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.nodes.Node;

/**
 * The children of a bean's node: a node for each bean it holds in a single property, and a category node for
 * each property that holds several beans, whose children are those beans. With a property name, only the
 * beans of that property.
 */
public class XMLBeanChildren extends Children.Keys {

    private final Object bean;
    private final String propertyName;
    private final BeanNodeFactory factory;

    public XMLBeanChildren(Object bean, String propertyName, BeanNodeFactory factory) {
        this.bean = bean;
        this.propertyName = propertyName;
        this.factory = factory;
    }

    protected void addNotify() {
        List keys = new ArrayList();
        try {
            PropertyDescriptor[] pds = Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors();
            for (int i = 0; i < pds.length; i++) {
                PropertyDescriptor pd = pds[i];
                Class type = pd.getPropertyType();
                if (pd.getReadMethod() == null || type == null || XMLBeanNode.isPlain(type) || type == Class.class
                        || (type.isArray() && XMLBeanNode.isPlain(type.getComponentType()))) {
                    continue;
                }
                Object value = pd.getReadMethod().invoke(bean);
                if (propertyName == null && value instanceof Object[]) {
                    if (((Object[]) value).length > 0) {
                        keys.add(pd.getName());
                    }
                } else if (propertyName != null && propertyName.equals(pd.getName()) && value instanceof Object[]) {
                    keys.addAll(java.util.Arrays.asList((Object[]) value));
                } else if (propertyName == null && value != null && !(value instanceof Object[])) {
                    keys.add(value);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        setKeys(keys);
    }

    protected void removeNotify() {
        setKeys(new Object[0]);
    }

    protected Node[] createNodes(Object key) {
        try {
            if (key instanceof String) {
                AbstractNode category = new AbstractNode(new XMLBeanChildren(bean, (String) key, factory));
                category.setName((String) key);
                String icon = factory.getCategoryNodeIconBase(bean, (String) key);
                if (icon != null) {
                    category.setIconBase(icon);
                }
                return new Node[] {category};
            }
            return new Node[] {new XMLBeanNode(key, new XMLBeanChildren(key, null, factory), factory)};
        } catch (IntrospectionException e) {
            return new Node[0];
        }
    }
}
