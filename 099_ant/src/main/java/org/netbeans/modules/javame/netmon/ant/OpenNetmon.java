package org.netbeans.modules.javame.netmon.ant;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * Ant calls setDevice when the build file gives this task a device attribute.
 */
public class OpenNetmon extends Task {

    /**
     * Stays null if the attribute is omitted.
     */
    private String device;

    @Override
    public void execute() throws BuildException {
    }

    /**
     * @return the device
     */
    public String getDevice() {
        return device;
    }

    /**
     * @param device the device to set
     */
    public void setDevice(String device) {
        this.device = device;
    }

}
