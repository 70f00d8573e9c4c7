package org.netbeans.modules.j2me.emulator.uei;

import java.beans.IntrospectionException;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamField;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.netbeans.modules.j2me.emulator.Emulator;
import org.netbeans.modules.j2me.emulator.Support;
import org.openide.execution.NbClassPath;
import org.openide.execution.NbProcessDescriptor;
import org.openide.nodes.Node;
import org.openide.util.MapFormat;
import org.openide.util.NbBundle;

/** 
 * UEI Emulator definition.
 *
 */
public class UEIEmulator extends Emulator {
    
    /** Prints various debugging messages */
    private static final boolean DEBUG = true;


    /** 
     * Name of the <code>prefsProcess</code> property.
     */
    public static final String PROP_PREFS_PROCESS = "prefsProcess"; // NOI18N
    
    
    /** 
     * Name of the <code>utilProcess</code> property.
     */
    public static final String PROP_UTIL_PROCESS = "utilProcess"; // NOI18N
    
    
    /** 
     * Name of the <code>heapSize</code> property.
     */
    public static final String PROP_HEAP_SIZE = "heapSize"; // NOI18N
    
    
    /**
     * Name of the <code>verboseLevel</code> property.
     */
    public static final String PROP_VERBOSE_LEVEL = "verboseLevel"; // NOI18N
    
    
    /**
     * Name of the <code>classpathConfiguration</code> property.
     */
    public static final String PROP_CLASSPATH_CONFIGURATION = 
        "classpathConfiguration"; // NOI18N
    

    /** Value of the {heapsize} tag */
    public static final String TAG_HEAP_SIZE = "heapsize"; // NOI18N

    
    /** Value of the {trace} tag */
    public static final String TAG_TRACE_OPTIONS = "trace"; // NOI18N


    /** Value of the {classpath.configuration} tag */
    public static final String TAG_CLASSPATH_CONFIGURATION = 
        "classpath.configuration"; // NOI18N


    /** Value of the {application} tag */
    public static final String TAG_APPLICATION = "application"; // NOI18N


    /** Trace option enabling all tracing */
    public static final String TRACE_ALL = "all"; // NOI18N

    
    /** Value of the classpath configuration if user hasn't set anything yet */
    private static final String DEFAULT_CLASSPATH_CONFIGURATION = 
        "-classpath {classpath}{:}{filesystems}"; // NOI18N


    /** Generated Serial Version UID */
    private static final long serialVersionUID = 5295040809708213116L;
    
    
    // Persistence fields:
    /** Path to the home directory of the emulator */
    private String emulatorHome;

    /** Prefs utility process descriptor */
    private NbProcessDescriptor prefsProcess;

    /** Utils utility process descriptor */
    private NbProcessDescriptor utilProcess;
    
    /** Heap size of the process */
    private String heapSize;

    /** Verbome level of the process (diagnostics) */
    private String[] verboseLevel;

    /** Process classpath configuration */
    private String classpathConfiguration;
    
    
    /**
     * Explicit list of serialized fields. Each name must match a field of this class, and renaming
     * a field or changing its type breaks reading streams already written. The Class caches below
     * have no initializers, so they are still null here and get filled on first use; an
     * initializer on them would run after this array and clear them again.
     */
    private static final ObjectStreamField[] serialPersistentFields = new ObjectStreamField[] {
        new ObjectStreamField("emulatorHome", UEIEmulator.stringClass == null ? (UEIEmulator.stringClass = classForName("java.lang.String")) : UEIEmulator.stringClass), // NOI18N
        new ObjectStreamField("prefsProcess", UEIEmulator.processDescriptorClass == null ? (UEIEmulator.processDescriptorClass = classForName("org.openide.execution.NbProcessDescriptor")) : UEIEmulator.processDescriptorClass), // NOI18N
        new ObjectStreamField("utilProcess", UEIEmulator.processDescriptorClass == null ? (UEIEmulator.processDescriptorClass = classForName("org.openide.execution.NbProcessDescriptor")) : UEIEmulator.processDescriptorClass), // NOI18N
        new ObjectStreamField("heapSize", UEIEmulator.stringClass == null ? (UEIEmulator.stringClass = classForName("java.lang.String")) : UEIEmulator.stringClass), // NOI18N
        new ObjectStreamField("verboseLevel", UEIEmulator.stringArrayClass == null ? (UEIEmulator.stringArrayClass = classForName("[Ljava.lang.String;")) : UEIEmulator.stringArrayClass), // NOI18N
        new ObjectStreamField("classpathConfiguration", UEIEmulator.stringClass == null ? (UEIEmulator.stringClass = classForName("java.lang.String")) : UEIEmulator.stringClass) // NOI18N
    };

    
    /** 
     * Device switch parameter name.
     */
    final static String DEVICE_SWITCH = "-Xdevice:"; // NOI18N

    final static String DESCRIPTOR_SWITCH = "-Xdescriptor:"; // NOI18N


    /**
     * Creates new instance of the UEIEmulator CLASS.
     * @param emulatorPath Path to the emulator dir.
     */
    public UEIEmulator(String emulatorPath) {
        this.emulatorHome = emulatorPath;
        init();
    }
    
 
    /** Path to the directory containing archi bin directory */
    private transient String common = null;
    
    private transient String arch = null;

    /**
     * Three home layouts. A home with its own bin is flat and leaves arch null. A home with both
     * common and an architecture directory is split. Anything else falls back to treating the home
     * as common. Example with '/': home "/wtk" is flat if "/wtk/bin" is a directory.
     */
    private void init() {
        char sep = File.separatorChar;
        if (new File(emulatorHome + sep + "bin").isDirectory()) {// NOI18N
            common = emulatorHome;
            return;
        }
        
        String _common = emulatorHome + sep + "common"; // NOI18N
        String _arch = emulatorHome + sep + UEISupport.getArchName();
        
        if ((new File(_common)).isDirectory() && (new File(_arch)).isDirectory()) {
            common = _common;
            arch = _arch;
            return;
        }
        
        // Unable to determine emulator home structure.
        common = emulatorHome; 
    }

   
    /**
     * Returns full emulator process name.
     * @return Process name.
     */
    String getEmulatorProcessName() {
        // In a split layout the executable comes from the architecture directory. Example: arch
        // "/wtk/linux" gives "/wtk/linux/bin/emulator"; otherwise it is common + "/bin/emulator".
        char sep = File.separatorChar;
        if (arch != null)
            return arch + sep + "bin" + sep + "emulator"; // NOI18N
        else
            return common + sep + "bin" + sep + "emulator"; // NOI18N
    }

    
    /** Internal class for handling dynamic (system call) properties */
    private transient UEIEmulatorProcess ueiemulatorProcess;
    
    
    /**
     * @return UEI emulator process.
     */
    public UEIEmulatorProcess getUEIEmulatorProcess() {
        // Created on first use with the process name current at that time. Later changes to common
        // or arch do not affect an existing instance.
        if (ueiemulatorProcess == null)
            ueiemulatorProcess = new UEIEmulatorProcess(
                getEmulatorProcessName()
            );
        
        return ueiemulatorProcess;
    }
   

    /**
     * Returns path to the emulator home.
     * @return Path to emulator home (with bin and lib inside).
     */
    public String getEmulatorHome() {
        return emulatorHome;
    }

    
    /**
     * @return UEI emulator name, path to the home if this is not available.
     */
    public String getEmulatorName() {
        // An empty name is treated like a missing one, so the home path is shown instead.
        String name = getUEIEmulatorProcess().getName();
        return name == null || name.length() == 0 ? emulatorHome : name;
    }

    
    /**
     * @return Device names supported by this emulator.
     */
    public String[] getDevices() {
        return getUEIEmulatorProcess().getDevices();
    }

    
    /**
     * @return DEfault configuration for the emulator.
     */
    public String getConfiguration() {
        return getUEIEmulatorProcess().getConfiguration();
    }

    
    /**
     * @return Profiles supported by the configuration.
     */
    public String[] getProfiles() {
        return getUEIEmulatorProcess().getProfiles();
    }


    /**
     * Returns name assotiated with given value.
     * @param prefix Prefix to extract names
     */
    public String[] getPropertyNames(String prefix) {
        return getUEIEmulatorProcess().getPropertyNames(prefix);
    }

    
    /**
     * Returns value assotiated with given name.
     * @param name Property name
     */
    public String getProperty(String name) {
        return getUEIEmulatorProcess().getProperty(name);
    }
    
    
    /** Cache for emulator classpath */
    private transient NbClassPath emulatorClassPath = null;
    
    
    /**
     * Return classpath associated with the emulator.
     * @return Class path
     */
    public NbClassPath getEmulatorClassPath() {
        if (emulatorClassPath == null)
            emulatorClassPath = createEmulatorClassPath();
        
        return emulatorClassPath;
    }

    
    /**
     * Gets emulator's classpath for given device. If there  is no such
     * classpath defined for the device then generic emulator's classpath
     * is returned.
     * @param d Device to be used.
     * @return Classpath.
     */
    public NbClassPath getEmulatorClassPath(String d) {
        // A device without its own bootclasspath property, or a null device, uses the classpath
        // built from lib.
        NbClassPath cp = getDeviceClassPath(d);
        return cp != null 
            ? cp
            : getEmulatorClassPath();
    }

    
    /** Cache for classpathes used for boot of emulator for given device */
    private transient HashMap cpCache = null;
    
    
    /**
     * Returns bootclass path definion for given device id.
     * @return Class path or <code>null</code> if definition is not complete.
     */
    private NbClassPath getDeviceClassPath(String device) {
        // Null is returned before touching the cache. A device without a bootclasspath property is
        // never cached, so it is looked up again on every call.
        if (device == null)
            return null;
            
        String cp = getUEIEmulatorProcess().getProperty(
            device + ".bootclasspath" // NOI18N
        );
        if (cp == null)
            return null;
        
        if (cpCache == null)
            cpCache = new HashMap(8);

        // The property is still read before the cache is checked. A cached entry is only reached
        // when the property exists.
        NbClassPath rv = (NbClassPath) cpCache.get(device);
        if (rv != null)
            return rv;
        
        // Change separation symbols to the os-specific ones.
        if (File.separatorChar != '/') 
            cp = cp.replace('/', File.separatorChar);
        
        // On a '/' system backslashes become slashes, and on a '\' system the branch above turned
        // slashes into backslashes. Example on Windows: "lib/a.jar,lib\b.jar" becomes
        // "lib\a.jar,lib\b.jar".
        if (File.separatorChar != '\\') 
            cp = cp.replace('\\', File.separatorChar);
        
        // The property is comma separated and each entry is trimmed. Example: "a.jar, b.jar" gives
        // ["a.jar", "b.jar"]. StringTokenizer skips empty tokens between adjacent commas.
        StringTokenizer st = new StringTokenizer(cp, ","); // NOI18N
        ArrayList files = new ArrayList(16);
        
        while (st.hasMoreTokens())
            files.add(st.nextToken().trim());

        rv = new NbClassPath((String[]) files.toArray(new String[files.size()]));
    
        cpCache.put(device, rv);
        
        return rv;
    }
    
    
    /**
     * Creates class path from the "lib" directory
     */
    protected NbClassPath createEmulatorClassPath() {
        char sep = File.separatorChar;
        char cpSep = File.pathSeparatorChar;

        // The lib directory always comes from common, even in a split layout.
        String lib = common + sep + "lib"; // NOI18N

        ArrayList classpath1 = new ArrayList(8);

        // Add lib directory:
        File libDir = new File(lib);
        // The directory itself comes first, then its .jar and .zip files in whatever order
        // listFiles returns them. A missing lib gives an empty classpath.
        if (libDir.isDirectory()) {
            classpath1.add(libDir); 
            
            File[] zips = libDir.listFiles(new ExtFilter(
                new String[] { ".jar", ".zip" } // NOI18N
            ));
            
            // listFiles returns null when the directory cannot be read.
            if (zips != null) 
                for (int i = 0; i < zips.length; i++)
                    classpath1.add(zips[i]);
        }

        File[] classpath2 = (File[]) classpath1.toArray(
            new File[classpath1.size()]
        );
        
        return new NbClassPath(classpath2);
    }

    
    
    /** Helper filter to filter given extensions. */
    private static class ExtFilter implements FilenameFilter {
        private String[] exts;
        
        
        /**
         * Creates new instance of the filter with given extensions.
         */
        public ExtFilter(String[] exts) {
            this.exts = exts;
        }
        
        
        /**
         * The suffix match is case sensitive, so "A.JAR" is not accepted.
         */
        public boolean accept(File dir, String name) {
            for(int i = 0; i < exts.length; i++)
                if (name.endsWith(exts[i]))
                    return true;
            return false;
        }
    } // end of ExtFilter.
    
    
    /** Just to test ... */
    private static String formatArray(String[] s) {
        if (s == null)
            return "null"; // NOI18N
        
        StringBuffer sb = new StringBuffer(1024);
        
        for (int i = 0; i < s.length; i++) {
            if (i != 0)
                sb.append(", "); // NOI18N
            sb.append(s[i]);
        }

        return sb.toString();
    }


    /**
     * Returns map of the arguments used for formatting the process descriptor.
     * @return Arguments map
     */
    protected Map getArgumentsMap() {
        return getArgumentsMap(new HashMap(8));
    }


    /**
     * Returns map of the arguments used for formatting the process descriptor,
     * based on the given arguments.
     * @param args Initial arguments
     * @return Arguments map
     */
    protected Map getArgumentsMap(Map args) {
        // A copy is taken so the caller's map is not changed. Computed entries replace same-named
        // ones from args, except "debug", which is only defaulted to "" when absent.
        HashMap map = new HashMap();
        map.putAll(args);

        String device = getDevice();
        if (device != null)
            map.put("device", DEVICE_SWITCH + device); // NOI18N
        else
            map.put("device", ""); // NOI18N

        map.put("emulator.classpath", getEmulatorClassPath(getDevice()).getClassPath()); // NOI18N
        map.put("classpath", getClassPath().getClassPath()); // NOI18N
        map.put("emulator.home", getEmulatorHome()); // NOI18N
        map.put("emulator.process", getEmulatorProcessName()); // NOI18N
        map.put("emulator.bin", new File(getEmulatorProcessName()).getParent()); // NOI18N
        // These back the {/} and {:} tags used in the descriptor templates.
        map.put("/", File.separator); // NOI18N
        map.put(":", File.pathSeparator); // NOI18N

        if (map.get("debug") == null) // NOI18N
            map.put("debug", ""); // NOI18N

        // getHeapSize never returns null, and blank values produce no switch. Example: "1M" gives
        // "-Xheapsize:1M".
        String size = getHeapSize();
        if (size != null && size.trim().length() > 0)
            map.put(TAG_HEAP_SIZE, "-Xheapsize:" + size); // NOI18N
        else
            map.put(TAG_HEAP_SIZE, ""); // NOI18N

        // Reads the field directly. Example: {"all"} gives "-Xverbose:all".
        if (verboseLevel != null && verboseLevel.length > 0)
            map.put(TAG_TRACE_OPTIONS, "-Xverbose:" + Support.getArrayAsString(verboseLevel, ",")); // NOI18N
        else
            map.put(TAG_TRACE_OPTIONS, ""); // NOI18N

        // Application is given either by the descriptor or by the class name.
        String jad = (String) map.get("jad.url"); // NOI18N
        // The descriptor path is quoted so paths with spaces stay one argument. Example: "x.jad"
        // gives -Xdescriptor:"x.jad". Without jad.url the value of "classname" is used, which may
        // be null.
        if (jad != null)
            map.put(TAG_APPLICATION, DESCRIPTOR_SWITCH + "\"" + jad + "\""); // NOI18N
        else
            map.put(TAG_APPLICATION, map.get("classname")); // NOI18N

        return map;
    }


    /**
     * Executes given process descriptor with the emulator arguments.
     * @param descriptor Process descriptor to be executed
     * @param args Additional arguments
     * @return Created process
     */
    public Process createProcess(NbProcessDescriptor descriptor, Map args) throws IOException {
        // args go in first and the computed map second, so computed values win on conflicts.
        HashMap map = new HashMap();
        map.putAll(args);
        map.putAll(getArgumentsMap(args));

        // Classpath configuration is used only when no descriptor is given.
        if (map.get("jad.url") == null) // NOI18N
            map.put(TAG_CLASSPATH_CONFIGURATION, MapFormat.format(getClasspathConfiguration(), map));
        else
            map.put(TAG_CLASSPATH_CONFIGURATION, ""); // NOI18N

        // Every tag in the descriptor's arguments is filled from this map.
        return descriptor.exec(new MapFormat(map));
    }
    
    
    /** Prototype creation of the class path (for tested purposes) */
    public static void main(String[] args) {
        UEIEmulator e = new UEIEmulator("c:\\j2mewtk");

        System.err.println("arch: " + e.arch); // NOI18N
        System.err.println("name: " + e.getName()); // NOI18N
        System.err.println("devices: " + formatArray(e.getDevices())); // NOI18N
        System.err.println("configuration: " + e.getConfiguration()); // NOI18N
        System.err.println("profiles: " + formatArray(e.getProfiles())); // NOI18N
        System.err.println("classpath: " + e.getClassPath());
    }
    
    
    /**
     * Create process descriptor for valid arguments
     * @return Process descriptor for executing this emulator
     */
    protected NbProcessDescriptor createEmulatorProcess() {

        // Argument order is fixed: classpath configuration, debug, device, heap size, trace, then
        // the application last. Tags that map to "" leave extra spaces, which separate nothing.
        return new NbProcessDescriptor(
            "{emulator.process}", // NOI18N
            "{" + TAG_CLASSPATH_CONFIGURATION + "} {" +  // NOI18N
            "debug" + "} " + // NOI18N
            "{" + "device" + "} " + // NOI18N
            "{" + TAG_HEAP_SIZE + "} " + // NOI18N
            "{" + TAG_TRACE_OPTIONS + "} " + // NOI18N
            "{" + TAG_APPLICATION + "}", // NOI18N
            getString("HINT_ExecutableArguments"));
        // Classpath must be added after.
    }


    /**
     * Create process descriptor for valid arguments
     * @return Process descriptor for executing the preverifier
     */
    protected NbProcessDescriptor createPreverifyProcess() {

        // outputdir and files are not set by getArgumentsMap, so callers must supply them in args.
        return new NbProcessDescriptor(
            "{emulator.bin}" + "{/}" + "preverify", // NOI18N
            "-classpath {emulator.classpath}{:}{classpath}{:}{filesystems} {outputdir} {files}",
            getString("HINT_PreverifyArguments"));
    }
    
    
    /**
     * Create process descriptor for launching preferences helper process.
     * @return Process descriptor
     */
    protected NbProcessDescriptor createPrefsProcess() {
        return new NbProcessDescriptor(
            "{emulator.bin}" + "{/}" + "prefs", // NOI18N
            "", // NOI18N
            getString("HINT_ExecutableArguments")); // NOI18N
    }


    /**
     * Returns process descriptor for executing the prefs utility. It is
     * default one if that descriptor is not specified
     * @return NbProcessDescriptor for executing prefs utility.
     */
    public NbProcessDescriptor getPrefsProcess() {
        // The default is not stored, so each call with no descriptor set builds a new one.
        return prefsProcess == null ? createPrefsProcess() : prefsProcess;
    }

    /**
     * Sets prefs utility process descriptor
     * @param descr Utility prefs descriptor
     */
    public void setPrefsProcess(NbProcessDescriptor descr) {
        NbProcessDescriptor old = prefsProcess;
        prefsProcess = descr;
        firePropertyChange(PROP_PREFS_PROCESS, null, null);
    }

    /**
     * Returns process descriptor for executing the utils utility. It is
     * default one if that descriptor is not specified
     * @return NbProcessDescriptor for executing utils utility.
     */
    public NbProcessDescriptor getUtilProcess() {
        // The default is not stored, so each call with no descriptor set builds a new one.
        return utilProcess == null ? createUtilProcess() : utilProcess;
    }

    /**
     * Sets utils utility process descriptor
     * @param descr Utility utils descriptor
     */
    public void setUtilProcess(NbProcessDescriptor descr) {
        NbProcessDescriptor old = utilProcess;
        utilProcess = descr;
        firePropertyChange(PROP_UTIL_PROCESS, null, null);
    }
    

    /**
     * Create process descriptor for launching utils helper process.
     * @return Process descriptor
     */
    protected NbProcessDescriptor createUtilProcess() {
        return new NbProcessDescriptor(
            "{emulator.bin}" + "{/}" + "utils", // NOI18N
            "", // NOI18N
            getString("HINT_ExecutableArguments")); // NOI18N
    }

    
    /** 
     * Returns localized string for given key.
     */
    private static String getString(String key) {
        // Uses the cached Class of this type to find the bundle in this package.
        return NbBundle.getBundle(
            ueiEmulatorClass == null ? (ueiEmulatorClass = classForName("org.netbeans.modules.j2me.emulator.uei.UEIEmulator")) : ueiEmulatorClass
        ).getString(key);
    }
 

    /**
     * common and arch are transient, so they are not in the stream and are rebuilt from
     * emulatorHome after it is read. The other transient caches start out null and are recreated
     * lazily.
     */
    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        
        init();
    }
    
    
    /**
     * Return default emulator node wrapper.
     */
    public Node getNode() {
        // Returns null when the node cannot be introspected, so callers must handle a missing
        // node.
        try {
            return new UEIEmulatorNode(this);
        } catch (IntrospectionException e) {
            return null;
        }
    }

    /**
     * Returns heap size parameter.
     * @return String to be used as heap size.
     */
    public String getHeapSize() {
        // Null becomes "", so getArgumentsMap can call trim without a null check.
        return heapSize != null 
            ? heapSize
            : ""; // NOI18N
    }
    
    /**
     * Sets heap size parameters.
     * @param heapSize Size specification (e.g.: "1M")
     */
    public void setHeapSize(String heapSize) {
        this.heapSize = heapSize;
        firePropertyChange(PROP_HEAP_SIZE, null, null);
    }

    /**
     * Returns verbose level.
     * @return array of verbose level strings
     */
    public String[] getVerboseLevel() {
        // An unset level reads as an empty array, never null.
        return verboseLevel != null 
            ? verboseLevel
            : new String[0];
    }
    
    /**
     * Sets verbose level parameters.
     * @param verboseLevel new verbose level
     */
    public void setVerboseLevel(String[] verboseLevel) {
        this.verboseLevel = verboseLevel;
        firePropertyChange(PROP_VERBOSE_LEVEL, null, null);
    }
    

    /**
     * @return <code>true</code> if this emulator is valid, <code>false</code>
     * otherwise.
     */
    public boolean isValid() {
        return getUEIEmulatorProcess().isValid();
    }

    /**
     * @return Classpath configuration
     */
    public String getClasspathConfiguration() {
       // Only null falls back to the default. An empty string is kept and expands to nothing.
       String cc = classpathConfiguration;
       return cc == null
           ? DEFAULT_CLASSPATH_CONFIGURATION
           : cc;
    }
    
    /**
     * @param cfg Classpath configuration
     */
    public void setClasspathConfiguration(String cfg) {
        this.classpathConfiguration = cfg;
        firePropertyChange(PROP_CLASSPATH_CONFIGURATION, null, null);
    }
    
    static Class stringClass; 
    static Class processDescriptorClass; 
    static Class stringArrayClass;
    static Class ueiEmulatorClass;

    /**
     * Turns the checked exception into an error, so it can be used inside field initializers and
     * expressions.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        }
        catch(ClassNotFoundException cle) {
            throw new NoClassDefFoundError(cle.getMessage());
        }
    }

} // UEIEmulator
