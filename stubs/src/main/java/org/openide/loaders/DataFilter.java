// Stand-in for the IDE platform's DataFilter: only the members this project calls.
package org.openide.loaders;

/** Chooses the data objects shown in a view. */
public interface DataFilter extends java.io.Serializable {

    /** Accepts every data object. */
    DataFilter ALL = obj -> true;

    boolean acceptDataObject(DataObject obj);
}
