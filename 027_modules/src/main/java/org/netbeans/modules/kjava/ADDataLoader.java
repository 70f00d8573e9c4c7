/*
 * A loader that claims files by the adContent extension and turns each into an ADDataObject. It
 * also sets the suite's default actions and a primary entry that fills template text with the new
 * object's name.
 */
package org.netbeans.modules.kjava;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.FileEntry;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.UniFileLoader;
import org.openide.util.MapFormat;
import org.openide.util.NbBundle;
import org.openide.util.actions.SystemAction;

/**
 * Recognizes MIDlet suites: files with the "adContent" extension, which hold the application
 * descriptor of the suite.
 */
public class ADDataLoader extends UniFileLoader {

    public static final String AD_EXTENSION = "adContent"; // NOI18N

    private static final long serialVersionUID = 1L;

    public ADDataLoader() {
        super(ADDataObject.class);
        // Adding the extension to the loader's list makes every file ending in adContent belong to
        // this loader.
        getExtensions().addExtension(AD_EXTENSION);
    }

    protected String defaultDisplayName() {
        return NbBundle.getMessage(ADDataLoader.class, "PROP_ADLoader_Name");
    }

    protected SystemAction[] defaultActions() {
        // Null entries in the array act as separators between groups of actions in the context
        // menu.
        return new SystemAction[] {
            SystemAction.get(org.netbeans.modules.kjava.nodes.ADDataNode.ADOpenSuiteAction.class),
            SystemAction.get(org.openide.actions.ExecuteAction.class),
            null,
            SystemAction.get(org.openide.actions.CutAction.class),
            SystemAction.get(org.openide.actions.CopyAction.class),
            SystemAction.get(org.openide.actions.PasteAction.class),
            null,
            SystemAction.get(org.openide.actions.DeleteAction.class),
            SystemAction.get(org.openide.actions.RenameAction.class),
            null,
            SystemAction.get(org.openide.actions.SaveAsTemplateAction.class),
            null,
            SystemAction.get(org.openide.actions.ToolsAction.class),
            SystemAction.get(org.openide.actions.PropertiesAction.class)
        };
    }

    protected MultiDataObject createMultiObject(FileObject primaryFile) throws DataObjectExistsException, IOException {
        return new ADDataObject(primaryFile, this);
    }

    /** A suite made from a template gets its name where the template says {name}. */
    protected MultiDataObject.Entry createPrimaryEntry(MultiDataObject obj, FileObject primaryFile) {
        // A format entry runs the template's text through the returned Format when a suite is
        // created from a template.
        return new FileEntry.Format(obj, primaryFile) {
            protected java.text.Format createFormat(FileObject target, String name, String ext) {
                Map map = new HashMap();
                // For example, creating "Game" from a template containing "MIDlet-Name: {name}"
                // writes "MIDlet-Name: Game".
                map.put("name", name); // NOI18N
                return new MapFormat(map);
            }
        };
    }
}
