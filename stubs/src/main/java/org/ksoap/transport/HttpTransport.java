// Stand-in for the kSOAP 1.2 client runtime (no registry serves it): only the members the generated proxies call.
package org.ksoap.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import javax.xml.parsers.DocumentBuilderFactory;
import org.ksoap.SoapFault;
import org.ksoap.SoapObject;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Calls a SOAP endpoint over HTTP: the request goes as an RPC/encoded SOAP envelope, and the
 * first value of the response comes back (an Integer, Long, Short, Byte, Boolean or String by its
 * xsi:type); a SOAP fault is thrown as a SoapFault.
 */
public class HttpTransport {

    private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    private final String url;
    private final String soapAction;

    public HttpTransport(String url, String soapAction) {
        this.url = url;
        this.soapAction = soapAction;
    }

    public Object call(Object request) throws IOException {
        SoapObject call = (SoapObject) request;
        StringBuilder body = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<SOAP-ENV:Envelope xmlns:SOAP-ENV=\"")
                .append(ENV).append("\" xmlns:xsi=\"").append(XSI).append("\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"")
                .append(" SOAP-ENV:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><SOAP-ENV:Body>")
                .append("<n0:").append(call.getName()).append(" xmlns:n0=\"").append(call.getNamespace()).append("\">");
        for (int i = 0; i < call.getPropertyCount(); i++) {
            Object v = call.getProperty(i);
            String name = call.getPropertyName(i);
            body.append('<').append(name);
            if (v == null) {
                body.append(" xsi:nil=\"true\"/>");
                continue;
            }
            String text = String.valueOf(v);
            if (v instanceof Date) {
                SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                iso.setTimeZone(TimeZone.getTimeZone("UTC"));
                text = iso.format((Date) v);
            }
            body.append(" xsi:type=\"xsd:").append(xsdType(v)).append("\">")
                    .append(text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
                    .append("</").append(name).append('>');
        }
        body.append("</n0:").append(call.getName()).append("></SOAP-ENV:Body></SOAP-ENV:Envelope>");

        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        c.setRequestProperty("SOAPAction", soapAction);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        Element response;
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            if (in == null) {
                throw new IOException("HTTP " + c.getResponseCode() + " from " + url);
            }
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            Element envelope = f.newDocumentBuilder().parse(in).getDocumentElement();
            response = firstElement(firstElement(envelope));
        } catch (org.xml.sax.SAXException | javax.xml.parsers.ParserConfigurationException e) {
            throw new IOException("No SOAP response from " + url + ": " + e.getMessage());
        }
        if (response == null) {
            return null;
        }
        if ("Fault".equals(response.getLocalName()) && ENV.equals(response.getNamespaceURI())) {
            Node text = response.getElementsByTagName("faultstring").item(0);
            // Only the fault text is carried: kSOAP's SoapFault also keeps the fault code, actor
            // and detail, which this stub drops.
            throw new SoapFault(text != null ? text.getTextContent() : null);
        }
        Element value = firstElement(response);
        if (value == null || "true".equals(value.getAttributeNS(XSI, "nil"))) {
            return null;
        }
        String type = value.getAttributeNS(XSI, "type");
        String text = value.getTextContent();
        type = type.substring(type.indexOf(':') + 1);
        switch (type) {
            case "int": return Integer.valueOf(text.trim());
            case "long": return Long.valueOf(text.trim());
            case "short": return Short.valueOf(text.trim());
            case "byte": return Byte.valueOf(text.trim());
            case "boolean": return Boolean.valueOf(text.trim());
            // A value of any other xsi:type, including a structure with child elements, comes back
            // here as its plain text content, whereas kSOAP turns a structure into a SoapObject of
            // its properties.
            default: return text;
        }
    }

    private static String xsdType(Object v) {
        if (v instanceof Integer) {
            return "int";
        } else if (v instanceof Long) {
            return "long";
        } else if (v instanceof Short) {
            return "short";
        } else if (v instanceof Byte) {
            return "byte";
        } else if (v instanceof Boolean) {
            return "boolean";
        } else if (v instanceof Date) {
            return "dateTime";
        }
        return "string";
    }

    private static Element firstElement(Node parent) {
        for (Node n = parent == null ? null : parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }
}
