/*
 * Plays the session host's part for the tool tests: it holds the storages, a shared service-info
 * storage and a queue of collector states. collector and addStorage find factories through the
 * default Lookup. start wires storages, info and collector to a target and then starts it. The two
 * await methods block until the collector reports a state or until an issue row appears. start
 * must run before awaitCollector, because only start registers the listener that fills the queue.
 */
package org.netbeans.modules.dlight.management.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.sun.tools.analytics.management.AnalyticsBugStorage;
import com.sun.tools.analytics.management.AnalyticsSupport;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.netbeans.modules.dlight.api.execution.DLightTarget;
import org.netbeans.modules.dlight.core.stack.storage.StackDataStorage;
import org.netbeans.modules.dlight.spi.collector.DataCollector;
import org.netbeans.modules.dlight.spi.collector.DataCollectorFactory;
import org.netbeans.modules.dlight.spi.indicator.IndicatorDataProvider;
import org.netbeans.modules.dlight.spi.storage.DataStorage;
import org.netbeans.modules.dlight.spi.storage.DataStorageType;
import org.netbeans.modules.dlight.spi.storage.PersistentDataStorageFactory;
import org.netbeans.modules.dlight.spi.storage.ProxyDataStorage;
import org.netbeans.modules.dlight.spi.storage.ServiceInfoDataStorage;
import org.netbeans.modules.dlight.spi.support.SQLDataStorage;
import org.openide.util.Lookup;

/** Does the session host's part for the tool tests: storages, service info, collector, start. */
public final class ToolSession {

    /**
     * This info storage is shared: start copies the target's info into it, and every storage in
     * use and the collector are attached to it.
     */
    public final ServiceInfoDataStorage info = new ServiceInfoDataStorage();
    /**
     * Public, so that tests can query the issue rows directly.
     */
    public final AnalyticsBugStorage bugs = new AnalyticsBugStorage();
    /**
     * The bug and stack storages are always present; addStorage appends more.
     */
    private final List<DataStorage> storages = new ArrayList<DataStorage>(Arrays.asList(bugs, new StackDataStorage()));
    /**
     * Filled by the collector listener that start registers, and drained by awaitCollector.
     */
    private final BlockingQueue<DataCollector.CollectorState> states = new LinkedBlockingQueue<DataCollector.CollectorState>();

    /** The collector of the factory registered under the id. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static DataCollector<?> collector(String id) {
        for (DataCollectorFactory f : Lookup.getDefault().lookupAll(DataCollectorFactory.class)) {
            if (f.getID().equals(id)) {
                // The first factory whose ID matches wins; it is asked to create with a null
                // argument.
                return f.create(null);
            }
        }
        throw new AssertionError("no collector factory " + id);
    }

    /** A storage of a registered factory that makes the type, attached to a backend as the host does. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public DataStorage addStorage(DataStorageType type) {
        for (PersistentDataStorageFactory f : Lookup.getDefault().lookupAll(PersistentDataStorageFactory.class)) {
            // The first registered factory offering the type is used.
            if (f.getStorageTypes().contains(type)) {
                DataStorage storage = f.createStorage();
                // A proxy storage gets its own new SQLDataStorage backend before it is used.
                if (storage instanceof ProxyDataStorage) {
                    ((ProxyDataStorage) storage).attachTo(new SQLDataStorage());
                }
                storages.add(storage);
                return storage;
            }
        }
        throw new AssertionError("no storage factory for " + type);
    }

    /** Gives the collector the target's info and a storage of each type it requires, then starts the target. */
    public void start(DLightTarget target, DataCollector<?> collector) {
        info.getInfo().putAll(target.getInfo());
        Map<DataStorageType, DataStorage> byType = new HashMap<DataStorageType, DataStorage>();
        // Every storage that supports a required type is attached to the info; if several do, the
        // last one in the list is the one put into the map.
        for (DataStorageType type : collector.getRequiredDataStorageTypes()) {
            for (DataStorage s : storages) {
                if (s.supportsType(type)) {
                    s.attachTo(info);
                    byType.put(type, s);
                }
            }
            // A required type that no storage supports fails the test.
            assertNotNull("a storage of " + type, byType.get(type));
        }
        ((IndicatorDataProvider<?>) collector).attachTo(info);
        collector.init(byType, target);
        collector.addDataCollectorListener((source, state) -> states.add(state));
        // The collector listens to the target only after init, so it hears the target's states
        // from the start.
        target.addTargetListener(collector);
        target.startTarget(null);
    }

    public void awaitCollector(DataCollector.CollectorState state) throws InterruptedException {
        DataCollector.CollectorState s;
        // Each poll waits up to 120 s; states other than the wanted one are consumed and skipped,
        // and a timeout returns null, which fails the assertion.
        while ((s = states.poll(120, TimeUnit.SECONDS)) != state) {
            assertNotNull("collector " + state, s);
        }
    }

    /** Waits until the issues table holds a row that meets the condition. */
    public void awaitIssue(String condition) throws InterruptedException {
        // The deadline is two minutes, with a check every 200 ms.
        long end = System.currentTimeMillis() + 120000;
        while (bugs.countBugs(AnalyticsSupport.ERROR_TABLE, condition) == 0) {
            if (System.currentTimeMillis() > end) {
                fail("no issue where " + condition);
            }
            Thread.sleep(200);
        }
    }

    /** Builds a native program (or library) with gcc, with debug information. */
    public static File gcc(File dir, String name, String source, String... options) throws Exception {
        File c = new File(dir, name + ".c");
        Files.write(c.toPath(), source.getBytes("UTF-8"));
        // -g and -O0 keep debug information and an unoptimized mapping from code back to source
        // lines; extra options go after the source file.
        List<String> command = new ArrayList<String>(Arrays.asList("gcc", "-g", "-O0", "-o", new File(dir, name).getPath(), c.getPath()));
        command.addAll(Arrays.asList(options));
        Process p = new ProcessBuilder(command).inheritIO().start();
        // Output goes to the test's console, and a nonzero gcc exit fails the test.
        assertEquals("gcc " + name, 0, p.waitFor());
        return new File(dir, name);
    }
}
