// Stand-in for the emulator SDK's device-manager process (run in this JVM): the device registry, states,
// addresses and detection that the SDK's remote objects give access to.
package com.sun.jme.toolkit.devicemanager;

import com.sun.jme.toolkit.device.memorymonitor.api.MemoryMonitor;
import com.sun.jme.toolkit.deviceRegistry.api.DeviceManager;
import com.sun.jme.toolkit.deviceRegistry.api.DeviceStateManager;
import com.sun.jme.toolkit.deviceRegistry.api.RegistrationData;
import com.sun.jme.toolkit.deviceadapter.api.DeviceAdapter;
import com.sun.jme.toolkit.devicedetection.api.AutomaticDeviceTypeDetector;
import com.sun.jme.toolkit.devicedetection.api.DeviceAddress;
import com.sun.jme.toolkit.devicedetection.api.DeviceAddressManager;
import com.sun.jme.toolkit.netmon.channel.NetworkMonitor;
import com.sun.jme.toolkit.remoting.client.api.ObjectServerConnection;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One device manager per release directory (user.home/application.data.dir/toolkits.dir/release.dir of
 * its environment). Its devices are defined by the toolkit: every toolkit-lib/devices/SKIN/conf/devices.properties
 * lists them in device.list, each with keys NAME.KEY in the form of the emulator's -Xquery answer (description,
 * version.configuration, version.profile, bootclasspath, security.domains, screen.width, screen.height,
 * screen.bitDepth, screen.isColor, screen.isTouch). Emulators are registered when the manager starts; a device
 * with a NAME.DEVICE_ADDR is registered when its address is added or detected. Each registered device has a
 * work directory WORK/NAME (work.dir of the environment, else the release directory's "work") with its settings
 * (device.properties, written from its definition when missing), a memory monitor and a network monitor.
 */
public final class DeviceManagerProcess {

    private static final Map<File, DeviceManagerProcess> RUNNING = new HashMap<File, DeviceManagerProcess>();

    private final Properties environment;
    private final File releaseDir;
    private final File workDir;
    private final Map<String, Object> objects = new ConcurrentHashMap<String, Object>();
    private final Map<Integer, RegistrationData> registrations = new LinkedHashMap<Integer, RegistrationData>();
    private final Map<Integer, Map<String, Object>> deviceObjects = new HashMap<Integer, Map<String, Object>>();
    private final Map<Integer, Integer> connections = new HashMap<Integer, Integer>();
    private final DeviceStateManager stateManager;
    private final DeviceAddressManager addressManager;
    private int nextId = 1;
    private volatile boolean alive = true;

    private DeviceManagerProcess(Properties environment) {
        this.environment = environment;
        this.releaseDir = releaseDirectory(environment);
        String work = environment.getProperty("work.dir");
        this.workDir = work != null ? new File(work) : new File(releaseDir, "work");
        releaseDir.mkdirs();
        stateManager = new DeviceStateManager(this);
        addressManager = new DeviceAddressManager(this);
        objects.put("DeviceManager", new DeviceManager(this));
        objects.put("DeviceRegistrationManager", stateManager);
        objects.put("DeviceAddressManager", addressManager);
        objects.put("AutomaticDeviceTypeDetector", new AutomaticDeviceTypeDetector(this));
        objects.put("DeviceAdapter", new DeviceAdapter(this));
        registerEmulators();
    }

    /** The running device manager of the environment's release directory; a new one if none runs. */
    public static synchronized DeviceManagerProcess connect(Properties environment) {
        File dir = releaseDirectory(environment);
        DeviceManagerProcess p = RUNNING.get(dir);
        if (p == null || !p.alive) {
            p = new DeviceManagerProcess(environment);
            RUNNING.put(dir, p);
        }
        return p;
    }

    private static File releaseDirectory(Properties env) {
        return new File(new File(new File(new File(env.getProperty("user.home", System.getProperty("user.home"))),
                env.getProperty("application.data.dir")), env.getProperty("toolkits.dir")), env.getProperty("release.dir"));
    }

    public ObjectServerConnection newConnection() {
        return new ObjectServerConnection(objects, () -> alive, () -> { });
    }

    public String getProperty(String key) {
        return environment.getProperty(key);
    }

    public File getReleaseDirectory() {
        return releaseDir;
    }

    public File getWorkDirectory() {
        return workDir;
    }

    /** Ends the device manager: its connections die and it forgets its devices. */
    public synchronized void stop() {
        alive = false;
        for (Integer id : new ArrayList<Integer>(registrations.keySet())) {
            unregister(id);
        }
    }

    // --- the registry ---

    /** The toolkit's device definitions, by device name. */
    private Map<String, Properties> definitions() {
        Map<String, Properties> result = new LinkedHashMap<String, Properties>();
        File[] skins = new File(environment.getProperty("toolkit.home", "."), "toolkit-lib/devices").listFiles();
        if (skins == null) {
            return result;
        }
        Arrays.sort(skins);
        for (File skin : skins) {
            File file = new File(skin, "conf/devices.properties");
            if (!file.isFile()) {
                continue;
            }
            Properties all = new Properties();
            try (InputStream in = new FileInputStream(file)) {
                all.load(in);
            } catch (IOException e) {
                continue;
            }
            for (String name : all.getProperty("device.list", "").split(",")) {
                name = name.trim();
                if (name.isEmpty()) {
                    continue;
                }
                Properties p = new Properties();
                for (String key : all.stringPropertyNames()) {
                    if (key.startsWith(name + ".")) {
                        p.setProperty(key.substring(name.length() + 1), all.getProperty(key));
                    }
                }
                p.setProperty("skin", skin.getName());
                result.put(name, p);
            }
        }
        return result;
    }

    /** Registers the defined emulators (devices without an address) not registered yet. */
    public synchronized void registerEmulators() {
        for (Map.Entry<String, Properties> d : definitions().entrySet()) {
            if (d.getValue().getProperty("DEVICE_ADDR") == null && lookup(d.getKey()) == -1) {
                register(d.getKey(), d.getValue());
            }
        }
    }

    /** Registers the defined device at the address, if there is one; its id or -1. */
    public synchronized int registerAt(DeviceAddress address) {
        for (Map.Entry<String, Properties> d : definitions().entrySet()) {
            if (address.getDeviceAddress().equals(d.getValue().getProperty("DEVICE_ADDR"))) {
                int id = lookup(d.getKey());
                return id != -1 ? id : register(d.getKey(), d.getValue());
            }
        }
        return -1;
    }

    /** Unregisters the devices at the address. */
    public synchronized void unregisterAt(DeviceAddress address) {
        for (RegistrationData r : registrations()) {
            if (address.getDeviceAddress().equals(r.getProperty("DEVICE_ADDR"))) {
                unregister(lookup(r.getName()));
            }
        }
    }

    private int register(String name, Properties definition) {
        int id = nextId++;
        Map<String, Object> props = new HashMap<String, Object>();
        for (String key : definition.stringPropertyNames()) {
            props.put(key, definition.getProperty(key));
        }
        registrations.put(id, new RegistrationData(name, "DeviceAdapter", props));
        writeDeviceProperties(new File(workDir, name), definition);
        Map<String, Object> objs = new HashMap<String, Object>();
        objs.put("MemoryMonitor", new MemoryMonitor());
        objs.put("NetworkMonitor", new NetworkMonitor(id));
        deviceObjects.put(id, objs);
        stateManager.fireRegistered(id);
        return id;
    }

    /** The device's work directory holds its settings (device.properties): its definition, until they are changed there. */
    private static void writeDeviceProperties(File dir, Properties definition) {
        File file = new File(dir, "device.properties");
        dir.mkdirs();
        if (!file.exists()) {
            try (OutputStream out = new FileOutputStream(file)) {
                definition.store(out, null);
            } catch (IOException e) {
                // the device runs with its definition only
            }
        }
    }

    private void unregister(int id) {
        boolean connected = isConnected(id);
        registrations.remove(id);
        deviceObjects.remove(id);
        connections.remove(id);
        stateManager.fireUnregistered(id, connected);
    }

    public synchronized int lookup(String name) {
        for (Map.Entry<Integer, RegistrationData> e : registrations.entrySet()) {
            if (e.getValue().getName().equals(name)) {
                return e.getKey();
            }
        }
        return -1;
    }

    public synchronized RegistrationData registration(int id) {
        return registrations.get(id);
    }

    public synchronized RegistrationData[] registrations() {
        return registrations.values().toArray(new RegistrationData[0]);
    }

    public synchronized Integer[] ids() {
        return registrations.keySet().toArray(new Integer[0]);
    }

    public synchronized boolean isRegistered(int id) {
        return registrations.containsKey(id);
    }

    public synchronized boolean isConnected(int id) {
        Integer n = connections.get(id);
        return n != null && n > 0;
    }

    // --- connections to the devices ---

    public ObjectServerConnection openDeviceConnection(final int id) {
        Map<String, Object> objs;
        synchronized (this) {
            objs = deviceObjects.get(id);
            if (objs == null || !alive) {
                return null;
            }
            connections.put(id, connections.containsKey(id) ? connections.get(id) + 1 : 1);
        }
        stateManager.fireConnection(id, false);
        return new ObjectServerConnection(objs, () -> alive && isRegistered(id), () -> closed(id));
    }

    private void closed(int id) {
        synchronized (this) {
            Integer n = connections.get(id);
            if (n == null) {
                return;
            }
            connections.put(id, n - 1);
        }
        stateManager.fireConnection(id, true);
    }
}
