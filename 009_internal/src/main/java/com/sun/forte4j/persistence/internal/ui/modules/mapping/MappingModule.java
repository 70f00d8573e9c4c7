/*
 * Module install hooks that plug the persistence mapping tools into the Java source support.
 * installed() inserts two actions and a separator into the Java data loader's action list, just
 * before the Tools action; uninstalled() finds them again and removes them. restored() registers
 * an explorer filter factory on JavaDataObject, which uninstalled() unregisters. Class references
 * are looked up by name once and cached in static fields through loadClass.
 */
package com.sun.forte4j.persistence.internal.ui.modules.mapping;

import com.sun.forte4j.persistence.internal.ui.modules.mapping.nodes.PersistenceExplorerFactory;

import java.util.ArrayList;
import java.util.Arrays;

import org.netbeans.modules.java.JavaDataObject;
import org.openide.loaders.DataLoader;
import org.openide.modules.ModuleInstall;
import org.openide.src.nodes.FilterFactory;
import org.openide.util.SharedClassObject;
import org.openide.util.actions.SystemAction;

/**
 * MappingModule module install class.
 */
public class MappingModule extends ModuleInstall {

    /** Explorer Filter */
    private transient FilterFactory _exJava = null;

    /**
     * Order matters: the entries are inserted one after another at the Tools index, so
     * MakePersistenceCapable always lands one after the first entry, which removeActions relies
     * on. The trailing null is a separator.
     */
    private static SystemAction[] _addedActions = {
        SystemAction.get(MappingModule.mapClassToTablesActionClass == null ? ( MappingModule.mapClassToTablesActionClass = loadClass("com.sun.forte4j.persistence.internal.ui.modules.mapping.actions.MapClassToTablesAction")) : MappingModule.mapClassToTablesActionClass),
        SystemAction.get(MappingModule.makePersistenceCapableActionClass == null ? ( MappingModule.makePersistenceCapableActionClass = loadClass("com.sun.forte4j.persistence.internal.ui.modules.mapping.actions.MakePersistenceCapableAction")) : MappingModule.makePersistenceCapableActionClass),
        null
    };

    static Class mapClassToTablesActionClass;
    static Class makePersistenceCapableActionClass;
    static Class javaDataLoaderClass;

    public void installed() {
        addActions(getJavaDataLoader());
        super.installed();
    }

    public void restored() {
        _exJava = new PersistenceExplorerFactory(true);
        JavaDataObject.addExplorerFilterFactory(_exJava);
        super.restored();
    }

    public void uninstalled() {
        removeActions(getJavaDataLoader());
        JavaDataObject.removeExplorerFilterFactory(_exJava);
        super.uninstalled();
    }

    /**
     * Passing true makes SharedClassObject create the shared loader instance if none exists yet.
     */
    private DataLoader getJavaDataLoader() {
        return (DataLoader) SharedClassObject.findObject(javaDataLoaderClass == null ? ( javaDataLoaderClass = loadClass("org.netbeans.modules.java.JavaDataLoader")) : javaDataLoaderClass, true);
    }

    static Class toolsActionClass;
    
    private void addActions(DataLoader loader) {
        ArrayList actions = new ArrayList(Arrays.asList(loader.getActions()));
        // If Tools is absent, indexOf gives -1 and the loader's actions stay untouched.
        int index = actions.indexOf(SystemAction.get(toolsActionClass == null ? ( toolsActionClass = loadClass("org.openide.actions.ToolsAction")) : toolsActionClass));
        if (index != -1) {
            int sz = _addedActions.length;
            for (int i=0; i<sz; i++) {
                actions.add(index + i, _addedActions[i]);
            }
            loader.setActions((SystemAction[])actions.toArray(new SystemAction[actions.size()]));
        }
    }
    
    private void removeActions(DataLoader loader) {
        ArrayList actions = new ArrayList(Arrays.asList(loader.getActions()));
        int index = actions.indexOf(SystemAction.get(makePersistenceCapableActionClass == null ? ( makePersistenceCapableActionClass = loadClass("com.sun.forte4j.persistence.internal.ui.modules.mapping.actions.MakePersistenceCapableAction")) : makePersistenceCapableActionClass));
        if (index != -1) {
            // The added entries start one before MakePersistenceCapable (at index).
            int sz = _addedActions.length;
            // With Tools first at 5, the entries sit at 5, 6 and 7, and MakePersistenceCapable is
            // found at 6. The loop then removes 7, 6 and 5, going from high to low so the lower
            // indices do not shift.
            for (int i=index-1+sz-1; i>=index-1; i--) {
                actions.remove(i);
            }
            loader.setActions((SystemAction[])actions.toArray(new SystemAction[actions.size()]));
        }
    }


    /**
     * Turns the checked ClassNotFoundException into an unchecked error, so the lookup can run
     * inside static initializers and expressions.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
