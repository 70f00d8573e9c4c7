/*
 * List model for Swing lists that keeps its elements ordered by a comparator, comparing toString
 * values by default, and finds, inserts and removes elements by binary search. Each change fires
 * the matching interval event. Changing the comparator resorts the whole list and fires one
 * contents-changed event.
 */
package com.sun.forte4j.persistence.internal.ui.modules.dbgen;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.AbstractListModel;

public class SortedListModel  extends AbstractListModel
{
	public static final Comparator DEFAULT_COMPARATOR =
		new Comparator() {
			public int compare(Object o1, Object o2) {
				// Null sorts before other elements. All others are compared by their string forms,
				// so two distinct objects with equal text count as equal.
				if (o1 == null)
					return -1;
				else if (o2 == null)
					return 1;
				else
					return o1.toString().compareTo(o2.toString());
			}

			public boolean equals(Object o) { return o == this; }
		};

	private List	elements;
	private Comparator comp  = DEFAULT_COMPARATOR;

	public SortedListModel()	
	{
		elements = new ArrayList();
	}
	
	public SortedListModel(Collection c) 
	{ 
		this.elements = new ArrayList(c);
		// The copied collection is sorted right away so that binary searches are correct from the
		// start.
		Collections.sort(elements, comp);
	}

	public SortedListModel(int initSz)
	{
		this.elements = new ArrayList(initSz);
	}

	// methods for AbstractListModel
	public int getSize()
	{
		return elements.size();
	}
	
	public Object getElementAt(int idx)
	{
		return elements.get(idx);
	}
	
	//-----------------------------------------
 
	/**
	 * get the comparator object used to sort this list model
	 */
	public Comparator getComparator() { return comp; }

	/** 
	 * set the comparator object used to sort this list model
	 * this will cause the list to be resorted
	 */
	public void setComparator(Comparator c)
	{
		if (comp == c) return;
		comp = c;
		Collections.sort(elements, comp);
		// sz is the last index; an empty list gives -1, and then no event is fired.
		int sz = elements.size() - 1;
		if (sz >= 0)
			super.fireContentsChanged(this, 0, sz);
	}
	
	
	//-----------------------------------------
	public boolean isEmpty() { return elements.isEmpty(); }

	public boolean contains(Object obj)
	{
		// Depends on the list being sorted by the current comparator. An element counts as present
		// if it compares equal, not only if it is the same object.
		return Collections.binarySearch(elements, obj, getComparator()) >= 0;
	}
	
	public Object[] toArray()
	{
		return elements.toArray();
	}
	
	public Object[] toArray(Object [] a)
	{
		return elements.toArray(a);
	}
	
	public int add(Object obj)
	{
		int idx = Collections.binarySearch(elements, obj, getComparator());
		// When the element is absent, binarySearch returns -(insertion point)-1, so -3 becomes
		// index 2. An element equal to one already present goes in at the index of that match.
		if (idx < 0)
			idx = (-idx) - 1;
		elements.add(idx, obj);
		super.fireIntervalAdded(this, idx, idx);
		return idx;
	}
	
	public int indexOf(Object o)
	{
		// Returns a negative number, not always -1, when the element is absent.
		return Collections.binarySearch(elements, o, getComparator());
	}
	
	public int remove(Object obj)
	{
		int idx = Collections.binarySearch(elements, obj, getComparator());
		// Because idx is an int, this calls remove(int), which fires the removal event. A negative
		// result means nothing was removed.
		if (idx >= 0)
			remove(idx);
		return idx;
	}
	
	public boolean remove(int idx)
	{
		elements.remove(idx);
		super.fireIntervalRemoved(this, idx, idx);
		return true;
	}
	
	public void clear()
	{
		int sz = elements.size()-1;
		if (sz >= 0) { // elements in this model
			elements.clear();
			super.fireIntervalRemoved(this, 0, sz);
		}
	}
	
	public String toString()
	{
		return elements.toString();
	}

}
