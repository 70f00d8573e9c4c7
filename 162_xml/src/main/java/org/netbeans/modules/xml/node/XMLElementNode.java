/*
 * Shows a TreeElement in the node tree. The node's name and display name come from the tag name
 * and its tooltip from the start tag; renaming writes a valid XML name back to the element.
 * ElementChildren turns the element's child list into child nodes, and it is rebuilt whenever the
 * element reports a "children" change. The package-private new* methods ask for a name in a dialog
 * where one is needed and append the new child to the element.
 */
package org.netbeans.modules.xml.node;

import java.awt.Component;
import java.beans.IntrospectionException;
import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.util.ResourceBundle;

import org.netbeans.modules.xml.XMLUtil;
import org.netbeans.modules.xml.tree.TreeCDATASection;
import org.netbeans.modules.xml.tree.TreeComment;
import org.netbeans.modules.xml.tree.TreeElement;
import org.netbeans.modules.xml.tree.TreeEntityReference;
import org.netbeans.modules.xml.tree.TreeNode;
import org.netbeans.modules.xml.tree.TreeProcessingInstruction;
import org.netbeans.modules.xml.tree.TreeText;
import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;
import org.openide.actions.CustomizeAction;
import org.openide.actions.DeleteAction;
import org.openide.actions.NewAction;
import org.openide.actions.PropertiesAction;
import org.openide.actions.RenameAction;
import org.openide.nodes.Children;
import org.openide.nodes.Node;
import org.openide.util.NbBundle;
import org.openide.util.actions.SystemAction;
import org.openide.util.datatransfer.NewType;

/**
 * Node of an element of the XML tree. Its children are the nodes of the element's children; its
 * New menu adds an element, attribute, text, CDATA section, comment, processing instruction or
 * entity reference to the element.
 */
public class XMLElementNode extends AbstractXMLNode {

    /** Resource bundle */
    static final ResourceBundle bundle = NbBundle.getBundle("org/netbeans/modules/xml/node/Bundle");//NOI18N

    /** Creates a new XMLElementNode node */
    public XMLElementNode(TreeElement element) throws IntrospectionException {
        // The children object reads this same element, so the child nodes follow its list.
        super(element, new ElementChildren(element));
        // The icon images are looked up from this base path.
        setIconBase("/org/netbeans/modules/xml/resources/xmlElementNode");//NOI18N
    }

    private TreeElement getElement() {
        // The cast holds because the constructor accepts only a TreeElement.
        return (TreeElement) child;
    }

    public String getName() {
        return getElement().getTagName();
    }

    /** Renames the element; a name that is no XML name is ignored. */
    public void setName(String name) {
        // An invalid name is dropped without notice; "1abc" fails isName because a digit cannot
        // come first, so the tag stays as it was.
        if (XMLUtil.isName(name)) {
            getElement().setTagName(name);
        }
        // Passes the tag name actually in effect, so the node name matches the element even when
        // the new name was refused.
        super.setName(getElement().getTagName());
    }

    public String getSimpleDisplayName() {
        return getElement().getTagName();
    }

    public String getShortDescription() {
        // The tooltip is the element's full start tag, attributes included.
        return XMLUtil.getElementString(getElement());
    }

    protected String getNameProperty() {
        // When the element fires a "tag-name" change, AbstractXMLNode.propertyChange also fires a
        // name change for this node.
        return "tag-name";//NOI18N
    }

    public boolean canRename() {
        // Always allowed; names that are not XML names are filtered in setName.
        return true;
    }

    public boolean canDestroy() {
        // A root element has no parent, so it is reported as not deletable.
        return getElement().getParentNode() != null;
    }

    /** Removes the element from its parent and this node. */
    public void destroy() throws IOException {
        // Detaches the element from the tree, then removes the node; a root element would throw
        // NullPointerException here, which is why canDestroy reports it as not deletable.
        getElement().getParentNode().removeChild(getElement());
        super.destroy();
    }

    public NewType[] getNewTypes() {
        // Seven types, each built with this node.
        return new NewType[] {
            new NewElementType(this), new NewAttributeType(this), new NewTextType(this), new NewCdataType(this),
            new NewCommentType(this), new NewProcessingInstructionType(this), new NewEntityReferenceType(this),
        };
    }

    public boolean hasCustomizer() {
        return true;
    }

    public Component getCustomizer() {
        // XMLUtil.getCustomizer sees a TreeElement and returns a TreeElementCustomizer already set
        // to this element.
        return XMLUtil.getCustomizer(getElement());
    }

    protected SystemAction[] createNodeActions() {
        // Three groups: New; then Delete and Rename; then Customize and Properties.
        return new SystemAction[] {
            SystemAction.get(NewAction.class), null, SystemAction.get(DeleteAction.class), SystemAction.get(RenameAction.class),
            null, SystemAction.get(CustomizeAction.class), SystemAction.get(PropertiesAction.class),
        };
    }

    public void propertyChange(PropertyChangeEvent pe) {
        // The superclass runs first, so the name and description are refreshed before a "children"
        // change reloads the child nodes from the element.
        super.propertyChange(pe);
        if ("children".equals(pe.getPropertyName())) {//NOI18N
            ((ElementChildren) getChildren()).update();
        }
    }

    void newElement() {
        // The dialog starts with "element" as its text; null means cancelled or not an XML name,
        // and then nothing is added.
        String name = askName("PROP_xmlNewElement", "element");//NOI18N
        if (name != null) {
            getElement().appendChild(new TreeElement(name));
        }
    }

    void newAttribute() {
        String name = askName("PROP_xmlNewAttribute", "attribute");//NOI18N
        // If an attribute of that name exists, it is left as is, so a duplicate gets no second
        // entry; a new one starts with an empty value.
        if (name != null && !getElement().getAttributeList().containsKey(name)) {
            getElement().addAttribute(name, "");
        }
    }

    void newText() {
        // Text, CDATA sections and comments need no name and start empty.
        getElement().appendChild(new TreeText(""));
    }

    void newCDATA() {
        // ElementChildren creates no node for a CDATA section, so none appears among this node's
        // children.
        getElement().appendChild(new TreeCDATASection(""));
    }

    void newComment() {
        getElement().appendChild(new TreeComment(""));
    }

    void newProcessingInstruction() {
        // The answer becomes the processing instruction's target, checked by the same XML name
        // rule; its data starts empty.
        String target = askName("PROP_xmlNewPI", "target");//NOI18N
        if (target != null) {
            getElement().appendChild(new TreeProcessingInstruction(target, ""));
        }
    }

    void newEntityReference() {
        // The entity name must pass isName; the reference is appended at the end of the element's
        // children.
        String name = askName("PROP_xmlNewEntityRef", "entity");//NOI18N
        if (name != null) {
            getElement().appendChild(new TreeEntityReference(name));
        }
    }

    /** Asks for the name of what the New menu item adds; null if cancelled or no XML name. */
    private String askName(String titleKey, String initialName) {
        // The prompt is the bundle's PROP_xmlName text followed by a colon, and titleKey picks the
        // title.
        NotifyDescriptor.InputLine input = new NotifyDescriptor.InputLine(bundle.getString("PROP_xmlName") + ":", bundle.getString(titleKey));
        input.setInputText(initialName);
        // Any answer other than OK, closing the dialog included, counts as cancel.
        if (DialogDisplayer.getDefault().notify(input) != NotifyDescriptor.OK_OPTION) {
            return null;
        }
        // Trimmed before the check, so surrounding spaces are not rejected; a blank answer fails
        // isName and gives null.
        String name = input.getInputText().trim();
        return XMLUtil.isName(name) ? name : null;
    }

    /** The nodes of the element's children: elements, texts, processing instructions and entity references. */
    private static final class ElementChildren extends Children.Keys<TreeNode> {

        private final TreeElement element;

        ElementChildren(TreeElement element) {
            this.element = element;
        }

        protected void addNotify() {
            // The keys are first computed when the children are first needed, not in the
            // constructor.
            update();
        }

        void update() {
            // Each child of the element becomes a key; Children.Keys keeps the nodes of keys it
            // already has and calls createNodes only for new ones.
            setKeys(element.getChildNodes());
        }

        protected Node[] createNodes(TreeNode key) {
            try {
                if (key instanceof TreeElement) {
                    // A nested element gets another XMLElementNode with its own ElementChildren,
                    // so the tree is built level by level.
                    return new Node[] {new XMLElementNode((TreeElement) key)};
                } else if (key instanceof TreeText) {
                    return new Node[] {new XMLTextNode((TreeText) key)};
                } else if (key instanceof TreeProcessingInstruction) {
                    return new Node[] {new XMLProcessingInstructionNode((TreeProcessingInstruction) key)};
                } else if (key instanceof TreeEntityReference) {
                    return new Node[] {new XMLEntityReferenceNode((TreeEntityReference) key)};
                }
            } catch (IntrospectionException e) {
                // The node constructors declare IntrospectionException, and createNodes cannot
                // throw it, so it is rethrown unchecked.
                throw new IllegalStateException(e);
            }
            // CDATA sections and comments have no node of their own in this module.
            return new Node[0];
        }
    }
}
