/*
 * Holds the data of one serviceType XML element: four attributes (name, targetNamespace,
 * typeNamespace, packageName), a list of comment strings, a list of InterfaceType children and
 * three optional single child beans. It moves that data between a DOM tree and XML text: readNode
 * fills the fields from a DOM Node, writeNode writes them back as indented XML, and validate
 * checks the attributes and then asks the children to validate. Setters compare against the
 * current value and, when a PropertyChangeSupport is present, fire events whose property names are
 * built from nameSelf(), so the parent link set through _setParent decides those paths. The
 * support object and the parent link are pushed into child beans as they are attached, read or
 * added, so one listener set can serve the subtree. Generic access by property name goes through
 * beanProp, setValue, getValue and changePropertyByName, which compare interned names by
 * reference.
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
import java.net.URI;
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
 * Extends BaseBean yet stores every property in its own fields, so the BaseBean-style operations
 * overridden here (naming, XPath, bean properties, value access, graph manager) work from these
 * fields and the parent link rather than from inherited storage.
 */
public class ServiceType extends BaseBean implements  CommonBean  , Bean {

	/**
	 * Bean-level property names. They appear in event property paths such as ServiceType/Name,
	 * serve as keys in propByName, and are matched with == against interned input in beanProp,
	 * setValue and getValue; this works because string literals are interned by the language.
	 */
	static public final String COMMENTS = "Comments";	// NOI18N
	static public final String NAME = "Name";	// NOI18N
	static public final String TARGETNAMESPACE = "TargetNamespace";	// NOI18N
	static public final String TYPENAMESPACE = "TypeNamespace";	// NOI18N
	static public final String PACKAGENAME = "PackageName";	// NOI18N
	static public final String INTERFACE = "Interface";	// NOI18N
	static public final String TYPEMAPPINGREGISTRY = "TypeMappingRegistry";	// NOI18N
	static public final String HANDLERCHAINS = "HandlerChains";	// NOI18N
	static public final String NAMESPACEMAPPINGREGISTRY = "NamespaceMappingRegistry";	// NOI18N

	/**
	 * Runtime version handed to BaseBean by the no-argument, field-setting and copy constructors;
	 * the two-argument constructor passes its caller's version instead.
	 */
	private static final Version baseBeanRuntimeVersion = new Version(5, 0, 0);
	/**
	 * Comment texts in document order. Entries may be null when put there by setComments or
	 * addComments, and writeNodeChildren skips nulls. Must remain an ArrayList because setComments
	 * casts it to call ensureCapacity.
	 */
	private List _Comments = new ArrayList();	// NOI18N
	private String _Name;	// NOI18N
	private URI _TargetNamespace;	// NOI18N
	private URI _TypeNamespace;	// NOI18N
	private String _PackageName;	// NOI18N
	/**
	 * InterfaceType children in document order. Null entries are allowed and are skipped when
	 * writing, validating, listing child beans and spreading listeners. Also cast to ArrayList by
	 * setInterface.
	 */
	private List _Interface = new ArrayList();	// NOI18N
	/**
	 * Optional single children: null means the element is absent, so writeNodeChildren omits it
	 * and validate skips it; a value set through a setter or read by readNodeChild is given this
	 * bean as its parent.
	 */
	private TypeMappingRegistryType _TypeMappingRegistry;	// NOI18N
	private HandlerChainsType _HandlerChains;	// NOI18N
	private NamespaceMappingRegistryType _NamespaceMappingRegistry;	// NOI18N
	/**
	 * Owning bean, or null when this bean is the root. nameSelf, _getXPathExpr, dtdName,
	 * writeNode, beanProp() and graphManager all branch on it, so changing it changes event paths
	 * and the element name used when writing.
	 */
	private BaseBean parent;

	/**
	 * Listener support, possibly shared with children. Null until addPropertyChangeListener
	 * creates one or _setPropertyChangeSupport installs one; while null, setters build no events.
	 * removePropertyChangeListener sets it back to null once it has no general listeners left.
	 */
	private PropertyChangeSupport eventListeners;

	/**
	 * Delegates with a null component vector and the fixed runtime version, so the bean starts
	 * with the defaults set by the two-argument constructor.
	 */
	public ServiceType() {
		this(null, baseBeanRuntimeVersion);
	}

	/**
	 * comps is not read. Name and packageName start as empty strings and both namespace fields as
	 * URI objects, so once construction returns none of the four attributes is null and the
	 * attribute checks in validate pass; the checked URISyntaxException is rethrown unchecked so
	 * the constructor declares none.
	 */
	public ServiceType(Vector comps, Version runtimeVersion) {
		super(null, runtimeVersion);
		_Name = "";	// NOI18N
		try {
			_TargetNamespace = new URI("");
		}
		catch (java.net.URISyntaxException ex) {
			throw new RuntimeException(ex);
		}	// NOI18N
		try {
			_TypeNamespace = new URI("");
		}
		catch (java.net.URISyntaxException ex) {
			throw new RuntimeException(ex);
		}	// NOI18N
		_PackageName = "";	// NOI18N
	}
	/**
	 * Stores the four attribute values as given, without null checks; a null here makes validate
	 * fail later. Lists start empty, the optional children null, and there is no parent or
	 * listener support.
	 */
	public ServiceType(String _Name
		, URI _TargetNamespace
		, URI _TypeNamespace
		, String _PackageName
		) {
		super(null, baseBeanRuntimeVersion);
		this._Name = _Name;
		this._TargetNamespace = _TargetNamespace;
		this._TypeNamespace = _TypeNamespace;
		this._PackageName = _PackageName;
	}

	/**
	 * Copies with listeners (justData false) and no parent.
	 */
	public ServiceType(ServiceType source) {
		this(source, false);
	}

	public ServiceType(ServiceType source, boolean justData) {
		this(source, null, justData);
	}

	/**
	 * Builds a separate tree from source: comment strings and the two URIs are shared references,
	 * while each InterfaceType and optional child is rebuilt through the newXxx factories with
	 * this copy as parent, null entries kept as null so indexes line up. The parent argument is
	 * only stored; the copy is not added to that parent's lists.
	 */
	public ServiceType(ServiceType source, BaseBean parent, boolean justData) {
		super(null, baseBeanRuntimeVersion);
		this.parent = parent;
		for (Iterator it = source._Comments.iterator(); it.hasNext();) {
			String srcElement = (String)it.next();
			_Comments.add(srcElement);
		}
		_Name = source._Name;

		_TargetNamespace = source._TargetNamespace;

		_TypeNamespace = source._TypeNamespace;

		_PackageName = source._PackageName;

		for (Iterator it = source._Interface.iterator(); it.hasNext();) {
			InterfaceType srcElement = (InterfaceType)it.next();
			_Interface.add((srcElement == null) ? null : newInterfaceType(srcElement, this, justData));
		}

		_TypeMappingRegistry = source._TypeMappingRegistry == null? null: newTypeMappingRegistryType(source._TypeMappingRegistry, this, justData);

		_HandlerChains = source._HandlerChains == null? null: newHandlerChainsType(source._HandlerChains, this, justData);

		_NamespaceMappingRegistry = source._NamespaceMappingRegistry == null? null: newNamespaceMappingRegistryType(source._NamespaceMappingRegistry, this, justData);
		// When justData is false and source has support, a fresh PropertyChangeSupport whose
		// source is the copy receives each of source's listeners, so the copy and the original
		// keep separate supports afterwards and a listener later added to one is not added to the
		// other.
		if (!justData) {
			if (source.eventListeners != null) {
				eventListeners = new PropertyChangeSupport(this);
				PropertyChangeListener[] _listeners = source.eventListeners.getPropertyChangeListeners();
				for (int i = 0; i < _listeners.length; i++) {
					eventListeners.addPropertyChangeListener(_listeners[i]);
				}
			}
		}
	}

	/**
	 * Replaces the whole comment list. A null array counts as empty, and an array equal element by
	 * element to the current list returns without change or event. With listeners present, a
	 * single insertion or removal is detected and applied as one add or remove with an indexed
	 * event; anything else clears and refills the list and fires one whole-list event.
	 */
	public void setComments(String[] value) {
		if (value == null) {
			value = new String[0];
		}	// Check whether old and new values are same or not
		if (value.length == sizeComments()) {
			boolean differ=false;
			for (int i = 0; i < value.length && !differ; i++) {
				if (value[i] == null) {
					if (getComments(i) != null) {
						differ=true;
					}
				}
				else if (!value[i].equals(getComments(i))) {
					differ=true;
				}
			}	// return gracefully if old==new
			if (!differ) {
				return;
			}
		}	// Collect PropertyChangeEvent if any listener has registered
		PropertyChangeEvent attributeEvent = null;
		if (eventListeners != null) {
			int addIndex=-1;
			int removeIndex=-1;
			int oldSize = sizeComments();
			int newSize = value.length;
			// The single-edit search runs only when the lengths differ by exactly one; equal
			// lengths, or a gap of two or more, go straight to the whole-list event.
			if (oldSize + 1 == newSize || oldSize == newSize + 1) {
				boolean diffSpotted=true;
				int oldIndex=0;
				int newIndex=0;
				// Walks both arrays in step while elements match (null matching null, otherwise
				// equals). On the first mismatch it tries a removal at oldIndex, then an insertion
				// at newIndex. Example: old [a,b,c], new [a,x,b,c]: at index 1 x differs from b
				// and from c, but value[2] b equals old[1], so addIndex becomes 1 and the walk
				// resumes at new 3, old 2, where c matches c.
				while (oldIndex < oldSize && newIndex < newSize) {
					if (value[newIndex] == null) {
						if (getComments(oldIndex) == null) {
							oldIndex++;
							newIndex++;
							continue;
						}
					}
					else if (value[newIndex].equals(getComments(oldIndex))) {
						oldIndex++;
						newIndex++;
						continue;
					}
					// A second mismatch after an edit has already been recorded means more than
					// one change, so the whole-list path is taken.
					if (addIndex != -1 || removeIndex != -1) {
						diffSpotted=false;// Not a single insertion/deletion
						addIndex=-1;
						removeIndex=-1;
						break;
					}	// Compare with oldIndex+1
					// Removal test: the new element matches the old element one further on.
					// Example: old [a,b,c], new [a,c]: at index 1 c differs from b but equals
					// old[2], so removeIndex becomes 1.
					if (oldIndex+1 < oldSize) {
						boolean isEqualWithFollowing=false;
						if (value[newIndex] == null) {
							if (getComments(oldIndex+1) == null) {
								isEqualWithFollowing = true;
							}
						}
						else if (value[newIndex].equals(getComments(oldIndex+1))) {
							isEqualWithFollowing = true;
						}
						if (isEqualWithFollowing) {
							removeIndex=oldIndex;
							oldIndex += 2;
							newIndex += 1;
							continue;
						}	// if (value[newIndex]==getComments(oldIndex+1)){
					}	// if  (oldIndex+1<oldSize)
					if (newIndex+1 < newSize) {
						boolean isEqualWithNext=false;
						if (value[newIndex+1] == null) {
							if (getComments(oldIndex) == null) {
								isEqualWithNext = true;
							}
						}
						else if (value[newIndex+1].equals(getComments(oldIndex))) {
							isEqualWithNext = true;
						}
						if (isEqualWithNext) {
							addIndex=newIndex;
							newIndex += 2;
							oldIndex += 1;
							continue;
						}	// if (newIndex+1<newSize){
					}	// if  (newIndex+1<newSize)

					// Neither oldIndex nor newIndex is a suitable position for insertion/deletion
					diffSpotted=false;
					addIndex=-1;
					removeIndex=-1;
					break;
				}	// while (oldIndex<oldSize && newIndex<newSize){
				// Reaching here with no mismatch means the lists agree on their common prefix, so
				// the edit sits at the end. Example: old [a,b], new [a,b,c] gives addIndex 2; old
				// [a,b,c], new [a,b] gives removeIndex 2.
				if (diffSpotted && addIndex == -1 && removeIndex == -1) {
					// Insertion/Deletion possible only at the last position of either value[] or oldValue[].
					if (oldSize + 1 == newSize) {	// We dont have to do anything here if
						addIndex=oldSize;// value.length==oldSize
					}
					else if (oldSize == newSize + 1) {
						removeIndex = newSize;
					}
				}	// if(oldIndex==oldSize && newIndex==newSize) {
			}	// if (oldSize+1==newSize || oldSize==newSize+1){
			// Indexed events use the hex form of the index, so index 10 yields a path ending in
			// Comments.a. Only the one differing element is inserted or removed, and listeners are
			// notified after the list has changed.
			if (addIndex >= 0) {
				attributeEvent = new PropertyChangeEvent(this, nameSelf() + '/' + COMMENTS + "." + Integer.toHexString(addIndex), null, value[addIndex]);	// NOI18N
				_Comments.add(addIndex, value[addIndex]);
				this.eventListeners.firePropertyChange(attributeEvent);
				return;
			}
			else if (removeIndex >= 0) {
				attributeEvent = new PropertyChangeEvent(this, nameSelf() + '/' + COMMENTS + "." + Integer.toHexString(removeIndex), getComments(removeIndex), null);	// NOI18N
				_Comments.remove(removeIndex);
				this.eventListeners.firePropertyChange(attributeEvent);
				return;
			}
			else {
				// No single edit found: the old value is a snapshot array taken before the list is
				// cleared, and the path suffix .-1 marks a whole-list change.
				attributeEvent = new PropertyChangeEvent(this, nameSelf() + '/' + COMMENTS + ".-1", getComments(), value);	// NOI18N
			}	// Raw PropertyChangeEvent if event propagation support is there
		}	// Remove the present one
		// Reached both without listeners and on the whole-list path; the event, if any, is fired
		// only after the list holds the new contents.
		_Comments.clear();	// Ensure capacity
		((ArrayList)_Comments).ensureCapacity(value.length);	// Now add each element to the list
		for (int i = 0; i < value.length; i++) {
			this._Comments.add(value[i]);
		}	// Send notification to listeners if any
		if (attributeEvent != null) {
			this.eventListeners.firePropertyChange(attributeEvent);
		}	 
	}

	/**
	 * Replaces one entry. An out-of-range index makes ArrayList.get throw
	 * IndexOutOfBoundsException before anything changes, and an equal value (or null over null)
	 * returns silently. Listeners are notified before the list is written, so during the callback
	 * getComments(index) still returns the old value.
	 */
	public void setComments(int index, String value) {
		if (value == null ? getComments(index) == null : value.equals(getComments(index))) {
			return;
		}	// Propagate PropertyChangeEvent if any listener has registered
		PropertyChangeEvent attributeEvent = null;
		if (eventListeners != null) {
			attributeEvent = new PropertyChangeEvent(this, nameSelf() + '/' + COMMENTS + "." + Integer.toHexString(index), getComments(index), value);	// NOI18N
			this.eventListeners.firePropertyChange(attributeEvent);
		}	// Now change the property
		_Comments.set(index, value);
	}

	/**
	 * Returns a new array; writing to it does not touch the bean.
	 */
	public String[] getComments() {
		String[] retVal = new String[_Comments.size()];
		retVal = (String[]) _Comments.toArray(retVal);
		return retVal;
	}

	/**
	 * Returns the live list itself: edits through it change the bean without any event or equality
	 * check.
	 */
	public List fetchCommentsList() {
		return _Comments;
	}

	public String getComments(int index) {
		return (String) _Comments.get(index);
	}

	public int sizeComments() {
		return _Comments.size();
	}

	/**
	 * Appends the value, possibly null, and returns the new entry's index, which also forms the
	 * hex suffix of the event path; the first comment on an empty list gives 0 and the suffix
	 * Comments.0.
	 */
	public int addComments(String value) {
		this._Comments.add(value);
		if (eventListeners != null) {
			PropertyChangeEvent attributeEvent = new PropertyChangeEvent(this, nameSelf() + '/' + COMMENTS + "." + Integer.toHexString(_Comments.size()-1), null, value);	// NOI18N
			this.eventListeners.firePropertyChange(attributeEvent);
		}
		return _Comments.size()-1;
	}

	/**
	 * Removes the first entry equal to value (indexOf uses equals and accepts null). Returns that
	 * index, or -1 with no change and no event when nothing matches.
	 */
	public int removeComments(String value) {
		int pos = _Comments.indexOf(value);
		if (pos >= 0) {
			this._Comments.remove(pos);
			if (eventListeners != null) {
				PropertyChangeEvent attributeEvent = new PropertyChangeEvent(this, nameSelf() + '/' + COMMENTS + "." + Integer.toHexString(pos), value, null);	// NOI18N
				this.eventListeners.firePropertyChange(attributeEvent);
			}
		}
		return pos;
	}

	/**
	 * Pattern shared by the single-valued setters: an equal value returns at once; otherwise the
	 * event is built with the old value before assignment and fired after it, so listeners already
	 * see the new value when called. Null is accepted here and only rejected later by validate.
	 */
	public void setName(String value) {
		if (value == null ? this._Name == null : value.equals(this._Name)) {
			return;
		}	// Propagate PropertyChangeEvent if any listener has registered
		PropertyChangeEvent attributeEvent = null;
		if (eventListeners != null) {
			attributeEvent = new PropertyChangeEvent(this, nameSelf() + '/' + NAME, getName(), value);	// NOI18N
		}	// Now change the property
		this._Name = value;
		if (attributeEvent != null) {
			this.eventListeners.firePropertyChange(attributeEvent);
		}	 
	}

	public String getName() {
		return _Name;
	}

	/**
	 * Same pattern as setName, with equality decided by URI.equals.
	 */
	public void setTargetNamespace(URI value) {
		if (value == null ? this._TargetNamespace == null : value.equals(this._TargetNamespace)) {
			return;
		}	// Propagate PropertyChangeEvent if any listener has registered
		PropertyChangeEvent attributeEvent = null;
		if (eventListeners != null) {
			attributeEvent = new PropertyChangeEvent(this, nameSelf() + '/' + TARGETNAMESPACE, getTargetNamespace(), value);	// NOI18N
		}	// Now change the property
		this._TargetNamespace = value;
		if (attributeEvent != null) {
			this.eventListeners.firePropertyChange(attributeEvent);
		}	 
	}

	public URI getTargetNamespace() {
		return _TargetNamespace;
	}

	/**
	 * Same pattern as setTargetNamespace, for the type namespace attribute.
	 */
	public void setTypeNamespace(URI value) {
		if (value == null ? this._TypeNamespace == null : value.equals(this._TypeNamespace)) {
			return;
		}	// Propagate PropertyChangeEvent if any listener has registered
		PropertyChangeEvent attributeEvent = null;
		if (eventListeners != null) {
			attributeEvent = new PropertyChangeEvent(this, nameSelf() + '/' + TYPENAMESPACE, getTypeNamespace(), value);	// NOI18N
		}	// Now change the property
		this._TypeNamespace = value;
		if (attributeEvent != null) {
			this.eventListeners.firePropertyChange(attributeEvent);
		}	 
	}

	public URI getTypeNamespace() {
		return _TypeNamespace;
	}

	/**
	 * Same single-valued pattern; a null stored here makes validate fail.
	 */
	public void setPackageName(String value) {
		if (value == null ? this._PackageName == null : value.equals(this._PackageName)) {
			return;
		}	// Propagate PropertyChangeEvent if any listener has registered
		PropertyChangeEvent attributeEvent = null;
		if (eventListeners != null) {
			attributeEvent = new PropertyChangeEvent(this, nameSelf() + '/' + PACKAGENAME, getPackageName(), value);	// NOI18N
		}	// Now change the property
		this._PackageName = value;
		if (attributeEvent != null) {
			this.eventListeners.firePropertyChange(attributeEvent);
		}	 
	}

	public String getPackageName() {
		return _PackageName;
	}

	/**
	 * Array form of the Interface list with the same null handling, equality shortcut and
	 * single-edit detection as setComments(String[]). Once past the equality shortcut, each
	 * non-null element is given this bean's support and this bean as parent before the edit
	 * search, so an inserted element reports through this bean's naming and listeners.
	 */
	public void setInterface(InterfaceType[] value) {
		if (value == null) {
			value = new InterfaceType[0];
		}	// Check whether old and new values are same or not
		if (value.length == sizeInterface()) {
			boolean differ=false;
			for (int i = 0; i < value.length && !differ; i++) {
				if (value[i] == null) {
					if (getInterface(i) != null) {
						differ=true;
					}
				}
				else if (!value[i].equals(getInterface(i))) {
					differ=true;
				}
			}	// return gracefully if old==new
			if (!differ) {
				return;
			}
		}	
		for (int i = 0; i < value.length; i++) {
			if (value[i] != null) {
				java.beans.PropertyChangeSupport tListener = this.eventListeners;
				value[i]._setPropertyChangeSupport(tListener);
			}
			if (value[i] != null) {
				value[i]._setParent(this);
			}
		}// Collect PropertyChangeEvent if any listener has registered
		PropertyChangeEvent attributeEvent = null;
		if (eventListeners != null) {
			int addIndex=-1;
			int removeIndex=-1;
			int oldSize = sizeInterface();
			int newSize = value.length;
			if (oldSize + 1 == newSize || oldSize == newSize + 1) {
				boolean diffSpotted=true;
				int oldIndex=0;
				int newIndex=0;
				while (oldIndex < oldSize && newIndex < newSize) {
					if (value[newIndex] == null) {
						if (getInterface(oldIndex) == null) {
							oldIndex++;
							newIndex++;
							continue;
						}
					}
					else if (value[newIndex].equals(getInterface(oldIndex))) {
						oldIndex++;
						newIndex++;
						continue;
					}
					if (addIndex != -1 || removeIndex != -1) {
						diffSpotted=false;// Not a single insertion/deletion
						addIndex=-1;
						removeIndex=-1;
						break;
					}	// Compare with oldIndex+1
					if (oldIndex+1 < oldSize) {
						boolean isEqualWithFollowing=false;
						if (value[newIndex] == null) {
							if (getInterface(oldIndex+1) == null) {
								isEqualWithFollowing = true;
							}
						}
						else if (value[newIndex].equals(getInterface(oldIndex+1))) {
							isEqualWithFollowing = true;
						}
						if (isEqualWithFollowing) {
							removeIndex=oldIndex;
							oldIndex += 2;
							newIndex += 1;
							continue;
						}	// if (value[newIndex]==getInterface(oldIndex+1)){
					}	// if  (oldIndex+1<oldSize)
					if (newIndex+1 < newSize) {
						boolean isEqualWithNext=false;
						if (value[newIndex+1] == null) {
							if (getInterface(oldIndex) == null) {
								isEqualWithNext = true;
							}
						}
						else if (value[newIndex+1].equals(getInterface(oldIndex))) {
							isEqualWithNext = true;
						}
						if (isEqualWithNext) {
							addIndex=newIndex;
							newIndex += 2;
							oldIndex += 1;
							continue;
						}	// if (newIndex+1<newSize){
					}	// if  (newIndex+1<newSize)

					// Neither oldIndex nor newIndex is a suitable position for insertion/deletion
					diffSpotted=false;
					addIndex=-1;
					removeIndex=-1;
					break;
				}	// while (oldIndex<oldSize && newIndex<newSize){
				if (diffSpotted && addIndex == -1 && removeIndex == -1) {
					// Insertion/Deletion possible only at the last position of either value[] or oldValue[].
					if (oldSize + 1 == newSize) {	// We dont have to do anything here if
						addIndex=oldSize;// value.length==oldSize
					}
					else if (oldSize == newSize + 1) {
						removeIndex = newSize;
					}
				}	// if(oldIndex==oldSize && newIndex==newSize) {
			}	// if (oldSize+1==newSize || oldSize==newSize+1){
			// As with comments, only value[addIndex] is inserted or the one element removed; the
			// other entries already in the list stay as the same objects.
			if (addIndex >= 0) {
				attributeEvent = new PropertyChangeEvent(this, nameSelf() + '/' + INTERFACE + "." + Integer.toHexString(addIndex), null, value[addIndex]);	// NOI18N
				_Interface.add(addIndex, value[addIndex]);
				this.eventListeners.firePropertyChange(attributeEvent);
				return;
			}
			else if (removeIndex >= 0) {
				attributeEvent = new PropertyChangeEvent(this, nameSelf() + '/' + INTERFACE + "." + Integer.toHexString(removeIndex), getInterface(removeIndex), null);	// NOI18N
				_Interface.remove(removeIndex);
				this.eventListeners.firePropertyChange(attributeEvent);
				return;
			}
			else {
				attributeEvent = new PropertyChangeEvent(this, nameSelf() + '/' + INTERFACE + ".-1", getInterface(), value);	// NOI18N
			}	// Raw PropertyChangeEvent if event propagation support is there
		}	// Remove the present one
		_Interface.clear();	// Ensure capacity
		((ArrayList)_Interface).ensureCapacity(value.length);	// Now add each element to the list
		for (int i = 0; i < value.length; i++) {
			this._Interface.add(value[i]);
		}	// Send notification to listeners if any
		if (attributeEvent != null) {
			this.eventListeners.firePropertyChange(attributeEvent);
		}	 
	}

	/**
	 * Sets parent and support on the new element, then notifies listeners before writing the list,
	 * so a listener still sees the old element at that index. The element being replaced keeps its
	 * parent link.
	 */
	public void setInterface(int index, InterfaceType value) {
		if (value == null ? getInterface(index) == null : value.equals(getInterface(index))) {
			return;
		}	
		if (value != null) {
			value._setParent(this);
		}	
		if (value != null) {
			value._setPropertyChangeSupport(eventListeners);
		}	// Propagate PropertyChangeEvent if any listener has registered
		PropertyChangeEvent attributeEvent = null;
		if (eventListeners != null) {
			attributeEvent = new PropertyChangeEvent(this, nameSelf() + '/' + INTERFACE + "." + Integer.toHexString(index), getInterface(index), value);	// NOI18N
			this.eventListeners.firePropertyChange(attributeEvent);
		}	// Now change the property
		_Interface.set(index, value);
	}

	/**
	 * Returns a new array, but the InterfaceType objects in it are the ones held here, so changing
	 * them changes this bean.
	 */
	public InterfaceType[] getInterface() {
		InterfaceType[] retVal = new InterfaceType[_Interface.size()];
		retVal = (InterfaceType[]) _Interface.toArray(retVal);
		return retVal;
	}

	/**
	 * Live list; edits through it skip parent setting and events.
	 */
	public List fetchInterfaceList() {
		return _Interface;
	}

	public InterfaceType getInterface(int index) {
		return (InterfaceType) _Interface.get(index);
	}

	public int sizeInterface() {
		return _Interface.size();
	}

	/**
	 * Attaches parent and support before appending so the new element's own events carry this
	 * bean's path. Returns the new index, which also appears in hex in the event path.
	 */
	public int addInterface(InterfaceType value) {
		if (value != null) {
			value._setParent(this);
		}	
		if (value != null) {
			value._setPropertyChangeSupport(eventListeners);
		}
		this._Interface.add(value);
		if (eventListeners != null) {
			PropertyChangeEvent attributeEvent = new PropertyChangeEvent(this, nameSelf() + '/' + INTERFACE + "." + Integer.toHexString(_Interface.size()-1), null, value);	// NOI18N
			this.eventListeners.firePropertyChange(attributeEvent);
		}
		return _Interface.size()-1;
	}

	/**
	 * Removes the first equal element and returns its index, or -1 when none is equal. The removed
	 * element keeps this bean as its parent.
	 */
	public int removeInterface(InterfaceType value) {
		int pos = _Interface.indexOf(value);
		if (pos >= 0) {
			this._Interface.remove(pos);
			if (eventListeners != null) {
				PropertyChangeEvent attributeEvent = new PropertyChangeEvent(this, nameSelf() + '/' + INTERFACE + "." + Integer.toHexString(pos), value, null);	// NOI18N
				this.eventListeners.firePropertyChange(attributeEvent);
			}
		}
		return pos;
	}

	/**
	 * Like the single-valued setters, but a non-null new child is first given this bean's support
	 * and parent. The child being replaced is not detached and keeps its old links.
	 */
	public void setTypeMappingRegistry(TypeMappingRegistryType value) {
		if (value == null ? this._TypeMappingRegistry == null : value.equals(this._TypeMappingRegistry)) {
			return;
		}
		if (value != null) {
			java.beans.PropertyChangeSupport tListener = this.eventListeners;
			value._setPropertyChangeSupport(tListener);
		}
		if (value != null) {
			value._setParent(this);
		}	// Propagate PropertyChangeEvent if any listener has registered
		PropertyChangeEvent attributeEvent = null;
		if (eventListeners != null) {
			attributeEvent = new PropertyChangeEvent(this, nameSelf() + '/' + TYPEMAPPINGREGISTRY, getTypeMappingRegistry(), value);	// NOI18N
		}	// Now change the property
		this._TypeMappingRegistry = value;
		if (attributeEvent != null) {
			this.eventListeners.firePropertyChange(attributeEvent);
		}	 
	}

	public TypeMappingRegistryType getTypeMappingRegistry() {
		return _TypeMappingRegistry;
	}

	/**
	 * Same pattern as setTypeMappingRegistry.
	 */
	public void setHandlerChains(HandlerChainsType value) {
		if (value == null ? this._HandlerChains == null : value.equals(this._HandlerChains)) {
			return;
		}
		if (value != null) {
			java.beans.PropertyChangeSupport tListener = this.eventListeners;
			value._setPropertyChangeSupport(tListener);
		}
		if (value != null) {
			value._setParent(this);
		}	// Propagate PropertyChangeEvent if any listener has registered
		PropertyChangeEvent attributeEvent = null;
		if (eventListeners != null) {
			attributeEvent = new PropertyChangeEvent(this, nameSelf() + '/' + HANDLERCHAINS, getHandlerChains(), value);	// NOI18N
		}	// Now change the property
		this._HandlerChains = value;
		if (attributeEvent != null) {
			this.eventListeners.firePropertyChange(attributeEvent);
		}	 
	}

	public HandlerChainsType getHandlerChains() {
		return _HandlerChains;
	}

	/**
	 * Same pattern as setTypeMappingRegistry.
	 */
	public void setNamespaceMappingRegistry(NamespaceMappingRegistryType value) {
		if (value == null ? this._NamespaceMappingRegistry == null : value.equals(this._NamespaceMappingRegistry)) {
			return;
		}
		if (value != null) {
			java.beans.PropertyChangeSupport tListener = this.eventListeners;
			value._setPropertyChangeSupport(tListener);
		}
		if (value != null) {
			value._setParent(this);
		}	// Propagate PropertyChangeEvent if any listener has registered
		PropertyChangeEvent attributeEvent = null;
		if (eventListeners != null) {
			attributeEvent = new PropertyChangeEvent(this, nameSelf() + '/' + NAMESPACEMAPPINGREGISTRY, getNamespaceMappingRegistry(), value);	// NOI18N
		}	// Now change the property
		this._NamespaceMappingRegistry = value;
		if (attributeEvent != null) {
			this.eventListeners.firePropertyChange(attributeEvent);
		}	 
	}

	public NamespaceMappingRegistryType getNamespaceMappingRegistry() {
		return _NamespaceMappingRegistry;
	}

	/**
	 * Factories used by readNodeChild and the copy constructor; a subclass that overrides them
	 * changes which objects those paths create.
	 */
	public InterfaceType newInterfaceType() {
		return new InterfaceType();
	}

	public InterfaceType newInterfaceType(InterfaceType source, BaseBean parent, boolean justData) {
		return new InterfaceType(source, parent, justData);
	}

	public TypeMappingRegistryType newTypeMappingRegistryType() {
		return new TypeMappingRegistryType();
	}

	public TypeMappingRegistryType newTypeMappingRegistryType(TypeMappingRegistryType source, BaseBean parent, boolean justData) {
		return new TypeMappingRegistryType(source, parent, justData);
	}

	public HandlerChainsType newHandlerChainsType() {
		return new HandlerChainsType();
	}

	public HandlerChainsType newHandlerChainsType(HandlerChainsType source, BaseBean parent, boolean justData) {
		return new HandlerChainsType(source, parent, justData);
	}

	public NamespaceMappingRegistryType newNamespaceMappingRegistryType() {
		return new NamespaceMappingRegistryType();
	}

	public NamespaceMappingRegistryType newNamespaceMappingRegistryType(NamespaceMappingRegistryType source, BaseBean parent, boolean justData) {
		return new NamespaceMappingRegistryType(source, parent, justData);
	}

	/**
	 * Only stores the link; this bean is not added to the new parent.
	 */
	public void _setParent(BaseBean value) {
		this.parent = value;
	}

    @Override
	public String _getXPathExpr() {
		// A root gives /serviceType; otherwise the result is the parent's own path plus the step
		// the parent names for this bean in XPath mode, so it depends on the whole chain of
		// parents.
		if (parent == null) {
			return "/serviceType";	// NOI18N
		}
		String __parentXPath = this.parent._getXPathExpr();
		String __thisName = this.parent.nameChild(this, false, false, true);
		return __parentXPath + '/' + __thisName;
	}

	public String _getXPathExpr(Object theChild) {
		String __childName = nameChild(theChild, false, false, true);
		if (__childName == null) {
			throw new IllegalArgumentException("childObj (" + theChild.toString() + ") is not a child of this bean (ServiceType).");	// NOI18N
		}
		String __xpathExpr = this._getXPathExpr();
		return __xpathExpr + '/' + __childName;
	}

	/**
	 * Picks the element name: serviceType at the root, otherwise the DTD name the parent reports
	 * for this bean, falling back to serviceType when the parent returns null. Writes with no
	 * indent.
	 */
	public void writeNode(Writer out) throws java.io.IOException {
		String nodeName = "serviceType";	// NOI18N
		if (this.parent == null) {
			nodeName = "serviceType";	// NOI18N
		}
		else {
			nodeName = this.parent.nameChild(this, false, true);
			if (nodeName == null) {
				nodeName = "serviceType";	// NOI18N
			}
		}
		writeNode(out, nodeName, "");
	}

	/**
	 * Unqualified element with a fresh, empty namespace map.
	 */
	public void writeNode(Writer out, String elemName, String indent) throws java.io.IOException {
		String qualifiedName = null;
		Map namespaces = new HashMap();
		writeNode(out, elemName, qualifiedName, indent, namespaces);
	}

	/**
	 * Writes the start tag with attributes, a newline, the children one tab deeper, then the end
	 * tag at the original indent. With qualifiedName set, the prefix is looked up in namespaces
	 * and written before both tag names. Example with an empty indent and only name set to s:
	 * <serviceType name='s'> on one line, then the children, then </serviceType>.
	 */
	public void writeNode(Writer out, String elemName, String qualifiedName, String indent, Map namespaces) throws java.io.IOException {
		// Start writing this bean
		out.write(indent);	// NOI18N
		out.write("<");	// NOI18N
		if (qualifiedName != null) {
			String prefix = (String) namespaces.get(qualifiedName);
			out.write(prefix);
			out.write(":");
		}	// Write out 'elemName' element
		out.write(elemName);	// Write out attributes
		writeNodeAttributes(out, elemName, qualifiedName, indent, namespaces);
		out.write(">\n");
		// Write out 'ServiceType' Children

		writeNodeChildren(out, elemName, qualifiedName, indent, namespaces);
		// Wrap it up
		out.write(indent);
		out.write("</");	// NOI18N
		if (qualifiedName != null) {
			String prefix = (String) namespaces.get(qualifiedName);
			out.write(prefix);
			out.write(":");
		}	// Write out 'elemName' element
		out.write(elemName);
		out.write(">\n");
	}

	/**
	 * Attributes go out in the fixed order name, targetNamespace, typeNamespace, packageName, each
	 * in single quotes and only when non-null; the URIs are written through toString(), and every
	 * value passes through XMLUtil.writeXML.
	 */
	protected void writeNodeAttributes(Writer out, String elemName, String qualifiedName, String indent, Map namespaces) throws java.io.IOException {
		if (_Name != null) {
			out.write(" name='");	// NOI18N
			XMLUtil.writeXML(out, _Name, true);
			out.write("'");
		}	// Write the targetNamespace attribute
		if (_TargetNamespace != null) {
			out.write(" targetNamespace='");	// NOI18N
			XMLUtil.writeXML(out, _TargetNamespace.toString(), true);
			out.write("'");
		}	// Write the typeNamespace attribute
		if (_TypeNamespace != null) {
			out.write(" typeNamespace='");	// NOI18N
			XMLUtil.writeXML(out, _TypeNamespace.toString(), true);
			out.write("'");
		}	// Write the packageName attribute
		if (_PackageName != null) {
			out.write(" packageName='");	// NOI18N
			XMLUtil.writeXML(out, _PackageName, true);
			out.write("'");
		}
	}	// Write the children

	/**
	 * Children are always written in the order comments, interfaces, typeMappingRegistry,
	 * handlerChains, namespaceMappingRegistry, whatever order they had when read, so a document
	 * read and written back moves every comment to the top of the element. Null list entries and
	 * absent children produce no output.
	 */
	protected void writeNodeChildren(Writer out, String elemName, String qualifiedName, String indent, Map namespaces) throws java.io.IOException {
		String newIndent;
		newIndent = indent + "\t";	// NOI18N
		// Write the comments

		for (Iterator it = _Comments.iterator(); it.hasNext();) {
			String aComments = (String)it.next();
			// Comment text is written as is, with no escaping, between the comment delimiters, one
			// comment per line.
			if (aComments != null) {
				out.write(newIndent);	// NOI18N
				out.write("<!--");	// NOI18N
				out.write(aComments);
				out.write("-->\n");
			}
		}	// Write the 'Interface' element
		for (Iterator it = _Interface.iterator(); it.hasNext();) {
			InterfaceType aInterface = (InterfaceType)it.next();
			if (aInterface != null) {
				String tmpElemName = "interface";	// NOI18N
				String tmpNs=null;
				// Child elements are written unqualified and share this call's namespace map.
				aInterface.writeNode(out, tmpElemName, tmpNs, newIndent, namespaces);
			}
		}	// Write the 'TypeMappingRegistry' element
		if (_TypeMappingRegistry != null) {
			String tmpElemName = "typeMappingRegistry";	// NOI18N
			String tmpNs=null;
			_TypeMappingRegistry.writeNode(out, tmpElemName, tmpNs, newIndent, namespaces);
		}	// Write the 'HandlerChains' element
		if (_HandlerChains != null) {
			String tmpElemName = "handlerChains";	// NOI18N
			String tmpNs=null;
			_HandlerChains.writeNode(out, tmpElemName, tmpNs, newIndent, namespaces);
		}	// Write the 'NamespaceMappingRegistry' element
		if (_NamespaceMappingRegistry != null) {
			String tmpElemName = "namespaceMappingRegistry";	// NOI18N
			String tmpNs=null;
			_NamespaceMappingRegistry.writeNode(out, tmpElemName, tmpNs, newIndent, namespaces);
		}
	}	

	
	/**
	 * Starts with an empty namespace map.
	 */
	public void readNode(Node dom) {
		Map namespaces = new HashMap();
		readNode(dom, namespaces);
	}

	/**
	 * Collects xmlns:prefix declarations on this element into a map that descendants receive. The
	 * caller's map is copied before the first addition, so declarations here never leak back to
	 * siblings or the parent. Attributes are read only if the node has any; children are always
	 * read.
	 */
	public void readNode(Node dom, Map namespaces) {
		String name;
		if (dom.hasAttributes()) {
			NamedNodeMap attrs = dom.getAttributes();
			Attr attr;
			boolean copyOnWrite = true;
			for (int i1 = 0; i1 < attrs.getLength(); i1++) {
				attr = (Attr) attrs.item(i1);
				name=attr.getName();
				if (name.startsWith("xmlns:")){	// NOI18N
					if (copyOnWrite) {
						copyOnWrite = false;
						namespaces = new HashMap(namespaces);
					}
					// substring(6) strips the six characters of xmlns:, so xmlns:tns with value u
					// stores tns mapped to u. A default xmlns declaration has no colon and is not
					// recorded.
					namespaces.put(name.substring(6,name.length()), attr.getValue());
				}
			}
			readNodeAttributes(dom, namespaces, attrs);
		}
		readNodeChildren(dom, namespaces);
	}

	/**
	 * Only attributes present on the element overwrite fields; missing ones keep their current
	 * values, such as the constructor defaults. Nothing here fires events.
	 */
	protected void readNodeAttributes(Node dom, Map namespaces, NamedNodeMap attrs) {
		Attr aname;
		aname = (Attr) attrs.getNamedItem("name");	// NOI18N
		if (aname!= null) {
			this._Name = (String) aname.getValue();
		}	// Read the 'targetNamespace' attribute
		aname = (Attr) attrs.getNamedItem("targetNamespace");	// NOI18N
		if (aname!= null) {
			String value = (String) aname.getValue();
			// Text that is not a valid URI aborts reading with a RuntimeException wrapping the
			// URISyntaxException; a name read just before stays changed.
			try {
				this._TargetNamespace = new URI(value);
			}
			catch (java.net.URISyntaxException ex) {
				throw new RuntimeException(ex);
			}
		}	// Read the 'typeNamespace' attribute
		aname = (Attr) attrs.getNamedItem("typeNamespace");	// NOI18N
		if (aname!= null) {
			String value = (String) aname.getValue();
			try {
				this._TypeNamespace = new URI(value);
			}
			catch (java.net.URISyntaxException ex) {
				throw new RuntimeException(ex);
			}
		}	// Read the 'packageName' attribute
		aname = (Attr) attrs.getNamedItem("packageName");	// NOI18N
		if (aname!= null) {
			this._PackageName = (String) aname.getValue();
		}
	}	// Read the children

	/**
	 * Visits every child node, including text and whitespace, and hands each to readNodeChild;
	 * nodes it does not recognise are ignored.
	 */
	protected void readNodeChildren(Node dom, Map namespaces) {
		String text;
		int ii;
		Node child;
		NodeList children = dom.getChildNodes();
		for (ii = 0; ii < children.getLength(); ii++) {
			child = (Node) children.item(ii);
			// Uses the local name when the DOM is namespace-aware, else the full node name, and
			// interns it so readNodeChild can compare with ==. A prefixed name in a DOM that is
			// not namespace-aware keeps its prefix and matches no branch.
			String childName = (child.getLocalName() == null? child.getNodeName().intern(): child.getLocalName().intern());
			text = "";	// NOI18N
			// text is the first child's value, or empty when there is none; readNodeChild here
			// does not use it.
			if(child.getFirstChild() != null)
				text = child.getFirstChild().getNodeValue();
			if(!readNodeChild(child, childName, text, namespaces))
				;
		}
	}

	/**
	 * Comment nodes are recognised by type, whatever their name, and appended. Each interface
	 * element appends a new InterfaceType, while a repeated single element replaces the earlier
	 * one, so the last occurrence wins. New children get support and parent before readNode so
	 * their own reading runs with those links. Reading writes fields directly and fires no events;
	 * returns false for anything unrecognised.
	 */
	protected boolean readNodeChild(Node child, String childName, String text, Map namespaces) {
		if(child instanceof Comment) {
			String aComments;
			aComments = ((CharacterData)child).getData();
			this._Comments.add(aComments);
		} else if(childName == "interface") {	// Read the 'Interface' element
			InterfaceType aInterface;
			aInterface = newInterfaceType();
			aInterface._setPropertyChangeSupport(this.eventListeners);
			aInterface._setParent(this);
			aInterface.readNode(child, namespaces);
			this._Interface.add(aInterface);
		} else if(childName == "typeMappingRegistry") {	// Read the 'TypeMappingRegistry' element
			_TypeMappingRegistry = newTypeMappingRegistryType();
			_TypeMappingRegistry._setPropertyChangeSupport(this.eventListeners);
			_TypeMappingRegistry._setParent(this);
			_TypeMappingRegistry.readNode(child, namespaces);
		} else if(childName == "handlerChains") {	// Read the 'HandlerChains' element
			_HandlerChains = newHandlerChainsType();
			_HandlerChains._setPropertyChangeSupport(this.eventListeners);
			_HandlerChains._setParent(this);
			_HandlerChains.readNode(child, namespaces);
		} else if(childName == "namespaceMappingRegistry") {	// Read the 'NamespaceMappingRegistry' element
			_NamespaceMappingRegistry = newNamespaceMappingRegistryType();
			_NamespaceMappingRegistry._setPropertyChangeSupport(this.eventListeners);
			_NamespaceMappingRegistry._setParent(this);
			_NamespaceMappingRegistry.readNode(child, namespaces);
		}	

		else {
			return false;
		}
		return true;
	}

	// This method performs the validation (recursive through the entire tree)
	public void validate() throws ValidateException {

		// Validating property name
		if (getName() == null) {
			// The four attributes are checked in the order name, targetNamespace, typeNamespace,
			// packageName, and the first null one ends validation; the exception names the XML
			// attribute and this bean. Comments are not checked.
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}

		// Validating property targetNamespace
		if (getTargetNamespace() == null) {
			throw new ValidateException("getTargetNamespace() == null", ValidateException.FailureType.NULL_VALUE, "targetNamespace", this);	// NOI18N
		}

		// Validating property typeNamespace
		if (getTypeNamespace() == null) {
			throw new ValidateException("getTypeNamespace() == null", ValidateException.FailureType.NULL_VALUE, "typeNamespace", this);	// NOI18N
		}

		// Validating property packageName
		if (getPackageName() == null) {
			throw new ValidateException("getPackageName() == null", ValidateException.FailureType.NULL_VALUE, "packageName", this);	// NOI18N
		}
		// Null interface entries are skipped; each non-null one, then each present single child,
		// is asked to validate, and the first failure propagates.
		InterfaceType aInterface;
		for (int i = 0; i < this.sizeInterface(); i++) {
			aInterface = getInterface(i);
			if(aInterface != null)
				aInterface.validate();
		}

		if(this.getTypeMappingRegistry() != null) {
			this.getTypeMappingRegistry().validate();
		}

		if(this.getHandlerChains() != null) {
			this.getHandlerChains().validate();
		}

		if(this.getNamespaceMappingRegistry() != null) {
			this.getNamespaceMappingRegistry().validate();
		}	
	}	

	/**
	 * Creates the support on first use with this bean as source, registers the listener, and then
	 * passes the same listener to each non-null child so changes reported by them reach it too.
	 */
	public void addPropertyChangeListener(PropertyChangeListener lis) {
		if (this.eventListeners == null) {
			this.eventListeners = new java.beans.PropertyChangeSupport(this);
		}	
		this.eventListeners.addPropertyChangeListener(lis);
		for (Iterator it = _Interface.iterator(); it.hasNext();) {
			InterfaceType aInterface = (InterfaceType)it.next();
			if (aInterface != null) {
				aInterface.addPropertyChangeListener(lis);
			}
		}
		if (_TypeMappingRegistry != null) {
			_TypeMappingRegistry.addPropertyChangeListener(lis);
		}
		if (_HandlerChains != null) {
			_HandlerChains.addPropertyChangeListener(lis);
		}
		if (_NamespaceMappingRegistry != null) {
			_NamespaceMappingRegistry.addPropertyChangeListener(lis);
		}	
	}

	/**
	 * Removes from children first, then from this bean. When no general listeners remain, the
	 * support is set to null so setters stop building events; the children keep whatever support
	 * they hold.
	 */
	public void removePropertyChangeListener(PropertyChangeListener lis) {
		for (Iterator it = _Interface.iterator(); it.hasNext();) {
			InterfaceType aInterface = (InterfaceType)it.next();
			if (aInterface != null) {
				aInterface.removePropertyChangeListener(lis);
			}
		}
		if (_TypeMappingRegistry != null) {
			_TypeMappingRegistry.removePropertyChangeListener(lis);
		}
		if (_HandlerChains != null) {
			_HandlerChains.removePropertyChangeListener(lis);
		}
		if (_NamespaceMappingRegistry != null) {
			_NamespaceMappingRegistry.removePropertyChangeListener(lis);
		}
		if (this.eventListeners == null) {
			return;
		}
		this.eventListeners.removePropertyChangeListener(lis);
		if (!this.eventListeners.hasListeners(null)) {
			this.eventListeners = null;
		}	
	}

	/**
	 * Installs the given support, possibly null, and pushes the same instance into each non-null
	 * direct child, so one support serves the subtree and null detaches it.
	 */
	public void _setPropertyChangeSupport(java.beans.PropertyChangeSupport l) {
		this.eventListeners = l;
		for (Iterator it = _Interface.iterator(); it.hasNext();) {
			InterfaceType aInterface = (InterfaceType)it.next();
			if (aInterface != null) {
				aInterface._setPropertyChangeSupport(l);
			}
		}
		if (_TypeMappingRegistry != null) {
			_TypeMappingRegistry._setPropertyChangeSupport(l);
		}
		if (_HandlerChains != null) {
			_HandlerChains._setPropertyChangeSupport(l);
		}
		if (_NamespaceMappingRegistry != null) {
			_NamespaceMappingRegistry._setPropertyChangeSupport(l);
		}	
	}

	/**
	 * Interns the name so == matching works. Singular list names add one item (comments through
	 * addComments, interface through addInterface), the [] forms replace the whole list, and the
	 * remaining names call their setters. A null name is ignored, a value of the wrong type raises
	 * ClassCastException, and an unknown name raises IllegalArgumentException.
	 */
	public void changePropertyByName(String name, Object value) {
		if(name == null) {
			return;
		}
		name = name.intern();
		if(name == "comments") {	// May happen to be the 'Comments' property for which value is just a String
			this.addComments((String)value);
		} else if(name == "comments[]") {
			this.setComments((String[])value);
		} else if(name == "name") {
			this.setName((String)value);
		} else if(name == "targetNamespace") {
			this.setTargetNamespace((URI)value);
		} else if(name == "typeNamespace") {
			this.setTypeNamespace((URI)value);
		} else if(name == "packageName") {
			this.setPackageName((String)value);
		} else if(name == "interface") {	// A single 'Interface' element is added
			this.addInterface((InterfaceType)value);
		} else if(name == "interface[]") {
			this.setInterface((InterfaceType[])value);
		} else if(name == "typeMappingRegistry") {
			this.setTypeMappingRegistry((TypeMappingRegistryType)value);
		} else if(name == "handlerChains") {
			this.setHandlerChains((HandlerChainsType)value);
		} else if(name == "namespaceMappingRegistry") {
			this.setNamespaceMappingRegistry((NamespaceMappingRegistryType)value);
		} else {
			throw new IllegalArgumentException(name + " is not a valid property name for ServiceType");	// NOI18N
		}
	}

	/**
	 * Matches by reference without interning, so callers must pass interned strings such as
	 * literals; an equal but distinct String raises IllegalArgumentException. List properties are
	 * read through the [] names and come back as array copies.
	 */
	public Object fetchPropertyByName(String name) {
		if(name == "comments[]") {
			return this.getComments();
		}
		if(name == "name") {
			return this.getName();
		}
		if(name == "targetNamespace") {
			return this.getTargetNamespace();
		}
		if(name == "typeNamespace") {
			return this.getTypeNamespace();
		}
		if(name == "packageName") {
			return this.getPackageName();
		}
		if(name == "interface[]") {
			return this.getInterface();
		}
		if(name == "typeMappingRegistry") {
			return this.getTypeMappingRegistry();
		}
		if(name == "handlerChains") {
			return this.getHandlerChains();
		}
		if(name == "namespaceMappingRegistry") {
			return this.getNamespaceMappingRegistry();
		} else {
			throw new IllegalArgumentException(name + " is not a valid property name for ServiceType");	// NOI18N
		}
	}

    @Override
	public String nameSelf() {
		// Builds the prefix of event property names: ServiceType at the root, otherwise the
		// parent's nameSelf plus this bean's default name in the parent. Example: on a root bean,
		// changing comment 1 fires on ServiceType/Comments.1.
		if (parent != null) {
			// get parent's name
			String pName = parent.nameSelf();
			// and my name in parent
			String myName = parent.nameChild(this, false, false);
			return pName + '/' + myName;	// NOI18N
		}
		else {
			return "ServiceType";
		}
	}

	/**
	 * Default naming: bean-name form, with a hex index for list entries.
	 */
	public String nameChild(Object theChild) {
		return nameChild(theChild, false, false);
	}

    @Override
	public String nameChild(Object theChild, boolean returnBeanName, boolean returnDTDName) {
		return nameChild(theChild, returnBeanName, returnDTDName, false);
	}

    @Override
	public String nameChild(Object theChild, boolean returnBeanName, boolean returnDTDName, boolean returnXPath) {
		// Finds which property holds theChild by identity (==), not equals, so an equal but
		// distinct object gets null. Flags take precedence in the order bean name, DTD name,
		// XPath, then the default, which for lists adds a hex index. Example: the interface at
		// index 2 gives Interface, interface, interface[position()=2] or Interface.2.
		int index;
		if (theChild instanceof HandlerChainsType && ((HandlerChainsType)theChild) == this._HandlerChains) {
			if (returnBeanName) {
				return HANDLERCHAINS;
			}	// NOI18N
			else if (returnDTDName) {
				return "handlerChains";
			}	// NOI18N
			else if (returnXPath) {
				return "handlerChains";
			}	// NOI18N
			else {
				return HANDLERCHAINS;
			} // NOI18N
		}
		// Strings are tried as comments first, then name, then packageName; if one String instance
		// sits in several places, the first match wins. Comments always return Comments or
		// Comments plus the hex index, even when a DTD or XPath name is asked for.
		if (theChild instanceof String) {
			index = 0;
			for (Iterator it = _Comments.iterator(); it.hasNext(); index++) {
				String item = (String)it.next();
				if (theChild == item) {
					if (returnBeanName) {
						return COMMENTS;
					}	// NOI18N
					else {
						return COMMENTS + "." + Integer.toHexString(index);
					}	// NOI18N // NOI18N
				}
			}
			if (theChild == _Name) {
				if (returnBeanName) {
					return NAME;
				}	// NOI18N
				else if (returnDTDName) {
					return "name";
				}	// NOI18N
				else if (returnXPath) {
					return "@name";
				}	// NOI18N
				else {
					return NAME;
				} // NOI18N
			}
			if (theChild == _PackageName) {
				if (returnBeanName) {
					return PACKAGENAME;
				}	// NOI18N
				else if (returnDTDName) {
					return "packageName";
				}	// NOI18N
				else if (returnXPath) {
					return "@packageName";
				}	// NOI18N
				else {
					return PACKAGENAME;
				} // NOI18N
			}
		}
		if (theChild instanceof TypeMappingRegistryType && ((TypeMappingRegistryType)theChild) == this._TypeMappingRegistry) {
			if (returnBeanName) {
				return TYPEMAPPINGREGISTRY;
			}	// NOI18N
			else if (returnDTDName) {
				return "typeMappingRegistry";
			}	// NOI18N
			else if (returnXPath) {
				return "typeMappingRegistry";
			}	// NOI18N
			else {
				return TYPEMAPPINGREGISTRY;
			} // NOI18N
		}
		if (theChild instanceof NamespaceMappingRegistryType && ((NamespaceMappingRegistryType)theChild) == this._NamespaceMappingRegistry) {
			if (returnBeanName) {
				return NAMESPACEMAPPINGREGISTRY;
			}	// NOI18N
			else if (returnDTDName) {
				return "namespaceMappingRegistry";
			}	// NOI18N
			else if (returnXPath) {
				return "namespaceMappingRegistry";
			}	// NOI18N
			else {
				return NAMESPACEMAPPINGREGISTRY;
			} // NOI18N
		}
		// URIs are also told apart by identity: targetNamespace is tried before typeNamespace, so
		// if both fields hold the same instance the child is named targetNamespace.
		if (theChild instanceof URI) {
			if (((URI)theChild) == this._TargetNamespace) {
				if (returnBeanName) {
					return TARGETNAMESPACE;
				}	// NOI18N
				else if (returnDTDName) {
					return "targetNamespace";
				}	// NOI18N
				else if (returnXPath) {
					return "@targetNamespace";
				}	// NOI18N
				else {
					return TARGETNAMESPACE;
				} // NOI18N
			}
			if (((URI)theChild) == this._TypeNamespace) {
				if (returnBeanName) {
					return TYPENAMESPACE;
				}	// NOI18N
				else if (returnDTDName) {
					return "typeNamespace";
				}	// NOI18N
				else if (returnXPath) {
					return "@typeNamespace";
				}	// NOI18N
				else {
					return TYPENAMESPACE;
				} // NOI18N
			}
		}	

		if (theChild instanceof InterfaceType) {
			index = 0;
			for (Iterator it = _Interface.iterator(); it.hasNext(); index++) {
				InterfaceType item = (InterfaceType)it.next();
				if (theChild == item) {
					if (returnBeanName) {
						return INTERFACE;
					}	// NOI18N
					else if (returnDTDName) {
						return "interface";
					}	// NOI18N
					else if (returnXPath) {
						return "interface[position()=" + index + "]";
					}	// NOI18N
					else {
						return INTERFACE + "." + Integer.toHexString(index);
					}	// NOI18N // NOI18N
				}
			}
		}	

		// Not held by any property of this bean.
		return null;
	}	

	/**
	 * Collects child beans into a fresh list and copies them to an array.
	 */
	public BaseBean[] childBeans(boolean recursive) {
		List children = new LinkedList();
		this.childBeans(recursive, children);
		BaseBean[] pChildren = new BaseBean[children.size()];
		children.toArray(pChildren);
		return pChildren;
	}

	/**
	 * Appends in the order interfaces, typeMappingRegistry, handlerChains,
	 * namespaceMappingRegistry. When recursive, a child's own descendants are added before the
	 * child itself. Comments, attributes and null entries are left out.
	 */
	public void childBeans(boolean recursive, java.util.List children) {
		for (Iterator it = this._Interface.iterator(); it.hasNext();) {
			InterfaceType aInterface = (InterfaceType)it.next();
			if (aInterface != null) {
				if (recursive) {
					aInterface.childBeans(true, children);
				}
				children.add(aInterface);
			}
		}
		if (this._TypeMappingRegistry != null) {
			if (recursive) {
				this._TypeMappingRegistry.childBeans(true, children);
			}	
			children.add(_TypeMappingRegistry);
		}	
		if (this._HandlerChains != null) {
			if (recursive) {
				this._HandlerChains.childBeans(true, children);
			}	
			children.add(_HandlerChains);
		}	
		if (this._NamespaceMappingRegistry != null) {
			if (recursive) {
				this._NamespaceMappingRegistry.childBeans(true, children);
			}	
			children.add(_NamespaceMappingRegistry);
		}	
	}	

    @Override
	public boolean equals(Object o) {
		return o instanceof ServiceType && this.equals((ServiceType)o);
	}

	/**
	 * Value equality over all nine properties using null-safe equals; parent and listeners are
	 * ignored. The size checks come first so the paired iteration below compares every element of
	 * both lists.
	 */
	public boolean equals(ServiceType inst) {
		if (inst == this) {
			return true;
		}
		if (inst == null) {
			return false;
		}
		if (this.sizeComments() != inst.sizeComments()) {
			return false;
		}
		for (Iterator itO = _Comments.iterator(), itI = inst._Comments.iterator();
		itO.hasNext() && itI.hasNext();) {
			String oComments[] = new String[1];
			String iComments[] = new String[1];
			oComments[0] = (String)itO.next();
			iComments[0] = (String)itI.next();
			if (oComments[0] == null ? iComments[0] != null: !oComments[0].equals(iComments[0])) {
				return false;
			}
		}
		if (_Name == null? inst._Name != null: !_Name.equals(inst._Name)) {
			return false;
		}	

		if (_TargetNamespace == null? inst._TargetNamespace != null: !_TargetNamespace.equals(inst._TargetNamespace)) {
			return false;
		}	

		if (_TypeNamespace == null? inst._TypeNamespace != null: !_TypeNamespace.equals(inst._TypeNamespace)) {
			return false;
		}	

		if (_PackageName == null? inst._PackageName != null: !_PackageName.equals(inst._PackageName)) {
			return false;
		}	
		if (this.sizeInterface() != inst.sizeInterface()) {
			return false;
		}
		for (Iterator itO = _Interface.iterator(), itI = inst._Interface.iterator();
		itO.hasNext() && itI.hasNext();) {
			InterfaceType oInterface[] = new InterfaceType[1];
			InterfaceType iInterface[] = new InterfaceType[1];
			oInterface[0] = (InterfaceType)itO.next();
			iInterface[0] = (InterfaceType)itI.next();
			if (oInterface[0] == null ? iInterface[0] != null: !oInterface[0].equals(iInterface[0])) {
				return false;
			}
		}	

		if (_TypeMappingRegistry == null? inst._TypeMappingRegistry != null: !_TypeMappingRegistry.equals(inst._TypeMappingRegistry)) {
			return false;
		}	

		if (_HandlerChains == null? inst._HandlerChains != null: !_HandlerChains.equals(inst._HandlerChains)) {
			return false;
		}	

		if (_NamespaceMappingRegistry == null? inst._NamespaceMappingRegistry != null: !_NamespaceMappingRegistry.equals(inst._NamespaceMappingRegistry)) {
			return false;
		}
		return true;
	}

    @Override
	public int hashCode() {
		// Combines the same nine fields as equals with the 17/37 scheme, so equal beans hash alike
		// when their child types do. Example: an empty comment list hashes to 1, giving 37*17+1 =
		// 630 after the first step. The hash follows the mutable contents, so a bean must not be
		// changed while it is a key in a hash-based collection.
		int hash = 17;
		hash = 37*hash + (_Comments == null? 0: _Comments.hashCode());;
		hash = 37*hash + (_Name == null? 0: _Name.hashCode());;
		hash = 37*hash + (_TargetNamespace == null? 0: _TargetNamespace.hashCode());;
		hash = 37*hash + (_TypeNamespace == null? 0: _TypeNamespace.hashCode());;
		hash = 37*hash + (_PackageName == null? 0: _PackageName.hashCode());;
		hash = 37*hash + (_Interface == null? 0: _Interface.hashCode());;
		hash = 37*hash + (_TypeMappingRegistry == null? 0: _TypeMappingRegistry.hashCode());;
		hash = 37*hash + (_HandlerChains == null? 0: _HandlerChains.hashCode());;
		hash = 37*hash + (_NamespaceMappingRegistry == null? 0: _NamespaceMappingRegistry.hashCode());;
		return hash;
	}

	/**
	 * Appends whatever toString() returns; indent is not used.
	 */
	public void dump(StringBuffer str, String indent){
		str.append(toString());
	}

	/**
	 * Cache of BeanProp objects keyed by property name. It holds bean names such as Name and
	 * element names such as name, both mapping to the same instance, plus the empty-string key
	 * used by beanProp() for this bean's own BeanProp.
	 */
	private Map propByName = new HashMap(64, 1.0f);	// NOI18N
	/**
	 * Fixed-order list of the nine BeanProps, built on first use by prepareBeanPropList.
	 */
	private List beanPropList = null;
	/**
	* Create the BeanProp instance on request and cache it for future use.
	*/
    @Override
	public BeanProp beanProp(String propName) {
		// Null gives null. A cached entry is returned at once; otherwise the name is interned and
		// matched by == against the bean names. List properties get indexed getter and setter plus
		// array getter, array setter, adder and remover; single properties get only a setter and
		// getter. Methods are looked up on getClass(), so a subclass's public overrides are the
		// ones bound, and the flags are passed unchanged to ReflectiveBeanProp.
		if (propName == null) {
			return null;
		}
		BeanProp retVal = (BeanProp) propByName.get(propName);
		if (retVal == null) {
			propName = propName.intern();
			Method setter, getter, arraySetter=null, arrayGetter=null, adder=null, remover=null;
			String beanPropName, elemName;
			int flags;
			try{
				if (propName == COMMENTS) {	// NOI18N
					elemName = "comment";	// NOI18N
					flags = 69424;	// NOI18N
					beanPropName = COMMENTS;	// NOI18N
					getter = this.getClass().getMethod("getComments"	// NOI18N
						, new Class[] {int.class});	// NOI18N
					arrayGetter = this.getClass().getMethod("getComments"	// NOI18N
						, new Class[] {});	// NOI18N
					setter = this.getClass().getMethod("setComments"	// NOI18N
						, new Class[] {int.class, String.class	});	// NOI18N
						arraySetter = this.getClass().getMethod("setComments"	// NOI18N
							, new Class[] {String[].class	});	
					adder = this.getClass().getMethod("addComments"	// NOI18N
						, new Class[] {String.class	}	// NOI18N
						);
					remover = this.getClass().getMethod("removeComments"	// NOI18N
						, new Class[] {String.class	}	// NOI18N
						);
				} else if (propName == NAME) {	// NOI18N
					elemName = "name";	// NOI18N
					flags = 65824;	// NOI18N
					beanPropName = NAME;	// NOI18N
					setter = this.getClass().getMethod("setName"	// NOI18N
						, new Class[] {String.class	}	);
					getter = this.getClass().getMethod("getName"	// NOI18N
						, new Class[] {	});
				} else if (propName == TARGETNAMESPACE) {	// NOI18N
					elemName = "targetNamespace";	// NOI18N
					flags = 65824;	// NOI18N
					beanPropName = TARGETNAMESPACE;	// NOI18N
					setter = this.getClass().getMethod("setTargetNamespace"	// NOI18N
						, new Class[] {URI.class	}	);
					getter = this.getClass().getMethod("getTargetNamespace"	// NOI18N
						, new Class[] {	});
				} else if (propName == TYPENAMESPACE) {	// NOI18N
					elemName = "typeNamespace";	// NOI18N
					flags = 65824;	// NOI18N
					beanPropName = TYPENAMESPACE;	// NOI18N
					setter = this.getClass().getMethod("setTypeNamespace"	// NOI18N
						, new Class[] {URI.class	}	);
					getter = this.getClass().getMethod("getTypeNamespace"	// NOI18N
						, new Class[] {	});
				} else if (propName == PACKAGENAME) {	// NOI18N
					elemName = "packageName";	// NOI18N
					flags = 65824;	// NOI18N
					beanPropName = PACKAGENAME;	// NOI18N
					setter = this.getClass().getMethod("setPackageName"	// NOI18N
						, new Class[] {String.class	}	);
					getter = this.getClass().getMethod("getPackageName"	// NOI18N
						, new Class[] {	});
				} else if (propName == INTERFACE) {	// NOI18N
					elemName = "interface";	// NOI18N
					flags = 66096;	// NOI18N
					beanPropName = INTERFACE;	// NOI18N
					getter = this.getClass().getMethod("getInterface"	// NOI18N
						, new Class[] {int.class});	// NOI18N
					arrayGetter = this.getClass().getMethod("getInterface"	// NOI18N
						, new Class[] {});	// NOI18N
					setter = this.getClass().getMethod("setInterface"	// NOI18N
						, new Class[] {int.class, InterfaceType.class	});	// NOI18N
						arraySetter = this.getClass().getMethod("setInterface"	// NOI18N
							, new Class[] {InterfaceType[].class	});	
					adder = this.getClass().getMethod("addInterface"	// NOI18N
						, new Class[] {InterfaceType.class	}	// NOI18N
						);
					remover = this.getClass().getMethod("removeInterface"	// NOI18N
						, new Class[] {InterfaceType.class	}	// NOI18N
						);
				} else if (propName == TYPEMAPPINGREGISTRY) {	// NOI18N
					elemName = "typeMappingRegistry";	// NOI18N
					flags = 66064;	// NOI18N
					beanPropName = TYPEMAPPINGREGISTRY;	// NOI18N
					setter = this.getClass().getMethod("setTypeMappingRegistry"	// NOI18N
						, new Class[] {TypeMappingRegistryType.class	}	);
					getter = this.getClass().getMethod("getTypeMappingRegistry"	// NOI18N
						, new Class[] {	});
				} else if (propName == HANDLERCHAINS) {	// NOI18N
					elemName = "handlerChains";	// NOI18N
					flags = 66064;	// NOI18N
					beanPropName = HANDLERCHAINS;	// NOI18N
					setter = this.getClass().getMethod("setHandlerChains"	// NOI18N
						, new Class[] {HandlerChainsType.class	}	);
					getter = this.getClass().getMethod("getHandlerChains"	// NOI18N
						, new Class[] {	});
				} else if (propName == NAMESPACEMAPPINGREGISTRY) {	// NOI18N
					elemName = "namespaceMappingRegistry";	// NOI18N
					flags = 66064;	// NOI18N
					beanPropName = NAMESPACEMAPPINGREGISTRY;	// NOI18N
					setter = this.getClass().getMethod("setNamespaceMappingRegistry"	// NOI18N
						, new Class[] {NamespaceMappingRegistryType.class	}	);
					getter = this.getClass().getMethod("getNamespaceMappingRegistry"	// NOI18N
						, new Class[] {	});
				} else {
					// default processing. See if 'propName' is given in elemName form
					// and delegate the processing to the bean property name.
					if (propName == "comment") {	// NOI18N
						// Element-style names resolve through the bean name, so both keys end up
						// caching the same BeanProp; beanProp of name recurses to beanProp of
						// Name.
						retVal = beanProp(COMMENTS);
						propByName.put(propName, retVal);
						return retVal;
					}
					if (propName == "name") {	// NOI18N
						retVal = beanProp(NAME);
						propByName.put(propName, retVal);
						return retVal;
					}
					if (propName == "targetNamespace") {	// NOI18N
						retVal = beanProp(TARGETNAMESPACE);
						propByName.put(propName, retVal);
						return retVal;
					}
					if (propName == "typeNamespace") {	// NOI18N
						retVal = beanProp(TYPENAMESPACE);
						propByName.put(propName, retVal);
						return retVal;
					}
					if (propName == "packageName") {	// NOI18N
						retVal = beanProp(PACKAGENAME);
						propByName.put(propName, retVal);
						return retVal;
					}
					if (propName == "interface") {	// NOI18N
						retVal = beanProp(INTERFACE);
						propByName.put(propName, retVal);
						return retVal;
					}
					if (propName == "typeMappingRegistry") {	// NOI18N
						retVal = beanProp(TYPEMAPPINGREGISTRY);
						propByName.put(propName, retVal);
						return retVal;
					}
					if (propName == "handlerChains") {	// NOI18N
						retVal = beanProp(HANDLERCHAINS);
						propByName.put(propName, retVal);
						return retVal;
					}
					if (propName == "namespaceMappingRegistry") {	// NOI18N
						retVal = beanProp(NAMESPACEMAPPINGREGISTRY);
						propByName.put(propName, retVal);
						return retVal;
					} else {
						// Unknown names raise IllegalArgumentException and nothing is cached.
						throw new IllegalArgumentException(propName + " is not a valid property name for ServiceType");	// NOI18N
					}
				}
			}
			catch(NoSuchMethodException ex) {
				// A missing accessor is turned into an unchecked RuntimeException.
				throw new RuntimeException(ex);
			}
			retVal = new ReflectiveBeanProp(this, elemName, beanPropName, flags, this.getClass(), false, setter, arraySetter
				, getter , arrayGetter , adder , remover );
			propByName.put(propName, retVal);
		}
		return retVal;
	}

	/**
	 * A root bean builds and caches its own BeanProp under the empty-string key, naming itself
	 * serviceType and ServiceType; a child instead asks its parent for the BeanProp stored under
	 * the bean name the parent gives it.
	 */
	public BeanProp beanProp() {
		if (this.parent == null) {	// As 'self' has no BeanProp, there is no need to reach finer
			// granularity of the 'properties map' here.
			BeanProp retVal = (BeanProp) propByName.get("");	// NOI18N
			if (retVal == null) {
				retVal = new ReflectiveBeanProp(this,
					"serviceType",	// NOI18N
					"ServiceType",	// NOI18N
					544,	// NOI18N
					ServiceType.class,	// NOI18N
					isRoot(), null, null, null, null, null, null);
				propByName.put("", retVal);	// NOI18N
			}
			return retVal;
		}
		else {
			String pName = this.parent.nameChild(this, true, false);
			return this.parent.beanProp(pName);
		}
	}

	/**
	 * Indexes follow prepareBeanPropList's order: 0 Comments, 1 Name, 2 TargetNamespace, 3
	 * TypeNamespace, 4 PackageName, 5 Interface, 6 TypeMappingRegistry, 7 HandlerChains, 8
	 * NamespaceMappingRegistry; other indexes make the list throw IndexOutOfBoundsException.
	 */
	public BeanProp beanProp(int ii) {
		prepareBeanPropList();
		return (BeanProp) this.beanPropList.get(ii);
	}

	public BaseBean parent() {
		return (BaseBean) this.parent;
	}

	public Bean _getParent() {
		return this.parent;
	}

	public BaseBean newInstance(String beanType) {
		{
			throw new UnsupportedOperationException("Not implemented");	// NOI18N
		}
	}

	/**
	 * serviceType at the root, otherwise the element name the parent reports for this bean, which
	 * is null if the parent does not recognise it.
	 */
	public String dtdName() {
		if (this.parent == null) {
			return "serviceType";	// NOI18N
		}	
		else {
			return parent.nameChild(this, false, true);
		}
	}

	public Comment[] comments() {
		{
			throw new UnsupportedOperationException("Not implemented");	// NOI18N
		}
	}

	public Comment addComment(String comment) {
		{
			throw new UnsupportedOperationException("Not implemented");	// NOI18N
		}
	}

	public void removeComment(Comment comment) {
		{
			throw new UnsupportedOperationException("Not implemented");	// NOI18N
		}
	}

	public void createProperty(String args1, String args2, Class args3) {
		{
			throw new UnsupportedOperationException("Not implemented");	// NOI18N
		}
	}

	public void createProperty(String args1, String args2, int args3, Class args4) {
		{
			throw new UnsupportedOperationException("Not implemented");	// NOI18N
		}
	}

	public void createRoot(String args1, String args2, int args3, Class args4) {
		{
			throw new UnsupportedOperationException("Not implemented");	// NOI18N
		}
	}

	public Object[] knownValues(String name) {
		{
			throw new UnsupportedOperationException("Not implemented");	// NOI18N
		}
	}

	public void addKnownValue(String name, Object value) {
		{
			throw new UnsupportedOperationException("Not implemented");	// NOI18N
		}
	}

	public void createAttribute(String args1, String args2, int args3,
		String[] ids, String defaultId) {
		{
			throw new UnsupportedOperationException("Not implemented");	// NOI18N
		}
	}

	public void createAttribute(String args1, String args2, String args3, int args4,
		String[] ids, String defaultId) {
		{
			throw new UnsupportedOperationException("Not implemented");	// NOI18N
		}
	}

	public void setAttributeValue(String args1, String args2, String value) {
		{
			throw new UnsupportedOperationException("Not implemented");	// NOI18N
		}
	}

	public void setAttributeValue(String args1, String args2) {
		{
			throw new UnsupportedOperationException("Not implemented");	// NOI18N
		}
	}

	public String getAttributeValue(String args1) {
		{
			throw new UnsupportedOperationException("Not implemented");	// NOI18N
		}
	}

	public String getAttributeValue(String args1, String args2) {
		{
			throw new UnsupportedOperationException("Not implemented");	// NOI18N
		}
	}

	public void setAttributeValue(String args1, int index, String args3, String value) {
		{
			throw new UnsupportedOperationException("Not implemented");	// NOI18N
		}
	}

	public String getAttributeValue(String name, int index, String attribute) {
		{
			throw new UnsupportedOperationException("Not implemented");	// NOI18N
		}
	}

	/**
	 * Reports no BaseAttribute entries; the four XML attributes are reached through their own
	 * getters and setters instead.
	 */
	public String[] getAttributeNames(java.lang.String propName) {
		{
			return new String[0];	
		}	
	}

	public String[] getAttributeNames() {
		{
			return new String[0];	
		}	
	}

	public BaseAttribute[] listAttributes(java.lang.String propName) {
		{
			return new BaseAttribute[0];	
		}	
	}

	public BaseAttribute[] listAttributes() {
		{
			return new BaseAttribute[0];	
		}	
	}

	public String[] findAttributeValue(String name, String value) {
		{
			return new String[0];	
		}	
	}

	public String[] findPropertyValue(String name, Object value) {
		{
			throw new UnsupportedOperationException("Not implemented");	// NOI18N
		}
	}

	public String[] findValue(Object value) {
		{
			throw new UnsupportedOperationException("Not implemented");	// NOI18N
		}
	}

	/**
	 * Appends nameSelf(), the slash-separated path from the root.
	 */
	protected void buildPathName(StringBuffer pathName) {
		pathName.append(this.nameSelf());
	}

    @Override
	public GraphManager graphManager() {
		// Created once and cached: a root gets its own GraphManager, a child borrows its parent's.
		// The cached value is kept even if the parent link changes later.
		if (this.graphManager == null) {
			if (this.parent == null) {
				this.graphManager = new GraphManager(this);
			}	
			else {
				this.graphManager = parent.graphManager();
			}
		}
		return this.graphManager;
	}	

    @Override
	public Object clone() {
		// Full copy including listeners, with no parent; see the copy constructor.
		return new ServiceType(this, null, false);
	}

	/**
	 * Copy of the data only: listeners are not carried over.
	 */
	public Object cloneData() {
		return new ServiceType(this, null, true);
	}

	/**
	 * Builds the list once; its order defines the indexes used by beanProp(int) and the array from
	 * beanProps.
	 */
	private void prepareBeanPropList() {
		if (this.beanPropList == null) {
			this.beanPropList = new ArrayList(9);
			this.beanPropList.add(this.beanProp(COMMENTS));	// NOI18N
			this.beanPropList.add(this.beanProp(NAME));	// NOI18N
			this.beanPropList.add(this.beanProp(TARGETNAMESPACE));	// NOI18N
			this.beanPropList.add(this.beanProp(TYPENAMESPACE));	// NOI18N
			this.beanPropList.add(this.beanProp(PACKAGENAME));	// NOI18N
			this.beanPropList.add(this.beanProp(INTERFACE));	// NOI18N
			this.beanPropList.add(this.beanProp(TYPEMAPPINGREGISTRY));	// NOI18N
			this.beanPropList.add(this.beanProp(HANDLERCHAINS));	// NOI18N
			this.beanPropList.add(this.beanProp(NAMESPACEMAPPINGREGISTRY));	// NOI18N
		}
	}

	protected Iterator beanPropsIterator() {
		this.prepareBeanPropList();
		return this.beanPropList.iterator();
	}

	/**
	 * Returns a new nine-slot array filled from the cached list.
	 */
	public BeanProp[] beanProps() {
		prepareBeanPropList();
		BeanProp[] retVal = new BeanProp[9];
		retVal = (BeanProp[]) this.beanPropList.toArray(retVal);
		return retVal;
	}

	/**
	 * Accepts bean or element names. List properties take arrays and replace the whole list
	 * through the array setters, unlike changePropertyByName, where comments appends a single
	 * item. Unknown names raise IllegalArgumentException.
	 */
	public void setValue(String name, Object value) {
		name = name.intern();
		if (name == COMMENTS || name == "comment") {	// NOI18N
			this.setComments((String[]) value);
		}	
		else if (name == NAME || name == "name") {	// NOI18N
			this.setName((String) value);
		}	
		else if (name == TARGETNAMESPACE || name == "targetNamespace") {	// NOI18N
			this.setTargetNamespace((URI) value);
		}	
		else if (name == TYPENAMESPACE || name == "typeNamespace") {	// NOI18N
			this.setTypeNamespace((URI) value);
		}	
		else if (name == PACKAGENAME || name == "packageName") {	// NOI18N
			this.setPackageName((String) value);
		}	
		else if (name == INTERFACE || name == "interface") {	// NOI18N
			this.setInterface((InterfaceType[]) value);
		}	
		else if (name == TYPEMAPPINGREGISTRY || name == "typeMappingRegistry") {	// NOI18N
			this.setTypeMappingRegistry((TypeMappingRegistryType) value);
		}	
		else if (name == HANDLERCHAINS || name == "handlerChains") {	// NOI18N
			this.setHandlerChains((HandlerChainsType) value);
		}	
		else if (name == NAMESPACEMAPPINGREGISTRY || name == "namespaceMappingRegistry") {	// NOI18N
			this.setNamespaceMappingRegistry((NamespaceMappingRegistryType) value);
		}	
		else {
			throw new IllegalArgumentException(name + " is not a valid property name for ServiceType");	// NOI18N
		}
	}	

	/**
	 * Only Comments and Interface are indexed; the other known names raise
	 * IllegalArgumentException stating they are not indexed, and unknown names raise one stating
	 * the name is invalid.
	 */
	public void setValue(String name, int index, Object value) {
		name = name.intern();
		if (name == COMMENTS || name == "comment") {	// NOI18N
			this.setComments(index, (String) value);
			return;
		}
		if (name == NAME || name == "name") {	// NOI18N
			throw new IllegalArgumentException(name + " is not an indexed property for ServiceType");
		}
		else if (name == TARGETNAMESPACE || name == "targetNamespace") {	// NOI18N
			throw new IllegalArgumentException(name + " is not an indexed property for ServiceType");
		}
		else if (name == TYPENAMESPACE || name == "typeNamespace") {	// NOI18N
			throw new IllegalArgumentException(name + " is not an indexed property for ServiceType");
		}
		else if (name == PACKAGENAME || name == "packageName") {	// NOI18N
			throw new IllegalArgumentException(name + " is not an indexed property for ServiceType");
		}
		else if (name == INTERFACE || name == "interface") {	// NOI18N
			this.setInterface(index, (InterfaceType) value);
			return;
		}
		if (name == TYPEMAPPINGREGISTRY || name == "typeMappingRegistry") {	// NOI18N
			throw new IllegalArgumentException(name + " is not an indexed property for ServiceType");
		}
		else if (name == HANDLERCHAINS || name == "handlerChains") {	// NOI18N
			throw new IllegalArgumentException(name + " is not an indexed property for ServiceType");
		}
		else if (name == NAMESPACEMAPPINGREGISTRY || name == "namespaceMappingRegistry") {	// NOI18N
			throw new IllegalArgumentException(name + " is not an indexed property for ServiceType");
		}
		else {
			throw new IllegalArgumentException(name + " is not a valid property name for ServiceType");	// NOI18N
		}	
	}	

	/**
	 * List properties come back as array copies, single ones as the stored object.
	 */
	public Object getValue(String name) {
		name = name.intern();
		if (name == COMMENTS || name == "comment") {	// NOI18N
			return this.getComments();
		}	
		else if (name == NAME || name == "name") {	// NOI18N
			return this.getName();
		}	
		else if (name == TARGETNAMESPACE || name == "targetNamespace") {	// NOI18N
			return this.getTargetNamespace();
		}	
		else if (name == TYPENAMESPACE || name == "typeNamespace") {	// NOI18N
			return this.getTypeNamespace();
		}	
		else if (name == PACKAGENAME || name == "packageName") {	// NOI18N
			return this.getPackageName();
		}	
		else if (name == INTERFACE || name == "interface") {	// NOI18N
			return this.getInterface();
		}	
		else if (name == TYPEMAPPINGREGISTRY || name == "typeMappingRegistry") {	// NOI18N
			return this.getTypeMappingRegistry();
		}	
		else if (name == HANDLERCHAINS || name == "handlerChains") {	// NOI18N
			return this.getHandlerChains();
		}	
		else if (name == NAMESPACEMAPPINGREGISTRY || name == "namespaceMappingRegistry") {	// NOI18N
			return this.getNamespaceMappingRegistry();
		}	
		else {
			throw new IllegalArgumentException(name + " is not a valid property name for ServiceType");	// NOI18N
		}	
	}	

	/**
	 * Indexed lists go to their indexed getters. Single properties accept any index up to 0 and
	 * return their value, so getValue with Name and 0 equals getName() while index 1 raises
	 * IllegalArgumentException.
	 */
	public Object getValue(String name, int index) {
		name = name.intern();
		if (name == COMMENTS || name == "comment") {	// NOI18N
			return this.getComments(index);
		}	
		else if (name == INTERFACE || name == "interface") {	// NOI18N
			return this.getInterface(index);
		}	
		if (name == NAME || name == "name") {	// NOI18N
			if (index > 0) {
				throw new IllegalArgumentException("index > 0");	// NOI18N
			}
			return this.getName();
		}	
		else if (name == TARGETNAMESPACE || name == "targetNamespace") {	// NOI18N
			if (index > 0) {
				throw new IllegalArgumentException("index > 0");	// NOI18N
			}
			return this.getTargetNamespace();
		}	
		else if (name == TYPENAMESPACE || name == "typeNamespace") {	// NOI18N
			if (index > 0) {
				throw new IllegalArgumentException("index > 0");	// NOI18N
			}
			return this.getTypeNamespace();
		}	
		else if (name == PACKAGENAME || name == "packageName") {	// NOI18N
			if (index > 0) {
				throw new IllegalArgumentException("index > 0");	// NOI18N
			}
			return this.getPackageName();
		}	
		if (name == TYPEMAPPINGREGISTRY || name == "typeMappingRegistry") {	// NOI18N
			if (index > 0) {
				throw new IllegalArgumentException("index > 0");	// NOI18N
			}
			return this.getTypeMappingRegistry();
		}	
		else if (name == HANDLERCHAINS || name == "handlerChains") {	// NOI18N
			if (index > 0) {
				throw new IllegalArgumentException("index > 0");	// NOI18N
			}
			return this.getHandlerChains();
		}	
		else if (name == NAMESPACEMAPPINGREGISTRY || name == "namespaceMappingRegistry") {	// NOI18N
			if (index > 0) {
				throw new IllegalArgumentException("index > 0");	// NOI18N
			}
			return this.getNamespaceMappingRegistry();
		}	
		else {
			throw new IllegalArgumentException(name + " is not a valid property name for ServiceType");	// NOI18N
		}	
	}	

	/**
	 * Makes this bean match mergeTo while keeping this bean's existing child objects where it can.
	 * The four attributes and the comments go through their setters, so they fire events on
	 * change. The cast raises ClassCastException if mergeTo is not a ServiceType.
	 */
	public void mergeUpdate(org.netbeans.modules.schema2beans.BaseBean mergeTo) {
		ServiceType mergeToType = (ServiceType)mergeTo;
		this.setComments(mergeToType.getComments());
		this.setName(mergeToType.getName());
		this.setTargetNamespace(mergeToType.getTargetNamespace());
		this.setTypeNamespace(mergeToType.getTypeNamespace());
		this.setPackageName(mergeToType.getPackageName());
		// Interface element
		InterfaceType[] mergeToValueInterface = mergeToType.getInterface();
		InterfaceType[] fromValueInterface = this.getInterface();
		int mergeToLengthInterface = mergeToValueInterface.length;
		int fromLengthInterface = fromValueInterface.length;
		// Equal lengths: merge position by position. A null in mergeTo puts null here; a non-null
		// one is merged into the existing element in place, or copied with this as parent if the
		// slot here is null. Slots are written with _Interface.set directly, so no events fire for
		// them.
		if (mergeToLengthInterface == fromLengthInterface) {
		// same lengths, simple merge
			for (int mergeToIndexInterface = 0; mergeToIndexInterface < mergeToLengthInterface; mergeToIndexInterface++) {
				// A null value in mergeToValueInterface stays null; otherwise merge into the existing InterfaceType or copy a new one
				InterfaceType interface1;
				if (mergeToValueInterface[mergeToIndexInterface] == null) {
					interface1 = null;
				} 
				else {
					if (mergeToIndexInterface < fromLengthInterface) {
						interface1 = (InterfaceType)fromValueInterface[mergeToIndexInterface];
					} 
					else {
						interface1 = null;
					}
					if (interface1 == null) {
						interface1 = new InterfaceType(mergeToValueInterface[mergeToIndexInterface], this, false);
					} else {
						interface1.mergeUpdate(mergeToValueInterface[mergeToIndexInterface]);
					}
				}
				_Interface.set(mergeToIndexInterface, interface1);
			}
		} 
		else {
		// lengths differ
			boolean merge =false;
			// Different lengths: build a new array of mergeTo's length. An existing element is
			// reused only if it equals the one at the same index in mergeTo, otherwise a copy is
			// made. Example: this [A,B], mergeTo [A,C,D] with A equal: index 0 reuses A, indexes 1
			// and 2 become copies of C and D. A null in mergeTo leaves that slot null, and
			// setInterface then applies the array with its usual events.
			InterfaceType interface1;
			InterfaceType[] interfaceArray1 = new InterfaceType[mergeToLengthInterface];
			for (int mergeToIndexInterface1 = 0; mergeToIndexInterface1 < mergeToLengthInterface; mergeToIndexInterface1++) {
				// Interface: for each other record, try to find matching one inside this record
				Object mergeToElementInterface = mergeToValueInterface[mergeToIndexInterface1];
				if (mergeToElementInterface == null) {
					merge = true;
				}
				else {
					merge = false;
					// try to find matching value in the original
					interface1 = null;
					if (mergeToIndexInterface1 < fromLengthInterface) {
						if (mergeToValueInterface[mergeToIndexInterface1].equals(fromValueInterface[mergeToIndexInterface1])) {
							interface1 = fromValueInterface[mergeToIndexInterface1];
							merge = true;
						}
					}
					// no matching record found, create a new one
					if (!merge) {
						interface1 = new InterfaceType(mergeToValueInterface[mergeToIndexInterface1], this, false);
					}
					interfaceArray1[mergeToIndexInterface1] = interface1;
				} // else-of-if(toMerge==null)
			} // for-of-for(toIndex)
			// Interface: set the results to this array
			this.setInterface(interfaceArray1);
		}
		// TypeMappingRegistry element
		TypeMappingRegistryType mergeToValueTypeMappingRegistry;
		TypeMappingRegistryType fromValueTypeMappingRegistry;
		mergeToValueTypeMappingRegistry = mergeToType.getTypeMappingRegistry();
		// For each optional child: null in mergeTo clears it through the setter; an existing child
		// is merged in place without a setter call; a missing one is copied from mergeTo and set,
		// firing its event.
		boolean merge = false;
		if (mergeToValueTypeMappingRegistry == null) {
			fromValueTypeMappingRegistry = null;
			merge = true;
		} else {
			fromValueTypeMappingRegistry = this.getTypeMappingRegistry();
			if (fromValueTypeMappingRegistry == null) {
				fromValueTypeMappingRegistry = new TypeMappingRegistryType(mergeToValueTypeMappingRegistry, this, false);
				merge = true;
			} else {
				fromValueTypeMappingRegistry.mergeUpdate(mergeToValueTypeMappingRegistry);
			}
		}
		if (merge) {
			this.setTypeMappingRegistry(fromValueTypeMappingRegistry);
		}
		// HandlerChains element
		HandlerChainsType mergeToValueHandlerChains;
		HandlerChainsType fromValueHandlerChains;
		mergeToValueHandlerChains = mergeToType.getHandlerChains();
		// The flag is reset before each child so the previous child's decision does not carry
		// over.
		merge = false;
		if (mergeToValueHandlerChains == null) {
			fromValueHandlerChains = null;
			merge = true;
		} else {
			fromValueHandlerChains = this.getHandlerChains();
			if (fromValueHandlerChains == null) {
				fromValueHandlerChains = new HandlerChainsType(mergeToValueHandlerChains, this, false);
				merge = true;
			} else {
				fromValueHandlerChains.mergeUpdate(mergeToValueHandlerChains);
			}
		}
		if (merge) {
			this.setHandlerChains(fromValueHandlerChains);
		}
		// NamespaceMappingRegistry element
		NamespaceMappingRegistryType mergeToValueNamespaceMappingRegistry;
		NamespaceMappingRegistryType fromValueNamespaceMappingRegistry;
		mergeToValueNamespaceMappingRegistry = mergeToType.getNamespaceMappingRegistry();
		merge = false;
		if (mergeToValueNamespaceMappingRegistry == null) {
			fromValueNamespaceMappingRegistry = null;
			merge = true;
		} else {
			fromValueNamespaceMappingRegistry = this.getNamespaceMappingRegistry();
			if (fromValueNamespaceMappingRegistry == null) {
				fromValueNamespaceMappingRegistry = new NamespaceMappingRegistryType(mergeToValueNamespaceMappingRegistry, this, false);
				merge = true;
			} else {
				fromValueNamespaceMappingRegistry.mergeUpdate(mergeToValueNamespaceMappingRegistry);
			}
		}
		if (merge) {
			this.setNamespaceMappingRegistry(fromValueNamespaceMappingRegistry);
		}
	} 


	/**
	 * nm is not used; the element name comes from writeNode(Writer).
	 */
	public void write(Writer out, String nm) throws IOException {
		writeNode(out);
	}

	/**
	 * Wraps the stream in a PrintWriter, which encodes with the platform default charset and
	 * records I/O errors in its error flag instead of throwing them. The writer is flushed but not
	 * closed, so the stream stays open for the caller.
	 */
	public void write(OutputStream out) throws IOException {
		Writer print = new PrintWriter(out);
		writeNode(print);
		((PrintWriter) print).flush();
	}

}
