// Stand-in for the tag library editor module's IDEHelper: only the members this project calls.
package org.netbeans.modules.web.taglibed.control;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import org.netbeans.modules.web.taglibed.TLDLoader;
import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;
import org.openide.util.NbBundle;

/** The texts of the tag library editor and the checks of the names its panels take. */
public class IDEHelper {

    private IDEHelper() {
    }

    /** The text of the key in the editor's bundle, formatted with the arguments. */
    public static String getString(String key, Object... args) {
        return MessageFormat.format(NbBundle.getBundle(TLDLoader.i18nBundle).getString(key), args);
    }

    /** A validation message of the editor's bundle, formatted with the arguments. */
    public static String getValidationMessageI18N(String key, Object... args) {
        return getString(key, args);
    }

    /** True when the name starts with a digit. */
    public static boolean startsWithInvalidChar(String name) {
        return name.length() > 0 && Character.isDigit(name.charAt(0));
    }

    /** Null for a Java identifier, else the first character that may not stand where it is. */
    public static String validateJavaIdentifier(String name) {
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (i == 0 ? !Character.isJavaIdentifierStart(c) : !Character.isJavaIdentifierPart(c)) {
                return String.valueOf(c);
            }
        }
        return null;
    }

    /** Null for identifiers joined by dots (a package or class name), else what is wrong in it. */
    public static String validateJavaPackageName(String name) {
        for (String part : name.split("\\.", -1)) { // NOI18N
            if (part.length() == 0) {
                return "."; // NOI18N
            }
            String s = validateJavaIdentifier(part);
            if (s != null) {
                return s;
            }
        }
        return null;
    }

    /** Shows the messages, one a line, between the preamble and the postamble. */
    public static void showMultilineMessage(Vector messages, String preamble, String title, String postamble) {
        StringBuilder text = new StringBuilder(preamble).append('\n');
        for (Enumeration e = messages.elements(); e.hasMoreElements(); ) {
            text.append("  ").append(e.nextElement()).append('\n'); // NOI18N
        }
        text.append(postamble);
        NotifyDescriptor d = new NotifyDescriptor.Message(text.toString(), NotifyDescriptor.WARNING_MESSAGE);
        d.setTitle(title);
        DialogDisplayer.getDefault().notify(d);
    }
}
