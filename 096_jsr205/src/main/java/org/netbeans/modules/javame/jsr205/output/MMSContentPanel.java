/*
 * Shows the parts of one MMS message in a six-column read-only table and lets the user save a
 * part's raw bytes to a file. fillTable puts part metadata in columns 0–4 and the MessagePart
 * object itself in column 5, where SaveButtonRenderer draws a save button for each row. A renderer
 * component only paints and never gets events, so a mouse listener turns a release point into a
 * row and clicks that row's cached button. Enter and Space do the same for the selected row, but
 * only when that row's button was last drawn with the focus border.
 */
package org.netbeans.modules.javame.jsr205.output;

import com.sun.jme.toolkit.wmatool.api.MessagePart;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

import org.jdesktop.layout.GroupLayout;
import org.netbeans.modules.javame.common.ui.DashedBorder;
import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;
import org.openide.util.NbBundle;
import org.openide.windows.WindowManager;

/**
 * Displays content of MMS messages.
 */
public class MMSContentPanel extends JPanel {

    private static final Logger logger = Logger.getLogger(MMSContentPanel.class.getCanonicalName());

    /**
     * The dashed border marks the button in the focused cell; saveAction compares button borders
     * against this shared instance by identity.
     */
    private static final Border FOCUS_BORDER = new DashedBorder();
    /**
     * One-pixel empty border used whenever the cell has no focus.
     */
    private static final Border NOFOCUS_BORDER = new EmptyBorder(1, 1, 1, 1);

    /**
     * Forwards mouse releases over the save column to the real button cached for that row, so the
     * button's save action runs.
     */
    private class JTableButtonMouseListener extends MouseAdapter {

        @Override
        public void mouseReleased(MouseEvent e) {
            TableColumnModel columnModel = table.getColumnModel();
            // getColumnIndexAtX gives a view column index; column reordering is disabled below, so
            // view index 5 is always the save column.
            int column = columnModel.getColumnIndexAtX(e.getX());
            if (column == 5) {
                // The row comes from dividing y by the uniform row height: with a height of 16, y
                // = 40 gives row 2.
                int row = e.getY() / table.getRowHeight();
                // A release below the last row gives an index of at least getRowCount and is
                // ignored.
                if (row < table.getRowCount() && row >= 0 && column < table.getColumnCount() && column >= 0) {
                    SaveButtonRenderer sbr = (SaveButtonRenderer) table.getColumnModel().getColumn(5).getCellRenderer();
                    // The renderer keeps the button it created the first time it painted this row.
                    JButton button = sbr.getButtonForRow(row);
                    button.doClick();
                    table.repaint();
                }
            }
        }

    }

    /**
     * Renders save button
     */
    private static class SaveButtonRenderer implements TableCellRenderer {
        
        /**
         * Holds one button per view row index, created on the first render of that row. The
         * listener captures the MessagePart value from that first render, and the same instance is
         * later clicked by the mouse listener and saveAction.
         */
        private Map<Integer, JButton> buttons = new HashMap<Integer, JButton>();

        public JButton getButtonForRow(int row) {
            return buttons.get(row);
        }
        
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            // A row that has already been rendered reuses its button; only the focus border is
            // updated.
            if (buttons.containsKey(row)) {
                JButton button = buttons.get(row);
                setFocus(hasFocus, button);
                return button;
            }

            JButton button = new JButton(org.openide.util.NbBundle.getBundle(MMSContentPanel.class).getString("part.save"));
            
            button.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    JFileChooser jfc = new JFileChooser();
                    // The part's content location, when present, pre-fills the chooser's file
                    // name.
                    if (((MessagePart)value).getContentLocation() != null) {
                      jfc.setSelectedFile(new File(((MessagePart)value).getContentLocation()));
                    }
                    // The dialog is owned by the main window; cancelling or closing it saves
                    // nothing.
                    if (jfc.showSaveDialog(WindowManager.getDefault().getMainWindow()) == JFileChooser.APPROVE_OPTION) {
                        try {
                            // Writes when the file is new, or when the overwrite question is
                            // answered Yes.
                            if (!jfc.getSelectedFile().exists() || DialogDisplayer.getDefault().notify(new NotifyDescriptor.Confirmation(NbBundle.getMessage(MMSContentPanel.class, "binary.message.part.save.confirm"), NotifyDescriptor.YES_NO_OPTION)) == NotifyDescriptor.YES_OPTION) {
                              FileOutputStream fos = new FileOutputStream(jfc.getSelectedFile());
                              try {
                                // Writes the part's bytes as they are, without decoding them by
                                // the part's encoding.
                                fos.write(((MessagePart)value).getContent());
                              } finally {
                                // The finally block closes the stream even when write throws.
                                fos.close();
                              }
                            }
                        } catch (IOException ex) {
                              // An IOException from opening, writing or closing the file shows a
                              // bundled error message.
                              DialogDisplayer.getDefault().notify(new NotifyDescriptor.Message(org.openide.util.NbBundle.getBundle(MMSContentPanel.class).getString("part.save.error")));
                        }

                    }
                }

            });
            // The border is also set on the first render, so focus marking and saveAction's check
            // work from the first paint.
            setFocus(hasFocus, button);

            buttons.put(row, button);
            return button;
        }

        /**
         * Switches between the two shared border instances; saveAction uses the border as a record
         * of which cell had focus.
         */
        private void setFocus(boolean hasFocus, JButton button) {
            if (hasFocus) {
                button.setBorder(FOCUS_BORDER);
            } else {
                button.setBorder(NOFOCUS_BORDER);
            }
        }
    }

    /** Creates new form MMSContentPanel */
    public MMSContentPanel(List<MessagePart> parts) {
        // initComponents has to run first because it creates table, which fillTable and the
        // bindings below use.
        initComponents();
        fillTable(parts);

        table.addMouseListener(new JTableButtonMouseListener());

        // Keyboard counterpart of the mouse listener. It clicks the selected row's save button
        // only when that button carries FOCUS_BORDER, meaning the focused cell is in the save
        // column.
        Action saveAction = new AbstractAction() {

            public void actionPerformed(ActionEvent e) {
                int row = table.getSelectedRow();
                // -1 means no row is selected.
                if (row == -1) {
                    return;
                }

                SaveButtonRenderer sbr = (SaveButtonRenderer) table.getColumnModel().getColumn(5).getCellRenderer();
                JButton button = sbr.getButtonForRow(row);
                if (button.getBorder() == FOCUS_BORDER) {
                    button.doClick();
                }

            }
        };
        // WHEN_FOCUSED bindings are checked before the table's ancestor bindings, so Enter and
        // Space run this action while the table has focus.
        table.getInputMap(WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), saveAction);
        table.getInputMap(WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0), saveAction);
        // The action object also serves as its own key in the action map.
        table.getActionMap().put(saveAction, saveAction);

        // copying table content is disabled
        table.getActionMap().put("copy", new AbstractAction() {

            public void actionPerformed(ActionEvent e) {
            }
        });    
        
    }

    /**
     * Adds one row per part, in list order; an empty list leaves the table empty. Column 5 holds
     * the part itself so the renderer's save action can read its content.
     */
    private void fillTable(List<MessagePart> parts) {
        DefaultTableModel model = (DefaultTableModel) table.getModel();
        for (MessagePart part : parts) {
            model.addRow(
                    new Object[]{
                        part.getContentId(),
                        part.getContentLocation(),
                        part.getEncoding(),
                        part.getLength(),
                        part.getMimeType(),
                        part
                    }
            );
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        scrollPane = new javax.swing.JScrollPane();
        table = new javax.swing.JTable();

        table.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Id", "Name", "Encoding", "Length", "MIME Type", ""
            }
        ) {
            // Column classes: Length is Integer so it uses the number renderer, and column 5 is
            // Object because it holds the MessagePart.
            Class[] types = new Class [] {
                java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.Integer.class, java.lang.String.class, java.lang.Object.class
            };
            // All cells are read-only, so a click in column 5 never starts an editor and is
            // handled only by the mouse listener.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // Reordering stays off because the listener and saveAction address the save column by the
        // fixed index 5.
        table.getTableHeader().setReorderingAllowed(false);
        scrollPane.setViewportView(table);
        // Header titles come from the bundle and replace the literal names given to the model.
        table.getColumnModel().getColumn(0).setHeaderValue(NbBundle.getBundle(MMSContentPanel.class).getString("MMSContentPanel.table.columnModel.title0_1"));
        table.getColumnModel().getColumn(1).setHeaderValue(NbBundle.getBundle(MMSContentPanel.class).getString("MMSContentPanel.table.columnModel.title5"));
        table.getColumnModel().getColumn(2).setHeaderValue(NbBundle.getBundle(MMSContentPanel.class).getString("MMSContentPanel.table.columnModel.title1_1"));
        table.getColumnModel().getColumn(3).setHeaderValue(NbBundle.getBundle(MMSContentPanel.class).getString("MMSContentPanel.table.columnModel.title2_1"));
        table.getColumnModel().getColumn(4).setHeaderValue(NbBundle.getBundle(MMSContentPanel.class).getString("MMSContentPanel.table.columnModel.title3_1"));
        table.getColumnModel().getColumn(5).setHeaderValue("");
        // The listener and saveAction cast this renderer instance back from column 5 to reach the
        // per-row buttons.
        table.getColumnModel().getColumn(5).setCellRenderer(new SaveButtonRenderer());

        // The scroll pane fills the panel, with a preferred size of 400 by 300 and unlimited
        // growth.
        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(scrollPane, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(scrollPane, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
        );
    }// </editor-fold>//GEN-END:initComponents


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JScrollPane scrollPane;
    private javax.swing.JTable table;
    // End of variables declaration//GEN-END:variables

}
