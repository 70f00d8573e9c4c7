package org.netbeans.modules.websvc.dev.dd.gen;

import java.io.IOException;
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
import org.w3c.dom.CharacterData;
import org.w3c.dom.Comment;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Bean for a typeMappingRegistryType element: comments, an optional import, a list of type
 * mappings and optional additional types. The Bean methods for attributes, known values and
 * property creation throw UnsupportedOperationException or return empty arrays.
 */
public class TypeMappingRegistryType extends BaseBean implements CommonBean, Bean
{

	static public final String COMMENTS = "Comments";	// NOI18N
	static public final String IMPORT = "Import";	// NOI18N
	static public final String TYPEMAPPING = "TypeMapping";	// NOI18N
	static public final String ADDITIONALTYPES = "AdditionalTypes";	// NOI18N


	private static final Version baseBeanRuntimeVersion = new Version(5, 0, 0);

	/**
	 * Holds up to nine keys: four Java property names, four XML aliases, and "" for this bean's
	 * own descriptor.
	 */
	private Map propByName = new HashMap(6 , (float)1.0);
    private BaseBean	parent;
	private List _Comments;
	private ImportType _Import;
	private List _TypeMapping;
	private AdditionalTypesType _AdditionalTypes;

	/**
	 * Null means no listeners. Every setter checks this before building an event.
	 */
	private java.beans.PropertyChangeSupport eventListeners;
	private List beanPropList = null; // list of BeanProp property descriptors

	public TypeMappingRegistryType() {
		this(null, baseBeanRuntimeVersion);
	}

	/**
	 * Both lists start empty and the single-valued properties start null.
	 */
	public TypeMappingRegistryType(Vector comps, Version v) {
		super(null, v);
		_Comments = new ArrayList();
		_TypeMapping = new ArrayList();
	}
	
	/**
	* Copy object graph.
	*/
	public TypeMappingRegistryType(TypeMappingRegistryType clone) {
		this(clone, false);
	}

	/** 
	 * Deep copy; if all is true, the event listeners are not copied.
	 */
	public TypeMappingRegistryType(TypeMappingRegistryType clone, boolean all) {
		this(clone, null, all);
	}
	
	/** 
	 * Deep copy; if all is true, the event listeners are not copied.
	 */
	public TypeMappingRegistryType(TypeMappingRegistryType clone, BaseBean parent, boolean all) {
		// Comment strings are copied by reference into a new list. Nested beans are deep-copied
		// with this bean as parent, and null list entries are kept so indexes match the source.
		super(null, baseBeanRuntimeVersion);
		this.parent = parent;
		_Comments = new ArrayList();
		for (String comment : (List<String>) clone._Comments) {
			_Comments.add(comment);
		}
		_Import = clone._Import == null ? null : newImportType(clone._Import, this, all);
		_TypeMapping = new ArrayList();
		for (TypeMappingType typeMapping : (List<TypeMappingType>) clone._TypeMapping) {
			_TypeMapping.add(typeMapping == null ? null : newTypeMappingType(typeMapping, this, all));
		}
		_AdditionalTypes = clone._AdditionalTypes == null ? null : newAdditionalTypesType(clone._AdditionalTypes, this, all);
		// When all is true the copy has no listeners. Otherwise a new support object is built with
		// this bean as source, holding the same listener instances as the source.
		if (all)
			return;
		if (clone.eventListeners != null) {
			this.eventListeners = new java.beans.PropertyChangeSupport(this);
			java.beans.PropertyChangeListener c[] = clone.eventListeners.getPropertyChangeListeners();
			for (int i = 0; i < c.length; i++) 
				this.eventListeners.addPropertyChangeListener(c[i]);
		}
	}
	
	//
	// Properties
	//
	
	public void setComments(String [] value) {
		if (value == null)
			value = new String[0];
		if (value.length == this.sizeComments()) {
			boolean different = false;
			for (int i = 0; i < value.length; i++) {
				if (!(value[i]==null ? getComments(i)==null : value[i].equals(getComments(i)))) {
					different = true;
					break;
				}
			}
			if (!different)
				return;
		}
		java.beans.PropertyChangeEvent ev = null;
		if (this.eventListeners != null) {
			int add = -1;
			int remove = -1;
			int beanLen = this.sizeComments();
			int newValueLen = value.length;
			// Fire a single indexed event only when exactly one element was inserted or removed.
			// The loop walks both arrays, and at the first mismatch it checks whether skipping one
			// old element (a removal) or one new element (an insertion) realigns them. A second
			// mismatch falls back to a whole-array event. Example: current [a,b,c], new [a,x,b,c].
			// At i=1 "x" differs from "b", but value[2] equals "b", so add=1 and "x" is inserted
			// at index 1.
			if (beanLen+1 == newValueLen || beanLen == newValueLen+1) {
				boolean isAdd = true;
				for (int i = 0, count = 0; i < beanLen && count < newValueLen; i++, count++) {
					if (value[count]==null ? getComments(i)!=null : !value[count].equals(getComments(i))) {
					if (add == -1 && remove == -1) {
						if (i+1 < beanLen &&
							(value[count]==null ? getComments(i+1)==null : value[count].equals(getComments(i+1)))) {
							remove = i;
							i++;
						} else if (count+1 < newValueLen &&
							(value[count+1]==null ? getComments(i)==null : value[count+1].equals(getComments(i)))) {
							add = count;
							count++;
						} else {
							add = remove = -1;
							isAdd = false;
							break;
						}
					} else {
						add = remove = -1;
						isAdd = false;
						break;
						}
					}
				}
				// No mismatch inside the loop means the extra or missing element is at the end.
				// Example: [a,b] to [a,b,c] gives add=2, and [a,b,c] to [a,b] gives remove=2.
				if (isAdd && add == -1 && remove == -1) {
					if (beanLen+1 == newValueLen)
						add = beanLen;
					else if (beanLen == newValueLen+1)
						remove = newValueLen;
				}
			}
			// On the single-change path only one slot is touched and the method returns. The other
			// slots keep the instances already held, which equal the ones in value, and no
			// whole-array event is fired.
			if (add >= 0) {
				java.beans.PropertyChangeEvent ev2 = new java.beans.PropertyChangeEvent(this, 
					this.nameSelf() + "/" + "Comments" + "." + Integer.toHexString(add), null, value[add]);
				_Comments.add(add, value[add]);
				this.eventListeners.firePropertyChange(ev2);
				return;
			} else if (remove >= 0) {
				java.beans.PropertyChangeEvent ev2 = new java.beans.PropertyChangeEvent(this, 
					this.nameSelf() + "/" + "Comments" + "." + Integer.toHexString(remove),
					 getComments(remove), null);
				_Comments.remove(remove);
				this.eventListeners.firePropertyChange(ev2);
				return;
			} else
				ev = new java.beans.PropertyChangeEvent(this, 
					this.nameSelf() + "/" + "Comments" + ".-1", this.getComments(), value);
		}
		// The old array in ev came from getComments(), which copies into a new array, so clearing
		// the list here does not change the event's old value. The ArrayList cast holds because
		// every constructor creates ArrayList instances.
		_Comments.clear();		
        ((ArrayList)_Comments).ensureCapacity(value.length);
        for(int i=0;i<value.length;++i) {
        	_Comments.add(value[i]);
        }
    
        if (ev != null)
			this.eventListeners.firePropertyChange(ev);
	}

	public void setComments(int index, String value) {
		// An out-of-range index throws from getComments before any event is fired. The event fires
		// before the list is updated.
		if ((value==null) ? getComments(index)==null : value.equals(getComments(index)))
			return;
		if (this.eventListeners != null) {
			java.beans.PropertyChangeEvent ev = new java.beans.PropertyChangeEvent(this, 
				this.nameSelf() + "/" + "Comments" + "." + Integer.toHexString(index),
					getComments(index), value);
			this.eventListeners.firePropertyChange(ev);
		}
		_Comments.set(index, value);
	}

	/**
	 * Returns a new array each call; changing it does not change the bean.
	 */
	public String[] getComments() {
		String ret[] = new String[_Comments.size()];
		return (String[])_Comments.toArray(ret);
	}

	/**
	 * The live list is returned, so edits through it fire no events and skip parent or listener
	 * setup.
	 */
	public List fetchCommentsList() {
		return _Comments;
	}
	
	public String getComments(int index) {
		return (String)_Comments.get(index);
	}

	public int sizeComments() {
		return _Comments.size();
	}

	public int addComments(String value) {
		_Comments.add(value);
		if (this.eventListeners != null) {
			java.beans.PropertyChangeEvent ev = new java.beans.PropertyChangeEvent(this, 
				this.nameSelf() + "/" + "Comments" + "." + Integer.toHexString(_Comments.size()-1),
				null, value);
			this.eventListeners.firePropertyChange(ev);
		}
		return _Comments.size()-1;
	}

	/**
	 * Removes the first element equal to value. It returns -1 and fires nothing when there is
	 * none.
	 */
	public int removeComments(String value) {
		int pos = _Comments.indexOf(value);
		if (pos >= 0) {
			_Comments.remove(pos);
			if (this.eventListeners != null) {
				java.beans.PropertyChangeEvent ev = new java.beans.PropertyChangeEvent(this, 
					this.nameSelf() + "/" + "Comments" + "." + Integer.toHexString(pos), value, null);
				this.eventListeners.firePropertyChange(ev);
			}
		}
		return pos;
	}
	
	public void setImport(ImportType value) {
		// An equal value is ignored, so an equal but distinct instance is not stored or
		// reparented.
		if ((value==null) ? _Import==null : value.equals(_Import))
			return;
		if (value != null) {
			value._setPropertyChangeSupport(this.eventListeners);
			value._setParent(this);
		}
		java.beans.PropertyChangeEvent ev = null;
		// The old value is read before assignment, and the event fires only after the field holds
		// the new value.
		if (this.eventListeners != null) {
			ev = new java.beans.PropertyChangeEvent(this, 
				this.nameSelf() + "/" + "Import",
				this.getImport(), value);
		}
		_Import = value;
		if (ev != null)
			this.eventListeners.firePropertyChange(ev);
	}

	public ImportType getImport() {
		return _Import;
	}

	public void setTypeMapping(TypeMappingType[] value) {
		if (value == null)
			value = new TypeMappingType[0];
		if (value.length == this.sizeTypeMapping()) {
			boolean different = false;
			for (int i = 0; i < value.length; i++) {
				if (!(value[i]==null ? getTypeMapping(i)==null : value[i].equals(getTypeMapping(i)))) {
					different = true;
					break;
				}
			}
			if (!different)
				return;
		}
		// Parent and listener support are attached before any event fires. An array equal to the
		// current one returns earlier, so its elements are not reparented.
		for (int __i = 0; __i < value.length; __i++) {
			if (value[__i] != null) {
				value[__i]._setPropertyChangeSupport(this.eventListeners);
				value[__i]._setParent(this);
			}
		}
		java.beans.PropertyChangeEvent ev = null;
		if (this.eventListeners != null) {
			int add = -1;
			int remove = -1;
			int beanLen = this.sizeTypeMapping();
			int newValueLen = value.length;
			// Same single-insert or single-remove detection as setComments. Worked example:
			// current [A,B], new [B] gives remove=0 and an event named "TypeMapping.0".
			if (beanLen+1 == newValueLen || beanLen == newValueLen+1) {
				boolean isAdd = true;
				for (int i = 0, count = 0; i < beanLen && count < newValueLen; i++, count++) {
					if (value[count]==null ? getTypeMapping(i)!=null : !value[count].equals(getTypeMapping(i))) {
					if (add == -1 && remove == -1) {
						if (i+1 < beanLen &&
							(value[count]==null ? getTypeMapping(i+1)==null : value[count].equals(getTypeMapping(i+1)))) {
							remove = i;
							i++;
						} else if (count+1 < newValueLen &&
							(value[count+1]==null ? getTypeMapping(i)==null : value[count+1].equals(getTypeMapping(i)))) {
							add = count;
							count++;
						} else {
							add = remove = -1;
							isAdd = false;
							break;
						}
					} else {
						add = remove = -1;
						isAdd = false;
						break;
						}
					}
				}
				if (isAdd && add == -1 && remove == -1) {
					if (beanLen+1 == newValueLen)
						add = beanLen;
					else if (beanLen == newValueLen+1)
						remove = newValueLen;
				}
			}
			if (add >= 0) {
				java.beans.PropertyChangeEvent ev2 = new java.beans.PropertyChangeEvent(this, 
					this.nameSelf() + "/" + "TypeMapping" + "." + Integer.toHexString(add), null, value[add]);
				_TypeMapping.add(add, value[add]);
				this.eventListeners.firePropertyChange(ev2);
				return;
			} else if (remove >= 0) {
				java.beans.PropertyChangeEvent ev2 = new java.beans.PropertyChangeEvent(this, 
					this.nameSelf() + "/" + "TypeMapping" + "." + Integer.toHexString(remove),
					 getTypeMapping(remove), null);
				_TypeMapping.remove(remove);
				this.eventListeners.firePropertyChange(ev2);
				return;
			} else
				ev = new java.beans.PropertyChangeEvent(this, 
					this.nameSelf() + "/" + "TypeMapping" + ".-1", this.getTypeMapping(), value);
		}
		_TypeMapping.clear();		
        ((ArrayList)_TypeMapping).ensureCapacity(value.length);
        for(int i=0;i<value.length;++i) {
        	_TypeMapping.add(value[i]);
        }
    
        if (ev != null)
			this.eventListeners.firePropertyChange(ev);
	}

	/**
	 * An out-of-range index throws at the comparison, before the value is reparented.
	 */
	public void setTypeMapping(int index, TypeMappingType value) {
		if ((value==null) ? getTypeMapping(index)==null : value.equals(getTypeMapping(index)))
			return;
		if (value != null)
			value._setParent(this);
		if (value != null)
			value._setPropertyChangeSupport(this.eventListeners);
		if (this.eventListeners != null) {
			java.beans.PropertyChangeEvent ev = new java.beans.PropertyChangeEvent(this, 
				this.nameSelf() + "/" + "TypeMapping" + "." + Integer.toHexString(index),
					getTypeMapping(index), value);
			this.eventListeners.firePropertyChange(ev);
		}
		_TypeMapping.set(index, value);
	}

	public TypeMappingType[] getTypeMapping() {
		TypeMappingType ret[] = new TypeMappingType[_TypeMapping.size()];
		return (TypeMappingType[])_TypeMapping.toArray(ret);
	}

	public List fetchTypeMappingList() {
		return _TypeMapping;
	}
	
	public TypeMappingType getTypeMapping(int index) {
		return (TypeMappingType)_TypeMapping.get(index);
	}

	public int sizeTypeMapping() {
		return _TypeMapping.size();
	}

	/**
	 * Null is stored as an entry. The returned index is the new last position.
	 */
	public int addTypeMapping(TypeMappingType value) {
		if (value != null)
			value._setParent(this);
		if (value != null)
			value._setPropertyChangeSupport(this.eventListeners);
		_TypeMapping.add(value);
		if (this.eventListeners != null) {
			java.beans.PropertyChangeEvent ev = new java.beans.PropertyChangeEvent(this, 
				this.nameSelf() + "/" + "TypeMapping" + "." + Integer.toHexString(_TypeMapping.size()-1),
				null, value);
			this.eventListeners.firePropertyChange(ev);
		}
		return _TypeMapping.size()-1;
	}

	/**
	 * indexOf uses equals, so the first equal element is removed. The event carries the argument,
	 * not the removed instance.
	 */
	public int removeTypeMapping(TypeMappingType value) {
		int pos = _TypeMapping.indexOf(value);
		if (pos >= 0) {
			_TypeMapping.remove(pos);
			if (this.eventListeners != null) {
				java.beans.PropertyChangeEvent ev = new java.beans.PropertyChangeEvent(this, 
					this.nameSelf() + "/" + "TypeMapping" + "." + Integer.toHexString(pos), value, null);
				this.eventListeners.firePropertyChange(ev);
			}
		}
		return pos;
	}
	
	public void setAdditionalTypes(AdditionalTypesType value) {
		if ((value==null) ? _AdditionalTypes==null : value.equals(_AdditionalTypes))
			return;
		if (value != null) {
			value._setPropertyChangeSupport(this.eventListeners);
			value._setParent(this);
		}
		java.beans.PropertyChangeEvent ev = null;
		if (this.eventListeners != null) {
			ev = new java.beans.PropertyChangeEvent(this, 
				this.nameSelf() + "/" + "AdditionalTypes",
				this.getAdditionalTypes(), value);
		}
		_AdditionalTypes = value;
		if (ev != null)
			this.eventListeners.firePropertyChange(ev);
	}

	public AdditionalTypesType getAdditionalTypes() {
		return _AdditionalTypes;
	}
	

	//
	// Create factory methods
	//
	
	public ImportType newImportType() {
		return new ImportType();
	}
	
	public ImportType newImportType(ImportType source, BaseBean parent, boolean justData) {
		return new ImportType(source, parent, justData);
	}

	public TypeMappingType newTypeMappingType() {
		return new TypeMappingType();
	}
	
	public TypeMappingType newTypeMappingType(TypeMappingType source, BaseBean parent, boolean justData) {
		return new TypeMappingType(source, parent, justData);
	}

	public AdditionalTypesType newAdditionalTypesType() {
		return new AdditionalTypesType();
	}
	
	public AdditionalTypesType newAdditionalTypesType(AdditionalTypesType source, BaseBean parent, boolean justData) {
		return new AdditionalTypesType(source, parent, justData);
	}
	
	/**
	* Set the parent bean.
	*
	* <p>
	* This method should normally be used by internal houskeeping code only
	*
	* @param parent reference to the bean that contains this bean in its properties
	*/
	public void _setParent(BaseBean parent) {
		this.parent = parent;
	}
	
	/**
	* Return the bean's parent
	*
	* @return the parent bean, or null for a top level bean
	*/
	public BaseBean parent() {
		return parent;
	}

	public Bean _getParent() {
		return parent;
	}
	
	/**
	* Return a unique Xpath expression from the top bean to this child bean.
	*
	*/
	public String _getXPathExpr() {
		if (this.parent == null)
			return "/"+"typeMappingRegistryType";
		String meTag = parent.nameChild(this, false, false, true);
		return parent._getXPathExpr() + "/" + meTag;
	}
	
	/**
	* Return a unique Xpath expression from the top bean to the given child bean.
	*
	* @param childObj a direct child of this bean
	*/
	public String _getXPathExpr(Object childObj) {
		// Throws IllegalArgumentException when childObj is not held here by identity.
		String meTag = nameChild(childObj, false, false, true);
		if (meTag == null)
			throw new IllegalArgumentException("childObj ("+childObj.toString()+") is not a child of this bean ("+"TypeMappingRegistryType"+").");
		return _getXPathExpr() + "/" + meTag;
	}

	/**
	* Write the Schema2beans bean as an XML node
	*
	* <p>
	* The node name is the name the parent gives this bean, or typeMappingRegistryType for a top level bean
	*
	* @param w a stream where the output is to be written to
	* @exception IOException when the output I/O system interface returns this exception. The
	*	write may be corrupted in this case.
	*/
	public void writeNode(java.io.Writer w) throws IOException {
		String xmlNodeName;
		if (this.parent == null)
			xmlNodeName =  "typeMappingRegistryType";
		else {
			// Falls back to the default tag when the parent does not name this bean.
			String tag = parent.nameChild(this, false, true);
			xmlNodeName = ((tag != null) ? tag : "typeMappingRegistryType");
		}
		writeNode(w, xmlNodeName, "");
	}

	/**
	* Write a Schema2beans graph as an XML node
	*
	* @param w a stream where the output is to be written to
	* @param nodeName the name of the XML node reperesenting this bean
	* @param indent a string (spaces) for indenting this node
	* @exception IOException when the output I/O system interface returns this exception. The
	*	write may be corrupted in this case.
	*/
	public void writeNode(java.io.Writer w, String nodeName, String indent) throws IOException {
		writeNode(w, nodeName, null, indent, new HashMap());
	}

	/**
     * To be overridden
     **/
	protected void writeNodeAttributes(java.io.Writer w, String nodeName, String namespaceName, String indent, Map namespaces) throws IOException {
		// plug to override
	}

	public void writeNode(java.io.Writer w, String nodeName, String namespaceName, String indent, Map namespaces) throws IOException {
		w.write(indent);
		w.write("<");
        // For writing, the map is looked up by namespace name to get the prefix. readNode fills a
        // map the other way, from prefix to URI.
        if (namespaceName != null) {
            w.write((String)namespaces.get(namespaceName));
            w.write(":");
        }
		w.write(nodeName);
		
		writeNodeAttributes(w, nodeName, namespaceName, indent, namespaces);

		w.write(">\n");
        writeNodeChildren(w, nodeName, namespaceName, indent, namespaces);
		w.write(indent);
		w.write("</");
        if (namespaceName != null) {
            w.write((String)namespaces.get(namespaceName));
            w.write(":");
        }
		w.write(nodeName);
		w.write(">\n");
	}

	protected void writeNodeChildren(java.io.Writer w, String nodeName, String namespaceName, String indent, Map namespaces) throws IOException {
		String indent2 = indent+"\t";

		// All comments are written before the other children, whatever their position when read.
		// Null entries are skipped, and children are written without a namespace.
		for (String comment : (List<String>) _Comments) {
			if (comment != null) {
				// should escape comment string
				w.write(indent2);
				w.write("<!--");
				w.write(comment);
				w.write("-->\n");
			}
		}
		if (this._Import != null) {
			_Import.writeNode(w, "import", (String)null, indent2, namespaces);
		}
		for (TypeMappingType typeMapping : (List<TypeMappingType>) _TypeMapping) {
			if (typeMapping != null) {
				typeMapping.writeNode(w, "typeMapping", (String)null, indent2, namespaces);
			}
		}
		if (this._AdditionalTypes != null) {
			_AdditionalTypes.writeNode(w, "additionalTypes", (String)null, indent2, namespaces);
		}
	}


	public void readNode(Node n) {
        readNode(n,new HashMap());
    }
	
	public void readNode(Node n, Map namespaces) {
		boolean cloned = false;
		if (n.hasAttributes()) {
			NamedNodeMap attrs = n.getAttributes();
			for (int i=0;i<attrs.getLength();++i) {
				Attr attr = (Attr)attrs.item(i);
				String aName = attr.getName();
				// Only prefixed declarations are recorded. A plain "xmlns" attribute does not
				// start with "xmlns:". The map is copied on the first declaration so new prefixes
				// reach this subtree only, not the caller's siblings.
				if (aName.startsWith("xmlns:")) {
					if (!cloned) {
						cloned = true;
						namespaces = new HashMap(namespaces); // re-map prefixes
					}
					// Removes the six characters of "xmlns:"; for example "xmlns:ns1" gives the
					// key "ns1", mapped to the attribute value.
					String prefix = aName.substring(6, aName.length());
					namespaces.put(prefix, attr.getValue());
				}
			}
			readNodeAttributes(n, namespaces, attrs);
		}
		readNodeChildren(n, namespaces);

	}
	
	protected void readNodeAttributes(Node n, Map namespaces, NamedNodeMap attrs) {
	}


	protected void readNodeChildren(Node n, Map namespaces) {
		NodeList nl = n.getChildNodes();
		int len = nl.getLength();
		for(int i=0; i<len; i++) {
			Node c = nl.item(i);

			String uri = null;
			// A namespace-aware DOM gives a local name, otherwise the node name is used. Interning
			// lets readNodeChild compare names with ==.
			String name = (uri = c.getLocalName())== null ?c.getNodeName().intern():uri .intern();
			// value stays "" for an element with no children. Otherwise it is the first child's
			// node value, which is null when that child is an element.
			String value = "";
			if (c.getFirstChild() != null) {
				value = c.getFirstChild().getNodeValue();
			}
			if (readNodeChild(c, name, value, namespaces)) {
                
            } else {
                // Nodes that are not understood are ignored
            }
		}
	}
	
	protected boolean readNodeChild(final Node c,String qname, String value, Map namespaces) {

		// XML comments are appended in document order. Reading fires no property events.
		if (c instanceof Comment) {
			String data = ((CharacterData) c).getData();
			_Comments.add(data);
			return true;
		} else if (qname == "import") {
			this._Import = newImportType();
			this._Import._setPropertyChangeSupport(this.eventListeners);
			this._Import._setParent(this);
			this._Import.readNode(c, namespaces);
			return true;
		} else if (qname == "typeMapping") {
			TypeMappingType x = newTypeMappingType();
			x._setPropertyChangeSupport(this.eventListeners);
			x._setParent(this);
			x.readNode(c, namespaces);
			_TypeMapping.add(x);
			return true;
		} else if (qname == "additionalTypes") {
			this._AdditionalTypes = newAdditionalTypesType();
			this._AdditionalTypes._setPropertyChangeSupport(this.eventListeners);
			this._AdditionalTypes._setParent(this);
			this._AdditionalTypes.readNode(c, namespaces);
			return true;
		}
		return false;
	}
	
	// Validating property values
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		if (getImport() != null) {
			getImport().validate();
		}
		for (int _index = 0; _index < sizeTypeMapping(); ++_index) {
			TypeMappingType element = getTypeMapping(_index);
			if (element != null) {
				element.validate();
			}
		}
		if (getAdditionalTypes() != null) {
			getAdditionalTypes().validate();
		}
	}

	//
	// Event listener support
	//
	
	/***
	* When a bean is dynamically built, this method is to be called to register an event listener.
	* <p>
	* Note that a bean is by default not dynamical, there is no overhead associated to the handling of
	* the listener if this method is not called for any bean in this object graph.
	* 
	* @param listener the event listener that will receive all events
	*/
	public void addPropertyChangeListener(java.beans.PropertyChangeListener listener) {
		// The support object is created on first registration, and the listener is also added to
		// each existing child.
		if (this.eventListeners == null)
			this.eventListeners = new java.beans.PropertyChangeSupport(this);
		this.eventListeners.addPropertyChangeListener(listener);
		
		if (_Import != null)
			_Import.addPropertyChangeListener(listener);
		for (TypeMappingType typeMapping : (List<TypeMappingType>) _TypeMapping) {
			if (typeMapping != null)
				typeMapping.addPropertyChangeListener(listener);
		}
		if (_AdditionalTypes != null)
			_AdditionalTypes.addPropertyChangeListener(listener);
		
	}

	/***
	* When a bean is dynamically modified, this method is to be called to deregister an event listener
	* registered before.
	* 
	* @param listener the event listener to remove (no event will be received after this call)
	*/
	public void removePropertyChangeListener(java.beans.PropertyChangeListener listener) {

		if (_Import != null)
			_Import.removePropertyChangeListener(listener);
		for (TypeMappingType typeMapping : (List<TypeMappingType>) _TypeMapping) {
			if (typeMapping != null)
				typeMapping.removePropertyChangeListener(listener);
		}
		if (_AdditionalTypes != null)
			_AdditionalTypes.removePropertyChangeListener(listener);
				
		// Listeners are removed from the children first. Dropping the support object once no
		// listeners remain lets every setter skip building events again.
		if (this.eventListeners == null)
			return;
		this.eventListeners.removePropertyChangeListener(listener);
		if (!this.eventListeners.hasListeners(null))
			this.eventListeners = null;
	}

	/**
	 * Shares one support object with every non-null child, so later events from the children go to
	 * the same listeners.
	 */
	public void _setPropertyChangeSupport(java.beans.PropertyChangeSupport ec) {
		this.eventListeners = ec;
		
		if (_Import != null)
			_Import._setPropertyChangeSupport(ec);
		for (TypeMappingType typeMapping : (List<TypeMappingType>) _TypeMapping) {
			if (typeMapping != null)
				typeMapping._setPropertyChangeSupport(ec);
		}
		if (_AdditionalTypes != null)
			_AdditionalTypes._setPropertyChangeSupport(ec);
	}
	
	/**
	* Change the property using its xml-style name.
	* <p>
	* A name ending in [] replaces the whole array; the plain name of an array property adds an element.
	*@param name the property name
	*@param value the new value to set at name
	*@exception IllegalArgumentException when the name is illegal
	*/
	public void changePropertyByName(String name, Object value) {

		// A null name is ignored. A plain list name appends one element, and a value of the wrong
		// type throws ClassCastException.
		if (name == null) return;
		String propName = name.intern();
		if (propName == "comments") {
			this.addComments((String)value);
			return;
		}
		else if (propName == "comments[]") {
			this.setComments((String[])value);
			return;
		}
		else if (propName == "import") {
			this.setImport((ImportType)value);
			return;
		}
		else if (propName == "typeMapping") {
			this.addTypeMapping((TypeMappingType)value);
			return;
		}
		else if (propName == "typeMapping[]") {
			this.setTypeMapping((TypeMappingType[])value);
			return;
		}
		else if (propName == "additionalTypes") {
			this.setAdditionalTypes((AdditionalTypesType)value);
			return;
		}
		throw new IllegalArgumentException(propName+" is not a valid property name for TypeMappingRegistryType");
	}

	/**
	* Fetch the value of a property using by its name. See changePropertyByName for the
	* naming convention; the name is expected to be interned.
	*@return the value of this property
	*@param name the property name
	*/
	public Object fetchPropertyByName(String name) {
		// The name is not interned here, so only an interned or literal string matches. Only the
		// "[]" forms of list properties are accepted.
		if (name == "comments[]")
			return this.getComments();
		else if (name == "import")
			return this.getImport();
		else if (name == "typeMapping[]")
			return this.getTypeMapping();
		else if (name == "additionalTypes")
			return this.getAdditionalTypes();
		throw new IllegalArgumentException(name+" is not a valid property name for TypeMappingRegistryType");
	}
	
	//
	// Naming methods
	//
	
	public String nameSelf() {
		if (this.parent != null) {
			String meTag = parent.nameChild(this, false, false);
			return parent.nameSelf() + "/" + meTag;
		}
		return "TypeMappingRegistryType";
	}
	
	/**
	* For a child bean's, return its property name
	*
	*@param childObj a direct child bean of this bean
	*@return the property name of this child (in the form propName or propName.index)
	*/
	public String nameChild(Object childObj) {
		return nameChild(childObj, false, false);
	}

	/**
	* For a child bean's, return its property or xml name
	*
	*@param childObj a direct child bean of this bean
	*@param propertyName if true, return the java property name of this child
	*@param xmlName if true, return the xml name of this child
	*@return the name of this child, in the form propName.index for array elements otherwise
	*/
	public String nameChild(Object childObj, boolean propertyName, boolean xmlName) {
		return nameChild(childObj, propertyName, xmlName, false);
	}

	public String nameChild(Object childObj, boolean propertyName, boolean xmlName, boolean xpath) {
            if (childObj instanceof TypeMappingType) {
				TypeMappingType child = (TypeMappingType)childObj;
				int pos = 0;
				for (TypeMappingType typeMapping : (List<TypeMappingType>) _TypeMapping) {
					// Matching is by identity, not equals, so an equal but distinct object is not
					// found and null is returned. The index is hex, matching the event names built
					// by the setters; the eleventh element is "TypeMapping.a".
					if (child == typeMapping) {
						return propertyName ? TYPEMAPPING : (xmlName ? "typeMapping"
							: (xpath ? "typeMapping"+"[position()="+pos+"]"
							: TYPEMAPPING+"."+Integer.toHexString(pos)));
					}
					++pos;
				}
			}
            if (childObj instanceof String) {
				String child = (String)childObj;
				int pos = 0;
				for (String comment : (List<String>) _Comments) {
					// Identity applies to strings too: a string equal to a stored comment but not
					// the same instance is not named.
					if (child == comment) {
						return propertyName ? COMMENTS
							: COMMENTS+"."+Integer.toHexString(pos);
					}
					++pos;
				}
			}
            if (childObj instanceof AdditionalTypesType) {
				if ((AdditionalTypesType)childObj == this._AdditionalTypes)
					return propertyName ? ADDITIONALTYPES : (xmlName ? "additionalTypes"
						: (xpath ? "additionalTypes"
						: ADDITIONALTYPES));
			}
            if (childObj instanceof ImportType) {
				if ((ImportType)childObj == this._Import)
					return propertyName ? IMPORT : (xmlName ? "import"
						: (xpath ? "import"
						: IMPORT));
			}
		return null;
	}

	/**
	 *	Return the child beans of this node
	 *
	 *  @param deep if false, returns only the first level of child beans, if true,
	 	descend in the sub graph as well, depth first
	 *	@return the children beans.
	 */
	public BaseBean [] childBeans(boolean deep) {
		List result = new LinkedList();
		childBeans(deep, result);
		return (BaseBean[])result.toArray(new BaseBean[result.size()]);
	}

    public void childBeans(boolean deep, List result) {
		if (_Import != null) {
			if (deep) _Import.childBeans(true, result);
			result.add(_Import);
		}
		for (TypeMappingType typeMapping : (List<TypeMappingType>) _TypeMapping) {
			if (typeMapping != null) {
				if (deep) typeMapping.childBeans(true, result);
				result.add(typeMapping);
			}
		}
		if (_AdditionalTypes != null) {
			if (deep) _AdditionalTypes.childBeans(true, result);
			result.add(_AdditionalTypes);
		}
	}

	//
	// Comparing values
	//
	
	public boolean equals(Object o) {
		return (o instanceof TypeMappingRegistryType) && equals((TypeMappingRegistryType) o);
	}
	
	/**
	* true if and only if all the properties of the argument are equal to the properties of
	* this bean.
    */	

	public boolean equals(TypeMappingRegistryType inst) {
		// Sizes are checked before iterating, so the non-short-circuit & in the loop conditions
		// never reads past either list.
		if (inst == this) return true;
		if (inst == null) return false;
		if (this.sizeComments() != inst.sizeComments())
			return false;
		for (Iterator it1 = _Comments.iterator(), it2 = inst._Comments.iterator();
			it1.hasNext() & it2.hasNext(); ) {
			String bn1 = (String)it1.next();
			String bn2 = (String)it2.next();
			if (!(bn1==null ? bn2==null : bn1.equals(bn2))) return false;
		}
		if (_Import==null ? inst._Import!=null : !_Import.equals(inst._Import))
			return false;
		if (this.sizeTypeMapping() != inst.sizeTypeMapping())
			return false;
		for (Iterator it1 = _TypeMapping.iterator(), it2 = inst._TypeMapping.iterator();
			it1.hasNext() & it2.hasNext(); ) {
			TypeMappingType bn1 = (TypeMappingType)it1.next();
			TypeMappingType bn2 = (TypeMappingType)it2.next();
			if (!(bn1==null ? bn2==null : bn1.equals(bn2))) return false;
		}
		if (_AdditionalTypes==null ? inst._AdditionalTypes!=null : !_AdditionalTypes.equals(inst._AdditionalTypes))
			return false;
		return true;
	}
	
	/**
	 * Built from the list and child hashes. Beans that are equal under equals give the same value,
	 * and the value changes when the bean is mutated.
	 */
	public int hashCode() {
		int hash = 17;
		hash = 37 * hash + (_Comments==null?0:_Comments.hashCode());
		hash = 37 * hash + (_Import==null?0:_Import.hashCode());
		hash = 37 * hash + (_TypeMapping==null?0:_TypeMapping.hashCode());
		hash = 37 * hash + (_AdditionalTypes==null?0:_AdditionalTypes.hashCode());
		return hash;
	}
	
	/**
	* Human readable printout.
	*
	* @param str out buffer used to send the result the the toString() method
	* @param indent a string (normally spaces) used for indenting the current printout
	*/
	public void dump(StringBuffer str, String indent) {
		// indent is not used; the output is toString().
		str.append(this.toString());
	}
	

	//
	// Access to property descriptors at runtime
	//

	
	/*
	*  Return the property descriptor of a property, by its property or xml name
	*
	*  @param name the property or xml name
	*/
	public BeanProp beanProp(String name) {
		BeanProp prop;
		
		if (name == null) return null;
		// The cache is probed with the name as given. The key stored later is the interned form,
		// which is equal, so HashMap finds it either way.
		if ((prop = (BeanProp)propByName.get(name)) != null)
			return prop;
		String propName = name.intern();
		String propDescName = null;
		String xmlName = null;
		Method setter = null;
		Method arraySetter = null;
		Method getter = null;
		Method arrayGetter = null;
		Method adder = null;
		Method remover = null;
		// property type flags
		int type = 0;
		try {
		// The accessor methods are found by name at run time. Renaming or changing the signature
		// of any of them compiles but makes this throw a RuntimeException wrapping
		// NoSuchMethodException.
		if (propName == COMMENTS) {
			propDescName = COMMENTS;
			xmlName = "comment";
			type = 69424;
			getter = this.getClass().getMethod("getComments", new Class[] {Integer.TYPE});
			arrayGetter = this.getClass().getMethod("getComments", new Class[] {});
			setter = this.getClass().getMethod("setComments", new Class[] {Integer.TYPE, String.class});
			arraySetter = this.getClass().getMethod("setComments", new Class[] {(new String[] {}).getClass()});
			adder = this.getClass().getMethod("addComments", new Class[] {String.class});
			remover = this.getClass().getMethod("removeComments", new Class[] {String.class});
		}
		else if (propName == IMPORT) {
			propDescName = IMPORT;
			xmlName = "import";
			type = 66064;
			setter = this.getClass().getMethod("setImport", new Class[] {ImportType.class});
			getter = this.getClass().getMethod("getImport", new Class[] {});
		}
		else if (propName == TYPEMAPPING) {
			propDescName = TYPEMAPPING;
			xmlName = "typeMapping";
			type = 66096;
			getter = this.getClass().getMethod("getTypeMapping", new Class[] {Integer.TYPE});
			arrayGetter = this.getClass().getMethod("getTypeMapping", new Class[] {});
			setter = this.getClass().getMethod("setTypeMapping", new Class[] {Integer.TYPE, TypeMappingType.class});
			arraySetter = this.getClass().getMethod("setTypeMapping", new Class[] {(new TypeMappingType[] {}).getClass()});
			adder = this.getClass().getMethod("addTypeMapping", new Class[] {TypeMappingType.class});
			remover = this.getClass().getMethod("removeTypeMapping", new Class[] {TypeMappingType.class});
		}
		else if (propName == ADDITIONALTYPES) {
			propDescName = ADDITIONALTYPES;
			xmlName = "additionalTypes";
			type = 66064;
			setter = this.getClass().getMethod("setAdditionalTypes", new Class[] {AdditionalTypesType.class});
			getter = this.getClass().getMethod("getAdditionalTypes", new Class[] {});
		}
		else if (propName == "comment") {
			// Alias in the xml name space - recurse
			prop = this.beanProp(COMMENTS);
			propByName.put(propName, prop);
			return prop;
		}
		else if (propName == "import") {
			// Alias in the xml name space - recurse
			prop = this.beanProp(IMPORT);
			propByName.put(propName, prop);
			return prop;
		}
		else if (propName == "typeMapping") {
			// Alias in the xml name space - recurse
			prop = this.beanProp(TYPEMAPPING);
			propByName.put(propName, prop);
			return prop;
		}
		else if (propName == "additionalTypes") {
			// Alias in the xml name space - recurse
			prop = this.beanProp(ADDITIONALTYPES);
			propByName.put(propName, prop);
			return prop;
		}
		else
			throw new IllegalArgumentException(propName+" is not a valid property name for TypeMappingRegistryType");
		} catch (NoSuchMethodException e) {
			throw new RuntimeException(e);
		}
		prop = new ReflectiveBeanProp(this, xmlName, propDescName, 
			type, this.getClass(), false,
			setter, arraySetter, getter, arrayGetter, adder, remover);
		propByName.put(propName, prop);
		return prop;
	}

	/*
	*  Return the property descriptor of this bean; a top level bean keeps its own,
	*  otherwise it is taken from the parent.
	*/
	public BeanProp beanProp() {
		BeanProp prop = null;
		
		// A top-level bean keeps its own descriptor under the "" key. A child asks its parent by
		// the property name the parent uses for it.
		if (this.parent == null) {
			if ((prop = (BeanProp)propByName.get("")) != null)
				return prop;
			prop = new ReflectiveBeanProp(this, "typeMappingRegistryType", "TypeMappingRegistryType", 
				544,
			TypeMappingRegistryType.class, this.isRoot(), null, null, null, null, null, null);
			propByName.put("", prop);
		} else {
			// The parent must hold this bean by identity for the prefix to be found.
			String prefix = parent.nameChild(this, true, false);
			prop = parent.beanProp(prefix);
		}

		return prop;
	}

	public BeanProp beanProp(int index) {
		prepareBeanPropList();
		return (BeanProp)beanPropList.get(index);
	}

    
	private void prepareBeanPropList() {
		if (beanPropList == null) {
			// The order fixes the indexes used by beanProp(int): 0 Comments, 1 Import, 2
			// TypeMapping, 3 AdditionalTypes.
			beanPropList = new ArrayList(4);
			beanPropList.add(this.beanProp(COMMENTS));
			beanPropList.add(this.beanProp(IMPORT));
			beanPropList.add(this.beanProp(TYPEMAPPING));
			beanPropList.add(this.beanProp(ADDITIONALTYPES));
		}
	}

    
		protected Iterator beanPropsIterator() {
		prepareBeanPropList();		
		return beanPropList.iterator();
	}

    
	/*
	* @return array of BeanProps associated with this bean.
	*/
	public BeanProp[] beanProps() {
		prepareBeanPropList();
		// Sized to the four descriptors, so toArray fills this array rather than allocating one.
		BeanProp[] propArray = new BeanProp[4];
		return (BeanProp[]) beanPropList.toArray(propArray);
	}

	/**
	* Set a property value, introspective style. Array properties take the whole array.
	*/
	public void setValue(String name, Object value) {
		String propName = name.intern();
		if (propName == COMMENTS || propName == "comment") {
			this.setComments((String[])value);
						return;
		}
		if (propName == IMPORT || propName == "import") {
			this.setImport((ImportType)value);
						return;
		}
		if (propName == TYPEMAPPING || propName == "typeMapping") {
			this.setTypeMapping((TypeMappingType[])value);
						return;
		}
		if (propName == ADDITIONALTYPES || propName == "additionalTypes") {
			this.setAdditionalTypes((AdditionalTypesType)value);
						return;
		}
		throw new IllegalArgumentException(propName+" is not a valid property name for TypeMappingRegistryType");
	}

	/**
	* Set an array property entry value by index (introspective style).
	* @param name the name of the array property (ie without Index)
	*@exception IndexOutOfBoundsException when an entry of an array is out of bound
	*/
	public void setValue(String name, int index, Object value) {
		String propName = name.intern();
		if (propName == COMMENTS || propName == "comment") {
			this.setComments(index, (String)value);
			return;
		}
		// Single-valued properties reject indexed access even for index 0.
		if (propName == IMPORT || propName == "import") 
			throw new IllegalArgumentException(propName+" is not an indexed property for TypeMappingRegistryType");
		if (propName == TYPEMAPPING || propName == "typeMapping") {
			this.setTypeMapping(index, (TypeMappingType)value);
			return;
		}
		if (propName == ADDITIONALTYPES || propName == "additionalTypes") 
			throw new IllegalArgumentException(propName+" is not an indexed property for TypeMappingRegistryType");
		throw new IllegalArgumentException(propName+" is not a valid property name for TypeMappingRegistryType");
	}

	/**
	* Get a property value (introspective style)
	*@param name the name of the property to get.
	*/
	public Object getValue(String name) {
		String propName = name.intern();
		if (propName == COMMENTS || propName == "comment")
			return this.getComments();
		if (propName == IMPORT || propName == "import")
			return this.getImport();
		if (propName == TYPEMAPPING || propName == "typeMapping")
			return this.getTypeMapping();
		if (propName == ADDITIONALTYPES || propName == "additionalTypes")
			return this.getAdditionalTypes();
		throw new IllegalArgumentException(propName+" is not a valid property name for TypeMappingRegistryType");
	}

	/**
	* Get an indexed property value (introspective style)
	*@param name the name of the property to get.
	*@exception IndexOutOfBoundsException when an entry of an array is out of bound
	*/
	public Object getValue(String name, int index) {
		String propName = name.intern();
		if (propName == COMMENTS || propName == "comment")
			return this.getComments(index);
		if (propName == TYPEMAPPING || propName == "typeMapping")
			return this.getTypeMapping(index);
		// Single-valued properties accept any index not above 0.
		if (propName == IMPORT || propName == "import") {
			if (index > 0) throw new IllegalArgumentException("index > 0");
			return this.getImport();
		}
		if (propName == ADDITIONALTYPES || propName == "additionalTypes") {
			if (index > 0) throw new IllegalArgumentException("index > 0");
			return this.getAdditionalTypes();
		}
		throw new IllegalArgumentException(propName+" is not a valid property name for TypeMappingRegistryType");
	}

	/**
	 * Merge with the provided bean.
	 * <p>
	 * The comments are replaced. A missing import or additionalTypes in the
	 * provided bean clears this bean's; an existing one is merged recursively,
	 * otherwise a copy is set.
	 * <p>
	 * Type mappings of the same count are merged element by element; otherwise
	 * the array is rebuilt, keeping equal existing elements and copying the others.
	 * @param newBean a bean to scan recursively
	 */
	public void mergeUpdate(BaseBean newBean) {
		TypeMappingRegistryType origBean = this;
		// newBean must be a TypeMappingRegistryType, otherwise a ClassCastException is thrown
		// before anything is changed.
		final TypeMappingRegistryType bean = (TypeMappingRegistryType)newBean;
		{
			// Comments are replaced wholesale, and events fire through setComments when listeners
			// exist.
			origBean.setComments(bean.getComments());
			
		}
			ImportType placeForNewProperty1 = null;
		{
		boolean needNew = false;
		{
		// A missing import in the merged bean clears this one through setImport. An existing
		// import is merged in place, so no Import event is fired at this level.
		if (bean.getImport() == null) {
			placeForNewProperty1 = null;
			needNew = true;
		} else {
			placeForNewProperty1 = origBean.getImport();
			if (placeForNewProperty1 == null) {
				placeForNewProperty1 = new ImportType(bean.getImport(), this, false);
				needNew = true;
			} else {
				// recurse -- already created
				placeForNewProperty1.mergeUpdate(bean.getImport());
			}
		}
		if (needNew) {
			origBean.setImport(placeForNewProperty1);
		}
		}
		}

		{
			TypeMappingType[] newTypeMapping = bean.getTypeMapping();
			int currentOldSize = origBean.sizeTypeMapping();
			// With the same count, slots are merged in place through _TypeMapping.set, not
			// setTypeMapping. This level fires no event for these replacements, and a new copy
			// from 1266 is not given this bean's listener support here.
			if (currentOldSize == newTypeMapping.length) {
				// same count: merge in place
				for (int i1 = 0; i1 < newTypeMapping.length; i1++) {
					TypeMappingType element;
					if (newTypeMapping[i1] == null) {
						element = null;
					} else {
						element = origBean.getTypeMapping(i1);
						if (element == null) {
							element = new TypeMappingType(newTypeMapping[i1], this, false);
						} else {
							// recurse -- already created
							element.mergeUpdate(newTypeMapping[i1]);
						}
					}
					_TypeMapping.set(i1, element);
				}
			} else {
				// With a different count the array is rebuilt by index. An existing element is
				// kept only if it equals the new one at the same position. Null entries stay null.
				// Example: old [A,B], new [A,C,D] keeps A and copies C and D. setTypeMapping then
				// decides between an indexed and a whole-array event.
				TypeMappingType[] arrayholderFortypeMapping = new TypeMappingType[newTypeMapping.length];
				for (int i1 = 0; i1 < newTypeMapping.length; i1++) {
					if (newTypeMapping[i1] != null) {
						TypeMappingType element = null;
						if (i1 < currentOldSize) {
							element = origBean.getTypeMapping(i1);
							if (!newTypeMapping[i1].equals(element))
								element = null;
						}
						if (element == null) {
							element = new TypeMappingType(newTypeMapping[i1], this, false);
						}
						arrayholderFortypeMapping[i1] = element;
					}
				}
				origBean.setTypeMapping(arrayholderFortypeMapping);
			}
		}
			AdditionalTypesType placeForNewProperty23 = null;
		{
		boolean needNew = false;
		{
		// Same rules as the import merge: null clears, an existing value is merged recursively,
		// and a missing one is deep-copied with this bean as parent.
		if (bean.getAdditionalTypes() == null) {
			placeForNewProperty23 = null;
			needNew = true;
		} else {
			placeForNewProperty23 = origBean.getAdditionalTypes();
			if (placeForNewProperty23 == null) {
				placeForNewProperty23 = new AdditionalTypesType(bean.getAdditionalTypes(), this, false);
				needNew = true;
			} else {
				// recurse -- already created
				placeForNewProperty23.mergeUpdate(bean.getAdditionalTypes());
			}
		}
		if (needNew) {
			origBean.setAdditionalTypes(placeForNewProperty23);
		}
		}
		}
    }

    protected void buildPathName(StringBuffer str){
        str.append(nameSelf());
       
    }

	/*
	* Return the graph manager; it is shared with the parent when there is one.
	*/
	public GraphManager graphManager() {
		// Cached on first use. A child shares its parent's manager, and later reparenting does not
		// replace the cached one.
		if (graphManager == null) {
			if (parent == null)
				graphManager = new GraphManager(this);
			else
				graphManager = parent.graphManager();
		}
		return graphManager;
	}

	public BaseBean newInstance(String filePath) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public String dtdName() {
		if (this.parent == null)
			return "typeMappingRegistryType";
		return parent.nameChild(this, false, true);
	}

	public Comment[] comments() {
		throw new UnsupportedOperationException("Not implemented");
	}

	public Comment addComment(String comment) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void removeComment(Comment comment) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void createProperty(String dtdName, String beanName, Class type) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void createProperty(String dtdName, String beanName, int option, Class type) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void createRoot(String dtdName, String beanName, int option, Class type) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public Object[] knownValues(String name) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void addKnownValue(String name, Object value) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void createAttribute(String dtdName, String name, int type, String[] values, String defValue) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void createAttribute(String propName, String dtdName, String name, int type, String[] values, String defValue) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void setAttributeValue(String propName, String name, String value) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void setAttributeValue(String name, String value) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public String getAttributeValue(String name) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public String getAttributeValue(String propName, String name) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void setAttributeValue(String propName, int index, String name, String value) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public String getAttributeValue(String propName, int index, String name) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public String[] getAttributeNames(String propName) {
		return new String[0];
	}

	public String[] getAttributeNames() {
		return new String[0];
	}

	public BaseAttribute[] listAttributes(String propName) {
		return new BaseAttribute[0];
	}

	public BaseAttribute[] listAttributes() {
		return new BaseAttribute[0];
	}

	public String[] findAttributeValue(String attrName, String value) {
		return new String[0];
	}

	public String[] findPropertyValue(String propName, Object value) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public String[] findValue(Object value) {
		throw new UnsupportedOperationException("Not implemented");
	}
	
	/**
	 * Both copies have no parent. clone keeps the listeners and cloneData drops them.
	 */
	public Object clone() {
		return new TypeMappingRegistryType(this, false);
	}
	
	public Object cloneData() {
		return new TypeMappingRegistryType(this, true);
	}

	/**
	 * xmlDecl is not written; output starts at this bean's element.
	 */
	public void write(java.io.Writer w, String xmlDecl) throws java.io.IOException {
		writeNode(w);
	}
	
	/**
	 * PrintWriter uses the platform default charset and reports write errors through checkError
	 * rather than exceptions. The stream is flushed but not closed.
	 */
	public void write(java.io.OutputStream out) throws java.io.IOException {
		java.io.PrintWriter w = new java.io.PrintWriter(out);
		writeNode(w);
		w.flush();
	}


}
