/*
 * Shows live heap usage for Java ME devices: a graph and labels on top, one device's
 * allocated-object view below, and totals in a bottom strip. The panel registers itself with the
 * device manager. Each device that exposes a MemoryMonitor object gets a DeviceConnection, which
 * feeds raw monitor bytes through a BinaryParser into an allocation listener. That listener keeps
 * the device's counters and asks updateComponents to refresh the labels on the Swing event thread.
 * Only the device whose id is in currentDeviceId is displayed, and control passes to another
 * device when the displayed one leaves or its isolate terminates. A session can be written to a
 * file and read back as a fixed sequence of number lines, followed by the graph data and the
 * objects data.
 */
package org.netbeans.modules.javame.memprof.monitor;

import com.sun.jme.toolkit.device.memorymonitor.api.AllocationListener;
import com.sun.jme.toolkit.device.memorymonitor.api.BinaryParser;
import com.sun.jme.toolkit.device.memorymonitor.api.FailureListener;
import com.sun.jme.toolkit.device.memorymonitor.api.MemoryMonitor;
import com.sun.jme.toolkit.device.memorymonitor.api.MemoryMonitorDataListener;
import com.sun.jme.toolkit.deviceRegistry.api.DeviceRegistration;
import com.sun.jme.toolkit.remoting.client.api.DeviceConnectionManager;
import com.sun.jme.toolkit.remoting.client.api.ObjectServerConnection;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BoxLayout;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.netbeans.modules.javame.common.container.ContainerSupport;
import org.netbeans.modules.javame.common.container.devicemanager.DevicemanagerHelper;
import org.netbeans.modules.javame.memprof.MemProfTopComponent;
import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;
import org.openide.filesystems.FileObject;
import org.openide.util.NbBundle;

public class MemoryMonitorPanel extends JPanel implements DeviceRegistration {

    public final static String MEMORY_SESSION_FILE_EXT = NbBundle.getMessage(MemoryMonitorPanel.class, "MEMORY_EXT.SESSION_FILE_EXT"); // NOI18N
    //Action commands
    public static final String CMD_OPEN = "open";
    public static final String CMD_SAVE = "save";
    public static final String CMD_SAVE_AS = "saveAs";
    public static final String CMD_SAVE_SELECTED = "saveSelected";
    //Sort actions commands
    public static final String CMD_SORT_BY_NAME = "sort_by_name";
    public static final String CMD_SORT_BY_LIVE = "sort_by_live";
    public static final String CMD_SORT_BY_TOTAL = "sort_by_total";
    public static final String CMD_SORT_BY_SIZE = "sort_by_size";
    public static final String CMD_SORT_BY_AVERAGE = "sort_by_average";
    private static final Logger logger = Logger.getLogger(MemoryMonitorPanel.class.getName());
    /**
     * Static, so every panel starts its chooser in the directory last used by any panel; it starts
     * at the user's home directory.
     */
    private static File exportDir = new File(System.getProperty("user.home")); // NOI18N
    private static String currentFormat;
    private static String maxFormat;
    private static String usedFormat;
    private static String freeFormat;
    private static String totalFormat;
    private static String objectsFormat;
    private File currentFile = null;

    private Graph graph;
    private JSplitPane splitPane;
    private String deviceTitle = null;
    /**
     * Holds every monitored device by its registry id. DeviceConnection adds itself here in its
     * constructor, and unregisteredDevice removes it.
     */
    private Map<Integer, DeviceConnection> deviceConnections = new HashMap<Integer, DeviceConnection>();
    private DeviceConnectionManager deviceConnectionManager;
    private ObjectServerConnection deviceManagerConnection;
    /**
     * -1 means no device is displayed; every reader of the map checks for this value first.
     */
    private int currentDeviceId = -1;
    private MemProfTopComponent memProfTopComponent;
    /**
     * With grouping on, large counts are printed in digit groups of three, using the format's
     * grouping symbol.
     */
    private DecimalFormat decimalFormat = new DecimalFormat();

    {
        // Runs before the constructor body on every construction and assigns the static format
        // strings, so the latest panel's bundle texts win.
        objectsFormat = NbBundle.getMessage(MemoryMonitorPanel.class, "MEMORY_EXT.OBJECTS"); // NOI18N
        usedFormat = NbBundle.getMessage(MemoryMonitorPanel.class, "MEMORY_EXT.USED"); // NOI18N
        freeFormat = NbBundle.getMessage(MemoryMonitorPanel.class, "MEMORY_EXT.FREE"); // NOI18N
        totalFormat = NbBundle.getMessage(MemoryMonitorPanel.class, "MEMORY_EXT.TOTAL"); // NOI18N
    }

    public MemoryMonitorPanel() throws Exception {
        decimalFormat.getDecimalFormatSymbols().setGroupingSeparator(' ');
        decimalFormat.setGroupingUsed(true);

        setLayout(new GridBagLayout());

        GridBagConstraints gridBagConstraints;

        // The top pane holds the labels and graph; the bottom pane holds an empty placeholder
        // until a device's objects monitor replaces it.
        splitPane = new JSplitPane();
        splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(splitPane, gridBagConstraints);
        // The graph gets this panel, and init later gives it the heap size and starts its timer.
        graph = new Graph(this);
        JPanel labelsPanel = new JPanel();
        labelsPanel.setLayout(new BoxLayout(labelsPanel, BoxLayout.Y_AXIS));
        // Heap:

        currentFormat = NbBundle.getMessage(MemoryMonitorPanel.class, "MEMORY_EXT.CURRENT");
        maxFormat = NbBundle.getMessage(MemoryMonitorPanel.class, "MEMORY_EXT.MAXIMUM");
        // usedFormatObjs must exist before createControlPanel runs, which writes into its first
        // slot. usedLabel and currentLabel share this array.
        usedFormatObjs = new Object[]{ decimalFormat.format(0) };
        currentLabel = new JLabel(java.text.MessageFormat.format(currentFormat, usedFormatObjs));
        maxFormatObjs = new Object[]{ decimalFormat.format(0) };
        maxLabel = new JLabel(java.text.MessageFormat.format(maxFormat, maxFormatObjs));
        totalFormatObjs = new Object[]{ decimalFormat.format(0)  };

        labelsPanel.add(currentLabel);
        labelsPanel.add(maxLabel);

        labelsPanel.setPreferredSize(new Dimension(200, 50));

        JPanel panel = new JPanel(new BorderLayout());
        JPanel centerer = new JPanel(new GridBagLayout());
        centerer.add(labelsPanel);
        panel.add(centerer, BorderLayout.WEST);
        panel.add(graph, BorderLayout.CENTER);
        splitPane.setTopComponent(panel);
        splitPane.setBottomComponent(new JPanel());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        // currentDeviceId is still -1 here, so the strip is built with all counts at zero.
        add(createControlPanel(), gridBagConstraints);

        // Device callbacks can start arriving once this returns, so the widgets above must already
        // exist.
        initDeviceConnection();
    }

    /**
     * Connects only when there is no connection or the existing one is no longer alive, so
     * repeated calls do nothing while a live connection is held. Failures are logged and not
     * thrown to the caller.
     */
    public void initDeviceConnection() throws Exception {
        DevicemanagerHelper.runDeviceManagerOperation(new Runnable() {

            public void run() {
                try {
                    if (null == deviceManagerConnection || 
                            !deviceManagerConnection.isAlive()) {

                        ContainerSupport containerSupport = ContainerSupport.getInstance();

                        // The DeviceConnectionManager lookup that follows relies on this module
                        // having been started.
                        containerSupport.startModule("device-connection-manager");

                        deviceConnectionManager = (DeviceConnectionManager) containerSupport.getNamingContext().lookup("DeviceConnectionManager");
                        deviceManagerConnection = DevicemanagerHelper.getDeviceManagerConnection();
                        // Registers this panel as a DeviceRegistration under the given add and
                        // remove method names, so registeredDevice and unregisteredDevice are
                        // called back for devices.
                        deviceManagerConnection.registerCallback("DeviceRegistrationManager", DeviceRegistration.class, MemoryMonitorPanel.this, "addDeviceManagerListener", "removeDeviceManagerListener");
                    }
                } catch (Exception e) {
                    logger.log(Level.SEVERE, "Couldn't get a Device Manager Connection", e);
                }
            }
        }, false);
    }

    /**
     * Detaches from the device manager and tears down the displayed device. The connection field
     * is cleared last, so a later initDeviceConnection connects again.
     */
    public void unregisterListeners() {
        if (deviceManagerConnection != null && deviceManagerConnection.isAlive()) {
            try {
                deviceManagerConnection.unregisterCallback("DeviceRegistrationManager", this);
            } catch (Exception ex) {
                logger.log(Level.WARNING, "", ex);
            }
        }
        
        // Only the displayed device is stopped here; with -1 the map lookup finds nothing and no
        // connection is stopped.
        unregisteredDevice(currentDeviceId);

        deviceManagerConnection = null;
    }

    /**
     * Reconnects only when the helper now returns a different connection object than the one held.
     * Any exception simply ends the call.
     */
    public void restartListeners() {
        try {
            if (deviceManagerConnection != DevicemanagerHelper.getDeviceManagerConnection()) {
                unregisterListeners();
                initDeviceConnection();
            }
        } catch (Exception ex) {
            return;
        }
    }

    /**
     * Opens a connection to the new device and monitors it only if the device exposes a
     * MemoryMonitor object. The first such device becomes the displayed one; later devices are
     * tracked but not shown. Errors are logged as SEVERE.
     */
    public void registeredDevice(int id) {
        try {
            ObjectServerConnection realDeviceConnection = deviceConnectionManager.openDeviceConnection(id);
            if (realDeviceConnection != null) {

                if (realDeviceConnection.findObject(MemoryMonitor.class, "MemoryMonitor") != null) {
                    // Creating the connection is enough to track it, because the constructor puts
                    // it into deviceConnections.
                    DeviceConnection deviceConnection = new DeviceConnection(realDeviceConnection, id);

                    if (currentDeviceId == -1) {
                        currentDeviceId = id;
                        splitPane.setBottomComponent(deviceConnection.getObjectsMonitor());
                    }
                }
            }
        } catch (Exception e) {
            logger.log(Level.SEVERE, "Couldn't register MemoryMonitorDataListener: ", e);
        }
    }

    /**
     * If the displayed device leaves, another one is chosen or the graph is stopped. The device's
     * connection is then removed, stopped and the labels refreshed. Errors are logged only at
     * FINE.
     */
    public void unregisteredDevice(int id) {
        try {
            if (id == currentDeviceId) {
                if (deviceConnections.keySet().size() > 1) {
                    //Another device is used
                    Set<Integer> keys = new HashSet<Integer>(deviceConnections.keySet()); 
                    keys.remove(id);
                    // The pick follows HashSet order. With devices 3 and 5 and device 3 leaving,
                    // the copy becomes {5} and 5 is displayed.
                    currentDeviceId = keys.toArray(new Integer[0])[0];
                    DeviceConnection deviceConnection = deviceConnections.get(currentDeviceId);
                    splitPane.setBottomComponent(deviceConnection.getObjectsMonitor());
                    graph.startTimer();
                } else {
                    //It was the last device
                    currentDeviceId = -1;
                    // After this, updateComponents finds -1 and leaves the labels showing their
                    // last values.
                    graph.stop();
                }
            }
            DeviceConnection deviceConnection = deviceConnections.remove(id);
            if (deviceConnection != null) {
                deviceConnection.stop();
                updateComponents();
            }
        } catch (Exception e) {
            logger.log(Level.FINE, "Couldn't unregister MemoryMonitorDataListener: ", e);
        }
    }

    /**
     * Owns one device's monitoring chain: the remote DataListener receives raw bytes, passes them
     * to the BinaryParser, and the parser reports decoded events to the allocation and failure
     * listeners. It also keeps that device's heap counters, which the enclosing panel reads
     * through the getters.
     */
    private class DeviceConnection {
        private ObjectServerConnection deviceConnection;
        private BinaryParser binaryParser;
        private ObjectsMonitor objsMonitor;
        private DataListener monitorListener;
        /**
         * heapSize comes from allocatedHeap, used is the byte total of live objects, maxUsed is
         * the highest used seen, and objects is the live object count.
         */
        private long heapSize;
        private long objects;
        private long used;
        private long maxUsed;
        private int deviceId;

        private DeviceConnection(ObjectServerConnection deviceConnection, int deviceId) throws Exception {
            // Registered in the map before any step below can fail, so panel code can find this
            // device by id during setup.
            deviceConnections.put(deviceId, this);

            this.deviceConnection = deviceConnection;
            this.deviceId = deviceId;

            objsMonitor = new ObjectsMonitor(MemoryMonitorPanel.this, false);
            binaryParser = new BinaryParser();

            MemoryMonitorAllocationListener allocationListener = new MemoryMonitorAllocationListener();
            MemoryMonitorFailureListener memoryMonitorFailureListener = new MemoryMonitorFailureListener();

            binaryParser.addAllocationListener(allocationListener);
            binaryParser.addFailureListener(memoryMonitorFailureListener);
            // The parser is started before the device callback is registered, so it is ready when
            // the first data arrives.
            binaryParser.start();

            monitorListener = new DataListener();
            deviceConnection.registerCallback("MemoryMonitor", MemoryMonitorDataListener.class, monitorListener, "addDataListener", "removeDataListener");
        }

        public long getHeapSize() {
            return heapSize;
        }

        public long getObjects() {
            return objects;
        }

        public long getUsed() {
            return used;
        }

        public long getMaxUsed() {
            return maxUsed;
        }

        /**
         * Example: heap 1000 and used 300 give 700.
         */
        public long getFreeHeapSize() {
            return heapSize - used;
        }

        /**
         * Stops the parser first, so no more decoded events change the counters, then zeroes the
         * counters before closing the remote side.
         */
        public void stop() throws Exception {
            binaryParser.stop();

            objsMonitor.clear();

            used = 0;
            maxUsed = 0;
            objects = 0;
            heapSize = 0;
            
            // The nested finally blocks make close run even if unregistering throws, and reset the
            // current id, while it is still this device's, even if close throws. For a dead
            // connection only the local state is reset.
            if (deviceConnection != null && deviceConnection.isAlive()) {
                try {
                    deviceConnection.unregisterCallback("MemoryMonitor", monitorListener);
                } finally {
                    try {
                        deviceConnection.close();
                    } finally {
                        if (currentDeviceId == deviceId) {
                            currentDeviceId = -1;
                        }
                    }
                }
            }
        }

        public ObjectsMonitor getObjectsMonitor() {
            return objsMonitor;
        }

        /**
         * Receives the device's monitor data and isolate changes and hands both to this device's
         * parser.
         */
        public class DataListener implements MemoryMonitorDataListener {

            public void processMemoryMonitorData(byte[] data) {
                binaryParser.processMemoryMonitorData(data);
            }

            public void currentIsolateChanged(int isolateId) {
                binaryParser.currentIsolateChanged(isolateId);
            }
        }

        /**
         * Turns parser events into counter updates and view changes for this device. Each event
         * that changes the objects view holds updateLock, so those events do not interleave on the
         * counters.
         */
        public class MemoryMonitorAllocationListener implements AllocationListener {

            private final Object updateLock = new Object();

            public void allocatedObject(final int address, final String name, final int size, final int isolateId, final int threadId, final List<String> stack) {
                synchronized (updateLock) {
                    objsMonitor.allocatedObject(address, name, size, isolateId, threadId, stack);
                    // Example: used 100 plus a 40-byte object gives 140; if maxUsed was 120 it
                    // becomes 140.
                    used += size;
                    if (used > maxUsed) {
                        maxUsed = used;
                    }

                    objects++;

                    updateComponents();
                }
            }

            public void freedObject(final int address, final String name, final int size, final int isolateId, final int threadId) {
                synchronized (updateLock) {
                    objsMonitor.freedObject(address, name, size, isolateId, threadId);
                    // used is clamped so it never shows below zero when a free is larger than the
                    // running total.
                    used -= size;
                    if (used < 0) {
                        used = 0;
                    }
                    objects--;
                    updateComponents();
                }
            }

            public void isolateDumpEnded(final int isolateId) {
                synchronized (updateLock) {
                    objsMonitor.isolateDumpEnded(isolateId);
                }
            }

            /**
             * Besides forwarding the change, this is how another device takes over the display. It
             * does so when the displayed device has no connection or its isolate has terminated.
             */
            public void currentIsolateChanged(final int isolateId) {
                synchronized (updateLock) {
                    objsMonitor.currentIsolateChanged(isolateId);
                }

                if (currentDeviceId != deviceId) {
                    ObjectsMonitor currentObjectsMonitor = null;

                    DeviceConnection monitoredDeviceConnection = deviceConnections.get(currentDeviceId);

                    if (monitoredDeviceConnection != null) {
                        currentObjectsMonitor = monitoredDeviceConnection.getObjectsMonitor();
                    }

                    // Switch to this device if the monitored one has no live isolate.
                    if (currentObjectsMonitor == null || currentObjectsMonitor.isIsolateTerminated()) {
                        // The id changes at once on the parser's thread, while the view swap and
                        // graph setup are posted to the event thread.
                        currentDeviceId = deviceId;

                        SwingUtilities.invokeLater(
                                new Runnable() {

                                    public void run() {
                                        splitPane.setBottomComponent(objsMonitor);

                                        // Uses this device's last known heap size to rescale the
                                        // graph and restart its timer.
                                        init(heapSize);
                                    }
                                });
                    }
                }
            }

            public void movedObject(final int fromAddress, final int toAddress) {
                synchronized (updateLock) {
                    objsMonitor.movedObject(fromAddress, toAddress);
                }
            }

            public void terminatedIsolate(final int isolateId) {
                synchronized (updateLock) {
                    objsMonitor.terminatedIsolate(isolateId);
                }
            }

            /**
             * The size is always stored, but the graph is rescaled only when this device is the
             * displayed one.
             */
            public void allocatedHeap(final long heapAddress, final long heapSize) {
                synchronized (updateLock) {
                    objsMonitor.allocatedHeap(heapAddress, heapSize);

                    DeviceConnection.this.heapSize = heapSize;

                    if (currentDeviceId == deviceId) {
                        init(heapSize);
                    }
                }
            }

            public void finishedGarbageCollector(final long initialBottom, final long initialTop, final long top) {
                synchronized (updateLock) {
                    objsMonitor.finishedGarbageCollector(initialBottom, initialTop, top);
                }
            }
        }

        /**
         * Handles a parser failure by stopping the device's monitor and the parser, then
         * restarting both from a background thread after a pause.
         */
        public class MemoryMonitorFailureListener implements FailureListener {

            public void failureOcurred() {

                try {
                    final MemoryMonitor memoryMonitor = (MemoryMonitor) deviceConnection.findObject(MemoryMonitor.class, "MemoryMonitor");

                    memoryMonitor.stopMonitor();

                    binaryParser.stop();

                    // Restart parsing and monitoring after a pause
                    Thread thread = new Thread() {

                        @Override
                        public void run() {
                            try {
                                try {
                                    // An interrupt only cuts the pause short; the restart still
                                    // happens.
                                    Thread.sleep(10000);
                                } catch (InterruptedException ie) {
                                }

                                // The parser is restarted before the monitor, so it is running
                                // when the device sends data again.
                                binaryParser.start();
                                memoryMonitor.startMonitor();
                            } catch (Exception e) {
                                logger.log(Level.SEVERE, "Couldn't reset memory monitor", e);
                            }

                        }
                    };

                    thread.start();
                } catch (Exception e) {
                    logger.log(Level.SEVERE, "Couldn't reset memory monitor", e);
                }
            }
        }
    }
    /**
     * Each label's format arguments live in a one-element array that updateComponents overwrites
     * before reformatting the label.
     */
    private Object[] freeFormatObjs;
    private Object[] totalFormatObjs;
    private Object[] objectsFormatObjs;
    private JLabel objsLabel;
    private JLabel usedLabel;
    private JLabel currentLabel;
    private Object[] usedFormatObjs;
    private JLabel freeLabel;
    private JLabel totalLabel;
    private JLabel maxLabel;
    private javax.swing.JPanel controlPanel;
    private Object[] maxFormatObjs;

    /**
     * Builds the bottom strip from the displayed device's counters, or from zeros when none is
     * displayed. It fills the label fields that updateComponents and readInputFile later update.
     */
    private JPanel createControlPanel() {
        long objects = 0;
        long used = 0;
        long freeHeapSize = 0;
        long heapSize = 0;

        if (currentDeviceId != -1) {
            DeviceConnection deviceConnection = deviceConnections.get(currentDeviceId);
            objects = deviceConnection.getObjects();
            used = deviceConnection.getUsed();
            freeHeapSize = deviceConnection.getFreeHeapSize();
            heapSize = deviceConnection.getHeapSize();
        }
        objectsFormatObjs = new Object[]{ decimalFormat.format(objects) };
        // objsLabel is created only once, while the other three labels are replaced on every call.
        if (objsLabel == null) {
            objsLabel = new JLabel(java.text.MessageFormat.format(objectsFormat, objectsFormatObjs));
        }
        usedFormatObjs[0] = decimalFormat.format(used);
        usedLabel = new JLabel(java.text.MessageFormat.format(usedFormat, usedFormatObjs));
        freeFormatObjs = new Object[]{ decimalFormat.format(freeHeapSize)};
        freeLabel = new JLabel(java.text.MessageFormat.format(freeFormat, freeFormatObjs));
        totalFormatObjs = new Object[]{ decimalFormat.format(heapSize)};
        totalLabel = new JLabel(java.text.MessageFormat.format(totalFormat, totalFormatObjs));

        controlPanel = new javax.swing.JPanel();
        controlPanel.setLayout(new javax.swing.BoxLayout(controlPanel, javax.swing.BoxLayout.X_AXIS));
        controlPanel.add(objsLabel);
        controlPanel.add(javax.swing.Box.createHorizontalGlue());
        controlPanel.add(usedLabel);
        controlPanel.add(javax.swing.Box.createHorizontalGlue());
        controlPanel.add(freeLabel);
        controlPanel.add(javax.swing.Box.createHorizontalGlue());
        controlPanel.add(totalLabel);

        return controlPanel;
    }

    public void setMemProfTopComponent(MemProfTopComponent memProfTopComponent) {
        this.memProfTopComponent = memProfTopComponent;
    }

    /**
     * Writes to the current file, or asks for one when no file has been chosen yet.
     */
    public void save() {
        save(false);
    }

    /**
     * Takes the target from the given file object without a dialog, and remembers its folder as
     * the start folder for later choosers.
     */
    public void saveAs(FileObject fileObject) {
        exportDir = new File(fileObject.getParent().getPath());
        currentFile = new File(fileObject.getPath());
        updateTitle();

        save(false);
    }

    /**
     * Shows a chooser when asked or when no file is known, adds the session extension if it is
     * missing, and writes the session. An IOException, including the one for no displayed device,
     * becomes an error dialog.
     */
    private void save(boolean openFileChooser) {

        try {
            if (openFileChooser || currentFile == null) {
                JFileChooser chooser = new JFileChooser();
                chooser.setCurrentDirectory(exportDir);
                chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                chooser.setMultiSelectionEnabled(false);
                chooser.setAcceptAllFileFilterUsed(false);
                chooser.setDialogTitle(NbBundle.getMessage(MemoryMonitorPanel.class, "MEMORY_EXT.SAVE_HELP")); // NOI18N
                String extension = NbBundle.getMessage(MemoryMonitorPanel.class, "MEMORY_EXT.SESSION_FILE_EXT"); // NOI18N

                FileNameExtensionFilter filter = new FileNameExtensionFilter(NbBundle.getMessage(MemoryMonitorPanel.class, "MEMORY_FILE_FILTER_DESC"), extension);
                chooser.setFileFilter(filter);

                int returnVal = chooser.showSaveDialog(MemoryMonitorPanel.this);
                if (returnVal == JFileChooser.APPROVE_OPTION) {
                    exportDir = chooser.getCurrentDirectory();
                    File selectedFile = chooser.getSelectedFile();

                    String filePath = selectedFile.getPath();
                    // The check ignores case. Example: a chosen name "run" becomes "run." plus the
                    // extension, while a name already ending in the extension in any case is kept.
                    if (!filePath.toLowerCase().endsWith("." + extension)) {   // NOI18N   
                        selectedFile = new File(filePath + "." + extension);    // NOI18N
                    }

                    writeOutputFile(selectedFile);

                    // The file is remembered only after a successful write, so a failed write
                    // leaves the earlier file in place.
                    currentFile = selectedFile;
                    updateTitle();
                } else {
                    // Cancel writes nothing and keeps the earlier file.
                    return;
                }
            } else {
                writeOutputFile(currentFile);
            }
        } catch (IOException ioe) {
            NotifyDescriptor nd = new NotifyDescriptor.Message(
                    NbBundle.getMessage(MemoryMonitorPanel.class, "SAVING_ERROR_MESSAGE") + currentFile,
                    NotifyDescriptor.ERROR_MESSAGE);
            DialogDisplayer.getDefault().notify(nd);
        }

    }

    public void setEmuTitle(String deviceTitle) {
        this.deviceTitle = deviceTitle;
        updateTitle();
    }

    /**
     * Composes the bundle name, then "-" and the device title if set, then the file name in
     * brackets if a file is known, and finally " - " and the suffix text.
     */
    private void updateTitle() {
        StringBuffer title = new StringBuffer(NbBundle.getMessage(MemoryMonitorPanel.class, "MEMORY_EXT.NAME")); // NOI18N
        if (deviceTitle != null) {
            title.append("-").append(deviceTitle);
        }
        if (currentFile != null) {
            title.append(" [").append(currentFile.getName()).append("]");
        }
        title.append(" - ").append(NbBundle.getMessage(MemoryMonitorPanel.class, "MONITOR_TITLE_SUFF"));
    }

    /**
     * Gives the graph its scale and starts its timer, then refreshes the labels.
     */
    public void init(long heapSize) {
        graph.setHeapSize(heapSize);
        graph.startTimer();
        updateComponents();
    }

    /**
     * Returns the displayed device's used bytes, or 0 when no device is displayed.
     */
    public long getUsed() {
        if (currentDeviceId != -1) {
            DeviceConnection deviceConnection = deviceConnections.get(currentDeviceId);
            return deviceConnection.getUsed();
        }

        return 0;
    }

    public long getObjects() {
        if (currentDeviceId != -1) {
            DeviceConnection deviceConnection = deviceConnections.get(currentDeviceId);
            return deviceConnection.getObjects();
        }
        return 0;
    }

    /**
     * The format is six number lines (objects, used, used, free, heap size, peak used), then an
     * empty line, then the graph's data and the objects monitor's data. readInputFile depends on
     * this exact order.
     */
    void writeOutputFile(File file) throws IOException {
        if (currentDeviceId != -1) {
            DeviceConnection deviceConnection = deviceConnections.get(currentDeviceId);
            PrintWriter writer = new PrintWriter(new BufferedWriter(new FileWriter(file)));
            writer.println(deviceConnection.getObjects());
            writer.println(deviceConnection.getUsed());
            // The used value is written twice because readInputFile reads the second line into
            // usedLabel and the third into currentLabel; both methods must keep the same line order.
            writer.println(deviceConnection.getUsed());
            writer.println(deviceConnection.getFreeHeapSize());
            writer.println(deviceConnection.getHeapSize());
            writer.println(deviceConnection.getMaxUsed());
            // The empty line separates the numbers from the graph data, and the reader skips it.
            writer.println();
            graph.writeAllTo(writer);
            deviceConnection.objsMonitor.writeAllTo(writer);
            writer.close();
        } else {
            throw new IOException("No device to monitor");
        }
    }

    /**
     * Restores a saved session into the labels, graph and a new objects monitor that replaces the
     * bottom view. currentFile is set first, so a later save writes back to this file. The values
     * are put into the labels exactly as read, without grouping.
     */
    public void readInputFile(File file) throws IOException {
        currentFile = file;

        BufferedReader reader = new BufferedReader(new FileReader(file));
        Object[] objs = new Object[]{ reader.readLine() };
        objsLabel.setText(java.text.MessageFormat.format(objectsFormat, objs));
        objs[0] = reader.readLine();
        // The value is not kept; a line that is not a decimal long throws NumberFormatException
        // here, which is not an IOException.
        Long.parseLong((String) objs[0]);
        usedLabel.setText(java.text.MessageFormat.format(usedFormat, objs));
        objs[0] = reader.readLine();
        currentLabel.setText(java.text.MessageFormat.format(currentFormat, objs));

        objs[0] = reader.readLine();
        freeLabel.setText(java.text.MessageFormat.format(freeFormat, objs));
        objs[0] = reader.readLine();
        totalLabel.setText(java.text.MessageFormat.format(totalFormat, objs));
        objs[0] = reader.readLine();
        maxLabel.setText(java.text.MessageFormat.format(maxFormat, objs));
        // Skips the empty separator line, so the graph reader starts at its own data.
        reader.readLine();
        graph.readAllFrom(reader);
        final ObjectsMonitor objsMonitor = new ObjectsMonitor(this, true);
        objsMonitor.readAllFrom(reader);
        reader.close();
        // The view swap is posted to the event thread, as in the other places that change the
        // bottom pane.
        SwingUtilities.invokeLater(
                new Runnable() {

                    public void run() {
                        splitPane.setBottomComponent(objsMonitor);
                    }
                });
        setVisible(true);
    }

    /**
     * Posted to the event thread so parser threads never touch Swing directly. The displayed
     * device is looked up when the task runs, not when it is posted.
     */
    private void updateComponents() {
        SwingUtilities.invokeLater(
                new Runnable() {

                    public void run() {
                        if (currentDeviceId != -1) {
                            DeviceConnection deviceConnection = deviceConnections.get(currentDeviceId);
                            maxFormatObjs[0] = decimalFormat.format(deviceConnection.getMaxUsed());
                            maxLabel.setText(java.text.MessageFormat.format(maxFormat, maxFormatObjs));
                            objectsFormatObjs[0] = decimalFormat.format(deviceConnection.getObjects());
                            objsLabel.setText(java.text.MessageFormat.format(objectsFormat, objectsFormatObjs));
                            usedFormatObjs[0] = decimalFormat.format(deviceConnection.getUsed());
                            usedLabel.setText(java.text.MessageFormat.format(usedFormat, usedFormatObjs));
                            // currentLabel reuses usedFormatObjs, so it shows the same used value
                            // as usedLabel, formatted with its own text.
                            currentLabel.setText(java.text.MessageFormat.format(currentFormat, usedFormatObjs));
                            freeFormatObjs[0] = decimalFormat.format(deviceConnection.getFreeHeapSize());
                            freeLabel.setText(java.text.MessageFormat.format(freeFormat, freeFormatObjs));
                            totalFormatObjs[0] = decimalFormat.format(deviceConnection.getHeapSize());
                            totalLabel.setText(java.text.MessageFormat.format(totalFormat, totalFormatObjs));
                            // Saving is enabled only while the displayed device has at least one
                            // live object.
                            if (deviceConnection.getObjects() > 0) {
                                if (memProfTopComponent != null) {
                                    memProfTopComponent.setSaveEnabled(true);
                                }
                            } else {
                                if (memProfTopComponent != null) {
                                    memProfTopComponent.setSaveEnabled(false);
                                }
                            }
                        }
                    }
                });
    }

}
// end of MemoryMonitorPanel
