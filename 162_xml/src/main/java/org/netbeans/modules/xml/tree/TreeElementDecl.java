package org.netbeans.modules.xml.tree;

/**
 * An element type declaration of a DTD: the element name and its content model. Changes are told
 * as "#ed-name" and "#ed-cm".
 */
public class TreeElementDecl extends TreeNode {

    private String name;
    private String contentModel;

    public TreeElementDecl(String name, String contentModel) {
        this.name = name;
        this.contentModel = contentModel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        String old = this.name;
        this.name = name;
        firePropertyChange("#ed-name", old, name);
    }

    public String getContentModel() {
        return contentModel;
    }

    public void setContentModel(String contentModel) {
        String old = this.contentModel;
        this.contentModel = contentModel;
        firePropertyChange("#ed-cm", old, contentModel);
    }

    public String toString() {
        return "<!ELEMENT " + name + " " + contentModel + ">";
    }
}
