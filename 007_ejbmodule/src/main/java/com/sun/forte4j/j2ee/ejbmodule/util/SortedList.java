package com.sun.forte4j.j2ee.ejbmodule.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * The list in al is kept in natural (Comparable) order so binary search works. Elements must be
 * mutually comparable, and only protectedPut should insert.
 */
public class SortedList {

    private ArrayList al = new ArrayList();
    private String listType = null;
    /**
     * Uses the runtime class, so each subclass reports its own name.
     */
    private String containerType = shortClassName(getClass());

    /**	Appends this list and each of its entries, one per line and
     *	prefixed with 'indent', to 'str'.
     */
    public void dump(StringBuffer str, String indent) {
	    str.append(indent + toString() + "\n");
	    Iterator i = iterator();
	    while (i.hasNext()) {
	        str.append(indent + " " + i.next().toString() + "\n");
	    }
    }

    public int indexOf(Object o) {
        return indexOf(o, false);
    }

    /**	Returns the index which 'o' is at, or -1 if it is not present.
     *	Unless 'keyOnly' is set, the item found must also be equal to 'o'.
     */
    private final int indexOf(Object o, boolean keyOnly) {
        // binarySearch returns a negative insertion point for a miss; every miss is clamped to -1.
        // Unless keyOnly is set, a key match must also satisfy equals.
        int index = Math.max(-1, Collections.binarySearch(al, o));
        if (index >= 0 && !keyOnly)
            if (!o.equals(al.get(index)))
                index = -1;
        return index;
    }

    /**	Returns the index 'o' keys at
     */
    public int indexOfKey(Object o) {
        return indexOf(o, true);
    }

    public Iterator iterator() {
        return al.iterator();
    }

    /**	Subclasses should use protected methods to implement get, put, and
     *	remove specific to their object type.
     */
     
    /** Get item (protected) at index
     */
    protected Object protectedGet(int index) {
        return al.get(index);
    }
    
    /** Get item matching key, or null if there is none
     */
    protected Object protectedGet(Object o) {
        // Matches by compareTo only; equals is not checked.
        int index = Collections.binarySearch(al, o);
        if (index < 0)
            return null;
        else
            return al.get(index);
    }
    
    /** Put
     * @return old value if this replaced another item, else null.
     */
    protected Object protectedPut(Object o) {
        int insertPoint = Collections.binarySearch(al, o);
        Object returnObject = null;
        if (insertPoint < 0) {
            // A miss returns -(insertion point) - 1. For example, -3 means insert at 2:
            // Math.abs(-3) - 1 = 2.
            insertPoint = Math.abs(insertPoint) - 1;
        } else { // replacement
            // An element with an equal key is replaced, so keys stay unique.
            returnObject = al.remove(insertPoint);
        }
        al.add(insertPoint, o);
        return returnObject;
    }
    
    /** Remove item (protected) at index
     */
    protected Object protectedRemove(int index) {
        return al.remove(index);
    }

    private static String shortClassName(Class c) {
	String theName = c.getName();
	int i = theName.lastIndexOf(".");
	// A name with no dot, or ending in a dot, is returned whole.
	if (i > -1 && i < theName.length() - 1)
	    theName = theName.substring(i + 1);
	return theName;
    }
    
    public int size() {
        return al.size();
    }

    public String toString() {
	// The type is taken from the first element and then cached. It stays null while the list is
	// empty.
	if (listType == null && size() > 0)
	    listType = shortClassName(protectedGet(0).getClass());
	return (containerType +
	    "[" + size() + " " + listType +" entries]");
    }
}
