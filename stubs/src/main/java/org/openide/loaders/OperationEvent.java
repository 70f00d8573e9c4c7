// Stand-in for the IDE platform's OperationEvent: only the members this project calls.
package org.openide.loaders;

import java.util.EventObject;
import org.openide.filesystems.FileObject;

/** Something was done to a data object. */
public class OperationEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    private final transient DataObject obj;

    OperationEvent(DataObject obj) {
        super(DataLoaderPool.getDefault());
        this.obj = obj;
    }

    public DataObject getObject() {
        return obj;
    }

    /** The object was made as a copy of another (or from a template). */
    public static final class Copy extends OperationEvent {

        private static final long serialVersionUID = 1L;

        private final transient DataObject orig;

        Copy(DataObject obj, DataObject orig) {
            super(obj);
            this.orig = orig;
        }

        public DataObject getOriginalDataObject() {
            return orig;
        }
    }

    /** The object was moved. */
    public static final class Move extends OperationEvent {

        private static final long serialVersionUID = 1L;

        private final transient FileObject original;

        Move(DataObject obj, FileObject original) {
            super(obj);
            this.original = original;
        }

        public FileObject getOriginalPrimaryFile() {
            return original;
        }
    }

    /** The object was renamed. */
    public static final class Rename extends OperationEvent {

        private static final long serialVersionUID = 1L;

        private final String name;

        Rename(DataObject obj, String oldName) {
            super(obj);
            this.name = oldName;
        }

        public String getOriginalName() {
            return name;
        }
    }
}
