// Stand-in for the schema2beans runtime's BaseBean: only the members this project's beans call.
package org.netbeans.modules.schema2beans;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The base of every generated bean. A bean declares its element and properties (createRoot, createProperty,
 * createAttribute); createBean reads an element of an XML document into them, the generated accessors go
 * through getValue/setValue/addValue/removeValue/size and the attribute methods, and write puts the graph back
 * out as XML, the properties in the order they were declared. A bean is Serializable so that a root's own
 * writeObject/readObject can carry its graph (as its XML); the runtime's fields are not serialized.
 */
public abstract class BaseBean implements Bean, Serializable {

    protected transient GraphManager graphManager;

    private transient Vector comparators;
    private transient Version runtimeVersion;
    /** The declared properties by bean name, in declaration order. */
    private transient Map<String, BeanProp> props = new LinkedHashMap<>();
    /** The bean's own element as createRoot declared it, with the attributes declared for it; else null. */
    private transient BeanProp selfProp;
    /** The property of the parent bean that holds this bean; null while it is in no graph. */
    transient BeanProp parentProp;
    /** This bean's attribute values, by the bean name of their declaration (else the name they came with). */
    transient BeanProp.Attributes attributes = new BeanProp.Attributes();
    private transient String defaultNamespace;
    private transient PropertyChangeSupport changeSupport;

    public BaseBean(Vector comparators, Version runtimeVersion) {
        init(comparators, runtimeVersion);
    }

    protected void init(Vector comparators, Version runtimeVersion) {
        this.comparators = comparators;
        this.runtimeVersion = runtimeVersion;
    }

    /** A bean read from a stream starts empty, as a constructor leaves it; the root's readObject fills it in. */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        props = new LinkedHashMap<>();
        attributes = new BeanProp.Attributes();
        comments = new ArrayList<>();
    }

    public GraphManager graphManager() {
        if (graphManager == null && parentProp != null) {
            return parentProp.bean.graphManager();
        }
        return graphManager;
    }

    public void createRoot(String dtdName, String beanName, int type, Class cls) {
        selfProp = new BeanProp(this, dtdName, beanName, type, cls);
    }

    public void initPropertyTables(int count) {
        props = new LinkedHashMap<>(count * 2);
    }

    public void createProperty(String dtdName, String beanName, int type, Class cls) {
        props.put(beanName, new BeanProp(this, dtdName, beanName, type, cls));
    }

    /** Declares an attribute of the elements of property propName. */
    public void createAttribute(String propName, String dtdName, String beanName, int type, String[] values,
            String defaultValue) {
        prop(propName).attrs.add(new AttrProp(dtdName, beanName, defaultValue));
    }

    /** The same, in the form that passes the allowed values as one object (a String or a String[]). */
    public void createAttribute(String propName, String dtdName, String beanName, int type, Object values,
            String defaultValue) {
        prop(propName).attrs.add(new AttrProp(dtdName, beanName, defaultValue));
    }

    /** Declares an attribute of this bean's own element. */
    public void createAttribute(String dtdName, String beanName, int type, String[] values, String defaultValue) {
        ownProp().attrs.add(new AttrProp(dtdName, beanName, defaultValue));
    }

    /** The same, in the form that passes the allowed values as one object (a String or a String[]). */
    public void createAttribute(String dtdName, String beanName, int type, Object values, String defaultValue) {
        ownProp().attrs.add(new AttrProp(dtdName, beanName, defaultValue));
    }

    private BeanProp ownProp() {
        if (selfProp == null) {
            selfProp = new BeanProp(this, null, null, 0, getClass());
        }
        return selfProp;
    }

    /** The property declared under this bean name (or element name), or null. */
    public BeanProp beanProp(String name) {
        BeanProp p = props.get(name);
        if (p == null) {
            for (BeanProp q : props.values()) {
                if (name.equals(q.dtdName)) {
                    return q;
                }
            }
        }
        return p;
    }

    /** The property that describes this bean's own element: the parent's, or its own as a root. */
    public BeanProp beanProp() {
        return parentProp != null ? parentProp : ownProp();
    }

    public void setDefaultNamespace(String namespace) {
        defaultNamespace = namespace;
    }

    public void addKnownValue(String name, Object value) {
        prop(name).knownValues.add(value);
    }

    /** The values declared for the property with addKnownValue. */
    public Object[] knownValues(String name) {
        return prop(name).knownValues.toArray();
    }

    public BaseBean _getRoot() {
        return parentProp == null ? this : parentProp.bean._getRoot();
    }

    public boolean isRoot() {
        return parentProp == null && selfProp != null && selfProp.dtdName != null;
    }

    // Names in the graph

    /** The path of bean names from the root to this bean, e.g. "/FacesConfig/ManagedBean.1". */
    public String nameSelf() {
        if (parentProp == null) {
            return "/" + beanProp().beanName;
        }
        return parentProp.bean.nameSelf() + "/" + parentProp.bean.nameChild(this, false, false);
    }

    public String nameChild(Object child, boolean returnBeanName, boolean returnDTDName) {
        return nameChild(child, returnBeanName, returnDTDName, false);
    }

    /**
     * The name of a value of this bean: its property's bean name, element name or XPath step, else the
     * bean name with the index (hex) of an indexed value; null when the value is not in this bean.
     */
    public String nameChild(Object child, boolean returnBeanName, boolean returnDTDName, boolean returnXPath) {
        for (BeanProp p : props.values()) {
            for (int i = 0; i < p.size(); i++) {
                if (p.getValue(i) == child) {
                    if (returnBeanName) {
                        return p.beanName;
                    } else if (returnDTDName) {
                        return p.dtdName;
                    } else if (returnXPath) {
                        return p.isIndexed() ? p.dtdName + "[position()=" + (i + 1) + "]" : p.dtdName;
                    }
                    return p.isIndexed() ? p.beanName + "." + Integer.toHexString(i) : p.beanName;
                }
            }
        }
        return null;
    }

    /** The XPath of this bean's element from the document root. */
    public String _getXPathExpr() {
        if (parentProp == null) {
            return "/" + beanProp().dtdName;
        }
        return parentProp.bean._getXPathExpr() + "/" + parentProp.bean.nameChild(this, false, false, true);
    }

    // Change events: a listener of a bean hears the changes of that bean and of the beans below it

    public void addPropertyChangeListener(PropertyChangeListener l) {
        if (changeSupport == null) {
            changeSupport = new PropertyChangeSupport(this);
        }
        changeSupport.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        if (changeSupport != null) {
            changeSupport.removePropertyChangeListener(l);
        }
    }

    /** Makes this bean report its changes to the listeners of l. */
    public void _setPropertyChangeSupport(PropertyChangeSupport l) {
        changeSupport = l;
    }

    /** Tells the listeners of this bean and of the beans above it that a property changed. */
    void firePropertyChange(String propName, Object oldValue, Object newValue) {
        PropertyChangeEvent e = null;
        for (BaseBean b = this; b != null; b = b.parentProp == null ? null : b.parentProp.bean) {
            if (b.changeSupport != null) {
                if (e == null) {
                    e = new PropertyChangeEvent(this, nameSelf() + "/" + propName, oldValue, newValue);
                }
                b.changeSupport.firePropertyChange(e);
            }
        }
    }

    // Values

    private BeanProp prop(String name) {
        BeanProp p = beanProp(name);
        if (p == null) {
            throw new IllegalArgumentException(getClass().getName() + " has no property " + name);
        }
        return p;
    }

    public Object getValue(String name) {
        BeanProp p = prop(name);
        return p.size() == 0 ? null : p.getValue(0);
    }

    public Object getValue(String name, int index) {
        return prop(name).getValue(index);
    }

    /** The values of the property, in an array of its declared class. */
    public Object[] getValues(String name) {
        return prop(name).getValues();
    }

    public void setValue(String name, Object value) {
        BeanProp p = prop(name);
        if (p.isIndexed() && (value == null || value instanceof Object[])) {
            p.setValues((Object[]) value);
        } else {
            p.setValue(value);
        }
    }

    public void setValue(String name, int index, Object value) {
        prop(name).setValue(index, value);
    }

    public void setValue(String name, Object[] values) {
        prop(name).setValues(values);
    }

    /** Adds a value to the property; returns its index. */
    public int addValue(String name, Object value) {
        return prop(name).addValue(value);
    }

    /** Removes the value from the property; returns the index it had, or -1. */
    public int removeValue(String name, Object value) {
        return prop(name).removeValue(value);
    }

    public void removeValue(String name, int index) {
        prop(name).removeValue(index);
    }

    /** The number of values the property holds (0 or 1 for a single one). */
    public int size(String name) {
        return prop(name).size();
    }

    // Attributes

    public String getAttributeValue(String name) {
        return attributes.get(attributeKey(name));
    }

    public void setAttributeValue(String name, String value) {
        putAttribute(attributes, attributeKey(name), value);
    }

    public String getAttributeValue(String propName, String name) {
        return getAttributeValue(propName, 0, name);
    }

    public void setAttributeValue(String propName, String name, String value) {
        setAttributeValue(propName, 0, name, value);
    }

    public String getAttributeValue(String propName, int index, String name) {
        BeanProp p = prop(propName);
        return p.attributesAt(index).get(p.attributeKey(name));
    }

    public void setAttributeValue(String propName, int index, String name, String value) {
        BeanProp p = prop(propName);
        putAttribute(p.attributesAt(index), p.attributeKey(name), value);
    }

    private static void putAttribute(BeanProp.Attributes attributes, String key, String value) {
        attributes.defaulted.remove(key);
        if (value == null) {
            attributes.remove(key);
        } else {
            attributes.put(key, value);
        }
    }

    /** Resolves an attribute name of this bean's element through the declarations of its parent and its own. */
    private String attributeKey(String name) {
        if (parentProp != null && parentProp.getAttrProp(name, false) != null) {
            return parentProp.attributeKey(name);
        }
        return selfProp != null ? selfProp.attributeKey(name) : name;
    }

    private String attributeDtdName(String key) {
        if (parentProp != null && parentProp.getAttrProp(key, false) != null) {
            return parentProp.attributeDtdName(key);
        }
        return selfProp != null ? selfProp.attributeDtdName(key) : key;
    }

    // Merging

    /** The merge mode that makes a graph take the values of the other one. */
    public static final int MERGE_UPDATE = 3;

    /**
     * Merges the graph of bean into this one. With MERGE_UPDATE this bean takes the attributes of bean and
     * the values of each of its properties; a nested bean already at the same place is updated in turn, so it
     * stays in the graph. No other mode is known here.
     */
    public void merge(BaseBean bean, int mode) {
        if (mode != MERGE_UPDATE) {
            throw new UnsupportedOperationException("merge mode " + mode);
        }
        attributes.copy(bean.attributes);
        for (BeanProp p : props.values()) {
            p.mergeUpdate(bean.prop(p.beanName));
        }
    }

    // Dump and validation

    public abstract void dump(StringBuffer str, String indent);

    /** Checks that every required property (1, 1..n) has a value, through the whole graph from this bean. */
    public void validate() throws ValidateException {
        for (BeanProp p : props.values()) {
            int n = p.type & Common.MASK_INSTANCE;
            if ((n == Common.TYPE_1 || n == Common.TYPE_1_N) && p.size() == 0) {
                throw new ValidateException(p.beanName + " has no value", ValidateException.FailureType.NULL_VALUE,
                        p.beanName, this);
            }
            for (int i = 0; i < p.size(); i++) {
                if (p.getValue(i) instanceof BaseBean) {
                    ((BaseBean) p.getValue(i)).validate();
                }
            }
        }
    }

    /** The bean's class name and its dump, each value on its own line. */
    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer(getClass().getSimpleName()).append('\n');
        dump(str, "\n  ");
        return str.toString();
    }

    /** Appends the attributes of the element at index of the property, one per line. */
    public void dumpAttributes(String propName, int index, StringBuffer str, String indent) {
        BeanProp p = prop(propName);
        if (index < p.size()) {
            for (Map.Entry<String, String> a : p.attributesAt(index).entrySet()) {
                str.append(indent).append("\t  attr: ").append(a.getKey()).append('=').append(a.getValue());
            }
        }
    }

    // Reading

    /** Reads the element node of an XML document into this bean; gm is the graph's manager. */
    protected void createBean(Node node, GraphManager gm) {
        graphManager = gm;
        try {
            read((Element) node);
        } catch (ReflectiveOperationException e) {
            throw new Schema2BeansRuntimeException(e);
        }
    }

    /** Reads the attributes, comments and child elements; a "#PCDATA" property takes each run of text (not mere space). */
    void read(Element element) throws ReflectiveOperationException {
        beanProp().readAttributes(element, attributes);
        BeanProp text = propOfElement("#PCDATA");
        StringBuilder run = new StringBuilder();
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.COMMENT_NODE) {
                comments.add(n.getNodeValue());
            } else if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE) {
                run.append(n.getNodeValue());
            } else if (n.getNodeType() == Node.ELEMENT_NODE) {
                addText(text, run);
                BeanProp p = propOfElement(GraphManager.localName(n.getNodeName()));
                if (p != null) {
                    p.read((Element) n);
                }
            }
        }
        addText(text, run);
    }

    private static void addText(BeanProp text, StringBuilder run) {
        if (text != null && !run.toString().isBlank()) {
            text.addValue(run.toString());
        }
        run.setLength(0);
    }

    private BeanProp propOfElement(String dtdName) {
        for (BeanProp p : props.values()) {
            if (dtdName.equals(p.dtdName)) {
                return p;
            }
        }
        return null;
    }

    // Comments

    /** The XML comments at the start of this bean's element, as read or added. */
    private transient List<String> comments = new ArrayList<>();

    /** Adds an XML comment at the start of this bean's element. */
    public void addXmlComment(String comment) {
        comments.add(comment);
    }

    // Writing

    /** Writes the graph from this bean as an XML document in UTF-8. */
    public void write(OutputStream out) throws IOException {
        try {
            write(out, "UTF-8");
        } catch (Schema2BeansException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    /** Writes the graph from this bean as an XML document in the given encoding. */
    public void write(OutputStream out, String encoding) throws IOException, Schema2BeansException {
        BeanProp own = beanProp();
        if (own.dtdName == null) {
            throw new Schema2BeansException(getClass().getName() + " is no root and in no graph: its element has no name");
        }
        Writer w = new OutputStreamWriter(out, encoding);
        w.write("<?xml version=\"1.0\" encoding=\"" + encoding + "\"?>\n");
        GraphManager gm = graphManager();
        Document doc = gm == null ? null : gm.getXmlDocument();
        DocumentType type = doc == null ? null : doc.getDoctype();
        if (type != null && type.getSystemId() != null) {
            w.write("<!DOCTYPE " + type.getName() + (type.getPublicId() != null
                    ? " PUBLIC \"" + type.getPublicId() + "\"" : " SYSTEM") + " \"" + type.getSystemId() + "\">\n");
        }
        writeElement(w, own.dtdName, "");
        w.flush();
    }

    /**
     * Writes this bean's element at indent, its children one a line below it; the children of an element that
     * holds text (and all below them) follow each other with no space added, so that the text reads back the
     * same. A null indent writes the element itself so.
     */
    void writeElement(Writer out, String dtdName, String indent) throws IOException {
        String start = indent == null ? "" : indent;
        String end = indent == null ? "" : "\n";
        boolean inline = indent == null || props.values().stream().anyMatch(p -> p.isText() && p.size() > 0);
        out.write(start + "<" + dtdName);
        if (defaultNamespace != null && parentProp == null && attributes.keySet().stream()
                .noneMatch(k -> !attributes.defaulted.contains(k) && "xmlns".equals(attributeDtdName(k)))) {
            out.write(" xmlns=\"" + XMLUtil.escape(defaultNamespace, true) + "\"");
        }
        for (Map.Entry<String, String> a : attributes.entrySet()) {
            if (!attributes.defaulted.contains(a.getKey())) {
                out.write(" " + attributeDtdName(a.getKey()) + "=\"" + XMLUtil.escape(a.getValue(), true) + "\"");
            }
        }
        StringWriter body = new StringWriter();
        for (String c : comments) {
            body.write(inline ? "<!--" + c + "-->" : start + "    <!--" + c + "-->\n");
        }
        for (BeanProp p : props.values()) {
            p.write(body, inline ? null : start + "    ");
        }
        if (body.getBuffer().length() == 0) {
            out.write("/>" + end);
        } else {
            out.write(">" + (inline ? body : "\n" + body + start) + "</" + dtdName + ">" + end);
        }
    }
}
