/*
 * Extends JavonMapping so that its inherited fields can be filled in. There are two ways to build
 * one. The first constructor is followed by setter calls. The second copies names, directories,
 * trace levels and features from command-line Parameters. addMethod appends to the inherited
 * methods list, and JavonMappingCodec.write groups classes in the order their first methods come
 * in that list.
 */
package com.sun.kvem.javon.model;

import com.sun.kvem.javon.model.classdata.ClassDataRegistry;
import com.sun.kvem.javon.model.classdata.MethodData;

/**
 * A mapping that is being built, by the mapping file parser or from command-line parameters.
 */
public class MutableJavonMapping extends JavonMapping {
    public MutableJavonMapping(ClassDataRegistry classDataRegistry) {
        super(classDataRegistry);
    }

    /**
     * A mapping with the names, directories, trace levels and features of the parameters, and
     * no methods yet.
     */
    public MutableJavonMapping(ClassDataRegistry classDataRegistry, Parameters parameters) {
        super(classDataRegistry);
        Parameters.Side client = parameters.getClient();
        Parameters.Side server = parameters.getServer();
        Parameters.Features features = parameters.getFeatures();
        clientClassName = client.getClassName();
        clientPackageName = client.getPackageName();
        clientRootDirectory = client.getRootDirectory();
        clientTraceLevel = client.getTraceLevel();
        // Parameters has no MIDlet setting, so a mapping built from parameters always says MIDlet.
        midlet = true;
        serverClassName = server.getClassName();
        // Side has no project name, so the project name is taken from the server class name.
        serverProjectName = server.getClassName();
        serverPackageName = server.getPackageName();
        serverRootDirectory = server.getRootDirectory();
        serverTraceLevel = server.getTraceLevel();
        // Only four features are copied; Features.secure has no field here, and
        // floatingPointSupported keeps whatever value JavonMapping gives it.
        dynamicInvocationSupported = features.dynamic;
        groupingSupported = features.grouping;
        stubGeneration = features.stubs;
        synchronousSupported = features.synchronous;
    }

    /**
     * Methods are appended in call order; no check is made for a method added twice.
     */
    public void addMethod(MethodData method) {
        methods.add(method);
    }

    public void setBaseDir(String baseDir) {
        this.baseDir = baseDir;
    }

    public void setClientClassName(String clientClassName) {
        this.clientClassName = clientClassName;
    }

    public void setClientPackageName(String clientPackageName) {
        this.clientPackageName = clientPackageName;
    }

    public void setClientRootDirectory(String clientRootDirectory) {
        this.clientRootDirectory = clientRootDirectory;
    }

    public void setClientTraceLevel(int clientTraceLevel) {
        this.clientTraceLevel = clientTraceLevel;
    }

    public void setMIDlet(boolean midlet) {
        this.midlet = midlet;
    }

    public void setServerClassName(String serverClassName) {
        this.serverClassName = serverClassName;
    }

    public void setServerProjectName(String serverProjectName) {
        this.serverProjectName = serverProjectName;
    }

    public void setServerPackageName(String serverPackageName) {
        this.serverPackageName = serverPackageName;
    }

    public void setServerRootDirectory(String serverRootDirectory) {
        this.serverRootDirectory = serverRootDirectory;
    }

    public void setServerTraceLevel(int serverTraceLevel) {
        this.serverTraceLevel = serverTraceLevel;
    }

    public void setDynamicInvocationSupported(boolean dynamicInvocationSupported) {
        this.dynamicInvocationSupported = dynamicInvocationSupported;
    }

    public void setGroupingSupported(boolean groupingSupported) {
        this.groupingSupported = groupingSupported;
    }

    public void setStubGeneration(boolean stubGeneration) {
        this.stubGeneration = stubGeneration;
    }

    public void setSynchronousSupported(boolean synchronousSupported) {
        this.synchronousSupported = synchronousSupported;
    }

    public void setFloatingPointSupported(boolean floatingPointSupported) {
        this.floatingPointSupported = floatingPointSupported;
    }
}
