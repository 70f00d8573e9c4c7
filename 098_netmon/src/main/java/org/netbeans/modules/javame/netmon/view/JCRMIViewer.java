/*
 * An APDU viewer for JCRMI traffic that changes the component name keys, expects aid= instead of
 * target= before the aid, and adds a method row.
 */
package org.netbeans.modules.javame.netmon.view;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ResourceBundle;

import javax.swing.table.DefaultTableModel;

import org.openide.util.NbBundle;

/**
 * Class for displaying data sent through JCRMI connections
 */
public class JCRMIViewer extends APDUViewer {

    private static final ResourceBundle bundle = NbBundle.getBundle(JCRMIViewer.class);

    public JCRMIViewer(final byte[] metaData, final InputStream data, final boolean directionFromDevice, final long specialID) {
        super(metaData, data, directionFromDevice, specialID);
    }

    protected String parametersTableNameUiKey() {
        return "CTL_JCRMI_PARAMETERS"; // NOI18N
    }

    protected String dataViewNameUiKey() {
        return "CTL_JCRMI_DATA_VIEW"; // NOI18N
    }

    protected void readMetaData(final DataInputStream metaDataStream, final boolean directionFromDevice, final long specialID) {
        super.readMetaData(metaDataStream, directionFromDevice, specialID);
        // Runs after the superclass has consumed the first UTF string, so for device-originated
        // records with a non-negative specialID the method name is the second UTF string in the
        // metadata; a missing string adds no row.
        if (directionFromDevice && (specialID >= 0L)) {

            try {
                // method
                ((DefaultTableModel) parametersTable.getModel()).addRow(new String[]{
                            bundle.getString("APDUViewer.property.method"), //NOI18N
                            metaDataStream.readUTF()});
            } catch (IOException ex) {
            }
        }
    }

    protected String aidPrefix() {
        return "aid="; // NOI18N
    }
}
