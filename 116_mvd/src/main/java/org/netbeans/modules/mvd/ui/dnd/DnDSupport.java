/*
 * Wraps a design component for clipboard or drag transfer and reads it back. The component is
 * offered under DC_FLAVOR, together with a DCIDataFlavor that carries its component info. A drop
 * target can learn the kind of component from the flavors alone through getDCIfromDataFlavors, and
 * can get the component itself through getDCfromTransferable.
 */
package org.netbeans.modules.mvd.ui.dnd;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DComponentInfo;

/**
 * Transfers of components (copy, cut, drag of a component) and of component infos (palette items).
 */
public final class DnDSupport {

    /**
     * Its representation class is DComponent; the second argument is only the human-readable
     * flavor name.
     */
    public static final DataFlavor DC_FLAVOR = new DataFlavor(DComponent.class, "Design Component"); // NOI18N

    private DnDSupport() {
    }

    /** A transferable of the component. */
    public static Transferable createTransferable(final DComponent dc) {
        return new Transferable() {
            public DataFlavor[] getTransferDataFlavors() {
                return new DataFlavor[] {DC_FLAVOR, new DCIDataFlavor(dc.getDComponentInfo())};
            }

            public boolean isDataFlavorSupported(DataFlavor flavor) {
                return DC_FLAVOR.equals(flavor) || flavor instanceof DCIDataFlavor;
            }

            public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
                if (DC_FLAVOR.equals(flavor)) {
                    return dc;
                }
                if (flavor instanceof DCIDataFlavor) {
                    // For a DCI flavor, the info returned is the one that flavor carries.
                    return ((DCIDataFlavor) flavor).getDComponentInfo();
                }
                throw new UnsupportedFlavorException(flavor);
            }
        };
    }

    /** The component of the transferable, or null. */
    public static DComponent getDCfromTransferable(Transferable t) {
        // A null transferable, one without DC_FLAVOR, or one whose data cannot be fetched yields
        // null instead of an exception.
        if (t == null || !t.isDataFlavorSupported(DC_FLAVOR)) {
            return null;
        }
        try {
            return (DComponent) t.getTransferData(DC_FLAVOR);
        } catch (UnsupportedFlavorException e) {
            return null;
        } catch (IOException e) {
            return null;
        }
    }

    /** The component info a flavor carries, or null. */
    public static DComponentInfo getDCIfromDataFlavors(DataFlavor[] flavors) {
        // Returns the info of the first DCIDataFlavor in the array; a null or empty array gives
        // null.
        for (int i = 0; flavors != null && i < flavors.length; i++) {
            if (flavors[i] instanceof DCIDataFlavor) {
                return ((DCIDataFlavor) flavors[i]).getDComponentInfo();
            }
        }
        return null;
    }

    /** A flavor that carries the info of the transferred component. */
    public static final class DCIDataFlavor extends DataFlavor {

        /**
         * Transient, so serialization of the flavor leaves it out and a deserialized copy holds
         * null.
         */
        private final transient DComponentInfo dci;

        public DCIDataFlavor(DComponentInfo dci) {
            super(DComponentInfo.class, dci.getDisplayName());
            this.dci = dci;
        }

        public DComponentInfo getDComponentInfo() {
            return dci;
        }

        /**
         * Two such flavors are equal only if they carry the very same info object. hashCode uses
         * the info's hash, so equal flavors always hash alike.
         */
        public boolean equals(DataFlavor that) {
            return that instanceof DCIDataFlavor && ((DCIDataFlavor) that).dci == dci;
        }

        public int hashCode() {
            return dci.hashCode();
        }
    }
}
