/*
 * Builds the fixed child list of a design's root node. Screens, commands and resources each get a
 * section node that lists the document's components of one type name, and any extension section
 * nodes are placed between commands and resources.
 */
package org.netbeans.modules.mvd.ui.inspector;

import java.awt.Image;

import org.netbeans.modules.mvd.model.DDocument;
import org.netbeans.modules.mvd.ui.editors.ExtensionSupport;
import org.openide.nodes.Children;
import org.openide.nodes.Node;
import org.openide.util.Utilities;

public class DDocumentRootNodeChildren extends Children.Array
{
    
    /**
     * Programmatic names are fixed strings, while display names, descriptions and icons come from
     * the bundle and resources, resolved once when the class is initialized.
     */
    private final static String D_NAME = "Screens"; // NOI18N
    
    public DDocumentRootNodeChildren(DDocument design)
    {
        // The static fields declared below the constructor are initialized when the class loads,
        // before any constructor runs, so their place in the file does not matter.
        add(createSectionNodes(design));
    }
    private final static String D_DISPLAYNAME = Bundle.getMessage("LBL_DDocumentRootNodeChildren_SCREENS");
    private final static String D_DESCRIPTION = Bundle.getMessage("DESC_DDocumentRootNodeChildren_SCREENS");
    private final static Image  D_ICON        = Utilities.loadImage("org/netbeans/modules/mvd/resources/nodes/category_displayables.png");
    
    private final static String C_NAME = "Commands"; // NOI18N
    private final static String C_DISPLAYNAME = Bundle.getMessage("LBL_DDocumentRootNodeChildren_COMMANDS");
    private final static String C_DESCRIPTION = Bundle.getMessage("DESC_DDocumentRootNodeChildren_COMMANDS");
    private final static Image  C_ICON        = Utilities.loadImage("org/netbeans/modules/mvd/resources/nodes/category_commands.png");
    
    private final static String R_NAME = "Resources"; // NOI18N
    private final static String R_DISPLAYNAME = Bundle.getMessage("LBL_DDocumentRootNodeChildren_RESOURCES");
    private final static String R_DESCRIPTION = Bundle.getMessage("DESC_DDocumentRootNodeChildren_RESOURCES");
    private final static Image  R_ICON        = Utilities.loadImage("org/netbeans/modules/mvd/resources/nodes/category_resources.png");
    
    private Node [] createSectionNodes(DDocument design)
    {
        // The third section matches the plain type name "Resource" rather than a qualified class
        // name.
        Node nodes[] =
        {
            new DDocumentSectionNode(D_NAME, D_DISPLAYNAME, D_DESCRIPTION, D_ICON, design, "javax.microedition.lcdui.Displayable"), // NOI18N
            new DDocumentSectionNode(C_NAME, C_DISPLAYNAME, C_DESCRIPTION,C_ICON, design, "javax.microedition.lcdui.Command")// NOI18N
            ,
            new DDocumentSectionNode(R_NAME, R_DISPLAYNAME, R_DESCRIPTION, R_ICON, design, "Resource") // NOI18N
        };
        
        // extension folders
        Node extensionNodes[] = ExtensionSupport.createSectionNodes(design);
        if (extensionNodes.length < 0)
        {
            return nodes;
        }
        // With two extension nodes the result has five entries: Screens, Commands, extension 0,
        // extension 1, Resources. With none, Resources takes index 2 and the copy moves nothing.
        Node returnNodes[] = new Node[nodes.length + extensionNodes.length];
        returnNodes[0] = nodes[0];
        returnNodes[1] = nodes[1];
        returnNodes[returnNodes.length - 1] = nodes[2];
        System.arraycopy(extensionNodes, 0, returnNodes, 2, extensionNodes.length);
        return returnNodes;
    }
    
}
