package com.sun.forte4j.webdesigner.taglib.common;

import java.io.StringReader;
import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Map;

import javax.servlet.jsp.PageContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Run-time helpers of the generated web service tags: they turn the tag attributes, request
 * parameters and body into the XML message block of an operation's request, and that block into
 * the request object.
 */
public class TagCompilerTools {

    private TagCompilerTools() {
    }

    /**
     * Builds an object of cls from the message block: each child element of the block's root sets
     * the bean property of its name (element int_1 calls setInt_1), its text converted to the
     * setter's type. Elements that name no property are passed over. Only this default binding by
     * names is known: a mapping file (mappingURL) is not.
     */
    public static Object toObject(Class cls, String messageBlock, URL mappingURL) throws Exception {
        if (mappingURL != null) {
            throw new UnsupportedOperationException("mapping files are not supported: " + mappingURL);
        }
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(messageBlock))).getDocumentElement();
        Object result = cls.getConstructor().newInstance();
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE) {
                Method setter = setter(cls, n.getNodeName());
                if (setter != null) {
                    setter.invoke(result, fromText(setter.getParameterTypes()[0], n.getTextContent().trim()));
                }
            }
        }
        return result;
    }

    private static Method setter(Class cls, String property) {
        String name = "set" + Character.toUpperCase(property.charAt(0)) + property.substring(1);
        for (Method m : cls.getMethods()) {
            if (m.getName().equals(name) && m.getParameterTypes().length == 1) {
                return m;
            }
        }
        return null;
    }

    private static Object fromText(Class type, String text) throws Exception {
        if (type == String.class) {
            return text;
        } else if (type == char.class || type == Character.class) {
            return Character.valueOf(text.charAt(0));
        }
        // int.class becomes Integer.class, whose valueOf(String) gives the value
        Class wrapper = MethodType.methodType(type).wrap().returnType();
        return wrapper.getMethod("valueOf", String.class).invoke(null, text);
    }

    /**
     * The request parameters of the page, by name, each with its values (String[]).
     */
    public static Map getRequestParameterMap(PageContext pageContext) {
        return pageContext.getRequest().getParameterMap();
    }

    /**
     * The values of the request parameter name as elements of that name for the message block
     * (e.g. "&lt;int_1&gt;5&lt;/int_1&gt;"), their text escaped; "" when the request has no such
     * parameter.
     */
    public static String getAutoBindString(Map requestParameters, String name) {
        String[] values = (String[]) requestParameters.get(name);
        StringBuilder elems = new StringBuilder();
        if (values != null) {
            for (String value : values) {
                elems.append('<').append(name).append('>').append(escape(value)).append("</").append(name).append('>');
            }
        }
        return elems.toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
