package org.netbeans.modules.vmd.components.nbmidp;

import org.netbeans.modules.mvd.model.midp2.Midp2ItemDC;

/**
 * A table item. Its table model is its "model" component; the virtual "virtualModel" reads and writes
 * the model together with the edited values of a simple table model. Its display is the MIDlet's.
 */
public class TableItemDC extends Midp2ItemDC {

    public static final String MODEL_PROPERTY_NAME = "model"; // NOI18N
    public static final String VIRTUAL_MODEL_PROPERTY_NAME = "virtualModel"; // NOI18N
    public static final String DISPLAY_PROPERTY_NAME = "display"; // NOI18N

    public Object getProperty(String name) {
        if (VIRTUAL_MODEL_PROPERTY_NAME.equals(name)) {
            TableModelDC model = (TableModelDC) getProperty(MODEL_PROPERTY_NAME);
            return model != null ? new VirtualModel(model) : VirtualModel.DEFAULT;
        }
        if (DISPLAY_PROPERTY_NAME.equals(name)) {
            return new DisplayGetterJavaCodeValue();
        }
        return super.getProperty(name);
    }

    /** Sets the model, and the simple model's values if they were edited. */
    public void setProperty(String name, Object value) {
        if (VIRTUAL_MODEL_PROPERTY_NAME.equals(name)) {
            VirtualModel virtualModel = value != null ? (VirtualModel) value : VirtualModel.DEFAULT;
            if (getProperty(MODEL_PROPERTY_NAME) != virtualModel.getModel()) {
                writeProperty(MODEL_PROPERTY_NAME, virtualModel.getModel());
            }
            if (virtualModel.getSimpleModel() != null && virtualModel.getVirtualTableModel() != null) {
                virtualModel.getSimpleModel().setVirtualTableModel(virtualModel.getVirtualTableModel());
            }
        } else {
            super.setProperty(name, value);
        }
    }

    /** The value of "virtualModel": the model and, for a simple model, an edited copy of its values. */
    public static class VirtualModel {

        /** No model. */
        public static final VirtualModel DEFAULT = new VirtualModel((TableModelDC) null);

        private final TableModelDC model;
        private final SimpleTableModelDC simpleModel;
        private final SimpleTableModelDC.VirtualTableModel virtualTableModel;

        public VirtualModel(TableModelDC model) {
            this.model = model;
            this.simpleModel = model instanceof SimpleTableModelDC ? (SimpleTableModelDC) model : null;
            this.virtualTableModel = simpleModel != null ? simpleModel.getVirtualTableModel() : null;
        }

        /** The model of the other value with the edited values. */
        public VirtualModel(VirtualModel other, SimpleTableModelDC.VirtualTableModel virtualTableModel) {
            this.model = other.model;
            this.simpleModel = other.simpleModel;
            this.virtualTableModel = virtualTableModel;
        }

        public TableModelDC getModel() {
            return model;
        }

        public SimpleTableModelDC getSimpleModel() {
            return simpleModel;
        }

        public SimpleTableModelDC.VirtualTableModel getVirtualTableModel() {
            return virtualTableModel;
        }
    }
}
