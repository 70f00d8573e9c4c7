/*
 * Builds the property sheet of an EJB module node from its deployment descriptor. Each of the four
 * read-only properties computes its value on every read: it goes through document(), which reads
 * the module's primary file anew, then walks the DOM with beans, children and text. Nothing is
 * cached between reads, so the sheet shows the file as it is at that moment, and a descriptor that
 * cannot be read surfaces as an IllegalStateException from getValue.
 */
package com.sun.forte4j.j2ee.ejbmodule;

import com.sun.forte4j.j2ee.ejb.types.EntJavaBean;
import com.sun.forte4j.j2ee.ejbmodule.properties.EJBModuleRef;
import com.sun.forte4j.j2ee.ejbmodule.properties.EJBModuleRefList;
import com.sun.forte4j.j2ee.ejbmodule.properties.EJBSecurityRole;
import com.sun.forte4j.j2ee.ejbmodule.properties.EJBSecurityRoleRef;
import com.sun.forte4j.j2ee.ejbmodule.properties.EJBSecuritySettings;
import com.sun.forte4j.j2ee.ejbmodule.properties.EnvEntryOverride;
import com.sun.forte4j.j2ee.ejbmodule.properties.EnvEntryOverrideList;
import com.sun.forte4j.j2ee.ejbmodule.properties.PropertyEjbModuleRef;
import com.sun.forte4j.j2ee.ejbmodule.properties.PropertySecuritySettings;
import com.sun.forte4j.j2ee.lib.dd.ejb2.EjbNode;
import com.sun.forte4j.j2ee.lib.dd.ejb2.gen.Entity;
import com.sun.forte4j.j2ee.lib.dd.ejb2.gen.Session;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.netbeans.modules.schema2beans.BaseBean;
import org.openide.loaders.DataNode;
import org.openide.nodes.Children;
import org.openide.nodes.PropertySupport;
import org.openide.nodes.Sheet;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The node of an EJB module. Its sheet shows the module's EJB references, environment entries
 * and security settings as its deployment descriptor gives them.
 */
public class EJBModuleDataNode extends DataNode {

    public EJBModuleDataNode(EJBModuleDataObject obj) {
        // Leaf children: the node has no subnodes, and the module's content is shown only as
        // properties.
        super(obj, Children.LEAF);
    }

    private EJBModuleDataObject module() {
        return (EJBModuleDataObject) getDataObject();
    }

    protected Sheet createSheet() {
        Sheet sheet = super.createSheet();
        Sheet.Set set = sheet.get(Sheet.PROPERTIES);
        set.put(new PropertySupport.ReadOnly("ejbRefs", EJBModuleRefList.class, // NOI18N
                EJBModuleBundle.getString("PROP_EjbRefs"), null) {
            public Object getValue() {
                return refs(PropertyEjbModuleRef.RefType.REMOTE, "ejb-ref", "home", "remote"); // NOI18N
            }
        });
        set.put(new PropertySupport.ReadOnly("ejbLocalRefs", EJBModuleRefList.class, // NOI18N
                EJBModuleBundle.getString("PROP_EjbLocalRefs"), null) {
            public Object getValue() {
                // Local references use the local-home and local tags; refs stores them through the
                // same setHome and setRemote calls as remote ones.
                return refs(PropertyEjbModuleRef.RefType.LOCAL, "ejb-local-ref", "local-home", "local"); // NOI18N
            }
        });
        set.put(new PropertySupport.ReadOnly("envEntries", EnvEntryOverrideList.class, // NOI18N
                EJBModuleBundle.getString("PROP_EnvEntries"), null) {
            public Object getValue() {
                EnvEntryOverrideList list = new EnvEntryOverrideList();
                Element[] beans = beans();
                for (int i = 0; i < beans.length; i++) {
                    Element[] entries = children(beans[i], "env-entry"); // NOI18N
                    for (int j = 0; j < entries.length; j++) {
                        // A missing child element yields null for that field rather than failing.
                        EnvEntryOverride e = new EnvEntryOverride(text(entries[j], "env-entry-name"), // NOI18N
                                text(entries[j], "env-entry-type"), text(entries[j], "env-entry-value"), // NOI18N
                                text(entries[j], "description"), false, null); // NOI18N
                        list.put(e.getKey(), e);
                    }
                }
                return list;
            }
        });
        set.put(new PropertySupport.ReadOnly("securitySettings", EJBSecuritySettings.class, // NOI18N
                EJBModuleBundle.getString("PROP_SecuritySettings"), null) {
            public Object getValue() {
                EJBSecuritySettings settings = new EJBSecuritySettings(new PropertySecuritySettings(module()));
                // Unlike the bean parts, roles are found anywhere in the document, in document
                // order, not only as children of one element.
                NodeList roles = document().getElementsByTagName("security-role"); // NOI18N
                for (int i = 0; i < roles.getLength(); i++) {
                    Element role = (Element) roles.item(i);
                    settings.getEJBSecurityRoleList().put(
                            new EJBSecurityRole(text(role, "role-name"), text(role, "description"))); // NOI18N
                }
                Element[] beans = beans();
                for (int i = 0; i < beans.length; i++) {
                    Element[] refs = children(beans[i], "security-role-ref"); // NOI18N
                    for (int j = 0; j < refs.length; j++) {
                        // Each role reference is paired with the ejb-name of the bean that
                        // contains it, so references of different beans stay apart.
                        settings.getEJBSecurityRoleRefList().put(new EJBSecurityRoleRef(text(beans[i], "ejb-name"), // NOI18N
                                text(refs[j], "role-name"), text(refs[j], "description"), text(refs[j], "role-link"))); // NOI18N
                    }
                }
                return settings;
            }
        });
        return sheet;
    }

    /**
     * The references (ejb-ref or ejb-local-ref elements) of the module's beans; their legal links
     * are the module's session and entity beans.
     */
    private EJBModuleRefList refs(PropertyEjbModuleRef.RefType type, String tag, String homeTag, String componentTag) {
        EJBModuleRefList list = new EJBModuleRefList(type);
        Element[] beans = beans();
        // The candidate targets are built once per call, and the same array is handed to every
        // reference.
        EntJavaBean[] targets = targets(beans);
        for (int i = 0; i < beans.length; i++) {
            Element[] refs = children(beans[i], tag);
            for (int j = 0; j < refs.length; j++) {
                EJBModuleRef r = new EJBModuleRef(type);
                r.setReferringEJB(text(beans[i], "ejb-name")); // NOI18N
                r.setEJBRefName(text(refs[j], "ejb-ref-name")); // NOI18N
                r.setEJBRefType(text(refs[j], "ejb-ref-type")); // NOI18N
                r.setDescription(text(refs[j], "description")); // NOI18N
                r.setHome(text(refs[j], homeTag));
                r.setRemote(text(refs[j], componentTag));
                r.setOriginalEJBRef(text(refs[j], "ejb-link")); // NOI18N
                // The override starts equal to the original link, so an unedited reference points
                // where the descriptor says.
                r.setOverrideEJBRef(text(refs[j], "ejb-link")); // NOI18N
                r.setEJBArray(targets);
                list.put(r);
            }
        }
        return list;
    }

    /** The session and entity beans among the elements, with the classes they name. */
    private static EntJavaBean[] targets(Element[] beans) {
        List targets = new ArrayList();
        // Pairs of descriptor tag and bean property name; for a session whose ejb-name is Cart,
        // the EjbName property becomes "Cart", and a tag the bean lacks sets its property to null.
        String[][] names = {{"ejb-name", "EjbName"}, {"home", "Home"}, {"remote", "Remote"}, // NOI18N
            {"local-home", "LocalHome"}, {"local", "Local"}, {"ejb-class", "EjbClass"}}; // NOI18N
        for (int i = 0; i < beans.length; i++) {
            String kind = beans[i].getTagName();
            // Only session and entity elements become targets; any other bean element gets null
            // and is skipped.
            BaseBean dd = "session".equals(kind) ? (BaseBean) new Session() // NOI18N
                : "entity".equals(kind) ? new Entity() : null; // NOI18N
            if (dd == null)
                continue;
            for (int j = 0; j < names.length; j++)
                dd.setValue(names[j][1], text(beans[i], names[j][0]));
            targets.add(new EntJavaBean((EjbNode) dd));
        }
        return (EntJavaBean[]) targets.toArray(new EntJavaBean[targets.size()]);
    }

    private org.w3c.dom.Document document() {
        try {
            return module().getDDDocument();
        } catch (IOException e) {
            // getValue cannot throw IOException, so a read failure is rethrown unchecked with its
            // message and cause.
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /** The bean elements of the descriptor (the children of enterprise-beans). */
    private Element[] beans() {
        NodeList nl = document().getElementsByTagName("enterprise-beans"); // NOI18N
        // Only the first enterprise-beans element counts; with none, the reference, environment
        // and role-reference lists come out empty. The null tag takes every child element,
        // whatever its kind.
        return (nl.getLength() == 0) ? new Element[0] : children((Element) nl.item(0), null);
    }

    /** The child elements of the tag, or all child elements for a null tag. */
    private static Element[] children(Element e, String tag) {
        List list = new ArrayList();
        // Walks direct children only, skipping text and comment nodes, so elements of the same tag
        // nested deeper are not picked up.
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && (tag == null || tag.equals(n.getNodeName())))
                list.add(n);
        }
        return (Element[]) list.toArray(new Element[list.size()]);
    }

    /** The text of the first child element of the tag, or null. */
    private static String text(Element e, String tag) {
        Element[] c = children(e, tag);
        // Takes the first match, trimmed: " Cart " gives "Cart"; getTextContent joins the text of
        // all descendants.
        return (c.length == 0) ? null : c[0].getTextContent().trim();
    }
}
