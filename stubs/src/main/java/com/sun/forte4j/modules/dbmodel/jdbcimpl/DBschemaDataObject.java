// Stand-in for the database-schema module's DBschemaDataObject: only the members this project calls.
package com.sun.forte4j.modules.dbmodel.jdbcimpl;

import com.sun.forte4j.modules.dbmodel.SchemaElement;
import java.io.IOException;
import org.openide.ErrorManager;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.MultiDataObject;

/** A schema file (.dbschema); its schema is named after the file's resource name. */
public class DBschemaDataObject extends MultiDataObject {

    private static final long serialVersionUID = 1L;

    private transient SchemaElement schema;

    public DBschemaDataObject(FileObject pf, DBschemaDataLoader loader) throws DataObjectExistsException {
        super(pf, loader);
    }

    /** The schema of the file, read on first use; null if it cannot be read. */
    public synchronized SchemaElement getSchema() {
        if (schema == null) {
            String name = getPrimaryFile().getPackageName('.');
            schema = SchemaElement.forName(name);
            if (schema == null) {
                try {
                    schema = SchemaElement.read(name, getPrimaryFile());
                } catch (IOException e) {
                    ErrorManager.getDefault().notify(ErrorManager.INFORMATIONAL, e);
                }
            }
        }
        return schema;
    }
}
