package org.netbeans.modules.xml.node;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.util.ResourceBundle;

import org.netbeans.modules.xml.XMLUtil;
import org.netbeans.modules.xml.tree.TreeText;
import org.openide.nodes.Children;
import org.openide.util.NbBundle;
import org.openide.util.actions.SystemAction;

/**
* Node that represents a <CODE>TreeText</CODE> child in the tree.
*/
public class XMLTextNode extends AbstractLeafNode {

    /** Constant for the node type */
    static final String NODE_TYPE = "#text";            //NOI18N


    /** Constant for editing the value of attribute (optional) */
    static final String TEXT_CONTENT = "content";       //NOI18N

    /** Resource bundle */
    private static final ResourceBundle bundle = NbBundle.getBundle("org/netbeans/modules/xml/node/Bundle");//NOI18N


    /** Creates a new XMLTextNode node */
    public XMLTextNode(TreeText child) throws IntrospectionException {
        // A text node never has child nodes.
        super(child, Children.LEAF);
        setIconBase("/org/netbeans/modules/xml/resources/xmlTextNode");//NOI18N
    }


    public boolean canDestroy() {
        return true;
    }


    /** Removes the tree child and this node. */
    public void destroy() throws IOException {
        // The text is detached from its parent in the tree before the node is destroyed. A text
        // with no parent makes this throw.
        child.getParentNode().removeChild(child);
        super.destroy();
    }


    public boolean canRename() {
        return true;
    }


    /** Overrides superclass's method for defining description */
    public String getShortDescription() {
        // The description is "#text: " followed by the printable form of the data.
        return new String("#text: "+printableValue(getText().getData()));//NOI18N
    }


    /**
    * Name of XML Node is its data.
    *
    * @return name
    */
    public String getName() {
        // The name is the raw text data. Only the display name is passed through printableValue.
        return getText().getData();
    }


    /**
    * Simple display name of XML Node is its printable data.
    *
    * @return name
    */
    public String getSimpleDisplayName(){
        return printableValue(getText().getData());
    }


    /**
    * Sets the name of this node.
    *
    * @param name - name
    */
    public void setName(String name) {
        // The data is updated before the node name, so getName() already returns the new text.
        // Data that isData rejects leaves the old text, and getName() still reports it.
        updateValue(name);
        super.setName(name);
    }


    void updateValue(String newValue) {
        // Values that XMLUtil rejects as character data are ignored without an error.
        if (!XMLUtil.isData(newValue))   // not valid do nothing
            return;

        TreeText text = getText();
        String oldValue = text.getData();
        text.setData(newValue);

    }


    /** Returns the tree's text */
    private TreeText getText() {
        // The cast holds only while child is the TreeText given to the constructor.
        return (TreeText)child;
    }

    /**
     * Provides actions move up, move down, cut, copy, delete, rename and properties.
     *
     * @return The system actions
     */
    protected SystemAction[] createNodeActions() {
        // Null entries separate menu groups, and the array order is the menu order. Each class is
        // resolved once and cached in its static field.
        return new SystemAction[] {
                   SystemAction.get( (moveUpActionClass == null) ? (moveUpActionClass = loadClass("org.openide.actions.MoveUpAction"))  : moveUpActionClass   ),    //NOI18N
                   SystemAction.get( (moveDownActionClass == null) ? (moveDownActionClass = loadClass("org.openide.actions.MoveDownAction"))  : moveDownActionClass ),   //NOI18N
                   null,
                   SystemAction.get( (cutActionClass == null) ? (cutActionClass = loadClass("org.openide.actions.CutAction"))  : cutActionClass ),    //NOI18N
                   SystemAction.get( (copyActionClass == null) ? (copyActionClass = loadClass("org.openide.actions.CopyAction")) : copyActionClass),      //NOI18N
                   null,
                   SystemAction.get( (deleteActionClass == null) ? (deleteActionClass = loadClass("org.openide.actions.DeleteAction")) : deleteActionClass),   //NOI18N
                   SystemAction.get( (renameActionClass == null) ? (renameActionClass = loadClass("org.openide.actions.RenameAction")) : renameActionClass),  //NOI18N
                   null,
                   SystemAction.get( (propertiesActionClass == null) ? (propertiesActionClass = loadClass("org.openide.actions.PropertiesAction")) : propertiesActionClass),  //NOI18N
               };
    }

    /** Class holding MoveUpAction class, loaded lazily. */
    static Class moveUpActionClass;

    /** Class holding MoveDownAction class, loaded lazily. */
    static Class moveDownActionClass;

    /** Class holding CutAction class, loaded lazily. */
    static Class cutActionClass;

    /** Class holding CopyAction class, loaded lazily. */
    static Class copyActionClass;

    /** Class holding DeleteAction class, loaded lazily. */
    static Class deleteActionClass;

    /** Class holding RenameAction class, loaded lazily. */
    static Class renameActionClass;

    /** Class holding PropertiesAction class, loaded lazily. */
    static Class propertiesActionClass;

    /**
     * Turns ClassNotFoundException into an Error so lookups can run inside the array initializer.
     * The message keeps the class name.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
