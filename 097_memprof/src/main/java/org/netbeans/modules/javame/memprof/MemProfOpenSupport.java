/*
 * Opens a saved memory profiler snapshot file in a window of its own. createCloneableTopComponent
 * builds a new MemProfTopComponent titled with the current time. It then looks for a
 * MemoryMonitorPanel among the window's direct children and loads the data object's primary file
 * into it. The window is opened and activated only if that load succeeds, and it is returned
 * whether or not the file could be read.
 */
package org.netbeans.modules.javame.memprof;

import java.awt.Component;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.netbeans.modules.javame.memprof.monitor.MemoryMonitorPanel;
import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;
import org.openide.cookies.OpenCookie;
import org.openide.filesystems.FileUtil;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.OpenSupport;
import org.openide.util.NbBundle;
import org.openide.windows.CloneableTopComponent;

public class MemProfOpenSupport extends OpenSupport implements OpenCookie {
    
    public MemProfOpenSupport(MultiDataObject.Entry entry) {
        super(entry);
    }
    
    @Override
    protected CloneableTopComponent createCloneableTopComponent() {
        
        MemProfDataObject dataObject = (MemProfDataObject)entry.getDataObject();
                
        MemProfTopComponent win = new MemProfTopComponent();
        // The pattern gives a title time such as 3:05 PM, so snapshot windows can be told apart by
        // when they were opened.
        DateFormat dateFormat = new SimpleDateFormat("h:mm a");
        win.setDisplayName(NbBundle.getMessage(MemProfDataObject.class, "CTL_MemProfSnapshotTopComponent", 
                        dateFormat.format(new Date())));
        
        MemoryMonitorPanel mm = null;
        // Only the window's direct children are searched; if none is a MemoryMonitorPanel, no file
        // is read and the window is returned unopened.
        Component[] comps = win.getComponents();
        for(Component comp : comps){
            if(comp instanceof MemoryMonitorPanel){
                mm = (MemoryMonitorPanel)comp;
                break;
            }
        }
        if(mm != null){
            try {
                mm.readInputFile(FileUtil.toFile(dataObject.getPrimaryFile()));
                win.open();
                win.requestActive();
            } catch (Exception ex) {
                NotifyDescriptor nd = new NotifyDescriptor.Message(
                    NbBundle.getMessage(MemoryMonitorPanel.class, "CORRUPTED_FILE"),
                    NotifyDescriptor.ERROR_MESSAGE);
                DialogDisplayer.getDefault().notify(nd);
            }
        }
        
        return win;
    }
    
}
