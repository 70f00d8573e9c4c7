package com.sun.kvem.javon.model.xmlparser;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Contains some utility methods for parsing the Javon XML mapping file.
 *
 */
class JavonParserUtil {
    /**
     * Finds the element with the specified tag name within this one.
     *
     * @param element the parent element
     * @param tagName the name of the tag to find
     * @return the child element
     * @throws JavonXMLException if more than one or none of such elements
     *         were found
     */
    public static Element getElement(Element element, String tagName)
                                            throws JavonXMLException {
        // Only direct children are searched, and tag names match ignoring case. Exactly one match
        // is required.
        Element child = null;
        NodeList list = element.getChildNodes();

        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                Element newElement = (Element) node;

                // Stays in the loop after the first match so that duplicates are detected.
                if (newElement.getTagName().equalsIgnoreCase(tagName)) {
                    if (child != null) {
                        // More than one such element exists.
                        throw new JavonXMLException("tooManyElements",
                                tagName, element);
                    }
                    child = newElement;
                }
            }
        }

        if (child == null) {
            // Could not find any element.
            throw new JavonXMLException("noElements", tagName, element);
        }
        
        return (child);
    }

    /**
     * Gets an array of elements with tagName tag within this one.
     *
     * @param element the parent element whose children will be searched
     * @param tagName the tag name for the child elements to find
     * @return an Element[] of child tags
     */
    public static Element[] getElements(Element element, String tagName) {
        // Unlike getElement, this returns an empty array rather than throwing when nothing
        // matches.
        List children = new ArrayList();
        NodeList childArray = element.getChildNodes();
        for (int i = 0; i < childArray.getLength(); i++) {
            Node childNode = childArray.item(i);
            if ((childNode.getNodeType() == Node.ELEMENT_NODE) &&
                ((Element) childNode).getTagName().equalsIgnoreCase(tagName)) {
                children.add(childNode);
            }
        }

        return ((Element[]) children.toArray(new Element[children.size()]));
    }

    /**
     * Verifies the size of an array of child elements.
     *
     * @param parent the parent element, used if error message is
     *               generated
     * @param element the element that the array arrayBeingChecked
     *                represents
     * @param arrayBeingChecked an array being checked
     * @param minElements the minimum number of elements the array can have
     * @param maxElements the maximum number of elements the array can have
     * @throws JavonXMLException if the array is beyond the range of values
     */
    public static void verifyElementCount(Element parent,
                                          String element,
                                          Object[] arrayBeingChecked,
                                          int minElements,
                                          int maxElements)
                                    throws JavonXMLException {
        // Both bounds are inclusive. The maximum is checked first, so the error reported for a bad
        // count depends on this order.
        if (arrayBeingChecked.length > maxElements) {
            throw new JavonXMLException("tooManyElements",
                    new Integer(maxElements), element, parent);
        }

        if (arrayBeingChecked.length < minElements) {
            throw new JavonXMLException("notEnoughElements",
                    new Integer(minElements), element, parent);
        }
    }

    /**
     * Gets a Text node contained in this element.
     *
     * @param parent the parent element
     * @param tagName the name of the child element whose text to read
     * @return the String value from the Text node
     * @throws JavonXMLException if a Text node is not found
     */
    public static String getTextElement(Element parent, String tagName)
                                            throws JavonXMLException {
        Element element = getElement(parent, tagName);

        return (extractNodeText(element));
    }

    /**
     * Extracts the text node within this one.
     *
     * @param element the element whose text node you want to get
     * @return String with contents of the text node
     * @throws JavonXMLException if a Text node is not found
     */
    private static String extractNodeText(Element element)
                                            throws JavonXMLException {
        // Only the first TEXT_NODE child counts, and it is not trimmed. CDATA sections are a
        // different node type and are not found.
        String string = null;
        NodeList list = element.getChildNodes();

        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            // In "<a> <!--c-->x</a>" the first text node is " ", and that is the value returned.
            if (node.getNodeType() == Node.TEXT_NODE) {
                // It's the text node.
                try {
                    string = node.getNodeValue();
                } catch (DOMException e) {
                    throw new JavonXMLException("badNodeText", element);
                }
                break;
            }
        }

        // An element with no direct text, such as <a/>, is an error rather than "".
        if (string == null) {
            // Didn't find a text node.
            throw new JavonXMLException("badNodeText", element);
        }

        return (string);
    }

    /**
     * Gets an array of text node values for elements within this one.
     *
     * @param parent the parent element
     * @param tagName the tag name of the child elements
     * @return an array of String values representing the contents of each
     *         Text node within the tagName elements within parent
     * @throws JavonXMLException if a Text node is not found
     */
    public static String[] getTextElements(Element parent, String tagName)
                                            throws JavonXMLException {
        Element[] elements = getElements(parent, tagName);
        String[] values = new String[elements.length];

        for (int i = 0; i < elements.length; i++) {
            values[i] = extractNodeText(elements[i]);
        }

        return (values);
    }

    /**
     * Gets an int from a child element.
     *
     * @param element an element whose text is the string representation of
     *                an int
     * @param minInt minimum acceptable value for the int
     * @param maxInt maximum acceptable value for the int
     * @return int value
     * @throws JavonXMLException if the string couldn't be parsed into an
     *         int, or if the int isn't within range
     */
    public static int parseInt(Element element, int minInt, int maxInt)
                                    throws JavonXMLException {
        String value = extractNodeText(element);
        int retValue;

        try {
            retValue = Integer.parseInt(value);

            // Bounds are inclusive: for 0..3, "3" passes and "4" fails. The range exception is not
            // a NumberFormatException, so it propagates past the catch below.
            if (retValue > maxInt) {
                throw new JavonXMLException("intTooHigh",
                        new Integer(retValue), element, new Integer(maxInt));
            } else if (retValue < minInt) {
                throw new JavonXMLException("intTooLow",
                        new Integer(retValue), element, new Integer(minInt));
            }
        } catch (NumberFormatException e) {
            // Integer.parseInt does not trim, so " 2" is rejected here.
            throw new JavonXMLException("badInt", element);
        }
        
        return (retValue);
    }

    /**
     * Gets a boolean from an element.
     *
     * @param element an element whose text is the string representation of
     *                a boolean
     * @return a boolean value
     */
    public static boolean parseBoolean(Element element)
                                    throws JavonXMLException {
        String value = extractNodeText(element);
        Boolean retValue;

        // Only "true" in any case yields true. Anything else, including " true" with padding,
        // yields false without error.
        retValue = new Boolean(value);

        return (retValue.booleanValue());
    }

    /**
     * Gets a boolean from a child element within this one.
     *
     * @param parent the parent element
     * @param tagName the name of the child element
     * @return a boolean value
     * @throws JavonXMLException if a Text node is not found
     */
    public static boolean getBooleanElement(Element parent, String tagName)
                                    throws JavonXMLException {
        // The child element must exist exactly once, but its text never causes a parse error.
        Element element = getElement(parent, tagName);

        return (parseBoolean(element));
    }
}
