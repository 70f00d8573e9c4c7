// Stand-in for the kjava module's J2MEPlatform: only the members this project calls.
package org.netbeans.modules.kjava.j2meplatform;

import org.netbeans.api.java.platform.JavaPlatform;
import org.netbeans.api.java.platform.Specification;

/** An emulator SDK registered as a platform: its name and the devices it emulates. */
public class J2MEPlatform extends JavaPlatform {

    private final String name;
    private final Device[] devices;

    public J2MEPlatform(String name, Device[] devices) {
        this.name = name;
        this.devices = devices.clone();
    }

    public String getName() {
        return name;
    }

    @Override
    public String getDisplayName() {
        return name;
    }

    @Override
    public Specification getSpecification() {
        return new Specification("j2me", null);
    }

    public Device[] getDevices() {
        return devices.clone();
    }

    /** An emulated device and its screen. */
    public static class Device {

        private final String name;
        private final Screen screen;

        public Device(String name, Screen screen) {
            this.name = name;
            this.screen = screen;
        }

        public String getName() {
            return name;
        }

        public Screen getScreen() {
            return screen;
        }
    }

    /** A device's screen size in pixels (null where the SDK does not tell). */
    public static class Screen {

        private final Integer width;
        private final Integer height;

        public Screen(Integer width, Integer height) {
            this.width = width;
            this.height = height;
        }

        public Integer getWidth() {
            return width;
        }

        public Integer getHeight() {
            return height;
        }
    }
}
