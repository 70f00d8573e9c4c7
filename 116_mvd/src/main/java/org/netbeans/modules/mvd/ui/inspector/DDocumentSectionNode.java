/*
 * Tree node for one section of a design, bound to a component type name that decides three things:
 * which components its children list, which clipboard components may be pasted into it, and which
 * component types its New menu offers. A pasted component is checked once when the paste is
 * offered and again when it runs, and is then added to the document as a clone. Action classes are
 * resolved by name through loadClass and cached in static fields.
 */
package org.netbeans.modules.mvd.ui.inspector;

import java.awt.Image;
import java.awt.datatransfer.Transferable;
import java.io.IOException;
import java.util.List;

import javax.swing.Action;

import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DComponentInfo;
import org.netbeans.modules.mvd.model.DDocument;
import org.netbeans.modules.mvd.model.registry.ComponentInfoRegistryUtils;
import org.netbeans.modules.mvd.ui.dnd.DnDSupport;
import org.netbeans.modules.mvd.util.ArrayHelper;
import org.openide.util.actions.SystemAction;
import org.openide.util.datatransfer.NewType;
import org.openide.util.datatransfer.PasteType;

public class DDocumentSectionNode extends DBaseNode
{
    
    private Image icon;
    
    /**
     * The type name shared by listing, pasting and creating; a component matches when its type
     * info carries this name anywhere in its type hierarchy.
     */
    private String sectionTypeName;
    
    private DDocument document;
    
    public DDocumentSectionNode(String name, String displayName, String description, Image icon, DDocument document, String componentTypeName)
    {
        this(name, displayName, description, icon, document, componentTypeName, new DDocumentSectionNodeChildren(document, componentTypeName));
    }
    
    /**
     * Lets callers supply their own children object in place of the default one built from the
     * type name.
     */
    protected DDocumentSectionNode(String name, String displayName, String description, Image icon, DDocument document, String componentTypeName, DDocumentSectionNodeChildren children)
    {
        super(children, document);
        sectionTypeName = componentTypeName;
        this.document = document;
        
        setName(name);
        setDisplayName(displayName);
        setShortDescription(description);
        this.icon = icon;
    }
    
    public Image getIcon(int type)
    {
        return icon;
    }
    
    public Image getOpenedIcon(int type)
    {
        return icon;
    }
    
    /**
     * Popup order is New, Paste and Reorder, with null entries between them.
     */
    public Action[] getActions(boolean context)
    {
        return new Action[]{
            SystemAction.get((newActionClass == null ? (newActionClass = loadClass("org.openide.actions.NewAction")) : newActionClass)), // NOI18N
            null, SystemAction.get((pasteActionClass == null ? (pasteActionClass = loadClass("org.openide.actions.PasteAction")) : pasteActionClass)), // NOI18N
            null, SystemAction.get((reorderActionClass == null ? (reorderActionClass = loadClass("org.openide.actions.ReorderAction")) : reorderActionClass)) // NOI18N
            };
    }
    
    protected void createPasteTypes(Transferable t, List list)
    {
        
        // Inherited paste types come first; at most one section paste type is appended after them.
        super.createPasteTypes(t, list);
        PasteType p = createSectionDCPasteType(t, document);
        if (p != null)
        {
            list.add(p);
        }
    }
    
    /**
     * Offers a paste only for a component that is not already in the document and whose type
     * matches this section. For example, a Command on the clipboard is refused by the Screens
     * section.
     */
    private PasteType createSectionDCPasteType(Transferable t, DDocument design)
    {
        DComponent pastedDC = DnDSupport.getDCfromTransferable(t);
        if (pastedDC != null && !document.containsComponent(pastedDC))
        if (pastedDC.getDComponentInfo().hasTypeNameRecursively(sectionTypeName))
        {
            return new SectionDCPasteType(t, design, sectionTypeName);
        }
        return null;
    }
    
    public org.openide.util.datatransfer.NewType[] getNewTypes()
    {
        DComponentInfo infos[] = document.getSupportedDCIs();
        infos = ComponentInfoRegistryUtils.filterDCIsForComponentsIsAssignableFromTypeName(infos, sectionTypeName);
        NewType[] newTypes = new NewType[infos.length];
        for (int i = 0; i < infos.length; i++)
        {
            DComponentInfo info = infos[i];
            if (!info.isAbstract())
            {
                newTypes[i] = new NewDComponentType(document, infos[i]);
            }
        }
        // Infos for abstract types leave null slots in newTypes, so the array is packed with the
        // NewType class before it is returned.
        return (NewType[]) ArrayHelper.packArray(newTypes, newTypeClass == null ? (newTypeClass = loadClass("org.openide.util.datatransfer.NewType")) : newTypeClass);
    }
    
    private static class SectionDCPasteType extends PasteType
    {
        
        private Transferable t;
        
        private DDocument document;
        
        private String sectionTypeName;
        
        public SectionDCPasteType(Transferable t, DDocument document, String sectionTypeName)
        {
            this.t = t;
            this.document = document;
            this.sectionTypeName = sectionTypeName;
        }
        
        /**
         * The conditions are checked again because the clipboard or the document may have changed
         * since the paste was offered. A clone is added, so the clipboard's component is never put
         * into the document itself.
         */
        public Transferable paste() throws IOException
        {
            DComponent pastedDC = DnDSupport.getDCfromTransferable(t);
            if (document != null && pastedDC != null)
            {
                if (pastedDC.getDComponentInfo().hasTypeNameRecursively(sectionTypeName))
                {
                    if (!document.containsComponent(pastedDC))
                    {
                        document.addComponent(pastedDC.cloneComponent());
                    }
                }
            }
            return null;
        }
        
    }

    /**
     * Filled by loadClass on first use and shared by all section nodes.
     */
    static Class newActionClass;
    static Class pasteActionClass;
    static Class reorderActionClass;
    static Class newTypeClass;

    // Resolves a class by name, reporting a missing class as NoClassDefFoundError
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
