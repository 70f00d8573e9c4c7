package org.netbeans.modules.xml.node;

import java.beans.IntrospectionException;
import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.util.ResourceBundle;

import org.netbeans.modules.xml.XMLUtil;
import org.netbeans.modules.xml.tree.TreeEntityReference;
import org.openide.nodes.Children;
import org.openide.util.NbBundle;
import org.openide.util.actions.SystemAction;

public class XMLEntityReferenceNode extends AbstractXMLNode {

    /** Constant for the node type */
    static final String NODE_TYPE = "#entity-reference";//NOI18N
    /** Constant for editing the name displayed in the element node */
    static final String NAME = "NAME";                                  //NOI18N
    /** Constant for editing the value of attribute (optional) */
    static final String DATA = "DATA";                                  //NOI18N

    /** Resource bundle */
    private static final ResourceBundle bundle = NbBundle.getBundle("org/netbeans/modules/xml/node/Bundle");//NOI18N


    /** Creates new XMLEntityReferenceNode */
    public XMLEntityReferenceNode(TreeEntityReference child) throws IntrospectionException {
        // An entity reference node never has child nodes.
        super(child, Children.LEAF);
        setIconBase("/org/netbeans/modules/xml/resources/xmlEntityReferenceNode");//NOI18N
    }


    /**
    * Overrides superclass's method.
    *
    * @return true that the node can be renamed
    */
    public boolean canRename() {
        return true;
    }


    /**
    * Overrides superclass's method.
    *
    * @return true that the node can be removed
    */
    public boolean canDestroy() {
        return true;
    }


    /**
    * Removes the tree child and this node.
    * Overrides superclass's method.
    */
    public void destroy() throws IOException {
        // The tree child is detached from its parent first, then this node is destroyed. A child
        // with no parent makes getParentNode() return null, and this line then throws.
        child.getParentNode().removeChild(child);
        super.destroy();
    }


    /**
    * Overrides superclass's method.
    * @return short description of this node
    */
    public String getShortDescription() {
        // Shows the node type, then the reference text that XMLUtil builds from the entity
        // reference.
        return new String("#entity-reference: "+XMLUtil.getEntityReferenceString((TreeEntityReference)child));//NOI18N
    }


    /**
    * Simple display name of XML Node is the entity name.
    *
    * @return name
    */
    public String getSimpleDisplayName() {
        return getEntityReference().getName();
    }



    /**
    * Returns the name of this node, the name of the entity reference
    *
    * @return name of the node
    */
    public String getName() {
        return getEntityReference().getName();
    }


    /**
    * Sets the name of this node, the name of the entity reference
    *
    * @param name - name of the node
    */
    public void setName(String name) {
        // The node name is set first, then the tree is updated. Because getName() reads from the
        // tree, an invalid name leaves the node still reporting the old entity name.
        super.setName(name);
        updateName(name);
    }


    /**
    * Updates entity name.
    *
    * @param newName - name of the node
    */
    void updateName(String newName) {

        // Names that XMLUtil rejects are ignored without an error, and the tree is left unchanged.
        if (!XMLUtil.isName(newName))   // not valid do nothing
            return;

        TreeEntityReference entityReference = getEntityReference();
        String oldName = entityReference.getName();
        entityReference.setName(newName);
    }


    /**
    * Returns node's actions.
    *
    * @return the system actions
    */
    protected SystemAction[] createNodeActions() {
        // Null entries separate groups in the menu, and the array order is the menu order. Each
        // action class is looked up once, then kept in its static field.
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


    /**
    * Returns the tree entity reference object
    */
    public TreeEntityReference getEntityReference() {
        return (TreeEntityReference)child;
    }

    public void propertyChange(PropertyChangeEvent pe) {
        // Only entity-name changes from the tree are handled; other properties are ignored. The
        // new value must be a String.
        if ("#er-name".equals(pe.getPropertyName())) {//NOI18N
            setName((String)pe.getNewValue());
        }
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
     * Turns the checked ClassNotFoundException into an Error so lookups can run inside the array
     * initializer. The message keeps the missing class name. Two threads racing here only repeat
     * the lookup.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
