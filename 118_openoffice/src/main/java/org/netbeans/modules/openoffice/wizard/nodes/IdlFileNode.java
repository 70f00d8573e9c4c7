package org.netbeans.modules.openoffice.wizard.nodes;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import org.netbeans.modules.openoffice.wizard.panels.idl.BasePanel;
import org.netbeans.modules.openoffice.wizard.util.InterfaceCreator;
import org.netbeans.modules.openoffice.wizard.util.ModuleCreator;
import org.netbeans.modules.openoffice.wizard.util.ServiceCreator;
import org.netbeans.modules.openoffice.wizard.util.StructCreator;
import org.openide.nodes.Node;
import org.openide.util.actions.SystemAction;

/** Represents the start of an idl file.
 * This node is a container for constants, constant groups, enums,
 * exceptions, interfaces, modules, services, structs and aliases.
 */
public class IdlFileNode extends MovableNode implements Node.Cookie,
ModuleCreator, InterfaceCreator, ServiceCreator, StructCreator {

    /**
     * Include paths gathered from the children, in first-seen order; one "#include" line is
     * written per entry.
     */
    private Vector Imports;

    private static final String ICON_BASE = "org/netbeans/modules/openoffice/wizard/ui/idl";

    public IdlFileNode() {
        super(null);
        // Registering the node as its own cookie lets actions find it through the cookie set.
        this.getCookieSet().add(this);
        setName("Idl File");
        setIconBase(ICON_BASE);
        Imports = new Vector();
    }

    public IdlFileNode(String name) {
        super(null);
        this.getCookieSet().add(this);
        setName(name);
        setIconBase(ICON_BASE);
        Imports = new Vector();
    }

    public SystemAction[] createActions() {
        return new SystemAction [] {
            SystemAction.get(org.netbeans.modules.openoffice.wizard.actions.idl.CreateConstantAction.class),
            SystemAction.get(org.netbeans.modules.openoffice.wizard.actions.idl.CreateConstantsAction.class),
            SystemAction.get(org.netbeans.modules.openoffice.wizard.actions.idl.CreateEnumAction.class),
            SystemAction.get(org.netbeans.modules.openoffice.wizard.actions.idl.CreateExceptionAction.class),
            SystemAction.get(org.netbeans.modules.openoffice.wizard.actions.idl.CreateInterfaceAction.class),
            SystemAction.get(org.netbeans.modules.openoffice.wizard.actions.idl.CreateModuleAction.class),
            SystemAction.get(org.netbeans.modules.openoffice.wizard.actions.idl.CreateServiceAction.class),
            SystemAction.get(org.netbeans.modules.openoffice.wizard.actions.idl.CreateStructAction.class),
            SystemAction.get(org.netbeans.modules.openoffice.wizard.actions.idl.CreateAliasAction.class)
        };
    }

    /**
     * @see BaseNode#generateSelf
     */
    public String generateSelf(int indentcount) {

        String code = new String();

        /** First set up the imports **/
        Node[] childNodes = this.getChildren().getNodes();

        // Children append into the shared Imports vector, and each child decides whether to skip a
        // path already present. The vector is emptied first so only current entries remain.
        Imports.clear();
        for(int i = 0; i < childNodes.length; i++) {
            ((BaseNode)childNodes[i]).generateImports(Imports);
        }

        for(int i = 0; i < Imports.size(); i++) {
            // A path "com/sun/star/uno/XInterface" becomes "#include
            // <com/sun/star/uno/XInterface.idl>".
            code += "#include <"+(String)Imports.get(i)+".idl>\n";
        }
        code += "\n";
        
        
        // generate the children in their order
        for(int i = 0; i < childNodes.length; i++) {
            // Top-level entries start at indent 0, and each is followed by a blank line.
            code += ((BaseNode)childNodes[i]).generateSelf(0);
            code += "\n";
        }

        return code;
    }

    public void generate(PrintWriter out) throws IOException {
        /* Generate this node */
        out.println(generateSelf(0));
    }

    public String generate() {
        return generateSelf(0);
    }

    /** Whether the node can be destroyed.
     * @returns <CODE>true</CODE> if the node can be destroyed;
     *          <CODE>false</CODE> otherwise.
     */
    public boolean canDestroy() {
        // The file node can be neither destroyed, renamed nor moved; only its children change.
        return (false);
    }

    /** Whether the node can be renamed.
     * @returns <CODE>true</CODE> if the node can be renamed;
     *          <CODE>false</CODE> otherwise.
     */
    public boolean canRename() {
        return (false);
    }

    /**
     * @see BaseNode#getEditPanel
     */
    public BasePanel getEditPanel() {
        return null;
    }

    /**
     * @see BaseNode#reInit
     */
    public void reInit(BasePanel panel) {
    }

    /** Whether the node can move upwards.
     * @returns <CODE>true</CODE> if the node can move upwards;
     *          <CODE>false</CODE> otherwise.
     */
    public boolean canMoveUp() {
        return false;
    }

    /** Whether the node can move downwards.
     * @returns <CODE>true</CODE> if the node can move downwards;
     *          <CODE>false</CODE> otherwise.
     */
    public boolean canMoveDown() {
        return false;
    }
}
