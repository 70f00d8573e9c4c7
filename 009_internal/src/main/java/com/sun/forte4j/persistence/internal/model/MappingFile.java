/*
 * Reads and writes the XML .mapping file shown below with the standard DOM parser and transformer.
 * read builds a new persistence class and a new mapping from one file, and write does the reverse
 * from the model elements. Both use the same attribute names, and the optional ones (schema,
 * key-class, element-class, collection-class) are written only when set and read only when
 * present. Reading takes two passes: tables and fields first, then the reference keys, because a
 * key must find its secondary table among the tables already added. Parse and transform failures
 * reach the caller as IOException.
 */
package com.sun.forte4j.persistence.internal.model;

import com.sun.forte4j.persistence.internal.model.jdo.PersistenceClassElement;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceFieldElement;
import com.sun.forte4j.persistence.internal.model.jdo.RelationshipElement;
import com.sun.forte4j.persistence.internal.model.jdo.impl.PersistenceClassElementImpl;
import com.sun.forte4j.persistence.internal.model.jdo.impl.PersistenceFieldElementImpl;
import com.sun.forte4j.persistence.internal.model.jdo.impl.RelationshipElementImpl;
import com.sun.forte4j.persistence.internal.model.mapping.MappingClassElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingFieldElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingReferenceKeyElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingRelationshipElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingTableElement;
import com.sun.forte4j.persistence.internal.model.mapping.impl.MappingClassElementImpl;
import com.sun.forte4j.persistence.internal.model.mapping.impl.MappingFieldElementImpl;
import com.sun.forte4j.persistence.internal.model.mapping.impl.MappingReferenceKeyElementImpl;
import com.sun.forte4j.persistence.internal.model.mapping.impl.MappingRelationshipElementImpl;
import com.sun.forte4j.persistence.internal.model.mapping.impl.MappingTableElementImpl;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The .mapping file of a persistence-capable class: its persistence (JDO) model and its mapping
 * to the tables of a schema.
 * <pre>
 * &lt;mapping class="pkg.Emp" schema="db.sample"&gt;
 *   &lt;persistence key-class="pkg.Emp.Oid" identity="0"&gt;
 *     &lt;field name="id" persistence="0" key="true" read="true" write="true"/&gt;
 *     &lt;relationship name="dept" ... lower="0" upper="1" update="0" delete="0" prefetch="false"
 *                   element-class="pkg.Dept" collection-class=""/&gt;
 *   &lt;/persistence&gt;
 *   &lt;table name="db.sample.EMP"&gt;
 *     &lt;reference table="db.sample.EMP_EXTRA"&gt;&lt;pair name="...;..."/&gt;&lt;/reference&gt;
 *   &lt;/table&gt;
 *   &lt;field name="id" fetch-group="1" read-only="false"&gt;&lt;column name="db.sample.EMP.ID"/&gt;&lt;/field&gt;
 *   &lt;relationship name="dept" fetch-group="0" read-only="false"&gt;
 *     &lt;column name="db.sample.EMP.DEPTNO;db.sample.DEPT.DEPTNO"/&gt;&lt;associated-column name="..."/&gt;
 *   &lt;/relationship&gt;
 * &lt;/mapping&gt;
 * </pre>
 */
final class MappingFile {

    /**
     * Only static helpers; no instances are made.
     */
    private MappingFile() {
    }

    /** The persistence class and the mapping read from the file: {PersistenceClassElement, MappingClassElement}. */
    static Object[] read(InputStream in) throws IOException, ModelException {
        Element root;
        try {
            // Parser configuration and SAX errors are rewrapped as IOException, with the cause
            // kept.
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        } catch (javax.xml.parsers.ParserConfigurationException | org.xml.sax.SAXException e) {
            throw new IOException(e.getMessage(), e);
        }
        // getAttribute returns an empty string for a missing attribute, so className is never
        // null.
        String className = root.getAttribute("class");
        PersistenceClassElement pc = new PersistenceClassElement(new PersistenceClassElementImpl());
        pc.setName(className);
        MappingClassElementImpl mc = new MappingClassElementImpl(className);
        // schema is optional; without it the database root stays unset, the case in which write
        // omits it.
        if (root.hasAttribute("schema")) {
            mc.setDatabaseRoot(root.getAttribute("schema"));
        }
        // Only direct child elements are read; text nodes between them are skipped, and unknown
        // tags are ignored.
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element)) {
                continue;
            }
            Element e = (Element) n;
            if (e.getTagName().equals("persistence")) {
                readPersistence(e, pc);
            } else if (e.getTagName().equals("table")) {
                // Tables are added in file order, so the first table read stays first, as the
                // primary.
                mc.addTable(new MappingTableElementImpl(e.getAttribute("name"), mc));
            } else if (e.getTagName().equals("field") || e.getTagName().equals("relationship")) {
                boolean rel = e.getTagName().equals("relationship");
                String name = e.getAttribute("name");
                MappingFieldElementImpl f = rel ? new MappingRelationshipElementImpl(name, mc) : new MappingFieldElementImpl(name, mc);
                // fetch-group must be an integer; a missing or empty value makes parseInt throw
                // NumberFormatException.
                f.setFetchGroup(Integer.parseInt(e.getAttribute("fetch-group")));
                // Boolean.valueOf gives true only for "true" in any letter case, so a missing
                // read-only means false.
                f.setReadOnly(Boolean.valueOf(e.getAttribute("read-only")).booleanValue());
                for (Iterator i = names(e, "column").iterator(); i.hasNext(); ) {
                    f.addColumn((String) i.next());
                }
                // Associated columns are read only for relationships.
                if (rel) {
                    for (Iterator i = names(e, "associated-column").iterator(); i.hasNext(); ) {
                        ((MappingRelationshipElementImpl) f).addAssociatedColumn((String) i.next());
                    }
                }
                mc.addField(f);
            }
        }
        // the keys after all tables: a key names a secondary table
        NodeList tables = root.getElementsByTagName("table");
        // getElementsByTagName walks all descendants in document order; each table was added in
        // the first pass, so the lookup by name finds it.
        for (int j = 0; j < tables.getLength(); j++) {
            Element e = (Element) tables.item(j);
            MappingTableElement t = mc.getTable(e.getAttribute("name"));
            NodeList refs = e.getElementsByTagName("reference");
            for (int i = 0; i < refs.getLength(); i++) {
                Element r = (Element) refs.item(i);
                // The secondary must be one of this file's tables; a name without a table element
                // fails the read.
                MappingTableElement secondary = mc.getTable(r.getAttribute("table"));
                if (secondary == null) {
                    throw new ModelException("The key of " + className + " names the table " + r.getAttribute("table") + ", which it has not");
                }
                // The key takes its pair strings in file order.
                t.addReferencingKey(new MappingReferenceKeyElementImpl(secondary, names(r, "pair")));
            }
        }
        // The file's contents count as the saved state, so the mapping is marked unmodified after
        // all the adds above.
        mc.setModified(false);
        // Index 0 holds the persistence class, index 1 the mapping.
        return new Object[] {pc, mc};
    }

    private static void readPersistence(Element e, PersistenceClassElement pc) throws ModelException {
        // key-class is optional, while identity is required and must parse as an integer.
        if (e.hasAttribute("key-class")) {
            pc.setKeyClass(e.getAttribute("key-class"));
        }
        pc.setObjectIdentityType(Integer.parseInt(e.getAttribute("identity")));
        // Each child element becomes a field of pc: the tag relationship makes a
        // RelationshipElement, and any other tag a plain field.
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element)) {
                continue;
            }
            Element f = (Element) n;
            boolean rel = f.getTagName().equals("relationship");
            PersistenceFieldElement field = rel ? new RelationshipElement(new RelationshipElementImpl(), pc)
                    : new PersistenceFieldElement(new PersistenceFieldElementImpl(), pc);
            field.setName(f.getAttribute("name"));
            field.setPersistenceType(Integer.parseInt(f.getAttribute("persistence")));
            // A missing boolean attribute reads as false.
            field.setKey(Boolean.valueOf(f.getAttribute("key")).booleanValue());
            field.setReadSensitive(Boolean.valueOf(f.getAttribute("read")).booleanValue());
            field.setWriteSensitive(Boolean.valueOf(f.getAttribute("write")).booleanValue());
            if (rel) {
                RelationshipElement r = (RelationshipElement) field;
                // Bounds and actions must be present on a relationship as integers; a value that
                // fails to parse throws.
                r.setUpperBound(Integer.parseInt(f.getAttribute("upper")));
                r.setLowerBound(Integer.parseInt(f.getAttribute("lower")));
                r.setUpdateAction(Integer.parseInt(f.getAttribute("update")));
                r.setDeleteAction(Integer.parseInt(f.getAttribute("delete")));
                r.setPrefetch(Boolean.valueOf(f.getAttribute("prefetch")).booleanValue());
                // element-class and collection-class are set only when present, so an absent
                // attribute leaves the element's own value, while an empty one sets an empty
                // string.
                if (f.hasAttribute("element-class")) {
                    r.setElementClass(f.getAttribute("element-class"));
                }
                if (f.hasAttribute("collection-class")) {
                    r.setCollectionClass(f.getAttribute("collection-class"));
                }
            }
            pc.addField(field);
        }
    }

    /**
     * Collects the name attribute of the direct children with the tag, in order; unlike
     * getElementsByTagName it does not look deeper.
     */
    private static ArrayList names(Element e, String tag) {
        ArrayList list = new ArrayList();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && ((Element) n).getTagName().equals(tag)) {
                list.add(((Element) n).getAttribute("name"));
            }
        }
        return list;
    }

    /** Writes the persistence class (if any) and the mapping. */
    static void write(PersistenceClassElement pc, MappingClassElement mc, OutputStream out) throws IOException {
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = doc.createElement("mapping");
            doc.appendChild(root);
            // The root names the class by the mapping's name, not by pc's, so it is written even
            // when pc is null.
            root.setAttribute("class", mc.getName());
            if (mc.getDatabaseRoot() != null) {
                root.setAttribute("schema", mc.getDatabaseRoot());
            }
            // Without a persistence class no persistence element is written, and read then gives a
            // class with only its name.
            if (pc != null) {
                Element p = child(root, "persistence");
                // Null optional values are left out, and read then leaves them unset.
                if (pc.getKeyClass() != null) {
                    p.setAttribute("key-class", pc.getKeyClass());
                }
                // Numbers are written in decimal by String.valueOf, the form that parseInt reads
                // back.
                p.setAttribute("identity", String.valueOf(pc.getObjectIdentityType()));
                PersistenceFieldElement[] fields = pc.getFields();
                for (int i = 0; i < fields.length; i++) {
                    PersistenceFieldElement f = fields[i];
                    boolean rel = f instanceof RelationshipElement;
                    Element x = child(p, rel ? "relationship" : "field");
                    x.setAttribute("name", f.getName());
                    x.setAttribute("persistence", String.valueOf(f.getPersistenceType()));
                    x.setAttribute("key", String.valueOf(f.isKey()));
                    x.setAttribute("read", String.valueOf(f.isReadSensitive()));
                    x.setAttribute("write", String.valueOf(f.isWriteSensitive()));
                    if (rel) {
                        RelationshipElement r = (RelationshipElement) f;
                        x.setAttribute("lower", String.valueOf(r.getLowerBound()));
                        x.setAttribute("upper", String.valueOf(r.getUpperBound()));
                        x.setAttribute("update", String.valueOf(r.getUpdateAction()));
                        x.setAttribute("delete", String.valueOf(r.getDeleteAction()));
                        x.setAttribute("prefetch", String.valueOf(r.isPrefetch()));
                        if (r.getElementClass() != null) {
                            x.setAttribute("element-class", r.getElementClass());
                        }
                        if (r.getCollectionClass() != null) {
                            x.setAttribute("collection-class", r.getCollectionClass());
                        }
                    }
                }
            }
            // Tables are written in the mapping's order, so the primary stays first; each key
            // becomes a reference element that names its secondary table.
            for (Iterator i = mc.getTables().iterator(); i.hasNext(); ) {
                MappingTableElement t = (MappingTableElement) i.next();
                Element x = child(root, "table");
                x.setAttribute("name", t.getTable());
                for (Iterator k = t.getReferencingKeys().iterator(); k.hasNext(); ) {
                    MappingReferenceKeyElement key = (MappingReferenceKeyElement) k.next();
                    Element r = child(x, "reference");
                    r.setAttribute("table", key.getTable().getTable());
                    names(r, "pair", key.getColumnPairNames());
                }
            }
            // Fields come after the tables, and a MappingRelationshipElement is written as
            // relationship with its associated columns.
            for (Iterator i = mc.getFields().iterator(); i.hasNext(); ) {
                MappingFieldElement f = (MappingFieldElement) i.next();
                boolean rel = f instanceof MappingRelationshipElement;
                Element x = child(root, rel ? "relationship" : "field");
                x.setAttribute("name", f.getName());
                x.setAttribute("fetch-group", String.valueOf(f.getFetchGroup()));
                x.setAttribute("read-only", String.valueOf(f.isReadOnly()));
                names(x, "column", f.getColumns());
                if (rel) {
                    names(x, "associated-column", ((MappingRelationshipElement) f).getAssociatedColumns());
                }
            }
            // The output is indented, two spaces per level.
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            t.transform(new DOMSource(doc), new StreamResult(out));
        } catch (javax.xml.parsers.ParserConfigurationException | javax.xml.transform.TransformerException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    /**
     * Creates the element in the parent's document and appends it, so callers set attributes on an
     * element that is already in the tree.
     */
    private static Element child(Element parent, String tag) {
        Element e = parent.getOwnerDocument().createElement(tag);
        parent.appendChild(e);
        return e;
    }

    /**
     * One child per name, in list order; an empty list adds nothing.
     */
    private static void names(Element parent, String tag, ArrayList names) {
        for (Iterator i = names.iterator(); i.hasNext(); ) {
            child(parent, tag).setAttribute("name", (String) i.next());
        }
    }
}
