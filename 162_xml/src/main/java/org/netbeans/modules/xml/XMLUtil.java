package org.netbeans.modules.xml;

import java.awt.Component;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.netbeans.modules.xml.tree.TreeElement;
import org.netbeans.modules.xml.tree.TreeElementDecl;
import org.netbeans.modules.xml.tree.TreeEntityDecl;
import org.netbeans.modules.xml.tree.TreeEntityReference;
import org.netbeans.modules.xml.tree.customizer.AbstractTreeCustomizer;
import org.netbeans.modules.xml.tree.customizer.TreeElementCustomizer;
import org.netbeans.modules.xml.tree.customizer.TreeElementDeclCustomizer;
import org.netbeans.modules.xml.tree.customizer.TreeEntityDeclCustomizer;
import org.openide.util.NbBundle;

/**
 * XML helpers: the checks of names and character data, the XML text of tree nodes and their
 * customizers.
 */
public final class XMLUtil {

    private XMLUtil() {
    }

    /** True for an XML name: a letter, '_' or ':' first, then letters, digits, '.', '-', '_' or ':'. */
    public static boolean isName(String name) {
        if (name == null || name.length() == 0) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            boolean start = Character.isLetter(c) || c == '_' || c == ':';
            if (!(start || (i > 0 && (Character.isDigit(c) || c == '.' || c == '-')))) {
                return false;
            }
        }
        return true;
    }

    /** True for text made of characters that XML allows. */
    public static boolean isData(String data) {
        if (data == null) {
            return false;
        }
        for (int i = 0; i < data.length(); i++) {
            char c = data.charAt(i);
            if ((c < 0x20 && c != '\t' && c != '\n' && c != '\r') || c == 0xFFFE || c == 0xFFFF) {
                return false;
            }
        }
        return true;
    }

    public static String getEntityReferenceString(TreeEntityReference ref) {
        return ref.toString();
    }

    /** The start tag of the element, with its attributes. */
    public static String getElementString(TreeElement element) {
        return element.getStartTag();
    }

    public static String getElementString(TreeElementDecl decl) {
        return decl.toString();
    }

    public static String getEntityString(TreeEntityDecl decl) {
        return decl.toString();
    }

    /**
     * The customizer of a tree node, set to it; for an element's attribute list, a table of the
     * names and values.
     */
    public static Component getCustomizer(Object object) {
        AbstractTreeCustomizer customizer = null;
        if (object instanceof TreeElement) {
            customizer = new TreeElementCustomizer();
        } else if (object instanceof TreeElementDecl) {
            customizer = new TreeElementDeclCustomizer();
        } else if (object instanceof TreeEntityDecl) {
            customizer = new TreeEntityDeclCustomizer();
        }
        if (customizer != null) {
            customizer.setObject(object);
            return customizer;
        }
        Map<?, ?> attributes = (Map<?, ?>) object;
        Object[][] rows = new Object[attributes.size()][];
        int i = 0;
        for (Map.Entry<?, ?> a : attributes.entrySet()) {
            rows[i++] = new Object[] {a.getKey(), a.getValue()};
        }
        ResourceBundle bundle = NbBundle.getBundle(XMLUtil.class);
        JTable table = new JTable(rows, new Object[] {bundle.getString("XMLUtil.attributeName"), bundle.getString("XMLUtil.attributeValue")});
        table.setEnabled(false);
        return new JScrollPane(table);
    }
}
