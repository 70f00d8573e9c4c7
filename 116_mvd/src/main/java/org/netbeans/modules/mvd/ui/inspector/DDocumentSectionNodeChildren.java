/*
 * Keeps a section's child nodes in step with the document's components of one type name, with one
 * child node per component, made by NodeFactory. Keys are filled and the document listener is
 * attached only while the children are in use, and both are undone in removeNotify.
 */
package org.netbeans.modules.mvd.ui.inspector;

import java.beans.PropertyChangeEvent;
import java.util.Collections;

import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DDocument;
import org.netbeans.modules.mvd.model.DDocumentChangeEvent;
import org.netbeans.modules.mvd.model.DDocumentChangeListener;
import org.netbeans.modules.mvd.model.DDocumentSelectionChangeEvent;
import org.openide.nodes.Children;
import org.openide.nodes.Node;

public class DDocumentSectionNodeChildren extends Children.Keys implements DDocumentChangeListener
{
    private DDocument document;
    
    private String componentTypeName;
    
    public DDocumentSectionNodeChildren(DDocument document, String componentTypeName)
    {
        this.document = document;
        this.componentTypeName = componentTypeName;
    }
    
    protected void addNotify()
    {
        // Keys are set before the listener is attached, so the first listing does not wait for a
        // change event.
        updateKeys();
        document.addDDocumentChangeListener(this);
    }
    
    private void updateKeys()
    {
        DComponent components[] = document.getComponentsOfTypeName(componentTypeName);
        // A null result leaves the current keys unchanged instead of clearing them.
        if (components != null)
        {
            setKeys(components);
        }
    }
    
    
    protected void removeNotify()
    {
        // Clearing the keys and removing the listener undoes addNotify, so a collapsed section
        // stops reacting to document changes.
        setKeys(Collections.EMPTY_SET);
        document.removeDDocumentChangeListener(this);
    }
    
    protected Node[] createNodes(Object key)
    {
        DComponent dc = (DComponent) key;
        return new Node[]{NodeFactory.getInstance().createNodeForDComponent(dc)};
    }
    
    public void documentContentsChange(DDocumentChangeEvent evt)
    {
        // Only changes to this section's own document refresh the keys; all other change events
        // are ignored.
        if (evt.getSource().equals(document))
        {
            updateKeys();
        }
    }
    
    public void documentSelectionChange(DDocumentSelectionChangeEvent evt){}
    
    public void documentPropertyChange(PropertyChangeEvent evt){}
    
}
