// Stand-in for the database-schema module's DBschemaDataLoader: only the members this project calls.
package com.sun.forte4j.modules.dbmodel.jdbcimpl;

import java.io.IOException;
import org.openide.actions.PropertiesAction;
import org.openide.actions.ToolsAction;
import org.openide.filesystems.FileObject;
import org.openide.loaders.ExtensionList;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.UniFileLoader;
import org.openide.util.actions.SystemAction;

/** The loader of schema files (.dbschema). */
public class DBschemaDataLoader extends UniFileLoader {

    private static final long serialVersionUID = 1L;

    public DBschemaDataLoader() {
        super(DBschemaDataObject.class);
        ExtensionList ext = new ExtensionList();
        ext.addExtension("dbschema");
        setExtensions(ext);
    }

    @Override
    protected String defaultDisplayName() {
        return "Database Schema Objects";
    }

    @Override
    protected SystemAction[] defaultActions() {
        return new SystemAction[] {SystemAction.get(ToolsAction.class), null, SystemAction.get(PropertiesAction.class)};
    }

    @Override
    protected MultiDataObject createMultiObject(FileObject primaryFile) throws IOException {
        return new DBschemaDataObject(primaryFile, this);
    }
}
