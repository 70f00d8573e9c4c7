package org.netbeans.modules.j2me.emulator;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.Serializable;
import java.util.Map;

import org.openide.execution.NbClassPath;
import org.openide.execution.NbProcessDescriptor;
import org.openide.nodes.Node;

/**
 * An emulator registered in the SDK registry: its name, the device it runs on and the processes it
 * starts. Subclasses know how to talk to a particular kind of emulator.
 */
public abstract class Emulator implements Serializable {

    public static final String PROP_NAME = "name"; // NOI18N
    public static final String PROP_DEVICE = "device"; // NOI18N

    private static final long serialVersionUID = 1L;

    /** The name given by the user; null until one is given. */
    private String name;

    /** The chosen device; null means the emulator's default device. */
    private String device;

    private transient PropertyChangeSupport support;

    /**
     * @return the name given by the user, else the emulator's own name.
     */
    public String getName() {
        return name != null ? name : getEmulatorName();
    }

    public void setName(String name) {
        String old = getName();
        this.name = name;
        firePropertyChange(PROP_NAME, old, name);
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        String old = this.device;
        this.device = device;
        firePropertyChange(PROP_DEVICE, old, device);
    }

    /** @return the name the emulator gives itself. */
    public abstract String getEmulatorName();

    /** @return names of the devices the emulator can run on. */
    public abstract String[] getDevices();

    /** @return the node that shows this emulator. */
    public abstract Node getNode();

    /** @return the class path of the applications run in the emulator: the mounted file systems. */
    public NbClassPath getClassPath() {
        return NbClassPath.createRepositoryPath();
    }

    /** @return the command that runs an application in the emulator. */
    public NbProcessDescriptor getEmulatorProcess() {
        return createEmulatorProcess();
    }

    /** @return the command that preverifies classes for the emulator. */
    public NbProcessDescriptor getPreverifyProcess() {
        return createPreverifyProcess();
    }

    protected abstract NbProcessDescriptor createEmulatorProcess();

    protected abstract NbProcessDescriptor createPreverifyProcess();

    /**
     * Starts the command with its arguments filled from the map and the emulator's own values.
     */
    public abstract Process createProcess(NbProcessDescriptor descriptor, Map args) throws IOException;

    public synchronized void addPropertyChangeListener(PropertyChangeListener l) {
        if (support == null)
            support = new PropertyChangeSupport(this);
        support.addPropertyChangeListener(l);
    }

    public synchronized void removePropertyChangeListener(PropertyChangeListener l) {
        if (support != null)
            support.removePropertyChangeListener(l);
    }

    protected void firePropertyChange(String name, Object oldValue, Object newValue) {
        PropertyChangeSupport s;
        synchronized (this) {
            s = support;
        }
        if (s != null)
            s.firePropertyChange(name, oldValue, newValue);
    }

    public String toString() {
        return getName();
    }

    /**
     * Stores an emulator by its name, so that settings and file attributes keep pointing at the
     * emulator registered under that name.
     */
    public static final class Handle implements Serializable {

        private static final long serialVersionUID = 1L;

        private final String name;

        public Handle(Emulator emulator) {
            this.name = emulator == null ? null : emulator.getName();
        }

        /** @return the registered emulator of the name, or null if there is none. */
        public Emulator getEmulator() {
            return SDKRegistry.getDefault().getEmulator(name);
        }
    }
}
