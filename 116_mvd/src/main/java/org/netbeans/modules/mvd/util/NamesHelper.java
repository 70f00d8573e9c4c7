package org.netbeans.modules.mvd.util;

/**
 * Names of classes and variables.
 */
public final class NamesHelper {

    private NamesHelper() {
    }

    /** "javax.microedition.lcdui.Form" gives "Form"; a nested class name keeps the part after the last '$'. */
    public static String getPackagelessName(String className) {
        String name = className.substring(className.lastIndexOf('.') + 1);
        return name.substring(name.lastIndexOf('$') + 1);
    }

    /** A variable name of the class name: "StringItem" gives "stringItem", "OKCommand" gives "oKCommand". */
    public static String variabilizeClassName(String className) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < className.length(); i++) {
            char c = className.charAt(i);
            if (Character.isJavaIdentifierPart(c)) {
                sb.append(sb.length() == 0 ? Character.toLowerCase(c) : c);
            }
        }
        return sb.length() > 0 && Character.isJavaIdentifierStart(sb.charAt(0)) ? sb.toString() : "_" + sb; // NOI18N
    }
}
