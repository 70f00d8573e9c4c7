/*
 * Edits the table item's virtualModel property, whose values are TableItemDC.VirtualModel wrappers
 * around a table model component. The choices offered are a default entry, a new simple table
 * model, and a custom panel. setValue wraps any TableModelDC it receives and turns null into
 * VirtualModel.DEFAULT. The panel reads and writes table contents through getVirtualTableModel and
 * setVirtualTableModel, and the getter creates and sets a new simple table model first when the
 * current value has none.
 */
package org.netbeans.modules.vmd.components.nbmidp;

import java.util.Map;
import java.util.TreeMap;

import org.netbeans.modules.mvd.model.DClassComponent;
import org.netbeans.modules.mvd.model.midp2.propertyeditor.AClassComponentPropertyEditor;
import org.openide.explorer.propertysheet.ExPropertyEditor;
import org.openide.explorer.propertysheet.PropertyEnv;

public class TableItemVirtualModelPropertyEditor extends AClassComponentPropertyEditor implements SimpleTableModelDC.VirtualTableModelAccessor, ExPropertyEditor {
    private static final Map items;

    static {
        // Holds a single localized label mapped to null, which is offered as the default choice.
        items = new TreeMap();
        items.put (Bundle.getMessage ("LBL_TABLEMODEL_PE_DEFAULT"), null);
    }

    public java.awt.Component getCustomEditor () {
        return new SimpleTableModelPropertyEditorPanel (this);
    }

    public boolean supportsCustomEditor () {
        return true;
    }

    protected Map getAdditionalItemsMap () {
        return items;
    }

    protected boolean hasAdditionalItems () {
        return true;
    }

    public org.netbeans.modules.mvd.model.DComponentInfo getRequiredComponentInfo () {
        return SimpleTableModelDCI.getInstance ();
    }

    protected DClassComponent getNewComponentInstance () {
        return (DClassComponent) SimpleTableModelDCI.getInstance ().newInstance ();
    }

    protected String getNewComponentName () {
        return Bundle.getMessage("LBL_TABLEMODEL_PE_NEW");
    }

    protected boolean hasNewComponent () {
        return true;
    }

    protected DClassComponent getDClassComponentFromValue () {
        final Object value= getValue ();
        if (value != null) {
            // Values are expected to be VirtualModel wrappers, and getModel gives back the wrapped
            // component.
            assert value instanceof TableItemDC.VirtualModel;
            return ((TableItemDC.VirtualModel) value).getModel ();
        }
        return null;
    }

    public void setValue (Object value) {
        if (value instanceof TableModelDC) {
            // The identity check skips re-wrapping when the same component is already held, and
            // the new wrapper goes back through setValue to reach super.setValue.
            if (getDClassComponentFromValue () != value) {
                setValue (new TableItemDC.VirtualModel ((TableModelDC) value));
            }
        } else {
            if (value == null) {
                value = TableItemDC.VirtualModel.DEFAULT;
            }
            super.setValue (value);
        }
    }

    public void attachEnv(PropertyEnv propertyEnv) {
    }

    public SimpleTableModelDC.VirtualTableModel getVirtualTableModel() {
        final TableItemDC.VirtualModel virtualModel = (TableItemDC.VirtualModel) getValue ();
        // Creates a fresh component when there is no value, when the value is DEFAULT, or when a
        // simple model exists but has no virtual table model. It then sets the component and calls
        // itself again to read the result.
        if (virtualModel == null || virtualModel == TableItemDC.VirtualModel.DEFAULT || virtualModel.getSimpleModel () != null && virtualModel.getVirtualTableModel () == null) {
            final DClassComponent newComponent = getNewComponentInstance ();
            setValue (newComponent);
            return getVirtualTableModel ();
        }
        return virtualModel.getVirtualTableModel ();
    }

    public void setVirtualTableModel (SimpleTableModelDC.VirtualTableModel virtualTableModel) {
        // Builds the replacement wrapper from the current wrapper and the new table data, then
        // stores it through setValue.
        final TableItemDC.VirtualModel newModel = new TableItemDC.VirtualModel ((TableItemDC.VirtualModel) getValue (), virtualTableModel);
        setValue (newModel);
    }
}
