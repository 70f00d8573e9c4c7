package org.netbeans.modules.websvc.dev.dd.gen;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URISyntaxException;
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
import org.netbeans.modules.schema2beans.XMLUtil;
import org.w3c.dom.Attr;
import org.w3c.dom.CharacterData;
import org.w3c.dom.Comment;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ModelfileType extends BaseBean implements CommonBean, Bean
{
	static public final String	COMMENTS = "Comments";	// NOI18N
	static public final String	LOCATION = "Location";	// NOI18N
	
	static private final Version	baseBeanRuntimeVersion = new Version(5, 0, 0);
	
	private List	_Comments = new ArrayList();
	private URI	_Location;
	
	private BaseBean	parent;
	
	private PropertyChangeSupport	eventListeners;
	
	private Map propByName = new HashMap(4, 1.0F);
	
	private List beanPropList = null;
	
        public ModelfileType() {
        this(null, baseBeanRuntimeVersion );
        }
        
	public ModelfileType(Vector comps, Version version)
	{
		super(null, version);
		try {
			// The empty string is a valid relative URI, so a bean made this way has a non-null
			// location and passes validate().
			this._Location = new URI("");	// NOI18N
		} catch (URISyntaxException e) {
			// uri should be encoded, this should never happen
			throw new RuntimeException(e);
		}
	}
	
	public ModelfileType(URI _Location) {
		super(null, baseBeanRuntimeVersion );
		this._Location = _Location;
	}
	
	//
	// This constructor creates a new bean copied from an existing bean.
	// Note that this copy is shallow, use it with caution.
	//
        public ModelfileType(ModelfileType source) {
            this(source, false);
        }
        
        public ModelfileType(ModelfileType source, boolean justData) {
            this(source, null, justData);
        }
        
        public ModelfileType(ModelfileType source, BaseBean parent,
                                                        boolean justData)
	{
                super(null, baseBeanRuntimeVersion);
		this.parent = parent;
		
		// The copy gets its own list but holds the same String elements. The URI reference is
		// shared with the source. This matches the shallow-copy warning above.
		for (Iterator list = source._Comments.iterator(); list.hasNext();) {
			String value = (String) list.next();
			this._Comments.add(value);
		}
		this._Location = source._Location;
		
		// With justData set, or when the source has no listeners, the copy starts with none.
		// Otherwise the current listeners are registered on a new support object owned by the
		// copy, so later changes on either bean do not touch the other's listener set.
		if (!justData && source.eventListeners != null) {
			this.eventListeners = new PropertyChangeSupport(this);
			PropertyChangeListener[] listeners = source.eventListeners.getPropertyChangeListeners();
			for (int i=0; i < listeners.length; i++)
				this.eventListeners.addPropertyChangeListener(listeners[i]);
		}
	}
	
	//
	// Properties (see root bean comments for the bean graph)
	//

	// Setting the Comments property.
	//	value:	The new value for the property
	//	throws:	ClassCastException
	public void setComments(String [] value) {	// NOI18N
		// A null array empties the list, the same as an empty array.
		if (value == null) {
			// Setting an indexed property to null is setting it to a zero-length list
			value = new String[0];
		}
		// When the new array equals the current list element by element, with nulls matching
		// nulls, the method returns without changing anything and without firing an event.
		if (value.length == this.sizeComments()) {
			// Possibly avoid an event if the array is the same as what we have
			int i;
			
			for (i=0; i < value.length; i++) {
				if (value[i]==null? this.getComments(i)!=null:
					!value[i].equals(this.getComments(i)))
					break;
			}
			if (i == value.length)
				return;	// Do we really need an event if there's no change?
		}
		
		PropertyChangeEvent evt = null;
		if (eventListeners != null) {
			// Check if this is an insert or an remove
			int indexInsert = -1;
			int indexRemove = -1;
			int origLength = this.sizeComments();
			int newLength = value.length;
			// If the difference in size isn't 1, then no need to search
			if (origLength+1 == newLength || origLength == newLength+1) {
				// This might be an insert or a remove
				boolean mightBeInsertOrRemove = true;
				int i, j;	// i indexes the orig list, j indexes the new list
				for (i=0, j=0; i < origLength && j < newLength; ) {
					if (value[j]==null? this.getComments(i)==null:
						value[j].equals(this.getComments(i))) {
						// still matches, continue
						i++;
						j++;
					} else if (indexInsert!=-1 || indexRemove!=-1) {
						// Already got where this might be an insert or remove,
						//  must be something else
						mightBeInsertOrRemove = false;
						indexInsert = indexRemove = -1;
						break;
					} else if (i+1<origLength && (value[j]==null?
						this.getComments(i+1)==null:
						value[j].equals(this.getComments(i+1)))) {
						// This might be a remove, skip ahead
						indexRemove = i;
						i++;
						j++;
						i++;
					} else if (j+1<newLength && (value[j+1]==null?
						this.getComments(i)==null:
						value[j+1].equals(this.getComments(i)))) {
						// This might be an insert, skip ahead
						indexInsert = j;
						j++;
						j++;
						i++;
					} else {
						// Might have been insert or remove, but it turned out
						//  to be something else
						mightBeInsertOrRemove = false;
						indexInsert = indexRemove = -1;
						break;
					}
				}
				// If we got to the end of one and not the other, then
				//  it might be an insert or a remove that we haven't yet
				//  detected.
				if (mightBeInsertOrRemove && indexInsert==-1 && indexRemove==-1) {
					// Presumably this is an append.
					if (origLength+1 == newLength) {
						indexInsert = origLength;
					} else if (origLength == newLength+1) {
						indexRemove = newLength;
					}
				}
			}
			// Only the one differing element is added or removed here, and the rest of the list
			// stays as it is. This is correct only because the walk above proved every other
			// element matches in order.
			if (indexInsert >= 0) {
				// This is an insert
				PropertyChangeEvent pce = new PropertyChangeEvent(this,
					nameSelf()+"/"+"Comments"+"."+Integer.toHexString(indexInsert),	// NOI18N
					null, value[indexInsert]);
				this._Comments.add(indexInsert, value[indexInsert]);
				eventListeners.firePropertyChange(pce);
				return;
			} else if (indexRemove >= 0) {
				// This is a remove
				PropertyChangeEvent pce = new PropertyChangeEvent(this,
					nameSelf()+"/"+"Comments"+"."+Integer.toHexString(indexRemove),	// NOI18N
					this.getComments(indexRemove), null);
				this._Comments.remove(indexRemove);
				eventListeners.firePropertyChange(pce);
				return;
			}
			// The old array is copied by getComments() before the clear below, so the event
			// carries the old contents and not the emptied list. The ".-1" suffix marks a
			// replacement of the whole list rather than one index.
			evt = new PropertyChangeEvent(this,
				nameSelf()+"/"+"Comments"+".-1",	// NOI18N
				this.getComments(), value);
		}
		this._Comments.clear();
		((ArrayList) this._Comments).ensureCapacity(value.length);
		for (int i=0; i<value.length; i++) {
			this._Comments.add(value[i]);
		}
		if (evt != null) eventListeners.firePropertyChange(evt);
	}
	
	// Setting the Comments property.
	//	index:	index of the property
	//	value:	new value for the property
	//	throws:	ClassCastException
	//	throws:	ArrayIndexOutOfBoundsException
	public void setComments(int index, String  value) {	// NOI18N
		// The getter runs first, so an index out of range throws before any event fires or any
		// change is made.
		if (value==null? this.getComments(index)==null:
			value.equals(this.getComments(index)))
			return;	// Do we really need an event if there's no change?
		// Unlike the other setters, this event is fired before the list is changed. Listeners
		// still see the old value at this index when they read the bean.
		if (eventListeners != null) {
			PropertyChangeEvent evt =
				new PropertyChangeEvent(this,
					nameSelf()+"/"+"Comments"+"."+Integer.toHexString(index),	// NOI18N
					this.getComments(index), value);
			eventListeners.firePropertyChange(evt);
		}
		this._Comments.set(index, value);
	}
	
	// Get the Comments property.
	//	return:	The property value
	public String [] getComments() {	// NOI18N
		String [] value = new String [_Comments.size()];
		value = (String []) _Comments.toArray(value);
		return value;
	}
	
	// Return a reference to the list that contains the properties.  This
	// method is useful if you want to synchronize access to the list on a txn
	// basis.
	public List fetchCommentsList() {
		return this._Comments;
	}
	
	// Get the Comments property.
	//	index:	index of the property
	//	return:	The property value
	//	throws:	ArrayIndexOutOfBoundsException
	public String  getComments(int index) {	// NOI18N
		return (String ) _Comments.get(index);
	}
	
	// Return the number of Comments property.
	//	return:	size of the property
	public int sizeComments() {
		return _Comments.size();
	}
	
	// Add a Comments property.
	//	value:	new value for the property
	//	return: index of the value added
	//	throws:	ClassCastException
	public int addComments(String  value) {	// NOI18N
		// The element is added before the event is built, so the event index is the new last
		// position, size()-1.
		this._Comments.add(value);
		if (eventListeners != null) {
			PropertyChangeEvent evt =
				new PropertyChangeEvent(this,
					nameSelf()+"/"+"Comments"+"."+Integer.toHexString(_Comments.size()-1),	// NOI18N
					null, value);
			eventListeners.firePropertyChange(evt);
		}
		return this._Comments.size()-1;
	}
	
	// Remove a Comments property.
	//	value:	value to remove
	//	return:	-1 if not found, else the index
	public int removeComments(String  value) {	// NOI18N
		// Only the first element equal to the value is removed. A null value removes the first
		// null. Nothing happens and -1 is returned when there is no match.
		int idx = _Comments.indexOf(value);
		if (idx >= 0) {
			this._Comments.remove(idx);
			if (eventListeners != null) {
				PropertyChangeEvent evt =
					new PropertyChangeEvent(this,
						nameSelf()+"/"+"Comments"+"."+Integer.toHexString(idx),	// NOI18N
						value, null);
				eventListeners.firePropertyChange(evt);
			}
		}
		return idx;
	}
	
	// Setting the Location property.
	//	value:	The new value for the property
	//	throws:	ClassCastException
	public void setLocation(URI  value) {	// NOI18N
		if (value==null? this._Location==null:
			value.equals(this._Location))
			return;	// Do we really need an event if there's no change?
		PropertyChangeEvent evt = null;
		if (eventListeners != null) {
			evt =
				new PropertyChangeEvent(this,
					nameSelf()+"/"+"Location",	// NOI18N
					this.getLocation(), value);
		}
		this._Location = value;
		if (evt != null) eventListeners.firePropertyChange(evt);
	}
	
	// Get the Location property.
	//	return:	The property value
	public URI  getLocation() {	// NOI18N
		return this._Location;
	}
	
	//
	// Per-bean methods (beyond common methods)
	//
	public void _setParent(BaseBean p) {
		this.parent = p;
	}
	
	public String _getXPathExpr() {
		if (this.parent == null) {
			return "/modelfileType";	// NOI18N
		}
		String parentPath = parent._getXPathExpr();
		String name = parent.nameChild(this, false,false,true);
		return parentPath + "/" + name;	// NOI18N
	}
	
	public String _getXPathExpr(Object bean) {
		String name = this.nameChild(bean, false,false,true);
		// This throws when the object is not held by this bean by identity, as nameChild decides.
		if (name == null) {
			throw new IllegalArgumentException(
				"childObj (" +bean.toString()+")"+	// NOI18N
				 " is not a child of this bean (ModelfileType).");	// NOI18N
		}
		return _getXPathExpr() + "/" + name;	// NOI18N
	}
	
	public void writeNode(Writer out) throws IOException {
		String dtdName = "modelfileType";	// NOI18N
		
		if (this.parent == null) {
			// Special case (or root bean)
		} else {
			// A parent that does not know this bean returns null. Output then falls back to the
			// root element name.
			dtdName = parent.nameChild(this, false, true);
			if (dtdName == null) {
				// Unknown element for this bean, default to something sane
				dtdName = "modelfileType";	// NOI18N
			}
		}
		writeNode(out, dtdName, "");	// NOI18N
	}
	
	public void writeNode(Writer out, String name, String indent)
		throws IOException {
		writeNode(out, name, null, indent, new HashMap());
	}
	
	public void writeNode(Writer out, String name, String ns, String indent,
		Map nsPrefixMap) throws IOException {
		
		out.write(indent);
		out.write("<");	// NOI18N
		
		// Namespace
		if (ns != null) {
			// When ns is given, nsPrefixMap must hold a prefix for it. The same prefix is written
			// on both the opening and closing tag.
			out.write((String) nsPrefixMap.get(ns));
			out.write(":");	// NOI18N
		}
		out.write(name);
		
		writeNodeAttributes(out, name, ns, indent, nsPrefixMap);
		
		out.write(">\n");
		
		// Do the child elements (for now, assume that children are in the same namespace)
		writeNodeChildren(out, name, ns, indent, nsPrefixMap);
		
		out.write(indent);
		out.write("</");	// NOI18N
		
		// Namespace
		if (ns != null) {
			out.write((String) nsPrefixMap.get(ns));
			out.write(":");	// NOI18N
		}
		
		out.write(name);
		out.write(">\n");	// NOI18N
	}
	
	protected void writeNodeAttributes(Writer out,
		String name, String ns,	// The version that supports namespaces
		String indent, Map nsPrefixMap) throws IOException {
		
		if (this._Location != null) {
			// A null location writes no attribute at all. When it is present, the value is encoded
			// for an attribute in single quotes.
			out.write(" location='");	// NOI18N
			org.netbeans.modules.schema2beans.XMLUtil.writeXML(out,
				this._Location.toString(),
				true /* encode attr */);
			out.write("'");	// NOI18N
		}
	}
	
	protected void writeNodeChildren(Writer out,
		String name, String ns,	// The version that supports namespaces
		String indent, Map nsPrefixMap) throws IOException {
		
		String childIndent = indent + "\t";	// NOI18N
		{
			Iterator it = this._Comments.iterator();
			while (it.hasNext()) {
				String prop = (String) it.next();
				// Null entries in the list are skipped on output, so they do not survive a write
				// and re-read. Comment text is written exactly as stored.
				if (prop == null) continue;
				out.write(childIndent);
				out.write("<!--");	// NOI18N
				out.write((String) prop);	// NOI18N
				out.write("-->\n");	// NOI18N
			}
		}
	}
	
	public void readNode(Node n) {
		 readNode(n, new HashMap());
	}
	
	public void readNode(Node n, Map nsPrefixMap) {
		if (n.hasAttributes()) {
			NamedNodeMap attrs = n.getAttributes();
			boolean firstNS = true;
			for (int a = 0; a < attrs.getLength(); a++) {
				Attr attr = (Attr) attrs.item(a);
				String name = attr.getName();
				// The caller's prefix map is copied before the first xmlns: attribute is added.
				// Prefixes declared on this element then reach only this node and its children.
				// The substring drops the six characters of "xmlns:".
				if (name.startsWith("xmlns:")) {
					if (firstNS) {
						// Need to make a copy...
						firstNS = false;
						nsPrefixMap = new HashMap(nsPrefixMap);
					}
					nsPrefixMap.put(name.substring(6, name.length()),
						attr.getValue());
				}
			}
			
			readNodeAttributes(n, nsPrefixMap, attrs);
		}
		
		readNodeChildren(n, nsPrefixMap);
	}
	
	protected void readNodeAttributes(Node n,
		Map nsPrefixMap, NamedNodeMap attrs) {
		Node nAttr = null;
		String value = null;
		
		nAttr = attrs.getNamedItem("location");
		if (nAttr != null) {
			value = ((Attr) nAttr).getValue();
			try {
				// A location value that is not a valid URI ends the read with an unchecked
				// exception.
				this._Location = new URI(value);
			} catch (URISyntaxException e) {
				// uri should be encoded
				throw new RuntimeException(e);
			}
		}
	}
	
	protected void readNodeChildren(Node n, Map nsPrefixMap) {
		Node child;
		// If there are children in the DTD then walk the children
		NodeList children = n.getChildNodes();
		int nCh = children.getLength();
		int i;
		// Loop through all of the children
		for (i = 0; i < nCh; i++) {
			child = children.item(i);
			
			// For elements with no NS prefix...
			String childName = ((child.getLocalName() == null)
				? child.getNodeName().intern()
				: child.getLocalName().intern());
			
			String value = "";	// NOI18N
			if (child.getFirstChild() != null) {
				value = child.getFirstChild().getNodeValue();
			}
			
			readNodeChild(child, childName, value, nsPrefixMap);
		}
	}
	
	protected boolean readNodeChild(Node child,
		String childName, String value, Map nsPrefixMap) {
		if (child instanceof Comment) {
			value = ((CharacterData) child).getData();
			// Comment nodes are appended to the current list, which is not cleared first. Reading
			// into a bean that already holds comments keeps the old ones ahead of the new ones.
			// Nodes of every other kind are ignored.
			_Comments.add(value);	// NOI18N
		} else return false;
		return true;
	}
	
	// Validating property Location.
	//	throws:	ValidateException
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property Location
		if (getLocation() == null) {
			throw new ValidateException("getLocation() == null",	// NOI18N
				ValidateException.FailureType.NULL_VALUE,
				"location", this);	// NOI18N
		}
	}
	
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		if (eventListeners == null)
			eventListeners = new PropertyChangeSupport(this);
		eventListeners.addPropertyChangeListener(listener);
	}
	
	public void removePropertyChangeListener(PropertyChangeListener listener) {
		if (eventListeners == null) return;
		eventListeners.removePropertyChangeListener(listener);
		// The support object is dropped once no listeners for all properties remain. Setters then
		// skip building events.
		if (!eventListeners.hasListeners(null)) {
			eventListeners = null;
		}
	}
	
	public void _setPropertyChangeSupport(PropertyChangeSupport eventListeners) {
		this.eventListeners = eventListeners;
	}
	
	public void changePropertyByName(String name, Object value) {
		if (name == null) return;
		// The name is interned so that the identity checks below match the literals. "comments"
		// appends one value, while "comments[]" replaces the whole list.
		name = name.intern();
		if (name == "comments") {	// NOI18N
			this.addComments((String) value);
		} else if (name == "comments[]") {	// NOI18N
			this.setComments((String[]) value);
		} else if (name == "location") {	// NOI18N
			this.setLocation((URI) value);
		} else {
			throw new IllegalArgumentException(name+" is not a valid property name for ModelfileType");	// NOI18N
		}
	}
	
	public Object fetchPropertyByName(String name) {
		// The name is not interned here, so only interned strings such as literals will match.
		if (name == "comments[]") {	// NOI18N
			return (String []) this.getComments();
		} else if (name == "location") {	// NOI18N
			return (URI ) this.getLocation();
		} else {
			throw new IllegalArgumentException(name+" is not a valid property name for ModelfileType");	// NOI18N
		}
	}
	
	public String nameSelf() {
		if (this.parent != null) {
			String parentName = parent.nameSelf();
			String ptName = parent.nameChild(this, false,false);
			return parentName+"/"+ptName;	// NOI18N
		} else {
			return "ModelfileType";	// NOI18N
		}
	}
	
	public String nameChild(Object bean) {
		return this.nameChild(bean, false, false);
	}
	
	public String nameChild(Object bean, boolean prop, boolean dtdName) {
		return nameChild(bean, prop, dtdName, false);
	}
	
	public String nameChild(Object bean, boolean prop, boolean dtdName, boolean xpath) {
		if (bean instanceof String) {
			String s = (String) bean;
			int i = 0;
			Iterator it;
			for (it = this._Comments.iterator(); it.hasNext(); i++) {
				// Strings are matched by identity, not by equals(). Only the exact instance held
				// in the list is found, and an equal string built elsewhere returns null.
				if (s == it.next()) {
					if (prop) {
						return "Comments";	// NOI18N
					} else {
						return "Comments"+"."+Integer.toHexString(i);	// NOI18N
					}
				}
			}
		}
		if (bean instanceof URI) {
			// The URI is also matched by identity. The prop, dtdName and xpath flags are checked
			// in that order, so the first one set decides the form of the name.
			if ((URI ) bean == this._Location) {
				if (prop) {
					return "Location";	// NOI18N
				}
				if (dtdName) {
					return "location";	// NOI18N
				}
				if (xpath) {
					return "@location";	// NOI18N
				}
				return "Location";	// NOI18N
			}
		}
		return null;
	}
	
	public BaseBean[] childBeans(boolean recursive)
	{
		List children = new java.util.LinkedList();
		this.childBeans(recursive, children);
		return (BaseBean[]) children.toArray(new BaseBean[children.size()]);
	}
	
	public void childBeans(boolean recursive, List children)
	{
	}
	
	public boolean equals(Object o) {
		return
			( o instanceof ModelfileType) &&
			this.equals((ModelfileType ) o);
	}
	
	public boolean equals(ModelfileType inst) {
		if (inst == this)
			return true;
		if (inst == null)
			return false;
		
		{
			int thisSize = this.sizeComments();
			int thatSize = inst.sizeComments();
			if (thisSize != thatSize)
				return false;
			Iterator thisIt = this._Comments.iterator();
			Iterator thatIt = inst._Comments.iterator();
			for ( ; thisIt.hasNext() && thatIt.hasNext();) {
				String thisTmp = (String) thisIt.next();
				String thatTmp = (String) thatIt.next();
				if (thisTmp==null? thatTmp!=null: !thisTmp.equals(thatTmp))
					return false;
			}
		}
		// [java] Property: Location, type java.net.URI 
		if (this._Location==null? inst._Location!=null:
				!this._Location.equals(inst._Location))
			return false;
		return true;
	}
	
	public int hashCode() {
		int hash = 17;
		// This is built from the same two fields that equals compares, so equal beans give equal
		// hashes.
		hash = 37*hash+(this._Comments==null? 0: this._Comments.hashCode());
		hash = 37*hash+(this._Location==null? 0: this._Location.hashCode());
		return hash;
	}
	
	public void dump(StringBuffer ret, String name) {
		ret.append(this.toString());
	}
	
	// A BeanProp describes an actual property in this bean, with its setter and
	// getter methods.
	public BeanProp beanProp(String propName) {
		if (propName == null)
			return null;
		BeanProp prop = (BeanProp) propByName.get(propName);
		if (prop == null) {
			// The name is interned so that the == checks below work. The lowercase names resolve
			// to the same BeanProp as their capitalised form and are cached under both keys. An
			// unknown name throws and is never cached.
			propName = propName.intern();
			// schema2beans property flags
			int flags;
			String displayName;
			String beanName;
			Method getter = null;
			Method getterArr = null;
			Method setter = null;
			Method setterArr = null;
			Method adder = null;
			Method remover = null;
			try {
				if (propName == "Comments") {
					flags = 69424;
					displayName = "Comments";
					beanName = 
						"comment"
					;
					getter = this.getClass().getMethod("getComments", new Class[] {Integer.TYPE});	// NOI18N
					getterArr = this.getClass().getMethod("getComments", new Class[] {});	// NOI18N
					setter = this.getClass().getMethod("setComments", new Class [] { Integer.TYPE, String.class});	// NOI18N
					setterArr = this.getClass().getMethod("setComments", new Class [] { String[].class});	// NOI18N
					adder = this.getClass().getMethod("addComments", new Class [] { String.class });	// NOI18N
					remover = this.getClass().getMethod("removeComments", new Class [] { String.class });	// NOI18N
				} else if (propName == "Location") {
					flags = 65824;
					displayName = "Location";
					beanName = 
						"location"
					;
					setter = this.getClass().getMethod("setLocation", new Class [] { URI.class });	// NOI18N
					getter = this.getClass().getMethod("getLocation", new Class[] {});	// NOI18N
				} else {
					if (propName == "comment") {
						prop = beanProp("Comments");
						propByName.put(propName, prop);
						return prop;
					} else if (propName == "location") {
						prop = beanProp("Location");
						propByName.put(propName, prop);
						return prop;
					} else {
						throw new IllegalArgumentException(propName+" is not a valid property name for ModelfileType");	// NOI18N
					}
				}
			} catch (NoSuchMethodException nsme) {
				throw new RuntimeException(nsme);
			}
			
			prop = new ReflectiveBeanProp(
			this, beanName, displayName, flags,
			this.getClass(), false, setter, setterArr, getter, getterArr,
			adder, remover);
			propByName.put(propName, prop);
		}
		return (BeanProp) prop;
	}
	
	// Catch-all property get, returns a property representing the
	// current bean (top) in the current context.  Typical usage:  [in parent]
	// BeanProp myProp = parent.beanProp().getChild();
	public BeanProp beanProp() {
		// A root bean caches its own descriptor under the empty-string key. A child bean asks its
		// parent for the property that holds it.
		if (parent == null) {
			BeanProp prop = (BeanProp) propByName.get("");
			if (prop == null) {
				prop = new ReflectiveBeanProp(this,
				"modelfileType", "ModelfileType",	// NOI18N
				544,
				ModelfileType.class,
				isRoot(), null, null, null, null, null, null);
				propByName.put("", prop);
			}
			return (BeanProp) prop;
		} else {
			String name = parent.nameChild(this, true, false);
			return parent.beanProp(name);
		}
	}
	
	public BeanProp beanProp(int index) {
            prepareBeanPropList();
            return (BeanProp) beanPropList.get(index);
	}
	
	public BaseBean parent() {
		return this.parent;
	}
	
	public org.netbeans.modules.schema2beans.Bean
	_getParent() {
		return this.parent;
	}
	
	public org.netbeans.modules.schema2beans.BaseBean
	newInstance(String name) {
		throw new UnsupportedOperationException(
			"Not implemented");
	}
	
	public String dtdName() {
		if (this.parent == null) {
			return "modelfileType";
		} else {
			return parent.nameChild(this, false, true);
		}
	}
	
	public org.w3c.dom.Comment[] comments() {
		throw new UnsupportedOperationException(
			"Not implemented");
	}
	
	public org.w3c.dom.Comment addComment(String c) {
		throw new UnsupportedOperationException(
			"Not implemented");
	}
	
	public void removeComment(org.w3c.dom.Comment n) {
		throw new UnsupportedOperationException(
			"Not implemented");
	}
	
	public void createProperty
	(String name, String type, Class itemType) {
		throw new UnsupportedOperationException(
			"Not implemented");
	}
	
	public void createProperty
	(String name, String type, int flags, Class itemType) {
		throw new UnsupportedOperationException(
			"Not implemented");
	}
	
	public void createRoot
	(String name, String type, int flags, Class itemType) {
		throw new UnsupportedOperationException(
			"Not implemented");
	}
	
	public Object[] knownValues(String propName) {
		throw new UnsupportedOperationException(
			"Not implemented");
	}
	
	public void addKnownValue(String propName, Object value) {
		throw new UnsupportedOperationException(
			"Not implemented");
	}
	
	public void createAttribute
	(String propName, String dtdName, int type, String[] values, String defValue) {
		throw new UnsupportedOperationException(
			"Not implemented");
	}
	
	public void createAttribute
	(String propName, String dtdName, String name, int type, String[] values, String defValue) {
		throw new UnsupportedOperationException(
			"Not implemented");
	}
	
	public void setAttributeValue
	(String attrName, String attrValue, String attr) {
		throw new UnsupportedOperationException(
			"Not implemented");
	}
	
	public void setAttributeValue(String propName, String value) {
		throw new UnsupportedOperationException(
			"Not implemented");
	}
	
	public String getAttributeValue(String propName) {
		throw new UnsupportedOperationException(
			"Not implemented");
	}
	
	public String getAttributeValue
	(String id, String name) {
		throw new UnsupportedOperationException(
			"Not implemented");
	}
	
	public void setAttributeValue
	(String id, int index, String name, String value) {
		throw new UnsupportedOperationException(
			"Not implemented");
	}
	
	public String getAttributeValue
	(String prop, int index, String name) {
		throw new UnsupportedOperationException(
			"Not implemented");
	}
	
	public String[] getAttributeNames(String propName) {
		return new String[0];
	}
	
	public String[] getAttributeNames() {
		return new String[0];
	}
	
	public org.netbeans.modules.schema2beans.BaseAttribute[]
	listAttributes(String name) {
		return new org.netbeans.modules.schema2beans.BaseAttribute[0];
	}
	
	public org.netbeans.modules.schema2beans.BaseAttribute[]
	listAttributes() {
		return new org.netbeans.modules.schema2beans.BaseAttribute[0];
	}
	
	public String[] findAttributeValue
	(String prop, String attrValue) {
		return new String[0];
	}
	
	public String[] findPropertyValue
	(String propName, Object value) {
		throw new UnsupportedOperationException(
			"Not implemented");
	}
	
	public String[] findValue(Object value) {
		throw new UnsupportedOperationException(
			"Not implemented");
	}
	
	protected void buildPathName(StringBuffer pathName) {
		pathName.append(nameSelf());
	}
	
	public GraphManager graphManager() {
		// A root bean creates its graph manager the first time it is asked. A child bean uses its
		// parent's manager and keeps the reference once it is set.
		if (this.graphManager == null) {
			if (this.parent == null) {
				this.graphManager = new GraphManager(this);
			} else {
				this.graphManager = parent.graphManager();
			}
		}
		return this.graphManager;
	}
	
	public Object clone() {
		ModelfileType duplicate;
		duplicate = new ModelfileType(this,
		null, // parent
		false);
		return duplicate;
	}
	
	public Object cloneData() {
		ModelfileType duplicate;
		duplicate = new ModelfileType(this,
		null, // parent
		true);
		return duplicate;
	}

        private void prepareBeanPropList() {
            if (beanPropList == null) {
                beanPropList = new ArrayList(2);
                beanPropList.add(beanProp("Comments"));
                beanPropList.add(beanProp("Location"));
            }
        }
	
	protected java.util.Iterator beanPropsIterator() {
            prepareBeanPropList();
            return beanPropList.iterator();
	}
	
	public BeanProp[] beanProps() {
            prepareBeanPropList();
            BeanProp[] props = new BeanProp[2];
            return (BeanProp[]) beanPropList.toArray(props);
	}
	
	public void setValue(String propName, Object value) {
		propName = propName.intern();
		if (propName == "Comments" || propName == "comment") {	// NOI18N
			this.setComments((String []) value);
			return;
		} else if (propName == "Location" || propName == "location") {	// NOI18N
			this.setLocation((URI ) value);
			return;
		}
		throw new IllegalArgumentException(propName+" is not a valid property name for ModelfileType");	// NOI18N
	}
	
	public void setValue(String propName, int index, Object value) {
		propName = propName.intern();
		if (propName == "Comments" || propName == "comment") {	// NOI18N
			this.setComments(index, (String ) value);
			return;
		} else if (propName == "Location" || propName == "location") {	// NOI18N
			throw new IllegalArgumentException(propName+" is not an indexed property for ModelfileType");	// NOI18N
		}
		throw new IllegalArgumentException(propName+" is not a valid property name for ModelfileType");	// NOI18N
	}
	
	public Object getValue(String propName) {
		propName = propName.intern();
		if (propName == "Comments" || propName == "comment") {	// NOI18N
			return this.getComments();
		} else if (propName == "Location" || propName == "location") {	// NOI18N
			return this.getLocation();
		}
		throw new IllegalArgumentException(propName+" is not a valid property name for ModelfileType");	// NOI18N
	}
	
	public Object getValue(String propName, int index) {
		propName = propName.intern();
		if (propName == "Comments" || propName == "comment") {	// NOI18N
			return this.getComments(index);
		} else if (propName == "Location" || propName == "location") {	// NOI18N
			// Location is not indexed. Index 0, and any negative index, returns the single value.
			if (index > 0) {
				throw new IllegalArgumentException("index > 0");	// NOI18N
			}
			return this.getLocation();
		}
		throw new IllegalArgumentException(propName+" is not a valid property name for ModelfileType");	// NOI18N
	}
	
	public void mergeUpdate(BaseBean mergeTo) {
		ModelfileType peer = (ModelfileType) mergeTo;
		// The values go through the setters, so events fire only for properties that actually
		// differ.
		this.setComments(peer.getComments());
		this.setLocation(peer.getLocation());
	}
	
	public void write(Writer out, String name) throws IOException {
		this.writeNode(out);
	}
	
	public void write(OutputStream s) throws IOException {
		// The stream is flushed but not closed, so it stays usable for the caller. Characters are
		// encoded with the platform default charset.
		PrintWriter out = new PrintWriter(s);
		writeNode(out);
		out.flush();
	}
}
