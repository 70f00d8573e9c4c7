package org.netbeans.modules.xml.node;

import java.beans.IntrospectionException;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.ResourceBundle;

import org.netbeans.modules.xml.XMLUtil;
import org.netbeans.modules.xml.tree.TreeProcessingInstruction;
import org.openide.nodes.Children;
import org.openide.util.NbBundle;
import org.openide.util.actions.SystemAction;

/**
* Node that represents instruction for the application.
* Displays target as name and instructions as its content.
*/
public class XMLProcessingInstructionNode extends AbstractLeafNode implements PropertyChangeListener{

    static final String NODE_TYPE = "#processing-instruction"; //NOI18N

    /** Constant for editing target of PI */
    static final String PI_TARGET = "target";                               //NOI18N
    /** Constant for editing instructions for machine */
    static final String PI_CONTENT = "content";                             //NOI18N


    /** Resource bundle */
    private static final ResourceBundle bundle = NbBundle.getBundle("org/netbeans/modules/xml/node/Bundle");//NOI18N

    /** Creates a new XMLProcessingInstructionNode node */
    public XMLProcessingInstructionNode(TreeProcessingInstruction child) throws IntrospectionException {
        // A processing instruction node never has child nodes.
        super(child, Children.LEAF);
        setIconBase("/org/netbeans/modules/xml/resources/xmlProcessingInstructionNode");//NOI18N
    }

    public boolean canDestroy() {
        return true;
    }


    /** Removes the tree child and this node. */
    public void destroy() throws IOException {
        // The tree child is detached from its parent before the node is destroyed. A parent-less
        // child makes this throw.
        child.getParentNode().removeChild(child);
        super.destroy();
    }


    public boolean canRename() {
        return true;
    }


    /** Overrides superclass's method for defining description */
    public String getShortDescription() {
        // For target "app" this gives "#processing-instruction: <?app " followed by the printable
        // form of the data and "?>".
        return new String("#processing-instruction: <?"+getPI().getTarget()+" "+printableValue(getPI().getData())+"?>");//NOI18N
    }


    /**
    * Name of XML Node is the processing instruction target.
    *
    * @return name
    */
    public String getName() {
        return getPI().getTarget();
    }


    /**
    * Sets the name of this node.
    *
    * @param name - name
    */
    public void setName(String name) {
        // Here the target is updated before the node name is set, so getName() already returns the
        // new target. If the target is invalid, the tree keeps the old target and getName() still
        // reports it.
        updateTarget(name);
        super.setName(name);
    }


    /**
     * Names the tree property that holds this node's name, the PI target.
     */
    protected String getNameProperty() {
        return "pi-target";//NOI18N
    }

    void updateTarget(String newTarget) {

        // Targets that XMLUtil rejects are ignored without an error.
        if (!XMLUtil.isName(newTarget))   // not valid do nothing
            return;

        TreeProcessingInstruction pi = getPI();
        String oldTarget = pi.getTarget();
        pi.setTarget(newTarget);
    }

    /**
     * The data is passed to the tree unchecked, unlike the target.
     */
    void updateData(String newData) {

        TreeProcessingInstruction pi = getPI();
        String oldData = pi.getData();
        pi.setData(newData);
    }


    public String getSimpleDisplayName(){
        return getPI().getTarget();
    }

    /**
     * The cast holds only while child is the TreeProcessingInstruction given to the constructor.
     */
    private TreeProcessingInstruction getPI() {
        return (TreeProcessingInstruction)child;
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
     * Turns ClassNotFoundException into an Error so it can be used inline. The message keeps the
     * class name.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
