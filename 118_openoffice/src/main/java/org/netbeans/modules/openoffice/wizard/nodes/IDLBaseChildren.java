/*
 * Keeps the ordered keys behind an IDL node's children and makes each key's node by its kind;
 * every add, remove or move edits the list and then passes it to setKeys so the shown nodes
 * follow. The nested operation and attribute nodes each write one indented IDL line and report the
 * scoped type names in it as include paths.
 */
package org.netbeans.modules.openoffice.wizard.nodes;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.netbeans.modules.openoffice.wizard.keys.AliasKey;
import org.netbeans.modules.openoffice.wizard.keys.AttributeKey;
import org.netbeans.modules.openoffice.wizard.keys.NameKey;
import org.netbeans.modules.openoffice.wizard.keys.OperationKey;
import org.netbeans.modules.openoffice.wizard.util.AbstractMoveableNode;
import org.openide.nodes.Children;
import org.openide.nodes.Node;

/** The entries of an IDL node, in their order: one node a key, made after the key's kind. */
public class IDLBaseChildren extends Children.Keys implements AbstractMoveableNode {

    private final List keys = new ArrayList();

    public void addKey(NameKey key) {
        keys.add(key);
        setKeys(keys);
    }

    public void removeKey(NameKey key) {
        // NameKey keeps Object's equals, so this removes that same key object; an absent key
        // leaves the list as it was.
        keys.remove(key);
        setKeys(keys);
    }

    public void moveUp(Node node) {
        move(((BaseNode) node).key, -1);
    }

    public void moveDown(Node node) {
        move(((BaseNode) node).key, 1);
    }

    private void move(NameKey key, int by) {
        int i = keys.indexOf(key);
        // Keys not in the list and moves past either end are ignored: in [A, B, C], moving C down
        // gives 3, which is not below size 3, so nothing changes.
        if (i < 0 || i + by < 0 || i + by >= keys.size()) return;
        keys.remove(i);
        // Removing then inserting at i + by swaps neighbours: moving B up removes index 1 for [A,
        // C], then inserts at 0 for [B, A, C].
        keys.add(i + by, key);
        setKeys(keys);
    }

    protected Node[] createNodes(Object o) {
        NameKey key = (NameKey) o;
        switch (key.getKind()) {
            case NameKey.MODULE: return new Node[] {new ModuleNode(key)};
            case NameKey.INTERFACE: return new Node[] {new InterfaceNode(key)};
            case NameKey.SERVICE: return new Node[] {new ServiceNode(key)};
            case NameKey.STRUCT: return new Node[] {new StructNode(key)};
            case NameKey.STRUCT_MEMBER: return new Node[] {new StructMemberNode(key)};
            case NameKey.ENUM_ENTRY: return new Node[] {new EnumEntryNode(key)};
            // Operation and attribute keys must be of the matching subclass or the cast throws; a
            // kind not listed gives no node.
            case NameKey.OPERATION: return new Node[] {new OperationNode((OperationKey) key)};
            case NameKey.ATTRIBUTE: return new Node[] {new AttributeNode((AttributeKey) key)};
            default: return new Node[0];
        }
    }

    private static String indent(int depth) {
        return "    ".repeat(depth);
    }

    /** The type names of an IDL text that are scoped (a::b::C), as include paths (a/b/C). */
    private static void addScoped(String text, Vector v) {
        // The pattern needs at least one ::, so plain types such as long are skipped; a null text
        // matches nothing.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\w+(::\\w+)+").matcher(text == null ? "" : text);
        while (m.find()) {
            String path = m.group().replace("::", "/");
            if (!v.contains(path)) v.add(path);
        }
    }

    /** An operation: [oneway] type name(parameters) [raises (exceptions)]; */
    private static final class OperationNode extends LeafNode {

        OperationNode(OperationKey key) {
            super(key);
            setName(key.getName());
        }

        public String generateSelf(int depth) {
            OperationKey k = (OperationKey) key;
            String s = indent(depth) + (k.isOneway() ? "oneway " : "") + k.getReturnType() + " " + k.getName()
                    + "(" + k.getParameters() + ")";
            // At depth 1, void foo with parameters long x and exceptions a::E gives four spaces
            // then void foo(long x) raises (a::E);.
            if (k.getExceptions() != null && k.getExceptions().trim().length() > 0) {
                s += " raises (" + k.getExceptions() + ")";
            }
            return s + ";\n";
        }

        public void generateImports(Vector v) {
            OperationKey k = (OperationKey) key;
            // A null part joins as the word null, which has no :: and so adds no path.
            addScoped(k.getReturnType() + " " + k.getParameters() + " " + k.getExceptions(), v);
        }
    }

    /** An attribute: [readonly] attribute type name; */
    private static final class AttributeNode extends LeafNode {

        AttributeNode(AttributeKey key) {
            super(key);
            setName(key.getName());
        }

        public String generateSelf(int depth) {
            AttributeKey k = (AttributeKey) key;
            return indent(depth) + (k.isReadOnly() ? "readonly " : "") + "attribute " + k.getType() + " " + k.getName() + ";\n";
        }

        public void generateImports(Vector v) {
            addScoped(((AliasKey) key).getType(), v);
        }
    }
}
