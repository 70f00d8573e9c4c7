/*
 * Defines a generic device look whose device description is built from a screen size that is
 * raised to a minimum when too small. The no-argument constructor uses the 240x320 default. The
 * look's defaults object is a single static instance, created on the first getDefaults call and
 * then returned to every instance.
 */
package org.netbeans.modules.mvd.jazz.basiclook;

import java.awt.Dimension;

import org.netbeans.modules.mvd.jazz.JazzLook;
import org.netbeans.modules.mvd.jazz.JazzLookDefaults;

/**
 * <p> Simple look for generic (SE and ME), Basic ME'ish look, describing a
 * basic device with a configurable screen size.
 */
public class BasicJazzLook extends JazzLook {

    /**
     * Default screen size, 3:4.
     */
    private final static Dimension DEFAULT_SCREEN_SIZE = new Dimension(240, 320);
    /**
     * If either dimension is below this size, the whole size is replaced by it.
     */
    private final static Dimension MINIMAL_SCREEN_SIZE = new Dimension(96, 54);
    private final static String DEVICE_NAME = "Basic Device";
    private final static String DEVICE_VERSION = "1";
    private final static String DEVICE_VENDOR = "Sun";
    private final static short DEVICE_COLOR_DEPTH = 24;
    /**
     * Static, so one defaults object is shared by all instances of this look.
     */
    private static BasicJazzLookDefaults basicMidpUIDefaults;

    public BasicJazzLook() {
        super(getDeviceInfoForScreenSize(DEFAULT_SCREEN_SIZE));
    }

    /**
     * The check is per dimension, but the replacement is the whole minimum. For example, 200x40
     * becomes 96x54, not 200x54. Sizes at or above the minimum pass through unchanged.
     */
    public static DeviceInfo getDeviceInfoForScreenSize(Dimension screenSize) {
        assert screenSize != null;
        if (screenSize.width < MINIMAL_SCREEN_SIZE.width || screenSize.height < MINIMAL_SCREEN_SIZE.height) {
            screenSize = MINIMAL_SCREEN_SIZE;
        }
        return new DeviceInfo(DEVICE_NAME, DEVICE_VERSION, DEVICE_VENDOR, screenSize, DEVICE_COLOR_DEPTH);
    }

    @Override
    public String getDescription() {
        return "Basic Midp Look and Feel";
    }

    @Override
    public String getID() {
        return "BasicJazzLook";
    }

    @Override
    public String getName() {
        return "Basic Midp Look and Feel";
    }

    @Override
    public JazzLookDefaults getDefaults() {
        // Created lazily on the first call and reused afterwards.
        if (basicMidpUIDefaults == null) {
            basicMidpUIDefaults = new BasicJazzLookDefaults();
        }
        return basicMidpUIDefaults;
    }
}
