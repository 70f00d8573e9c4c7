/*
 * Holds one namespace-to-package mapping as a URI, a package name string and an ordered list of
 * XML comment texts, and can read itself from a DOM node and write itself back as XML text.
 * Setters compare against the current value and notify listeners registered on this bean only on a
 * real change, naming each event with the path from nameSelf(). The parent link, set by a
 * constructor or _setParent, drives naming: nameSelf, _getXPathExpr, dtdName, writeNode and
 * beanProp defer to the parent when one is set and use fixed root names otherwise. Reflective
 * BeanProp descriptors are built on demand, cached in propByName and kept in Comments, Namespace,
 * PackageName order in beanPropList.
 */
package org.netbeans.modules.websvc.dev.dd.gen;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.netbeans.modules.schema2beans.BaseAttribute;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanProp;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.ReflectiveBeanProp;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;
import org.netbeans.modules.schema2beans.XMLUtil;
import org.w3c.dom.Attr;
import org.w3c.dom.Comment;
import org.w3c.dom.NamedNodeMap;

/*
 * This generated bean class NamespaceMappingType
 * matches the schema element.
 */

public class NamespaceMappingType extends BaseBean implements CommonBean, org.netbeans.modules.schema2beans.Bean {
	/**
	 * Camel-case property names; beanProp(String), setValue and getValue accept these as well as
	 * the lowercase XML names.
	 */
	static public final String COMMENTS = "Comments";	// NOI18N
	static public final String NAMESPACE = "Namespace";	// NOI18N
	static public final String PACKAGENAME = "PackageName";	// NOI18N

	/**
	 * Passed to the superclass by every constructor except the Vector/Version one, which passes
	 * the caller's version instead.
	 */
	private static final Version baseBeanRuntimeVersion = new Version(5, 0, 0);

	/**
	 * Ordered comment texts, possibly with null entries via setComments. The field is never
	 * reassigned, so a List obtained from fetchCommentsList stays the live list; changes made
	 * through it fire no events.
	 */
	private java.util.List _Comments = new java.util.ArrayList();
	private java.net.URI _Namespace;
	private String _PackageName;

	/**
	 * Enclosing bean, or null for a root; null switches naming, beanProp() and graphManager() to
	 * their root behavior.
	 */
	private BaseBean parent;
	/**
	 * Created by the first addPropertyChangeListener and set back to null when the last listener
	 * is removed, so each setter's null check also means no one is listening.
	 */
	private PropertyChangeSupport eventListeners;
	/**
	 * Descriptor cache keyed by the name each was requested under: "" holds the root descriptor,
	 * and aliases such as "comment" map to the same object as "Comments". At most seven keys arise
	 * here, so capacity 8 with load factor 1.0 (threshold 8) never resizes.
	 */
	private Map propByName = new HashMap(8, (float) 1.0);
	/**
	 * Filled on first use by prepareBeanPropList; beanProp(int) relies on its order.
	 */
	private List beanPropList = null;

	/**
	 * Starts with an empty URI and empty package name rather than null, so validate() passes on a
	 * fresh bean.
	 */
	public NamespaceMappingType() {
		this(null, baseBeanRuntimeVersion);
	}

	/**
	 * Uses the given runtime version and sets both mandatory values to empty, non-null defaults.
	 */
	public NamespaceMappingType(java.util.Vector comments, Version ver) {
		super(null, ver);	// For root bean
		try {
			// The URI constructor declares a checked URISyntaxException, rethrown unchecked to
			// keep it out of this constructor's signature.
			_Namespace = new java.net.URI("");
		} catch (java.net.URISyntaxException ex) {
			throw new RuntimeException(ex);
		}
		_PackageName = "";
	}

	/**
	 * Stores both values without a null check; a null only surfaces later in validate().
	 */
	public NamespaceMappingType(java.net.URI Namespace, String PackageName) {
		super(null, baseBeanRuntimeVersion);
		this._Namespace = Namespace;
		this._PackageName = PackageName;
	}

	public NamespaceMappingType(NamespaceMappingType source) {
		this(source, false);
	}

	public NamespaceMappingType(NamespaceMappingType source, boolean justData) {
		this(source, null /* parent */, justData);
	}

	/**
	 * Copies the comment entries into this bean's own list, so later edits to either list do not
	 * affect the other, while the URI and package name references are shared (both types are
	 * immutable). The parent is taken from the argument, not from source. Listeners are copied
	 * only when justData is false and the source has a support object; the copy gets a new
	 * PropertyChangeSupport whose event source is the new bean.
	 */
	public NamespaceMappingType(NamespaceMappingType source, BaseBean parent, boolean justData) {
		super(null, baseBeanRuntimeVersion);
		this.parent = parent;
		// Properties
		{
			Iterator it = source._Comments.iterator();
			while (it.hasNext()) {
				String element = (String) it.next();
				this._Comments.add(element);
			}
		}
		this._Namespace = source._Namespace;
		this._PackageName = source._PackageName;
		if (!justData  &&  source.eventListeners != null) {
			this.eventListeners = new PropertyChangeSupport(this);
			PropertyChangeListener[] l = source.eventListeners.getPropertyChangeListeners();
			for (int i = 0; i < l.length; i++) {
				this.eventListeners.addPropertyChangeListener(l[i]);
			}
		}
	}

	/**
	 * Replaces the whole comment list; null counts as an empty array. With listeners attached it
	 * tries to express the change as one insertion or one removal so that a single indexed event
	 * can describe it; otherwise one event with index -1 carries the old and new arrays.
	 */
	public void setComments(String[] value) {
		if (value == null) {
			value = new String[0];
		}
		// Null-aware element-wise comparison; i reaching value.length means every slot matched, so
		// the method returns without changing the list or firing.
		if (value.length == sizeComments()) {
			int i;
			for (i = 0; i < value.length; i++) {
				if (value[i] == null) {
					if (getComments(i) != null) {
						break;
					}
				} else if (!value[i].equals(getComments(i))) {
					break;
				}
			}
			if (i == value.length) {
				return;
			}
		}
		PropertyChangeEvent evt = null;
		if (this.eventListeners != null) {
		    // nextFreeHole is the index in value of a single inserted element, oneLess the index
		    // in the old list of a single removed element; -1 means none found.
		    int nextFreeHole = -1;
		    int oneLess = -1;
		    int oldSize = sizeComments();
		    int newSize = value.length;
		    // Only a size difference of exactly one can be a single insert or removal; any other
		    // size goes straight to the whole-array event.
		    if (oldSize + 1 == newSize  ||  oldSize == newSize + 1) {
		    	boolean b = true;
		    	int i = 0, j = 0;
		    	// Look for a single inserted or removed element
		    	while (i < oldSize  &&  j < newSize) {
		    		if (value[j] == null) {
		    			if (getComments(i) == null) {
		    				i++;
		    				j++;
		    				continue;
		    			}
				} else if (value[j].equals(getComments(i))) {
					i++;
					j++;
					continue;
				}
		    		// A second mismatch after a hole was recorded means more than one element
		    		// changed, so the single-element event is abandoned.
		    		if (nextFreeHole != -1 ||  oneLess != -1) {
		    			oneLess = -1;
		    			nextFreeHole = -1;
		    			b = false;
		    			break;
		    		}
				    if (i+1 < oldSize  &&  oldSize == newSize + 1) {
				    	if (value[j] == null) {
				    		if (getComments(i+1) == null) {
				    			oneLess = i++;	// hole
				    			i++;
				    			j++;
				    			continue;
				    		}
				    	} else if (value[j].equals(getComments(i+1))) {
				    		oneLess = i++;	// hole
				    		i++;
				    		j++;
				    		continue;
				    	}
				    }
				    // Insertion case, e.g. old [a,c], new [a,b,c]: at i=1,j=1 c differs from b,
				    // new[2] equals old[1], so nextFreeHole=1.
				    if (j+1 < newSize  &&  oldSize + 1 == newSize) {
				    	if (value[j+1] == null) {
				    		if (getComments(i) == null) {
				    			nextFreeHole = j++;
				    			i++;
				    			j++;
			    	    		continue;
			    			}
			    		} else if (value[j+1].equals(getComments(i))) {
			    			nextFreeHole = j++;
			    			i++;
			    			j++;
		    	    		continue;
		    	    	}
			    	}
	    	        // Neither realignment matched: treated as a general change.
	    	        nextFreeHole = -1;
	    	        oneLess = -1;
	    	        b = false;
	    	        break;
		    	}

		    	// The walk found no mismatch, so the extra or missing element is at the end: old
		    	// [a], new [a,b] gives nextFreeHole=1; old [a,b], new [a] gives oneLess=1.
		    	if (b  &&  nextFreeHole == -1  &&  oneLess == -1) {
		        	if (oldSize + 1 == newSize) {
		    	        nextFreeHole = oldSize;
		    	    } else if (oldSize == newSize + 1) {
		    		    oneLess = newSize;
		    	    }
		    	}
		    }

		    if (nextFreeHole >= 0) {
				// The event names the inserted index in hexadecimal with a null old value, e.g.
				// index 10 gives the suffix ".a"; the list is updated before firing so listeners
				// see the new state.
				evt = new PropertyChangeEvent(this, nameSelf() + "/" + "Comments" + "." + Integer.toHexString(nextFreeHole), null, value[nextFreeHole]);
		    	_Comments.add(nextFreeHole, value[nextFreeHole]);
				eventListeners.firePropertyChange(evt);
			    return;
			}
			if (oneLess >= 0) {
				// The removed value is read into the event before the entry is removed.
				evt = new PropertyChangeEvent(this, nameSelf() + "/" + "Comments" + "." + Integer.toHexString(oneLess), this.getComments(oneLess), null);
				_Comments.remove(oneLess);
				eventListeners.firePropertyChange(evt);
			    return;
			}
			// The old contents go into the event as a copy array from getComments() before the
			// rebuild below; the event fires only after the list holds the new values.
			evt = new PropertyChangeEvent(this, nameSelf() + "/" + "Comments" + "." + "-1", this.getComments(), value);
		}
		// The list is cleared and refilled in place, never replaced, which keeps the ArrayList
		// cast valid and keeps previously fetched list references current.
		this._Comments.clear();
		((ArrayList)_Comments).ensureCapacity(value.length);
		for (int i = 0; i < value.length; i++) {
			this._Comments.add(value[i]);
		}
		if (evt != null) {
			eventListeners.firePropertyChange(evt);
		}
	}

	/**
	 * Replaces one entry; an index outside 0..sizeComments()-1 makes getComments(index) throw
	 * before anything changes. The event fires before the set, so a listener reading the list at
	 * that moment still sees the old value.
	 */
	public void setComments(int index, String value) {
        if (value == null) {
            if (getComments(index) == null) {
	            return;
            }
        } else if (value.equals(getComments(index))) {
            return;
        }
		PropertyChangeEvent evt =null;
		if (eventListeners != null) {
			evt = new PropertyChangeEvent(this, nameSelf() + "/" + "Comments" + "." + Integer.toHexString(index), getComments(index), value);
			eventListeners.firePropertyChange(evt);
		}
		this._Comments.set(index, value);
	}

	// This attribute is an array, possibly empty
	public String[] getComments() {
		// The array is sized exactly, so toArray fills and returns this new array; callers can
		// change it without affecting the bean.
		String[] mycopy = new String[this._Comments.size()];
		return (String[])this._Comments.toArray(mycopy);
	}

	public List fetchCommentsList() {
		// The live backing list is returned, not a copy; edits through it skip events and the
		// setters' equality checks.
		return _Comments;
	}

	/**
	 * Throws IndexOutOfBoundsException for an index outside 0..sizeComments()-1.
	 */
	public String getComments(int index) {
		// Getting a scalar element
		return (String)this._Comments.get(index);
	}

	// Return the number of comments
	public int sizeComments() {
		return this._Comments.size();
	}

	public int addComments(String value) {
		// Appends and returns the new entry's index, the size minus one; the event names that
		// index in hex and fires after the append.
		_Comments.add(value);
		if (eventListeners != null) {
			PropertyChangeEvent evt = new PropertyChangeEvent(this, nameSelf() + "/" + "Comments" + "." + Integer.toHexString(_Comments.size()-1), null, value);
			eventListeners.firePropertyChange(evt);
		}
		return _Comments.size()-1;
	}

	public int removeComments(String value) {
		// Removes only the first entry equal to value (a null value matches a null entry) and
		// returns its former index, or -1 with no change and no event.
		int index = _Comments.indexOf(value);
		if (index >= 0) {
			_Comments.remove(index);
			if (eventListeners != null) {
				PropertyChangeEvent evt = new PropertyChangeEvent(this, nameSelf() + "/" + "Comments" + "." + Integer.toHexString(index), value, null);
				eventListeners.firePropertyChange(evt);
			}
		}
		return index;
	}

	// This attribute is mandatory
	public void setNamespace(java.net.URI value) {
        // Setting the same value, or null over null, returns without firing.
        if (value == null) {
            if (_Namespace == null) {
                return;
            }
        } else if (value.equals(_Namespace)) {
            return;
        }
		PropertyChangeEvent evt =null;
		if (eventListeners != null) {
			// The old value is captured before assignment and the event fires after it, so a
			// listener calling getNamespace() sees the new value.
			evt = new PropertyChangeEvent(this, nameSelf() + "/" + "Namespace", getNamespace(), value);
		}

		this._Namespace = value;

		if (evt != null) {
			eventListeners.firePropertyChange(evt);
		}
	}

	// This attribute is mandatory
	public java.net.URI getNamespace() {
		return this._Namespace;
	}

	// This attribute is mandatory
	public void setPackageName(String value) {
        if (value == null) {
            if (_PackageName == null) {
                return;
            }
        } else if (value.equals(_PackageName)) {
            return;
        }
		// Same compare, capture, assign, then fire order as setNamespace.
		PropertyChangeEvent evt =null;
		if (eventListeners != null) {
			evt = new PropertyChangeEvent(this, nameSelf() + "/" + "PackageName", getPackageName(), value);
		}

		this._PackageName = value;

		if (evt != null) {
			eventListeners.firePropertyChange(evt);
		}
	}

	// This attribute is mandatory
	public String getPackageName() {
		return this._PackageName;
	}

        
        public void _setParent(BaseBean t) {
            // Changing the parent changes every name derived from it: nameSelf, _getXPathExpr,
            // dtdName, event names and beanProp(); a graphManager already cached is kept.
            parent = t;
        }
        
	public String _getXPathExpr() {
            // At the root the path is fixed; otherwise this bean's name, in the parent's
            // attribute-node form, is appended to the parent's path.
            if (parent == null) {
                return "/namespaceMappingType";
            }
            String p = parent._getXPathExpr();
            String s = parent.nameChild(this, false /*deprecated*/, false /*forceBrackets*/, true /*atAttributeNode*/);
            return p+"/"+s;
	}
        
	public String _getXPathExpr(Object child) {
            // Only objects this bean holds by identity get a name; an equal but distinct object
            // yields null and is rejected. Example: the second comment of a root bean gives
            // "/namespaceMappingType/Comments.1".
            String s = nameChild(child, false /*deprecated*/, false /*forceBrackets*/, true /*atAttributeNode*/);
            if (s == null) {
                throw new IllegalArgumentException("childObj ("+child.toString()+") is not a child of this bean (NamespaceMappingType).");
            }
            return _getXPathExpr()+"/"+s;
	}
        
	public void writeNode(java.io.Writer out) throws java.io.IOException {
		String name = null;
		// Attached, the element name is the parent's bracket-forced name for this bean, falling
		// back to the root name if the parent does not name it; writing starts with empty
		// indentation.
		if (parent == null) {
			name = "namespaceMappingType";
		} else {
			name = parent.nameChild(this, false /*deprecated*/, true /*forceBrackets*/);
			if (name == null) {
				name = "namespaceMappingType";
			}
		}
		writeNode(out, name, "");
	}

	public void writeNode(java.io.Writer out, String name, String indent) throws java.io.IOException {
		// Starts with no namespace prefix and a fresh, empty prefix map.
		writeNode(out, name, null /*nsPrefix*/, indent, new HashMap());
	}

	public void writeNode(java.io.Writer out, String name, String nsPrefix, String indent, Map nsPrefixMap) throws java.io.IOException {
		// Writes the start tag with attributes, the children on following lines, then the end tag
		// at the same indent; a non-null nsPrefix is looked up in nsPrefixMap and the mapped value
		// is written before the colon. With namespace urn:a, package a.b and no comments, a root
		// writes "<namespaceMappingType namespace='urn:a' packageName='a.b'>", a newline, then the
		// end tag.
		out.write(indent);
		out.write("<");
		if (nsPrefix != null) {
			out.write((String) nsPrefixMap.get(nsPrefix));
			out.write(":");
		}
		out.write(name);
		writeNodeAttributes(out, name, nsPrefix, indent, nsPrefixMap);
                out.write(">\n");
		writeNodeChildren(out, name, nsPrefix, indent, nsPrefixMap);
		out.write(indent);
		out.write("</");
		if (nsPrefix != null) {
			out.write((String) nsPrefixMap.get(nsPrefix));
			out.write(":");
		}
		out.write(name);
		out.write(">\n");
	}

	protected void writeNodeAttributes(java.io.Writer out, String parentName, String nsPrefix, String indent, Map nsPrefixMap) throws java.io.IOException {
		// Write now the attributes of this bean
		if (_Namespace != null) {
			out.write(" namespace='");
			XMLUtil.writeXML(out, _Namespace.toString(), true);
			out.write("'");
		}
		if (_PackageName != null) {
			out.write(" packageName='");
			XMLUtil.writeXML(out, _PackageName, true);
			out.write("'");
		}
	}

	protected void writeNodeChildren(java.io.Writer out, String parentName, String nsPrefix, String indent, Map nsPrefixMap) throws java.io.IOException {
		// Write the children elements of this bean (this includes local properties and inherited ones)
		String childIndent = indent + "\t";
			Iterator k1 = this._Comments.iterator();
			while (k1.hasNext()) {
				String child = (String) k1.next();
				if (child != null) {
					out.write(childIndent);
					out.write("<!--");
					out.write(child);
					out.write("-->\n");
				}
			}
	}

	public void readNode(org.w3c.dom.Node node) {
		readNode(node, new HashMap());
	}

	public void readNode(org.w3c.dom.Node node, Map nsPrefixMap) {
		// Attributes are read only when the node has any, while children are always read.
		if (node.hasAttributes()) {
			NamedNodeMap attrs = node.getAttributes();
			boolean nsPrefixMapCopied = false;
			for (int i = 0; i < attrs.getLength(); i++) {
				Attr attr = (Attr) attrs.item(i);
				String attrName = attr.getName();
				if (attrName.startsWith("xmlns:")) {
					// xmlns declarations go into a copy of the map made once at the first such
					// attribute, so this element's declarations do not leak into the caller's map.
					if (!nsPrefixMapCopied) {
						nsPrefixMapCopied = true;
						nsPrefixMap = new HashMap(nsPrefixMap);
					}
					// Offset 6 is the length of "xmlns:", so "xmlns:tns" stores key "tns".
					nsPrefixMap.put(attrName.substring(6, attrName.length()), attr.getValue());
				}
			}
			readNodeAttributes(node, nsPrefixMap, attrs);
		}
		readNodeChildren(node, nsPrefixMap);
	}

	protected void readNodeAttributes(org.w3c.dom.Node node, Map nsPrefixMap, NamedNodeMap attrs) {
		// Handle the attributes (this includes local properties and inherited ones)
		Attr attr;
		// Absent attributes leave current values untouched, so a bean from the no-arg constructor
		// keeps its empty defaults; a namespace that is not a valid URI aborts reading with an
		// unchecked exception.
		attr = (Attr) attrs.getNamedItem("namespace");
		if (attr != null) {
			String attrVal = attr.getValue();
			try {
				java.net.URI __tmp = new java.net.URI(attrVal);
				this._Namespace = __tmp;
			} catch (java.net.URISyntaxException ex) {
				throw new RuntimeException(ex);
			}
		}
		attr = (Attr) attrs.getNamedItem("packageName");
		if (attr != null) {
			String attrVal = attr.getValue();
			this._PackageName = attrVal;
		}
	}

    protected void readNodeChildren(org.w3c.dom.Node node, Map nsPrefixMap) {
		org.w3c.dom.NodeList children;
		org.w3c.dom.Node child;
		children = node.getChildNodes();
		// Visits each direct child once, computing its name and first-child text for
		// readNodeChild.
		for (int ctr = 0, max = children.getLength(); ctr < max; ctr++) {
			child = children.item(ctr);
			String tName = child.getLocalName() == null  ?
				child.getNodeName().intern() :
				child.getLocalName().intern();
			String textVal = "";

			if (child.getFirstChild() != null) {
				textVal = child.getFirstChild().getNodeValue();
			}

			if (readNodeChild(child, tName, textVal, nsPrefixMap)) {
				continue;
			}

		}
	}

    protected boolean readNodeChild(org.w3c.dom.Node child, String tName, String textVal, Map nsPrefixMap) {
	// Only DOM Comment children are taken, appended in document order and without firing events;
	// any other child is reported as not handled.
	if (child instanceof org.w3c.dom.Comment) {
		String data = ((org.w3c.dom.CharacterData) child).getData();
		this._Comments.add(data);
		return true;
	}
	return false;
    }

	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property namespace
		if (getNamespace() == null) {
			throw new ValidateException("getNamespace() == null", ValidateException.FailureType.NULL_VALUE, "namespace", this);
		}
		// Validating property packageName
		if (getPackageName() == null) {
			throw new ValidateException("getPackageName() == null", ValidateException.FailureType.NULL_VALUE, "packageName", this);
		}
	}

	public void addPropertyChangeListener(PropertyChangeListener l) {
		// The support object is created lazily; the same listener added twice is held twice.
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
		// Once no listeners remain, the support object is dropped so setters stop building events.
		if (!eventListeners.hasListeners(null)) {
			eventListeners = null;
		}
	}

	public void _setPropertyChangeSupport(PropertyChangeSupport l) {
		// Replaces any listeners registered here with the given support object; null turns
		// notification off.
		eventListeners = l;
	}

	/* This method sets a property value using its String name. */
	public void changePropertyByName(String beanXPath, Object bean) {
		// A null path is ignored. After interning, == compares content against the interned
		// literals. "comments" appends one string while "comments[]" replaces the whole list;
		// unknown names raise IllegalArgumentException.
		if (beanXPath == null) {
			return;
		}
		beanXPath = beanXPath.intern();
			if (beanXPath == "comments") {
				addComments((String)bean);
			}
			else if (beanXPath == "comments[]") {
				setComments((String[])bean);
			}
			else if (beanXPath == "namespace") {
				setNamespace((java.net.URI)bean);
			}
			else if (beanXPath == "packageName") {
				setPackageName((String)bean);
			}
		else {
			throw new IllegalArgumentException(beanXPath+" is not a valid property name for NamespaceMappingType");
		}
	}

	/* This method retrieves a property value using its String name */
	public Object fetchPropertyByName(String propName) {
		Object bean = null;
		// propName is not interned here, so it must already be interned (literals are) for the ==
		// checks to match; otherwise the exception is raised.
		if (propName == "comments[]") {
			bean = (Object)getComments();
		}
		else if (propName == "namespace") {
			bean = (Object)getNamespace();
		}
		else if (propName == "packageName") {
			bean = (Object)getPackageName();
		}
		else {
			throw new IllegalArgumentException(propName+" is not a valid property name for NamespaceMappingType");
		}
		return bean;
	}

	public String nameSelf() {
		String result;
		// Builds a slash path by recursing through the parents down to "NamespaceMappingType" at
		// the root; setters prefix event names with it, e.g. "NamespaceMappingType/Namespace" for
		// a root bean.
		if (parent != null) {
			String parentName = parent.nameSelf();
			String myName = parent.nameChild(this, false /* deprecated */, false /* forceBrackets */);
			result = parentName+"/"+myName;
		} else {
			result = "NamespaceMappingType";
		}
		return result;
	}

	public String nameChild(Object child) {
		return nameChild(child,false,false);
	}

	public String nameChild(Object child,  boolean deprecated, boolean forceBrackets) {
		return nameChild(child,deprecated, forceBrackets, false /*atAttributeNode*/);
	}
	public String nameChild(Object child,  boolean deprecated, boolean forceBrackets, boolean atAttributeNode) {
		// Matches by identity, not equals. A comment string is named by the position of its first
		// identical entry in hex, e.g. index 11 gives "Comments.b", and comments are checked
		// before the package name. deprecated yields the camel name, forceBrackets the XML name,
		// atAttributeNode the "@" form; anything not held here gives null.
		if (child instanceof String) {
			int index = 0;
			Iterator it = _Comments.iterator();
			while (it.hasNext()) {
				Object o = it.next();
				if (child == o) {
					if (deprecated) {
						return "Comments";
					} else {
						return "Comments" + "." + Integer.toHexString(index);
					}
				}
				index++;
			}
			if (child == this._PackageName) {
				if (deprecated) {
					return "PackageName";
				}
				if (forceBrackets) {
					return "packageName";
				}
				return atAttributeNode ? "@packageName" : "PackageName";
			}
		}
		if (child instanceof java.net.URI) {
			if ((java.net.URI)child == this._Namespace) {
				if (deprecated) {
					return "Namespace";
				}
				if (forceBrackets) {
					return "namespace";
				}
				return atAttributeNode ? "@namespace" : "Namespace";
			}
		}
		return null;
	}

	public BaseBean[] childBeans(boolean recursive) {
		// This bean holds no child beans, so the two-argument form adds nothing and the array is
		// always empty.
		java.util.List children = new java.util.LinkedList();
		childBeans(recursive, children);
		BaseBean[] result = new BaseBean[children.size()];
		return (BaseBean[]) children.toArray(result);
	}

	public void childBeans(boolean recursive, java.util.List children) {
	}

	// Methods from the Object class
	public boolean equals(Object o) {
		// A null or other-type argument fails the instanceof test and gives false.
		return o instanceof NamespaceMappingType  &&  this.equals((NamespaceMappingType) o);
	}

	/** Value-based comparison with another same-type bean
	 */
	public boolean equals(NamespaceMappingType o) {
		// Compares the comments in order with null-aware equals, then namespace and package name;
		// parent and listeners are ignored. Sizes are checked first so the lockstep iteration
		// covers every element.
		if (o == this) {
			return true;
		}
		if (o == null) {
			return false;
		}
		if (this.sizeComments() != o.sizeComments()) {
			return false;
		}
		{
			Iterator it1 = this._Comments.iterator();
			Iterator it2 = o._Comments.iterator();
			while (it1.hasNext() && it2.hasNext()) {
				String oo1 = (String) it1.next();
				String oo2 = (String) it2.next();
				if (oo1 == null) {
					if (oo2 != null) return false;
				} else if (!oo1.equals(oo2)) {
						return false;
				}
			}
		}

		if (_Namespace == null) {
			if (o._Namespace != null) return false;
		} else if (!_Namespace.equals(o._Namespace)) return false;
		if (_PackageName == null) {
			if (o._PackageName != null) return false;
		} else if (!_PackageName.equals(o._PackageName)) return false;
		return true;
	}

	public int hashCode() {
		// Combines the same three values equals compares, using 17 and 37; List.hashCode depends
		// on order, matching the ordered comparison in equals.
		int result = 17;
		result = 37 * result + (_Comments == null ? 0 : _Comments.hashCode());
		result = 37 * result + (_Namespace == null ? 0 : _Namespace.hashCode());
		result = 37 * result + (_PackageName == null ? 0 : _PackageName.hashCode());
		return result;
	}

	public void dump(StringBuffer str, String indent){
		// Appends toString() and ignores indent.
		str.append(toString());
	}

	/** Return the no-arg BeanProp. This is a convenience method.
	 */
	public BeanProp beanProp() {
		// A root builds and caches its own descriptor under key ""; an attached bean asks its
		// parent for the descriptor under the camel-case name the parent gives it.
		if (parent == null) {
			BeanProp prop = (BeanProp) propByName.get("");	// NOI18N
			if (prop == null) {
				prop = new ReflectiveBeanProp
					(this,	// bean
					 "namespaceMappingType",	// name	// NOI18N
					 "NamespaceMappingType",	// camelName	// NOI18N
					 544,	// type
					 NamespaceMappingType.class,	// javaType	// NOI18N
					 this.isRoot(),	// isRoot
				null,null,null,null,null,null);
				propByName.put("", prop);	// NOI18N
			}
			return prop;
		}
		String id = parent.nameChild(this, true /* Id */, false /* forceBrackets */);
		return parent.beanProp(id);
	}

	public BeanProp beanProp(String propName) {
		// Null gives null; a cache hit returns at once. On a miss the name is interned so the ==
		// checks work, and a ReflectiveBeanProp is built from this class's public accessors found
		// by reflection. Lowercase XML names resolve through the camel name; anything else raises
		// IllegalArgumentException.
		if (propName == null) {
			return null;
		}
		BeanProp prop = (BeanProp) propByName.get(propName);
		if (prop != null) {
			return prop;
		}
		propName = propName.intern();
		java.lang.reflect.Method getter = null;
		java.lang.reflect.Method setter = null;
		java.lang.reflect.Method indexedGetter = null;
		java.lang.reflect.Method indexedSetter = null;
		java.lang.reflect.Method adder = null;
		java.lang.reflect.Method remover = null;
		String name = null;
		String camelName = null;
		int attr = -1;
		boolean isRoot = false;
					boolean isIndexedProp = false;
					if (propName == "Comments") {
						isIndexedProp = true;
						isRoot = false;
						name = "comment";
						camelName = "Comments";
						attr = 69424;
						// Comments is indexed, so all six accessors are looked up; a
						// NoSuchMethodException is rethrown unchecked.
						try {
							indexedGetter = this.getClass().getMethod("getComments", new Class[] { int.class
                                                          	});
							getter = this.getClass().getMethod("getComments", new Class[] {});
							indexedSetter = this.getClass().getMethod("setComments", new Class[] { int.class, String.class 
                                                          	});
							setter = this.getClass().getMethod("setComments", new Class[] { String[].class
                                                          	});
							adder = this.getClass().getMethod("addComments", new Class[] { String.class 
                                                           	});
							remover = this.getClass().getMethod("removeComments", new Class[] { String.class 
                                                           	});
						} catch (NoSuchMethodException ex) {
							throw new RuntimeException(ex);
						}
						prop = new ReflectiveBeanProp
							(this,
							name,	// name //NOI18N
							camelName,	// camel Name //NOI18N
							attr,	// attr
							this.getClass(),
							isRoot,
							indexedSetter,
							setter,
							indexedGetter,
							getter,
							adder,
							remover);
						propByName.put(propName, prop);
						return prop;
					} else
					if (propName == "Namespace") {
						isIndexedProp = false;
						isRoot = false;
						name = "namespace";
						camelName = "Namespace";
						attr = 65824;
						try {
							setter = this.getClass().getMethod("setNamespace", new Class[] { java.net.URI.class 
                                                          	});
							getter = this.getClass().getMethod("getNamespace", new Class[] {});
						} catch (NoSuchMethodException ex) {
							throw new RuntimeException(ex);
						}
						prop = new ReflectiveBeanProp
							(this,
							name,	// name //NOI18N
							camelName,	// camel Name //NOI18N
							attr,	// attr
							this.getClass(),
							isRoot,
							setter,
							null,
							getter,
							null,
							null,
							null);
						propByName.put(propName, prop);
						return prop;
					} else
					if (propName == "PackageName") {
						isIndexedProp = false;
						isRoot = false;
						name = "packageName";
						camelName = "PackageName";
						attr = 65824;
						try {
							setter = this.getClass().getMethod("setPackageName", new Class[] { String.class 
                                                          	});
							getter = this.getClass().getMethod("getPackageName", new Class[] {});
						} catch (NoSuchMethodException ex) {
							throw new RuntimeException(ex);
						}
						prop = new ReflectiveBeanProp
							(this,
							name,	// name //NOI18N
							camelName,	// camel Name //NOI18N
							attr,	// attr
							this.getClass(),
							isRoot,
							setter,
							null,
							getter,
							null,
							null,
							null);
						propByName.put(propName, prop);
						return prop;
					}
		if ("comment".equals(propName)) {
			// The alias is cached to the same object as the camel name, e.g. beanProp("namespace")
			// stores the "Namespace" descriptor under "namespace" too.
			prop = beanProp("Comments");
			propByName.put(propName, prop);
			return prop;
		}
		if ("namespace".equals(propName)) {
			prop = beanProp("Namespace");
			propByName.put(propName, prop);
			return prop;
		}
		if ("packageName".equals(propName)) {
			prop = beanProp("PackageName");
			propByName.put(propName, prop);
			return prop;
		}

		throw new IllegalArgumentException(propName+" is not a valid property name for NamespaceMappingType");
	}

	public BeanProp beanProp(int index) {
		// Index 0 is Comments, 1 Namespace, 2 PackageName; other indexes throw
		// IndexOutOfBoundsException.
		prepareBeanPropList();
		return (BeanProp) beanPropList.get(index);
	}

	/** Returns the parent. Could be null if at the root or if not attached to
		any parent (unlikely). */
	public BaseBean parent() {
		return parent;
	}

	/** Returns the parent. */
	public org.netbeans.modules.schema2beans.Bean _getParent() {
		return parent;
	}

	public BaseBean newInstance(String nodeName) {
		throw new UnsupportedOperationException("Not implemented");
	}

	/** Returns the node name. Could be different than the camelized name. */
	public String dtdName() {
		// At the root this is the XML element name; attached, it is the parent's bracket-forced
		// name for this bean.
		if (parent == null) {
			return "namespaceMappingType";
		}
		return parent.nameChild(this, false /* Id */, true /* dtd */);
	}

	public Comment[] comments() {
		throw new UnsupportedOperationException("Not implemented");
	}

	public Comment addComment(String contents) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void removeComment(Comment comment) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void createProperty(String propName, String type, Class impl) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void createProperty(String propName, String type, int mask, Class impl) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void createRoot(String propName, String type, int mask, Class impl) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void addKnownValue(String knownOrig, Object knownDest) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public Object[] knownValues(String propName) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void createAttribute(String beanPath, String attrName, String type, int flags, String[] values, String defValue) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void createAttribute(String propName, String type, int flags, String[] values, String defValue) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void setAttributeValue(String beanPath, String attrName, String value) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void setAttributeValue(String attrName, String value) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public String getAttributeValue(String beanPath, String attrName) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public String getAttributeValue(String attrName) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void setAttributeValue(String beanPath, int index, String attrName, String value) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public String getAttributeValue(String beanPath, int index, String attrName) {
		throw new UnsupportedOperationException("Not implemented");
	}

	/** This bean has no attributes.
		@return An empty array.
	*/
	public String[] getAttributeNames(String beanPath) {
		return new String[0];
	}

	/**
	 * This bean has no attributes.
	 * @return An empty array.
	 */
	public String[] getAttributeNames() {
		return new String[0];
	}

	public BaseAttribute[] listAttributes(String beanPath) {
		return new BaseAttribute[0];
	}

	public BaseAttribute[] listAttributes() {
		return new BaseAttribute[0];
	}

	public String[] findAttributeValue(String beanPath, String attrName) {
		return new String[0];
	}

	public String[] findPropertyValue(String propName, Object obj) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public String[] findValue(Object value) {
		throw new UnsupportedOperationException("Not implemented");
	}

	protected void buildPathName(StringBuffer str) {
		// Appends the full slash path from nameSelf().
		str.append(nameSelf());
	}

	public GraphManager graphManager() {
		// Resolved once and cached in the inherited field: a root makes its own GraphManager, an
		// attached bean shares its parent's.
		if (graphManager == null) {
			if (parent == null) {
				graphManager = new GraphManager(this);
			} else {
				graphManager = parent.graphManager();
			}
		}
		return graphManager;
	}

	/** Clones the bean, including its property change listeners. */
	public Object clone() {
			// The copy has a null parent, so it names itself and writes itself as a root.
			return new NamespaceMappingType(this, (BaseBean) null, false);
	}

	public Object cloneData() {
		// Copies values only: no parent and no listeners.
		return new NamespaceMappingType(this, null, true);
	}

	private void prepareBeanPropList() {
		// Built once through beanProp(String), so the list shares descriptors with the propByName
		// cache.
		if (beanPropList == null) {
			beanPropList = new ArrayList(3);
			beanPropList.add(beanProp("Comments"));
			beanPropList.add(beanProp("Namespace"));
			beanPropList.add(beanProp("PackageName"));
		}
	}

	protected java.util.Iterator beanPropsIterator() {
		prepareBeanPropList();
		return beanPropList.iterator();
	}

	/** Returns the properties of the bean. */
	public BeanProp[] beanProps() {
		prepareBeanPropList();
		// Sized to the three entries, so toArray fills and returns this array.
		BeanProp[] r = new BeanProp[3];
		return (BeanProp[]) beanPropList.toArray(r);
	}

	public void setValue(String propName, Object value) {
		// Interning lets == compare content below; a null name throws NullPointerException here.
		propName = propName.intern();
		// Comments expects a String[] and replaces the whole list; a value of the wrong type
		// raises ClassCastException.
		if (propName == "Comments" || propName == "comment") { 
			setComments((String[]) value);
		} else
		if (propName == "Namespace" || propName == "namespace") { 
			setNamespace((java.net.URI) value);
		} else
		if (propName == "PackageName" || propName == "packageName") { 
			setPackageName((String) value);
		} else
		throw new IllegalArgumentException(propName+" is not a valid property name for NamespaceMappingType");
	}

	public void setValue(String propName, int index, Object value) {
		propName = propName.intern();
		// Only Comments is indexed; the scalar names are rejected even at index 0.
		if (propName == "Comments" || propName == "comment") { 
			setComments(index, (String) value);
		} else
		if (propName == "Namespace" || propName == "namespace") { 
			throw new IllegalArgumentException(propName+" is not an indexed property for NamespaceMappingType");
		} else
		if (propName == "PackageName" || propName == "packageName") {
			throw new IllegalArgumentException(propName+" is not an indexed property for NamespaceMappingType");
		} else
		throw new IllegalArgumentException(propName+" is not a valid property name for NamespaceMappingType");
	}

	public Object getValue(String propName) {
		propName = propName.intern();
		if (propName == "Comments" || propName == "comment") {
				return getComments();
		} else
		if (propName == "Namespace" || propName == "namespace") {
				return getNamespace();
		} else
		if (propName == "PackageName" || propName == "packageName") {
				return getPackageName();
		} else
		throw new IllegalArgumentException(propName+" is not a valid property name for NamespaceMappingType");
			}

	public Object getValue(String propName, int index) {
		propName = propName.intern();
		if (propName == "Comments" || propName == "comment") {
			return getComments(index);
		} else
		if (propName == "Namespace" || propName == "namespace") {
			// Scalars accept index 0, and negative indexes too, as their single value; only index
			// > 0 is rejected.
			if (index > 0) {
				throw new IllegalArgumentException("index > 0");
			}
			return getNamespace();
		} else
		if (propName == "PackageName" || propName == "packageName") {
			if (index > 0) {
				throw new IllegalArgumentException("index > 0");
			}
			return getPackageName();
		} else
		throw new IllegalArgumentException(propName+" is not a valid property name for NamespaceMappingType");
	}

	/** Copies the property values of the given bean into this bean. */
	public void mergeUpdate(BaseBean bean) {
		// Handle properties
		NamespaceMappingType peer = (NamespaceMappingType) bean;
		// Property Comments
		setComments(peer.getComments());
		// Property Namespace
		setNamespace(peer.getNamespace());
		// Property PackageName
		setPackageName(peer.getPackageName());
	}

        // Interface CommonBean ...
        public void write(java.io.Writer out, String mimeType) throws java.io.IOException {
            // mimeType is ignored; the output is the same as writeNode(out).
            writeNode(out);
        }
    
	public void write(java.io.OutputStream out) throws java.io.IOException {
		// The PrintWriter uses the platform default charset; it is flushed but not closed, so the
		// caller keeps the stream open.
		java.io.PrintWriter writer = new java.io.PrintWriter(out);
		writeNode(writer);
		writer.flush();
	}

}
