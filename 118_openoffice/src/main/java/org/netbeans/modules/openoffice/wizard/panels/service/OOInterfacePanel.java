/*
 * Lists the interface files found under the idl folder of the configured SDK, or of the current
 * directory when none is set, showing each by its dotted name. A name's list index is the index of
 * its file in files, which display relies on to parse the chosen files into IDLInterface objects
 * and add them to the service data; getInterfaces reads the names back from that data.
 */
package org.netbeans.modules.openoffice.wizard.panels.service;

import java.awt.BorderLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.netbeans.modules.openoffice.OOIDLGlobalSettings;
import org.netbeans.modules.openoffice.wizard.IDLInterface;
import org.netbeans.modules.openoffice.wizard.OOServiceData;
import org.netbeans.modules.openoffice.wizard.util.OOIDLParser;
import org.openide.DialogDescriptor;
import org.openide.DialogDisplayer;
import org.openide.filesystems.FileUtil;

/**
 * Chooses the interfaces that the service implements: the interface files of the SDK's idl folder;
 * each one chosen is parsed and added to the service data.
 */
public class OOInterfacePanel extends JPanel {

    private final OOServiceData data;
    final JList list;
    private final List files = new ArrayList();

    public OOInterfacePanel(OOServiceData data) {
        this.data = data;
        String sdk = OOIDLGlobalSettings.getDefault().getSDKDirectory();
        File idl = new File(sdk == null ? "." : sdk, "idl");
        collect(idl, files);
        List names = new ArrayList();
        for (int i = 0; i < files.size(); i++) {
            // Cuts the idl folder path and its separator, then the last four characters:
            // idl/com/sun/star/lang/XComponent.idl becomes com.sun.star.lang.XComponent.
            String path = ((File) files.get(i)).getPath().substring(idl.getPath().length() + 1);
            names.add(path.substring(0, path.length() - 4).replace(File.separatorChar, '.'));
        }
        list = new JList(names.toArray());
        setLayout(new BorderLayout());
        add(new JLabel(ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/panels/service/Bundle").getString("LBL_Interfaces")), BorderLayout.NORTH);
        add(new JScrollPane(list), BorderLayout.CENTER);
    }

    private static void collect(File dir, List out) {
        File[] all = dir.listFiles();
        // listFiles gives null when the path is not a readable directory, so a missing SDK folder
        // yields an empty list.
        if (all == null) return;
        // Sorting by path keeps the listed order stable between runs; subfolders are walked depth
        // first, in their sorted place.
        java.util.Arrays.sort(all);
        OOIDLParser filter = new OOIDLParser();
        for (int i = 0; i < all.length; i++) {
            if (all[i].isDirectory()) collect(all[i], out);
            else if (filter.accept(dir, all[i].getName())) out.add(all[i]);
        }
    }

    /** Shows the choice; on OK each chosen interface file that holds an interface joins the service. */
    public void display() {
        DialogDescriptor dd = new DialogDescriptor(this, ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/panels/service/Bundle").getString("LBL_Interfaces"));
        if (DialogDisplayer.getDefault().notify(dd) != DialogDescriptor.OK_OPTION) return;
        int[] chosen = list.getSelectedIndices();
        for (int i = 0; i < chosen.length; i++) {
            IDLInterface idl = new OOIDLParser(FileUtil.toFileObject((File) files.get(chosen[i]))).createIDLInterface();
            if (idl != null) data.addIDLInterface(idl);
        }
    }

    /** The interfaces of the service. */
    public Object[] getInterfaces() {
        Object[] o = data.getIDLInterfaces().toArray();
        for (int i = 0; i < o.length; i++) {
            // Overwrites each element of the array in place, so the caller gets the IDL names
            // rather than the interface objects.
            o[i] = ((IDLInterface) o[i]).getIDLName();
        }
        return o;
    }
}
