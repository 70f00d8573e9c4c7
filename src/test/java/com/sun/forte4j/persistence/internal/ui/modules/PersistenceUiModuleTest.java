/*
 * Checks what the persistence UI module changes in the shared data loaders when it is installed
 * and uninstalled, and where its loader sits in the loader pool. The loaders are singletons found
 * through SharedClassObject. The Java loader's action list is therefore captured before install
 * and compared again after uninstall. The module used is the registered instance found through
 * Lookup, not a new one.
 */
package com.sun.forte4j.persistence.internal.ui.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.forte4j.modules.dbmodel.jdbcimpl.DBschemaDataLoader;
import com.sun.forte4j.persistence.internal.ui.modules.dbgen.actions.GenerateJavaAction;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.MappingDataLoader;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.actions.MapClassToTablesAction;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.actions.MakePersistenceCapableAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.netbeans.modules.java.JavaDataLoader;
import org.openide.actions.ToolsAction;
import org.openide.loaders.DataLoader;
import org.openide.loaders.DataLoaderPool;
import org.openide.modules.ModuleInstall;
import org.openide.util.Lookup;
import org.openide.util.SharedClassObject;
import org.openide.util.actions.SystemAction;

public class PersistenceUiModuleTest {

    /**
     * Returns the first registered ModuleInstall that is a PersistenceUiModule, and fails the test
     * if none is registered.
     */
    private static PersistenceUiModule module() {
        for (ModuleInstall m : Lookup.getDefault().lookupAll(ModuleInstall.class)) {
            if (m instanceof PersistenceUiModule) {
                return (PersistenceUiModule) m;
            }
        }
        throw new AssertionError("PersistenceUiModule is not registered");
    }

    /**
     * Installing the module puts Map to Tables, Make Persistence-Capable and a separator before Tools
     * in the Java loader's actions, and Generate Java in the schema loader's; uninstalling takes just
     * those out again. Its loaders are in the pool ahead of the Java loader.
     */
    @Test
    public void installAddsTheActionsToJavaFilesAndTheLoadersAreInThePool() {
        JavaDataLoader java = SharedClassObject.findObject(JavaDataLoader.class, true);
        DBschemaDataLoader schema = SharedClassObject.findObject(DBschemaDataLoader.class, true);
        // A snapshot taken before install. After uninstall it is compared whole, order included.
        List<SystemAction> before = Arrays.asList(java.getActions());
        module().installed();
        try {
            assertTrue(Arrays.asList(schema.getActions()).contains(SystemAction.get(GenerateJavaAction.class)));
            List<SystemAction> after = Arrays.asList(java.getActions());
            // The new entries are located by counting back from Tools: with Tools at index 12,
            // they sit at 9, 10 and 11.
            int tools = after.indexOf(SystemAction.get(ToolsAction.class));
            assertEquals(SystemAction.get(MapClassToTablesAction.class), after.get(tools - 3));
            assertEquals(SystemAction.get(MakePersistenceCapableAction.class), after.get(tools - 2));
            // A null entry in an action array stands for a separator.
            assertNull(after.get(tools - 1));
            // Exactly three entries are added; for example, 10 actions before install give 13
            // after.
            assertEquals(before.size() + 3, after.size());
        } finally {
            // Uninstalling in finally restores the shared loaders even when an assertion fails, so
            // other tests see them unchanged.
            module().uninstalled();
        }
        assertEquals(before, Arrays.asList(java.getActions()));
        assertFalse(Arrays.asList(schema.getActions()).contains(SystemAction.get(GenerateJavaAction.class)));

        List<DataLoader> loaders = Collections.list(DataLoaderPool.getDefault().allLoaders());
        List<Class<?>> types = new ArrayList<>();
        for (DataLoader l : loaders) {
            types.add(l.getClass());
        }
        // The >= 0 check is needed because indexOf gives -1 for a loader that is not in the pool,
        // and -1 would otherwise pass as coming before the Java loader.
        assertTrue(types.toString(), types.indexOf(MappingDataLoader.class) >= 0
                && types.indexOf(MappingDataLoader.class) < types.indexOf(JavaDataLoader.class));
    }
}
