package org.netbeans.modules.javame.netmon.table;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.netbeans.modules.javame.netmon.filter.FilterPanel;

/** The filter bar over the table of monitored connections. A frozen (saved) table has no activity column. */
public class NetmonTablePanel extends JPanel {

    private final FilterPanel filter = new FilterPanel();
    private final NetmonTableModel model = new NetmonTableModel(filter);
    private final NetmonTable table;

    public NetmonTablePanel(boolean frozen) {
        super(new BorderLayout());
        table = new NetmonTable(model, new NetmonTableColumnModel(frozen));
        add(filter, BorderLayout.NORTH);
        add(new JScrollPane(table), BorderLayout.CENTER);
    }

    public NetmonTableModel getModel() {
        return model;
    }

    public NetmonTable getTable() {
        return table;
    }
}
