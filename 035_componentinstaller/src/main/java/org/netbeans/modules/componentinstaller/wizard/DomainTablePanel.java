/*
 * Shows editable DomainInfo rows in a JTable backed by a DomainInfoTableModel. It turns every
 * model change into a ChangeEvent for registered listeners, so a caller can react to each edit.
 * The table, the model and the shared password editor refer to each other: the model is handed the
 * table, and the editor gets both. getData and setData read and replace the rows through the
 * model.
 */
package org.netbeans.modules.componentinstaller.wizard;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellEditor;

import org.netbeans.modules.componentinstaller.wizard.model.DomainInfo;
import org.netbeans.modules.componentinstaller.wizard.model.DomainInfoTableCellEditor;
import org.netbeans.modules.componentinstaller.wizard.model.DomainInfoTableCellRenderer;
import org.netbeans.modules.componentinstaller.wizard.model.DomainInfoTableModel;
import org.openide.WizardDescriptor;

/**
 * The table of the application server's domains with their admin user and passwords. Every edit
 * of the table is reported to the change listeners.
 */
public class DomainTablePanel extends JPanel {

    private final DomainInfoTableModel mModel;
    private final JTable mTable;
    private final DomainInfoTableCellEditor mPasswordEditor;
    private WizardDescriptor mWizDesc;
    private final Set<ChangeListener> listeners = new HashSet<ChangeListener>(1);

    public DomainTablePanel(Collection<DomainInfo> data, WizardDescriptor wizDesc) {
        mWizDesc = wizDesc;
        mModel = new DomainInfoTableModel(data);
        // The model fires structure changes, which rebuild the columns; so the password editor is
        // chosen per cell instead of being set on a column.
        mTable = new JTable(mModel) {
            @Override
            public TableCellEditor getCellEditor(int row, int column) {
                // Columns are matched by their model name, so the password columns are still found
                // after the user moves columns in the view.
                String name = mModel.getColumnName(convertColumnIndexToModel(column));
                if (name.equals(DomainInfoTableModel.PASSWORD_COL) || name.equals(DomainInfoTableModel.MASTER_PASSWORD_COL)) {
                    // One editor instance serves both password columns and every row. It is
                    // assigned right after the table is built, before any edit can ask for it.
                    return mPasswordEditor;
                }
                return super.getCellEditor(row, column);
            }
        };
        mPasswordEditor = new DomainInfoTableCellEditor(mModel, mTable);
        mModel.setTable(mTable);
        DomainInfoTableCellRenderer renderer = new DomainInfoTableCellRenderer(mModel);
        // The same renderer draws plain and Boolean cells; without the Boolean entry, JTable would
        // fall back to its own check-box renderer for Boolean columns.
        mTable.setDefaultRenderer(Object.class, renderer);
        mTable.setDefaultRenderer(Boolean.class, renderer);
        mTable.setName("domainTable"); // NOI18N
        mTable.setPreferredScrollableViewportSize(new Dimension(400, 80));
        // Any model event counts, including those caused by setData, not only cell edits.
        mModel.addTableModelListener(new TableModelListener() {
            public void tableChanged(TableModelEvent e) {
                fireChangeEvent();
            }
        });
        setLayout(new BorderLayout());
        add(new JScrollPane(mTable), BorderLayout.CENTER);
    }

    public void setWizardDescriptor(WizardDescriptor wizDesc) {
        mWizDesc = wizDesc;
    }

    public JTable getTable() {
        return mTable;
    }

    /** The rows in table order. */
    public Collection<DomainInfo> getData() {
        Collection<DomainInfo> data = new ArrayList<DomainInfo>();
        for (int row = 0; row < mModel.getRowCount(); row++) {
            data.add(mModel.getDomainInfo(row));
        }
        return data;
    }

    /** Replaces all rows. */
    public void setData(Collection<DomainInfo> data) {
        // Rows are cleared before the new data goes in. The final data-changed event refreshes the
        // view and reaches the change listeners through the model listener.
        mModel.removeAll();
        mModel.setData(data);
        mModel.fireTableDataChanged();
    }

    public void addChangeListener(ChangeListener l) {
        synchronized (listeners) {
            listeners.add(l);
        }
    }

    private void fireChangeEvent() {
        Iterator<ChangeListener> it;
        synchronized (listeners) {
            // The set is copied under the lock and the listeners are called outside it, so a
            // listener may register another without a ConcurrentModificationException. A listener
            // added twice is kept once, and listeners are notified in no fixed order.
            it = new HashSet<ChangeListener>(listeners).iterator();
        }
        ChangeEvent ev = new ChangeEvent(this);
        while (it.hasNext()) {
            it.next().stateChanged(ev);
        }
    }
}
