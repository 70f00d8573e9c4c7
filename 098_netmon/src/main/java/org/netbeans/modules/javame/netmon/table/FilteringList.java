/*
 * Keeps every table element in an inner list and maintains a sorted index map of the inner
 * positions whose elements pass the current filter. The list operations get, size, add, set and
 * remove act on the full inner list and update the map incrementally. getFilteredList exposes a
 * live view that reads through the map. The map is rebuilt from scratch when the filter is set or
 * fires a property change. A filter must be set before elements are added or replaced, since add
 * and set consult it.
 */
package org.netbeans.modules.javame.netmon.table;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.netbeans.modules.javame.netmon.filter.NetmonFilter;

public class FilteringList extends AbstractList<NetmonTableElement> {

    private List<NetmonTableElement> innerList;
    /**
     * Ascending inner indexes of included elements; for example, inner list [a,b,c] with a and c
     * included gives [0,2].
     */
    private List<Integer> index2Inner = new ArrayList<Integer>();

    private NetmonFilter filter;

    public synchronized int getInnerIndex(int filtered) {
        return index2Inner.get(filtered);
    }

    public synchronized int getOuterIndex(int notFileterd) {
        // Returns the filtered position of an inner index, or a negative value when that element
        // is filtered out.
        return Collections.binarySearch(index2Inner, notFileterd);
    }

    public FilteringList() {
        innerList = new ArrayList<NetmonTableElement>();
    }

    public FilteringList(NetmonFilter filter) {
        this();
        setFilter(filter);
    }

    /**
     * Sets the filter and rebuilds the filtered index map whenever the filter changes
     * @param filter
     */
    public void setFilter(NetmonFilter filter) {
        this.filter = filter;
        buildMap();
        filter.addPropertyChangeListener(new PropertyChangeListener() {

            public void propertyChange(PropertyChangeEvent evt) {
                buildMap();
            }
        });
    }

    public NetmonFilter getFilter() {
        return filter;
    }

    @Override
    public synchronized void add(int index, NetmonTableElement element) {
        if (index < 0 || index > size()) {
            throw new IndexOutOfBoundsException();
        } else if (index < size()) {
            // Trace for map [0,2] and add(1,x): searching for 1 gives -2, so pos is 1. Entries
            // from pos onward are shifted to [0,3], and if x passes the filter, 1 is inserted at
            // pos, giving [0,1,3].
            int pos = Collections.binarySearch(index2Inner, index);
            if (pos < 0) {
                pos = -pos - 1;
            }
            innerList.add(index, element);
            for (int i = pos; i < index2Inner.size(); i++) {
                index2Inner.set(i, index2Inner.get(i) + 1);
            }
            if (filter.include(element.getDeviceName(), element.getProtocol(), element.getUrl())) {
                index2Inner.add(pos, index);
            }
        } else {
            innerList.add(element);
            if (filter.include(element.getDeviceName(), element.getProtocol(), element.getUrl())) {
                index2Inner.add(innerList.size() - 1);
            }
        }
    }

    @Override
    public synchronized NetmonTableElement set(int index, NetmonTableElement element) {
        NetmonTableElement old = innerList.set(index, element);
        int pos = Collections.binarySearch(index2Inner, index);
        boolean included = filter.include(element.getDeviceName(), element.getProtocol(), element.getUrl());
        // The index does not move, so only membership changes: the entry is dropped if the new
        // element fails the filter, and inserted in order if it now passes.
        if (pos >= 0 && !included) {
            index2Inner.remove(pos);
        } else if (pos < 0 && included) {
            index2Inner.add(-pos - 1, index);
        }
        return old;
    }

    @Override
    public synchronized NetmonTableElement remove(int index) {
        NetmonTableElement removed = innerList.remove(index);
        int pos = Collections.binarySearch(index2Inner, index);
        if (pos >= 0) {
            index2Inner.remove(pos);
        } else {
            pos = -pos - 1;
        }
        // Later entries shift down by one: map [0,1,3] with remove(1) drops 1 and becomes [0,2].
        for (int i = pos; i < index2Inner.size(); i++) {
            index2Inner.set(i, index2Inner.get(i) - 1);
        }
        return removed;
    }

    public NetmonTableElement get(int index) {
        return innerList.get(index);
    }

    public int size() {
        return innerList.size();
    }

    private synchronized void buildMap() {
        index2Inner.clear();
        for (int i = 0; i < innerList.size(); i++) {
            NetmonTableElement e = innerList.get(i);
            if (filter.include(e.getDeviceName(),e.getProtocol(),e.getUrl())) {
                index2Inner.add(i);
            }
        }
    }

    public List<NetmonTableElement> getFilteredList() {
        // The view holds no copy. Each call reads the current map under the list's lock, so it
        // reflects later adds, removals and filter changes.
        return new AbstractList<NetmonTableElement>() {

            public NetmonTableElement get(int index) {
                synchronized (FilteringList.this) {
                    return innerList.get(index2Inner.get(index));
                }
            }

            public int size() {
                synchronized (FilteringList.this) {
                    return index2Inner.size();
                }
            }
        };
    }
}
