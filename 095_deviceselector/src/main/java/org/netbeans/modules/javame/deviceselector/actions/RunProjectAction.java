/*
 * Menu action, one per run method, that runs the main project's built JAD on a device through
 * RunJarAction.runEmulator. Enabling is checked against the main project each time isEnabled is
 * asked. actionPerformed looks up the main project again when invoked. A missing dist folder or
 * JAD ends in a message instead of a run.
 */
package org.netbeans.modules.javame.deviceselector.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import org.netbeans.api.project.Project;
import org.netbeans.api.project.ui.OpenProjects;
import org.netbeans.modules.javame.deviceselector.api.Device;
import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;
import org.openide.util.NbBundle;

/**
 * Runs the built main project (the JAD in its dist folder) on the device: STANDARD starts the suite,
 * OTA installs it over the air first. Enabled while the main project suits the device.
 */
public final class RunProjectAction extends AbstractAction {

    private final Device device;
    private final String runMethod;

    public RunProjectAction(Device device, String runMethod) {
        // The label key carries the run method, so OTA reads CTL_RunProjectAction.OTA.
        super(NbBundle.getMessage(RunProjectAction.class, "CTL_RunProjectAction." + runMethod)); // NOI18N
        this.device = device;
        this.runMethod = runMethod;
    }

    @Override
    public boolean isEnabled() {
        Project project = OpenProjects.getDefault().getMainProject();
        return project != null && ApiUtils.isDeviceAcceptableProject(device, project);
    }

    public void actionPerformed(ActionEvent e) {
        Project project = OpenProjects.getDefault().getMainProject();
        FileObject jad = null;
        FileObject dist = project == null ? null : project.getProjectDirectory().getFileObject("dist"); // NOI18N
        if (dist != null) {
            // Scans only the top level of dist; with several JAD files, the last one in the
            // listing wins.
            for (FileObject f : dist.getChildren()) {
                if ("jad".equals(f.getExt())) { // NOI18N
                    jad = f;
                }
            }
        }
        if (jad == null) {
            DialogDisplayer.getDefault().notify(new NotifyDescriptor.Message(NbBundle.getMessage(RunProjectAction.class, "ERR_NoJad"))); // NOI18N
            return;
        }
        String path = FileUtil.toFile(jad).getAbsolutePath();
        // Only the exact string OTA installs through -Xjam:install with the JAD's file URI; any
        // other method runs the descriptor path directly.
        if ("OTA".equals(runMethod)) { // NOI18N
            RunJarAction.runEmulator(device, "-Xjam:install=" + FileUtil.toFile(jad).toURI()); // NOI18N
        } else {
            RunJarAction.runEmulator(device, "-Xdescriptor:" + path); // NOI18N
        }
    }
}
