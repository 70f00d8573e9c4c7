/*
 * Holds an XML element made of an encodingStyle URI attribute, an ordered list of comment strings
 * and an ordered list of EntryType children, and converts it between DOM nodes, XML text and
 * in-memory properties. readNode fills the lists from a DOM node, and writeNode and write
 * serialise them back. The typed setters, adders and removers edit the lists and report each
 * change as a PropertyChangeEvent whose name joins nameSelf, a property constant and a hexadecimal
 * index. The setters, adders and readNodeChild give each inserted entry this bean as parent and
 * share this bean's PropertyChangeSupport with it, so nested names and events resolve through the
 * parent chain. The name-keyed methods (changePropertyByName, setValue, getValue, beanProp)
 * compare interned strings with == and dispatch to the same typed accessors, and beanProp builds
 * and caches reflective property descriptors.
 */
package org.netbeans.modules.websvc.dev.dd.gen;

import java.util.HashMap;

public class TypeMappingType extends org.netbeans.modules.schema2beans.BaseBean implements CommonBean, org.netbeans.modules.schema2beans.Bean
{
    /**
     * These constants appear in event names and nameChild results and are the keys for beanProp,
     * setValue and getValue. Those lookups compare with ==, so a caller's string only matches once
     * it is interned.
     */
    static public final String COMMENTS = "Comments";	// NOI18N
    static public final String ENCODINGSTYLE = "EncodingStyle";	// NOI18N
    static public final String ENTRY = "Entry";	// NOI18N

    /**
     * All constructors hand this version to BaseBean, except the (Vector, Version) one, which
     * passes on the version it is given.
     */
    static private final org.netbeans.modules.schema2beans.Version beanVersion = 
                new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    
    /**
     * Ordered comment texts. The setters and adders accept null elements, and writeNodeChildren
     * skips them.
     */
    private java.util.List _Comments = new java.util.ArrayList();
    /**
     * When null, writeNodeAttributes omits the attribute and validate() throws.
     */
    private java.net.URI _EncodingStyle;
    /**
     * Ordered child entries. Null slots are allowed and are skipped by writing, validation,
     * childBeans and listener propagation.
     */
    private java.util.List _Entry = new java.util.ArrayList();

	/**
	 * A null parent makes this bean the root. nameSelf, _getXPathExpr, writeNode, dtdName,
	 * beanProp() and graphManager all switch on it.
	 */
	private org.netbeans.modules.schema2beans.BaseBean parent;
	/**
	 * Stays null until a listener is added. The setters test it to skip building events, and
	 * _setPropertyChangeSupport can share one instance across a whole subtree of entries.
	 */
	private java.beans.PropertyChangeSupport eventListeners;

    public TypeMappingType()
    {
        // The no-arg form passes a null component vector and the current version, so encodingStyle
        // ends up non-null.
        this(null, beanVersion);
    }

    public TypeMappingType(java.util.Vector comps, org.netbeans.modules.schema2beans.Version ver)
    {
        super(null, ver);
		try {
			// Starts with a non-null URI so that validate() does not reject a freshly built bean.
			// The checked URISyntaxException is rethrown unchecked.
			_EncodingStyle = new java.net.URI("");
		} catch (java.net.URISyntaxException e) {
			throw new RuntimeException(e);
		}
    }

    public TypeMappingType(java.net.URI attr_EncodingStyle)
    {
        super(null, beanVersion);
        // The argument is stored as given. A null here is accepted, but validate() later rejects
        // it.
        this._EncodingStyle = attr_EncodingStyle;
    }

    public TypeMappingType(TypeMappingType source) 
    {
        this(source, false);
    }
    
    public TypeMappingType(TypeMappingType source, boolean justData) 
    {
        this(source, null, justData);
    }
    
    public TypeMappingType(TypeMappingType source, org.netbeans.modules.schema2beans.BaseBean parent, boolean justData) 
    {
        super(null, beanVersion);
        // The parent comes from the argument, not from source, so a copy made with a null parent
        // acts as a root.
        this.parent = parent;
        {
            java.util.List xtmpList;
            // Comment strings are added by reference into this bean's own list, so later list
            // edits on either bean do not affect the other.
            xtmpList = source._Comments;
            for (java.util.Iterator it = xtmpList.iterator(); it.hasNext();)
            	_Comments.add(((String)it.next()));
        }
        TypeMappingType o;
        o = source;
        // The URI reference is shared. java.net.URI is immutable, and the setter replaces the
        // reference rather than changing it.
        this._EncodingStyle = o._EncodingStyle;
        {
            java.util.List xtmpList;
            xtmpList = source._Entry;
            for (java.util.Iterator it = xtmpList.iterator(); it.hasNext();) {
                EntryType element = (EntryType)it.next();
            	// Each entry is deep-copied with this bean as its parent. Nulls are kept, so
            	// indexes line up with source.
            	_Entry.add( element == null? null : newEntryType(element, this, justData) );
            }
        }

        // cloneData passes justData=true and skips this block. Otherwise the copy gets its own
        // support object, registered with the same listeners, so its events name the copy as
        // source but reach the same listeners.
        if (!justData) {
            if (source.eventListeners != null) {
                // Copy the event listeners
                eventListeners = new java.beans.PropertyChangeSupport(this);
                java.beans.PropertyChangeListener l[] = source.eventListeners.getPropertyChangeListeners();
                for (int i = 0; i < l.length; i++) {
                    eventListeners.addPropertyChangeListener(l[i]);
                }
            }
        }
    }
    
    
    // Properties (in the order they appeared in the XML Schema)
    
		public void setComments(String[] value) {
            // A null array is treated as empty, so setComments(null) clears the list.
            if (value == null) value = new String[0];
            // When every element matches in order, the method returns without changing the list or
            // firing an event.
            if (value.length == sizeComments()) {
                boolean same = true;
                for (int i = 0; i < value.length; i++) {
                    if (value[i] == null? getComments(i) != null: !value[i].equals(getComments(i))) {
                        same = false;
                        break;
                    }
                }
                if (same) return;
            }
            java.beans.PropertyChangeEvent event = null;
            // The single-edit search runs only when someone is listening. Without listeners the
            // list is simply rebuilt below.
            if (eventListeners != null) {
                int newIndex = -1;
                int oldIndex = -1;
                int oldLength = sizeComments();
                int newLength = value.length;
                // A single insertion or removal can only explain the change when the lengths
                // differ by exactly one; any other length pair falls through to the whole-list
                // event.
                if (oldLength + 1 == newLength || oldLength == newLength + 1) {
                    boolean sameExceptForOneAddOrRemove = true;
                    // o walks the current list, n walks the new array
                    int o = 0;
                    int n = 0;
                    // The walk advances both cursors over equal elements and lets one cursor skip
                    // a single element. For example, old [a,b,c] and new [a,c] match at 0,
                    // mismatch at o=1,n=1, and then old[2] equals new[1], so oldIndex becomes 1.
                    while (o < oldLength && n < newLength) {
                        if (value[n] == null? getComments(o) == null: value[n].equals(getComments(o))) {
                            n++;
                            o++;
                            continue;
                        }
                        // A second mismatch after one element was already skipped means the arrays
                        // differ by more than one add or remove, so the search gives up.
                        if (newIndex != -1 || oldIndex != -1) {
                            sameExceptForOneAddOrRemove = false;
                            newIndex = oldIndex = -1;
                            break;
                        }
                        // The current old element is the extra one. The walk records a removal at
                        // o and steps past it in the old list only.
                        if (o+1 < oldLength && (value[n] == null? getComments(o+1) == null: value[n].equals(getComments(o+1)))) {
                            oldIndex = o;
                            o += 2;
                            n++;
                            continue;
                        }
                        // The current new element is the extra one. For old [a,c] and new [a,b,c],
                        // new[2] equals old[1], so newIndex becomes 1.
                        if (n+1 < newLength && (value[n+1] == null? getComments(o) == null: value[n+1].equals(getComments(o)))) {
                            newIndex = n;
                            n += 2;
                            o++;
                            continue;
                        }
                        sameExceptForOneAddOrRemove = false;
                        newIndex = oldIndex = -1;
                        break;
                    }
                    // Reaching the end of the shorter sequence without a mismatch puts the
                    // difference at the tail. For example, old [a] and new [a,b] give newIndex =
                    // 1.
                    if (sameExceptForOneAddOrRemove && newIndex == -1 && oldIndex == -1) {
                        if (oldLength + 1 == newLength)
                            newIndex = oldLength;
                        else if (oldLength == newLength + 1)
                            oldIndex = newLength;
                    }
                }
                // Only the one new element is inserted, because the rest of the list already
                // matches. The index is written in hexadecimal, so index 10 appears as ".a" in the
                // event name.
                if (newIndex >= 0) {
                    java.beans.PropertyChangeEvent t = new java.beans.PropertyChangeEvent(this, 
                        this.nameSelf() + '/' + COMMENTS + '.' + Integer.toHexString(newIndex), null, 
                        value[newIndex]);
                    _Comments.add(newIndex, value[newIndex]);
                    eventListeners.firePropertyChange(t);
                    return;
                }
                // The old value is read for the event before it is removed from the list.
                if (oldIndex >= 0) {
                    java.beans.PropertyChangeEvent t = new java.beans.PropertyChangeEvent(this,
                        this.nameSelf() + '/' + COMMENTS + '.' + Integer.toHexString(oldIndex), 
                        getComments(oldIndex), null);
                    _Comments.remove(oldIndex);
                    eventListeners.firePropertyChange(t);
                    return;
                }
                // No single edit explains the change, so one event named "Comments.-1" carries the
                // whole old and new arrays.
                event = new java.beans.PropertyChangeEvent(this, this.nameSelf() + '/' + COMMENTS + ".-1", getComments(), value);
            }
            // This rebuild runs when there are no listeners or when the change is not a single add
            // or remove.
            _Comments.clear();
            ((java.util.ArrayList)_Comments).ensureCapacity(value.length);
            for (int i = 0; i < value.length; i++) {
	            _Comments.add(value[i]);
            }
            // The event fires after the list is updated, so listeners that read the bean see the
            // new content.
            if (event != null)
                eventListeners.firePropertyChange(event);
		}
		/**
		 * The index must be in range, because getComments(index) throws before anything changes.
		 * This event fires before the set, so a listener reading the bean still sees the old
		 * value.
		 */
		public void setComments(int index, String value) {
            if (value == null? getComments(index) == null: value.equals(getComments(index))) {
                return;
            }
            if (eventListeners != null) {
                java.beans.PropertyChangeEvent t = new java.beans.PropertyChangeEvent(this,
                    this.nameSelf() + '/' + COMMENTS + '.' + Integer.toHexString(index), 
                    getComments(index), value);
                eventListeners.firePropertyChange(t);
            }
            _Comments.set(index, value);
		}
		/**
		 * Returns a fresh array each call, so editing it does not change the bean.
		 */
		public String[] getComments() { 
            String[] list = new String[_Comments.size()]; 
            return (String[])_Comments.toArray(list); 
        }
        /**
         * Returns the live backing list. Edits made through it fire no events.
         */
        public java.util.List fetchCommentsList() { 
            return _Comments; 
        }
		public String getComments(int index) {
			return ((String)_Comments.get(index));
		}
		public int sizeComments() {
			return _Comments.size();
		}
		/**
		 * Returns the new element's index, which equals the list size before the append. The event
		 * carries null as its old value.
		 */
		public int addComments(String value) {
            _Comments.add(value);
            if (eventListeners != null) {
                java.beans.PropertyChangeEvent t = new java.beans.PropertyChangeEvent(this, 
                    this.nameSelf() + '/' + COMMENTS + '.' + Integer.toHexString(_Comments.size()-1), null, value);
                eventListeners.firePropertyChange(t);
            }
			return _Comments.size()-1;
		}
		/**
		 * Removes the first element that is equal by equals() and returns its former index. It
		 * returns -1, with no event, when no element matches.
		 */
		public int removeComments(String value) {
			int pos = _Comments.indexOf(value);
            if (pos >= 0) {
                _Comments.remove(pos);
                if (eventListeners != null) {
                    java.beans.PropertyChangeEvent t = new java.beans.PropertyChangeEvent(this, 
                        this.nameSelf() + '/' + COMMENTS + '.' + Integer.toHexString(pos), value, null);
                    eventListeners.firePropertyChange(t);
                }
            }
			return pos;
		}
    // Attribute "EncodingStyle"
		public void setEncodingStyle(java.net.URI value) {
            // Returns without an event when old and new are equal, including when both are null.
            if (value == null? _EncodingStyle == null: value.equals(_EncodingStyle)) return;
            java.beans.PropertyChangeEvent event = null;
            if (eventListeners != null) {
                event = new java.beans.PropertyChangeEvent(this, nameSelf() + '/' + ENCODINGSTYLE, getEncodingStyle(), value);
            }
            this._EncodingStyle = value;
            if (event != null)
                eventListeners.firePropertyChange(event);
		}
		public java.net.URI getEncodingStyle() { return _EncodingStyle; }

	    /**
	     * Does the same as setComments(String[]), but for entries. Equality uses EntryType.equals,
	     * so an array of equal but distinct objects counts as unchanged and the bean keeps its own
	     * instances.
	     */
	    public void setEntry(EntryType[] value) {
            if (value == null) value = new EntryType[0];
            if (value.length == sizeEntry()) {
                boolean same = true;
                for (int i = 0; i < value.length; i++) {
                    if (value[i] == null? getEntry(i) != null: !value[i].equals(getEntry(i))) {
                        same = false;
                        break;
                    }
                }
                if (same) return;
            }
            
            // Every non-null element of the new array is wired to this parent and to the current
            // support before the diff, even those already present. When there are no listeners,
            // their support is set to null.
            for (int for_i = 0; for_i < value.length; for_i++) {
                
                if (value[for_i] != null) {
                    value[for_i]._setPropertyChangeSupport(eventListeners);
                    value[for_i]._setParent(this);
                }
            }
        
            java.beans.PropertyChangeEvent event = null;
            if (eventListeners != null) {
                int newIndex = -1;
                int oldIndex = -1;
                int oldLength = sizeEntry();
                int newLength = value.length;
                // Uses the same single-insert/single-remove search as setComments(String[]),
                // comparing entries with equals.
                if (oldLength + 1 == newLength || oldLength == newLength + 1) {
                    boolean sameExceptForOneAddOrRemove = true;
                    // o walks the current list, n walks the new array
                    int o = 0;
                    int n = 0;
                    while (o < oldLength && n < newLength) {
                        if (value[n] == null? getEntry(o) == null: value[n].equals(getEntry(o))) {
                            n++;
                            o++;
                            continue;
                        }
                        if (newIndex != -1 || oldIndex != -1) {
                            sameExceptForOneAddOrRemove = false;
                            newIndex = oldIndex = -1;
                            break;
                        }
                        if (o+1 < oldLength && (value[n] == null? getEntry(o+1) == null: value[n].equals(getEntry(o+1)))) {
                            oldIndex = o;
                            o += 2;
                            n++;
                            continue;
                        }
                        if (n+1 < newLength && (value[n+1] == null? getEntry(o) == null: value[n+1].equals(getEntry(o)))) {
                            newIndex = n;
                            n += 2;
                            o++;
                            continue;
                        }
                        sameExceptForOneAddOrRemove = false;
                        newIndex = oldIndex = -1;
                        break;
                    }
                    if (sameExceptForOneAddOrRemove && newIndex == -1 && oldIndex == -1) {
                        if (oldLength + 1 == newLength)
                            newIndex = oldLength;
                        else if (oldLength == newLength + 1)
                            oldIndex = newLength;
                    }
                }
                // Only value[newIndex] enters the list. For the other positions, the existing
                // equal instances stay in place instead of the objects from value.
                if (newIndex >= 0) {
                    java.beans.PropertyChangeEvent t = new java.beans.PropertyChangeEvent(this, 
                        this.nameSelf() + '/' + ENTRY + '.' + Integer.toHexString(newIndex), null, 
                        value[newIndex]);
                    _Entry.add(newIndex, value[newIndex]);
                    eventListeners.firePropertyChange(t);
                    return;
                }
                if (oldIndex >= 0) {
                    java.beans.PropertyChangeEvent t = new java.beans.PropertyChangeEvent(this,
                        this.nameSelf() + '/' + ENTRY + '.' + Integer.toHexString(oldIndex), 
                        getEntry(oldIndex), null);
                    _Entry.remove(oldIndex);
                    eventListeners.firePropertyChange(t);
                    return;
                }
                // Falls back to one whole-array event named "Entry.-1".
                event = new java.beans.PropertyChangeEvent(this, this.nameSelf() + '/' + ENTRY + ".-1", getEntry(), value);
            }
            // Replaces the list contents with the array's elements in order, nulls included.
            _Entry.clear();
            ((java.util.ArrayList)_Entry).ensureCapacity(value.length);
            for (int i = 0; i < value.length; i++) {
                _Entry.add(value[i]);
            }
            if (event != null)
                eventListeners.firePropertyChange(event);
        }
	    /**
	     * The new value is given this parent and the current support before the event fires and
	     * before it is stored at index, which must be in range.
	     */
	    public void setEntry(int index, EntryType value) {
            if (value == null? getEntry(index) == null: value.equals(getEntry(index))) {
                return;
            }
            
            if (value != null) {
                value._setParent(this);
            }
            
            if (value != null) {
                value._setPropertyChangeSupport(eventListeners);
            }
            
            if (eventListeners != null) {
                java.beans.PropertyChangeEvent t = new java.beans.PropertyChangeEvent(this,
                    this.nameSelf() + '/' + ENTRY + '.' + Integer.toHexString(index), 
                    getEntry(index), value);
                eventListeners.firePropertyChange(t);
            }
            _Entry.set(index, value);
        }
	    /**
	     * Returns a fresh array copy of the current entries.
	     */
	    public EntryType[] getEntry() { 
            EntryType[] list = new EntryType[_Entry.size()]; 
            return (EntryType[])_Entry.toArray(list); 
        }
        /**
         * Returns the live list. Adding to it bypasses the parent and listener wiring done by
         * addEntry.
         */
        public java.util.List fetchEntryList() { 
            return _Entry; 
        }
	    public EntryType getEntry(int index) {
            return ((EntryType)_Entry.get(index));
		}
	    public int sizeEntry() {
			return _Entry.size();
	    }
	    /**
	     * Wires the entry to this bean, appends it, and returns its index, which equals the old
	     * size.
	     */
	    public int addEntry(EntryType value) {
            
            if (value != null) {
                value._setParent(this);
            }
            
            if (value != null) {
                value._setPropertyChangeSupport(eventListeners);
            }
            
            _Entry.add(value);
            if (eventListeners != null) {
                java.beans.PropertyChangeEvent t = new java.beans.PropertyChangeEvent(this, 
                    this.nameSelf() + '/' + ENTRY + '.' + Integer.toHexString(_Entry.size()-1), null, value);
                eventListeners.firePropertyChange(t);
            }
			return _Entry.size()-1;
	    }
	    /**
	     * Finds the entry by equals(), not identity, and returns its former index, or -1 without
	     * an event.
	     */
	    public int removeEntry(EntryType value) {
		    int pos = _Entry.indexOf(value);
            if (pos >= 0) {
                _Entry.remove(pos);
                if (eventListeners != null) {
                    java.beans.PropertyChangeEvent t = new java.beans.PropertyChangeEvent(this, 
                        this.nameSelf() + '/' + ENTRY + '.' + Integer.toHexString(pos), value, null);
                    eventListeners.firePropertyChange(t);
                }
            }
		    return pos;
	    }

    //
    // Create factory methods
    //
    
    
    public EntryType newEntryType()
    {
        // readNodeChild calls this to create each parsed entry.
        return new EntryType();
    }

    public EntryType newEntryType(EntryType source, org.netbeans.modules.schema2beans.BaseBean parent, boolean justData)
    {
        // The copy constructor calls this for each non-null source entry.
        return new EntryType(source, parent, justData);
    }

    // set the parent of this element
    public void _setParent(org.netbeans.modules.schema2beans.BaseBean parent) {
        this.parent = parent;
    }


    // Return the XPath expression locating this bean
    public String _getXPathExpr() {
        // A root bean is addressed as "/typeMappingType".
        if (parent == null) return "/typeMappingType";	// NOI18N
        String myXPath = parent._getXPathExpr();
        // The parent supplies this bean's step with nonNs=true, and that step is appended to the
        // parent's own path.
        String myName = parent.nameChild(this, false, false, true);
        return myXPath + '/' + myName;
    }

    /**
     * Children are found by identity. For example, a root's entry at index 1 yields
     * "/typeMappingType/entry[position()=1]". An object that is not a child raises
     * IllegalArgumentException.
     */
    public String _getXPathExpr(Object descendent) {
        String descendentName = nameChild(descendent, false, false, true);
        if (descendentName == null)
            throw new IllegalArgumentException("childObj (" + descendent.toString()
                + ") is not a child of this bean (TypeMappingType).");	// NOI18N
        return _getXPathExpr() + '/' + descendentName;
    }
	public void writeNode(java.io.Writer out) throws java.io.IOException {
		String stdName;
		// The root uses "typeMappingType". A child takes its parent's external name and falls back
		// to that default when the parent does not recognise it.
		if (parent == null) stdName="typeMappingType";	// NOI18N
		else {
			stdName = parent.nameChild(this, false, true);
			if (stdName == null) stdName="typeMappingType";	// NOI18N
		}
		// Top-level output starts at an empty indent.
		writeNode(out, stdName, "");
	}
	
	public void writeNode(java.io.Writer out, String name, String indent) throws java.io.IOException {
	    // Starts with an empty namespace table and no namespace, so no prefix is written.
	    writeNode(out, name, null, indent, new HashMap());
	}
	public void writeNode(java.io.Writer out, String name, String namespace, String indent, java.util.Map nsTable) throws java.io.IOException {
		out.write(indent);
		out.write("<");	// NOI18N
		// A non-null namespace needs an entry in nsTable, whose value is written as the prefix.
		if (namespace != null) {
			out.write((String) nsTable.get(namespace));
			out.write(":");	// NOI18N
		}
		out.write(name);

	    // Attributes are written inside the start tag, before it is closed.
	    writeNodeAttributes(out, name, namespace, indent, nsTable);
	    
		// The start tag is always followed by a newline and a matching end tag at the same indent,
		// even when there are no children.
		out.write(">\n");	// NOI18N
		
	    writeNodeChildren(out, name, namespace, indent, nsTable);
	    
		out.write(indent);
		out.write("</");	// NOI18N
		if (namespace != null) {
			out.write((String) nsTable.get(namespace));
			out.write(":");	// NOI18N
		}
		out.write(name);
		out.write(">\n");	// NOI18N
	}
	protected void writeNodeAttributes(java.io.Writer out, String name, String namespace, String indent, java.util.Map nsTable) throws java.io.IOException {
		if (this._EncodingStyle != null) {
			{
				// The value goes in single quotes after XMLUtil.writeXML has processed the URI
				// text.
				out.write(" encodingStyle='");	// NOI18N
				org.netbeans.modules.schema2beans.XMLUtil.writeXML(out, this._EncodingStyle.toString(), true);
				out.write("'");	// NOI18N
			}
		}
	}
	protected void writeNodeChildren(java.io.Writer out, String name, String namespace, String indent, java.util.Map nsTable) throws java.io.IOException {
		java.util.List list;
		// Children are indented one tab deeper than this element.
		indent = indent+"\t";
		{
			// All comments are written before any entry. A document that interleaves comments and
			// entries comes back with them grouped.
			list = _Comments;
			for (java.util.Iterator it = list.iterator(); it.hasNext(); ) {
				String curList = (String)it.next();
		    	{
					if (curList != null) {
					    out.write(indent);
				    	out.write("<!--");
					    // The comment text is written exactly as stored, between the comment
					    // markers.
					    out.write(((String)curList));
				    	out.write("-->\n");
					}
				}
			}
		}
		{
			list = _Entry;
			for (java.util.Iterator it = list.iterator(); it.hasNext(); ) {
				EntryType curList = (EntryType)it.next();
		    	{
					// Each entry is written as "entry" with no namespace, sharing this call's
					// nsTable.
					if (curList != null) {
			        	((EntryType)curList).writeNode(out, "entry", null, indent, nsTable); // NOI18N
					}
				}
			}
		}
	}


    /*
	    <p>
	    Methods to read a DOM node.
    */
	public void readNode(org.w3c.dom.Node thisNode) {
	    // Reads with an empty namespace table.
	    readNode(thisNode, new java.util.HashMap());
	}
	public void readNode(org.w3c.dom.Node thisNode, java.util.Map nsTable) {
        // Attributes are processed only when the node has any. Otherwise encodingStyle keeps
        // whatever value it had.
        if (thisNode.hasAttributes()) {
            org.w3c.dom.NamedNodeMap attrs = thisNode.getAttributes();
            // The table is copied on the first xmlns: declaration, so the caller's map is never
            // changed and new prefixes apply only to this subtree.
            boolean freshMap = true;
            for (int i=0; i < attrs.getLength(); i++) {
                org.w3c.dom.Attr attr = (org.w3c.dom.Attr)attrs.item(i);
                String attrName = attr.getName();
                if (attrName.startsWith("xmlns:")) {	// NOI18N
                    if (freshMap) {
                        freshMap = false;
                        nsTable = new java.util.HashMap(nsTable);
                    }
                    // Maps the prefix to its namespace URI; for example, "xmlns:tm" stores the key
                    // "tm".
                    nsTable.put(
                        attrName.substring("xmlns:".length(), attrName.length()),	// NOI18N
                        attr.getValue());
                }
            }
            // Attributes
            readNodeAttributes(thisNode, nsTable, attrs);
        }
	    // Children
	    readNodeChildren(thisNode, nsTable);
	}
	protected void readNodeAttributes(org.w3c.dom.Node thisNode, java.util.Map nsTable, org.w3c.dom.NamedNodeMap attrs) {
            org.w3c.dom.Attr attr;
			// The attribute is looked up by exact name. If it is missing, the field is left alone.
			// A malformed value throws a RuntimeException wrapping the URISyntaxException, after
			// earlier attributes and no children have been read.
			attr = (org.w3c.dom.Attr)attrs.getNamedItem("encodingStyle");	// NOI18N
								if (attr != null) {
                                    String attrStr = attr.getValue();
                                    {
										try {
											this._EncodingStyle = new java.net.URI(attrStr);
										} catch (java.net.URISyntaxException e) {
											throw new RuntimeException(e);
										}
                                    }
								}
	}
	protected void readNodeChildren(org.w3c.dom.Node thisNode, java.util.Map nsTable) {
		String curText = null;	// may include entities
		String curTag = null;	// never includes entities
		org.w3c.dom.Node curNode;
		org.w3c.dom.NodeList nl = thisNode.getChildNodes();
		int maxiter = nl.getLength();
		for (int i = 0; i < maxiter; i++) {
			curNode = nl.item(i);
			// Nodes without a local name, such as those from a parser that is not namespace-aware,
			// fall back to the node name. Interning lets readNodeChild compare tags with ==.
			if (curNode.getLocalName() == null) {
				curTag = curNode.getNodeName().intern();	// NOI18N
			} else curTag = curNode.getLocalName().intern();
			// Holds the first child's value, or an empty string when the node has no children.
			curText = "";	// NOI18N
				if (curNode.getFirstChild() != null) {
					curText = curNode.getFirstChild().getNodeValue();
				}
			// The boolean result is ignored, so unrecognised children such as whitespace text are
			// dropped.
			readNodeChild(curNode, curTag, curText, nsTable);
		}
	}
    protected boolean readNodeChild(org.w3c.dom.Node curNode, String curTag, String curText, java.util.Map nsTable) {
			// Comments and entries are appended without events, and nothing is cleared first.
			// Reading into a non-empty bean therefore adds to its existing lists.
			if (curNode instanceof org.w3c.dom.Comment) {
		    	String tmpStr = ((org.w3c.dom.CharacterData) curNode).getData();
			    _Comments.add(tmpStr);
			} else if ("entry" == curTag) {	// NOI18N
    		    EntryType tmpEntry;
	    		tmpEntry = newEntryType();
		    	{
    		     	// The entry gets its support and parent before it reads itself, so its nested
    		     	// names resolve through this bean. It is added to the list only after reading
    		     	// finishes.
    		     	tmpEntry._setPropertyChangeSupport(this.eventListeners);
	    		 	tmpEntry._setParent(this);
	    		 	tmpEntry.readNode(curNode, nsTable);
                   	_Entry.add(tmpEntry);
				}
			}
            else {
                // Any other node kind or tag is reported as not handled.
                return false;
            }
		return true;
    }

    /**
    <p>
    Call this method to check a bean before writing it into an XML file.
    @exception ValidateException Violation node a constraint on the bean (see the ValidateException for details
    */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
	    boolean restrictionFailure = false;
	    boolean restrictionPassed;
		// Validating property encodingStyle
		if (getEncodingStyle() == null) {
			// At this level only a null encodingStyle fails; comments are not checked.
			throw new org.netbeans.modules.schema2beans.ValidateException("getEncodingStyle() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "encodingStyle", this);	// NOI18N
		}
		// Validating property entry
		for (int _index = 0; _index < sizeEntry(); ++_index) {
			// Entries are validated in order, and the first ValidateException from any of them
			// propagates. Null slots are skipped.
			EntryType element = getEntry(_index);
			if (element != null) {
				element.validate();
			}
		}
    }

	// Normal return, ugly name to avoid collisions with the properties of this bean
	public void _setPropertyChangeSupport(java.beans.PropertyChangeSupport x) {
		// Replaces this bean's support and pushes the same object into each non-null entry, so
		// entry events go through it too.
		this.eventListeners = x;
				for (int _index = 0; _index < sizeEntry(); ++_index) {
					EntryType element = getEntry(_index);
					if (element != null) {
						element._setPropertyChangeSupport(x);
					}
				}
	}
	
	/**
	 * Creates the support lazily on the first listener.
	 */
	public void addPropertyChangeListener(java.beans.PropertyChangeListener pcl) {
        if (eventListeners == null) {
        	eventListeners = new java.beans.PropertyChangeSupport(this);
        }
	    eventListeners.addPropertyChangeListener(pcl);
			// The listener is also registered on each current non-null entry directly.
			for (int for_i = 0; for_i < sizeEntry(); ++for_i) {
				EntryType temp;
				temp = this.getEntry(for_i);
				if (temp != null) temp.addPropertyChangeListener(pcl);
			}
	}
	
	/**
	 * Removes the listener from the entries first, even when this bean has no support of its own.
	 */
	public void removePropertyChangeListener(java.beans.PropertyChangeListener pcl) {
			for (int for_i = 0; for_i < sizeEntry(); ++for_i) {
				EntryType temp;
				temp = this.getEntry(for_i);
				if (temp != null) temp.removePropertyChangeListener(pcl);
			}
	    if (eventListeners == null) return;
	    eventListeners.removePropertyChangeListener(pcl);
		// Drops the support once no listeners remain, so the setters go back to skipping event
		// construction.
		if (!eventListeners.hasListeners(null))
			eventListeners = null;
	}
	
	
	//
    // This subclass is smart and will name all of its children
    //
    public void changePropertyByName(String name, Object value) {
	// A null name is ignored. Other names are interned so the == tests below work.
	if (name == null) return;
	name = name.intern();
        // "comments" appends a single String, while "comments[]" replaces the whole list. A value
        // of the wrong type raises ClassCastException.
        if (name == "comments") {	// NOI18N
            addComments((String)value);
        } else
        if (name == "comments[]") {	// NOI18N
            setComments((String[])value);
        } else
        if (name == "encodingStyle") {	// NOI18N
            this.setEncodingStyle((java.net.URI)value);
        } else
        if (name == "entry") {	// NOI18N
            addEntry((EntryType)value);
        } else
        if (name == "entry[]") {	// NOI18N
            setEntry((EntryType[])value);
        } else
            throw new IllegalArgumentException(name + " is not a valid property name for TypeMappingType");	// NOI18N
 
    }
    public Object fetchPropertyByName(String name) {
        // The name is not interned here, so only interned strings such as literals match. Only
        // whole-array forms are accepted, and "comments" without brackets throws.
        if (name == "comments[]")	// NOI18N
            return getComments();
        if (name == "encodingStyle")	// NOI18N
            return this.getEncodingStyle();
        if (name == "entry[]")	// NOI18N
            return getEntry();
            throw new IllegalArgumentException(name + " is not a valid property name for TypeMappingType");	// NOI18N
    }
	public String nameSelf() {
 		// A child's name is its parent's name plus the parent's short name for it. A root returns
 		// "TypeMappingType", so the third comment added to a root fires an event named
 		// "TypeMappingType/Comments.2".
 		if (this.parent != null) {
            String name = parent.nameSelf();
            String relName = parent.nameChild(this, false, false);
            return name + '/' + relName;
        }
        return "TypeMappingType";	// NOI18N
	}
	// This is abstract in BaseBean
	public String nameChild(Object child) {
        // Asks for the short form, which is neither external nor non-namespace.
        return nameChild(child, false, false);
	}
	// This is abstract in BaseBean
	public String nameChild(Object child, boolean longForm, boolean external) {
        return nameChild(child, longForm, external, false);
	}
	// This is privately defined in this bean
	public String nameChild(Object child, boolean longForm, boolean external, boolean nonNs) {
		// Matching is by identity. A String that is equal to a stored comment but a different
		// instance is not found, and the method goes on to return null.
		if (child instanceof String) {
			{
				int _index = -1;
				for (java.util.Iterator it = _Comments.iterator(); it.hasNext(); ) {
					String listItem = (String) it.next();
					++_index;
					if ((Object)child == listItem) {// == is faster than .equals()
						// For comments, only longForm changes the result. Every other combination
						// gives "Comments." plus the index in hexadecimal.
						if (longForm) return COMMENTS;
						return COMMENTS + '.' + Integer.toHexString(_index);
					}
				}
			}
		}
		if (child instanceof EntryType) {
			{
				int _index = -1;
				for (java.util.Iterator it = _Entry.iterator(); it.hasNext(); ) {
					EntryType listItem = (EntryType) it.next();
					++_index;
					// For entries, longForm gives "Entry", external gives "entry", and nonNs gives
					// a decimal position. Otherwise the result is "Entry." plus the hexadecimal
					// index. For index 12, that means "entry[position()=12]" versus "Entry.c".
					if ((Object)child == listItem) {// == is faster than .equals()
						if (longForm) return ENTRY;
						if (external) return "entry";	// NOI18N
						if (nonNs) return "entry[position()=" + _index + "]";	// NOI18N
						return ENTRY + '.' + Integer.toHexString(_index);
					}
				}
			}
		}
		if (child instanceof java.net.URI) {
            // A URI is recognised only when it is the very instance held in encodingStyle.
            if ((java.net.URI)child == _EncodingStyle) {
                if (longForm) return ENCODINGSTYLE;
                if (external) return "encodingStyle";	// NOI18N
                if (nonNs) return "@encodingStyle";	// NOI18N
                return ENCODINGSTYLE;
            }
		}
		// Returns null for any object that is not one of this bean's children.
		return null;
	}
	public org.netbeans.modules.schema2beans.BaseBean[] childBeans(boolean recursive) {
	   // Collects into a list and returns it as a BaseBean array.
	   java.util.List children = new java.util.LinkedList();
		childBeans(recursive, children);
		return (org.netbeans.modules.schema2beans.BaseBean[]) children.toArray(
			new org.netbeans.modules.schema2beans.BaseBean[children.size()]);
	}
	public void childBeans(boolean recursive, java.util.List children) {
		{ // walking each element of _Entry
			java.util.List list = _Entry;
			for (java.util.Iterator it = list.iterator(); it.hasNext(); ) {
				EntryType curList = (EntryType)it.next();
	    		{
					if (curList != null) {
						// In recursive mode, an entry's descendants are added before the entry
						// itself. An entry A holding a bean B therefore yields [B, A].
						if (recursive) curList.childBeans(true, children);
						children.add(curList);
					}
				}
			}
		}
	}

	public boolean equals(Object o) {
		// Anything that is not a TypeMappingType, null included, compares unequal.
		return (o instanceof TypeMappingType) && equals((TypeMappingType)o);
	}
	public boolean equals(TypeMappingType inst) {
		if (inst == this) return true;
		if (inst == null) return false;
		// Sizes are checked first, so the paired iterators below compare every element.
		if (sizeComments() != inst.sizeComments())
			return false;
		{
			java.util.Iterator it0 = _Comments.iterator();
			java.util.Iterator it1 = inst._Comments.iterator();
			while (it0.hasNext() && it1.hasNext()) {
				String listItem0 = (String) it0.next();
				String listItem1 = (String) it1.next();
				if (listItem0 == null ? listItem1 != null : !listItem0.equals(listItem1)) return false;
			}
		}
		// Encoding styles are compared with URI.equals, treating two nulls as equal.
		if (_EncodingStyle == null ? inst._EncodingStyle != null : !_EncodingStyle.equals(inst._EncodingStyle))
			return false;
		if (sizeEntry() != inst.sizeEntry())
			return false;
		{
			java.util.Iterator it0 = _Entry.iterator();
			java.util.Iterator it1 = inst._Entry.iterator();
			while (it0.hasNext() && it1.hasNext()) {
				EntryType listItem0 = (EntryType) it0.next();
				EntryType listItem1 = (EntryType) it1.next();
				if (listItem0 == null ? listItem1 != null : !listItem0.equals(listItem1)) return false;
			}
		}
		return true;
	}
	public int hashCode() {
		// Combines the three fields in the same order that equals compares them, using 17 and 37.
		int hash = 17;
		hash = 37*hash + (_Comments == null ? 0 : _Comments.hashCode());
		hash = 37*hash + (_EncodingStyle == null ? 0 : _EncodingStyle.hashCode());
		hash = 37*hash + (_Entry == null ? 0 : _Entry.hashCode());
		return hash;
	}
	public void dump(StringBuffer str, String indent){
		str.append(toString());
	}

// Schema2beans Graph Manager support
	private java.util.List beanPropList = null;
	/**
	 * Caches descriptors by the exact name requested: canonical constants, XML-name aliases, and
	 * "" for the root descriptor.
	 */
	private java.util.Map propByName  = new java.util.HashMap(5, 1f);

    public org.netbeans.modules.schema2beans.BeanProp beanProp(String name) {
	// A null name yields null rather than an exception.
	if (name == null) return null;
	org.netbeans.modules.schema2beans.BeanProp prop = null;
	prop = (org.netbeans.modules.schema2beans.BeanProp)
	    propByName.get(name);
	if (prop == null) {
	    // Interning on a cache miss lets the == tests against the constants and literals below
	    // succeed.
	    name = name.intern();
	    java.lang.reflect.Method indexedGetter = null;
	    java.lang.reflect.Method indexedSetter = null;
	    java.lang.reflect.Method arrayGetter = null;
	    java.lang.reflect.Method arraySetter = null;
	    java.lang.reflect.Method adder = null;
	    java.lang.reflect.Method remover = null;
	    String propName = null;
	    String xmlName = null;
	    int flags = 0;
	    try {
		// Canonical names build a descriptor from public accessors that reflection finds on the
		// runtime class.
		if (name == COMMENTS) { propName = COMMENTS;
			xmlName = "comment";	// NOI18N
			flags = 69424;
			indexedGetter = this.getClass().getMethod("getComments", new Class[] {int.class});	// NOI18N
			arrayGetter = this.getClass().getMethod("getComments", new Class[] {});	// NOI18N
			indexedSetter = this.getClass().getMethod("setComments", new Class[] {int.class, String.class});	// NOI18N
			arraySetter = this.getClass().getMethod("setComments", new Class[] {String[].class});	// NOI18N
			adder = this.getClass().getMethod("addComments", new Class[] {String.class});	// NOI18N
			remover = this.getClass().getMethod("removeComments", new Class[] {String.class});	// NOI18N
		} else
		if (name == ENCODINGSTYLE) { propName = ENCODINGSTYLE;
			xmlName = "encodingStyle";	// NOI18N
			flags = 65824;
			indexedSetter = this.getClass().getMethod("setEncodingStyle", new Class[] {java.net.URI.class});	// NOI18N
			indexedGetter = this.getClass().getMethod("getEncodingStyle", new Class[] {});	// NOI18N
		} else
		if (name == ENTRY) { propName = ENTRY;
			xmlName = "entry";	// NOI18N
			flags = 66096;
			indexedGetter = this.getClass().getMethod("getEntry", new Class[] {int.class});	// NOI18N
			arrayGetter = this.getClass().getMethod("getEntry", new Class[] {});	// NOI18N
			indexedSetter = this.getClass().getMethod("setEntry", new Class[] {int.class, EntryType.class});	// NOI18N
			arraySetter = this.getClass().getMethod("setEntry", new Class[] {EntryType[].class});	// NOI18N
			adder = this.getClass().getMethod("addEntry", new Class[] {EntryType.class});	// NOI18N
			remover = this.getClass().getMethod("removeEntry", new Class[] {EntryType.class});	// NOI18N
		} else
		if (name == "comment") { prop = beanProp(COMMENTS);
			propByName.put(name, prop);
			return prop;
		} else
		if (name == "encodingStyle") { prop = beanProp(ENCODINGSTYLE);
			propByName.put(name, prop);
			return prop;
		} else
		if (name == "entry") { prop = beanProp(ENTRY);
			propByName.put(name, prop);
			return prop;
		} else
		    throw new IllegalArgumentException(name + " is not a valid property name for TypeMappingType");	// NOI18N
	    prop = new org.netbeans.modules.schema2beans.ReflectiveBeanProp(this,
		    xmlName,
		    propName,
		    flags,
		    this.getClass(),
		    false,
		    indexedSetter,
		    arraySetter,
		    indexedGetter,
		    arrayGetter,
		    adder,
		    remover);
	    } catch (java.lang.NoSuchMethodException e) {
	    	// A missing accessor surfaces as an unchecked exception.
	    	throw new RuntimeException(e);	// This is fatal to runtime
	    }
	    propByName.put(name, prop);
	}
	return prop;
    }
    public org.netbeans.modules.schema2beans.BeanProp beanProp() {
	org.netbeans.modules.schema2beans.BeanProp prop = null;
	// A root builds its own descriptor once and caches it under the empty-string key.
	if (this.parent == null) { // TOP of graph, i.e. root
	    prop = (org.netbeans.modules.schema2beans.BeanProp)
		propByName.get("");	// NOI18N
	    if (prop == null) {
		prop = new org.netbeans.modules.schema2beans.ReflectiveBeanProp(this,
			"typeMappingType",	// NOI18N
			"TypeMappingType",	// NOI18N
			544,
			TypeMappingType.class,
			this.isRoot(),
			null,
			null,
			null,
			null,
			null,
			null);
		propByName.put("", prop);	// NOI18N
	    }
	} else {
	    // A child asks its parent for the descriptor registered under the parent's long-form name
	    // for this bean.
	    String myName = parent.nameChild(this, true, false);
	    prop = parent.beanProp(myName);
	}
	return prop;
    }
    public org.netbeans.modules.schema2beans.BeanProp beanProp(int ndx) {
	prepareBeanPropList();
	// The list order is 0 for Comments, 1 for EncodingStyle and 2 for Entry. Any other index
	// throws from List.get.
	return (org.netbeans.modules.schema2beans.BeanProp) beanPropList.get(ndx);
    }
    public org.netbeans.modules.schema2beans.BaseBean parent() {
	return this.parent;
    }
    public org.netbeans.modules.schema2beans.Bean _getParent() {
	return this.parent;
    }
    public org.netbeans.modules.schema2beans.BaseBean newInstance(String name){
        throw new UnsupportedOperationException("Not implemented");
    }

    public String dtdName() {
        // A child uses its parent's external name for it, and a root uses "typeMappingType".
        return parent == null? "typeMappingType": parent.nameChild(this, false, true);	// NOI18N
    }
    public org.w3c.dom.Comment[] comments() {
        throw new UnsupportedOperationException("Not implemented");
    }
    public org.w3c.dom.Comment addComment(String comment) {
        throw new UnsupportedOperationException("Not implemented");
    }
    public void removeComment(org.w3c.dom.Comment comment) {
        throw new UnsupportedOperationException("Not implemented");
    }
    public void createProperty(String name, String xmlName,
			Class javaType) {
        throw new UnsupportedOperationException("Not implemented");
    }
    public void createProperty(String name, String xmlName, int max,
			Class javaType) {
        throw new UnsupportedOperationException("Not implemented");
    }
    public void createRoot(String namespace, String dtdName, int max,
			Class javaType) {
        throw new UnsupportedOperationException("Not implemented");
    }
    public Object[] knownValues(String name) {
        throw new UnsupportedOperationException("Not implemented");
    }
    public void addKnownValue(String name, Object val) {
        throw new UnsupportedOperationException("Not implemented");
    }
    public void createAttribute(String name, String attName, int max, String[] vals, String dflt) {
        throw new UnsupportedOperationException("Not implemented");
    }
    public void createAttribute(String name, String attName, String ns, int max, String[] vals, String dflt) {
        throw new UnsupportedOperationException("Not implemented");
    }
    public void setAttributeValue(String propName, String value) {
        throw new UnsupportedOperationException("Not implemented");
    }
    public void setAttributeValue(String attName, String attrName, String value) {
        throw new UnsupportedOperationException("Not implemented");
    }
    public String getAttributeValue(String propName) {
        throw new UnsupportedOperationException("Not implemented");
    }
    public String getAttributeValue(String attName, String attrName) {
        throw new UnsupportedOperationException("Not implemented");
    }
    public void setAttributeValue(String propName, int index, String attName, String value) {
        throw new UnsupportedOperationException("Not implemented");
    }
    public String getAttributeValue(String propName, int index, String attName) {
        throw new UnsupportedOperationException("Not implemented");
    }
    /**
     * These attribute queries return fresh empty arrays, so encodingStyle is reached only through
     * its own accessors and the name-keyed methods.
     */
    public String[] getAttributeNames(String propName) {
        return new String[0];
    }
    public String[] getAttributeNames() {
        return new String[0];
    }
    public org.netbeans.modules.schema2beans.BaseAttribute[] listAttributes(String propName) {
        return new org.netbeans.modules.schema2beans.BaseAttribute[0];
    }
    public org.netbeans.modules.schema2beans.BaseAttribute[] listAttributes() {
        return new org.netbeans.modules.schema2beans.BaseAttribute[0];
    }
    public String[] findAttributeValue(String locator, String attName) {
        return  new String[0];
    }
    public String[] findPropertyValue(String locator, Object content) {
        throw new UnsupportedOperationException("Not implemented");
    }
    public String[] findValue(Object content) {
        throw new UnsupportedOperationException("Not implemented");
    }
    protected void buildPathName(StringBuffer str) {
        str.append(this.nameSelf());
    }

    public org.netbeans.modules.schema2beans.GraphManager graphManager() {
	// Caches the result in the field inherited from BaseBean. A root creates its own manager,
	// while a child reuses its parent's, so one tree shares one manager.
	if (this.graphManager != null) return this.graphManager;
	if (this.parent == null)
	    this.graphManager = new org.netbeans.modules.schema2beans.GraphManager(this);
	else this.graphManager = this.parent.graphManager();
	return this.graphManager;
    }
    public Object clone() {
        // Makes a deep copy with no parent that keeps the listeners.
        return (org.netbeans.modules.schema2beans.Bean) new TypeMappingType(this, null, false);
    }
    public Object cloneData() {
        // Makes the same deep copy, but without listeners.
        return (org.netbeans.modules.schema2beans.Bean) new TypeMappingType(this, null, true);
    }
    private void prepareBeanPropList() {
	// Built once, in a fixed order that beanProp(int), beanPropsIterator and beanProps rely on.
	if (beanPropList == null) {
	    beanPropList = new java.util.ArrayList(3);
	    // prepare the beans in the list
	    beanPropList.add(beanProp(COMMENTS));
	    beanPropList.add(beanProp(ENCODINGSTYLE));
	    beanPropList.add(beanProp(ENTRY));
	}
    }
    protected java.util.Iterator beanPropsIterator() {
	prepareBeanPropList();
	return beanPropList.iterator();
    }
    public org.netbeans.modules.schema2beans.BeanProp[] beanProps() {
	prepareBeanPropList();
	org.netbeans.modules.schema2beans.BeanProp beanProps[] =
	    new org.netbeans.modules.schema2beans.BeanProp[3];
	// The array is sized three to match the list, so toArray fills it in place.
	beanProps = (org.netbeans.modules.schema2beans.BeanProp[])
	    this.beanPropList.toArray(beanProps);
	return beanProps;
    }
    public void setValue(String name, Object value) {
	name = name.intern();
	// Accepts either the canonical constant or the XML name. List properties take whole arrays,
	// and a value of the wrong type raises ClassCastException.
	if (name == COMMENTS || name == "comment") {
	    this.setComments((String[])value);
	} else
	if (name == ENCODINGSTYLE || name == "encodingStyle") { this.setEncodingStyle((java.net.URI)value);
	} else
	if (name == ENTRY || name == "entry") {
	    this.setEntry((EntryType[])value);
		} else
	    throw new IllegalArgumentException(name + " is not a valid property name for TypeMappingType");	// NOI18N
    }
    public void setValue(String name, int ndx, Object value) {
	name = name.intern();
	if (name == COMMENTS || name == "comment") {
	    this.setComments(ndx, (String)value);
	} else
	if (name == ENCODINGSTYLE || name == "encodingStyle") {
	    // encodingStyle holds a single value, so indexed writes to it are rejected.
	    throw new IllegalArgumentException(name + " is not an indexed property for TypeMappingType");	// NOI18N
	} else
	if (name == ENTRY || name == "entry") {
	    this.setEntry(ndx, (EntryType)value);
		} else
	    throw new IllegalArgumentException(name + " is not a valid property name for TypeMappingType");	// NOI18N
    }
    public Object getValue(String name) {
	name = name.intern();
	// List properties return fresh array copies.
	if (name == COMMENTS || name == "comment") {	// NOI18N
	    return this.getComments();
	} else
	if (name == ENCODINGSTYLE || name == "encodingStyle") {	// NOI18N
	    return this.getEncodingStyle();
	} else
	if (name == ENTRY || name == "entry") {	// NOI18N
	    return this.getEntry();
		} else
	    throw new IllegalArgumentException(name + " is not a valid property name for TypeMappingType");	// NOI18N
    }
    public Object getValue(String name, int ndx) {
	name = name.intern();
	if (name == COMMENTS || name == "comment") {	// NOI18N
	    return this.getComments(ndx);
	} else
	if (name == ENTRY || name == "entry") {	// NOI18N
	    return this.getEntry(ndx);
	} else
	if (name == ENCODINGSTYLE || name == "encodingStyle") {	// NOI18N
	    // encodingStyle accepts any index of zero or below and returns its single value.
	    if (ndx > 0) throw new IllegalArgumentException("index > 0");	// NOI18N
	    return this.getEncodingStyle();
		} else
	    throw new IllegalArgumentException(name + " is not a valid property name for TypeMappingType");	// NOI18N
    }
    // Copies the values of the given bean into this one
    public void mergeUpdate(org.netbeans.modules.schema2beans.BaseBean sourceBean) {
	// A source bean of any other class raises ClassCastException.
	TypeMappingType source =
	    (TypeMappingType) sourceBean;
        // These go through the setters, so they fire events and do nothing when the values are
        // already equal.
        setComments(source.getComments());
        setEncodingStyle(source.getEncodingStyle());
        EntryType[] srcArray = source.getEntry();
        int oldSize = sizeEntry();
        // With equal lengths, entries are merged in place and existing instances keep their
        // identity.
        if (oldSize == srcArray.length) {
            for (int ii = 0; ii < srcArray.length; ii++) {
                EntryType curNew;
                if (srcArray[ii] == null) {
                    curNew = null;
                } else {
                    curNew = (ii < oldSize?
                        (EntryType) getEntry(ii) : null);
                    if (curNew == null) {
                        curNew = new EntryType(srcArray[ii], this, false);
                    } else {
                        // An existing entry absorbs the source's values recursively instead of
                        // being replaced.
                        curNew.mergeUpdate(srcArray[ii]);
                    }
                }
                // Writes straight into the list, so this branch fires no Entry events from this
                // bean.
                _Entry.set(ii, curNew);
            }
        } else { // Array lengths don't match.
            // When the lengths differ, a new array is built. For old [A,B] and a source of
            // [A',C,D] where A' equals A, A is kept, and copies of C and D fill indexes 1 and 2.
            // setEntry then finds more than one difference and fires "Entry.-1".
            EntryType[] newArray =
                (EntryType[]) new EntryType[srcArray.length];
            for (int ii = 0; ii < srcArray.length; ii++) {
                if (srcArray[ii] == null) {
                    newArray[ii] = null;
                } else {
                    EntryType curNew = (ii < oldSize?
                        (EntryType) getEntry(ii) : null);
                    // An existing entry is reused only when it equals the source at the same
                    // index. A null or differing entry is replaced by a copy.
                    if (!srcArray[ii].equals(curNew))
                        curNew = null;
                    if (curNew == null) {
                        curNew = new EntryType(srcArray[ii], this, false);
                    }
                    newArray[ii] = curNew;
                } // not null
            } // for loop through array
            setEntry(newArray);
        }
    }
    public void write(java.io.OutputStream output)
	    throws java.io.IOException {
	// Wraps the stream in a PrintWriter, flushes it after writing, and leaves closing the stream
	// to the caller.
	java.io.PrintWriter out = new java.io.PrintWriter(output);
	writeNode(out);
	out.flush();
    }
    public void write(java.io.Writer output, String indent) throws java.io.IOException {
        // Delegates to writeNode(Writer), which picks the element name and starts at an empty
        // indent.
        this.writeNode(output);
    }	
}
