package org.netbeans.modules.mvd.ui.editors.screen;

import java.awt.Dimension;

import org.w3c.dom.Attr;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class implemens the support to save & retrieve the
 * screen designer data to XML format.
 */
public class ScreenDesignerXMLSerializationSupport {
    
    /** the tag name of the root node in the screen designer XML */
    public static final String ROOT_NODE_NAME = "ScreenDesigner"; //NOI18N
    
    // attribute & node names
    private static final String VERSION_ATTNAME = "version"; //NOI18N
    private static final String SCREEN_SIZE_NODE_NAME = "CustomScreenSize"; //NOI18N
    
    private static final String SCREEN_SIZE_WIDTH_ATTNAME = "width"; //NOI18N
    private static final String SCREEN_SIZE_HEIGHT_ATTNAME = "height"; //NOI18N
    
    /**
     * Returns the value of the named attributed, or null if nothing matches.
     */    
    private static String getAttributeValue(Node node, String attName) {
        // Any DOMException while reading is reported as null, the same as a missing attribute.
        try {
            if (node == null) {
                return null;
            }
            // Only Element nodes carry an attribute map; text or comment nodes give null here.
            NamedNodeMap map = node.getAttributes();
            
            if (map == null) {
                return null;
            }
            
            node = map.getNamedItem(attName);
            if (node == null) {
                return null;
            }
            return node.getNodeValue();
            
        } catch (DOMException e) {
            return null;
        }
    }
    
    /**
     * Convenience method to set the attribute
     */
    private static void setAttribute(Document document, Node node, String attName, String attValue) {
        // A null argument makes this a silent no-op. The node must be an Element, because its
        // attribute map is used without a null check.
        if (document == null || node == null || attName == null || attValue == null)
            return;
        
        NamedNodeMap map = node.getAttributes();
        Attr attribute = document.createAttribute(attName);
        attribute.setValue(attValue);
        map.setNamedItem(attribute);
        
        return;
    }
    
    /**
     * Retrieves the data stored in a XML for the screendesigner
     * @param rootNode the root <ScreenDesigner> node for the XML in the new
     *        say xml format.
     * @return the custom screen-size or null if none is defined
     */
    public synchronized static Dimension loadDataFromXML(Node rootNode) {
        
        // A null root, or a root with any other name, yields null, the same result as "no custom
        // size defined".
        if ((rootNode != null) && ROOT_NODE_NAME.equals(rootNode.getNodeName()) ) {
            
            NodeList list = rootNode.getChildNodes();            
            for (int i = 0; i < list.getLength(); i++) {
                
                Node node = list.item(i);
                // Only the first CustomScreenSize child counts; later ones are ignored, and the
                // version attribute is never checked.
                if (SCREEN_SIZE_NODE_NAME.equals(node.getNodeName())) {
                    
                    // A missing or non-numeric width or height goes straight to parseInt, which
                    // throws NumberFormatException; it is not caught here.
                    int width = Integer.parseInt(getAttributeValue(node, SCREEN_SIZE_WIDTH_ATTNAME)); 
                    int height = Integer.parseInt(getAttributeValue(node, SCREEN_SIZE_HEIGHT_ATTNAME)); 
                    
                    return new Dimension(width, height);
                }
            }
        }
                
        return null;
    }

    /**
     * Creates the root <ScreenDesigner> node holding the custom screen-size,
     * or returns null if no custom screen-size is given.
     */
    public synchronized static Node saveDataToXML(Dimension customScreenSize, Document doc) {
        
        // Without a size nothing is created, so the caller gets null and there is no root node to
        // read back later.
        if (customScreenSize != null) {
            Node rootNode = doc.createElement(ROOT_NODE_NAME);
            // The version is written but loadDataFromXML does not read it.
            setAttribute(doc, rootNode, VERSION_ATTNAME, "1.0"); //NOI18N
            
            // create the screen-size node
            Node node = doc.createElement(SCREEN_SIZE_NODE_NAME);
            setAttribute(doc, node, SCREEN_SIZE_WIDTH_ATTNAME, Integer.toString(customScreenSize.width)); //NOI18N
            setAttribute(doc, node, SCREEN_SIZE_HEIGHT_ATTNAME, Integer.toString(customScreenSize.height)); //NOI18N
            
            rootNode.appendChild(node); // append it
            return rootNode;
        } 
        else {
            return null; 
        }
    }
}
