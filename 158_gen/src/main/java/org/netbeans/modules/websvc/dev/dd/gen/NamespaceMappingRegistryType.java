package org.netbeans.modules.websvc.dev.dd.gen;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseAttribute;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Bean;
import org.netbeans.modules.schema2beans.BeanProp;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.ReflectiveBeanProp;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;
import org.w3c.dom.Attr;
import org.w3c.dom.Comment;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Bean for a namespaceMappingRegistryType element: an ordered list of XML comment texts and an
 * ordered list of NamespaceMappingType children. Change events fire only while a
 * PropertyChangeSupport is attached, and the setters compare before changing, so a setter that
 * changes nothing fires nothing.
 */
public class NamespaceMappingRegistryType extends BaseBean implements CommonBean, Bean {
	public static final String COMMENTS = "Comments";	// NOI18N
	public static final String NAMESPACEMAPPING = "NamespaceMapping";	// NOI18N

	/**
	 * Entries may be null; they are skipped when writing.
	 */
	private List _Comments;
	private List _NamespaceMapping;

	/**
	 * Null marks a root. Names, paths and the graph manager depend on it.
	 */
	private BaseBean parent;
	/**
	 * Null means no events are fired. When set, it is shared with all children.
	 */
	private PropertyChangeSupport eventListeners;

	private static final Version baseBeanRuntimeVersion =
				new Version(5, 0, 0);


	/**
	 * Creates a root bean with empty lists.
	 */
	public NamespaceMappingRegistryType() {
		this(null, baseBeanRuntimeVersion);
	}

	
	public NamespaceMappingRegistryType(Vector comments,  Version ver) {
		super(null, ver);

		_Comments = new ArrayList();
		_NamespaceMapping = new ArrayList();
	}

	
	/**
	 * Deep copy
	 * @param source Source of the copy
	 */
	public NamespaceMappingRegistryType(NamespaceMappingRegistryType source) {
		this(source, false);
	}

	
	/**
	 * Make a copy of this object
	 * @param source Source of the copy
	 * @param justData True to make a simple copy, false to make a deep
	 * copy
	 */
	public NamespaceMappingRegistryType(NamespaceMappingRegistryType source,
			boolean justData) {
		this(source, null, justData);
	}

	
	/**
	 * Make a copy of this object
	 * @param source Source of the copy
	 * @param parent Parent of this node
	 * @param justData True to make a simple copy, false to make a deep
	 * copy
	 */
	public NamespaceMappingRegistryType(NamespaceMappingRegistryType source,
			BaseBean parent, boolean justData) {
		// The parent is the one passed here, not the source's. clone and cloneData pass null, so
		// their copies are roots.
		super(null, baseBeanRuntimeVersion);
		this.parent = parent; 
		{
			_Comments = new ArrayList();
			// Comment strings are shared with the source. Strings are immutable, so the text
			// cannot change through either bean.
			for (Iterator i = source._Comments.iterator(); i.hasNext();)
				_Comments.add(i.next());
		}
		{
			_NamespaceMapping = new ArrayList();
			for (Iterator i = source._NamespaceMapping
					.iterator(); i.hasNext();) {
				NamespaceMappingType orig = (NamespaceMappingType) i.next();
				// Null entries stay null. Other entries are copied through the factory with this
				// bean as parent, and justData is passed on.
				_NamespaceMapping
						.add(orig == null ? null
								: (NamespaceMappingType) newNamespaceMappingType(
										orig, this, justData));
			}
		}
		// Listeners are carried over only for a deep copy, into a new change support whose events
		// name the copy as their source.
		if (!justData && source.eventListeners != null) {
			this.eventListeners = new PropertyChangeSupport(this);
			PropertyChangeListener[] list = source.eventListeners
					.getPropertyChangeListeners();
			for (int i = 0; i < list.length; i++)
				this.eventListeners.addPropertyChangeListener(list[i]);
		}
	}

	// Setting the value of a child element by its Java name
	
	/**
	 * Sets the value of the COMMENTS property
	 * @param value Property value
	 */
	/** Setter for comments[] */
	public void setComments(String[] value) {
		// Null is treated as an empty array, so passing null clears the list.
		if (value == null) value = new String[0];
		// patch to avoid creating a new copy of the array while it is the same value
		if (value.length == sizeComments()) {
			boolean areSame = true;
			for (int i = 0; i < value.length; i++) {
				if (value[i] == null?getComments(i)!=null:!value[i].equals(getComments(i))) {
					areSame = false;
					break;
				}
			}
			if (areSame) return; 
		}
		PropertyChangeEvent ev = null;
		// With listeners attached, a change that inserts or removes exactly one comment is
		// reported as one indexed event instead of a whole-array replacement. The scan walks the
		// old list (i2) and the new array (value2) together and allows at most one skipped
		// position.
		if (eventListeners != null) {
            int offset = -1;
            int remove = -1;
            int s = sizeComments();
            int n = value.length;
        	// Only a length difference of exactly one can be a single insert or remove. Any other
        	// change falls through to the whole-array ".-1" event.
        	if (s + 1 == n || s == n + 1) {
                boolean solved = true;
                int i2 = 0;
                int value2 = 0;
                while (i2 < s && value2 < n) {
                	if (value[value2] == null?getComments(i2) == null:value[value2].equals(getComments(i2))) {
                        value2 += 1;
                        i2 += 1;
                        continue;
                    }
                    
                    // A second mismatch means more than one edit, so the scan gives up and the
                    // whole array is reported.
                    if (offset != -1 || remove != -1) {
                    	remove = -1;
                    	offset = -1;
                    	solved = false;
                    	break;
                    }
                	
                	// The new value matches the next old element, so old element i2 was removed.
                	// Example: old [a,b,c] and new [a,c] give remove = 1.
                	if (i2 + 1 < s && (value[value2] == null?getComments(i2 + 1) == null:value[value2].equals(getComments(i2 + 1)))) {
                		remove = i2;
                        i2 += 1;
                        value2 += 1;
                        i2 += 1;
                        continue;
                    } 
                    
                	// The next new value matches the current old element, so value[value2] was
                	// inserted. Example: old [a,b,c] and new [a,x,b,c] give offset = 1.
                	if (value2 + 1 < n && (value[value2 + 1] == null?getComments(i2) == null:value[value2 + 1].equals(getComments(i2)))) {
                		offset = value2;
                        value2 += 1;
                        value2 += 1;
                        i2 += 1;
                        continue;
                    } 
                	solved = false; 
                	offset = -1;
                	remove = -1;
                    break;
                }
                // With no mismatch, the difference is at the end. Old [a,b] and new [a,b,c] give
                // offset = 2; old [a,b,c] and new [a,b] give remove = 2.
                if (solved && offset == -1 && remove == -1) {
                    if (s + 1 == n) offset = s;
                        else if (s == n + 1) remove = n;
                }
            }
            
        	if (offset >= 0) {
        		// The index in the property name is hex, so index 10 on a root bean reads
        		// "NamespaceMappingRegistryType/Comments.a".
        		ev = new PropertyChangeEvent(this, nameSelf() + "/" + COMMENTS + "." + Integer.toHexString(offset), null, value[offset]);	// NOI18N
                _Comments.add(offset, value[offset]);
                eventListeners.firePropertyChange(ev);
                return;
            }
        
            if (remove >= 0) {
                ev = new PropertyChangeEvent(this, nameSelf() + "/" + COMMENTS + "." + Integer.toHexString(remove), getComments(remove), null);	// NOI18N
                _Comments.remove(remove);
                eventListeners.firePropertyChange(ev);
                return;
            }
        
            // Any other change is reported once, with index -1 and the full old and new arrays,
            // after the list has been replaced.
            ev = new PropertyChangeEvent(this, nameSelf() + "/" + COMMENTS+".-1", getComments(), value);	// NOI18N
        }
        _Comments.clear();
		((ArrayList) _Comments)
				.ensureCapacity(value.length);
        
        for(int i = 0; i < value.length; i++)
            _Comments.add(value[i]);
	
        
        if (ev != null) {
            eventListeners.firePropertyChange(ev);
        }
    }
    


	public void setComments(int index, String value) {
		// Setting an equal value is a no-op with no event. An index outside 0..size-1 throws
		// IndexOutOfBoundsException from the get before any event fires.
		if (value == null ? getComments(index) == null : value
				.equals(getComments(index))) {
			return;
		}
		// The event fires before the list is updated, so a listener that reads the list still sees
		// the old comment.
		if (eventListeners != null) {
			PropertyChangeEvent ev = new PropertyChangeEvent(this, nameSelf()
					+ "/" + COMMENTS + "." + Integer.toHexString(index), //NOI18N
					getComments(index), value);
			eventListeners.firePropertyChange(ev);
		}
		_Comments.set(index, value);
	}

	
	/**
	 * Gets the value of the COMMENTS property
	 * @return Property value
	 */
	/** Getter for comments[] */
	public String[] getComments() {
		// Returns a fresh array on each call; writing into it does not change the bean.
		String[] list = new String[_Comments.size()];
		return (String[]) (String[]) _Comments.toArray(list);
	}

	
	/**
	 * Returns the comments list in the correct type.
	 * No copy of the underlying list is made, use carefully.
	 * @return Property value
	 */
	public List fetchCommentsList() {
		// Changes made through this live list fire no events.
		return _Comments;
	}

	
	/**
	 * Returns the property comments at the given position
	 * @param index The position to return
	 * @return Property value
	 */
	/** Getter for comments[] */
	public String getComments(int index) {
		return (String) _Comments.get(index);
	}

	
	/**
	 * Returns the size of this array
	 */
	/** Returns the size of the property comments[] */
	public int sizeComments() {
		return _Comments.size();
	}

	
	/**
	 * Adds a value in this array
	 * @param value New property value
	 */
	/** Adds the value of the property comments */
	public int addComments(String value) {
		// The value is appended first, so size() - 1 is its index for both the event name and the
		// return value.
		_Comments.add(value);
		if (eventListeners != null) {
			PropertyChangeEvent ev = new PropertyChangeEvent(this, nameSelf()
					+ "/" + COMMENTS + "." //NOI18N
					+ Integer.toHexString(_Comments.size() - 1), null, value);
			eventListeners.firePropertyChange(ev);
		}
		return _Comments.size() - 1;
	}

	
	/**
	 * Removes the given value from this array
	 * @param value Property value to remove
	 */
	/** Removes the value of the property comments */
	public int removeComments(String value) {
		// indexOf compares with equals and only the first match is removed. When the value is
		// absent, this returns -1 and fires nothing.
		int idx = _Comments.indexOf(value);
		if (idx >= 0) {
			_Comments.remove(idx);
			if (eventListeners != null) {
				PropertyChangeEvent ev = new PropertyChangeEvent(this,
						nameSelf() + "/" + COMMENTS + "." //NOI18N
								+ Integer.toHexString(idx), value, null);
				eventListeners.firePropertyChange(ev);
			}
		}
		return idx;
	}

	
	/**
	 * Sets the value of the NAMESPACEMAPPING property
	 * @param value Property value
	 */
	/** Setter for namespaceMapping[] */
	public void setNamespaceMapping(NamespaceMappingType[] value) {
		if (value == null)
			value = new NamespaceMappingType[0];
		// patch to avoid creating a new copy of the array while it is the same value
		if (value.length == sizeNamespaceMapping()) {
			boolean areSame = true;
			for (int i = 0; i < value.length; i++) {
				if (value[i] == null ? getNamespaceMapping(i) != null
						: !value[i].equals(getNamespaceMapping(i))) {
					areSame = false;
					break;
				}
			}
			if (areSame)
				return;
		}
		// Every incoming element is re-parented to this bean and given its change support before
		// the list changes. The new children then name themselves and send events through this
		// bean.
		for (int i = 0; i < value.length; i++) {
			if (value[i] != null) {
				value[i]._setPropertyChangeSupport(eventListeners);
				value[i]._setParent(this);
			}
		}
		PropertyChangeEvent ev = null;
		if (eventListeners != null) {
			int offset = -1;
			int remove = -1;
			int s = sizeNamespaceMapping();
			int n = value.length;
			// This is the same single-edit scan as in setComments. The for loop's own step adds
			// one more to both cursors after each branch.
			if (s + 1 == n || s == n + 1) {
				boolean solved = true;
				for (int i = 0, i2 = 0; i < n && i2 < s; i++, i2++) {
					if (value[i] == null ? getNamespaceMapping(i2) == null
							: value[i].equals(getNamespaceMapping(i2)))
						continue;
					if (offset != -1 || remove != -1) {
						remove = offset = -1;
						solved = false;
						break;
					}
					if ((i2 + 1) < s
							&& (value[i] == null ? getNamespaceMapping(i2 + 1) == null
									: value[i].equals(getNamespaceMapping(i2 + 1)))) {
						// Records the old index. Together with the loop step, i2 moves two places
						// past the removed element while i moves one.
						remove = i2++;
						continue;
					}
					if ((i + 1) < n
							&& (value[i + 1] == null ? getNamespaceMapping(i2) == null
									: value[i + 1].equals(getNamespaceMapping(i2)))) {
						// Records the new index. Together with the loop step, i moves two places
						// past the inserted element while i2 moves one.
						offset = i++;
						continue;
					}
					solved = false;
					offset = remove = -1;
					break;
				}
				if (solved && offset == -1 && remove == -1) {
					if (s + 1 == n)
						offset = s;
					else if (s == n + 1)
						remove = n;
				}
			}
			if (offset >= 0) {
				ev = new PropertyChangeEvent(this, nameSelf() + "/" //NOI18N
						+ NAMESPACEMAPPING + "."
						+ Integer.toHexString(offset), null, value[offset]);
				_NamespaceMapping.add(offset, value[offset]);
				eventListeners.firePropertyChange(ev);
				return;
			}
			if (remove >= 0) {
				ev = new PropertyChangeEvent(this, nameSelf() + "/" //NOI18N
						+ NAMESPACEMAPPING + "."
						+ Integer.toHexString(remove),
						getNamespaceMapping(remove), null);
				_NamespaceMapping.remove(remove);
				eventListeners.firePropertyChange(ev);
				return;
			}
			ev = new PropertyChangeEvent(this, nameSelf() + "/" //NOI18N
					+ NAMESPACEMAPPING + ".-1", getNamespaceMapping(), value);//NOI18N
		}
		_NamespaceMapping.clear();
		((ArrayList) _NamespaceMapping).ensureCapacity(value.length);

		for (int i = 0; i < value.length; i++)
			_NamespaceMapping.add(value[i]);
		if (ev != null) {
			eventListeners.firePropertyChange(ev);
		}
	}

	
	/**
	 * Sets the value of the NAMESPACEMAPPING property
	 * @param index Index of the property
	 * @param value Property value
	 */
	/** setter for namespaceMapping[] */
	public void setNamespaceMapping(int index, NamespaceMappingType value) {
		if (value == null ? getNamespaceMapping(index) == null : value
				.equals(getNamespaceMapping(index))) {
			return;
		}
		if (value != null)
			value._setParent(this);
		if (value != null)
			value._setPropertyChangeSupport(eventListeners);
		// The event fires before the list is updated, so a listener that reads the list still sees
		// the old element.
		if (eventListeners != null) {
			PropertyChangeEvent ev = new PropertyChangeEvent(this, nameSelf()
					+ "/" + NAMESPACEMAPPING + "." //NOI18N
					+ Integer.toHexString(index), getNamespaceMapping(index),
					value);
			eventListeners.firePropertyChange(ev);
		}
		_NamespaceMapping.set(index, value);
	}

	
	/**
	 * Gets the value of the NAMESPACEMAPPING property
	 * @return Property value
	 */
	/** Getter for namespaceMapping[] */
	public NamespaceMappingType[] getNamespaceMapping() {
		NamespaceMappingType[] list = new NamespaceMappingType[_NamespaceMapping
				.size()];
		return (NamespaceMappingType[]) (NamespaceMappingType[]) _NamespaceMapping
				.toArray(list);
	}

	
	/**
	 * Returns the namespaceMapping list in the correct type.
	 * No copy of the underlying list is made, use carefully.
	 * @return Property value
	 */
	public List fetchNamespaceMappingList() {
		// Changes made through this live list fire no events and do not set the element's parent
		// or change support.
		return _NamespaceMapping;
	}

	
	/**
	 * Returns the property namespaceMapping at the given position
	 * @param index The position to return
	 * @return Property value
	 */
	/** Getter for namespaceMapping[] */
	public NamespaceMappingType getNamespaceMapping(int index) {
		return (NamespaceMappingType) _NamespaceMapping.get(index);
	}

	
	/**
	 * Returns the size of this array
	 */
	/** Returns the size of the property namespaceMapping[] */
	public int sizeNamespaceMapping() {
		return _NamespaceMapping.size();
	}

	
	/**
	 * Adds a value in this array
	 * @param value New property value
	 */
	/** Adds the value of the property namespaceMapping */
	public int addNamespaceMapping(NamespaceMappingType value) {
		if (value != null)
			value._setParent(this);
		if (value != null)
			value._setPropertyChangeSupport(eventListeners);
		_NamespaceMapping.add(value);
		if (eventListeners != null) {
			PropertyChangeEvent ev = new PropertyChangeEvent(this, nameSelf()
					+ "/" + NAMESPACEMAPPING + "." //NOI18N
					+ Integer.toHexString(_NamespaceMapping.size() - 1), null,
					value);
			eventListeners.firePropertyChange(ev);
		}
		return _NamespaceMapping.size() - 1;
	}

	
	/**
	 * Removes the given value from this array
	 * @param value Property value to remove
	 */
	/** Removes the value of the property namespaceMapping */
	public int removeNamespaceMapping(NamespaceMappingType value) {
		// indexOf compares with equals and only the first match is removed. When the value is
		// absent, this returns -1 and fires nothing.
		int idx = _NamespaceMapping.indexOf(value);
		if (idx >= 0) {
			_NamespaceMapping.remove(idx);
			if (eventListeners != null) {
				PropertyChangeEvent ev = new PropertyChangeEvent(this,
						nameSelf() + "/" + NAMESPACEMAPPING + "." //NOI18N
								+ Integer.toHexString(idx), value, null);
				eventListeners.firePropertyChange(ev);
			}
		}
		return idx;
	}

	
	/**
	 * Creates a new, empty NamespaceMappingType bean.
	 * @return the new bean
	 */
	public NamespaceMappingType newNamespaceMappingType() {
		return new NamespaceMappingType();
	}

	
	/**
	 * Factory method for creating a new instance of the bean named "NamespaceMapping"
	 * @param source Source bean that should be copied
	 * @param justData If true, only the data is copied.
	 * @param parent Bean that will be this node's XML parent
	 * @return the new instance
	 */
	public NamespaceMappingType newNamespaceMappingType(
			NamespaceMappingType source, BaseBean parent, boolean justData) {
		return new NamespaceMappingType(source, parent, justData);
	}

	
	// Extracting path to this bean
	/*
	 * Set a parent bean to this node 
	 */
	public void _setParent(BaseBean parent) {
		this.parent = parent;
	}

	
	public String _getXPathExpr() {
		// A root yields "/namespaceMappingRegistryType". A child yields its parent's path plus the
		// XPath-style name it has in that parent.
		if (parent == null) {
			return "/" + "namespaceMappingRegistryType"; 
		} else {
			String s = parent._getXPathExpr();
			String n = parent.nameChild(this, false, false, true);
			return s + "/" + n; 
		}
	}

	
	public String _getXPathExpr(Object par) {
		String n = nameChild(par, false, false, true);
		// par must be a direct child, found by identity, or this throws.
		if (n == null) {
			throw new IllegalArgumentException(
					"childObj (" 
							+ par.toString()
							+ ") is not a child of this bean (NamespaceMappingRegistryType)."); 
		}
		return _getXPathExpr() + "/" + n; 
	}

	
	/*
	 * Appends the string form of this bean to the given buffer
	 * @param str The buffer where the dump is to be added
	 */
	public void dump(StringBuffer str, String indent) {
		str.append(toString());
	}

	
	// Tagging this bean
	public String dtdName() {
		if (parent == null) {
			return "namespaceMappingRegistryType"; 
		} else {
			return parent.nameChild(this, false, true);
		}
	}

	
	/**
	 * This name prefixes every event property name fired by this bean. At the root it is the class
	 * name.
	 */
	public String nameSelf() {
		if (this.parent != null) {
			String s = this.parent.nameSelf();
			String n = this.parent.nameChild(this, false, false);
			return s + "/" + n; 
		} else
			return "NamespaceMappingRegistryType"; 
	}

	
	public String nameChild(Object child) {
		return nameChild(child, false, false);
	}

	
	public String nameChild(Object child, boolean justClassName,
			boolean justXMLName) {
		return this.nameChild(child, justClassName, justXMLName, false);
	}

	
	public String nameChild(Object child, boolean justClassName,
			boolean justXMLName, boolean xPathStyle) {

		// Children are found by identity, not equals, so an equal but distinct object gives null.
		// The index is the list position: hex in the plain form, decimal in the XPath form.
		if (child instanceof NamespaceMappingType) {
			int i = 0;
			for (Iterator it = _NamespaceMapping.iterator(); it.hasNext();) {
				NamespaceMappingType o = (NamespaceMappingType) it.next();
				if (child == o) {
					if (justClassName)
						return "NamespaceMapping";
					if (justXMLName)
						return "namespaceMapping";
					if (xPathStyle) {
						return "namespaceMapping" + "[position()=" + i + "]"; 
					} else {
						return NAMESPACEMAPPING + "." + Integer.toHexString(i); 
					}
				}
				i++;
			}
		}
		// For comments, justXMLName and xPathStyle have no effect. Any call not asking for the
		// class name gets "Comments.<hex index>".
		if (child instanceof String) {
			int i = 0;
			for (Iterator it = _Comments.iterator(); it.hasNext();) {
				String o = (String) it.next();
				if (child == o) {
					if (justClassName)
						return COMMENTS;
					else
						return COMMENTS + "." + Integer.toHexString(i); 
				}
				i++;
			}
		}

		// Null means the object is not a direct child of this bean.
		return null;
	}

	
	/**
	 * Returns the child beans of this bean
	 * @param recursive True to also include the children of the children
	 */
	public BaseBean[] childBeans(boolean recursive) {
		List children = new LinkedList();
		childBeans(recursive, children);
		BaseBean[] result = new BaseBean[children.size()];
		return (BaseBean[]) (BaseBean[]) children.toArray(result);
	}

	
	/**
	 * Adds the child beans of this bean to the given list
	 * @param recursive True to also include the children of the children
	 * @param beans List the beans are added to
	 */
	public void childBeans(boolean recursive, List beans) {
		// Each child's own descendants are added before the child itself. Null entries are
		// skipped, and comments are not beans, so they never appear.
		for (Iterator it = _NamespaceMapping.iterator(); it.hasNext();) {
			NamespaceMappingType element = (NamespaceMappingType) it.next();
			if (element != null) {
				if (recursive) {
					element.childBeans(true, beans);
				}
				beans.add(element);
			}
		}
	}

	
	public GraphManager graphManager() {
		// The manager is built once and cached. A root creates its own, a child shares its
		// parent's, and a later change of parent does not replace a cached one.
		if (this.graphManager == null) {
			if (parent == null) {
				this.graphManager = new GraphManager(this);
			} else {
				this.graphManager = parent.graphManager();
			}
		}
		return this.graphManager;
	}

	
	/*
	 * Make a "deep" copy of this object (a clone)
	 * @return A new object of this class
	 */
	public Object clone() {
		return new NamespaceMappingRegistryType(this, null, false);
	}

	
	/*
	 * Make a copy of the data of this object
	 * @return A new object of this class
	 */
	public Object cloneData() {
		return new NamespaceMappingRegistryType(this, null, true);
	}

// This attr is equal only if the compared object have all attributes equals
	
	public boolean equals(Object o) {
		// null not an instance of everything
		return (o instanceof NamespaceMappingRegistryType)
				&& this.equals((NamespaceMappingRegistryType) o);
	}

	
	public boolean equals(NamespaceMappingRegistryType inst) {
		if (inst == this)
			return true;
		if (inst == null)
			return false;
		// Sizes are compared first, so the paired iteration below covers every element. Parent and
		// listeners take no part in equality.
		if (this.sizeComments() != inst.sizeComments())
			return false;
		for (Iterator i = _Comments.iterator(), i2 = inst._Comments.iterator(); i
				.hasNext()
				&& i2.hasNext();) {
			String element = (String) i.next();
			String element2 = (String) i2.next();
			if (element == null ? element2 != null : !element.equals(element2))
				return false;
		}
		if (this.sizeNamespaceMapping() != inst.sizeNamespaceMapping())
			return false;
		for (Iterator i = _NamespaceMapping.iterator(), i2 = inst._NamespaceMapping
				.iterator(); i.hasNext() && i2.hasNext();) {
			NamespaceMappingType element = (NamespaceMappingType) i.next();
			NamespaceMappingType element2 = (NamespaceMappingType) i2.next();
			if (element == null ? element2 != null : !element.equals(element2))
				return false;
		}
		return true;
	}

	
	public int hashCode() {
		// Combines the two lists' hash codes, which depend on element order and element values, as
		// equals does. For two empty lists (each hash 1) the result is 37 * (37 * 17 + 1) + 1 =
		// 23311.
		int result = 17;
		result = 37 * result
				+ (_Comments == null ? 0 : _Comments.hashCode());
		result = 37
				* result
				+ (_NamespaceMapping == null ? 0 : _NamespaceMapping
						.hashCode());
		return result;
	}

	
	/**
	 * The same support object is pushed down to every non-null child, so all events of the subtree
	 * reach one set of listeners. Passing null turns events off for the whole subtree.
	 */
	public void _setPropertyChangeSupport(PropertyChangeSupport ev) {
		this.eventListeners = ev;
		for (Iterator it = _NamespaceMapping.iterator(); it.hasNext();) {
			Object o = it.next();
			if (o != null)
				((NamespaceMappingType) o)._setPropertyChangeSupport(ev);
		}
	}

	
	/**
	 * The support is created on first use. The listener is also registered directly on each
	 * current non-null child.
	 */
	public void addPropertyChangeListener(PropertyChangeListener l) {
		if (eventListeners == null)
			eventListeners = new PropertyChangeSupport(this);
		eventListeners.addPropertyChangeListener(l);
		for (Iterator it = _NamespaceMapping.iterator(); it.hasNext();) {
			NamespaceMappingType e = (NamespaceMappingType) it.next();
			if (e != null)
				e.addPropertyChangeListener(l);
		}
	}

	
	public void removePropertyChangeListener(PropertyChangeListener l) {
		for (Iterator it = _NamespaceMapping.iterator(); it.hasNext();) {
			NamespaceMappingType n = (NamespaceMappingType) it.next();
			if (n != null)
				n.removePropertyChangeListener(l);
		}
		if (eventListeners == null)
			return;
		eventListeners.removePropertyChangeListener(l);
		// With a null name, hasListeners checks only listeners registered for all properties. When
		// none remain, the support is dropped and setters stop building events.
		if (!eventListeners.hasListeners(null))
			eventListeners = null;
	}


	
	public void validate() throws ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Only non-null mapping elements are validated; comments are not checked here.
        for (int i = 0; i < sizeNamespaceMapping(); i++) {
            NamespaceMappingType element = getNamespaceMapping(i);
            if (element != null)
            element.validate();
            }
    }
    

	
	/**
	 * Not supported for this bean
	 */
	public BaseBean newInstance(String unused) {
		throw new UnsupportedOperationException("Not implemented");
	}

	
	/**
	 * Returns a Comment object with the given text
	 * @param text The comment text
	 * @return The comment node
	 */
	public Comment addComment(String text) {
		throw new UnsupportedOperationException("Not implemented");
	}

	
	/**
	 * Removes a comment from the bean
	 * @param c Comment to be removed
	 */
	public void removeComment(Comment c) {
		throw new UnsupportedOperationException("Not implemented");
	}

	
	/**
	 * Returns an array of comments for this node
	 */
	public Comment[] comments() {
		throw new UnsupportedOperationException("Not implemented");
	}

	
	/**
	 * Return the bean's properties definitions
	 * @return an array of BeanProp objects
	 */
	public BeanProp[] beanProps() {
			prepareBeanPropList();
			// The array size of 2 matches the two entries prepared below.
			BeanProp[] result = new BeanProp[2];
			return(BeanProp[])beanPropList.toArray(result);
	}

	
	/**
	 * Returns the properties in a list; only used internally.
	 */
	protected Iterator beanPropsIterator() {
		prepareBeanPropList();
		return beanPropList.iterator();
	}

	
	/**
	 * An array of all bean properties in flat list, 
	 * used to generate the iterator.
	 */
	private List beanPropList = null;
	
	private void prepareBeanPropList() {
		if (beanPropList != null)
			return;
		// Built once. The insertion order fixes the indexes used by beanProp(int): 0 is Comments
		// and 1 is NamespaceMapping.
		beanPropList = new ArrayList(2);
		beanPropList.add(beanProp(COMMENTS));
		beanPropList.add(beanProp(NAMESPACEMAPPING));
	}

	
	private Map propByName = new HashMap(16, 1.0f);
	
	/**
	 * Getter for property bean
	 * @param name property name
	 * return property
	 */
	public BeanProp beanProp(String name) {
		if (name == null)
			return null;

		// Lookups are cached by name. The "" key holds this bean's own property, as built in
		// beanProp().
		BeanProp p = (BeanProp) propByName.get(name);
		if (p == null) {
			// The name is interned so the == tests below match the constant and literal names.
			String n = name.intern();
			BeanProp result = null;
			
			Method get = null;
			Method getWithIndex = null;
			Method set = null;
			Method setWithIndex = null;
			Method add = null;
			Method remove = null;
			String propertyName = null;
			String xmlName = null;
			int id = 0;
			try {
			
				if (n == COMMENTS) {
					
			
					propertyName = "Comments";
					xmlName = "comment";
					id = 69424; // Integer.parseInt("10f30", 16);
					// Methods are looked up on the runtime class by exact signature. Renaming or
					// changing any of them surfaces as the RuntimeException below.
					getWithIndex = getClass().getMethod("getComments",
							new Class[] { Integer.TYPE });
					get = getClass().getMethod("getComments", new Class[] {});
					setWithIndex = getClass().getMethod("setComments",
							new Class[] { Integer.TYPE, String.class });
					set = getClass().getMethod("setComments",
							new Class[] { String[].class });
					add = getClass().getMethod("addComments",
							new Class[] { String.class });
					remove = getClass().getMethod("removeComments",
							new Class[] { String.class });
				} else if (n == NAMESPACEMAPPING) {
					
			
					propertyName = "NamespaceMapping";
					xmlName = "namespaceMapping";
					id = 66096; // Integer.parseInt("10230", 16);
					getWithIndex = getClass().getMethod(
							"getNamespaceMapping", new Class[] { Integer.TYPE });
					get = getClass().getMethod("getNamespaceMapping",
							new Class[] {});
					setWithIndex = getClass().getMethod(
							"setNamespaceMapping",
							new Class[] { Integer.TYPE,
									NamespaceMappingType.class });
					set = getClass().getMethod("setNamespaceMapping",
							new Class[] { NamespaceMappingType[].class });
					add = getClass().getMethod("addNamespaceMapping",
							new Class[] { NamespaceMappingType.class });
					remove = getClass().getMethod("removeNamespaceMapping",
							new Class[] { NamespaceMappingType.class });
					
				} else if (n == "comment") {
				result = this.beanProp(COMMENTS);
				this.propByName.put(n, result);
				return result;
			} else if (n == "namespaceMapping") {
				result = this.beanProp(NAMESPACEMAPPING);
				this.propByName.put(n, result);
				return result;
				} else {
					// Unknown names throw, while a null name returns null above.
					throw new IllegalArgumentException(
							n + " is not a valid property name for NamespaceMappingRegistryType"); 
				}

			} catch (NoSuchMethodException ex) {
				// This should never happen!
				throw new RuntimeException(ex);
			}
			p = new ReflectiveBeanProp(this, // bean
					xmlName, // xml name
					propertyName, // name
					id, // id
					getClass(), // java class, where are defined get/set (is a BaseBean)
					false, // single property
					setWithIndex, // set indexed setter method
					set, // set property
					getWithIndex, // get indexed getter method
					get, // get property
					add, // add property
					remove); // remove property
			this.propByName.put(n, p);
		}
		return p;

	}

	
	/**
	 * Getter for property bean
	 * @param index
	 * return property
	 */
	public BeanProp beanProp(int index) {
		prepareBeanPropList();
		return (BeanProp)beanPropList.get(index);
	}

	
	/**
	 * Getter for property bean
	 * return property the BeanProp corresponding
	 * to this object */
	public BeanProp beanProp() {
		// A root builds its own property and caches it under "". A child asks its parent for the
		// property named by this bean's class name there.
		if (parent == null) {
			BeanProp p = (BeanProp) this.propByName.get("");
			if (p == null) {
				p = new ReflectiveBeanProp(this, // bean
						"namespaceMappingRegistryType", // xml name
						"NamespaceMappingRegistryType", // name
						544, // id
						NamespaceMappingRegistryType.class, // java class, where are defined get/set (is a BaseBean)
						isRoot(), // single property
						null, // set indexed setter method
						null, // set property
						null, // get indexed getter method
						null, // get property
						null, // add property
						null); // remove property
				this.propByName.put("", p); 
			}
			return p;
		} else {
			String n = parent.nameChild(this, true, false);
			return parent.beanProp(n);
		}
	}

	
	/**
	 * Returns the reference to the parent
	 */
	public BaseBean parent() {
		return parent;
	}

	
	/**
	 * Returns the reference to the parent
	 */
	public Bean _getParent() {
		return parent;
	}

	
	/*
	 * Create a property in this node.
	 * @param name  Name of the property
	 * @param xmlName  name of the property in the graphXML
	 * @param type Java type of the property
	 */
	public void createProperty(String name, String xmlName, Class type) {
		throw new UnsupportedOperationException("Not implemented");
	}

	
	/* 
	 * Create a property in this node.
	 * @param name  Name of the property
	 * @param xmlName  name of the property in the graphXML
	 * @param id  edge id in the graph
	 * @param type Java type of the property
	 */
	public void createProperty(String name, String xmlName, int id, Class type) {
		throw new UnsupportedOperationException("Not implemented");
	}

	
	/*
	 * Create the root node.
	 * @param name  name of the class
	 * @param xmlName  name of the node in the graphXML
	 * @param nodeID  node id in the graph
	 * @param type Java type of the property
	 */
	public void createRoot(String name, String xmlName, int nodeID, Class t) {
		throw new UnsupportedOperationException("Not implemented");
	}

	
	/*
	 * Returns an array of known values
	 * @param name  property name
	 */
	public Object[] knownValues(String name) {
		throw new UnsupportedOperationException("Not implemented");
	}

	
	/*
	 * Add a known value to a node
	 * @param name  property name
	 * @param name  value
	 */
	public void addKnownValue(String name, Object value) {
		throw new UnsupportedOperationException("Not implemented");
	}

	
	/*
	 * Create an attribute in this node.
	 * @param name  name of  the attribute
	 * @param id  id of the attribute in the graph
	 * @param values String array of possible value
	 * @param defaultValue String of default value
	 */
	public void createAttribute(String name, String xmlName, int id,
			String[] values, String defaultValue) {
		throw new UnsupportedOperationException("Not implemented");
	}

	
	/*
	 * Create an attribute in this node.
	 *	@param name name of the attribute
	 *	@param xmlname name of the attribute in the graphXML
	 * 	@param type Java type of the attribute
	 *	@param id id of the attribute in the graph
	 * 	@param values String array of possible value
	 *	@param defaultValue String of default value
	 */
	public void createAttribute(String name, String xmlname, String type,
			int id, String values[], String defaultValue) {
		throw new UnsupportedOperationException("Not implemented");
	}

	
	/*
	 * Set the value of an attribute in this node.
	 * <p> If the node already has the attribute only the
	 * value is change. If it has not the attribute will be created
	 * @param name  name of  the attribute
	 * @param value String attribute value
	 */
	public void setAttributeValue(String name, String value) {
		throw new UnsupportedOperationException("Not implemented");
	}

	
	/*
	 * Set the value of an attribute in this node.
	 * <p> If the node already has the attribute only the
	 * value is change. If it has not the attribute will be created
	 * @param name  name of  the attribute
	 * @param xmlname  name of  the attribute in the graphXML
	 * @param value String attribute value
	 */
	public void setAttributeValue(String name, String xmlName, String value) {
		throw new UnsupportedOperationException("Not implemented");
	}

	
	/*
	 * Set the value of an attribute in this node.
	 * <p> If the node already has the attribute only the
	 * value is change. If it has not the attribute will be created
	 * @param name  name of  the attribute
	 * @param index  index of the attribute to modify
	 * @param xmlname  name of  the attribute
	 * @param value String attribute value
	 */
	public void setAttributeValue(String name, int index, String xmlName,
			String value) {
		throw new UnsupportedOperationException("Not implemented");
	}

	
	/*
	 * Return the value of an attribute value
	 * @param name  name of the attribute
	 * @return the String attribute value
	 */
	public String getAttributeValue(String name) {
		throw new UnsupportedOperationException("Not implemented");
	}

	
	/*
	 * Return the value of an attribute value
	 * @param name  name of  the attribute
	 * @param xmlname name of the attribute in the graphXML
	 * @return the String attribute value
	 */
	public String getAttributeValue(String name, String xmlName) {
		throw new UnsupportedOperationException("Not implemented");
	}

	
	/*
	 * Return the value of an attribute value
	 * @param name  name of  the attribute
	 * @param index  property index
	 * @param xmlname  attribute xml name
	 * @return the String attribute value
	 */
	public String getAttributeValue(String name, int index, String xmlName) {
		throw new UnsupportedOperationException("Not implemented");
	}

	
	/*
	 * Return an array with the names of all the attributes of the
	 * property.
	 * <p> If a node could store more than one attribute of the same
	 * type this method is very helpful.
	 * @param name  property name
	 * @return the String array
	 */
	public String[] getAttributeNames(String name) {
		return new String[0];
	}

	
	/*
	 * Return an array with the names of all the attributes of this
	 * node
	 * @return the String array
	 */
	public String[] getAttributeNames() {
		return new String[0];
	}

	
	/*
	 * Return an array of  attribute for the given property
	 * @param name  property name
	 * @return the attributes array
	 */
	public BaseAttribute[] listAttributes(String name) {
		return new BaseAttribute[0];
	}

	
	/*
	 * Return an array of  attribute of this node
	 * @return the attributes array
	 */
	public BaseAttribute[] listAttributes() {
		return new BaseAttribute[0];
	}

	
	/*
	 * Find the properties that have an attribute with the given value
	 * <p> If a node could store more than one attribute of the same
	 * type this method is very helpful.
	 * @param value  String attatribute value
	 * @return array of property names
	*/
	public String[] findAttributeValue(String value, String xmlName) {
		return new String[0];
	}

	
	/*
	 * Find the properties that have the given value
	 * @param value  searched value
	 * @return array of property names
	 */
	public String[] findPropertyValue(String name, Object value) {
		throw new UnsupportedOperationException("Not implemented");
	}

	
	/*
	 * Find the properties that could hold the given value
	 * @param value  searched value
	 * @return array of property names
	 */
	public String[] findValue(Object value) {
		throw new UnsupportedOperationException("Not implemented");
	}

	
	/*
	 * Returns a String representation of the name of the bean.
	 * The name is a bit like an xpath expression.
	 * @param buffer Buffer where the path is written
	 */
	protected void buildPathName(StringBuffer buffer) {
		buffer.append(this.nameSelf());
	}

	
	/**
	 * Setter for property value
	 * @param name property name
	 * @param value value to set
	 */
	public void setValue(String name, Object value) {
		// The name is interned for the == checks. A null name throws NullPointerException, and a
		// value of the wrong type throws ClassCastException. Both the Java and the XML name are
		// accepted.
		String n = name.intern();
		if (n == COMMENTS ||
				n == "comment") {
			this.setComments((String[])value);
		} else if (n == NAMESPACEMAPPING ||
				n == "namespaceMapping") {
			this.setNamespaceMapping((NamespaceMappingType[])value);
		} else {
			throw new IllegalArgumentException(n + " is not a valid property name for NamespaceMappingRegistryType");	// NOI18N
        }
	}

	
	/**
	 * Setter for property value
	 * @param name property name
	 * @param index object's index
	 * @param value value to set
	 */
	public void setValue(String name, int index, Object value) {
		String n = name.intern();
		if (n == COMMENTS ||
				n == "comment") {
			this.setComments(index, (String)value);
		} else if (n == NAMESPACEMAPPING ||
				n == "namespaceMapping") {
			this.setNamespaceMapping(index, (NamespaceMappingType)value);
		} else {
			throw new IllegalArgumentException(n + " is not a valid property name for NamespaceMappingRegistryType");	// NOI18N
        }
			
	}

	
	/**
	 * Getter for property value
	 * @param name getter for property name
	 * return property value
	 */
	public Object getValue(String name) {
		String n = name.intern();
		if (n == COMMENTS ||
				n == "comment") {
			return this.getComments();
		} else if (n == NAMESPACEMAPPING ||
				n == "namespaceMapping") {
			return this.getNamespaceMapping();
		} else {
			throw new IllegalArgumentException(n + " is not a valid property name for NamespaceMappingRegistryType");	// NOI18N
        }
	}

	
	/**
	 * Getter for property value
	 * @param name getter for property name
	 * @param index object's index
	 * return property value
	 */
	public Object getValue(String name, int index) {
		String n = name.intern();
		if (n == COMMENTS ||
				n == "comment") {
			return this.getComments(index);
		} else if (n == NAMESPACEMAPPING ||
				n == "namespaceMapping") {
			return this.getNamespaceMapping(index);
		} else {
			throw new IllegalArgumentException(n + " is not a valid property name for NamespaceMappingRegistryType");	// NOI18N
        }
		
	}

	
	/**
	 * Change a property definition value by name (using Java naming syntax)
	 */
	public void changePropertyByName(String name, Object value) {
		if (name == null)
			return;
		String n = name.intern();
		// The plain name adds one element, while the "[]" form replaces the whole array. A null
		// name is ignored.
		if (n == "comments") {
			this.addComments((String) value);
		} else if (n == "comments[]") {
			this.setComments((String[]) value);
		} else if (n == "namespaceMapping") {
			this.addNamespaceMapping((NamespaceMappingType) value);
		} else if (n == "namespaceMapping[]") {
			this.setNamespaceMapping((NamespaceMappingType[]) value);
		} else {
			throw new IllegalArgumentException(
					n + " is not a valid property name for NamespaceMappingRegistryType"); 
		}
	}

	
	/**
	 * Get the property value by name (using Java naming syntax)
	 */
	public Object fetchPropertyByName(String name) {
		// The name is compared with == without interning, so it must be an interned string such as
		// a literal.
		if (name == "comments[]") {
			return this.getComments();
		} else if (name == "namespaceMapping[]") {
			return this.getNamespaceMapping();
		} else {
			throw new IllegalArgumentException(
					name + " is not a valid property name for NamespaceMappingRegistryType"); 
		}
	}

	
	/*
	 * Reads the content of the node
	 * @param n DOM node containing the data
	 */
	public void readNode(Node n) {
		Map env = new HashMap();
		readNode(n, env);
	}

	
	/*
	 * Reads the content of the node
	 * @param n DOM node containing the data
	 */
	public void readNode(Node n, Map env) {

		if (n.hasAttributes()) {
			NamedNodeMap nm = n.getAttributes();
			boolean envCopied = false;
			for (int i = 0; i < nm.getLength(); i++) {
				Attr at = (Attr) nm.item(i);
				String atName = at.getName();
				// Namespace declarations are collected per element. The map is copied before the
				// first change so the caller's map keeps its entries. A declaration here overrides
				// an inherited one for the same prefix.
				if (atName.startsWith("xmlns:")) {
					if (!envCopied) {
						envCopied = true;
						env = new HashMap(env);
					}
					// The key is the prefix after "xmlns:" and the value is the namespace URI. A
					// default "xmlns" declaration is not recorded.
					env
							.put(atName.substring("xmlns:".length(), atName.length()), 
							at.getValue());
				}
			}
			readNodeAttributes(n, env, nm);
		}

		// Children are read whether or not the element has attributes.
		readNodeChildren(n, env);
	}

	
	protected void readNodeAttributes(Node n, Map env, NamedNodeMap nm) {
	}

	
	protected void readNodeChildren(Node n, Map env) {
		NodeList children = n.getChildNodes();
		int childrenCount = children.getLength();
		for (int i = 0; i < childrenCount; i++) {
				Node child = children.item(i);	

				// The local name is null for nodes built without namespace support, so the node
				// name is used instead. The result is interned so readNodeChild can compare it
				// with ==.
				String name = child.getLocalName() == null ? child
						.getNodeName().intern()
						: child.getLocalName().intern();

				String prefix = "";	// NOI18N
				// The prefix is the value of the child's first node, or "" when the child has
				// none.
				if (child.getFirstChild() != null) {
					prefix = child.getFirstChild().getNodeValue();
				}

				boolean b = readNodeChild(child, name, prefix, env);

			// Unrecognised children, including text and whitespace nodes, are skipped.
			if (!b) {
			}

		}
		}

			
	protected boolean readNodeChild(Node n, String name, String prefix, Map env) {
		// Reading appends directly to the lists and fires no events.
		if (n instanceof Comment) {
			String txt = ((Comment) n).getData();
			this._Comments.add(txt);
		} else if (name == "namespaceMapping") {
			NamespaceMappingType newTypeNamespaceMapping = newNamespaceMappingType();
			// The new child is wired to this bean's support and parent before its content is read.
			newTypeNamespaceMapping._setPropertyChangeSupport(eventListeners);
			newTypeNamespaceMapping._setParent(this);
			newTypeNamespaceMapping.readNode(n, env);
			_NamespaceMapping.add(newTypeNamespaceMapping);
			} else {
			return false;
		}

		return true;
	}

	
    public void mergeUpdate(BaseBean bean) {
        // bean must be a NamespaceMappingRegistryType or a ClassCastException is thrown. Comments
        // are replaced through setComments, so listeners get events for them.
        NamespaceMappingRegistryType n = (NamespaceMappingRegistryType) bean;
		setComments(n.getComments());
		NamespaceMappingType[] namespaceMappingNode = n.getNamespaceMapping();
		int idx = 0;
		int s = sizeNamespaceMapping();
		// With the same length, each existing element is merged in place from the source element
		// at the same index. A null source gives null, and a source element where this bean holds
		// null gives a deep copy parented here. The list is set directly, so no list-level event
		// fires.
		if (s == namespaceMappingNode.length) {
			for (int i = 0; i < namespaceMappingNode.length; i++, idx++) {
				NamespaceMappingType c = namespaceMappingNode[i] == null ? null
						: (i < s ? getNamespaceMapping(i) : null);
				if (c == null) { 
					c = namespaceMappingNode[i] == null ? null
							: new NamespaceMappingType(namespaceMappingNode[i], this, false);
				} else {
					if (c != null)
						c.mergeUpdate(namespaceMappingNode[i]);
				}
				_NamespaceMapping.set(idx, c);
			}
		} else {
			// With a different length, an existing element at the same index is reused only if it
			// equals the source element; otherwise a deep copy is made. setNamespaceMapping then
			// reports the change.
			NamespaceMappingType[] list = new NamespaceMappingType[namespaceMappingNode.length];
			for (int i = 0; i < namespaceMappingNode.length; i++) {
				NamespaceMappingType c = namespaceMappingNode[i] == null ? null
						: (i < s ? getNamespaceMapping(i) : null);
				if (c != null && !namespaceMappingNode[i].equals(c))
					c = null;
				if (c == null) { 
					c = namespaceMappingNode[i] == null ? null
							: new NamespaceMappingType(namespaceMappingNode[i], this, false);
				}
				list[i] = c;
			}
			setNamespaceMapping(list);
		}
    }
    

	/*
	 * Writes the content of the node
	 * @param out Output writer to write the data
	 */
	
	public void write(Writer out, String indent) throws IOException {
		
		writeNode(out);
	}
	
	public void write(OutputStream out) throws IOException {
		// PrintWriter uses the platform default charset. The stream is flushed but not closed.
		PrintWriter output = new PrintWriter(out);
		writeNode(output);
		output.flush();
	}

	
	
	public void writeNode(Writer out) throws IOException {
		String name = null;
		// The element name comes from the parent. The default name is used when this bean is a
		// root or the parent does not list it.
		if (parent == null) { 
			name = "namespaceMappingRegistryType"; 
		} else {
			name = parent.nameChild(this, false, true);
			if (name == null) {
				name = "namespaceMappingRegistryType"; 
			}
		}
		writeNode(out, name, "");	// NOI18N
	}

	
	/*
	 * Writes the content of the node
	 * @param out Output writer to write the data
	 * @param indent An indentation string.
	 */
	public void writeNode(Writer out, String name, String indent)
			throws IOException {
		Map namespaceMap = new HashMap();
		writeNode(out, name, null, indent, namespaceMap);
	}

	/*
	 * Writes the content of the node
	 * @param out Output writer to write the data
	 * @param indent An indentation string.
	 * @param dtdName The key of the namespace prefix used for this bean
	 */
	public void writeNode(Writer out, String name, String dtdName,
			String indent, Map namespaceMap) throws IOException {

		String nl = "\n"; 

		out.write(indent);
		out.write("<"); 
		// When dtdName is given, namespaceMap must map it to the prefix written before the name on
		// both tags.
		if (dtdName != null) {
			out.write(((String) namespaceMap.get(dtdName)));
			out.write(":");	// NOI18N
		}
		out.write(name);
		// The opening and closing tags each end their own line, even when there are no children.
		writeNodeAttributes(out, name, dtdName, indent, namespaceMap);
		out.write(">"); 
		out.write(nl);

		writeNodeChildren(out, name, dtdName, indent, namespaceMap);

		out.write(indent);
		out.write("</"); 
		if (dtdName != null) {
			out.write(((String) namespaceMap.get(dtdName)));
			out.write(":");	// NOI18N
		}
		out.write(name);
		out.write(">"); 
		out.write(nl);
	}

	
	protected void writeNodeAttributes(Writer out, String name,
			String dtdName, String indent, Map namespaceMap)
			throws IOException {
	}

	
	protected void writeNodeChildren(Writer out, String name, String dtdName,
			String indent, Map namespaceMap) throws IOException {
		String nl = "\n"; 
		String newPrefix = indent + 	"\t"; 

		// All comments are written before all mappings, so their original interleaving in the
		// document is not kept. Comment text is written as is and null entries are skipped.
		for (Iterator it = _Comments.iterator(); it.hasNext();) {
			String o = (String) it.next();
			if (o == null)
				continue;

			out.write(newPrefix);
			out.write("<!--");	// NOI18N
			out.write((String) o);
			out.write("-->"); 
			out.write(nl);
		}

		// Mappings are indented one tab deeper, written without a namespace prefix and share
		// namespaceMap. Null entries are skipped.
		for (Iterator it = _NamespaceMapping.iterator(); it.hasNext();) {
			Object o = it.next();
			if (o == null)
				continue;
			((NamespaceMappingType) o).writeNode(out, "namespaceMapping", 
					null, newPrefix, namespaceMap);
		}

	}

	

	
}
