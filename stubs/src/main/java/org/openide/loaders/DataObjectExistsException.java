// Stand-in for the IDE platform's DataObjectExistsException: only the members this project calls.
package org.openide.loaders;

/** The file already has its data object. */
public class DataObjectExistsException extends java.io.IOException {

    private static final long serialVersionUID = 1L;

    private final transient DataObject obj;

    public DataObjectExistsException(DataObject obj) {
        super("There is a data object for " + obj.getPrimaryFile() + " already");
        this.obj = obj;
    }

    public DataObject getDataObject() {
        return obj;
    }
}
