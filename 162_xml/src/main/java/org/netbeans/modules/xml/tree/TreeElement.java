package org.netbeans.modules.xml.tree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An element: its tag name, its attributes in order, and its child nodes. Changes are told to
 * listeners as "tag-name", "attributes" and "children".
 */
public class TreeElement extends TreeNode {

    private String tagName;
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private final List<TreeNode> children = new ArrayList<>();

    public TreeElement(String tagName) {
        this.tagName = tagName;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        String old = this.tagName;
        this.tagName = tagName;
        firePropertyChange("tag-name", old, tagName);
    }

    /** The attributes, name to value, in their order. */
    public Map<String, String> getAttributeList() {
        return Collections.unmodifiableMap(attributes);
    }

    /** Sets the attribute (added at the end when it is new). */
    public void addAttribute(String name, String value) {
        attributes.put(name, value);
        firePropertyChange("attributes", null, name);
    }

    public List<TreeNode> getChildNodes() {
        return Collections.unmodifiableList(children);
    }

    public void appendChild(TreeNode child) {
        if (child.getParentNode() != null) {
            child.getParentNode().removeChild(child);
        }
        children.add(child);
        child.setParentNode(this);
        firePropertyChange("children", null, child);
    }

    public void removeChild(TreeNode child) {
        if (children.remove(child)) {
            child.setParentNode(null);
            firePropertyChange("children", child, null);
        }
    }

    /** The XML text of the child nodes. */
    public String getChildrenString(IndentSettings settings) {
        StringBuilder sb = new StringBuilder();
        for (TreeNode child : children) {
            sb.append(child);
        }
        return sb.toString();
    }

    /** The start tag with the attributes. */
    public String getStartTag() {
        StringBuilder sb = new StringBuilder("<").append(tagName);
        for (Map.Entry<String, String> a : attributes.entrySet()) {
            sb.append(' ').append(a.getKey()).append("=\"")
              .append(a.getValue().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;")).append('"');
        }
        return sb.append('>').toString();
    }

    public String toString() {
        String start = getStartTag();
        return children.isEmpty() ? start.substring(0, start.length() - 1) + "/>"
                                  : start + getChildrenString(IndentSettings.NONE) + "</" + tagName + ">";
    }
}
