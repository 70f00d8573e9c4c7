/*
 * Holds an ordered list of comment strings and one name string, and reads and writes them as an
 * XML element. readNode records xmlns prefixes, takes the name attribute and appends each DOM
 * comment child to the list. writeNode emits the element with a name attribute and writes each
 * non-null list entry as an XML comment. Setters build PropertyChangeEvents only while a
 * PropertyChangeSupport is attached, and name each change by a path built from nameSelf and the
 * parent chain. Reflective BeanProp descriptors are built on first request and cached in
 * propByName under both Java-style and XML-style names.
 */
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
import org.netbeans.modules.schema2beans.XMLUtil;
import org.w3c.dom.Attr;
import org.w3c.dom.CharacterData;
import org.w3c.dom.Comment;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ClassType  extends BaseBean 
	implements CommonBean, Bean
{

	static public final String COMMENTS = "Comments";	// NOI18N
	static public final String NAME = "Name";	// NOI18N

	/**
	 * Runtime version handed to BaseBean by every constructor that does not take one explicitly.
	 */
	static private final Version baseBeanRuntimeVersion = new Version(5, 0, 0);
	
	/**
	 * Must stay an ArrayList, because setComments casts it to ArrayList to call ensureCapacity.
	 * fetchCommentsList hands out this same list object.
	 */
	private List _Comments = new ArrayList();
	/**
	 * Can become null through setName(null) or the String constructor. writeNodeAttributes then
	 * omits the attribute and validate throws.
	 */
	private String _Name;
	/**
	 * Drives naming: nameSelf, the XPath expressions, the DTD tag used by writeNode, beanProp()
	 * and graphManager all consult it, and a null parent means this bean is treated as the root.
	 */
	private BaseBean parent;
	/**
	 * Null means no events are built at all. addPropertyChangeListener creates it on demand and
	 * removePropertyChangeListener drops it once no listeners remain.
	 */
	private PropertyChangeSupport eventListeners;
	/**
	 * Maps an interned property path to its BeanProp. The alias paths "comment" and "name" end up
	 * pointing at the same descriptor objects as "Comments" and "Name".
	 */
	private Map propByName = new HashMap(8,1f);
	/**
	 * Filled once by prepareBeanPropList in the fixed order Comments, Name, so index 0 is Comments
	 * and index 1 is Name.
	 */
	private List beanPropList = null;
	
	public ClassType() {
		// The null Vector is ignored by the constructor below, so a new bean starts with no
		// comments and an empty name.
		this((Vector) null, baseBeanRuntimeVersion);
	}

	/**
	 * The comments argument is never read. The name starts as "" rather than null, so validate
	 * passes on a fresh bean.
	 */
	public ClassType(Vector comments, Version runtimeVersion) {
		super(null, runtimeVersion);
		this._Name = "";	// NOI18N
	}

	/**
	 * A null argument is kept as is, and validate will then reject the bean.
	 */
	public ClassType(String _Name) {
		super(null, baseBeanRuntimeVersion);
		this._Name = _Name;
	}

	public ClassType(ClassType source) {
		this(source, false);
	}

	public ClassType(ClassType source, boolean justData) {
		this(source, null, justData);
	}

	/**
	 * Copies each comment reference into this bean's own list, so later adds or removes on either
	 * bean do not affect the other. The source's parent is not copied; only the argument is used,
	 * and clone and cloneData pass null.
	 */
	public ClassType(ClassType source, BaseBean parent, boolean justData) {
		super(null, baseBeanRuntimeVersion);
		this.parent = parent;
		for (Iterator it = source._Comments.iterator(); it.hasNext(); ) {
			String srcElement = (String) it.next();
			_Comments.add(srcElement);
		}
		_Name = source._Name;
		// Listeners are re-registered on a new PropertyChangeSupport whose event source is this
		// copy. cloneData passes justData true, so its copy starts with no listeners.
		if (!justData && source.eventListeners != null) {
			eventListeners = new PropertyChangeSupport(this);
			PropertyChangeListener[] listeners = source.eventListeners.getPropertyChangeListeners();
			for (int i = 0; i < listeners.length; ++i) {
				eventListeners.addPropertyChangeListener(listeners[i]);
			}
		}
	}


	//
	// This attribute is an array, possibly empty but never null
	//
	public void setComments(String[] value) {
		// A null array is treated as empty, so setComments(null) clears the list.
		if (value == null)
			value = new String[0];

		// Exits before firing anything when every element matches position by position, comparing
		// with null-aware equals.
		if (value.length == sizeComments()) {
			boolean same = true;
			for (int __i = 0; __i < value.length; __i++) {
				if (value[__i] == null?getComments(__i) != null:!value[__i].equals(getComments(__i))) {
					same = false;
					break;
				}
			}
			if (same)
				return;
		}
		PropertyChangeEvent $$event = null;
		// With listeners attached, this block tries to describe the change as one insertion or one
		// removal, so listeners receive an indexed event instead of a whole-array one.
		if (eventListeners != null) {
			// __index0: position of a single inserted element, __index1: position of a single removed element
			int __index0 = -1;
			int __index1 = -1;
			// Single-step detection is tried only when the lengths differ by exactly one.
			// Otherwise both indexes stay -1 and a whole-array event follows.
			if ((sizeComments()+1) == value.length || (sizeComments()) == value.length+1) {
				boolean same = true;
				// __i0 walks the current list and __i1 walks the new array in step, and at most
				// one position may be skipped on one side.
				for (int __i0 = 0, __i1 = 0; __i0 < sizeComments() && __i1 < value.length; ) {
					if (value[__i1] == null?getComments(__i0) == null:value[__i1].equals(getComments(__i0))) {
						++__i0;
						++__i1;
					}
					else
					if (__index0 == -1 && __index1 == -1) {
						// Removal case: the current list is one longer and the element after the
						// mismatch lines up. For current ["a","b","c"] and value ["a","c"], the
						// mismatch is at 1, current[2] equals value[1], so __index1 becomes 1.
						if ((sizeComments()) == value.length+1 && __i0+1 < sizeComments() && (value[__i1] == null?getComments(__i0+1) == null:value[__i1].equals(getComments(__i0+1)))) {
							__index1 = __i0;
							++__i0;
							++__i1;
							++__i0;
						}
						else
						if ((sizeComments()+1) == value.length && __i1+1 < value.length && (value[__i1+1] == null?getComments(__i0) == null:value[__i1+1].equals(getComments(__i0)))) {
							__index0 = __i1;
							++__i1;
							++__i1;
							++__i0;
						}
						else {
							// The mismatch cannot be explained by one insert or remove, so the
							// method falls back to a whole-array replacement.
							__index0 = __index1 = -1;
							same = false;
							break;
						}
					}
					else {
						// A second mismatch after one skip was already used also forces the
						// whole-array path.
						__index0 = __index1 = -1;
						same = false;
						break;
					}
				}
				// Every compared pair matched, so the extra or missing element is at the end. For
				// current ["a"] and value ["a","b"], __index0 becomes 1.
				if (same && __index0 == -1 && __index1 == -1) {
					if ((sizeComments()+1) == value.length)
						__index0 = sizeComments();
					else
					if ((sizeComments()) == value.length+1)
						__index1 = value.length;
				}
			}
			// Only the single inserted element is added, then the method returns without
			// rebuilding the list. The index is written in hex, so position 10 gives
			// "…/Comments.a".
			if (__index0 >= 0) {
				$$event = new PropertyChangeEvent(this, nameSelf()+"/"+COMMENTS+"."+Integer.toHexString(__index0), null, value[__index0]);
				_Comments.add(__index0, value[__index0]);
				eventListeners.firePropertyChange($$event);
				return;
			}
			else
			if (__index1 >= 0) {
				// The old value is read before removal so that the event can carry it.
				$$event = new PropertyChangeEvent(this, nameSelf()+"/"+COMMENTS+"."+Integer.toHexString(__index1), getComments(__index1), null);
				_Comments.remove(__index1);
				eventListeners.firePropertyChange($$event);
				return;
			}
			else {

				// ".-1" marks a whole-array change. The old value is a fresh array taken before
				// the clear below.
				$$event = new PropertyChangeEvent(this, nameSelf()+"/"+COMMENTS+".-1", getComments(), value);	// NOI18N
			}
		}
		// Rebuilds the list from the array's elements; the array object itself is not kept.
		_Comments.clear();
		((ArrayList) _Comments).ensureCapacity(value.length);
		for (int i = 0; i < value.length; ++i) {
			_Comments.add(value[i]);
		}
		// A whole-array event fires after the list has changed. An insert or remove event instead
		// fires after its single change, and setComments(int, String) fires before its change.
		if ($$event != null) {
			eventListeners.firePropertyChange($$event);
		}
	}

	//
	// This attribute is an array, possibly empty but never null
	//
	public void setComments(int index, String value) {
		// getComments(index) throws IndexOutOfBoundsException for a bad index before anything
		// changes. Equal values, including two nulls, leave the list untouched.
		if (value == null?getComments(index) == null:value.equals(getComments(index)))
			return;
		if (eventListeners != null) {
			// The event is fired before the set, so listeners still see the old element in the
			// list.
			PropertyChangeEvent $$event = new PropertyChangeEvent(this, nameSelf()+"/"+COMMENTS+"."+Integer.toHexString(index), getComments(index), value);
			eventListeners.firePropertyChange($$event);
		}
		_Comments.set(index, value);
	}

	//
	// This attribute is an array, possibly empty but never null
	//
	public String[] getComments() {
		// Returns a new array on every call, so editing the result does not change the bean.
		String[] arr = new String[_Comments.size()];
		return (String[]) (String[]) _Comments.toArray(arr);
	}

	//
	// This attribute is an array, possibly empty but never null
	//
	public List fetchCommentsList() {
		// Returns the live list: changes made through it fire no events and skip every check.
		return _Comments;
	}
	//
	// This attribute is an array, possibly empty but never null
	//
	public String getComments(int index) {
		return (String) _Comments.get(index);
	}

	//
	// Return the number of properties
	//
	public int sizeComments() {
		return this._Comments.size();
	}

	/**
	 * Appends the value, null included, and returns its position size-1. That same position, in
	 * hex, ends the event name.
	 */
	public int addComments(String value) {
		this._Comments.add(value);
		if (eventListeners != null) {
			PropertyChangeEvent $$event = new PropertyChangeEvent(this, nameSelf()+"/"+COMMENTS+"."+Integer.toHexString(_Comments.size()-1), null, value);
			eventListeners.firePropertyChange($$event);
		}
		return _Comments.size()-1;
	}

	/**
	 * Removes only the first element that is equal by equals. It returns -1 and fires nothing when
	 * no element matches.
	 */
	public int removeComments(String value) {
		int pos = _Comments.indexOf(value);
		if (pos >= 0) {
			_Comments.remove(pos);
			if (eventListeners != null) {
				PropertyChangeEvent $$event = new PropertyChangeEvent(this, nameSelf()+"/"+COMMENTS+"."+Integer.toHexString(pos), value, null);
				eventListeners.firePropertyChange($$event);
			}
		}
		return pos;
	}

	public void setName(String value) {
		// Null-aware no-op when the value is unchanged.
		if (value == null?_Name == null:value.equals(_Name))
			return;
		PropertyChangeEvent $$event = null;
		if (eventListeners != null) {
			// The old value is captured before the assignment, and the event fires only after the
			// assignment.
			$$event = new PropertyChangeEvent(this, nameSelf()+"/"+NAME, getName(), value);
		}
		_Name = value;
		if ($$event != null) {
			eventListeners.firePropertyChange($$event);
		}
	}

/**
Required Property.
*/
	public String getName() {
		return _Name;
	}

    /**
     * _setParent() insures this bean can determine the logical name used to
     * replace this bean when it is written to an XML file or input stream.
     **/
    public void _setParent(BaseBean parent) {
		this.parent = parent;
    }

    /**
     * Builds the path recursively. A root gives "/classType"; a child appends the name its parent
     * gives it, with the attribute flag set, to the parent's own path.
     */
    public String _getXPathExpr() {
        String path = "";
        if (parent == null) {
            return "/classType";
        }
        else {
            path = parent._getXPathExpr();
            String name = parent.nameChild(this, false, false, true);
            return path+"/"+name;
        }
    }

    /**
     * Throws IllegalArgumentException unless childObj is the very same String object as a comment
     * entry or the name (see nameChild).
     */
    public String _getXPathExpr(Object childObj) {
        String name = nameChild(childObj, false, false, true);
        if (name == null)
            throw new IllegalArgumentException("childObj ("+childObj.toString()+") is not a child of this bean (ClassType).");
        return _getXPathExpr()+"/"+name;
    }


	/**
	 * Uses the DTD name the parent assigns to this bean, and falls back to "classType" when there
	 * is no parent or the parent returns null.
	 */
	public void writeNode(Writer out) throws IOException {
		String DTDtag = null;
		if (parent == null) {
			DTDtag = "classType";	// NOI18N
		}
		else {
			DTDtag = parent.nameChild(this, false, true);
			if (DTDtag == null)
				DTDtag = "classType";	// NOI18N
		}
		writeNode(out, DTDtag, "");	// NOI18N
	}

	public void writeNode(Writer out, String DTDtag, String indent) throws IOException {
		// Starts a fresh namespace map and writes the tag without a prefix.
		writeNode(out, DTDtag, null, indent, new HashMap());
	}

	/**
	 * Writes the open tag, then attributes, children and the close tag in that order. With a
	 * non-null tagPrefix, the text written before ":" is namespaceMap's value for that prefix.
	 */
	public void writeNode(
		Writer out,
		String DTDtag, String tagPrefix,
		String indent,
		Map namespaceMap) 
	throws IOException {
		// if the tag has a namespace prefix defined, and we have not
		// yet written it for this tree, just write it here.

		out.write(indent);
		out.write("<");	// NOI18N
		if (tagPrefix != null) {
			out.write((String) namespaceMap.get(tagPrefix));
			out.write(":");	// NOI18N
		}
		out.write(DTDtag);
		
		writeNodeAttributes(out, DTDtag, tagPrefix, indent, namespaceMap);
		
		out.write(">\n");	// NOI18N
		writeNodeChildren(out, DTDtag, tagPrefix, indent, namespaceMap);

		out.write(indent);
		out.write("</");	// NOI18N
		if (tagPrefix != null) {
			out.write((String) namespaceMap.get(tagPrefix));
			out.write(":");	// NOI18N
		}
		out.write(DTDtag);
		out.write(">\n");	// NOI18N
	}

	protected void writeNodeAttributes(
		Writer out,
		String DTDtag, 
		String tagPrefix, 
		String indent, 
		Map namespaceMap) 
	throws IOException {
		// The name attribute is written only when _Name is non-null; an empty name still produces
		// name=''.
		if (_Name != null) {
			out.write(" ");	// NOI18N
			out.write("name");	// NOI18N
			out.write("='");	// NOI18N
			XMLUtil.writeXML(out, _Name, true);
			out.write("'");	// NOI18N
		}
	}

	protected void writeNodeChildren(
		Writer out,
		String DTDtag, String tagPrefix,
		String indent, Map namespaceMap) 
	throws IOException {
		// Each child line is indented one tab deeper than the element itself.
		String indentc = indent+"\t";	// NOI18N

		for (Iterator it = _Comments.iterator(); it.hasNext(); ) {
			String $$tmp = (String) it.next();
			// Null entries produce no output. The text goes out between <!-- and --> unchanged.
			if ($$tmp != null) {	// NOI18N
    				out.write(indentc);
	    			out.write("<!--");	// NOI18N
    				out.write($$tmp);	// NOI18N
	    			out.write("-->\n");	// NOI18N
			}
		}
	}


	//
	// readNode(Node doc): Read in the node conent as described by the bean class
	//
	public void readNode(Node doc) {
		// Starts reading with an empty namespace map.
		readNode(doc, new HashMap());
	}

	public void readNode(Node doc, Map namespaceMap) {
        	NamedNodeMap $$attrs;
        
		String found;
		Map newNamespaceMap = namespaceMap;

		// Each xmlns:p declaration goes into a copy of the map made on the first such attribute,
		// so the caller's map is never modified. For xmlns:tns="u", the key is "tns", the text
		// after the first six characters.
		if (doc.hasAttributes()) {
			$$attrs = doc.getAttributes();
			boolean copied = false;
			
			for (int i = 0; i < $$attrs.getLength(); i++) { 
				Attr a = (Attr) $$attrs.item(i);
				found = a.getName();
				if (found.startsWith("xmlns:")) {	// NOI18N
					if (!copied) {
						newNamespaceMap = new HashMap(newNamespaceMap);
						copied = true;
					}
					newNamespaceMap.put(found.substring(6, found.length()), a.getValue());
				}
			}
			// Attributes are read only when the element has some; otherwise the current name is
			// kept.
			readNodeAttributes(doc, newNamespaceMap, $$attrs);
		}
	
		readNodeChildren(doc, newNamespaceMap);
	}

	protected void readNodeAttributes(
		Node doc, 
		Map namespaceMap, 
		NamedNodeMap attrs) 
	{
		Attr attr;

		// A missing name attribute leaves the existing _Name in place.
		attr = ((Attr) attrs.getNamedItem("name"));
		if (attr != null) { 
			this._Name = attr.getValue();
		}
	}

	protected void readNodeChildren(Node doc, Map namespaceMap) {

		// Each child's local name (or node name when there is none) is interned, and the text of
		// its first child becomes the value. readNodeChild's false result is ignored, so
		// unrecognised children are skipped.
		NodeList $$children = doc.getChildNodes();
		int $$numChildren = $$children.getLength();
		for (int $$i = 0; $$i < $$numChildren; $$i++) {
			Node $$child = $$children.item($$i);
			String $$localName = $$child.getLocalName()==null?$$child.getNodeName().intern():$$child.getLocalName().intern();
			String $$value = "";	// NOI18N
			if ($$child.getFirstChild() != null) 
				$$value = $$child.getFirstChild().getNodeValue();
			if (!readNodeChild($$child, $$localName, $$value, namespaceMap)) {
			}
		}
	}

	/**
	 * Only DOM Comment nodes are taken. Their text is appended straight to the list, with no
	 * events, so reading into a bean that already has comments adds to them.
	 */
	protected boolean readNodeChild(Node $$child, String $$localName, String $$value, Map namespaceMap) {
		if ($$child instanceof Comment) {
			CharacterData $$cdata = (CharacterData) $$child;
			String $$data = $$cdata.getData();
			_Comments.add($$data);
			return true;
		}
		return false;
	}

	/**
	 * The only rule checked is a non-null name; an empty string passes.
	 */
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		if (getName() == null) {
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}
	}


    /**
     * The support object is created on first registration.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
	if (eventListeners == null)
	    eventListeners = new PropertyChangeSupport(this);
	eventListeners.addPropertyChangeListener(listener);
    }

    /**
     * Discards the support once no listeners remain, so setters go back to building no events.
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
	if (eventListeners == null) return;
	eventListeners.removePropertyChangeListener(listener);
	if (!eventListeners.hasListeners(null)) eventListeners = null;
    }
	
    /**
     * Replaces the support outright; passing null turns events off.
     */
    public void _setPropertyChangeSupport(PropertyChangeSupport eventListener) {
        this.eventListeners = eventListener;
    }

	/**
	 * The name is interned so that the reference comparisons below match the literals. "comments"
	 * appends one value, while "comments[]" replaces the whole array.
	 */
	public void changePropertyByName(String name, Object value) {
		if (name == null) return;
		name = name.intern();
		if (name == "comments")
			addComments((String) value);
		else if (name == "comments[]")
			setComments((String[]) (String[]) value);
		else if (name == "name")
			setName((String) value);
		else
			throw new IllegalArgumentException(name+" is not a valid property name for ClassType");	// NOI18N
		return;
	}
	
	/**
	 * Names are compared by reference and not interned here, so only interned strings such as
	 * literals match.
	 */
	public Object fetchPropertyByName(String name) {
		if (name == "comments[]")
			return getComments();
		else if (name == "name")
			return getName();
		else
			throw new IllegalArgumentException(name+" is not a valid property name for ClassType");	// NOI18N
	}


    /**
     * nameSelf() returns the logical name of this bean used when it is
     * replacing this bean when it is written to an XML file or output stream.
     **/
	public String nameSelf() {
		// Recursively joins the parent's nameSelf with the name the parent gives this bean. A root
		// bean returns "ClassType", so its first addComments event is named
		// "ClassType/Comments.0".
		if (parent != null) {
			String name = ((BaseBean) parent).nameSelf();
			String myname = parent.nameChild(this, false, false);
			return (name+"/"+myname);	// NOI18N
		}
		return "ClassType";	// NOI18N
	}


	public String nameChild(Object childObj) {
		return nameChild(childObj, false, false);
	}

	public String nameChild(Object childObj, boolean useAlias, boolean dtd) {
		return nameChild(childObj, useAlias, dtd, false);
	}

	/**
	 * Matching is by object identity, not equals. Comments are checked before the name, so a
	 * string that is both a comment entry and the name is reported as a comment, for example
	 * "Comments.2", or just "Comments" when useAlias is set.
	 */
	public String nameChild(Object childObj, boolean useAlias, boolean dtd, boolean attribute) {
		if (childObj instanceof String) {
			String s = (String) childObj;
			int i = 0;
			for (Iterator it = _Comments.iterator(); it.hasNext(); ++i) {
				if (s == (String) it.next()) {
					if (useAlias) {
						return COMMENTS;
					}
					return COMMENTS+"."+Integer.toHexString(i);	// NOI18N
				}
			}
			// For the name, useAlias gives "Name", dtd gives "name", attribute gives "@name", and
			// otherwise the result is "Name".
			if (s == _Name) {
				if (useAlias) return NAME;
				else 
				if (dtd) {
					return "name";	// NOI18N
				}
				else if (attribute) {
					return "@name";	// NOI18N
				}
				return NAME;
			}
		}
		return null;
	}


	/**
	 * childBeans(boolean, List) adds nothing, so the result is always an empty array.
	 */
	public BaseBean[] childBeans(boolean recursive) {
		List childList = new LinkedList();
			childBeans(recursive, childList);
		return (BaseBean[]) (BaseBean[]) childList.toArray(new BaseBean[childList.size()]);
	}
	
	public void childBeans(boolean recursive, List childList) {
	}




	//
	// Compare both objects and all sub-objects and return the result
	//
	public boolean equals(Object o) {
		return (o instanceof ClassType)?equals((ClassType) o):false;
	}

	//
	// Compare both objects and all sub-objects and return the result
	//
	public boolean equals(ClassType inst) {

		if (inst == this) return true;
		if (inst == null) return false;

		if (sizeComments() != inst.sizeComments()) return false;
		for (Iterator it1 = _Comments.iterator(), it2 = inst._Comments.iterator(); it1.hasNext() && it2.hasNext(); ) {
			String o1 = (String) it1.next();	// NOI18N
			String o2 = (String) it2.next();	// NOI18N
			if (o1 == null?o2!=null:!o1.equals(o2)) return false;
		}
		if (_Name == null?inst._Name!=null:!_Name.equals(inst._Name)) return false;
		return true;
	}


	//
	// Return a hash code for this object
	//
	public int hashCode() {
		// Combines the list's own hash, which depends on its elements in order, with the name's
		// hash using the 17/37 scheme, so beans that are equal hash alike.
		int _hashCode = 17;
		_hashCode = 37*_hashCode+(_Comments==null?0:_Comments.hashCode());
		_hashCode = 37*_hashCode+(_Name==null?0:_Name.hashCode());
		return _hashCode;
	}



	/**
	 * The indent is ignored; only toString is appended.
	 */
	public void dump(StringBuffer str, String indent){
		String s = toString();	// dump contents
		str.append(s);
	}
	
	/**
	 * Looks up the cache with the path as given. On a miss it interns the path so the reference
	 * comparisons below work, and builds a descriptor.
	 */
	public BeanProp beanProp(String path) {
		if (path==null) return null;
		BeanProp bp = (BeanProp)propByName.get(path);
		if (bp == null) {
			path = path.intern();
			boolean indexed = false;
			Method setsA = null;
			Method sets = null;
			Method getterA = null;
			Method getter = null;
			Method remover = null;
			Method adder = null;
			String javaName = null;

			String xmlName = null;
			int attr = 0;
			try {
			if (path == "Comments") {
                                indexed = true;
				javaName = COMMENTS;
				xmlName = "comment";
				attr = 69424;
				// Methods are found by name and signature on the runtime class, so changing these
				// signatures turns the lookup into a RuntimeException.
				getter = this.getClass().getMethod("getComments", new Class[]{int.class});
				getterA = this.getClass().getMethod("getComments", new Class[]{});
				sets = this.getClass().getMethod("setComments", new Class[]{int.class, String.class});
				setsA = this.getClass().getMethod("setComments", new Class[]{String[].class});
				adder = this.getClass().getMethod("addComments", new Class[]{String.class});
				remover = this.getClass().getMethod("removeComments", new Class[]{String.class});
			}
			else
			if (path == "Name") {
                                indexed = false;
				javaName = NAME;
				xmlName = "name";
				attr = 65824;
				sets = this.getClass().getMethod("setName", new Class[]{String.class});
				getter = this.getClass().getMethod("getName", new Class[]{});
			}
			else
			if (path == "comment") {
				// An alias resolves through the canonical name and is then cached under the alias
				// as well.
				BeanProp bp0 = beanProp("Comments");
				propByName.put(path, bp0);
				return bp0;
			}

			else
			if (path == "name") {
				BeanProp bp0 = beanProp("Name");
				propByName.put(path, bp0);
				return bp0;
			}

				else throw new IllegalArgumentException(path+" is not a valid property name for ClassType");	// NOI18N
			}
			catch (NoSuchMethodException ie) {
				throw new RuntimeException(ie);
			}
			// The descriptor is cached under the interned path, so later lookups skip reflection.
			bp = new ReflectiveBeanProp(this, xmlName, javaName, attr, this.getClass(), false, sets, setsA, getter, getterA, adder, remover);
			propByName.put(path, bp);
		}
		return bp;
	}

	/**
	 * A root bean caches its own descriptor under the "" key. A child asks its parent for the
	 * descriptor registered under its alias name.
	 */
	public BeanProp beanProp() {
		BeanProp bp;
		if (parent == null) {
			bp = (BeanProp) this.propByName.get("");	// NOI18N
			if (bp == null) {
			bp = new ReflectiveBeanProp(this, "classType", "ClassType", 544, ClassType.class, this.isRoot(), null, null, null, null, null, null);
				propByName.put("", bp);
			}
		}
		else {
			String name = parent.nameChild(this, true, false);
			bp = parent.beanProp(name);
		}
		return bp;
	}

	/**
	 * Index 0 is Comments and index 1 is Name; any other index throws IndexOutOfBoundsException.
	 */
	public BeanProp beanProp(int i) {
		prepareBeanPropList();
		return (BeanProp) beanPropList.get(i);
	}

	public BaseBean parent() {
		return parent;
	}
	public org.netbeans.modules.schema2beans.Bean _getParent() {
		return parent;
	}
	

    public BaseBean newInstance(String property) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
    }

    /**
     * Unlike writeNode, this does not fall back to "classType" when the parent returns null.
     */
    public String dtdName(){
        if (parent==null){
            return "classType";
        }else{
            return parent.nameChild(this,false,true);
        }
    }
    
    public org.w3c.dom.Comment[] comments() {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
    }

    public org.w3c.dom.Comment addComment(String text) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
    }

    public void removeComment(org.w3c.dom.Comment node) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
    }

    public void createProperty(String propertyNS, String propertyName, Class beanType) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
    }

    public void createProperty(String propertyNS, String propertyName, int desc, Class beanType) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
    }

    public void createRoot(String dtdName, String bindingName, int desc, Class type) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
    }

    public Object []knownValues(String path) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
    }

    public void addKnownValue(String propertyName, Object value) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
    }

    public void createAttribute(String propertyName, String attrName, int attrType, String values[], String defaultValue) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
    }

    public void createAttribute(String propertyName, String propertyNS, String attrName, int attrType, String values[], String defaultValue) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
    }

    public void setAttributeValue(String elementName, String attrName, String value) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
    }

    public void setAttributeValue(String propertyName, String value) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
    }

    public String getAttributeValue(String propertyName) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
    }

    public String getAttributeValue(String propertyName, String attrName) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
    }

    public void setAttributeValue(String propertyName, int index, String attrName, String newValue) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
    }

    public String getAttributeValue(String propertyName, int index, String attrName) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
    }

    public String[] getAttributeNames(String propertyName) {
        String result[] = {};
        return result;
    }

    public String[] getAttributeNames() {
        String result[] = {};
        return result;
    }

    public BaseAttribute[] listAttributes(String propertyName) {
        BaseAttribute result[] = {};
        return result;
    }

    public BaseAttribute[] listAttributes() {
        BaseAttribute result[] = {};
        return result;
    }

    public String[] findAttributeValue(String propertyName, String attrName) {
        String result[] = {};
        return result;
    }

    public String[] findPropertyValue(String path, Object value) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
    }

    public String[] findValue(Object value) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
    }

    /**
     * The path contributed is the nameSelf chain.
     */
    protected void buildPathName(StringBuffer pathName) {
        pathName.append(nameSelf());
    }

	/**
	 * A root bean creates its own GraphManager, while a child reuses and caches its parent's, so a
	 * whole tree shares one manager.
	 */
	public GraphManager graphManager()
	{
		if (graphManager == null) {
			if (this.parent == null) {
				graphManager = new GraphManager(this); 
			}
			else {
				graphManager = parent.graphManager();
			}
		}
		
		return graphManager;
	}
    
    /**
     * The clone keeps the listeners but has no parent, so it names itself as a root.
     */
    public Object clone() {
		ClassType c = new ClassType(this, null, false);
		return c;
    }
    
    public Object cloneData() {
		return new ClassType(this, null, true);
    }

	/**
	 * The list is built once, so beanProp(int) and beanProps always report the same two
	 * descriptors in the same order.
	 */
	private void prepareBeanPropList() {
		if (beanPropList == null) {
			beanPropList = new ArrayList(2);
			beanPropList.add(beanProp("Comments"));	// NOI18N
			beanPropList.add(beanProp("Name"));	// NOI18N

		}
	}
	
	protected Iterator beanPropsIterator() {
		prepareBeanPropList();
		return beanPropList.iterator();
	}

    public BeanProp []beanProps() {
		prepareBeanPropList();
		BeanProp[] result = new BeanProp[2];
		return (BeanProp[]) beanPropList.toArray(result);
    }

    /**
     * Both the Java and XML names are accepted. Comments needs a String[] (null clears the list),
     * and any other type throws ClassCastException.
     */
    public void setValue(String name, Object value) {
        name = name.intern();
        if (name == "Comments" || name == "comment") {
                setComments((String[])value);
        }
        else if (name == NAME || name == "name") {
                setName((String)value);
        }
            else throw new IllegalArgumentException(name+" is not a valid property name for ClassType");	// NOI18N
        return;
    }

    /**
     * Only Comments is indexed, and the index must already exist in the list.
     */
    public void setValue(String name, int index, Object value) {
        name = name.intern();
        if (name == "Comments" || name == "comment") {
                setComments(index, (String)value);
        }
        else if (name == NAME || name == "name") {
                throw new IllegalArgumentException(name+" is not an indexed property for ClassType");	// NOI18N
        }
            else throw new IllegalArgumentException(name+" is not a valid property name for ClassType");	// NOI18N
        return;
    }

    public Object getValue(String name) {
        name = name.intern();
        if (name == "Comments" || name == "comment") {
                return getComments();
        }
        else if (name == NAME || name == "name") {
                return getName();
        }
            else throw new IllegalArgumentException(name+" is not a valid property name for ClassType");	// NOI18N
    }

    /**
     * The name is treated as a single element at index 0; any index above 0 throws.
     */
    public Object getValue(String name, int index) {
        name = name.intern();
        if (name == "Comments" || name == "comment") {
                return getComments(index);
        }
        else if (name == NAME || name == "name") {
                if (index > 0) 
				throw new IllegalArgumentException("index > 0");
                return getName();
        }
            else throw new IllegalArgumentException(name+" is not a valid property name for ClassType");	// NOI18N
    }

	/**
	 * Pulls values from mergeTo into this bean through the setters, so listeners see only the real
	 * differences. mergeTo must be a ClassType.
	 */
	public void mergeUpdate(BaseBean mergeTo) {
		ClassType newObj = (ClassType) mergeTo;
		setComments(newObj.getComments());	// NOI18N
		setName(newObj.getName());	// NOI18N
	}

	/**
	 * The indent argument is ignored, and the tag comes from writeNode(Writer).
	 */
	public void write(Writer out, String indent) throws IOException
	{
		writeNode(out);
	}

	public void write(OutputStream out) throws IOException
	{
		// The PrintWriter uses the platform default charset. It is flushed but not closed, so the
		// caller's stream stays open.
		PrintWriter pw = new PrintWriter(out);
		writeNode(pw);
		pw.flush();
	}


}
