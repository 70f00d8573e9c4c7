package com.sun.kvem.javon.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings given on the command line for a new mapping file, with their defaults.
 */
public class Parameters {
    private final Options options = new Options();

    private final Features features = new Features();

    private final Side client = new Side("JavonClient", "client");

    private final Server server = new Server("JavonServlet", "server");

    public Options getOptions() {
        return options;
    }

    public Features getFeatures() {
        return features;
    }

    public Side getClient() {
        return client;
    }

    public Server getServer() {
        return server;
    }

    public static class Options {
        /** False after -help: no mapping file is written. */
        public boolean runTool = true;

        /** Where the exported classes are loaded from. */
        public List classPath = new ArrayList();
    }

    public static class Features {
        public boolean grouping;

        public boolean synchronous = true;

        public boolean dynamic;

        public boolean stubs = true;

        public boolean secure;
    }

    /**
     * The generated class, its package and output directory on the client or the server side.
     */
    public static class Side {
        private final String className;

        private String rootDirectory;

        private String packageName;

        private int traceLevel = ProtocolSupport.TRACE_NONE;

        Side(String className, String rootDirectory) {
            this.className = className;
            this.rootDirectory = rootDirectory;
        }

        public String getClassName() {
            return className;
        }

        public String getRootDirectory() {
            return rootDirectory;
        }

        public void setRootDirectory(String rootDirectory) {
            this.rootDirectory = rootDirectory;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public int getTraceLevel() {
            return traceLevel;
        }

        public void setTraceLevel(int traceLevel) {
            this.traceLevel = traceLevel;
        }
    }

    public static class Server extends Side {
        private final List exportedClasses = new ArrayList();

        Server(String className, String rootDirectory) {
            super(className, rootDirectory);
        }

        /** Names of the classes whose public methods are exported. */
        public List getExportedClasses() {
            return exportedClasses;
        }
    }
}
