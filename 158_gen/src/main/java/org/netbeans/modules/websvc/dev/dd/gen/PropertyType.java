/*
 * A bean for one property element: an ordered list of comment strings plus name and value strings,
 * read from and written to an XML element that carries name and value attributes and XML comment
 * children. Setters compare old and new values and, only while a listener is registered, fire
 * PropertyChangeEvents whose property names are built from nameSelf(), which walks up the parent
 * chain. The parent link also drives XPath, element naming and sharing of the graph manager.
 * Reflective access goes through beanProp, which builds ReflectiveBeanProp objects from getter and
 * setter Methods and caches them in propByName. Many generic schema2beans operations here only
 * throw UnsupportedOperationException.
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

/**
 * A leaf bean: childBeans adds nothing, and all data lives in the three fields below rather than
 * in BaseBean's generic property storage.
 */
public class PropertyType
    extends BaseBean
    implements CommonBean, Bean
{

	/**
	 * These constants are compared by identity against interned names in setValue, getValue and
	 * beanProp; that works because string literals are interned by the JVM.
	 */
	static public final String COMMENTS = "Comments";	// NOI18N
	static public final String NAME = "Name";	// NOI18N
	static public final String VALUE = "Value";	// NOI18N
        
        /**
         * Runtime version handed to BaseBean by every constructor except the one that takes a
         * Version argument.
         */
        private static final Version baseBeanRuntimeVersion = new Version(5, 0, 0);
        
	/**
	 * ArrayList of String in document order; entries may be null, and null entries are skipped
	 * when written out.
	 */
	private List _Comments;
	/**
	 * Empty string after the no-argument constructor; null is allowed by setName but rejected by
	 * validate.
	 */
	private String _Name;
	private String _Value;
    /**
     * Null means this bean is a root, which changes the results of nameSelf, _getXPathExpr,
     * writeNode, dtdName, beanProp() and graphManager.
     */
    private BaseBean parent;
    
	/**
	 * Stays null until the first listener is added, so every setter skips building events when
	 * nobody listens.
	 */
	private PropertyChangeSupport eventListeners;
	/**
	 * Cache of BeanProp objects keyed by the name passed to beanProp, plus the empty-string key
	 * for this bean's own BeanProp.
	 */
	private Map propByName = new HashMap(8, 1.0F);
	/**
	 * Built on first use in the order COMMENTS, NAME, VALUE, so the flat indices are 0, 1 and 2.
	 */
	private List beanPropList = null;

	public PropertyType() {
		this(null, baseBeanRuntimeVersion);
	}
	
	/**
	 * Starts with no comments and with name and value set to empty strings, so a freshly built
	 * bean passes validate.
	 */
	public PropertyType(Vector comps, Version ver) {
		super(null, ver);
		_Comments = new ArrayList();
		_Name = "";
		_Value = "";
	}
	
	/**
	 * The given strings are stored as they are; a null here makes validate throw until it is set.
	 */
	public PropertyType(String name, String value) {
		super(null, baseBeanRuntimeVersion);
		_Comments = new ArrayList();
		_Name = name;
		_Value = value;
	}
	
	/**
	 * Deep copy
	 */
	public PropertyType(PropertyType source)
	{
		this(source, false);
	}

	public PropertyType(PropertyType source, boolean justData)
	{
		this(source, null, justData);
	}

	/**
	 * The new comment list holds the same String references as the source. The parent comes from
	 * newParent, not from the source, so a copy with null is a root. Listeners are carried over
	 * only when justData is false, into a fresh PropertyChangeSupport whose event source is the
	 * copy.
	 */
	public PropertyType(PropertyType source, BaseBean newParent, boolean justData)
	{
		super(null, baseBeanRuntimeVersion);
		parent = newParent;
		_Comments = new ArrayList();
		Iterator iter_Comments = source._Comments.iterator();
		while (iter_Comments.hasNext()) {
			this._Comments.add(iter_Comments.next());
		}
		this._Name = source._Name;
		this._Value = source._Value;

		if (!justData && source.eventListeners != null) {
			this.eventListeners = new PropertyChangeSupport(this);
			PropertyChangeListener[] listeners = source.eventListeners.getPropertyChangeListeners();
			for (int ii = 0; ii < listeners.length; ++ii) {
				this.eventListeners.addPropertyChangeListener(listeners[ii]);
			}
		}
	}
	
	
	// This attribute is an array, possibly empty
	public void setComments(String[] value) {
		// A null array is treated as empty, so setComments(null) removes every comment.
		if (value == null)
			value = new String[0];
		// When the lengths match and every element is equal (null-safe), the call returns without
		// changing anything or firing an event.
		if (value.length == sizeComments()) {	// short-circuit, good chance nothing changed
			boolean same = true;
			for(int i=0; i<value.length; ++i) {
				if (value[i] == null? getComments(i)!=null: !value[i].equals(getComments(i))) {
					same = false;
					break;
				}
			}
			if (same)
				return;
		}
		PropertyChangeEvent evt = null;

		// With listeners present, tries to recognise a single insertion or removal so that one
		// indexed event can be fired instead of a whole-array event; this is attempted only when
		// the sizes differ by exactly one.
		if (eventListeners != null) {
			// find removed or inserted value if exists
			int removed = -1, inserted = -1;
			int oldSize = sizeComments(), newSize = value.length;
			if (oldSize + 1 == newSize || oldSize == newSize + 1) {
				boolean isValid = true;
				int i, j;
				// Walks both arrays in step and resynchronises once. For example, old [a,b,c] and
				// new [a,x,b,c] differ at i=j=1; value[2] equals old b, so inserted=1 and j skips
				// ahead. Old [a,b,c] and new [a,c] give removed=1 because value[1] equals old
				// element 2.
				for (i = j = 0; i < oldSize && j < newSize; ++i, ++j) {
					if (value[j] == null? getComments(i)!=null: !value[j].equals(getComments(i))) {
						// A second mismatch means the change is not a single edit, so detection is
						// abandoned and the whole-array path is taken.
						if (inserted != -1 || removed != -1) {
							inserted = removed = -1;
							isValid = false;
							break;
						}
						if (i + 1 < oldSize && (value[j] == null? getComments(i+1)==null: value[j].equals(getComments(i+1)))) {
							removed = i;
							i++;
						} else if (j + 1 < newSize && (value[j+1] == null? getComments(i)==null: value[j+1].equals(getComments(i)))) {
							inserted = j;
							j++;
						} else {
							inserted = removed = -1;
							isValid = false;
							break;
						}
					}
				}
				// No mismatch over the common prefix means the edit is at the tail: old [a,b] and
				// new [a,b,c] gives inserted=2.
				if (isValid && inserted == -1 && removed == -1) {
					if (oldSize + 1 == newSize)
						inserted = oldSize;
					else if (oldSize == newSize + 1)
						removed = newSize;
				}
			}

			if (inserted >= 0) {
				// The index in the event name is hexadecimal, so position 10 yields
				// ".../Comments.a". Here the list is changed before the event fires and the method
				// returns without rebuilding the list.
				evt = new PropertyChangeEvent(this, nameSelf()+'/'+this.COMMENTS+'.'+Integer.toHexString(inserted), null, value[inserted]);
				_Comments.add(inserted, value[inserted]);
				eventListeners.firePropertyChange(evt);
				return;
			} else if (removed >= 0) {
				evt = new PropertyChangeEvent(this, nameSelf()+'/'+this.COMMENTS+'.'+Integer.toHexString(removed), getComments(removed), null);
				_Comments.remove(removed);
				eventListeners.firePropertyChange(evt);
				return;
			}

			// The ".-1" suffix marks a whole-array change; the old value is the array copy from
			// getComments(), taken before the list is cleared below.
			evt = new PropertyChangeEvent(this, nameSelf()+'/'+this.COMMENTS+".-1", getComments(), value); // NOI18N
		}
		// The existing list object is refilled rather than replaced, so a reference obtained from
		// fetchCommentsList keeps seeing the current comments.
		_Comments.clear();
		((ArrayList) _Comments).ensureCapacity(value.length);	// performance improvement
		for(int _i=0; _i<value.length; ++_i) {
			_Comments.add(value[_i]);
		}
		if (evt != null) {
			eventListeners.firePropertyChange(evt);
		}
	}

	public void setComments(int index, String value) {
		// An out-of-range index throws IndexOutOfBoundsException from getComments before anything
		// changes; an unchanged value returns with no event.
		if (value == null? getComments(index)==null: value.equals(getComments(index)))
			return;
		if (eventListeners != null) {
			// The event fires before the element is replaced, so during the callback
			// getComments(index) still returns the old value.
			PropertyChangeEvent evt = new PropertyChangeEvent(this, nameSelf()+'/'+this.COMMENTS+'.'+Integer.toHexString(index), getComments(index), value);
			eventListeners.firePropertyChange(evt);
		}
		_Comments.set(index, value);
	}

	// This attribute is an array, possibly empty
	public String[] getComments() {
		// Returns a new array, so changing it does not affect the bean.
		String[] arr = new String[_Comments.size()];
		return (String[]) _Comments.toArray(arr);
	}
	
	/**
	 * Returns the internal list itself; edits made through it fire no events.
	 */
	public List fetchCommentsList() {
		return _Comments;
	}

	// This attribute is an array, possibly empty
	public String getComments(int index) {
		return (String) _Comments.get(index);
	}

	// This attribute is an array, possibly empty
	public int sizeComments() {
		return _Comments.size();
	}

	// This attribute is an array, possibly empty
	public int addComments(String value) {
		// Appends and reports the new last index; with two comments already present it returns 2
		// and fires ".../Comments.2".
		_Comments.add(value);
		if (eventListeners != null) {
			PropertyChangeEvent evt = new PropertyChangeEvent(this, nameSelf()+'/'+this.COMMENTS+'.'+Integer.toHexString(_Comments.size()-1), null, value);
			eventListeners.firePropertyChange(evt);
		}
		return _Comments.size()-1;
	}

	// This attribute is an array, possibly empty
	public int removeComments(String value) {
		// indexOf uses equals, so only the first equal entry is removed; the result is -1 with no
		// event when nothing matches.
		int idx = _Comments.indexOf(value);
		if (idx >= 0) {
			_Comments.remove(idx);
			if (eventListeners != null) {
				PropertyChangeEvent evt = new PropertyChangeEvent(this, nameSelf()+'/'+this.COMMENTS+'.'+Integer.toHexString(idx), value, null);
				eventListeners.firePropertyChange(evt);
			}
		}
		return idx;
	}

	// This attribute is mandatory
	public void setName(String value) {
		// A null-safe equality check makes an unchanged value a no-op with no event.
		if (value == null? _Name==null: value.equals(_Name))
			return;
		PropertyChangeEvent evt = null;
		if (eventListeners != null) {
			// The event is built before the assignment to capture the old value and fired after
			// it, so listeners that read getName see the new one.
			evt = new PropertyChangeEvent(this, nameSelf()+'/'+this.NAME, getName(), value);
		}
		_Name = value;
		if (evt != null) {
			eventListeners.firePropertyChange(evt);
		}
	}

	// This attribute is mandatory
	public String getName() {
		return _Name;
	}

	// This attribute is mandatory
	public void setValue(String value) {
		if (value == null? _Value==null: value.equals(_Value))
			return;
		PropertyChangeEvent evt = null;
		if (eventListeners != null) {
			evt = new PropertyChangeEvent(this, nameSelf()+'/'+this.VALUE, getValue(), value);
		}
		_Value = value;
		if (evt != null) {
			eventListeners.firePropertyChange(evt);
		}
	}

	// This attribute is mandatory
	public String getValue() {
		return _Value;
	}


	// set the parent of this element
	public void _setParent(BaseBean parent) {
		this.parent = parent;
	}

	/**
	 * A root yields "/propertyType"; otherwise the parent's path is joined with the parent's XPath
	 * name for this child, so "/a" and "b" give "/a/b".
	 */
	public String _getXPathExpr() {
		String xpath = null;
		if (parent == null) {
			xpath = "/propertyType";
		} else {
			String parentXpath = parent._getXPathExpr();
			String childName = parent.nameChild(this, false, false, true);
			xpath = parentXpath+'/'+childName;
		}
		return xpath;
	}

	public String _getXPathExpr(Object child) {
		// nameChild matches only the very String objects stored here, so passing the stored _Name
		// gives ".../@name", while an equal but distinct String gets null and the exception below.
		String childName = nameChild(child, false, false, true);
		if (childName == null) {
			throw new IllegalArgumentException("childObj ("+child.toString()+") is not a child of this bean (PropertyType).");
		}
		String parentXpath = _getXPathExpr();
		return parentXpath+'/'+childName;
	}

	// this method is used to generate self tags from parent
	public void writeNode(Writer out) throws IOException {
		String name = null;
		// The element name comes from the parent's schema name for this child, falling back to
		// "propertyType" for a root or when the parent has no name for it.
		if (parent == null) name = "propertyType";
		else {
			name = parent.nameChild(this, false, true);
			if (name == null) name = "propertyType";
		}
		writeNode(out, name, "");
	}

	// this method is used to generate self tags from parent
	public void writeNode(Writer out, String name, String indent) throws IOException {
		// Writes with no namespace and an empty prefix map.
		writeNode(out, name, null, indent, new HashMap());
	}

	// this method is for writing a document and defined namespaces
	public void writeNode(Writer out, String name, String namespace, String indent, Map namespaces) throws IOException {
		// With a namespace, its prefix is looked up in the namespaces map. A closing tag is always
		// written, even when there are no children.
		out.write(indent); out.write("<"); if(namespace!=null) { out.write((String)namespaces.get(namespace)); out.write(":"); } out.write(name);
		writeNodeAttributes(out, name, namespace, indent, namespaces);	// write out attributes
		out.write(">\n");
		writeNodeChildren(out, name, namespace, indent, namespaces);
		out.write(indent); out.write("</"); if(namespace!=null) { out.write((String)namespaces.get(namespace)); out.write(":"); } out.write(name); out.write(">\n");
	}

	protected void writeNodeAttributes(Writer out, String name, String namespace, String indent, Map namespaces) throws IOException {
		// Attribute values are escaped through XMLUtil.writeXML with its attribute flag set; a
		// null field leaves its attribute out.
		if (_Name != null) { out.write(" name"+'='+"'"); XMLUtil.writeXML(out, _Name, true); out.write("'"); }
		if (_Value != null) { out.write(" value"+'='+"'"); XMLUtil.writeXML(out, _Value, true); out.write("'"); }
	}

	protected void writeNodeChildren(Writer out, String name, String namespace, String indent, Map namespaces) throws IOException {
		// Comments are indented one tab deeper than the element, and each is written between
		// comment markers with its text passed through as is.
		String indent2 = indent+"\t";
		Iterator it_Comment = _Comments.iterator();
		while (it_Comment.hasNext()) {
			String _entry = (String) it_Comment.next();
			{
				if (_entry != null) {
					out.write(indent2); out.write("<!--"); out.write(_entry); out.write("-->\n");
				}
			}
		}
	}

	public void readNode(Node root) {
		readNode(root, new HashMap());
	}

	/**
	 * Prefix declarations are copied into a new map on the first "xmlns:" attribute found, so the
	 * caller's map is left unchanged; the key is the text after the six-character "xmlns:", so
	 * "xmlns:w" maps "w". When the element has no attributes, name and value keep their previous
	 * values.
	 */
	public void readNode(Node root, Map namespaces) {
		// build the namespace maps
		if (root.hasAttributes()) {
			NamedNodeMap _attrs = root.getAttributes();
			boolean cloned = true;
			for(int i=0; i<_attrs.getLength(); ++i) {
				Attr _attr = (Attr) _attrs.item(i);
				String name = _attr.getName();
				if (name.startsWith("xmlns:")) {
					if (cloned) {
						namespaces = new HashMap(namespaces);
						cloned = false;
					}
					namespaces.put(name.substring(6, name.length()), _attr.getValue());
				}
			}
			readNodeAttributes(root, namespaces, _attrs);
		}
		readNodeChildren(root, namespaces);
	}

	protected void readNodeAttributes(Node root, Map namespaces, NamedNodeMap _attrs) {
		// A missing attribute leaves the corresponding field as it was.
		Attr _attr = (Attr) _attrs.getNamedItem("name");
		if (_attr != null) {
			_Name = _attr.getValue();
		}
		_attr = (Attr) _attrs.getNamedItem("value");
		if (_attr != null) {
			_Value = _attr.getValue();
		}
	}

	protected void readNodeChildren(Node root, Map namespaces) {
		NodeList _children = root.getChildNodes();
		int length = _children.getLength();
		for(int i=0; i<length; ++i) {
			Node curChild = _children.item(i);
			// The local name is interned and the text of the first child is taken; for a comment
			// node, which has no children, the value stays "".
			String localName = (curChild.getLocalName() == null? curChild.getNodeName(): curChild.getLocalName()).intern();
			String value = "";
			if (curChild.getFirstChild() != null) {
				value = curChild.getFirstChild().getNodeValue();
			}
			if (readNodeChild(curChild, localName, value, namespaces)) {
			} else {
			}
		}
	}

	protected boolean readNodeChild(Node root, String localName, String value, Map namespaces) {
		// Only Comment nodes are consumed; their text is appended to _Comments with no event, so
		// reading into a bean that already has comments adds to them.
		if (root instanceof Comment) {
			String data = ((CharacterData) root).getData();
			_Comments.add(data);
			return true;
		}
		return false;
	}


	/**
	 * Only name and value are checked for null; an empty string passes, and comments are not
	 * checked at all.
	 */
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;

		if (getName() != null) {
		} else {
			// required but not present
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);
		}
		if (getValue() != null) {
		} else {
			// required but not present
			throw new ValidateException("getValue() == null", ValidateException.FailureType.NULL_VALUE, "value", this);
		}
	}

	/**
	 * The support object is created on the first listener, with this bean as the event source.
	 */
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		if (eventListeners == null) {
			eventListeners = new PropertyChangeSupport(this);
		}
		eventListeners.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		if (eventListeners == null)
			return;
		eventListeners.removePropertyChangeListener(listener);
		// drop the support object once nobody listens any more
		if (!eventListeners.hasListeners(null)) {
			eventListeners = null;
		}
	}

	/**
	 * Replaces the support object wholesale; passing null stops all events until a listener is
	 * added again.
	 */
	public void _setPropertyChangeSupport(PropertyChangeSupport listeners) {
		eventListeners = listeners;
	}
        
        public Comment[] comments() {
            throw new UnsupportedOperationException("Not implemented");
        }

        public Comment addComment(String cmtext){
            throw new UnsupportedOperationException("Not implemented");
        }
        
        public void removeComment(Comment comment){
            throw new UnsupportedOperationException("Not implemented");
        }

	// Return a string representation of this graph
	public void dump(StringBuffer str, String indent) {
		str.append(toString());
	}

	/**
	 * A root is named "PropertyType"; a child gets its parent's name plus '/' plus the parent's
	 * name for it. This is the prefix of every event name, so a root's name change fires
	 * "PropertyType/Name".
	 */
	public String nameSelf() {
		String myName = null;
		if (parent != null) {
			String parentName = parent.nameSelf();
			String myXmlName = parent.nameChild(this, false, false);
			myName = parentName + '/' + myXmlName;
		} else {
			myName = "PropertyType";
		}
		return myName;
	}

	// Return the name of a Child element
	public String nameChild(Object child) {
		return nameChild(child, false, false);
	}

	// Return the name of a Child attribute or element
	public String nameChild(Object child, boolean returnConstName, boolean returnSchemaName) {
		return nameChild(child, returnConstName, returnSchemaName, false);
	}

	// Return the name of a Child attribute or element
	public String nameChild(Object child, boolean returnConstName, boolean returnSchemaName, boolean returnXPathName) {
		// Only String children can match, and only by identity. Comments are searched first, so
		// the third comment gives "Comments.2" unless a constant name is asked for, and a String
		// object that is both a comment and _Name is reported as a comment.
		if (child instanceof String) {
			String name = (String) child;
			int _nIndex = 0;
			Iterator iter__Comments = _Comments.iterator();
			while (iter__Comments.hasNext()) {
				String _Comment_Obj = (String) iter__Comments.next();
				if (name == _Comment_Obj) {
					return (returnConstName? "Comments": "Comments."+Integer.toHexString(_nIndex));
				}
				++_nIndex;
			}
			if (name == _Name) {
				// The flags take precedence in the order constant name, schema name, then XPath
				// name, with "Name" as the default.
				return (returnConstName? "Name": returnSchemaName? "name": returnXPathName? "@name": "Name");
			}
			if (name == _Value) {
				return (returnConstName? "Value": returnSchemaName? "value": returnXPathName? "@value": "Value");
			}
		} 
		return null;
	}

	// Return a Child BaseBean
	public BaseBean[] childBeans(boolean includeProperties) {
		// childBeans below adds nothing, so this always returns an empty array.
		List children = new LinkedList();	// PropertyType
		childBeans(includeProperties, children);
		return (BaseBean[]) children.toArray(new BaseBean[children.size()]);
	}	

	// Return a Child BaseBean
	public void childBeans(boolean includeProperties, List children) {
	}

	public boolean equals(Object o) {
		return o instanceof PropertyType && equals((PropertyType) o);
	}

	/**
	 * Comments are compared in order and null-safely, then name and value; lists of different
	 * sizes are unequal without further checks.
	 */
	public boolean equals(PropertyType inst) {
		if (inst == this)
			return true;
		if (inst == null)
			return false;
		if (sizeComments() != inst.sizeComments())
			return false;
		{
			Iterator it1 = _Comments.iterator();
			Iterator it2 = inst._Comments.iterator();
			while (it1.hasNext() && it2.hasNext()) {
				String val1 = (String) it1.next();
				String val2 = (String) it2.next();
				if (val1 == null? val2!=null: !val1.equals(val2)) {
					return false;
				}
			}
		}
		if (_Name == null? inst._Name!=null: !_Name.equals(inst._Name)) {
			return false;
		}
		if (_Value == null? inst._Value!=null: !_Value.equals(inst._Value)) {
			return false;
		}
		return true;
	}

	/**
	 * Consistent with equals, since List.hashCode is also element-wise and order-sensitive.
	 */
	public int hashCode() {
		int result = 17;
		result = 37 * result + (_Comments==null? 0: _Comments.hashCode());
		result = 37 * result + (_Name==null? 0: _Name.hashCode());
		result = 37 * result + (_Value==null? 0: _Value.hashCode());
		return result;
	}

	public Object clone() {
		// The clone is a root, because the parent argument is null, and it gets copies of the
		// listeners.
		return new PropertyType(this, null, false);
	}

	// Copy of the data only, without the listeners
	public Object cloneData() {
		return new PropertyType(this, null, true);
	}

	/**
	 * Fills the list through beanProp, which also caches each entry in propByName.
	 */
	private void prepareBeanPropList() {
		if (beanPropList==null) {
			beanPropList = new ArrayList(3);
			beanPropList.add(beanProp(this.COMMENTS));
			beanPropList.add(beanProp(this.NAME));
			beanPropList.add(beanProp(this.VALUE));
		}
	}

	protected Iterator beanPropsIterator() {
		prepareBeanPropList();
		return beanPropList.iterator();
	}

	public BeanProp[] beanProps() {
		prepareBeanPropList();
		// The array is sized exactly for the three entries, so toArray fills it and returns it.
		BeanProp[] ret = new BeanProp[3];
		return (BeanProp[]) beanPropList.toArray(ret);
	}

	/**
	 * Accepts either the constant name or the schema name ("comment", "name", "value"); interning
	 * makes the == checks work. A value of the wrong type throws ClassCastException.
	 */
	public void setValue(String inPropertyName, Object inValue) {
		String shortName = inPropertyName.intern();
		{
			if (shortName == COMMENTS || shortName == "comment") { setComments((String[])inValue); } else
			if (shortName == NAME || shortName == "name") { setName((String)inValue); } else
			if (shortName == VALUE || shortName == "value") { setValue((String)inValue); } else
			{
				throw new IllegalArgumentException(shortName+" is not a valid property name for PropertyType");
			}
		}
	}

	/**
	 * Only comments are indexed; name and value reject any index.
	 */
	public void setValue(String inPropertyName, int index, Object inValue) {
		String shortName = inPropertyName.intern();
		{
			if (shortName == COMMENTS || shortName == "comment") { setComments(index, (String)inValue); } else
			if (shortName == NAME || shortName == "name") { throw new IllegalArgumentException(shortName+" is not an indexed property for PropertyType"); } else
			if (shortName == VALUE || shortName == "value") { throw new IllegalArgumentException(shortName+" is not an indexed property for PropertyType"); } else
			{
				throw new IllegalArgumentException(shortName+" is not a valid property name for PropertyType");
			}
		}
	}

	public Object getValue(String inPropertyName) {
		String shortName = inPropertyName.intern();
		{
			if (shortName == COMMENTS || shortName == "comment") return getComments(); else
			if (shortName == NAME || shortName == "name") return getName(); else
			if (shortName == VALUE || shortName == "value") return getValue(); else
			{
				throw new IllegalArgumentException(shortName+" is not a valid property name for PropertyType");
			}
		}
	}

	/**
	 * For the scalar properties any index that is not positive, including a negative one, returns
	 * the single value.
	 */
	public Object getValue(String inPropertyName, int index) {
		String shortName = inPropertyName.intern();
		{
			if (shortName == COMMENTS || shortName == "comment") return getComments(index); else
			if (shortName == NAME || shortName == "name") if (index >0)
				throw new IllegalArgumentException("index > 0");
			else return getName(); else
			if (shortName == VALUE || shortName == "value") if (index >0)
				throw new IllegalArgumentException("index > 0");
			else return getValue(); else
			{
				throw new IllegalArgumentException(shortName+" is not a valid property name for PropertyType");
			}
		}
	}

	/**
	 * Copies through the setters, so events fire only for the parts that actually differ; a source
	 * that is not a PropertyType throws ClassCastException.
	 */
	public void mergeUpdate(BaseBean sourceBean) {
		PropertyType source = (PropertyType) sourceBean;
		setComments(source.getComments());
		setName(source.getName());
		setValue(source.getValue());
	}

	public void write(Writer out, String encoding) throws IOException {
		writeNode(out);
	}

	public void write(OutputStream out) throws IOException {
		// Uses the platform default charset. The writer is flushed but not closed, so the caller's
		// stream stays open.
		PrintWriter pw = new PrintWriter(out);
		writeNode(pw);
		pw.flush();
	}

	/**
	 * A null name is ignored. "comments" appends one comment, while "comments[]" replaces the
	 * whole array.
	 */
	public void changePropertyByName(String propertyName, Object value) {
		if (propertyName == null)
			return;
		propertyName = propertyName.intern();
		if (propertyName == "comments") {
			addComments((String) value);
		}
		else if (propertyName == "comments[]") {
			setComments((String[]) value);
		}
		else if (propertyName == "name") {
			setName((String) value);
		}
		else if (propertyName == "value") {
			setValue((String) value);
		}
		else {
			throw new IllegalArgumentException(propertyName+" is not a valid property name for PropertyType");
		}
	}

	public Object fetchPropertyByName(String propertyName) {
		// Uses the same keys as changePropertyByName except for the single-comment form.
		if (propertyName == "comments[]") return getComments();
		if (propertyName == "name") return getName();
		if (propertyName == "value") return getValue();
		throw new IllegalArgumentException(propertyName+" is not a valid property name for PropertyType");
	}

	public BeanProp beanProp(String xmlName) {
		if (xmlName == null)
			return null;
		// Looks up the cache first; on a miss, a BeanProp is built from Method objects found by
		// reflection on the runtime class.
		BeanProp beanProp = (BeanProp) propByName.get(xmlName);
		if (beanProp == null) {
			String name = xmlName.intern();
			String dtdName = null;
			Method get = null;
			Method getAll = null;
			Method set = null;
			Method setAll = null;
			Method add = null;
			Method remove = null;
			int bflags = 0;
			try {
				if (name == COMMENTS) {
					// These flag values are passed through unchanged to ReflectiveBeanProp;
					// comments use a different value from name and value.
					bflags = 69424;
					name = this.COMMENTS;
					dtdName = "comment";
					get = getClass().getMethod("getComments", new Class[] {int.class});
					getAll = getClass().getMethod("getComments", new Class[] {});
					set = getClass().getMethod("setComments", new Class[] {int.class, String.class});
					setAll = getClass().getMethod("setComments", new Class[] {String[].class});
					add = getClass().getMethod("addComments", new Class[] {String.class});
					remove = getClass().getMethod("removeComments", new Class[] {String.class});
				} else
				if (name == NAME) {
					bflags = 65824;
					name = this.NAME;
					dtdName = "name";
					set = getClass().getMethod("setName", new Class[] {String.class});
					get = getClass().getMethod("getName", new Class[] {});
				} else
				if (name == VALUE) {
					bflags = 65824;
					name = this.VALUE;
					dtdName = "value";
					set = getClass().getMethod("setValue", new Class[] {String.class});
					get = getClass().getMethod("getValue", new Class[] {});
				} else
				if (name == "comment") {
					// A schema name resolves to the BeanProp of its constant, which is then cached
					// under the schema name as well, so both keys share one object.
					beanProp = beanProp(COMMENTS);
					propByName.put(name, beanProp);
					return beanProp;
				} else
				if (name == "name") {
					beanProp = beanProp(NAME);
					propByName.put(name, beanProp);
					return beanProp;
				} else
				if (name == "value") {
					beanProp = beanProp(VALUE);
					propByName.put(name, beanProp);
					return beanProp;
				} else {
					throw new IllegalArgumentException(name+" is not a valid property name for PropertyType");
				}
			} catch (NoSuchMethodException ex) {
				// A missing accessor is rethrown as an unchecked RuntimeException.
				throw new RuntimeException(ex);
			}
			// Name and value get only get and set Methods; the array accessors and add and remove
			// stay null for them.
			beanProp = new ReflectiveBeanProp(this, dtdName, name, bflags, getClass(), false, set, setAll, get, getAll, add, remove);
			propByName.put(xmlName, beanProp);
		}
		return beanProp;
	}

	public BeanProp beanProp() {
		// A root describes itself with a BeanProp cached under the empty key; a child instead asks
		// its parent for the BeanProp under the parent's constant name for it.
		if (parent == null) {
			BeanProp beanProp = (BeanProp) propByName.get("");
			if (beanProp == null) {
				beanProp = new ReflectiveBeanProp(this, "propertyType", "PropertyType", 544, PropertyType.class, isRoot(), null, null, null, null, null, null);
				propByName.put("", beanProp);
			}
			return beanProp;
		} else {
			String name = parent.nameChild(this, true, false);
			return parent.beanProp(name);
		}
	}

	public BeanProp beanProp(int flatIndex) {
		prepareBeanPropList();
		// Valid flat indices are 0 to 2; any other index throws from List.get.
		return (BeanProp) beanPropList.get(flatIndex);
	}

	public BaseBean parent() {
		return parent;
	}

	// Get the parent of this node
	public Bean _getParent() {
		return parent;
	}

	public BaseBean newInstance(String name) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public String dtdName() {
		// The same naming rule as writeNode, except that no fallback is applied when the parent
		// returns null.
		if (parent == null) return "propertyType";
		else return parent.nameChild(this, false, true);
	}

	public void createProperty(String property, String xmlName, Class value) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void createProperty(String property, String xmlName, int attr, Class value) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void createRoot(String xmlName, String publicId, int attr, Class value) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public Object[] knownValues(String property) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void addKnownValue(String property, Object value) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void createAttribute(String property, String xmlName, int attr, String[] values, String defaultValue) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void createAttribute(String property, String xmlName, String namespace, int attr, String[] values, String defaultValue) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void setAttributeValue(String contextProperty, String property, String value) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void setAttributeValue(String property, String value) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public String getAttributeValue(String property) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public String getAttributeValue(String contextProperty, String property) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void setAttributeValue(String contextProperty, int index, String property, String value) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public String getAttributeValue(String contextProperty, int index, String property) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public String[] getAttributeNames(String contextProperty) {
		// This bean has no attributes managed through BaseBean, so these lookups return empty
		// arrays.
		String[] _empty_StrArray = new String[0];
		return _empty_StrArray;
	}

	public String[] getAttributeNames() {
		String[] _empty_StrArray = new String[0];
		return _empty_StrArray;
	}

	public BaseAttribute[] listAttributes(String contextPath) {
		BaseAttribute[] _empty_BaseAttributeArray = new BaseAttribute[0];
		return _empty_BaseAttributeArray;
	}

	public BaseAttribute[] listAttributes() {
		BaseAttribute[] _empty_BaseAttributeArray = new BaseAttribute[0];
		return _empty_BaseAttributeArray;
	}

	public String[] findAttributeValue(String contextPath, String value) {
		String[] _empty_StrArray = new String[0];
		return _empty_StrArray;
	}

	public String[] findPropertyValue(String property, Object value) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public String[] findValue(Object value) {
		throw new UnsupportedOperationException("Not implemented");
	}

	protected void buildPathName(StringBuffer path) {
		// The path is exactly nameSelf(), so it matches the prefix used in event names.
		path.append(nameSelf());
	}

	// a root bean owns its graph manager, a child shares its parent's
	public GraphManager graphManager() {
		// The result is kept after the first call, so a later change of parent does not change
		// which manager is returned.
		if (graphManager == null) {
			if (parent == null) {
				graphManager = new GraphManager(this);
			} else {
				graphManager = parent.graphManager();
			}
		}
		return graphManager;
	}


}
