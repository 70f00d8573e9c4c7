/*
 * Signals a problem in the mapping file and keeps the resource key it was built from, so callers
 * can test getTag while the message holds the looked-up text. Extending IOException lets it pass
 * through methods declared to throw IOException.
 */
package com.sun.kvem.javon.model.xmlparser;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Indicates an error in the mapping file.
 *
 */
public class JavonXMLException extends IOException {

    /**
     * These constants name keys in the message bundle; JavonParserUtil passes literal strings with
     * the same values instead.
     */
    public static final String CLASS_NOT_FOUND    = "classNotFound";
    public static final String INT_TOO_HIGH       = "intTooHigh";
    public static final String INT_TOO_LOW        = "intTooLow";
    public static final String BAD_INT            = "badInt";
    public static final String BAD_NODE_TEXT      = "badNodeText";    
    public static final String TOO_MANY_ELEMENTS  = "tooManyElements";
    public static final String NOT_ENOUGH_ELEMENTS= "notEnoughElements";
    public static final String NO_ELEMENTS        = "noElements";
    
    private final String tag;

    /**
     * Constructs a JavonXMLException object.
     *
     * @param tag the resource key of the message
     */
    public JavonXMLException(final String tag) {
	super(format(tag));
        this.tag = tag;
    }

    public JavonXMLException(String tag, Object obj) {
        super(format(tag, obj));
        this.tag = tag;
    }

    public JavonXMLException(String tag, Object obj1, Object obj2) {
        super(format(tag, obj1, obj2));
        this.tag = tag;
    }

    public JavonXMLException(String tag, Object obj1, Object obj2, Object obj3) {
        super(format(tag, obj1, obj2, obj3));
        this.tag = tag;
    }

    /**
     * Gets the tag this exception was created with.
     *
     * @return the tag passed to the constructor
     */
    public String getTag() {
        return (tag);
    }

    /**
     * A missing bundle or a missing key falls back to the raw tag, so a lookup failure yields the
     * tag itself as the message.
     */
    private static String format(String tag) { 
        try {
            return (ResourceBundle.getBundle("com/sun/kvem/javon/model/xmlparser/Bundle").getString(tag));
        } catch (MissingResourceException e) {
            // Backstop is to return the tag.
            return (tag);
        }
    }

    /**
     * The looked-up pattern has its {0}, {1} and {2} placeholders filled from the arguments in
     * order. If the lookup fell back to the tag, the arguments do not appear in the message.
     */
    private static String format(String tag, Object obj) { 
        return (MessageFormat.format(format(tag), obj));
    }

    private static String format(String tag, Object obj1, Object obj2) { 
        return (MessageFormat.format(format(tag), obj1, obj2));
    }

    private static String format(String tag, Object obj1, Object obj2, Object obj3) { 
        return (MessageFormat.format(format(tag), obj1, obj2, obj3));
    }
}
