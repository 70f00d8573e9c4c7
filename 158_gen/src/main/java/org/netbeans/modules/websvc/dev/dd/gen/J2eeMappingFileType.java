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
import org.w3c.dom.Comment;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Bean for the j2eeMappingFileType element: its comments and the
 * location and wsdlLocation attributes.
 */
public class J2eeMappingFileType extends BaseBean implements CommonBean, Bean {

	public static final String COMMENTS  = "Comments";	// NOI18N
	public static final String LOCATION  = "Location";	// NOI18N
	public static final String WSDLLOCATION  = "WsdlLocation";	// NOI18N

	private List _Comments = new ArrayList();
	private URI _Location;
	private URI _WsdlLocation;

	private BaseBean parent;
	private PropertyChangeSupport eventListeners;
	private Map propByName = new HashMap(8, 1.0f);
	private List beanPropList = null;

	private static final Version baseBeanRuntimeVersion = new Version(5, 0, 0);

	public J2eeMappingFileType() {
		this((Vector) null, baseBeanRuntimeVersion);
	}

	public J2eeMappingFileType(Vector comments, org.netbeans.modules.schema2beans.Version version) {
		super(null, version);
		
		try {
			// Both attributes start as empty URIs, not null. A new bean therefore passes
			// validate() and writes location='' and wsdlLocation=''.
			_Location = new URI("");
		} catch (URISyntaxException ex) {
			throw new RuntimeException(ex);
		}

		try {
			_WsdlLocation = new URI("");
		} catch (URISyntaxException ex) {
			throw new RuntimeException(ex);
		}
	}

	public J2eeMappingFileType(java.net.URI location, java.net.URI wsdlLocation) {
		super(null, baseBeanRuntimeVersion);
		// Either URI may be null here. validate() then fails, and writing omits that attribute.
		this._Location = location;
		this._WsdlLocation = wsdlLocation;
	}
	
	public J2eeMappingFileType(J2eeMappingFileType source) {
		this(source, false);
	}

	public J2eeMappingFileType(J2eeMappingFileType source, boolean justData) {
		this(source, null, justData);
	}

	public J2eeMappingFileType(J2eeMappingFileType source, BaseBean parent, boolean justData) {
		super(null, baseBeanRuntimeVersion);
		this.parent = parent;

		// Comments are copied into a new list, so later changes to either bean's list stay
		// separate. The URIs are shared, since URI is immutable.
		for (Iterator i = source._Comments.iterator(); i.hasNext();) {
			String item = (String)i.next();
			_Comments.add(item);
		}

		this._Location = source._Location;

		this._WsdlLocation = source._WsdlLocation;

		// Listeners are carried over into a fresh support bound to the copy, so events from the
		// copy name the copy as their source.
		if (!justData && source.eventListeners != null) {
			eventListeners = new PropertyChangeSupport(this);
			PropertyChangeListener[] list = source.eventListeners.getPropertyChangeListeners();
			for (int i = 0; i < list.length; i++) {
				eventListeners.addPropertyChangeListener(list[i]);
			}
		}
	}
	
	// This attribute is an array of String
	public void setComments(String[] value) {
		// null is treated as an empty array, which clears all comments.
		if (value == null) {
			value = new String[0];
		}
		// Equal contents fire no event and keep the existing list. Elements are compared one by
		// one, and two nulls count as equal.
		if (value.length == sizeComments()) {
			boolean same = true;
			for (int i = 0; i < value.length; ++i) {
				if (value[i] == null? getComments(i) != null: !value[i].equals(getComments(i))) {
					same = false;
					break;
				}
			}
			if (same) {
				return;
			}
		}

		PropertyChangeEvent ev = null;
		if (eventListeners != null) {
			int add = -1, remove = -1;
			int size = sizeComments(), size2 = value.length;
			// With listeners present, a one-element difference is reported as a single indexed add
			// or remove event instead of a whole-array event. The scan allows exactly one skipped
			// element. For example, [a,b,c] to [a,x,b,c] gives add=1 and the event "Comments.1",
			// and [a,b,c] to [a,c] gives remove=1.
			if (size + 1 == size2 || size == size2 + 1) {
				// check for an add or remove.
				boolean matched = true;
				int i, j;
				for (i = 0, j = 0; i < size && j < size2; ) {
					if (value[j] == null? getComments(i) == null: value[j].equals(getComments(i))) {
						++i;
						++j;
					} else {
						if (add != -1 || remove != -1) {
							// too many differences
							add = remove = -1;
							matched = false;
							break;
						}
						// Is this an add or a remove?
						// If the next element matches, then it's a remove
						if (size == size2 + 1 && i + 1 < size && (value[j] == null? getComments(i + 1) == null: value[j].equals(getComments(i + 1)))) {
							remove = i;
							i += 2;
							++j;
							// fine, continue
						} else if (size + 1 == size2 && j + 1 < size2 && (value[j + 1] == null? getComments(i) == null: value[j + 1].equals(getComments(i)))) {
							add = j;
							j += 2;
							++i;
							// fine, continue
						} else {
							add = remove = -1;
							matched = false;
							break;
						}
					}
				}
				// no difference found inside, so the extra element is at the end
				if (matched && add == -1 && remove == -1) {
					if (size + 1 == size2) {
						add = size;
					} else if (size == size2 + 1) {
						remove = size2;
					}
				}
			}
			
			// Only the single added element is inserted. The rest of the list already equals
			// value, so returning here leaves the two in step.
			if (add >= 0) {
				ev = new PropertyChangeEvent(this, 
					nameSelf() + "/Comments." + Integer.toHexString(add), //NOI18N
					null, value[add]);
				_Comments.add(add, value[add]);
				eventListeners.firePropertyChange(ev);
				return;
			}
			
			if (remove >= 0) {
				ev = new PropertyChangeEvent(this, 
					nameSelf() + "/Comments." + Integer.toHexString(remove), //NOI18N
					getComments(remove), null);
				_Comments.remove(remove);
				eventListeners.firePropertyChange(ev);
				return;
			} else {
				// Any other change fires one event with index -1 carrying the old and new arrays.
				// getComments() runs here, before the clear below, so the old value is a snapshot
				// of the prior list.
				ev = new PropertyChangeEvent(this, 
					nameSelf() + "/Comments.-1", //NOI18N
					getComments(), value);
			}
		}

		_Comments.clear();
		((ArrayList)_Comments).ensureCapacity(value.length);
		for (int i = 0; i < value.length; ++i) {
			_Comments.add(value[i]);
		}
		if (ev != null) {
			eventListeners.firePropertyChange(ev);
		}
	}

	// Set the indexed Comments
	public void setComments(int index, String value) {
		// Reading the old value first also throws IndexOutOfBoundsException for a bad index before
		// any event. The event fires before the list changes, so listeners still see the old
		// element.
		if (value == null? getComments(index) == null: value.equals(getComments(index))) {
			return;
		}
		if (eventListeners != null) {
			PropertyChangeEvent ev = 
				new PropertyChangeEvent(this, 
					nameSelf() + "/Comments." + Integer.toHexString(index), //NOI18N
					getComments(index), value);
			eventListeners.firePropertyChange(ev);
		}
		_Comments.set(index, value);
	}

	// Return an array of all of the Comments
	public String[] getComments() {
		String[] tmp = new String[_Comments.size()];
		return (String[])_Comments.toArray(tmp);
	}
	
	public List fetchCommentsList() {
		return _Comments;
	}
	
	// Return the named indexed Comments
	public String getComments(int index) {
		return (String)_Comments.get(index);
	}

	// Return the number of properties
	public int sizeComments() {
		return _Comments.size();
	}

	// Add a new Comments
	public int addComments(String value) {
		// The event index is the new last position in hex. For example, 16 existing comments give
		// "Comments.10".
		_Comments.add(value);
		if (eventListeners != null) {
			PropertyChangeEvent ev = 
				new PropertyChangeEvent(this, 
					nameSelf() + "/Comments." + Integer.toHexString(_Comments.size() - 1), //NOI18N
					null, value);
			eventListeners.firePropertyChange(ev);
		}
		return _Comments.size() - 1;
	}

	// Remove an existing Comments
	public int removeComments(String value) {
		// Only the first equal comment is removed. An absent value returns -1 and fires nothing.
		int pos = _Comments.indexOf(value);
		if (pos >= 0) {
			_Comments.remove(pos);
			if (eventListeners != null) {
				PropertyChangeEvent ev = 
					new PropertyChangeEvent(this, 
						nameSelf() + "/Comments." + Integer.toHexString(pos), //NOI18N
						value, null);
				eventListeners.firePropertyChange(ev);
			}
		}
		return pos;
	}

	// Set the location attribute property
	public void setLocation(URI value) {
		if ((value == null)? this._Location == null: value.equals(this._Location)) {
			return;
		}
		// The event is created before the assignment so it carries the old value. It is fired
		// after the assignment so listeners already read the new one.
		PropertyChangeEvent ev = null;
		if (eventListeners != null) {
			ev = new PropertyChangeEvent(this, 
				nameSelf() + "/Location",	// NOI18N
				getLocation(), value);
		}

		this._Location = value;

		if (ev != null) {
			eventListeners.firePropertyChange(ev);
		}
			
	}

	public URI getLocation() {
		return this._Location;
	}

	// Set the wsdlLocation attribute property
	public void setWsdlLocation(URI value) {
		// Same ordering as setLocation: the old value is captured first and the event fires after
		// the change.
		if ((value == null)? this._WsdlLocation == null: value.equals(this._WsdlLocation)) {
			return;
		}
		PropertyChangeEvent ev = null;
		if (eventListeners != null) {
			ev = new PropertyChangeEvent(this, 
				nameSelf() + "/WsdlLocation",	// NOI18N
				getWsdlLocation(), value);
		}

		this._WsdlLocation = value;

		if (ev != null) {
			eventListeners.firePropertyChange(ev);
		}
			
	}

	public URI getWsdlLocation() {
		return this._WsdlLocation;
	}

	public void _setParent(BaseBean parent) {
		this.parent = parent;
	}

	/**
	 * Return an XPath expression (sans namespaces) that uniquely identifies
	 * the location of this bean inside the graph.
	 */
	public String _getXPathExpr() {
		if (parent == null) {
			return "/j2eeMappingFileType";
		} else {
			String pexpr = parent._getXPathExpr();
			String pname = parent.nameChild(this, false, false, true);
			return pexpr + "/" + pname;
		}
	}

	public String _getXPathExpr(Object childObj) {
		// For example, for the root and its location URI object this returns
		// "/j2eeMappingFileType/@location"; for the first comment it returns
		// "/j2eeMappingFileType/Comments.0".
		String pname = nameChild(childObj, false, false, true);
		if (pname == null) {
			throw new IllegalArgumentException("childObj (" + childObj.toString() + ") is not a child of this bean (J2eeMappingFileType).");
		}			
		return _getXPathExpr() + "/" + pname;
	}

	/**
	 * Write this bean out as an XML element. The element name is either
	 * "j2eeMappingFileType" or the one given by parent.nameChild(this).
	 */
	public void writeNode(Writer out) throws IOException {
		String nodeName;
		
		if (parent == null) {
			nodeName = "j2eeMappingFileType";
		} else {
			// Falls back to the default element name when the parent gives none.
			nodeName = parent.nameChild(this, false, true);
			if (nodeName == null) {
				nodeName = "j2eeMappingFileType";
			}
		}
		writeNode(out, nodeName, "");
	}

	/**
	 * Write out the node tag (assuming this is an element, not text)
	 */
	public void writeNode(Writer out, String nodeName, String indent) throws IOException {
		writeNode(out, nodeName, null, indent, new HashMap());
	}

	public void writeNode(Writer out, String nodeName, String prefix, String indent, Map nsTable) throws IOException {
		out.write(indent);
		out.write("<");
		if (prefix != null) {
			out.write((String)nsTable.get(prefix));
			out.write(":");
		}
		out.write(nodeName);
		writeNodeAttributes(out, nodeName, prefix, indent, nsTable);
		out.write(">\n");

		writeNodeChildren(out, nodeName, prefix, indent, nsTable);

		out.write(indent);
		out.write("</");
		if (prefix != null) {
			out.write((String)nsTable.get(prefix));
			out.write(":");
		}
		out.write(nodeName);
		out.write(">\n");
	}

	protected void writeNodeAttributes(Writer out, String nodeName, String prefix, String indent, Map nsTable) throws IOException {
		// A null attribute is left out entirely. Values go through XMLUtil.writeXML before being
		// placed in single quotes.
		if (_Location != null) {
			out.write(" location='");
			XMLUtil.writeXML(out, _Location.toString(), true);
			out.write("'");
		}

		if (_WsdlLocation != null) {
			out.write(" wsdlLocation='");
			XMLUtil.writeXML(out, _WsdlLocation.toString(), true);
			out.write("'");
		}

	}

	protected void writeNodeChildren(Writer out, String nodeName, String prefix, String indent, Map nsTable) throws IOException {
		String newline = indent + "\t";

		for (Iterator iter = _Comments.iterator(); iter.hasNext();) {
			String item = (String)iter.next();
			// Null comments are skipped. Each other comment gets its own line, one tab deeper than
			// the element.
			if (item != null) {
				out.write(newline);
				out.write("<!--");
				out.write(item);
				out.write("-->\n");
			}
		}
	}

	public void readNode(Node n) {
		readNode(n, new HashMap());
	}

	public void readNode(Node n, Map nsTable) {
		NamedNodeMap attributes;
		Attr attr;
		String name;

		if (n.hasAttributes()) {
			attributes = n.getAttributes();
			boolean cloned = false;
			for (int i = 0; i < attributes.getLength(); ++i) {
				attr = (Attr)attributes.item(i);
				name = attr.getName();
				if (name.startsWith("xmlns:")) {
					// The caller's namespace table is copied only on the first xmlns: attribute.
					// Declarations on this element never reach the map passed in, and elements
					// without them share it uncopied.
					if (!cloned) {
						cloned = true;
						nsTable = new HashMap(nsTable);
					}
					// For example, xmlns:j='...' stores the key "j".
					nsTable.put(name.substring("xmlns:".length(), name.length()), attr.getValue());
				}
			}
			readNodeAttributes(n, nsTable, attributes);
		}

		readNodeChildren(n, nsTable);
	}

	protected void readNodeAttributes(Node n, Map nsTable, NamedNodeMap attributes) {
		Attr attr;
		String val;

		// An absent attribute keeps the current value, which after the no-argument constructor is
		// an empty URI. A value that does not parse as a URI aborts reading with a
		// RuntimeException.
		attr = (Attr)attributes.getNamedItem("location");
		if (attr != null) {
			val = attr.getValue();
			try {
				_Location = new URI(val);
			} catch (URISyntaxException ex) {
				throw new RuntimeException(ex);
			}
		}

		attr = (Attr)attributes.getNamedItem("wsdlLocation");
		if (attr != null) {
			val = attr.getValue();
			try {
				_WsdlLocation = new URI(val);
			} catch (URISyntaxException ex) {
				throw new RuntimeException(ex);
			}
		}


	}

	protected void readNodeChildren(Node n, Map nsTable) {
		NodeList children;
		Node child;
		String name;

		children = n.getChildNodes();
		int listLength = children.getLength();
		for (int i = 0; i < listLength; ++i) {
			child = children.item(i);
			// Namespace-aware DOMs give a local name; otherwise the full node name is used.
			name = child.getLocalName() == null? 
				child.getNodeName().intern(): 
				child.getLocalName().intern();
			String val = "";
			// val stays "" when the child has no children of its own.
			if (child.getFirstChild() != null) {
				val = child.getFirstChild().getNodeValue();
			}
			if (!readNodeChild(child, name, val, nsTable)) {
				// unknown children are ignored
			}
		}
	}

	/**
	 * Only DOM comment nodes are taken, and they are appended, so reading into a bean that already
	 * has comments keeps the old ones first. Every other child returns false and is skipped.
	 */
	protected boolean readNodeChild(Node child, String name, String val, Map nsTable) {
		if (child instanceof Comment) {
			Comment comment = (Comment)child;
			String commentValue = comment.getData();
			_Comments.add(commentValue);
			return true;
		}
		return false;
	}

	/**
	 * Append the text form of this bean.
	 */
	public void dump(StringBuffer str, String indent) {
		str.append(toString());
	}

	/**
	 * Validate the required fields.
	 */
	public void validate() throws ValidateException {
		int fieldCounter = 0;
		ValidateException.FailureType failureType = null;
		// Location is checked first, so when both are null the failure names location.
		if (getLocation() == null) {
			throw new ValidateException("getLocation() == null", ValidateException.FailureType.NULL_VALUE, "location", this);	// NOI18N
		}

		if (getWsdlLocation() == null) {
			throw new ValidateException("getWsdlLocation() == null", ValidateException.FailureType.NULL_VALUE, "wsdlLocation", this);	// NOI18N
		}

	}

	public void addPropertyChangeListener(PropertyChangeListener l) {
		// The support is created lazily. Setters check it for null before making events.
		if (eventListeners == null) {
			eventListeners = new PropertyChangeSupport(this);
		}
		eventListeners.addPropertyChangeListener(l);
	}

	public void removePropertyChangeListener(PropertyChangeListener l) {
		if (eventListeners == null) {
			return;
		}
		eventListeners.removePropertyChangeListener(l);
		// The support is dropped once it has no listeners left, so setters skip building events.
		if (!eventListeners.hasListeners(null)) {
			eventListeners = null;
		}
	}

	public void _setPropertyChangeSupport(PropertyChangeSupport support) {
		eventListeners = support;
	}

	/**
	 * Change a named property.
	 * A null name is ignored; an unknown name throws IllegalArgumentException.
	 */
	public void changePropertyByName(String name, Object value) {
		if (name == null) {
			return;
		}

		name = name.intern();
		// "comments" appends one String, while "comments[]" replaces the whole list with a String
		// array.
		if (name == "comments") 	// NOI18N
		{
			addComments((String)value);
		}
		else
		if (name == "comments[]") 	// NOI18N
		{
			setComments((String[])value);
		}
		else
		if (name == "location") 	// NOI18N
		{
			setLocation((URI)value);
		}
		else
		if (name == "wsdlLocation") 	// NOI18N
		{
			setWsdlLocation((URI)value);
		}
		else
		{
			throw new IllegalArgumentException(name + " is not a valid property name for J2eeMappingFileType");	// NOI18N
		}
	}		

	/**
	 * Fetch the value of a property by its name.
	 * An unknown name throws IllegalArgumentException.
	 * @param name The name of a property
	 * @return The property value
	 */

	public Object fetchPropertyByName(String name) {
		// Unlike changePropertyByName, the name is not interned here, so only interned or literal
		// names match. An equal but distinct string throws.
		if (name == "comments[]") 	// NOI18N
		{
			return getComments();
		}
		else
		if (name == "location") 	// NOI18N
		{
			return getLocation();
		}
		else
		if (name == "wsdlLocation") 	// NOI18N
		{
			return getWsdlLocation();
		}
		else
		{
			throw new IllegalArgumentException(name + " is not a valid property name for J2eeMappingFileType");	// NOI18N
		}
	}
	
	/**
	 * Return the name of this class of beans, this approximately matches
	 * the element name of the bean, as found in the DTD. 
	 * For a root bean, the root element name is returned.
	 */

	public String nameSelf() {
		if (parent != null) {
			String parentName = parent.nameSelf();
			String childName = parent.nameChild(this, false, false);
			return parentName + "/" + childName;
		} else {
			// Event names start from here. For example, a root bean's third comment is
			// "J2eeMappingFileType/Comments.2".
			return "J2eeMappingFileType";	// NOI18N
		}
	}

	/**
	 * Return the name of a property that matches the bean.
	 */
	public String nameChild(Object bean) {
		return nameChild(bean, false, false);
	}
		
	public String nameChild(Object bean, boolean xmlName, boolean propertyName) {
		return nameChild(bean, xmlName, propertyName, false);
	}

	/**
	 * Return the name of a property that matches the bean.
	 * The bean must match for equality (in the == sense, not the .equals sense).
	 * For an indexed property, the index is appended in hex after a '.',
	 * e.g. 'Comments.0'.
	 * Returns null if a match is not found.
	 * @param bean The bean to find within this group of beans
	 * @param xmlName If true, return the plain property name
	 * @param propertyName If true, return the XML attribute name
	 * @param attName If true, return the XML attribute name prefixed with '@'
	 */
	public String nameChild(Object bean, boolean xmlName, boolean propertyName, boolean attName) {
		if (bean instanceof String) {	// NOI18N
			int index = -1;
			// index starts at -1 and rises once per non-matching item, so the pre-increment on a
			// match gives the zero-based position. For example, a match on the eleventh item
			// yields "Comments.a", since the index is written in hex.
			for (Iterator iter = _Comments.iterator(); iter.hasNext(); index++) {
				String name = (String)bean;
				String item = (String)iter.next();
				 // Matching is by identity, so an equal but distinct String is not found and the
				 // method returns null.
				 if (name == item) {
				 	if (xmlName) {
						return COMMENTS;
					} else {
						return COMMENTS + "." + Integer.toHexString(++index);
					}
				}
			}
		}
		if (bean instanceof URI) {	// NOI18N
			URI item = (URI)bean;
			// Matching is by identity here too. If both attributes hold the same URI object,
			// Location is reported.
			if (item == _Location) {
				if (xmlName) {
					return LOCATION;
				} else if (propertyName) {
					return "location"; // NOI18N
				} else if (attName) {
					return "@location"; // NOI18N
				}			
				return LOCATION;
			}
			if (item == _WsdlLocation) {
				if (xmlName) {
					return WSDLLOCATION;
				} else if (propertyName) {
					return "wsdlLocation"; // NOI18N
				} else if (attName) {
					return "@wsdlLocation"; // NOI18N
				}			
				return WSDLLOCATION;
			}
		}
		return null;
	}
	
	/**
	 * Return a list of all of the properties that are beans.
	 */
	public BaseBean[] childBeans(boolean recursive) {
		List children = new LinkedList();
		childBeans(recursive, children);
		return (BaseBean[])children.toArray(new BaseBean[children.size()]);
	}

	/**
	 * This bean has no bean children, so nothing is added and childBeans(boolean) returns an empty
	 * array.
	 */
	public void childBeans(boolean recursive, List list) {

	}


	
	public boolean equals(Object o) {
		return (o instanceof J2eeMappingFileType) 
			&& equals((J2eeMappingFileType)o);
	}

	/**
	 * Returns true if this object describe the same contents.
	 */
	public boolean equals(J2eeMappingFileType inst) {
		if (inst == this) return true;
		if (inst == null) return false;
		// Sizes are compared first, so the loop below always reaches the end of both lists
		// together.
		if (!(sizeComments() == inst.sizeComments())) {
		  return false;
		}
		Iterator iter = _Comments.iterator();
		for (Iterator iterInst = inst._Comments.iterator(); 
             iter.hasNext() && 
             iterInst.hasNext(); ) {
			String item = (String)iter.next();
			String instItem = (String)iterInst.next();
			if (!(item != null? item.equals(instItem): instItem == null)) {
				return false;
			}
		}
		if (!(_Location != null? _Location.equals(inst._Location): inst._Location == null)) {
			return false;
		}

		if (!(_WsdlLocation != null? _WsdlLocation.equals(inst._WsdlLocation): inst._WsdlLocation == null)) {
			return false;
		}

		return true;
	}
	
	public int hashCode() {
		int hash = 17;
		// List.hashCode depends on the elements in order, which matches equals.
		hash = 37*hash + (_Comments != null? _Comments.hashCode(): 0);
		hash = 37*hash + (_Location != null? _Location.hashCode(): 0);
		hash = 37*hash + (_WsdlLocation != null? _WsdlLocation.hashCode(): 0);
		return hash;
	}
	
	/** Return a BeanProp class for a given property name.
	 *  If the name is null, then null is returned.
	 */
	public BeanProp beanProp(String name) {
		if (name == null) {
			return null;
		}
		// Lookups are cached per name, including the XML aliases below, so each ReflectiveBeanProp
		// is built once per bean.
		BeanProp prop = (BeanProp)propByName.get(name);
		if (prop == null) {
			// Interning lets the branches compare with ==. The constants are compile-time literals
			// and so are already interned.
			name = name.intern();
			String propName;
			String elementName;
			boolean isIndexedProp = false;
			boolean isRoot = false;
			int options;
			Method getter = null;
			Method getterArray = null;
			Method setter = null;
			Method setterArray = null;
			Method adder = null;
			Method remover = null;
			try {
	if (name == COMMENTS)	{	// NOI18N
		isIndexedProp = true;
		propName = COMMENTS;
		elementName = "comment";
		options = 69424;
		getter = this.getClass().getMethod("getComments", new Class[] { int.class });
		getterArray = this.getClass().getMethod("getComments", new Class[] { });
		setter = this.getClass().getMethod("setComments", new Class[] { int.class, String.class });
		setterArray = this.getClass().getMethod("setComments", new Class[] { String[].class });
		adder = this.getClass().getMethod("addComments", new Class[] { String.class });
		remover = this.getClass().getMethod("removeComments", new Class[] { String.class });
	} else	{	// NOI18N
	if (name == LOCATION)	{	// NOI18N
		isIndexedProp = false;
		propName = LOCATION;
		elementName = "location";
		options = 65824;
		setter = this.getClass().getMethod("setLocation", new Class[] { URI.class });
		getter = this.getClass().getMethod("getLocation", new Class[] { });
	} else	{	// NOI18N
	if (name == WSDLLOCATION)	{	// NOI18N
		isIndexedProp = false;
		propName = WSDLLOCATION;
		elementName = "wsdlLocation";
		options = 65824;
		setter = this.getClass().getMethod("setWsdlLocation", new Class[] { URI.class });
		getter = this.getClass().getMethod("getWsdlLocation", new Class[] { });
	} else	{	// NOI18N
	// XML element names resolve to the property-named entry through recursion and are then cached
	// under the alias too. Both names therefore return the same BeanProp object.
	if (name == "comment") 	// NOI18N
	{
		prop = beanProp(COMMENTS);
		propByName.put(name, prop);
		return prop;
	}
	if (name == "location") 	// NOI18N
	{
		prop = beanProp(LOCATION);
		propByName.put(name, prop);
		return prop;
	}
	if (name == "wsdlLocation") 	// NOI18N
	{
		prop = beanProp(WSDLLOCATION);
		propByName.put(name, prop);
		return prop;
	}
	throw new IllegalArgumentException(name + " is not a valid property name for J2eeMappingFileType");
	}
	}
	}
			} catch (NoSuchMethodException ex) {
				// A missing accessor is rethrown as an unchecked exception.
				throw new RuntimeException(ex);
			}
			prop = new ReflectiveBeanProp(this, elementName, propName, options, this.getClass(), isRoot, setter, setterArray, getter, getterArray, adder, remover);
			propByName.put(name, prop);
		}
		return prop;
	}
	
	/**
	 *  Return this bean's BeanProp class in the space of this bean's parent.
	 */
	public BeanProp beanProp() {
		if (parent == null) {
			// The root entry is cached under the empty-string key, which no property name uses.
			BeanProp prop = (BeanProp)propByName.get("");
			if (prop == null) {
				prop = new ReflectiveBeanProp(this, "j2eeMappingFileType", "J2eeMappingFileType", 544, J2eeMappingFileType.class, isRoot(), null, null, null, null, null, null);
				propByName.put("", prop);
			}
			return prop;
		} else {
			// A child bean's prop belongs to its parent and is looked up by the name the parent
			// gives it.
			String parentName = parent.nameChild(this, true, false);
			return parent.beanProp(parentName);
		}
	}

	/**
	 *  Returns a bean prop for a child property with a given 'index'
	 *  into the this list of bean props. 
	 */
	public BeanProp beanProp(int index) {
		// An index outside 0..2 throws.
		prepareBeanPropList();
		return (BeanProp)beanPropList.get(index);
	}
		
	public BaseBean parent() {
		return parent;
	}
	public org.netbeans.modules.schema2beans.Bean _getParent() {
		return parent;
	}

	public BaseBean newInstance(String nodeName) {
		throw new UnsupportedOperationException("Not implemented");
	}

	/**
	 * Return the name of the DTD element associated with this class 
	 */
	public String dtdName() {
		if (parent == null) {
			return "j2eeMappingFileType";
		} else {
			return parent.nameChild(this, false, true);
		}
	}
	
	public org.w3c.dom.Comment[] comments() {
		throw new UnsupportedOperationException("Not implemented");
	}

	public org.w3c.dom.Comment addComment(String value) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void removeComment(org.w3c.dom.Comment value) {
		throw new UnsupportedOperationException("Not implemented");
	}
	
	public void createProperty(String name, String xmlName, Class clazz) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void createProperty(String name, String xmlName, int flags, Class clazz) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void createRoot(String name, String xmlName, int flags, Class clazz) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public Object[] knownValues(String name) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void addKnownValue(String name, Object value) {
		throw new UnsupportedOperationException("Not implemented");
	}
	
	public void createAttribute(String name, String xmlName, int flags, String[] values, String defaultValue) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void createAttribute(String name, String xmlName, String xmlNamespace, int flags, String[] values, String defaultValue) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void setAttributeValue(String name, String namespace, String value) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void setAttributeValue(String name, String value) {
		throw new UnsupportedOperationException("Not implemented");
	}
	
	public String getAttributeValue(String name) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public String getAttributeValue(String name, String namespace) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void setAttributeValue(String properName, int indexToParent, String name, String value) {
		throw new UnsupportedOperationException("Not implemented");
	}


	public String getAttributeValue(String properName, int indexToParent, String name) {
		throw new UnsupportedOperationException("Not implemented");

	}

	// Generic attribute access is not used by this bean; no names are reported.
	public String[] getAttributeNames(String namespace) {

		return new String[0];
	}

	public String[] getAttributeNames() {

		return new String[0];
	}

	public BaseAttribute[] listAttributes(String namespace) {

		return new BaseAttribute[0];
	}

	public BaseAttribute[] listAttributes() {

		return new BaseAttribute[0];
	}

	public String[] findAttributeValue(String value, String attHole) {

		return new String[0];
	}

	public String[] findPropertyValue(String propMatch, Object value) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public String[] findValue(Object value) {
		throw new UnsupportedOperationException("Not implemented");
	}

	/**
	 * Called by nameSelf() to construct up a full path name to this bean.
	 *@param buf The string buffer where to append the path
	 */
	protected void buildPathName(StringBuffer buf) {
		buf.append(nameSelf());
	}

	public GraphManager graphManager() {
		// The manager is created at the root and shared down the tree. It is looked up once and
		// then kept.
		if (graphManager == null) {
			if (parent == null) {
				graphManager = new GraphManager(this);
			} else {
				graphManager = parent.graphManager();
			}
		}
		return graphManager;
	}

	/**
	 * Return a copy of this object, including its event listeners.
	 */
	public Object clone() {
		return new J2eeMappingFileType(this, null, false);
	}

	/**
	 * Return a copy of this object.
	 * The data is cloned, but not the event listeners.
	 */
	public Object cloneData() {
		return new J2eeMappingFileType(this, null, true);
	}

	private void prepareBeanPropList() {
		if (beanPropList == null) {
			beanPropList = new ArrayList(3);
			// The order here fixes beanProp(int): 0 is Comments, 1 is Location, 2 is WsdlLocation.
			beanPropList.add(beanProp(COMMENTS));	// NOI18N
			beanPropList.add(beanProp(LOCATION));	// NOI18N
			beanPropList.add(beanProp(WSDLLOCATION));	// NOI18N
		}
	}
	
	protected Iterator beanPropsIterator() {
		prepareBeanPropList();
		return beanPropList.iterator();
	}
	
	public BeanProp[] beanProps() {
		prepareBeanPropList();
		BeanProp[] aBeanProp = new BeanProp[3];
		aBeanProp = (BeanProp[])beanPropList.toArray(aBeanProp);
		return aBeanProp;
	}

	/**
	 * Set a property value given its property or XML name.
	 * For Comments the value is a String array.
	 * An unknown name throws IllegalArgumentException.
	 */
	public void setValue(String nameChild, Object newValue) {
		String name = nameChild.intern();
		if (name == COMMENTS || name == "comment") 	// NOI18N
		{
			setComments((String[])newValue);
		}
		else
		if (name == LOCATION || name == "location") 	// NOI18N
		{
			setLocation((URI)newValue);
		}
		else
		if (name == WSDLLOCATION || name == "wsdlLocation") 	// NOI18N
		{
			setWsdlLocation((URI)newValue);
		}
		else
		{
			throw new IllegalArgumentException(name + " is not a valid property name for J2eeMappingFileType");	// NOI18N
		}
	}

	/**
	 * Set one element of an indexed property given its property or XML name.
	 * Only Comments is indexed; other names throw IllegalArgumentException.
	 */
	public void 	setValue(String name, int index, Object newValue) {
		name = name.intern();
		if (name == COMMENTS || name == "comment") 	// NOI18N
		{
			setComments(index, (String)newValue);
		}
		else
			if (name == LOCATION || name == "location") 	// NOI18N
			{
				// Location and WsdlLocation exist but are single-valued, so a separate message
				// tells them apart from unknown names.
				throw new IllegalArgumentException(name + " is not an indexed property for J2eeMappingFileType");	// NOI18N
			}
			else
				if (name == WSDLLOCATION || name == "wsdlLocation") 	// NOI18N
				{
					throw new IllegalArgumentException(name + " is not an indexed property for J2eeMappingFileType");	// NOI18N
				}
				else
				{
					throw new IllegalArgumentException(name + " is not a valid property name for J2eeMappingFileType");	// NOI18N
				}
			}

	/**
	 * Return a property value given its property or XML name.
	 * For Comments an array of all comments is returned.
	 * An unknown name throws IllegalArgumentException.
	 * @param name The name of the property.
	 */

	public Object getValue(String name) {
		name = name.intern();
		if (name == COMMENTS || name == "comment") 	// NOI18N
		{
			return getComments();
		}
		else
		if (name == LOCATION || name == "location") 	// NOI18N
		{
			return getLocation();
		}
		else
		if (name == WSDLLOCATION || name == "wsdlLocation") 	// NOI18N
		{
			return getWsdlLocation();
		}
		else
		{
			throw new IllegalArgumentException(name + " is not a valid property name for J2eeMappingFileType");	// NOI18N
		}
	}

	/**
	 * Return a property value given its property or XML name and an index.
	 * For the single-valued attributes an index above 0 is rejected.
	 * @param name The name of the property.
	 * @param index The index of the value.
	 */
	public Object getValue(String name, int index) {
		name = name.intern();
		if (name == COMMENTS || name == "comment") 	// NOI18N
		{
			return getComments(index);
		}
		else
			if (name == LOCATION || name == "location") 	// NOI18N
			{
				// Only index 0 or below is accepted for the single-valued attributes.
				if (index > 0) throw new IllegalArgumentException("index > 0");
				return getLocation();
			}
			else
				if (name == WSDLLOCATION || name == "wsdlLocation") 	// NOI18N
				{
					if (index > 0) throw new IllegalArgumentException("index > 0");
					return getWsdlLocation();
				}
				else
				{
					throw new IllegalArgumentException(name + " is not a valid property name for J2eeMappingFileType");	// NOI18N
				}
				
			}
	

	/**
	 * Copy all of the properties of source into this bean.
	 * The source must be a J2eeMappingFileType.
	 *
	 *  @param baseSource The source values.
	 */
	public void mergeUpdate(BaseBean baseSource) {
		// A source of another type fails with ClassCastException before anything changes. Each
		// setter fires its own event, and unchanged values fire none.
		J2eeMappingFileType source = (J2eeMappingFileType)baseSource;
		setComments(source.getComments());
		setLocation(source.getLocation());
		setWsdlLocation(source.getWsdlLocation());
	}

	
	/**
	 * Write this bean as XML to the writer; the indent is not used.
	 * @param out The stream to write the XML text to.
	 */
	public void write(Writer out, String indent) throws IOException {
		writeNode(out);
	}

	/**
	 * Write this bean as XML to the stream.
	 * @param out The stream to write the XML text to.
	 */
	public void write(OutputStream out) throws IOException {
		// PrintWriter over a raw stream uses the platform default charset. The stream is flushed
		// but left open.
		PrintWriter pw = new PrintWriter(out);
		writeNode(pw);
		pw.flush();
	}
}
