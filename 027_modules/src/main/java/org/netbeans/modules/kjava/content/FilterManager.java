package org.netbeans.modules.kjava.content;

import java.util.HashMap;

/**
 * Storage of filter instances.
 */
public class FilterManager {
    /**
     * The two maps mirror each other, so a filter can be found by name and a name by filter. Every
     * add and remove updates both maps.
     */
    private HashMap nameToFilter = new HashMap(6);
    private HashMap filterToName = new HashMap(6);

    /**
     * Adds filter to the storage. The given filter must not be already
     * added, i.e. the pair (name,filter) must be unique.
     */
    public synchronized void add(String name,FileObjectFilter filter) {
        // Re-adding a known name or filter overwrites one map's entry while the other keeps the
        // old pair, which is why each pair must be added only once.
        nameToFilter.put(name,filter);
        filterToName.put(filter,name);
    }

    /**
     * Removes filter from the storage. The given filter must be already
     * added, i.e. the pair (name,filter) must be unique. Returns the
     * removed filter.
     */
    public synchronized FileObjectFilter remove(String name) {
        Object result = nameToFilter.remove(name);

        // A null result means the name was not stored, so the reverse map is left untouched.
        if(result != null) {
            filterToName.remove(result);
        }
        return (FileObjectFilter) result;
    }

    /**
     * Removes filter from the storage. The given filter must be already
     * added, i.e. the pair (name,filter) must be unique. Returns the
     * removed name.
     */
    public synchronized String remove(FileObjectFilter filter) {
        Object result = filterToName.remove(filter);

        if(result != null) {
            nameToFilter.remove(result);
        }
        return (String) result;
    }

    /**
     * Get a filter that has the specified name. Null is returned if
     * no filter with such a name exists.
     */
    public synchronized FileObjectFilter getFilterByName(String name) {
        if(name == null) {
            return null;
        } else {
            return (FileObjectFilter) nameToFilter.get(name);
        }
    }

    /**
     * Returns name of the given filter. Null is returned if  no filter
     * with such a name exists.
     */
    public synchronized String getNameOfFilter(FileObjectFilter filter) {
        if(filter == null) {
            return null;
        } else {
            return (String) filterToName.get(filter);
        }
    }

    /**
     * Returns names of all filters.
     */
    public synchronized String[] getFilterNames() {
        // Returns a new array, which is empty when nothing is stored. The order follows hash
        // iteration, not insertion.
        return (String[]) nameToFilter.keySet().toArray(new String[0]);
    }

}
