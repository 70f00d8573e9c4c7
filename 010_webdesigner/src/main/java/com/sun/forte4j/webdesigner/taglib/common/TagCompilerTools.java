package com.sun.forte4j.webdesigner.taglib.common;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.lang.invoke.MethodType;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URL;
import java.util.Calendar;
import java.util.Map;

import javax.activation.DataHandler;
import javax.imageio.ImageIO;
import javax.mail.internet.MimeMultipart;
import javax.servlet.jsp.PageContext;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Source;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Run-time helpers of the generated web service tags and pages: they turn the tag attributes,
 * request parameters and body into the XML message block of an operation's request, and that
 * block into the request object; they show the results in the pages.
 */
public class TagCompilerTools {

    /** Do the tags print their message blocks and SOAP exchanges (pages generated for debugging set it)? */
    public static boolean printDebug = false;

    private TagCompilerTools() {
    }

    /** The value as a page shows it: an array element by element ("[1, 2]"), else its text; "null" for none. */
    public static String toString(Object value) {
        if (value != null && value.getClass().isArray()) {
            StringBuilder text = new StringBuilder("[");
            for (int i = 0; i < Array.getLength(value); i++) {
                text.append(i > 0 ? ", " : "").append(toString(Array.get(value, i)));
            }
            return text.append(']').toString();
        }
        return String.valueOf(value);
    }

    /** The bytes as a page shows them, their values in order ("[1, -2]"), as they were entered. */
    public static String bytesToString(byte[] bytes) {
        return toString(bytes);
    }

    /**
     * Saves an attachment an operation returned (an image, an XML source, a data handler or a MIME
     * multipart) into the application's folder as prefix plus the extension of its MIME type, and
     * gives the link to it, labelled label; "null" for none.
     */
    public static String saveReturnAttachment(PageContext pageContext, Object attachment, String mimeType,
            String prefix, String label) throws Exception {
        if (attachment == null) {
            return "null";
        }
        String name = prefix + (mimeType.startsWith("image/") ? ".gif" : mimeType.startsWith("text/") ? ".xml" : ".bin");
        File file = new File(pageContext.getServletContext().getRealPath("/"), name);
        OutputStream out = new FileOutputStream(file);
        try {
            if (attachment instanceof Image) {
                Image image = (Image) attachment;
                BufferedImage copy = new BufferedImage(image.getWidth(null), image.getHeight(null), BufferedImage.TYPE_INT_RGB);
                copy.getGraphics().drawImage(image, 0, 0, null);
                ImageIO.write(copy, "gif", out);
            } else if (attachment instanceof Source) {
                TransformerFactory.newInstance().newTransformer().transform((Source) attachment, new StreamResult(out));
            } else if (attachment instanceof DataHandler) {
                ((DataHandler) attachment).writeTo(out);
            } else {
                ((MimeMultipart) attachment).writeTo(out);
            }
        } finally {
            out.close();
        }
        return "<a href=\"" + name + "\">" + label + "</a>";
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
        } else if (type == BigDecimal.class) {
            return new BigDecimal(text);
        } else if (type == BigInteger.class) {
            return new BigInteger(text);
        } else if (type == Calendar.class) {
            return DatatypeFactory.newInstance().newXMLGregorianCalendar(text).toGregorianCalendar();
        } else if (type == byte[].class) {
            String values = text.replace("[", "").replace("]", "").trim();
            String[] parts = values.isEmpty() ? new String[0] : values.split("[\\s,]+");
            byte[] bytes = new byte[parts.length];
            for (int i = 0; i < parts.length; i++) {
                bytes[i] = Byte.parseByte(parts[i]);
            }
            return bytes;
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
