/*
 * Reads design files into DOM trees and moves values between element attributes and model objects.
 * getRootNodeOfXMLFileObject parses a file and returns its root element, and getChildNode and
 * getChildElements walk only its direct child elements. The attribute getters turn attribute text
 * into typed values, the setters write such values back as text, and writeDocument saves the tree
 * to a file. Readers give null or a caller's default for a missing attribute or null node, while
 * writers skip null values, so a null value and a missing attribute survive a save and reload as
 * each other.
 */
package org.netbeans.modules.mvd.util;

import java.awt.Image;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import org.netbeans.modules.mvd.model.DCodeValue;
import org.netbeans.modules.mvd.model.DComponentInfo;
import org.netbeans.modules.mvd.model.DPropertyCategory;
import org.netbeans.modules.mvd.model.DPropertyDescriptor;
import org.netbeans.modules.mvd.model.DVersion;
import org.netbeans.modules.mvd.model.TypeID;
import org.netbeans.modules.mvd.model.TypeIDSupport;
import org.openide.ErrorManager;
import org.openide.filesystems.FileLock;
import org.openide.filesystems.FileObject;
import org.openide.util.Utilities;
import org.openide.xml.XMLUtil;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Reading and writing of design files and of the attributes of their elements.
 */
public final class XMLHelper {

    private XMLHelper() {
    }

    /** The root element of the XML file, or null if it cannot be read. */
    public static Node getRootNodeOfXMLFileObject(FileObject file) {
        // A null file gives null, as an unreadable file does, so callers need only one null check.
        if (file == null) {
            return null;
        }
        // try-with-resources closes the stream whether parsing succeeds or not; the parse neither
        // validates nor is namespace aware, and no error handler or entity resolver is given.
        try (InputStream in = file.getInputStream()) {
            return XMLUtil.parse(new InputSource(in), false, false, null, null).getDocumentElement();
        } catch (Exception e) {
            // Any exception, I/O or parse error alike, is only reported at informational level and
            // turned into a null result.
            ErrorManager.getDefault().notify(ErrorManager.INFORMATIONAL, e);
            return null;
        }
    }

    /** Writes the document to the file. */
    public static void writeDocument(FileObject file, Document document) throws IOException {
        // getOutputStream needs the file's lock, so it is taken first; if lock() throws, nothing
        // is written and there is nothing to release.
        FileLock lock = file.lock();
        // The stream is closed before the finally block runs, and the lock is released even when
        // writing fails.
        try (OutputStream out = file.getOutputStream(lock)) {
            XMLUtil.write(document, out, "UTF-8"); // NOI18N
        } finally {
            lock.releaseLock();
        }
    }

    /** The first child element of that name, or null. */
    public static Node getChildNode(Node node, String name) {
        // Uses the full scan, so the result is the earliest match in document order; no match or a
        // null node gives null.
        List list = getChildElements(node, name);
        return list.isEmpty() ? null : (Node) list.get(0);
    }

    /** The child elements of that name, in document order. */
    public static List getChildElements(Node node, String name) {
        List list = new ArrayList();
        if (node != null) {
            NodeList children = node.getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                // Only direct children count, not deeper descendants; text, comment and other
                // non-element nodes are skipped, and name must not be null.
                if (children.item(i) instanceof Element && name.equals(children.item(i).getNodeName())) {
                    list.add(children.item(i));
                }
            }
        }
        return list;
    }

    // ------------------------------------------------------------------ reading attributes

    public static String getAttributeValue(Node node, String name) {
        if (node == null) {
            return null;
        }
        // getAttributes() is null for nodes that are not elements, so such a node reads like a
        // missing attribute.
        NamedNodeMap map = node.getAttributes();
        Node attr = map != null ? map.getNamedItem(name) : null;
        return attr != null ? attr.getNodeValue() : null;
    }

    public static boolean getAttributeBooleanValue(Node node, String name, boolean defaultValue) {
        String value = getAttributeValue(node, name);
        // Boolean.valueOf is true only for "true" in any letter case, so "yes" or "1" read as
        // false; only a missing attribute gives defaultValue.
        return value != null ? Boolean.valueOf(value).booleanValue() : defaultValue;
    }

    public static TypeID getTypeIDAttributeValue(Node node, String name) {
        return TypeID.createFromString(getAttributeValue(node, name));
    }

    public static DVersion getAttributeDVersionValue(Node node, String name) {
        return DVersion.createFromString(getAttributeValue(node, name));
    }

    public static DPropertyCategory getAttributeDPropertyCategoryValue(Node node, String name) {
        return DPropertyCategory.createFromString(getAttributeValue(node, name));
    }

    /** The class named by the attribute, or null if there is none or it cannot be loaded. */
    public static Class getAttributeClassValue(Node node, String name) {
        String value = getAttributeValue(node, name);
        if (value == null) {
            return null;
        }
        try {
            // Class.forName loads through this class's own class loader, not the loader passed to
            // getAttributeObjectValueByTypeID.
            return Class.forName(value);
        } catch (ClassNotFoundException e) {
            // A class that cannot be found is reported at informational level and read as null.
            ErrorManager.getDefault().notify(ErrorManager.INFORMATIONAL, e);
            return null;
        }
    }

    /** The attribute's text read as a value of the type (int, boolean, String or a code value). */
    public static Object getAttributeObjectValueByTypeID(Node node, TypeID typeID, String name, ClassLoader loader) {
        String value = getAttributeValue(node, name);
        // A missing attribute gives null, and a null typeID gives the raw text unchanged.
        if (value == null || typeID == null) {
            return value;
        }
        if (TypeID.PRIMITIVE_INT_TYPEID.equals(typeID)) {
            // For example "42" gives Integer 42; text that is not a decimal int, such as "4.2",
            // throws NumberFormatException to the caller.
            return Integer.valueOf(value);
        }
        if (TypeID.PRIMITIVE_BOOLEAN_TYPEID.equals(typeID)) {
            return Boolean.valueOf(value);
        }
        if (typeID.getKind() == TypeID.KIND_CODE_VALUE) {
            // Code values are built from their saved text with the given loader, the reverse of
            // saveToString in setObjectAttribute.
            return TypeIDSupport.createCodeValue(typeID, value, loader);
        }
        return value;
    }

    public static String getName(Node node) {
        return getAttributeValue(node, "name"); // NOI18N
    }

    public static String getDisplayName(Node node) {
        return getAttributeValue(node, "displayname"); // NOI18N
    }

    public static String getToolTip(Node node) {
        return getAttributeValue(node, "tooltip"); // NOI18N
    }

    public static URL getHelpTopic(Node node) {
        String value = getAttributeValue(node, "helptopic"); // NOI18N
        // A help topic that is not a well-formed URL is dropped without a report and read as null.
        try {
            return value != null ? new URL(value) : null;
        } catch (MalformedURLException e) {
            return null;
        }
    }

    /** The image of the resource path in the "icon" attribute, or null. */
    public static Image getIcon(Node node) {
        String value = getAttributeValue(node, "icon"); // NOI18N
        return value != null ? Utilities.loadImage(value) : null;
    }

    public static boolean getHidden(Node node) {
        return getAttributeBooleanValue(node, "hidden", false); // NOI18N
    }

    // ------------------------------------------------------------------ writing attributes

    /** Sets the attribute; a null value sets nothing. */
    public static void setAttribute(Document doc, Node node, String name, String value) {
        // A null value leaves the element untouched, so an attribute already there keeps its old
        // value; node must be an Element or the cast throws ClassCastException.
        if (value != null) {
            ((Element) node).setAttribute(name, value);
        }
    }

    public static void setBooleanAttribute(Document doc, Node node, String name, boolean value) {
        // Always writes "true" or "false", which getAttributeBooleanValue reads back.
        setAttribute(doc, node, name, String.valueOf(value));
    }

    public static void setTypeIDAttribute(Document doc, Node node, String name, TypeID value) {
        setAttribute(doc, node, name, value != null ? value.writeToString() : null);
    }

    public static void setClassAttribute(Document doc, Node node, String name, Class value) {
        setAttribute(doc, node, name, value != null ? value.getName() : null);
    }

    public static void setDPropertyCategoryAttribute(Document doc, Node node, String name, DPropertyCategory value) {
        setAttribute(doc, node, name, value != null ? value.writeToString() : null);
    }

    /** The value as text: a code value's saved text, else its string. */
    public static void setObjectAttribute(Document doc, Node node, String name, Object value) {
        // Code values are checked first so they are saved through saveToString, not toString;
        // other values use String.valueOf, e.g. Integer 5 gives "5", which an int typeID reads
        // back.
        setAttribute(doc, node, name, value instanceof DCodeValue ? ((DCodeValue) value).saveToString()
            : value != null ? String.valueOf(value) : null);
    }

    public static void setName(Document doc, Node node, String name) {
        setAttribute(doc, node, "name", name); // NOI18N
    }

    /** Display name, tooltip, help topic and hidden flag of a component info. */
    public static void setVisualizable(Document doc, Node node, DComponentInfo dci) {
        setVisualizable(doc, node, dci.getDisplayName(), dci.getToolTip(), dci.getHelpTopic(), dci.isHidden());
    }

    /** Display name, tooltip, help topic and hidden flag of a property. */
    public static void setVisualizable(Document doc, Node node, DPropertyDescriptor pd) {
        setVisualizable(doc, node, pd.getDisplayName(), pd.getToolTip(), pd.getHelpTopic(), pd.isHidden());
    }

    private static void setVisualizable(Document doc, Node node, String displayName, String toolTip, URL helpTopic, boolean hidden) {
        setAttribute(doc, node, "displayname", displayName); // NOI18N
        setAttribute(doc, node, "tooltip", toolTip); // NOI18N
        setAttribute(doc, node, "helptopic", helpTopic != null ? helpTopic.toExternalForm() : null); // NOI18N
        // hidden is written even when false, while the three text attributes are left out when
        // null.
        setBooleanAttribute(doc, node, "hidden", hidden); // NOI18N
    }
}
