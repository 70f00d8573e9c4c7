/*
 * Property editor for picking a cancellable-task component, matched against the
 * SimpleCancellableTask descriptor. Besides existing matching components it offers an extra
 * default entry and a new SimpleCancellableTask instance labeled from the bundle. The base editor
 * class drives the choice through these hooks.
 */
package org.netbeans.modules.vmd.components.nbmidp;

import java.util.Map;
import java.util.TreeMap;

import org.netbeans.modules.mvd.model.DClassComponent;
import org.netbeans.modules.mvd.model.DComponentInfo;
import org.netbeans.modules.mvd.model.midp2.propertyeditor.AClassComponentPropertyEditor;

/**
 * Allows the user to choose among the following:
 * (1) A pre-existing Cancellable Task component
 * (2) New SimpleCancellableTask
 * 
 */
public class CancellableTaskSelectionPropertyEditor extends AClassComponentPropertyEditor {
    /**
     * Required by AClassComponentPropertyEditor.
     */
    public DComponentInfo getRequiredComponentInfo() {
        return SimpleCancellableTaskDCI.getInstance();
    }
    
    /**
     * Shared by every editor instance; its single entry maps the localized default label to a null
     * value.
     */
    private static final Map items = new TreeMap();
    
    static {
        items.put( Bundle.getMessage("LBL_CANCELLABLETASK_PE_DEFAULT"), null ); // NOI18N
    }

    protected Map getAdditionalItemsMap()
    {
        return items;
    }
    
    protected boolean hasAdditionalItems()
    {
        return true;
    }
    
    protected DClassComponent getNewComponentInstance()
    {
        // The cast is needed because newInstance is declared to return a DComponent.
        return ( DClassComponent )SimpleCancellableTaskDCI.getInstance().newInstance();
    }
    
    protected String getNewComponentName()
    {
        return Bundle.getMessage("LBL_CANCELLABLETASK_PE_NEW"); // NOI18N
    }
    
    protected boolean hasNewComponent()
    {
        return true;
    }
}
