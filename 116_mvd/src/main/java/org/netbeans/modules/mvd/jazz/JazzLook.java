package org.netbeans.modules.mvd.jazz;

import java.awt.Dimension;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * How MIDP screens are drawn: the defaults (renderers, fonts, colors) and the device whose screen is drawn.
 * A custom screen size, when set, wins over the device's.
 */
public abstract class JazzLook {

    public static final String PROP_SCREEN_SIZE = "screenSize"; // NOI18N

    private DeviceInfo currentDevice;
    private Dimension customScreenSize;
    private final PropertyChangeSupport support = new PropertyChangeSupport(this);

    protected JazzLook(DeviceInfo device) {
        this.currentDevice = device;
    }

    public abstract String getDescription();

    public abstract String getID();

    public abstract String getName();

    public abstract JazzLookDefaults getDefaults();

    public void setCurrentDevice(DeviceInfo device) {
        Dimension old = getCurrentScreenSize();
        currentDevice = device;
        support.firePropertyChange(PROP_SCREEN_SIZE, old, getCurrentScreenSize());
    }

    /** The custom size if set, else the device's. */
    public Dimension getCurrentScreenSize() {
        return customScreenSize != null ? customScreenSize : currentDevice.getScreenSize();
    }

    public boolean isUsingCustomScreenSize() {
        return customScreenSize != null;
    }

    /** Sets (null: clears) the custom screen size. */
    public void setCustomScreenSize(Dimension size) {
        Dimension old = getCurrentScreenSize();
        customScreenSize = size;
        support.firePropertyChange(PROP_SCREEN_SIZE, old, getCurrentScreenSize());
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        support.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        support.removePropertyChangeListener(l);
    }

    /** A device: its name, version, vendor, screen size and color depth. */
    public static class DeviceInfo {

        private final String name;
        private final String version;
        private final String vendor;
        private final Dimension screenSize;
        private final short colorDepth;

        public DeviceInfo(String name, String version, String vendor, Dimension screenSize, short colorDepth) {
            this.name = name;
            this.version = version;
            this.vendor = vendor;
            this.screenSize = new Dimension(screenSize);
            this.colorDepth = colorDepth;
        }

        public Dimension getScreenSize() {
            return new Dimension(screenSize);
        }
    }
}
