/*
 * Table for network monitor data that adds click-to-sort headers, themed colours, Home/End row
 * jumps, Tab focus traversal and a text search. The header is replaced by an inner subclass whose
 * renderer wraps the installed renderer to draw a sort arrow on the model's sorting column. A
 * single click on that header asks the model to toggle sorting. Search is handed to a TextFinder
 * created in init, and its observer reports a miss with a warning dialog. The model must be a
 * NetmonTableModel, because the header renderer casts it.
 */
package org.netbeans.modules.javame.netmon.table;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.HeadlessException;
import java.awt.KeyboardFocusManager;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashSet;
import java.util.MissingResourceException;
import java.util.Observable;
import java.util.Observer;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.plaf.TableHeaderUI;
import javax.swing.plaf.UIResource;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import org.netbeans.modules.javame.common.ui.UIUtils;
import org.netbeans.modules.javame.netmon.utils.GetTextDialog;
import org.openide.util.ImageUtilities;
import org.openide.util.NbBundle;

public class NetmonTable extends JTable {

    //~ Static fields/initializers -------------------------------------------------------------------------------------------

    private static final Icon NO_ICON = new Icon() {

        public void paintIcon(Component c, Graphics g, int x, int y) {
        }

        public int getIconWidth() {
            return 1;
        }

        public int getIconHeight() {
            return 16;
        }
    };
    /**
     * Created in init; initFind, findNext and findPrevious all rely on it being set.
     */
    private TextFinder textFinder;

    //~ Inner Classes --------------------------------------------------------------------------------------------------------

    private class SortingHeaderRenderer implements TableCellRenderer, UIResource {
        //~ Instance fields ------------------------------------------------------------------------------------------------------

        private TableCellRenderer origRenderer;

        //~ Static fields/initializers -------------------------------------------------------------------------------------------

        private static final String SORT_ASC_ICON  = "org/netbeans/modules/javame/netmon/resources/columnsSortedAsc.gif"; // NOI18N
        private static final String SORT_DESC_ICON = "org/netbeans/modules/javame/netmon/resources/columnsSortedDesc.gif"; // NOI18N
        private JLabel defaultRenderer;

        //~ Constructors ---------------------------------------------------------------------------------------------------------
        SortingHeaderRenderer(TableCellRenderer origRenderer) {

            this.origRenderer = origRenderer;
        }

        //~ Methods --------------------------------------------------------------------------------------------------------------
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            // A null table gets an empty label instead of being passed to the wrapped renderer.
            if (null == table) {
                return new JLabel();
            }

            Component comp = origRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

            // Only label components get the arrow; any other component from the wrapped renderer
            // is returned unchanged.
            if (comp instanceof JLabel) {
                JLabel label = (JLabel) comp;
                NetmonTableModel tlm = (NetmonTableModel) NetmonTable.this.getModel();

                if (column == tlm.getSortingColumn()) {
                    // The descending arrow is shown when the model is not ascending, and the text
                    // is placed before the icon.
                    label.setIcon(getProperIcon(!tlm.isAscendingSort()));
                    label.setHorizontalTextPosition(SwingConstants.LEADING);
                } else {
                    label.setIcon(NO_ICON);
                }
            }
            return comp;
        }

        private ImageIcon getProperIcon(boolean descending) {
            if (descending) {
                return ImageUtilities.loadImageIcon(SORT_DESC_ICON, false);
            } else {
                return ImageUtilities.loadImageIcon(SORT_ASC_ICON, false);
            }
        }
    }

    private class MyTableHeader extends JTableHeader {

        public MyTableHeader(TableColumnModel model) {
            super(model);

            addMouseListener(new MouseAdapter() {

                @Override
                public void mouseClicked(MouseEvent e) {
                    // Only events with a click count of 1 toggle sorting, so a double click
                    // toggles once, on its first click event.
                    if (e.getClickCount() != 1) {
                        return;
                    }

                    int column = columnAtPoint(e.getPoint());
                    if (getModel() instanceof NetmonTableModel)
                    {
                        ((NetmonTableModel) getModel()).toggleSort(column);
                        repaint();
                    }
                }
            });
            // Dragging columns to reorder them is switched off, and setDraggedColumn also refuses
            // the column with model index 0.
            setReorderingAllowed(false);
        }

        @Override
        public void setDraggedColumn(TableColumn aColumn) {
            // don't allow dragging the first column
            if ((null != aColumn) && (aColumn.getModelIndex() == 0)) {
                return;
            }
            super.setDraggedColumn(aColumn);
        }

        @Override
        public void setDefaultRenderer(TableCellRenderer defaultRenderer) {
            // Any renderer installed through this setter is wrapped so that sort icons appear, and
            // the instanceof check keeps a wrapper from being wrapped twice.
            if (!(defaultRenderer instanceof SortingHeaderRenderer)) {
                defaultRenderer = new SortingHeaderRenderer(defaultRenderer);
            }
            super.setDefaultRenderer(defaultRenderer);
        }

        @Override
        public void setUI(TableHeaderUI ui) {
            super.setUI(ui);
        }

        @Override
        public JTable getTable() {
            // Always reports the enclosing table, whatever table was set on the header.
            return NetmonTable.this;
        }
    }

    @Override
    protected JTableHeader createDefaultTableHeader() {
        // JTable calls this while it is being constructed, so the header already exists before
        // init runs.
        JTableHeader res = new NetmonTable.MyTableHeader(columnModel);
        res.setTable(this);
        return res;
    }

    /**
     * Search strings come from the bundle for NetmonTablePanel, while the accessible name and
     * description in init come from NetmonTable's own bundle.
     */
    private static final ResourceBundle bundle = NbBundle.getBundle(NetmonTablePanel.class);

    //~ Constructors ---------------------------------------------------------------------------------------------------------
    public NetmonTable(TableModel model, TableColumnModel columnModel) {
        super(model, columnModel);

        // init creates the text finder that the find methods use.
        init();
        initListeners();
    }

    //~ Methods --------------------------------------------------------------------------------------------------------------
    private void initListeners() {
        // Repaints on focus changes because renderers such as DefaultNetMonTableCellRenderer pick
        // different selection colours when the table is the focus owner.
        addFocusListener(new FocusListener() {

            public void focusGained(FocusEvent e) {
                repaint();
            }

            public void focusLost(FocusEvent e) {
                repaint();
            }
        });

        addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                int rowCount = getRowCount();

                // Home and End select the first or last row, and an empty table is left alone.
                switch (e.getKeyCode()) {
                    case KeyEvent.VK_HOME:
                        if (rowCount > 0) {
                            setRowSelectionInterval(0, 0);
                        }
                        break;

                    case KeyEvent.VK_END:
                        if (rowCount > 0) {
                            setRowSelectionInterval(rowCount - 1, rowCount - 1);
                        }
                        break;
                }
            }
        });
    }

    public void initFind() {
        // The dialog is prefilled with the previous search text, and a null or empty answer starts
        // no search.
        String findText = getFindTextFromDialog();

        // is string ok
        if (findText != null && findText.length() > 0) {
            textFinder.setFindText(findText);
            textFinder.findNext();

        }
    }

    /**
     * Find next
     */
    public void findNext() {
        textFinder.findNext();
    }

    /**
     * Find prev
     */
    public void findPrevious() {
        textFinder.findPrevious();
    }

    private String getFindTextFromDialog() {
        return GetTextDialog.open(bundle.getString("FIND_ACTION_QUESTION"), bundle.getString("FIND_ACTION_TITLE"),
                textFinder.getFindText(), null, null, this);
    }

    private void init() throws MissingResourceException, HeadlessException {
        getAccessibleContext().setAccessibleName(NbBundle.getBundle(NetmonTable.class).getString("CTL_NETMON_TABLE"));
        getAccessibleContext().setAccessibleDescription(NbBundle.getBundle(NetmonTable.class).getString("HINT_NETMON_TABLE"));
        setBackground(UIUtils.getProfilerResultsBackground());
        setSelectionBackground(UIUtils.TABLE_SELECTION_BACKGROUND_COLOR);
        setSelectionForeground(UIUtils.TABLE_SELECTION_FOREGROUND_COLOR);
        setGridColor(UIUtils.TABLE_VERTICAL_GRID_COLOR);
        setShowHorizontalLines(false);
        // Allows single selection only, and removes the transfer handler so the table offers no
        // copy or drag export.
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        setTransferHandler(null);

        Set fk = getFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS);
        Set newfk = new HashSet(fk);
        // Plain Tab and Shift+Tab are added to the focus traversal sets, so they move focus out of
        // the table instead of between cells.
        newfk.add((KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0))); // NOI18N

        setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, newfk);

        Set bk = getFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS);
        Set newbk = new HashSet(bk);
        newbk.add((KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_DOWN_MASK))); // NOI18N

        setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, newbk);

        textFinder = new TextFinder(NetmonTable.this);
        textFinder.addObserver(new Observer() {

            public void update(Observable o, Object arg) {
                if (o instanceof TextFinder) {
                    // The finder passes the found index; -1 means no match and brings up a
                    // warning, and the table is repainted either way.
                    int index = (Integer) arg;
                    if (index == -1) {
                        JOptionPane.showMessageDialog(NetmonTable.this, bundle.getString("FIND_NOT_FOUND"), bundle.getString("FIND_ACTION_TITLE"), JOptionPane.WARNING_MESSAGE);
                    }
                    repaint();
                }
            }
        });

    }
}
