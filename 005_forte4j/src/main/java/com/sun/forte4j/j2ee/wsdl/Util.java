package com.sun.forte4j.j2ee.wsdl;

import java.text.MessageFormat;
import java.util.Map;
import java.util.Vector;

import org.openide.actions.AbstractCompileAction;
import org.openide.cookies.CompilerCookie;
import org.openide.loaders.DataObject;
import org.openide.util.NbBundle;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Helpers for walking WSDL documents and mapping their schema types to Java binding types.
 */
public class Util {

    private Util() {
    }

    /**
     * Returns the first child element of node called name. A name without a prefix also matches
     * a prefixed element, so "definitions" finds "wsdl:definitions".
     */
    public static Element findFirstNodeByName(Node node, String name) throws NotFoundException {
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child instanceof Element
                && (name.equals(child.getNodeName()) || name.equals(removeNamespace(child.getNodeName())))) {
                return (Element) child;
            }
        }
        throw new NotFoundException(MessageFormat.format(NbBundle.getMessage(Util.class, "MSG_UnableToFindNode"),
                                                         new Object[] {name, node.getNodeName()}), name);
    }

    /**
     * Follows the path of names down from node, taking the first match at each step, e.g.
     * {"port", "soap:address"} from a service element.
     */
    public static Element findFirstNodeByNames(Node node, String[] names) throws NotFoundException {
        Element result = null;
        for (int i = 0; i < names.length; i++) {
            result = findFirstNodeByName(node, names[i]);
            node = result;
        }
        return result;
    }

    /** "tns:GetQuote" gives "GetQuote"; a name without a prefix is returned as is. */
    public static String removeNamespace(String name) {
        return name.substring(name.indexOf(':') + 1);
    }

    /** Puts the Java binding type of each built-in XML schema type, keyed by its local name. */
    public static void insertSimpleTypes(Map typeMapping) {
        typeMapping.put("string", "java.lang.String");
        typeMapping.put("boolean", "boolean");
        typeMapping.put("byte", "byte");
        typeMapping.put("short", "short");
        typeMapping.put("int", "int");
        typeMapping.put("long", "long");
        typeMapping.put("float", "float");
        typeMapping.put("double", "double");
        typeMapping.put("integer", "java.math.BigInteger");
        typeMapping.put("decimal", "java.math.BigDecimal");
        typeMapping.put("dateTime", "java.util.Calendar");
        typeMapping.put("date", "java.util.Calendar");
        typeMapping.put("QName", "javax.xml.namespace.QName");
        typeMapping.put("base64Binary", "byte[]");
        typeMapping.put("hexBinary", "byte[]");
        typeMapping.put("anyType", "java.lang.Object");
    }

    /**
     * Works out the Java binding type of a top-level schema item and records it under the item's
     * name in typeMapping. Every xsd:element in and below it gets its binding type in
     * elementTypeMapping.
     */
    public static String getType(Element schemaItem, Map typeMapping, Map elementTypeMapping) {
        String result = getElementType(schemaItem, typeMapping, elementTypeMapping);
        String name = schemaItem.getAttribute("name");
        if (!name.equals("")) {
            typeMapping.put(name, result);
        }
        return result;
    }

    private static String getElementType(Element el, Map typeMapping, Map elementTypeMapping) {
        NodeList children = el.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            if (children.item(i) instanceof Element) {
                getElementType((Element) children.item(i), typeMapping, elementTypeMapping);
            }
        }
        String result;
        String type = el.getAttribute("type");
        if ("SOAP-ENC:Array".equals(type)) {
            // the item type is the first type named below the array element
            result = bindingType(findItemType(el), typeMapping) + "[]";
        } else if (!type.equals("")) {
            result = bindingType(type, typeMapping);
        } else {
            // an element may hold its type inline
            Element body = el;
            if (el.getNodeName().equals(WSDLInfo.xsdElement)) {
                body = firstChild(el, WSDLInfo.xsdComplexType);
                if (body == null) {
                    body = firstChild(el, WSDLInfo.xsdSimpleType);
                }
            }
            Element restriction = body == null ? null : firstChild(body, WSDLInfo.xsdRestriction);
            Element arrayRestriction = body == null ? null
                : firstChild(firstChild(body, WSDLInfo.xsdComplexContent), WSDLInfo.xsdRestriction);
            Element arrayType = firstChild(arrayRestriction, WSDLInfo.xsdAttribute);
            if (arrayType != null && !arrayType.getAttribute("wsdl:arrayType").equals("")) {
                // e.g. wsdl:arrayType="xsd:string[]"
                String itemType = arrayType.getAttribute("wsdl:arrayType");
                result = bindingType(itemType.substring(0, itemType.indexOf('[')), typeMapping) + "[]";
            } else if (restriction != null && body.getNodeName().equals(WSDLInfo.xsdSimpleType)) {
                result = bindingType(restriction.getAttribute("base"), typeMapping);
            } else {
                // a complex type: its class is named after it
                result = el.getAttribute("name");
            }
        }
        if (el.getNodeName().equals(WSDLInfo.xsdElement)) {
            elementTypeMapping.put(el, result);
        }
        return result;
    }

    private static String bindingType(String schemaType, Map typeMapping) {
        String local = removeNamespace(schemaType);
        String result = (String) typeMapping.get(local);
        return result != null ? result : local;
    }

    private static String findItemType(Element el) {
        NodeList children = el.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            if (children.item(i) instanceof Element) {
                Element child = (Element) children.item(i);
                String type = child.getAttribute("type");
                if (type.equals("")) {
                    type = findItemType(child);
                }
                if (type != null) {
                    return type;
                }
            }
        }
        return null;
    }

    private static Element firstChild(Element el, String name) {
        if (el == null) {
            return null;
        }
        try {
            return findFirstNodeByName(el, name);
        } catch (NotFoundException e) {
            return null;
        }
    }

    /** Replaces every occurrence of from in str by to. */
    public static String changeString(String str, String from, String to) {
        return str.replace(from, to);
    }

    /**
     * Compiles the data objects that can be compiled, in one compiler job, and waits for it.
     * @return true if the compilation succeeded
     */
    public static boolean compile(DataObject[] dataObjects) {
        Vector cookies = new Vector();
        for (int i = 0; i < dataObjects.length; i++) {
            Object cookie = dataObjects[i].getCookie(CompilerCookie.Compile.class);
            if (cookie != null) {
                cookies.addElement(cookie);
            }
        }
        return AbstractCompileAction.compile(cookies.elements(), NbBundle.getMessage(Util.class, "LBL_CompileProxy"));
    }
}
