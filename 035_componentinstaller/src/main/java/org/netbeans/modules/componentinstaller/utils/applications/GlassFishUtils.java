/*
 * Finds the admin port of an application server domain. It parses the domain's domain.xml with DOM
 * and reads the port attribute of the http-listener whose id is admin-listener. A failed parser
 * setup, a parse error, a non-numeric port and a missing listener all end as XMLException. A
 * missing or unreadable file ends as the IOException thrown by the parse.
 */
package org.netbeans.modules.componentinstaller.utils.applications;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.netbeans.modules.componentinstaller.utils.exceptions.XMLException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Reads the configuration of an application server installation.
 */
public final class GlassFishUtils {

    private GlassFishUtils() {
    }

    /**
     * The port of the admin-listener http-listener in domains/&lt;domain&gt;/config/domain.xml
     * below the installation.
     */
    public static int getAdminPort(File location, String domainName) throws IOException, XMLException {
        File domainXml = new File(location, "domains/" + domainName + "/config/domain.xml"); // NOI18N
        Document document;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Stops the parser from loading the DTD that domain.xml refers to. A parser without
            // this feature throws ParserConfigurationException, which is reported as XMLException.
            factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); // NOI18N
            document = factory.newDocumentBuilder().parse(domainXml);
        } catch (ParserConfigurationException e) {
            throw new XMLException("Cannot parse " + domainXml, e); // NOI18N
        } catch (SAXException e) {
            throw new XMLException("Cannot parse " + domainXml, e); // NOI18N
        }
        NodeList listeners = document.getElementsByTagName("http-listener"); // NOI18N
        for (int i = 0; i < listeners.getLength(); i++) {
            Element listener = (Element) listeners.item(i);
            // The first matching listener decides; later ones are not looked at.
            if ("admin-listener".equals(listener.getAttribute("id"))) { // NOI18N
                try {
                    // A missing attribute reads as "" and fails here like any other non-number,
                    // e.g. "abc".
                    return Integer.parseInt(listener.getAttribute("port")); // NOI18N
                } catch (NumberFormatException e) {
                    throw new XMLException("The admin-listener port in " + domainXml + " is not a number", e); // NOI18N
                }
            }
        }
        throw new XMLException("No admin-listener in " + domainXml); // NOI18N
    }
}
