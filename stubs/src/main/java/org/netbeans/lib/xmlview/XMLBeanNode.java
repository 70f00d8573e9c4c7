// Stand-in for the IDE's XML bean view library (lib.xmlview) XMLBeanNode: only the members this project calls.
package org.netbeans.lib.xmlview;

import java.beans.BeanInfo;
import java.beans.IndexedPropertyDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.nodes.Node;
import org.openide.nodes.PropertySupport;
import org.openide.nodes.Sheet;

/** The node of one bean of an XML bean graph: its plain-valued bean properties are the node's properties. */
public class XMLBeanNode extends AbstractNode {

    private final Object bean;
    private final BeanInfo info;

    public XMLBeanNode(Object bean, Children children, BeanNodeFactory factory) throws IntrospectionException {
        super(children);
        this.bean = bean;
        this.info = Introspector.getBeanInfo(bean.getClass());
        setName(info.getBeanDescriptor().getDisplayName());
    }

    /** Whether values of this type show as a property (text, numbers, truth values) rather than as child nodes. */
    static boolean isPlain(Class type) {
        return type == String.class || type.isPrimitive() || Number.class.isAssignableFrom(type) || type == Boolean.class;
    }

    protected Sheet createSheet() {
        Sheet sheet = Sheet.createDefault();
        Sheet.Set set = sheet.get(Sheet.PROPERTIES);
        PropertyDescriptor[] pds = info.getPropertyDescriptors();
        for (int i = 0; i < pds.length; i++) {
            final PropertyDescriptor pd = pds[i];
            if (pd instanceof IndexedPropertyDescriptor || pd.getReadMethod() == null || pd.getWriteMethod() == null
                    || !isPlain(pd.getPropertyType())) {
                continue;
            }
            set.put(new PropertySupport.ReadWrite(pd.getName(), pd.getPropertyType(), pd.getDisplayName(), pd.getShortDescription()) {
                public Object getValue() throws IllegalAccessException, InvocationTargetException {
                    return pd.getReadMethod().invoke(bean);
                }

                public void setValue(Object v) throws IllegalAccessException, InvocationTargetException {
                    pd.getWriteMethod().invoke(bean, v);
                }
            });
        }
        return sheet;
    }

    public Node.Cookie getCookie(Class type) {
        return type.isInstance(bean) ? (Node.Cookie) bean : super.getCookie(type);
    }
}
