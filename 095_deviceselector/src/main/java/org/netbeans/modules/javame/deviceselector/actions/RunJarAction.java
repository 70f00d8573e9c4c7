package org.netbeans.modules.javame.deviceselector.actions;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.netbeans.modules.javame.deviceselector.api.Device;
import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;
import org.openide.filesystems.FileUtil;
import org.openide.util.NbBundle;
import org.openide.windows.WindowManager;

/** Runs a MIDlet suite (a JAD or JAR file the user picks) on the device, with the platform's emulator. */
public final class RunJarAction extends AbstractAction {

    private final Device device;

    public RunJarAction(Device device) {
        super(NbBundle.getMessage(RunJarAction.class, "CTL_RunJarAction"));
        this.device = device;
    }

    public void actionPerformed(ActionEvent e) {
        JFileChooser chooser = new JFileChooser();
        chooser.setFileFilter(new FileNameExtensionFilter(NbBundle.getMessage(RunJarAction.class, "LBL_MidletSuites"), "jad", "jar")); // NOI18N
        if (chooser.showOpenDialog(WindowManager.getDefault().getMainWindow()) == JFileChooser.APPROVE_OPTION) {
            runEmulator(device, "-Xdescriptor:" + chooser.getSelectedFile().getAbsolutePath()); // NOI18N
        }
    }

    /**
     * Starts the UEI emulator of the device's platform (BIN/emulator) on the device with the options; its
     * output goes to the IDE's own. A failure to start is reported to the user.
     */
    static void runEmulator(Device device, String... options) {
        List<String> command = new ArrayList<String>();
        File bin = device.getBinFolder() == null ? null : FileUtil.toFile(device.getBinFolder());
        File emulator = new File(bin, new File(bin, "emulator.exe").isFile() ? "emulator.exe" : "emulator"); // NOI18N
        command.add(emulator.getAbsolutePath());
        command.add("-Xdevice:" + device.getName()); // NOI18N
        command.addAll(Arrays.asList(options));
        try {
            new ProcessBuilder(command).directory(bin).inheritIO().start();
        } catch (IOException ex) {
            DialogDisplayer.getDefault().notify(new NotifyDescriptor.Message(
                    NbBundle.getMessage(RunJarAction.class, "ERR_RunFailed", device.getName(), ex.getMessage()), NotifyDescriptor.ERROR_MESSAGE));
        }
    }
}
