/*
 * Collects monitored network channels into table elements and exposes the filtered, sorted subset
 * as table rows. update creates or updates an element per MapId and then calls refresh. refresh
 * rebuilds the row list from the filtering list, sorts it by the current column and direction, and
 * fires a data change on the Swing event thread. A property change from the filter also triggers
 * refresh. The rows list is replaced as a whole under the model's lock, and every row read takes
 * that lock, so the table sees either the old list or the new one.
 */
package org.netbeans.modules.javame.netmon.table;

import com.sun.jme.toolkit.netmon.channel.NetmonChannel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

import org.netbeans.modules.javame.netmon.filter.NetmonFilter;

/**
 * The monitored connections, one element per channel (MapId); the rows are the elements the filter lets
 * through, sorted by a column (the arrival number by default). A new protocol or device is offered to the
 * filter, checked.
 */
public class NetmonTableModel extends AbstractTableModel {

    /** A channel: protocol, group and special ids, and direction (0 from the device). */
    public static final class MapId {

        private final String protocol;
        private final long groupId;
        private final long specialId;
        private final int direction;

        public MapId(String protocol, long groupId, long specialId, int direction) {
            this.protocol = protocol;
            this.groupId = groupId;
            this.specialId = specialId;
            this.direction = direction;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof MapId)) {
                return false;
            }
            MapId m = (MapId) o;
            // Two channels are the same only when all four fields match; protocol must be
            // non-null, since equals and hashCode call into it.
            return protocol.equals(m.protocol) && groupId == m.groupId && specialId == m.specialId && direction == m.direction;
        }

        @Override
        public int hashCode() {
            // Equal MapIds combine equal fields, so they get equal hashes, as the channels map
            // needs.
            return protocol.hashCode() ^ (int) groupId ^ (int) (specialId * 31) ^ direction;
        }
    }

    private final FilteringList elements;
    private final Map<MapId, NetmonTableElement> channels = new HashMap<MapId, NetmonTableElement>();
    private List<ElementWithPosition> rows = new ArrayList<ElementWithPosition>();
    private int sortingColumn = 0;
    private boolean ascending = true;

    public NetmonTableModel(NetmonFilter filter) {
        elements = new FilteringList(filter);
        filter.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                refresh();
            }
        });
    }

    public NetmonFilter getFilter() {
        return elements.getFilter();
    }

    /** The channel's new data: its element is made on the first update, then updated. */
    public void update(NetmonChannel channel, String deviceName) {
        MapId id = new MapId(channel.getProtocol(), channel.getGroupId(), channel.getSpecialId(), channel.getDirection());
        NetmonTableElement element;
        // Lookup and insert share one lock, so two updates for a new channel cannot both create an
        // element.
        synchronized (this) {
            element = channels.get(id);
            if (element != null) {
                element.updateChannel(channel);
            } else {
                element = new NetmonTableElement(channel, deviceName);
                channels.put(id, element);
                // The filter learns the new protocol and device before the element enters the
                // filtering list.
                getFilter().addProtocol(channel.getProtocol(), true);
                getFilter().addDevice(deviceName, true);
                elements.add(element);
            }
        }
        // refresh runs outside the block; it takes the same lock itself.
        refresh();
    }

    /** The element of a row. */
    public synchronized NetmonTableElement getElement(int row) {
        return rows.get(row).getElement();
    }

    /** Rebuilds the rows from the filtered elements, sorted, and tells the table. */
    public void refresh() {
        synchronized (this) {
            List<ElementWithPosition> list = new ArrayList<ElementWithPosition>();
            for (int i = 0; i < elements.getFilteredList().size(); i++) {
                // The position is the element's index in the unfiltered list plus one, so numbers
                // stay fixed under filtering: if the second element is filtered out, the third
                // still shows 3.
                list.add(new ElementWithPosition(elements.getFilteredList().get(i), elements.getInnerIndex(i) + 1));
            }
            Comparator<ElementWithPosition> c = new Comparator<ElementWithPosition>() {
                @SuppressWarnings("unchecked")
                public int compare(ElementWithPosition a, ElementWithPosition b) {
                    // Each column value is compared as a Comparable; TIME values of active
                    // connections depend on the current clock, so their order holds only for this
                    // moment.
                    return ((Comparable<Object>) value(a, sortingColumn)).compareTo(value(b, sortingColumn));
                }
            };
            Collections.sort(list, ascending ? c : Collections.reverseOrder(c));
            rows = list;
        }
        // Listeners are notified on the event thread, directly when refresh is already running on
        // it.
        if (SwingUtilities.isEventDispatchThread()) {
            fireTableDataChanged();
        } else {
            SwingUtilities.invokeLater(this::fireTableDataChanged);
        }
    }

    /** Sorts by the column; the sorting column again turns the order round. */
    public void toggleSort(int column) {
        // Unsortable columns leave the order unchanged.
        if (!NetmonTableColumnModel.Columns.values()[column].isSortable()) {
            return;
        }
        synchronized (this) {
            // Trace: sorted ascending by 0, toggling 0 gives descending and toggling 0 again gives
            // ascending; toggling 3 then sorts by 3 ascending.
            ascending = column != sortingColumn || !ascending;
            sortingColumn = column;
        }
        refresh();
    }

    public synchronized int getSortingColumn() {
        return sortingColumn;
    }

    public synchronized boolean isAscendingSort() {
        return ascending;
    }

    public synchronized int getRowCount() {
        return rows.size();
    }

    public int getColumnCount() {
        return NetmonTableColumnModel.Columns.values().length;
    }

    @Override
    public String getColumnName(int column) {
        return NetmonTableColumnModel.Columns.values()[column].getName();
    }

    @Override
    public Class<?> getColumnClass(int column) {
        return NetmonTableColumnModel.Columns.values()[column].getValueClass();
    }

    public synchronized Object getValueAt(int row, int column) {
        return value(rows.get(row), column);
    }

    private static Object value(ElementWithPosition ep, int column) {
        NetmonTableElement e = ep.getElement();
        switch (NetmonTableColumnModel.Columns.values()[column]) {
            case NUMBER:
                return ep.getPosition();
            case PROTOCOL:
                return new ProtocolDirection(e.getProtocol(), e.isDirectionFromDevice());
            case PHONE:
                return e.getDeviceName();
            case URL:
                return e.getUrl();
            case TIME:
                // Active connections, and ones with a negative end time, are measured up to now;
                // otherwise a start of 1000 and an end of 3500 give 2500.
                return (e.isActive() || e.getEndTime() < 0 ? System.currentTimeMillis() : e.getEndTime()) - e.getStartTime();
            case DATA_SIZE:
                return e.getSize();
            default:
                // Any other column shows whether the connection is active.
                return e.isActive();
        }
    }
}
