/*
 * Shows one smart-card APDU as a table of header fields plus a hex dump of its data bytes. The
 * constructor builds the table and hex view, lets readMetaData add rows from a UTF string in the
 * metadata, then picks a parser: readCommandAPDU when directionFromDevice is true and specialID is
 * non-negative, readResponseAPDU when directionFromDevice is false, and none otherwise. Both
 * parsers append rows to the same table model and decide whether the hex view stays visible.
 * Subclasses swap resource keys, the aid prefix and metadata handling through the protected hooks.
 */
package org.netbeans.modules.javame.netmon.view;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.table.DefaultTableModel;

import org.netbeans.modules.javame.common.ui.SnippetPanel;
import org.netbeans.modules.javame.netmon.utils.HexViewPanel;
import org.openide.util.NbBundle;

public class APDUViewer extends JPanel {

    private static final ResourceBundle bundle = NbBundle.getBundle(APDUViewer.class);
    protected ParametersTable parametersTable;
    private SnippetPanel hexViewSnippet;
    private HexViewPanel hexViewPanel;

    public APDUViewer(final byte[] metaData, final InputStream data, final boolean directionFromDevice, final long specialID) {
        super(new GridBagLayout());
        initComponents();
        readMetaData(new DataInputStream(new ByteArrayInputStream(metaData)), directionFromDevice, specialID);
        if (directionFromDevice) {
            if (specialID >= 0) {
                readCommandAPDU(data);
            } else {
                // With a negative specialID the payload is not parsed at all, so only metadata
                // rows remain and the data section is hidden.
                hexViewSnippet.setVisible(false);
            }
        } else {
            readResponseAPDU(data);
        }

    }

    /**
     * Reads the whole stream into memory, treats the last two bytes as the status words SW1 and
     * SW2, and shows everything before them in the hex view; with fewer than two bytes no rows are
     * added.
     */
    private void readResponseAPDU(final InputStream data) {
        final BufferedInputStream bis = new BufferedInputStream(data);
        final DefaultTableModel model = (DefaultTableModel) parametersTable.getModel();
        boolean dataVisible = false;
        try {
            ByteArrayOutputStream bos;
            int b;
            byte[] response;

            bos = new ByteArrayOutputStream();

            while ((b = bis.read()) >= 0) {
                bos.write(b);
            }
            response = bos.toByteArray();
            // Example: bytes 01 02 90 00 give rows 0x90 and 0x00, and the hex view shows 01 02.
            if (response.length > 1) {
                model.addRow(new String[]{
                            bundle.getString("APDUViewer.property.SW1"), //NOI18N
                            toHexValue(response[response.length - 2])});
                model.addRow(new String[]{
                            bundle.getString("APDUViewer.property.SW2"), //NOI18N
                            toHexValue(response[response.length - 1])});
                hexViewPanel.update(response, response.length - 2);
            }
            // Only a response longer than its status words carries data; an IOException leaves
            // this false and the finally block hides the section.
            dataVisible = (response.length > 2);

        } catch (IOException ex) {
        } finally {
            hexViewSnippet.setVisible(dataVisible);
        }
    }

    /**
     * Parses a command APDU: four header bytes, then an optional body holding Lc, data and Le in
     * either the short one-byte form or the extended form of a zero byte followed by two length
     * bytes.
     */
    private void readCommandAPDU(final InputStream data) {
        final DefaultTableModel model = (DefaultTableModel) parametersTable.getModel();
        final BufferedInputStream bis = new BufferedInputStream(data);
        boolean dataVisible = false;

        try {
            model.addRow(new String[]{
                        bundle.getString("APDUViewer.property.CLA"), //NOI18N
                        toHexValue(bis.read())});
            model.addRow(new String[]{
                        bundle.getString("APDUViewer.property.INS"), //NOI18N
                        toHexValue(bis.read())});
            model.addRow(new String[]{
                        bundle.getString("APDUViewer.property.P1"), //NOI18N
                        toHexValue(bis.read())});
            model.addRow(new String[]{
                        bundle.getString("APDUViewer.property.P2"), //NOI18N
                        toHexValue(bis.read())});
            ByteArrayOutputStream bos;
            int b;
            bos = new ByteArrayOutputStream();

            while ((b = bis.read()) >= 0) {
                bos.write(b);
            }
            final byte[] body = bos.toByteArray();
            if (body.length == 0) { // only mandatory stuff
                return;
            }

            int le;
            boolean singleByteLE;
            int dataOffset;

            // A leading zero byte either starts an extended length or is itself a lone one-byte Le
            // of zero; a two-byte body starting with zero fits neither and adds no rows.
            if (body[0] == 0) { // single-byte or extended
                if (body.length > 2) { // extended
                    le = (byteToInt(body[1]) << 8) + byteToInt(body[2]);
                    singleByteLE = false;
                    dataOffset = 3;
                } else if (body.length == 1) { // single-byte
                    le = byteToInt(body[0]);
                    singleByteLE = true;
                    dataOffset = 1;
                } else {
                    //unparsable
                    return;
                }
            } else {  // single-byte
                le = byteToInt(body[0]);
                singleByteLE = true;
                dataOffset = 1;
            }
            // A length field followed by more bytes is an Lc, not an Le. Short example: body 02 AA
            // BB 10 gives Lc 0x02, data AA BB, and the trailing 10 becomes Le 0x10.
            if (dataOffset < body.length) { // body contains more data than LE - data must be present

                int lc = le;
                le = -1;
                model.addRow(new String[]{
                            bundle.getString("APDUViewer.property.LC"), //NOI18N
                            toHexValue(lc)});
                final int dataLength = Math.min(lc, body.length - dataOffset);
                hexViewPanel.update(body, dataOffset, dataLength);
                dataVisible = (dataLength > 0);
                // The extended form needs two Le bytes, hence the extra one. Example: 00 00 02 AA
                // BB 00 10 gives Lc 2 at offset 3, and 3 + 2 + 1 = 6 < 7, so Le is (0x00 << 8) +
                // 0x10 = 0x10.
                if (dataOffset + lc + (singleByteLE ? 0 : 1) < body.length) {
                    // there is some additional data after the data field (and possibly LE)
                    // so LE is present:
                    le = byteToInt(body[dataOffset + lc]);
                    if (singleByteLE == false) {
                        le = (le << 8) + byteToInt(body[dataOffset + lc + 1]);
                    }
                }
            }
            // le is -1 when the length field was taken as Lc and no trailing Le followed, so no LE
            // row is added.
            if (le >= 0) {
                model.addRow(new String[]{
                            bundle.getString("APDUViewer.property.LE"), //NOI18N
                            toHexValue(le)});
            }
        } catch (IOException ex) {
        } finally {
            hexViewSnippet.setVisible(dataVisible);
        }
    }

    private int byteToInt(final byte b) {
        int result = (int) b;
        if (result < 0) {
            result = 256 + result;
        }
        return result;
    }

    /**
     * Formats as 0x plus upper-case hex with at least two digits; negatives get 256 added, so -16
     * gives 0xF0, 5 gives 0x05 and 0x1A3 stays 0x1A3.
     */
    private String toHexValue(int value) {
        if (value < 0) {
            value = 256 + value;
        }
        final String hexValue = Integer.toHexString(value).toUpperCase();
        final StringBuilder result = new StringBuilder("0x"); // NOI18N

        if (hexValue.length() == 1) {
            result.append('0'); // NOI18N
        }
        result.append(hexValue);
        return result.toString();
    }

    /**
     * Prefix removed from the aid part of the metadata; it is compared against a lower-cased
     * string, so it must itself be lower case to match.
     */
    protected String aidPrefix() {
        return "target="; // NOI18N
    }

    /**
     * Only for device-originated records with a negative specialID: drops everything up to the
     * first colon, then splits at the first semicolon into a slot, skipped when empty, and an aid
     * with aidPrefix stripped. Example: s:1;Target=A0 gives slot 1 and aid A0; without a semicolon
     * no rows are added.
     */
    protected void readMetaData(final DataInputStream metaDataStream, final boolean directionFromDevice, final long specialID) {
        try {
            String url = metaDataStream.readUTF();

            if (directionFromDevice && (specialID < 0L)) {
                // target (if present)
                int idx = url.indexOf(':'); // NOI18N
                if (idx >= 0) {
                    url = url.substring(idx + 1);
                    idx = url.indexOf(';'); // NOI18N
                    final DefaultTableModel model = (DefaultTableModel) parametersTable.getModel();
                    if (idx >= 0) {
                        if (idx > 0) {
                            model.addRow(new String[]{
                                        bundle.getString("APDUViewer.property.slot"), //NOI18N
                                        url.substring(0, idx)});
                        }
                        String aid = url.substring(idx + 1);
                        final String aidPrefix = aidPrefix();
                        if (aid.toLowerCase().startsWith(aidPrefix)) {
                            aid = aid.substring(aidPrefix.length());
                        }
                        model.addRow(new String[]{
                                    bundle.getString("APDUViewer.property.aid"), //NOI18N
                                    aid});
                    }
                }
            }
        } catch (IOException ex) {
        }
    }

    /**
     * These key hooks are called from initComponents during this constructor, before any subclass
     * fields are initialized, so overrides should return constants.
     */
    protected String parametersTableNameUiKey() {
        return "CTL_APDU_PARAMETERS"; // NOI18N
    }

    protected String dataViewNameUiKey() {
        return "CTL_APDU_DATA_VIEW"; // NOI18N
    }

    /**
     * Stacks the parameters and data sections at the top; the filler panel with weighty 1 takes
     * all extra height.
     */
    private void initComponents() {
        GridBagConstraints gbc;

        int gridy = 0;

        parametersTable = new ParametersTable();
        parametersTable.setName(bundle.getString(parametersTableNameUiKey()));
        final SnippetPanel parametersSnippet = new SnippetPanel(bundle.getString("APDUViewer.parametersLabel"), parametersTable); //NOI18N
        parametersSnippet.setCollapsed(false);
        add(parametersSnippet, new GridBagConstraints(0, gridy++, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));


        hexViewPanel = new HexViewPanel();
        hexViewPanel.setBackground(Color.WHITE);
        hexViewPanel.setOpaque(true);
        hexViewPanel.setName(bundle.getString(dataViewNameUiKey()));
        hexViewSnippet = new SnippetPanel(bundle.getString("APDUViewer.dataLabel"), hexViewPanel); //NOI18N
        hexViewSnippet.setCollapsed(false);
        add(hexViewSnippet, new GridBagConstraints(0, gridy++, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

        final JPanel padding = new JPanel();
        padding.setBackground(Color.WHITE);
        padding.setOpaque(true);
        add(padding, new GridBagConstraints(0, gridy++, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }
}
