// Stand-in for the schema2beans runtime's BeanProp: only the members this project's beans call.
package org.netbeans.modules.schema2beans;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * One property of a bean, as createProperty declared it: its element name, bean name, flags (Common) and
 * value class, the attributes declared for its element, and the values it holds in the graph.
 */
public class BeanProp {

    final BaseBean bean;
    final String dtdName;
    final String beanName;
    final int type;
    final Class<?> propClass;
    final List<AttrProp> attrs = new ArrayList<>();
    final List<Object> knownValues = new ArrayList<>();
    /** The values; a bean value holds its own attributes, the others have theirs at the same index here. */
    private final List<Object> values = new ArrayList<>();
    private final List<Attributes> valueAttrs = new ArrayList<>();

    /** The attribute values of one element; those a reading filled in from their default are not written. */
    static final class Attributes extends LinkedHashMap<String, String> {

        final Set<String> defaulted = new HashSet<>();

        void copy(Attributes from) {
            clear();
            putAll(from);
            defaulted.clear();
            defaulted.addAll(from.defaulted);
        }
    }

    BeanProp(BaseBean bean, String dtdName, String beanName, int type, Class<?> propClass) {
        this.bean = bean;
        this.dtdName = dtdName;
        this.beanName = beanName;
        this.type = type;
        this.propClass = propClass;
    }

    /** The attribute declared under name (its XML name, or also its bean name unless exactName). */
    public AttrProp getAttrProp(String name, boolean exactName) {
        for (AttrProp a : attrs) {
            if (exactName ? name.equals(a.dtdName) : a.hasName(name)) {
                return a;
            }
        }
        return null;
    }

    boolean isIndexed() {
        int n = type & Common.MASK_INSTANCE;
        return n == Common.TYPE_0_N || n == Common.TYPE_1_N;
    }

    boolean isBean() {
        return (type & Common.MASK_TYPE) == Common.TYPE_BEAN;
    }

    /** A "#PCDATA" property: the runs of text of the bean's own element. */
    boolean isText() {
        return "#PCDATA".equals(dtdName);
    }

    /** A boolean that is an empty element there or not (else one that holds true or false as text). */
    private boolean isPresence() {
        return (type & Common.MASK_TYPE) == Common.TYPE_BOOLEAN && (type & Common.TYPE_BOOLEAN_VALUE) == 0;
    }

    int size() {
        return values.size();
    }

    Object getValue(int index) {
        return values.get(index);
    }

    Object[] getValues() {
        return values.toArray((Object[]) Array.newInstance(propClass, values.size()));
    }

    void setValue(int index, Object value) {
        Object old = values.get(index);
        detach(old);
        values.set(index, attach(value));
        bean.firePropertyChange(beanName, old, value);
    }

    /** Sets the value of a single property; null takes the element out. */
    void setValue(Object value) {
        if (value == null) {
            while (!values.isEmpty()) {
                removeValue(0);
            }
        } else if (values.isEmpty()) {
            addValue(value);
        } else {
            setValue(0, value);
        }
    }

    void setValues(Object[] newValues) {
        while (!values.isEmpty()) {
            removeValue(0);
        }
        if (newValues != null) {
            for (Object v : newValues) {
                addValue(v);
            }
        }
    }

    int addValue(Object value) {
        values.add(attach(value));
        valueAttrs.add(new Attributes());
        bean.firePropertyChange(beanName, null, value);
        return values.size() - 1;
    }

    void removeValue(int index) {
        Object old = values.remove(index);
        detach(old);
        valueAttrs.remove(index);
        bean.firePropertyChange(beanName, old, null);
    }

    /** Removes the value (the same object, else an equal one); returns the index it had, or -1. */
    int removeValue(Object value) {
        int index = -1;
        for (int i = 0; i < values.size() && index < 0; i++) {
            if (values.get(i) == value) {
                index = i;
            }
        }
        if (index < 0) {
            index = values.indexOf(value);
        }
        if (index >= 0) {
            removeValue(index);
        }
        return index;
    }

    private Object attach(Object value) {
        if (value instanceof BaseBean) {
            ((BaseBean) value).parentProp = this;
        }
        return value;
    }

    private void detach(Object value) {
        if (value instanceof BaseBean && ((BaseBean) value).parentProp == this) {
            ((BaseBean) value).parentProp = null;
        }
    }

    /** The attribute values of the element at index: a bean keeps its own, a text value has them here. */
    Attributes attributesAt(int index) {
        Object v = values.get(index);
        return v instanceof BaseBean ? ((BaseBean) v).attributes : valueAttrs.get(index);
    }

    /** The key an attribute is kept under: the bean name of its declaration, else the name given. */
    String attributeKey(String name) {
        AttrProp a = getAttrProp(name, false);
        return a != null ? a.beanName : name;
    }

    String attributeDtdName(String key) {
        AttrProp a = getAttrProp(key, false);
        return a != null ? a.dtdName : key;
    }

    /** Reads one element of this property: a nested bean, the presence of an empty element, or text. */
    void read(Element element) throws ReflectiveOperationException {
        Attributes attributes;
        if (isBean()) {
            BaseBean child;
            try {
                child = (BaseBean) propClass.getConstructor(int.class).newInstance(Common.NO_DEFAULT_VALUES);
            } catch (NoSuchMethodException e) {
                child = (BaseBean) propClass.getConstructor().newInstance();
            }
            addValue(child);
            child.read(element);
            return;
        }
        if (isPresence()) {
            attributes = valueAttrs.get(addValue(Boolean.TRUE));
        } else if ((type & Common.MASK_TYPE) == Common.TYPE_BOOLEAN) {
            String text = element.getTextContent().trim();
            attributes = valueAttrs.get(addValue(text.isEmpty() || text.equals("true") || text.equals("1")));
        } else {
            attributes = valueAttrs.get(addValue(fromText(element.getTextContent())));
        }
        readAttributes(element, attributes);
    }

    void readAttributes(Element element, Attributes attributes) {
        NamedNodeMap map = element.getAttributes();
        for (int i = 0; i < map.getLength(); i++) {
            Node a = map.item(i);
            attributes.put(attributeKey(a.getNodeName()), a.getNodeValue());
        }
        for (AttrProp a : attrs) {
            if (a.defaultValue != null && attributes.putIfAbsent(a.beanName, a.defaultValue) == null) {
                attributes.defaulted.add(a.beanName);
            }
        }
    }

    private Object fromText(String text) throws ReflectiveOperationException {
        if (propClass == String.class || propClass == Object.class) {
            return text;
        }
        try {
            return propClass.getMethod("valueOf", String.class).invoke(null, text.trim());
        } catch (NoSuchMethodException e) {
            return propClass.getConstructor(String.class).newInstance(text.trim());
        }
    }

    /** Makes the values (and their attributes) those of from; a bean of the same class at the same index is merged into. */
    void mergeUpdate(BeanProp from) {
        while (size() > from.size()) {
            removeValue(size() - 1);
        }
        for (int i = 0; i < from.size(); i++) {
            Object v = from.getValue(i);
            if (v instanceof BaseBean) {
                Object mine = i < size() ? getValue(i) : null;
                if (mine == null || mine.getClass() != v.getClass()) {
                    try {
                        mine = v.getClass().getConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        throw new Schema2BeansRuntimeException(e);
                    }
                }
                ((BaseBean) mine).merge((BaseBean) v, BaseBean.MERGE_UPDATE);
                v = mine;
            }
            if (i == size()) {
                addValue(v);
            } else if (getValue(i) != v) {
                setValue(i, v);
            }
            if (!(v instanceof BaseBean)) {
                valueAttrs.get(i).copy(from.valueAttrs.get(i));
            }
        }
    }

    /**
     * Writes the elements of this property, each on its own line at indent; with a null indent (in an element
     * that holds text) one after the other, with no space added. The runs of a text property go as they are.
     */
    void write(Writer out, String indent) throws IOException {
        boolean empty = isPresence();
        String start = indent == null ? "" : indent;
        String end = indent == null ? "" : "\n";
        for (int i = 0; i < values.size(); i++) {
            Object v = values.get(i);
            if (v instanceof BaseBean) {
                ((BaseBean) v).writeElement(out, dtdName, indent);
            } else if (v != null && isText()) {
                out.write(XMLUtil.escape(v.toString(), false));
            } else if (v != null && !(empty && Boolean.FALSE.equals(v))) {
                out.write(start + "<" + dtdName);
                writeAttributes(out, valueAttrs.get(i));
                out.write(empty ? "/>" + end : ">" + XMLUtil.escape(v.toString(), false) + "</" + dtdName + ">" + end);
            }
        }
    }

    /** Writes the attributes that were read or set (not those that only answer their default). */
    void writeAttributes(Writer out, Attributes attributes) throws IOException {
        for (Map.Entry<String, String> a : attributes.entrySet()) {
            if (!attributes.defaulted.contains(a.getKey())) {
                out.write(" " + attributeDtdName(a.getKey()) + "=\"" + XMLUtil.escape(a.getValue(), true) + "\"");
            }
        }
    }
}
