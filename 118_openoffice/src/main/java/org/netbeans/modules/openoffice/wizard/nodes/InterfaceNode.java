/*
 * Represents an IDL interface in the wizard's node tree and turns it into IDL source text.
 * generateSelf writes the "interface Name : bases {" header from the InterfaceKey held in the
 * inherited key field, then appends each child's own text one indent level deeper. createOperation
 * and createAttribute show dialogs whose OK button wraps the panel values in a new key and adds it
 * to the children, which is how new child nodes appear. getEditPanel fills a panel from the key,
 * and reInit writes the edited name and bases back. generateImports converts base interface names
 * into include paths and then asks every child for its paths.
 */
package org.netbeans.modules.openoffice.wizard.nodes;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import org.netbeans.modules.openoffice.OOTools;
import org.netbeans.modules.openoffice.wizard.keys.AttributeKey;
import org.netbeans.modules.openoffice.wizard.keys.InterfaceKey;
import org.netbeans.modules.openoffice.wizard.keys.NameKey;
import org.netbeans.modules.openoffice.wizard.keys.OperationKey;
import org.netbeans.modules.openoffice.wizard.panels.idl.AttributePanel;
import org.netbeans.modules.openoffice.wizard.panels.idl.BasePanel;
import org.netbeans.modules.openoffice.wizard.panels.idl.InterfacePanel;
import org.netbeans.modules.openoffice.wizard.panels.idl.OperationPanel;
import org.netbeans.modules.openoffice.wizard.util.AttributeCreator;
import org.netbeans.modules.openoffice.wizard.util.OperationCreator;
import org.openide.DialogDescriptor;
import org.openide.TopManager;
import org.openide.nodes.Node;
import org.openide.util.actions.SystemAction;

/** Represents an OpenOffice interface.
 * This represents an idl interface, which contains operations and
 * attributes.
 *
 */

public class InterfaceNode extends MovableNode implements
Node.Cookie, OperationCreator, AttributeCreator {

    private static final String ICON_BASE = "org/netbeans/modules/openoffice/wizard/ui/interface";
    /**
     * Shared by both create dialogs; the button listener closes whichever dialog was assigned
     * last.
     */
    private Dialog dialog;

    /**
     * The key is stored as a NameKey, but every method here casts it to InterfaceKey, so callers
     * must pass one.
     */
    public InterfaceNode(NameKey key) {
        super(key);
        this.getCookieSet().add(this);
        setName(key.getName());
        setIconBase(ICON_BASE);
    }

    /**
     * @see BaseNode#generateSelf
     */
    public String generateSelf(int indentcount) {
        String code = new String();
        String indent = "";

        /** Generate the right amount of indentation **/
        for(int i = 0; i < indentcount; i++) indent += "    ";

        /** Generate the code for the name of the interface **/
        code = indent+"interface "+this.getName()+" ";

        /** Add the list of base classes **/
        if(((InterfaceKey)key).getbaseInterfaces().length() > 0) {
            // For example, bases "XFoo, XBar" produce the header "interface XBaz : XFoo, XBar {";
            // an empty base string leaves out the colon.
            code += ": "+((InterfaceKey)key).getbaseInterfaces()+" ";
        }
        code += "{\n";

        /** Generate the code of its children. The children can be
         *  operations and attributes
         */
        Node[] nodes = this.getChildren().getNodes();

        // Children get indentcount+1, so at indentcount 1 their lines start with eight spaces
        // while this header has four.
        for(int i = 0; i < nodes.length; i++) {
            code += ((BaseNode)nodes[i]).generateSelf(indentcount+1);
        }

        code += indent+"};\n";

        return code;
    }

    /** Create the actions
     * @returns All the actions, which can be performed on that node
     */
    public SystemAction[] createActions() {
        return new SystemAction [] {
            SystemAction.get(org.netbeans.modules.openoffice.wizard.actions.idl.CreateOperationAction.class),
            SystemAction.get(org.netbeans.modules.openoffice.wizard.actions.idl.CreateAttributeAction.class),
            SystemAction.get(org.netbeans.modules.openoffice.wizard.actions.idl.DestroyAction.class),
            SystemAction.get(org.netbeans.modules.openoffice.wizard.actions.idl.EditAction.class)
        };
    }

    /**
     * Shows the createOperation dialog.
     */
    public void createOperation() {
        TopManager TM = TopManager.getDefault();
        final OperationPanel operationpanel = new OperationPanel();

        ResourceBundle bundle = ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/nodes/Bundle");
        DialogDescriptor dd = new DialogDescriptor(operationpanel,
        bundle.getString("TXT_CreateOperation"));
        dd.setButtonListener(new ActionListener() {
            public void actionPerformed( ActionEvent evt ) {
                // Only the OK button adds a key; any other button just closes the dialog without
                // changing the tree.
                if (evt.getActionCommand().equals ("OK")) {
                    String name = operationpanel.getName();
                    String returntype = operationpanel.getReturnType();
                    String parameters = operationpanel.getParameters();
                    String exceptions = operationpanel.getExceptions();
                    boolean oneway = operationpanel.isOneway();

                    OperationKey operationkey =
                    new OperationKey(NameKey.OPERATION,name,returntype,parameters,exceptions,oneway);

                    // The cast assumes this node's children are IDLBaseChildren; addKey is what
                    // makes the new operation node appear.
                    IDLBaseChildren children = (IDLBaseChildren)getChildren();
                    children.addKey(operationkey);
                }

                // Runs for every button, so the dialog is always hidden and released.
                dialog.setVisible(false);
                dialog.dispose();
            }
        });
        // The field is assigned before the dialog is shown, so the listener can find it when a
        // button is pressed.
        dialog = TM.createDialog(dd);
        dialog.setVisible(true);
    }

    /**
     * Shows the createAttribute dialog.
     */
    public void createAttribute() {
        TopManager TM = TopManager.getDefault();
        final AttributePanel attributepanel = new AttributePanel();

        ResourceBundle bundle = ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/nodes/Bundle");
        DialogDescriptor dd = new DialogDescriptor(attributepanel,
        bundle.getString("TXT_CreateAttribute"));
        dd.setButtonListener(new ActionListener() {
            public void actionPerformed( ActionEvent evt ) {
                if (evt.getActionCommand().equals ("OK")) {
                    String name = attributepanel.getName();
                    String type = attributepanel.getType();
                    boolean readonly = attributepanel.isReadOnly();

                    AttributeKey attributekey =
                    new AttributeKey(NameKey.ATTRIBUTE,name,type,readonly);

                    IDLBaseChildren children = (IDLBaseChildren)getChildren();
                    children.addKey(attributekey);
                }

                dialog.setVisible(false);
                dialog.dispose();
            }
        });
        dialog = TM.createDialog(dd);
        dialog.setVisible(true);
    }

    public BasePanel getEditPanel() {
        InterfacePanel ip = new InterfacePanel();
        String name = this.getName();

        ip.setName(name);
        ip.setBase(((InterfaceKey)key).getbaseInterfaces());
        return(ip);
    }
    public void reInit(BasePanel panel) {
        if(panel instanceof InterfacePanel) {
            InterfacePanel ip = (InterfacePanel)panel;
            String name = ip.getName();
            String baseinterfaces = ip.getBase();

            InterfaceKey ik = (InterfaceKey)key;

            // The node name and the key name are both updated, because generateSelf reads the node
            // name while the key holds the stored data.
            if(!name.equals(ik.getName())) {
                this.setName(name);
                ik.setName(name);
            }

            // The base list is stored exactly as typed, commas and spaces included; generateSelf
            // and generateImports split it later.
            if(!baseinterfaces.equals(ik.getbaseInterfaces())) {
                ik.setBaseInterfaces(baseinterfaces);
            }
        }
    }

    public void generateImports(Vector v) {
        // For example, "com::sun::star::uno::XInterface, XFoo" gives the paths
        // "com/sun/star/uno/XInterface" and "XFoo", which the file node emits as #include lines.
        StringTokenizer st = new StringTokenizer(((InterfaceKey)this.key).getbaseInterfaces(), ",");

        while(st.hasMoreTokens()) {
            String tok = OOTools.replaceSubStrings(st.nextToken().trim(),"::","/");

            // Names already in the vector are skipped, and so are entries that are empty after
            // trimming, so each path appears once.
            if(tok.length() > 0 && !v.contains(tok)) v.add(tok);
        }

        // Child nodes add their paths to the same vector, so this interface's own bases come
        // first.
        Node[] nodes = this.getChildren().getNodes();

        for(int i = 0; i < nodes.length; i++) {
            ((BaseNode)nodes[i]).generateImports(v);
        }
    }    
}
