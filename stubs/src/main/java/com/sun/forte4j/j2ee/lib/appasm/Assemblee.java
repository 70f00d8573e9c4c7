// Stand-in for the old J2EE application assembly library's Assemblee: only the members this project calls.
package com.sun.forte4j.j2ee.lib.appasm;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The modules of an application as the assembler holds them. */
public abstract class Assemblee implements AssembleeReference, AssembleeSetter {

    private final Map properties = new HashMap();
    private String name;
    private byte[] deploymentDescriptor;
    private Object standardData;
    private int status;
    private final List resources = new ArrayList();
    private final List descriptions = new ArrayList();

    public void setProperty(String name, String value) {
        properties.put(name, value);
    }

    public String getProperty(String name) {
        return (String) properties.get(name);
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Reads the descriptor now, so the reference keeps it as it was. */
    public void setDeploymentDescriptor(InputStream dd) {
        try {
            deploymentDescriptor = dd == null ? null : dd.readAllBytes();
            if (dd != null) {
                dd.close();
            }
        } catch (IOException e) {
            deploymentDescriptor = null;
        }
    }

    public byte[] getDeploymentDescriptor() {
        return deploymentDescriptor;
    }

    public void setStandardData(Object standardData) {
        this.standardData = standardData;
    }

    public Object getStandardData() {
        return standardData;
    }

    public void updateStatus(int status, Object detail) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void updateName(String name) {
        setName(name);
    }

    public void updateStandardData(Object standardData) {
        setStandardData(standardData);
    }

    public void updateDeploymentDescriptor(InputStream dd) {
        setDeploymentDescriptor(dd);
    }

    public void clearResources() {
        resources.clear();
        descriptions.clear();
    }

    public void updateResources(InputStream[] streams, String[] descriptions) {
        for (int i = 0; i < streams.length; i++) {
            resources.add(streams[i]);
            this.descriptions.add(descriptions[i]);
        }
    }

    /** The archives of the module, read by the assembler when it packs the application. */
    public InputStream[] getResources() {
        return (InputStream[]) resources.toArray(new InputStream[0]);
    }

    /** A web module of an application: its context root is the property "context-root". */
    public static class WebAppAssemblee extends Assemblee {
    }
}
