// Stand-in for the tag library editor module's TagInfoData: only the members this project calls.
package org.netbeans.modules.web.taglibed.model;

import java.util.Vector;

/** A tag of a tag library: its handler class and its attributes. */
public class TagInfoData {

    private static final String[] SCOPES = {"page", "request", "session", "application"}; // NOI18N

    private final TagLibraryInfoData taglib;
    private final String tagClassName;
    private final Vector attributes = new Vector();

    /** A tag of the library, added to it. */
    public TagInfoData(TagLibraryInfoData taglib, String tagClassName) {
        this.taglib = taglib;
        this.tagClassName = tagClassName;
        taglib.addTag(this);
    }

    /** The name of a scope an object can be kept in, 0 (page) to 3 (application). */
    public static String getScopeString(int scope) {
        return SCOPES[scope];
    }

    /** A variable name for an object of the class: its simple name, first letter lower case, and the suffix. */
    public static String suggestVariableName(String className, String suffix) {
        String simple = className.substring(className.lastIndexOf('.') + 1);
        return simple.length() == 0 ? suffix
                : Character.toLowerCase(simple.charAt(0)) + simple.substring(1) + suffix;
    }

    public TagLibraryInfoData getTaglib() {
        return taglib;
    }

    public String getTagClassName() {
        return tagClassName;
    }

    public Vector getAttributesVector() {
        return attributes;
    }
}
