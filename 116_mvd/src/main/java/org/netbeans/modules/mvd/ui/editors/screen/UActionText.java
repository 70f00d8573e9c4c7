package org.netbeans.modules.mvd.ui.editors.screen;

import javax.swing.Action;

/**
 * Class encapsulating a String with an action to be performed on
 * clicking to it. Not more than one string can have an action registered, since
 * we only keep one underline in any text.
 * One can have a String without any Action, in which case it can be used for
 * displaying some plain text and still used as a UActionText in terms of passing
 * it around. 
 */
class UActionText {
    
    // attributes
    private String baseText; // base text
    /**
     * May be null, meaning nothing is underlined. When set, it is expected to occur inside
     * baseText, where UJLabel looks for its first occurrence.
     */
    private String underlinedText; // text which is underlined; the appropriate action is invoked if clicked on this region
    /**
     * May be null; then clicking does nothing.
     */
    private Action textAction; // the action to be invoked (if any) for underlinedText when it is clicked
        
    // constructor
    public UActionText(String baseText,  String underlinedText, Action textAction) {
        this.baseText = baseText;
        this.underlinedText = underlinedText;
        this.textAction = textAction;
    }

    /**
     * Gets the basetext shown
     * @return the basetext shown.
     */
    public String getBaseText() {
        return this.baseText;
    }   
    
    /**
     * gets the underlinedText
     * @return the underlinedText to be shown underlined, or null if
     * nothing is to be underlined.
     */
    public String getUnderlinedText() {
        return this.underlinedText;
    }
    
    /**
     * Gets the action which is to be performed when underlinedText is clicked.
     * @return the action (or null if none to be performed)
     */
    public Action getTextAction() {
        return this.textAction;
    }
    
    /*
     * Returns the base text.
     */
    public String toString() {
        // Returns null when baseText is null.
        return getBaseText();
    }
    
    /**
     * Tests for equality.
     */
    public boolean equals(Object obj) {
        // Delegates to the typed overload; objects of other classes are never equal.
        if ( (obj != null) && (obj instanceof UActionText) ) {
            return equals((UActionText) obj);
        }
        
        return false;
    }
    
    /**
     * Specialised equals method. 
     */
    public boolean equals(UActionText uText) {
        if (uText != null) {
            // Equality ignores textAction: two texts with the same strings but different actions
            // count as equal.
            return (stringsEquals(this.baseText, uText.getBaseText()) &&
                    stringsEquals(this.underlinedText, uText.getUnderlinedText()));
        }
        
        return false;
    }
    
    
    // compares the two Strings, two nulls being equal
    private static final boolean stringsEquals(String string1, String string2) {
        // Null-safe comparison in which two nulls are equal.
        if (string1 != null) {
            return string1.equals(string2);
        }
        return string2 == null;
    }
    
}
