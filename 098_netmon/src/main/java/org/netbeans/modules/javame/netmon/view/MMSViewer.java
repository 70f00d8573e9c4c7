/*
 * Turns the raw bytes of an MMS into a panel with two parts stacked from the top: a table of
 * header names and values, and a hex view of the body. The bytes are read as ISO-8859-1 text so
 * that character positions match byte offsets. The first blank line splits the headers from the
 * body. A white filler row takes up the remaining height.
 */
package org.netbeans.modules.javame.netmon.view;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.nio.charset.StandardCharsets;

import javax.swing.JPanel;
import javax.swing.table.DefaultTableModel;

import org.netbeans.modules.javame.common.ui.SnippetPanel;
import org.netbeans.modules.javame.common.ui.UIUtils;
import org.netbeans.modules.javame.netmon.utils.HexViewPanel;
import org.openide.util.NbBundle;

/**
 * An MMS from its static data: header lines "Name: value" up to an empty line, then the message body,
 * shown as hex.
 */
class MMSViewer extends JPanel {

    MMSViewer(byte[] sData) {
        super(new GridBagLayout());
        ParametersTable headers = new ParametersTable();
        headers.setName(NbBundle.getMessage(MMSViewer.class, "CTL_MMS_HEADERS")); // NOI18N
        HexViewPanel hexView = new HexViewPanel();
        hexView.setName(NbBundle.getMessage(MMSViewer.class, "CTL_MMS_DATA_VIEW")); // NOI18N
        hexView.setBackground(Color.WHITE);
        // ISO-8859-1 maps each byte to exactly one char, so an index found in text is also the
        // byte offset in sData.
        String text = new String(sData, StandardCharsets.ISO_8859_1);
        int end = text.indexOf("\n\n"); // NOI18N
        // Without a blank line the whole data is read as headers, and no body is shown.
        int head = end < 0 ? text.length() : end;
        DefaultTableModel model = (DefaultTableModel) headers.getModel();
        for (String line : text.substring(0, head).split("\r?\n")) { // NOI18N
            if (line.trim().length() > 0) {
                // The limit of 2 keeps colons inside the value, so "Date: 12:30" gives "Date" and
                // "12:30"; a line with no colon gives its name and an empty value.
                String[] header = line.split(":", 2); // NOI18N
                model.addRow(new String[]{header[0].trim(), header.length > 1 ? header[1].trim() : ""}); // NOI18N
            }
        }
        // The body starts two chars after the separator; for "A: b\n\nXYZ" (9 bytes) end is 4, so
        // the hex view gets offset 6 and length 3. An empty body is skipped.
        if (end >= 0 && end + 2 < sData.length) {
            hexView.update(sData, end + 2, sData.length - end - 2);
        }
        add(new SnippetPanel(NbBundle.getMessage(MMSViewer.class, "SNIPPET_NAME_HEADERS"), headers, UIUtils.getProfilerResultsBackground()), // NOI18N
                new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        add(new SnippetPanel(NbBundle.getMessage(MMSViewer.class, "SNIPPET_NAME_HEXVIEW"), hexView, UIUtils.getProfilerResultsBackground()), // NOI18N
                new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        JPanel padding = new JPanel();
        padding.setBackground(Color.WHITE);
        // This row has weighty 1.0, so all extra height goes here and the two snippets stay at the
        // top.
        add(padding, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }
}
