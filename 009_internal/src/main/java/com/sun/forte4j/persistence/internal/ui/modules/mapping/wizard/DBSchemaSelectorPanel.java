package com.sun.forte4j.persistence.internal.ui.modules.mapping.wizard;

import com.sun.forte4j.modules.dbmodel.DBIdentifier;
import com.sun.forte4j.modules.dbmodel.SchemaElement;
import com.sun.forte4j.modules.dbmodel.jdbcimpl.DBschemaDataObject;

import org.openide.TopManager;
import org.openide.filesystems.FileObject;
import org.openide.util.UserCancelException;

/** Class to search through DBSchemaDataObject's
 */
public class DBSchemaSelectorPanel extends DataObjectSelectorPanel {

    private static String DBSCHEMA_EXTENSION = "dbschema";

    /** 
     * Creates a new instance of DBSchemaSelectorPanel 
     */
    public DBSchemaSelectorPanel() {
        // The class is looked up once and cached in a static field. A missing class raises
        // NoClassDefFoundError.
        super((dbSchemaDataObjectClass == null) ? (dbSchemaDataObjectClass = loadClass("com.sun.forte4j.modules.dbmodel.jdbcimpl.DBschemaDataObject")) : dbSchemaDataObjectClass);
    }
    static Class dbSchemaDataObjectClass;

    public static SchemaElement launchWindow(String title, SchemaElement initialState) throws UserCancelException {
        DataObjectSelectorPanel  dosp = new DBSchemaSelectorPanel();
        dosp.setInitialState(initialState);
        return (SchemaElement)DataObjectSelectorPanel.launchWindow(title, dosp);
    }

    protected FileObject findFileObject(Object selection) {
        // first try to use the superclass, which looks for a FileObject
        FileObject fo = super.findFileObject(selection);

        // if we don't find a FileObject in that way, see if there's an
        // SchemaElement available and we can derive from that information what
        // the FileObject should be.
        if (fo == null && selection instanceof SchemaElement) {
            DBIdentifier ident = ((SchemaElement)selection).getName();
            String fullname = ident.getFullName();
            // The folder path is everything before the last '/'. For example, "db/sample" gives
            // the path "db". A name without '/' searches the repository root. The file name comes
            // from ident.getName(), with the extension dbschema.
            int last = fullname.lastIndexOf('/');
            String path = (last == -1) ? "" : fullname.substring(0, last);
            fo = TopManager.getDefault().getRepository().find(path, ident.getName(), DBSCHEMA_EXTENSION);
        }
        return fo;
    }

    public Object getPropertyValue()
        throws IllegalStateException
    {
        Object dbobj = super.getPropertyValue();
        // The selection is always an instance of the template class, so this cast holds. Callers
        // get the SchemaElement, or null when nothing is selected.
        DBschemaDataObject dbo = (DBschemaDataObject)dbobj;
        return (dbo != null) ? dbo.getSchema() : null;
    }

    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException cnfe) {
            // The checked exception is turned into an Error, so callers need no try block.
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
