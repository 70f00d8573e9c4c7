/*
 * Keeps per-class allocation statistics for the profiled device and shows them in a sortable table
 * beside an allocation tree. Allocation, free and move events come in through synchronized
 * methods, which update the class map and an address-to-object map. Each change posts a refresh to
 * the Swing event thread, which copies the class map into the table model under the same lock.
 * Selecting a table row asks the allocation tree to show the methods that allocated that class,
 * and writeAllTo and readAllFrom save and restore the tree and the class statistics in one text
 * format.
 */
package org.netbeans.modules.javame.memprof.monitor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

import org.openide.util.NbBundle;

/**
 * The classes of the device's live objects (live count, allocated in all, live size, average size) and,
 * for the class selected, the allocation tree of the methods that allocated its objects.
 */
public class ObjectsMonitor extends JPanel {

    private final MemoryMonitorPanel panel;
    private final AllocationTree allocationTree;
    /**
     * Keyed by class name; the LinkedHashMap keeps first-allocation order, which is the model
     * order before the table's sorter is applied.
     */
    private final Map<String, ObjectNode> classes = new LinkedHashMap<String, ObjectNode>();
    /**
     * Maps the address of each live object to its class node and size, so a free or move needs
     * only the address.
     */
    private final Map<Integer, Object[]> objects = new HashMap<Integer, Object[]>();
    private final ClassesModel model = new ClassesModel();
    private final JTable table = new JTable(model);
    private boolean isolateTerminated;

    public ObjectsMonitor(MemoryMonitorPanel panel, boolean savedFile) {
        super(new java.awt.BorderLayout());
        this.panel = panel;
        allocationTree = new AllocationTree(savedFile);
        table.setAutoCreateRowSorter(true);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.getSelectionModel().addListSelectionListener(e -> {
            int row = table.getSelectedRow();
            // Adjusting events and the -1 of an empty selection are skipped; the view row is
            // converted because the row sorter may order the view differently from the model.
            if (!e.getValueIsAdjusting() && row >= 0) {
                allocationTree.viewObjectMethods(model.node(table.convertRowIndexToModel(row)));
            }
        });
        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(table), allocationTree);
        split.setResizeWeight(0.5);
        add(split);
    }

    public synchronized void allocatedObject(int address, String name, int size, int isolateId, int threadId, List<String> stack) {
        ObjectNode node = classes.get(name);
        if (node == null) {
            node = new ObjectNode(name);
            classes.put(name, node);
        }
        // The class node is made on the first allocation of its name; the allocating method node
        // comes from the tree for this isolate, thread and stack.
        node.allocated(size, allocationTree.getCurrentMethodNode(isolateId, threadId, stack));
        // A reused address replaces its earlier entry.
        objects.put(address, new Object[]{node, size});
        changed();
    }

    public synchronized void freedObject(int address, String name, int size, int isolateId, int threadId) {
        // Addresses never recorded are ignored; the size stored at allocation is the one
        // subtracted.
        Object[] o = objects.remove(address);
        if (o != null) {
            ((ObjectNode) o[0]).freed((Integer) o[1]);
            changed();
        }
    }

    public synchronized void movedObject(int fromAddress, int toAddress) {
        // An object moved by the collector keeps its class and size under the new address; an
        // unknown source address is ignored.
        Object[] o = objects.remove(fromAddress);
        if (o != null) {
            objects.put(toAddress, o);
        }
    }

    public void isolateDumpEnded(int isolateId) {
        changed();
    }

    public synchronized void currentIsolateChanged(int isolateId) {
        // Cleared here and set by terminatedIsolate, so the flag tells whether the last isolate
        // event was a termination.
        isolateTerminated = false;
        allocationTree.setIsolateId(isolateId);
    }

    public synchronized void terminatedIsolate(int isolateId) {
        isolateTerminated = true;
        allocationTree.clearMethodNodesByIsolate(isolateId);
    }

    public synchronized boolean isIsolateTerminated() {
        return isolateTerminated;
    }

    public void allocatedHeap(long heapAddress, long heapSize) {
    }

    public void finishedGarbageCollector(long initialBottom, long initialTop, long top) {
        changed();
    }

    public synchronized void clear() {
        classes.clear();
        objects.clear();
        allocationTree.removeAllMethodNodes();
        allocationTree.clear();
        changed();
    }

    private void changed() {
        // Posted to the event thread because the model's rows are read there; the copy is taken
        // under the monitor lock, which every writer of the class map also holds.
        SwingUtilities.invokeLater(() -> {
            synchronized (ObjectsMonitor.this) {
                model.rows = new ArrayList<ObjectNode>(classes.values());
            }
            model.fireTableDataChanged();
        });
    }

    /**
     * The allocation tree (its lines and an empty line), then one line per class: name, live, total,
     * size, and the allocating methods as tree-line id:count, tab separated; an empty line ends it.
     */
    public synchronized void writeAllTo(PrintWriter writer) {
        allocationTree.writeAllTo(writer);
        writer.println();
        for (ObjectNode node : classes.values()) {
            writer.print(node.getClassName() + "\t" + node.getLive() + "\t" + node.getTotal() + "\t" + node.getSize());
            for (Map.Entry<MyTreeNode, Integer> m : node.getMethods().entrySet()) {
                // Each method is written as its node's hashCode, the key readAllFrom looks up in
                // the map the tree's reader returns.
                writer.print("\t" + m.getKey().hashCode() + ":" + m.getValue());
            }
            writer.println();
        }
        writer.println();
    }

    public synchronized void readAllFrom(BufferedReader reader) throws IOException {
        Map<?, ?> methods = allocationTree.readAllFrom(reader);
        classes.clear();
        // Reads class lines until an empty line or the end of input; a tab-separated line Foo, 3,
        // 5, 120, 77:2 gives live 3, total 5, size 120 and method 77 with 2 allocations.
        for (String line = reader.readLine(); line != null && line.length() > 0; line = reader.readLine()) {
            StringTokenizer st = new StringTokenizer(line, "\t");
            ObjectNode node = new ObjectNode(st.nextToken());
            node.restore(Integer.parseInt(st.nextToken()), Integer.parseInt(st.nextToken()), Long.parseLong(st.nextToken()));
            while (st.hasMoreTokens()) {
                String[] m = st.nextToken().split(":");
                node.getMethods().put((MyTreeNode) methods.get(Integer.valueOf(m[0])), Integer.valueOf(m[1]));
            }
            classes.put(node.getClassName(), node);
        }
        changed();
    }

    private final class ClassesModel extends AbstractTableModel {

        private final String[] columns = {"CLASS", "LIVE", "TOTAL", "SIZE", "AVERAGE"}; // NOI18N
        private List<ObjectNode> rows = new ArrayList<ObjectNode>();

        ObjectNode node(int row) {
            return rows.get(row);
        }

        public int getRowCount() {
            return rows.size();
        }

        public int getColumnCount() {
            return columns.length;
        }

        @Override
        public String getColumnName(int column) {
            return NbBundle.getMessage(ObjectsMonitor.class, "MEMORY_EXT.COLUMN_" + columns[column]); // NOI18N
        }

        @Override
        public Class<?> getColumnClass(int column) {
            // Numeric columns are reported as Long so the row sorter compares them as numbers,
            // which is why getValueAt widens the int counts.
            return column == 0 ? String.class : Long.class;
        }

        public Object getValueAt(int row, int column) {
            ObjectNode n = node(row);
            switch (column) {
                case 0:
                    return n.getClassName();
                case 1:
                    return (long) n.getLive();
                case 2:
                    return (long) n.getTotal();
                case 3:
                    return n.getSize();
                default:
                    // The average uses integer division, so a size of 100 over 3 live objects
                    // gives 33.
                    return n.getAverage();
            }
        }
    }
}
