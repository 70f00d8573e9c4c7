/*
 * Builds a form where the user edits a string in a text area placed above a read-only,
 * word-wrapped hint text from the resource bundle. The constructor lays out the components first
 * and only then fills both areas, because the fields stay null until initComponents runs. The
 * edited text comes back unchanged through getPropertyValue, the EnhancedCustomPropertyEditor
 * hook. Label texts and mnemonics come from bundle keys, and each mnemonic key is the label key
 * with ".mnemonic" appended.
 */
package org.netbeans.modules.j2me.emulator.ui;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

import org.openide.DialogDescriptor;
import org.openide.TopManager;
import org.openide.explorer.propertysheet.editors.EnhancedCustomPropertyEditor;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;

public class CpCfgPanel extends JPanel implements EnhancedCustomPropertyEditor {
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane1;
    private JTextArea jTextArea2;
    private JTextArea jTextArea1;
    private JLabel jLabel2;
    private JLabel jLabel1;

    /** Creates new form CpCfgPanel */
    public CpCfgPanel(String s) {
        // Must run before the setText calls below, which would otherwise hit null fields.
        initComponents();
        jTextArea1.setText(s);
        jTextArea2.setText(getString("HINT_Format"));
    }

    private void initComponents() {
        
        jLabel1 = new JLabel();
        jScrollPane1 = new JScrollPane();
        jTextArea1 = new JTextArea();
        jLabel2 = new JLabel();
        jScrollPane2 = new JScrollPane();
        jTextArea2 = new JTextArea();

        setLayout(new GridBagLayout());

        setBorder(new EmptyBorder(new Insets(12, 12, 0, 11)));

        setPreferredSize(new Dimension(480, 420));
        jLabel1.setText(getString("LAB_Format"));
        jLabel1.setLabelFor(jTextArea1);
        jLabel1.setDisplayedMnemonic(getMnemonic("LAB_Format"));
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new java.awt.Insets(0, 0, 11, 12);
        // The label takes the first cell of the top row, and the editable area fills the rest of
        // that row.
        add(jLabel1, gridBagConstraints1);

        jScrollPane1.setViewportView(jTextArea1);

        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        // REMAINDER ends the row, so the description label starts a new row.
        gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints2.fill = GridBagConstraints.BOTH;
        gridBagConstraints2.weightx = 1.0;
        gridBagConstraints2.weighty = 1.0;
        gridBagConstraints2.insets = new java.awt.Insets(0, 0, 11, 0);
        add(jScrollPane1, gridBagConstraints2);

        jLabel2.setText(getString("LAB_Descr"));
        jLabel2.setLabelFor(jTextArea2);
        jLabel2.setDisplayedMnemonic(getMnemonic("LAB_Descr"));
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.insets = new java.awt.Insets(0, 0, 5, 0);
        add(jLabel2, gridBagConstraints3);

        jTextArea2.setEditable(false);
        jTextArea2.setLineWrap(true);
        jTextArea2.setWrapStyleWord(true);
        jTextArea2.setOpaque(false);

        jScrollPane2.setViewportView(jTextArea2);

        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        gridBagConstraints4.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints4.fill = GridBagConstraints.BOTH;
        // The editable row has weighty 1.0 and this row has 7.0, so of 80 extra pixels of height,
        // 70 go to the hint pane and 10 to the edited text.
        gridBagConstraints4.weightx = 7.0;
        gridBagConstraints4.weighty = 7.0;
        add(jScrollPane2, gridBagConstraints4);

    }
    
    private static String getString(String s) {
        return NbBundle.getMessage(CpCfgPanel.class, s);
    }
    
    private static char getMnemonic(String s) {
        // Reads the key plus ".mnemonic" and takes its first character; a missing key throws
        // MissingResourceException and an empty value throws StringIndexOutOfBoundsException.
        return NbBundle.getBundle(CpCfgPanel.class).getString(s + ".mnemonic").charAt(0);
    }
    
    public static void main(String[] args) throws Exception {
        // Runs the panel on its own in a modal dialog, so show blocks, and the edited text is
        // printed to standard error only after the dialog closes.
        CpCfgPanel pnl = new CpCfgPanel("-classpath {classpath}{:}{filesystems}");
        DialogDescriptor dd = new DialogDescriptor(pnl, "Class Path Configuration Panel", true, null);
        Dialog dlg = TopManager.getDefault().createDialog(dd);
        dlg.show();
        System.err.println(pnl.getPropertyValue());
    }
    
    // Implementation of EnhancedCustomPropertyEditor
    
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }
    
    public Object getPropertyValue() throws IllegalStateException {
        // Returns the text as typed, with no parsing or checks, so the IllegalStateException in
        // the signature is never thrown here.
        return jTextArea1.getText();
    }
    
}
