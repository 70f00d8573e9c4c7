// Stand-in for the IDE platform's ExTransferable: only the members this project calls.
package org.openide.util.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.ArrayList;

/** Transferables of the IDE: the empty one, one of a single flavor, several at once. */
public class ExTransferable implements Transferable {

    /** A transferable with no data. */
    public static final Transferable EMPTY = new ExTransferable();

    private ExTransferable() {
    }

    @Override
    public DataFlavor[] getTransferDataFlavors() {
        return new DataFlavor[0];
    }

    @Override
    public boolean isDataFlavorSupported(DataFlavor flavor) {
        return false;
    }

    @Override
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
        throw new UnsupportedFlavorException(flavor);
    }

    /** Data of one flavor, made when asked for. */
    public abstract static class Single implements Transferable {

        private final DataFlavor flavor;

        public Single(DataFlavor flavor) {
            this.flavor = flavor;
        }

        @Override
        public DataFlavor[] getTransferDataFlavors() {
            return new DataFlavor[] {flavor};
        }

        @Override
        public boolean isDataFlavorSupported(DataFlavor f) {
            return flavor.equals(f);
        }

        @Override
        public Object getTransferData(DataFlavor f) throws UnsupportedFlavorException, IOException {
            if (!isDataFlavorSupported(f)) {
                throw new UnsupportedFlavorException(f);
            }
            return getData();
        }

        protected abstract Object getData() throws IOException, UnsupportedFlavorException;
    }

    /** Several transferables at once (several nodes copied together). */
    public static class Multi implements Transferable {

        private static final DataFlavor MULTI = new DataFlavor(Multi.class, "Multiple transferables");

        private final Transferable[] parts;

        public Multi(Transferable[] t) {
            parts = t.clone();
        }

        public Transferable[] parts() {
            return parts.clone();
        }

        @Override
        public DataFlavor[] getTransferDataFlavors() {
            return new DataFlavor[] {MULTI};
        }

        @Override
        public boolean isDataFlavorSupported(DataFlavor flavor) {
            return MULTI.equals(flavor);
        }

        @Override
        public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
            if (!isDataFlavorSupported(flavor)) {
                throw new UnsupportedFlavorException(flavor);
            }
            // This stub gives an ArrayList of the parts under its own private flavor, unlike the
            // platform, whose Multi gives a MultiTransferObject under the public
            // ExTransferable.multiFlavor.
            return new ArrayList<>(java.util.Arrays.asList(parts));
        }
    }
}
