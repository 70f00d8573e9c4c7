// Stand-in for the graph module's VMDSerializer: only the members this project calls.
package org.netbeans.modules.graph.vmd;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Keeps the layout of a flow graph (the structure element of a design file) and writes it back: what
 * loadStructure reads, saveStructure writes under the given element name (without the blank text that only
 * indented the elements).
 */
public class VMDSerializer {

    private Element structure;

    public VMDSerializer() {
    }

    /** Keeps a copy of the element (null: an empty structure). */
    public void loadStructure(Node node) {
        if (node == null) {
            structure = null;
            return;
        }
        try {
            Document own = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            structure = (Element) own.importNode(node, true);
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An element of that name in the document, with the attributes and children of the kept structure. */
    public Node saveStructure(Document document, String elementName) {
        Element element = document.createElement(elementName);
        if (structure != null) {
            NamedNodeMap attributes = structure.getAttributes();
            for (int i = 0; i < attributes.getLength(); i++) {
                element.setAttribute(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
            }
            NodeList children = structure.getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                Node child = children.item(i);
                if (child.getNodeType() != Node.TEXT_NODE || child.getNodeValue().trim().length() > 0) {
                    element.appendChild(document.importNode(child, true));
                }
            }
        }
        return element;
    }
}
