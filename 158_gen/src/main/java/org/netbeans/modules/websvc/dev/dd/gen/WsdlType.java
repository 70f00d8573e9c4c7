/*
 * Holds one wsdlType XML element as a schema2beans bean: a list of XML comment strings, the
 * location and packageName attributes, and three optional child beans for type mappings, handler
 * chains and namespace mappings. readNode fills the fields from a DOM node, and writeNode turns
 * them back into indented XML text, recursing into the child beans. Each setter first compares
 * with the current value and, when a PropertyChangeSupport is attached, fires an event named by a
 * slash-joined path that nameSelf builds from the parent chain. Child beans get this bean as
 * parent and share its PropertyChangeSupport, so listeners registered here also hear changes
 * further down. beanProp builds reflective property descriptors on demand and caches them by name
 * for the generic schema2beans API.
 */
package org.netbeans.modules.websvc.dev.dd.gen;

import java.net.URI;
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
import org.w3c.dom.CharacterData;
import org.w3c.dom.Comment;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Keeps every property in its own typed field, and answers the generic name-based API (setValue,
 * getValue, beanProp, nameChild) by matching names against the constants below.
 */
public class WsdlType
    extends BaseBean implements CommonBean, org.netbeans.modules.schema2beans.Bean
{

	/**
	 * Property names in bean form. beanProp, nameChild with forProperty set, and setValue/getValue
	 * use these as keys. The lower-case DTD spellings are accepted as a second key in most of
	 * those methods.
	 */
	static public final String COMMENTS = "Comments";
	static public final String LOCATION = "Location";
	static public final String PACKAGENAME = "PackageName";
	static public final String TYPEMAPPINGREGISTRY = "TypeMappingRegistry";
	static public final String HANDLERCHAINS = "HandlerChains";
	static public final String NAMESPACEMAPPINGREGISTRY = "NamespaceMappingRegistry";

    /**
     * Runtime version passed to BaseBean by the constructors that are not given one.
     */
    private static final Version baseBeanRuntimeVersion = new Version(5,0,0);
    
	/**
	 * Comment strings in document order. Entries may be null, because setComments copies nulls and
	 * writeNodeChildren skips them. It must stay an ArrayList, since setComments casts it to call
	 * ensureCapacity.
	 */
	private List _Comments = new java.util.ArrayList();
	private URI _Location;
	private String _PackageName;
	private TypeMappingRegistryType _TypeMappingRegistry;
	private HandlerChainsType _HandlerChains;
	private NamespaceMappingRegistryType _NamespaceMappingRegistry;
	/**
	 * Null when this bean is the root. nameSelf, _getXPathExpr, dtdName, beanProp() and
	 * graphManager each pick their root or child branch from this field.
	 */
	private BaseBean parent;
	/**
	 * Null while nobody listens. Setters test it before building an event, and child beans are
	 * handed the same instance through _setPropertyChangeSupport.
	 */
	private java.beans.PropertyChangeSupport eventListeners;


	/**
	 * Cache of BeanProp objects. A property can be cached under its constant name, under its DTD
	 * name (both map to one object), and under "" for the root bean's own descriptor.
	 */
	private java.util.Map propByName = new HashMap(32, 1f);
	/**
	 * Filled lazily by prepareBeanPropList in the fixed order Comments, Location, PackageName,
	 * TypeMappingRegistry, HandlerChains, NamespaceMappingRegistry.
	 */
	private java.util.List beanPropList = null;

	public WsdlType()
    {
		this(null, baseBeanRuntimeVersion);
	}

	/**
	 * Starts with an empty comment list and no child beans. The constructor declares no checked
	 * exceptions, so the URISyntaxException is wrapped in a RuntimeException.
	 */
	public WsdlType(java.util.Vector comments, Version ver)
    {
		super(null, ver);
		try
        {	_Location = new URI("");
		}
        catch (java.net.URISyntaxException mue)
        {
            throw new java.lang.RuntimeException(mue);
		}
		_PackageName = "";
	}

	/**
	 * Stores location and packageName exactly as given. A null here passes construction but makes
	 * validate throw later.
	 */
	public WsdlType(java.net.URI location, java.lang.String packageName)
    {
		super(null, baseBeanRuntimeVersion);
		_Location = location;
		_PackageName = packageName;
	}

	public WsdlType(WsdlType source)
    {
		this(source, false);
	}

	public WsdlType(WsdlType source, boolean justData)
    {
		this(source, null, justData);
	}

	/**
	 * Copies comments one by one into this bean's own list, so later edits on either bean stay
	 * separate. Location and package name keep the same immutable URI and String references. Child
	 * beans are deep-copied with this bean as their parent and the same justData flag. Listeners
	 * are copied into a fresh PropertyChangeSupport sourced on the copy only when justData is
	 * false; clone and cloneData choose between the two.
	 */
	public WsdlType(WsdlType source, org.netbeans.modules.schema2beans.BaseBean parent, boolean justData)
    {
		super(null, baseBeanRuntimeVersion);
		this.parent = (BaseBean)parent;
		for(Iterator it = source._Comments.iterator(); it.hasNext();) {
			_Comments.add(((String)it.next()));
		}

		_Location = source._Location;

		_PackageName = source._PackageName;

		_TypeMappingRegistry = source._TypeMappingRegistry == null?null:newTypeMappingRegistryType(source._TypeMappingRegistry, this, justData);
		_HandlerChains = source._HandlerChains == null?null:newHandlerChainsType(source._HandlerChains, this, justData);
		_NamespaceMappingRegistry = source._NamespaceMappingRegistry == null?null:newNamespaceMappingRegistryType(source._NamespaceMappingRegistry, this, justData);
		if (!justData && source.eventListeners != null) {
		    this.eventListeners = new java.beans.PropertyChangeSupport(this);
		    java.beans.PropertyChangeListener listeners[] = 
		        source.eventListeners.getPropertyChangeListeners();
		    for (int i1=0; i1 < listeners.length; ++i1) {
		        this.eventListeners.addPropertyChangeListener(listeners[i1]);
		    }
		}
		
	}

    /**
     * Null is treated as an empty array. An element-wise match with the current list returns early
     * without an event. Without listeners, the list is simply replaced. With listeners, a change
     * that is exactly one insert or one removal is applied alone and reported with its own indexed
     * event. Any other change replaces the whole list and fires one event named "Comments.-1" that
     * carries the old and new arrays.
     */
    public void setComments(String[] value)
	{
		if (value == null) value = new String[0];
		boolean same = true;
		if (value.length != sizeComments())
			same = false;
		else {
			for (int i = 0; i < value.length; ++i) {
				if (value[i] == null? this.getComments(i) != null : !value[i].equals(this.getComments(i))) {
					same = false;
					break;
				}
			}
		}
		if (same) return;
		java.beans.PropertyChangeEvent ev = null;
		if (this.eventListeners != null) {
	        java.beans.PropertyChangeEvent ev1;
	        int add=-1;
	        int remove=-1;
            // a single inserted or removed element gets its own indexed event
            int count = this.sizeComments();
            int count1 = value.length;
            // The single-change search runs only when the lengths differ by one. j walks the
            // current list and k walks the new array, and a mismatch is resolved by skipping one
            // element on the side that realigns. Example: current [a,b,c], new [a,c]: at j=1,k=1
            // the b≠c mismatch is found, current[2]=c matches, so remove=1.
            if (count+1 == count1 || count == count1+1) {
                boolean once = true;
                for (int j = 0, k = 0; j < count && k < count1; ++j, ++k) {
                    if (value[k] == null? this.getComments(j) == null : value[k].equals(this.getComments(j))) {
                        continue;
                    }
                    // A second mismatch after one was already resolved means more than one edit.
                    // The search gives up and falls through to the whole-list event.
                    if (add != -1 || remove != -1) {
                        once = false;
                        add = -1;
                        remove = -1;
                        break;
                    }
                    // Removal test: the new element equals the next current element, so current[j]
                    // was dropped. j is advanced so the lists stay aligned. Example: current
                    // [a,c], new [a,b,c] fails here at j=1 because j+1 is not below 2, and the
                    // insert branch below then sets add=1.
                    if (j+1 < count && (value[k] == null? this.getComments(j+1) == null : value[k].equals(this.getComments(j+1)))) {
                        remove = j++;
                    } else if (k+1 < count1 && (value[k+1] == null? this.getComments(j) == null : value[k+1].equals(this.getComments(j)))) {
                        add = k++;
                    } else {
                        once = false;
                        add = -1;
                        remove = -1;
                        break;
                    }
                }
                // No mismatch inside the common prefix means the change sits at the end. Example:
                // current [a,b], new [a,b,c] gives add=2; current [a,b,c], new [a,b] gives
                // remove=2.
                if (once && add == -1 && remove == -1) {
                    if (count+1 == count1) {
                        add = count;
                    } else if (count == count1+1) {
                        remove = count1;
                    }
                }
            }
            // The event is built before the list changes but fired after it, so listeners see the
            // updated list. Returning here skips the full replacement below.
            if (add >= 0) {
                // in hex, for 'comment'
                ev1 = new java.beans.PropertyChangeEvent(this, this.nameSelf() + "/Comments." + 
                        Integer.toHexString(add), null, value[add]);
                _Comments.add(add, value[add]);
                this.eventListeners.firePropertyChange(ev1);
                return;
            } else if (remove >= 0) {
                // in hex, for 'comment'
                ev1 = new java.beans.PropertyChangeEvent(this, this.nameSelf() + "/Comments." + 
                        Integer.toHexString(remove), this.getComments(remove), null);
                _Comments.remove(remove);
                this.eventListeners.firePropertyChange(ev1);
                return;
            } else {
                ev = new java.beans.PropertyChangeEvent(this, this.nameSelf() + "/Comments.-1", 
                        this.getComments(), value);
            }
		}
		
		// Clears and refills the same list object instead of swapping it, so references returned
		// by fetchCommentsList stay live. The "-1" event is fired only after the new contents are
		// in place.
		this._Comments.clear();
		((ArrayList)this._Comments).ensureCapacity(value.length);
		for (int i = 0; i < value.length; ++i) {
			this._Comments.add(value[i]);
		}
		if (ev != null) {
            this.eventListeners.firePropertyChange(ev);
		}
		
	}

	// Set the subproperty specified by the index.
	public void setComments(int index, String value)
	{
		// The index must already exist: getComments(index) throws IndexOutOfBoundsException before
		// anything changes. An equal value returns without an event. Unlike the other setters, the
		// event here fires before the element is replaced.
		if (value == null? this.getComments(index) == null : value.equals(this.getComments(index)))
            return;
		if (this.eventListeners != null) {
            java.beans.PropertyChangeEvent ev = new java.beans.PropertyChangeEvent(this, this.nameSelf() + "/Comments." + 
                    Integer.toHexString(index), this.getComments(index), value);
            this.eventListeners.firePropertyChange(ev);
		}
		this._Comments.set(index, (String)value);
        
	}

	/**
	 * Returns a fresh array, so changing it does not affect the bean.
	 */
	public String[] getComments()
	{
		String[] list = new String[this._Comments.size()];
		return (String[]) this._Comments.toArray(list);
	}

	/** Return the raw list for read-only access
	  */
	public java.util.List fetchCommentsList()
	{
		// Changes made through this list skip the change events that the setters fire.
		return this._Comments;
	}

	/** Return the index-nd subproperty from an attribute that is an array
	  */
	public String getComments(int index)
	{
		return ((String)this._Comments.get(index));
	}

	// Return the number of comments
	public int sizeComments()
	{
		return this._Comments.size();
	}

		// Add the value to the end of the Comments[].
	public int addComments(String value) {
		// Appends first, so the event index and the return value are both the new last position.
		// Example: with three comments the index is 3 and the event name ends in "/Comments.3".
		this._Comments.add(value);
        if (this.eventListeners != null) {
            // in hex, for 'comment'
            java.beans.PropertyChangeEvent ev = new java.beans.PropertyChangeEvent(this, 
                    this.nameSelf() + "/Comments." + Integer.toHexString(this._Comments.size()-1), null, value);
            this.eventListeners.firePropertyChange(ev);
        }
		return this._Comments.size()-1;
	}

		/** Remove the comments[] element value.
	 *  @return the index of the element that was removed, or
	 *   -1 if that value didn't exist.
	 */
	public int removeComments(String value) {
		// indexOf matches with equals and finds only the first occurrence, so duplicates are
		// removed one per call. An absent value returns -1 and fires nothing.
		int index = this._Comments.indexOf(value);
		if (index >= 0) {
			this._Comments.remove(index);
            if (this.eventListeners != null) {
                // in hex, for 'comment'
                java.beans.PropertyChangeEvent ev = new java.beans.PropertyChangeEvent(this, 
                        this.nameSelf() + "/Comments." + Integer.toHexString(index), value, null);
                this.eventListeners.firePropertyChange(ev);
            }
		}
		return index;
	}

	// Setting the location value
	public void setLocation(URI value)
	{
		// Equal URIs (by URI.equals) return early without an event. Otherwise the event captures
		// the old value before assignment and is fired after it.
		if (value == null? this._Location == null : value.equals(this._Location))
            return;
		
		java.beans.PropertyChangeEvent ev = null;
		if (this.eventListeners != null) {
            ev = new java.beans.PropertyChangeEvent(this, this.nameSelf() + "/Location", 
                    this.getLocation(), value);
		}
		
        this._Location = value;
		
		if (ev != null)
            this.eventListeners.firePropertyChange(ev);
		
	}

	// Return the value of the location property
	public URI getLocation()
	{
			return this._Location;
	}

	// Setting the packageName value
	public void setPackageName(String value)
	{
		// Same compare, capture, assign, then fire order as setLocation, using String.equals.
		if (value == null? this._PackageName == null : value.equals(this._PackageName))
            return;
		
		java.beans.PropertyChangeEvent ev = null;
		if (this.eventListeners != null) {
            ev = new java.beans.PropertyChangeEvent(this, this.nameSelf() + "/PackageName", 
                    this.getPackageName(), value);
		}
		
        this._PackageName = value;
		
		if (ev != null)
            this.eventListeners.firePropertyChange(ev);
		
	}

	// Return the value of the packageName property
	public String getPackageName()
	{
			return this._PackageName;
	}

	// Setting the TypeMappingRegistry value
	public void setTypeMappingRegistry(TypeMappingRegistryType value)
	{
		// A value equal to the current child returns early, so an equal but distinct instance is
		// not attached. A new child is given this bean's listener support and parent before the
		// event fires, so its own events and paths already lead through this bean.
		if (value == null? this._TypeMappingRegistry == null : value.equals(this._TypeMappingRegistry))
            return;
		
        if (value != null) {
            ((BaseBean)value)._setPropertyChangeSupport(this.eventListeners);
            value._setParent(this);
        }
		
		java.beans.PropertyChangeEvent ev = null;
		if (this.eventListeners != null) {
            ev = new java.beans.PropertyChangeEvent(this, this.nameSelf() + "/TypeMappingRegistry", 
                    this.getTypeMappingRegistry(), value);
		}
		
        this._TypeMappingRegistry = value;
		
		if (ev != null)
            this.eventListeners.firePropertyChange(ev);
		
	}

	// Return the value of the TypeMappingRegistry property
	public TypeMappingRegistryType getTypeMappingRegistry()
	{
			return this._TypeMappingRegistry;
	}

	// Setting the HandlerChains value
	public void setHandlerChains(HandlerChainsType value)
	{
		// Same attach-then-notify order as setTypeMappingRegistry.
		if (value == null? this._HandlerChains == null : value.equals(this._HandlerChains))
            return;
		
        if (value != null) {
            ((BaseBean)value)._setPropertyChangeSupport(this.eventListeners);
            value._setParent(this);
        }
		
		java.beans.PropertyChangeEvent ev = null;
		if (this.eventListeners != null) {
            ev = new java.beans.PropertyChangeEvent(this, this.nameSelf() + "/HandlerChains", 
                    this.getHandlerChains(), value);
		}
		
        this._HandlerChains = value;
		
		if (ev != null)
            this.eventListeners.firePropertyChange(ev);
		
	}

	// Return the value of the HandlerChains property
	public HandlerChainsType getHandlerChains()
	{
			return this._HandlerChains;
	}

	// Setting the NamespaceMappingRegistry value
	public void setNamespaceMappingRegistry(NamespaceMappingRegistryType value)
	{
		// Same attach-then-notify order as setTypeMappingRegistry.
		if (value == null? this._NamespaceMappingRegistry == null : value.equals(this._NamespaceMappingRegistry))
            return;
		
        if (value != null) {
            ((BaseBean)value)._setPropertyChangeSupport(this.eventListeners);
            value._setParent(this);
        }
		
		java.beans.PropertyChangeEvent ev = null;
		if (this.eventListeners != null) {
            ev = new java.beans.PropertyChangeEvent(this, this.nameSelf() + "/NamespaceMappingRegistry", 
                    this.getNamespaceMappingRegistry(), value);
		}
		
        this._NamespaceMappingRegistry = value;
		
		if (ev != null)
            this.eventListeners.firePropertyChange(ev);
		
	}

	// Return the value of the NamespaceMappingRegistry property
	public NamespaceMappingRegistryType getNamespaceMappingRegistry()
	{
			return this._NamespaceMappingRegistry;
	}


	/**
	 * readNodeChild creates children through the no-argument factories, and the copy constructor
	 * uses the copying ones. A subclass that overrides them changes which child objects both paths
	 * produce.
	 */
	public TypeMappingRegistryType newTypeMappingRegistryType()
	{
		return new TypeMappingRegistryType(); 
	}
	
	public TypeMappingRegistryType newTypeMappingRegistryType(TypeMappingRegistryType source, BaseBean parent, boolean justData)
	{
		return new TypeMappingRegistryType(source, parent, justData); 
	}

	public HandlerChainsType newHandlerChainsType()
	{
		return new HandlerChainsType(); 
	}
	
	public HandlerChainsType newHandlerChainsType(HandlerChainsType source, BaseBean parent, boolean justData)
	{
		return new HandlerChainsType(source, parent, justData); 
	}

	public NamespaceMappingRegistryType newNamespaceMappingRegistryType()
	{
		return new NamespaceMappingRegistryType(); 
	}
	
	public NamespaceMappingRegistryType newNamespaceMappingRegistryType(NamespaceMappingRegistryType source, BaseBean parent, boolean justData)
	{
		return new NamespaceMappingRegistryType(source, parent, justData); 
	}

	public void _setParent(BaseBean parent)
	{
		this.parent = parent;
	}

	@Override
	public String _getXPathExpr()
	{
		// A root bean yields "/wsdlType". Otherwise the result is the parent's path plus the
		// XPath-form name the parent gives this bean.
		if(this.parent == null)
			return "/wsdlType";
		String expr =
			((BaseBean)this.parent)._getXPathExpr() + "/" + 
			((BaseBean)this.parent).nameChild(this, false, false, true);
		return expr;
	}

   	/** Return the XPath expression corresponding to the child object.
	  */
   	public String _getXPathExpr(Object child) {
		// nameChild matches by identity against the current field values, so a child that is equal
		// to one of them but a different object gets no name and triggers the exception.
		String childName = nameChild(child, false, false, true);
		if (childName == null)
            throw new IllegalArgumentException("childObj ("+
                    child.toString() + ") is not a child of this bean (WsdlType)."
				);
		return _getXPathExpr()+ "/" + childName;
	}


	/** Print the bean as xml.
    * @param out writer the xml will be written to.
    * Note: The writer is not closed after it's written to.
    */
	public void writeNode(java.io.Writer out) throws java.io.IOException
	{
		// The tag is the DTD-form name the parent gives this bean, falling back to "wsdlType" for
		// a root or an unnamed child. Writing starts with no indent.
		String name = null;
		if(parent != null)
			name = ((BaseBean)this.parent).nameChild(this, false, true);
		if(name ==null)
			name = "wsdlType";
		writeNode(out, name, "");
	}

	public void writeNode(java.io.Writer out, String tagName, String indent) throws java.io.IOException {
		// Each top-level write starts from an empty prefix map.
		writeNode(out, tagName,(String)null,indent,new HashMap());
	}
	
	/**
	 * Writes the open tag with its attributes, then the children, then the close tag. When dtdName
	 * is non-null, it is looked up in prefixMap and written as a "prefix:" before both tags.
	 */
	public void writeNode(java.io.Writer out, String tagName, String dtdName, String indent, Map prefixMap) throws java.io.IOException {
		out.write(indent); out.write("<");
		if (dtdName != null) {
			out.write((String)prefixMap.get(dtdName));
			out.write(":");
		}
		out.write(tagName);
		this.writeNodeAttributes(out, tagName, dtdName, indent, prefixMap);
		out.write(">\n");
		this.writeNodeChildren(out, tagName, dtdName, indent, prefixMap);
		out.write(indent); out.write("</");
		if (dtdName != null) {
			out.write((String)prefixMap.get(dtdName));
			out.write(":");
		}
		out.write(tagName); out.write(">\n");
	}
	
	protected void writeNodeAttributes(java.io.Writer out, String tagName, String prefix, String indent, Map prefixMap) throws java.io.IOException
	{
		// Null attributes are left out. Values are escaped by XMLUtil.writeXML in attribute mode
		// and wrapped in single quotes.
		if (this._Location != null) {
			out.write(" location='");
			XMLUtil.writeXML(out, this._Location.toString(), /*attValue*/true );
			out.write("'");
		}
		if (this._PackageName != null) {
			out.write(" packageName='");
			XMLUtil.writeXML(out, this._PackageName, /*attValue*/true );
			out.write("'");
		}
	}
	
	/**
	 * Children are indented one tab deeper than this element. Output order is fixed: comments,
	 * then typeMappingRegistry, handlerChains, namespaceMappingRegistry, whatever order they were
	 * read in. Comment text is written between "<!--" and "-->" as stored, and null entries are
	 * skipped.
	 */
	protected void writeNodeChildren(java.io.Writer out, String tagName, String prefix, String indent, Map prefixMap) throws java.io.IOException {
		String curIndent = indent + "\t";
		for (Iterator it = this._Comments.iterator(); it.hasNext();) {
			String x = (String) it.next();
			if   (x != null) { 
				out.write(curIndent);
				out.write("<!--");
				out.write(x);
				out.write("-->\n");
			}
		}
		// Child elements are written with a null dtdName, so they never get a namespace prefix.
		if (this._TypeMappingRegistry != null) {
			this._TypeMappingRegistry.writeNode(out, "typeMappingRegistry", null, curIndent, prefixMap);
		}
		if (this._HandlerChains != null) {
			this._HandlerChains.writeNode(out, "handlerChains", null, curIndent, prefixMap);
		}
		if (this._NamespaceMappingRegistry != null) {
			this._NamespaceMappingRegistry.writeNode(out, "namespaceMappingRegistry", null, curIndent, prefixMap);
		}
	}

	public void readNode(Node node)
	{
		readNode(node, new HashMap());
	}

	public void readNode(Node node, Map prefixMap)
	{
		// Attributes are scanned only when the node has some. In that case location and
		// packageName are read from them; otherwise both keep their current values.
		if (node.hasAttributes()) {
			// Initialize all attributes
			NamedNodeMap xa = node.getAttributes();
			Attr attr;
			boolean prefixLoaned = true;
			for (int i = 0; i < xa.getLength(); ++i) {
				attr = (Attr)xa.item(i);
				String attrName = attr.getName();
				// The map is copied on the first "xmlns:" declaration only, so the caller's map is
				// never changed and siblings do not see this element's declarations. substring(6)
				// drops the "xmlns:" part, e.g. "xmlns:ns1" is stored under "ns1".
				if (attrName.startsWith("xmlns:")) {
					if (prefixLoaned) { prefixLoaned = false;
						prefixMap = new HashMap(prefixMap);
					}
					prefixMap.put(attrName.substring(6, attrName.length()), attr.getValue());            
				}   
			}      
			this.readNodeAttributes(node, prefixMap, xa);
		}
		this.readNodeChildren(node, prefixMap);
	}

	protected void readNodeAttributes(Node node, Map prefixMap, NamedNodeMap xa) {
		// Text that is not a valid URI throws a RuntimeException that wraps URISyntaxException,
		// leaving the bean partly read.
		Attr attr = (Attr)xa.getNamedItem("location");
		if (attr != null) {
			String attrValue = attr.getValue();
			try {
				this._Location = new URI(attrValue);
			}
			catch (java.net.URISyntaxException mue) {
                        throw new java.lang.RuntimeException(mue);
			}
			
		}
		attr = (Attr)xa.getNamedItem("packageName");
		if (attr != null) {
			this._PackageName = attr.getValue();
		}
	}

	/**
	 * Visits every child node, including text and whitespace. Names are interned because
	 * readNodeChild compares them with ==. The local name is used when the DOM provides one, and
	 * the node name otherwise.
	 */
	protected void readNodeChildren(Node node, Map prefixMap) {
		NodeList xl = node.getChildNodes();
		int k2 = 0;
		for (int l = xl.getLength(); k2 < l; ++k2) {
			Node childNode = xl.item(k2);
			String childNodeName = childNode.getLocalName() == null?childNode.getNodeName().intern():childNode.getLocalName().intern();
			// Holds the first child's node value, or "" when the child node is empty.
			String childNodeValue = "";
			if (childNode.getFirstChild() != null)
				childNodeValue = childNode.getFirstChild().getNodeValue();
			// Nodes readNodeChild does not recognise, such as text, whitespace or unknown
			// elements, are ignored.
			if (!readNodeChild(childNode, childNodeName, childNodeValue, prefixMap)) {
					// Found a child we don't support.
			}
			
		}
	}

	/**
	 * Returns true when the node was taken. Comment nodes are appended straight to the list
	 * without firing events. Each recognised element builds a new child bean, attaches listener
	 * support and parent before reading so the child's paths are correct, and replaces any earlier
	 * child of the same name, so the last occurrence wins.
	 */
	protected boolean readNodeChild(Node childNode, String childNodeName, String childNodeValue, Map prefixMap)
	{
		if (childNode instanceof Comment) {
			String comment = ((CharacterData)childNode).getData();
			this._Comments.add(comment); 
		}
		else if (childNodeName == "typeMappingRegistry") {
			this._TypeMappingRegistry = this.newTypeMappingRegistryType(); 
			this._TypeMappingRegistry._setPropertyChangeSupport(this.eventListeners);
			this._TypeMappingRegistry._setParent(this);
			this._TypeMappingRegistry.readNode(childNode, prefixMap);
		}
		else if (childNodeName == "handlerChains") {
			this._HandlerChains = this.newHandlerChainsType(); 
			this._HandlerChains._setPropertyChangeSupport(this.eventListeners);
			this._HandlerChains._setParent(this);
			this._HandlerChains.readNode(childNode, prefixMap);
		}
		else if (childNodeName == "namespaceMappingRegistry") {
			this._NamespaceMappingRegistry = this.newNamespaceMappingRegistryType(); 
			this._NamespaceMappingRegistry._setPropertyChangeSupport(this.eventListeners);
			this._NamespaceMappingRegistry._setParent(this);
			this._NamespaceMappingRegistry.readNode(childNode, prefixMap);
		}
		else {
			return false;
		}
		return true;
	}

	/** This does a mini semantic check of the instantiated bean graph.
	  *  Throws a ValidateException when there is a problem.
	  */
	public void validate()
		throws org.netbeans.modules.schema2beans.ValidateException
	{
		int inx0 = 0;
		int inx1 = 0;
		// Location and package name must be non-null. Child beans are validated only when present,
		// and the first failure aborts with a ValidateException naming the property.
		if ( this.getLocation() == null ) {
			throw new ValidateException("getLocation() == null", ValidateException.FailureType.NULL_VALUE, "location", this);
		}

		if ( this.getPackageName() == null ) {
			throw new ValidateException("getPackageName() == null", ValidateException.FailureType.NULL_VALUE, "packageName", this);
		}

		if ( this.getTypeMappingRegistry(  ) != null )
			this.getTypeMappingRegistry(  ).validate(  );

		if ( this.getHandlerChains(  ) != null )
			this.getHandlerChains(  ).validate(  );

		if ( this.getNamespaceMappingRegistry(  ) != null )
			this.getNamespaceMappingRegistry(  ).validate(  );
	}

	//
	// This method adds a listener to all properties
	// changes.  When a property changes, a PropertyChangeEvent is
	// fired with the corresponding property name.
	//
	public void addPropertyChangeListener(java.beans.PropertyChangeListener l) {
	    // Creates the support lazily, then registers the listener here and on each child that
	    // exists now. Children attached later through a setter receive this support object through
	    // _setPropertyChangeSupport instead.
	    if (this.eventListeners == null) {
	        this.eventListeners = new java.beans.PropertyChangeSupport(this);
	    }
	    this.eventListeners.addPropertyChangeListener(l);
	    if (this._TypeMappingRegistry != null) {
	        this._TypeMappingRegistry.addPropertyChangeListener(l);
	    }
	    if (this._HandlerChains != null) {
	        this._HandlerChains.addPropertyChangeListener(l);
	    }
	    if (this._NamespaceMappingRegistry != null) {
	        this._NamespaceMappingRegistry.addPropertyChangeListener(l);
	    }

	}

	//
	// This method removes a listener to all properties
	// changes.  
	//
	public void removePropertyChangeListener(java.beans.PropertyChangeListener l) {
	    // Children are unregistered even when this bean has no support of its own. Once no
	    // listeners remain, the support is dropped to null so setters stop building events.
	    if (this._TypeMappingRegistry != null) {
	        this._TypeMappingRegistry.removePropertyChangeListener(l);
	    }
	    if (this._HandlerChains != null) {
	        this._HandlerChains.removePropertyChangeListener(l);
	    }
	    if (this._NamespaceMappingRegistry != null) {
	        this._NamespaceMappingRegistry.removePropertyChangeListener(l);
	    }
	    if (this.eventListeners == null) return;
	    this.eventListeners.removePropertyChangeListener(l);
	    if (!this.eventListeners.hasListeners(null)) {
	        this.eventListeners = null;
	    }
	}

	/**
	 * Replaces this bean's support and pushes the same object down to every present child, so the
	 * whole subtree fires through one instance.
	 */
	public void _setPropertyChangeSupport(java.beans.PropertyChangeSupport l) {
	    this.eventListeners = l;
	    if (this._TypeMappingRegistry != null) {
	        this._TypeMappingRegistry._setPropertyChangeSupport(l);
	    }
	    if (this._HandlerChains != null) {
	        this._HandlerChains._setPropertyChangeSupport(l);
	    }
	    if (this._NamespaceMappingRegistry != null) {
	        this._NamespaceMappingRegistry._setPropertyChangeSupport(l);
	    }
	}

	/**
	 * Interns the name so the == tests against literals work. "comments" appends one string, while
	 * "comments[]" replaces the whole list. A null name is ignored, and an unknown name throws
	 * IllegalArgumentException.
	 */
	public void changePropertyByName(String name, Object value) {
		if (name == null)
			return;
		name = name.intern();
		if (name == "comments") {
			this.addComments((String)value);
		}
		else if (name == "comments[]") {
			this.setComments((String[])value);
		}
		else if (name == "location") {
			this.setLocation((URI)value);
		}
		else if (name == "packageName") {
			this.setPackageName((String)value);
		}
		else if (name == "typeMappingRegistry") {
			this.setTypeMappingRegistry((TypeMappingRegistryType)value);
		}
		else if (name == "handlerChains") {
			this.setHandlerChains((HandlerChainsType)value);
		}
		else if (name == "namespaceMappingRegistry") {
			this.setNamespaceMappingRegistry((NamespaceMappingRegistryType)value);
		}
		else
			throw new IllegalArgumentException(name+" is not a valid property name for WsdlType");
	}

	/**
	 * Compares with == without interning, so only literal or interned names match; any other
	 * string throws IllegalArgumentException even when its text is valid.
	 */
	public Object fetchPropertyByName(String name) {

		if (name == "comments[]")	
			return this.getComments();
		if (name == "location")	
			return this.getLocation();
		if (name == "packageName")	
			return this.getPackageName();
		if (name == "typeMappingRegistry")	
			return this.getTypeMappingRegistry();
		if (name == "handlerChains")	
			return this.getHandlerChains();
		if (name == "namespaceMappingRegistry")	
			return this.getNamespaceMappingRegistry();
		throw new IllegalArgumentException(name+" is not a valid property name for WsdlType");
	}

	@Override
	public String nameSelf() {
		// Builds the event-name prefix by walking up the parents. A root gives "WsdlType", so a
		// location change on a root fires "WsdlType/Location".
		if(this.parent != null) {
			String parentName = ((BaseBean)this.parent).nameSelf();
			String childName = ((BaseBean)this.parent).nameChild(this, false, false); 
			return parentName + "/" + childName;
		}
		else {
			return "WsdlType";
		}
	}

	public String nameChild(Object child) {
		return nameChild(child, false, false);
	}
	
	@Override
	public String nameChild(Object child, boolean forProperty, boolean forDtd)
	{
		return nameChild(child, forProperty, forDtd, false);
	}
	
	@Override
	public String nameChild(Object child, boolean forProperty, boolean forDtd, boolean forXPath)
	{
		// Every match is by identity against the current field value, and null is returned when
		// none matches. With all flags false it returns the property-form name. With forXPath,
		// attributes get an "@" prefix, e.g. "@location".
		if ((child instanceof HandlerChainsType)
			&& (((HandlerChainsType)child) == this._HandlerChains)) {
			if (forProperty) {
				return HANDLERCHAINS;
			}
			else if (forDtd) {
				return "handlerChains";
			}
			else if(forXPath) {
				return "handlerChains";
			}
			return HANDLERCHAINS;
		}
		// Strings are checked against the comment list before packageName, so a String object held
		// in both places is named as a comment. Any request without forProperty returns a
		// hex-indexed form, e.g. the eleventh comment gives "Comments.a".
		if (child instanceof String) {
			int inx2 = 0;
			for (Iterator it = this._Comments.iterator(); it.hasNext();) {
				if ((String)child == (it.next()) ) {
					if (forProperty) {
						return COMMENTS;
					}
					else {
						return COMMENTS + "." + Integer.toHexString(inx2);
					}
				}
				++inx2;
			}
			if ((String)child == this._PackageName) {
				if (forProperty) {
					return PACKAGENAME;
				}
				else if (forDtd) {
					return "packageName";
				}
				else if(forXPath) {
					return "@packageName";
				}
				return PACKAGENAME;
			}
		}
		if ((child instanceof TypeMappingRegistryType)
			&& (((TypeMappingRegistryType)child) == this._TypeMappingRegistry)) {
			if (forProperty) {
				return TYPEMAPPINGREGISTRY;
			}
			else if (forDtd) {
				return "typeMappingRegistry";
			}
			else if(forXPath) {
				return "typeMappingRegistry";
			}
			return TYPEMAPPINGREGISTRY;
		}
		if ((child instanceof NamespaceMappingRegistryType)
			&& (((NamespaceMappingRegistryType)child) == this._NamespaceMappingRegistry)) {
			if (forProperty) {
				return NAMESPACEMAPPINGREGISTRY;
			}
			else if (forDtd) {
				return "namespaceMappingRegistry";
			}
			else if(forXPath) {
				return "namespaceMappingRegistry";
			}
			return NAMESPACEMAPPINGREGISTRY;
		}
		if ((child instanceof URI)
			&& (((URI)child) == this._Location)) {
			if (forProperty) {
				return LOCATION;
			}
			else if (forDtd) {
				return "location";
			}
			else if(forXPath) {
				return "@location";
			}
			return LOCATION;
		}
		return null;
	}

	public BaseBean[] childBeans(boolean recursive) {
		// Returns the collected beans as an array in the order the two-argument version produced.
		java.util.List children = new java.util.LinkedList();
		childBeans(recursive, children);
		return (BaseBean[]) children.toArray(new BaseBean[children.size()]);
	}
	
	/**
	 * Depth-first. With recursive set, each child's own descendants are added before the child
	 * itself. Children are visited in the order typeMappingRegistry, handlerChains,
	 * namespaceMappingRegistry, and absent ones are skipped.
	 */
	public void childBeans(boolean recursive, java.util.List children) {
        
		if (this._TypeMappingRegistry != null) {
            if (recursive) {
               this._TypeMappingRegistry.childBeans(true, children);
            }
            children.add(this._TypeMappingRegistry);
		}

		if (this._HandlerChains != null) {
            if (recursive) {
               this._HandlerChains.childBeans(true, children);
            }
            children.add(this._HandlerChains);
		}

		if (this._NamespaceMappingRegistry != null) {
            if (recursive) {
               this._NamespaceMappingRegistry.childBeans(true, children);
            }
            children.add(this._NamespaceMappingRegistry);
		}
	}

	@Override
	public int hashCode()
	{
		// Uses the same six fields as equals, so equal beans hash alike. The list's hashCode
		// depends on each comment's content and order.
		int result = 17;
		
		result = 37 * result + (_Comments == null ? 0 : _Comments.hashCode());

		
		result = 37 * result + (_Location == null ? 0 : _Location.hashCode());

		
		result = 37 * result + (_PackageName == null ? 0 : _PackageName.hashCode());

		
		result = 37 * result + (_TypeMappingRegistry == null ? 0 : _TypeMappingRegistry.hashCode());

		
		result = 37 * result + (_HandlerChains == null ? 0 : _HandlerChains.hashCode());

		
		result = 37 * result + (_NamespaceMappingRegistry == null ? 0 : _NamespaceMappingRegistry.hashCode());

		return (int) result;
	}

	@Override
	public boolean equals(Object o)
	{
		// Routes to the typed overload only for WsdlType instances; anything else, including null,
		// is unequal.
		return o instanceof WsdlType && this.equals((WsdlType) o);
	}

	public boolean equals(WsdlType inst)
	{
		// Sizes are compared first, so the pairwise loop always covers every element. A null
		// comment equals only a null comment. The rest compares fields with null-safe equals, and
		// parent and listeners play no part.
		if (inst == this) return true;
		if (inst == null) return false;
		if (this.sizeComments() != inst.sizeComments())
			return false;
		for (Iterator it1 = this._Comments.iterator(), it2 = inst._Comments.iterator();
			it1.hasNext() && it2.hasNext();	) {
			String element1 = (String) it1.next();
			String element2 = (String) it2.next();
			if ((element1 == null)? (element2 != null)
			: !element1.equals(element2))
				return false;
		}
		if (this._Location == null? inst._Location != null : !this._Location.equals(inst._Location)) return false;
		if (this._PackageName == null? inst._PackageName != null : !this._PackageName.equals(inst._PackageName)) return false;
		if (this._TypeMappingRegistry == null? inst._TypeMappingRegistry != null : !this._TypeMappingRegistry.equals(inst._TypeMappingRegistry)) return false;
		if (this._HandlerChains == null? inst._HandlerChains != null : !this._HandlerChains.equals(inst._HandlerChains)) return false;
		if (this._NamespaceMappingRegistry == null? inst._NamespaceMappingRegistry != null : !this._NamespaceMappingRegistry.equals(inst._NamespaceMappingRegistry)) return false;
		return true;
	}

	public void dump(StringBuffer sb, String name)
	{
		sb.append(this.toString());
	}



	@Override
	public BeanProp beanProp(String propName) {
		if (propName == null)
			return null;
		BeanProp bp = (BeanProp) propByName.get(propName);
		if (bp == null) {
			propName = propName.intern();
			try {
			boolean nullable = true;
			java.lang.reflect.Method setMethod = null;
			java.lang.reflect.Method setArrayMethod = null;
			java.lang.reflect.Method getMethod = null;
			java.lang.reflect.Method getArrayMethod = null;
			java.lang.reflect.Method addMethod = null;
			java.lang.reflect.Method removeMethod = null;
			String propertyName;
			String dtdName;
			int type;
			Class beanClass = null;
			if (propName == COMMENTS) {
				beanClass = null;
				nullable = false;
				propertyName = COMMENTS;
				dtdName = "comment";
				type = 69424;
				setMethod = this.getClass().getMethod("setComments", new Class[] {java.lang.Integer.TYPE,String.class});
				getMethod = this.getClass().getMethod("getComments", new Class[] {java.lang.Integer.TYPE});
				getArrayMethod = this.getClass().getMethod("getComments", new Class[] {});
				setArrayMethod = this.getClass().getMethod("setComments", new Class[] {String[].class});
				addMethod = this.getClass().getMethod("addComments", new Class[] {String.class});
				removeMethod = this.getClass().getMethod("removeComments", new Class[] {String.class});
			}
			else if (propName == LOCATION) {
				beanClass = null;
				nullable = false;
				propertyName = LOCATION;
				dtdName = "location";
				type = 65824;
				setMethod = this.getClass().getMethod("setLocation", new Class[] {java.net.URI.class});
				getMethod = this.getClass().getMethod("getLocation", new Class[] {});
			}
			else if (propName == PACKAGENAME) {
				beanClass = null;
				nullable = false;
				propertyName = PACKAGENAME;
				dtdName = "packageName";
				type = 65824;
				setMethod = this.getClass().getMethod("setPackageName", new Class[] {java.lang.String.class});
				getMethod = this.getClass().getMethod("getPackageName", new Class[] {});
			}
			else if (propName == TYPEMAPPINGREGISTRY) {
				beanClass = TypeMappingRegistryType.class;
				nullable = false;
				propertyName = TYPEMAPPINGREGISTRY;
				dtdName = "typeMappingRegistry";
				type = 66064;
				setMethod = this.getClass().getMethod("setTypeMappingRegistry", new Class[] {beanClass});
				getMethod = this.getClass().getMethod("getTypeMappingRegistry", new Class[] {});
			}
			else if (propName == HANDLERCHAINS) {
				beanClass = HandlerChainsType.class;
				nullable = false;
				propertyName = HANDLERCHAINS;
				dtdName = "handlerChains";
				type = 66064;
				setMethod = this.getClass().getMethod("setHandlerChains", new Class[] {beanClass});
				getMethod = this.getClass().getMethod("getHandlerChains", new Class[] {});
			}
			else if (propName == NAMESPACEMAPPINGREGISTRY) {
				beanClass = NamespaceMappingRegistryType.class;
				nullable = false;
				propertyName = NAMESPACEMAPPINGREGISTRY;
				dtdName = "namespaceMappingRegistry";
				type = 66064;
				setMethod = this.getClass().getMethod("setNamespaceMappingRegistry", new Class[] {beanClass});
				getMethod = this.getClass().getMethod("getNamespaceMappingRegistry", new Class[] {});
			}
			else if (propName == "comment") {
				bp = beanProp(COMMENTS);
				propByName.put(propName, bp);
				return bp;
			}
			else if (propName == "location") {
				bp = beanProp(LOCATION);
				propByName.put(propName, bp);
				return bp;
			}
			else if (propName == "packageName") {
				bp = beanProp(PACKAGENAME);
				propByName.put(propName, bp);
				return bp;
			}
			else if (propName == "typeMappingRegistry") {
				bp = beanProp(TYPEMAPPINGREGISTRY);
				propByName.put(propName, bp);
				return bp;
			}
			else if (propName == "handlerChains") {
				bp = beanProp(HANDLERCHAINS);
				propByName.put(propName, bp);
				return bp;
			}
			else if (propName == "namespaceMappingRegistry") {
				bp = beanProp(NAMESPACEMAPPINGREGISTRY);
				propByName.put(propName, bp);
				return bp;
			}
			else
				throw new IllegalArgumentException(propName+" is not a valid property name for WsdlType");
			// Only reached by the six constant-name branches; the DTD-name branches return
			// earlier.
			bp = new ReflectiveBeanProp(this, dtdName, propertyName, type, this.getClass(), nullable, setMethod, setArrayMethod, getMethod, getArrayMethod, addMethod, removeMethod);
			propByName.put(propName, bp);
			}
			catch (NoSuchMethodException e) {
				// this exception should never get thrown: if it does, then we have a programming error
				throw new RuntimeException(e);
			}
		}
		return bp;
	}

	public BeanProp beanProp() {
		// Root bean property, since it has no parent
		if (this.parent == null) {
			BeanProp bp = (BeanProp) propByName.get("");
			if (bp == null) {
				bp = new ReflectiveBeanProp(this, dtdName(), "WsdlType", 544,
						WsdlType.class,	this.isRoot(),null,null,null,null,null,null
				);
				propByName.put("", bp);
			}
			return bp;
		}
		String childName = ((BaseBean)this.parent).nameChild(this, true, false);
		return ((BaseBean)this.parent).beanProp(childName);
	}
	
	/**
	 * The index follows the fixed order in prepareBeanPropList, 0 for Comments to 5 for
	 * NamespaceMappingRegistry. Any other index throws from the list.
	 */
	public BeanProp beanProp(int i) {
		prepareBeanPropList();
		return (BeanProp) beanPropList.get(i);
	}

	public org.netbeans.modules.schema2beans.BaseBean parent()
	{
		return this.parent;
	}

	public org.netbeans.modules.schema2beans.Bean _getParent()
	{
		return this.parent;
	}

	public org.netbeans.modules.schema2beans.BaseBean newInstance(String dtdName)
	{
			throw new UnsupportedOperationException("Not implemented");
	}

	public String dtdName()
	{
		// A root reports "wsdlType", the same name writeNode uses; a child reports the DTD-form
		// name its parent gives it.
		if (this.parent == null)
			return "wsdlType";
		return ((BaseBean)this.parent).nameChild(this, false, true);
	}

	public Comment[] comments()
	{
		throw new UnsupportedOperationException("Not implemented");
	}

	public Comment addComment(String comment)
	{
		throw new UnsupportedOperationException("Not implemented");
	}

	public void removeComment(Comment comment)
	{
		throw new UnsupportedOperationException("Not implemented");
	}

	public void createProperty(String dtdName, String beanName, Class type)
	{
		throw new UnsupportedOperationException("Not implemented");
	}

	public void createProperty(String dtdName, String beanName, int option, Class type)
	{
		throw new UnsupportedOperationException("Not implemented");
	}

	public void createRoot(String dtdName, String beanName, int option, Class type)
	{
		throw new UnsupportedOperationException("Not implemented");
	}

	public Object[] knownValues(String name)
	{
		throw new UnsupportedOperationException("Not implemented");
	}

	public void addKnownValue(String name, Object value)
	{
		throw new UnsupportedOperationException("Not implemented");
	}

	public void createAttribute(String dtdName, String name, int type, String[] values, String defValue)
	{
		throw new UnsupportedOperationException("Not implemented");
	}

	public void createAttribute(String propName, String dtdName, String name, int type, String[] values, String defValue)
	{
		throw new UnsupportedOperationException("Not implemented");
	}

	public void setAttributeValue(String propName, String name, String value)
	{
		throw new UnsupportedOperationException("Not implemented");
	}

	public void setAttributeValue(String name, String value)
	{
		throw new UnsupportedOperationException("Not implemented");
	}

	public String getAttributeValue(String name)
	{
		throw new UnsupportedOperationException("Not implemented");
	}

	public String getAttributeValue(String propName, String name)
	{
		throw new UnsupportedOperationException("Not implemented");
	}

	public void setAttributeValue(String propName, int index, String name, String value)
	{
		throw new UnsupportedOperationException("Not implemented");
	}

	public String getAttributeValue(String propName, int index, String name)
	{
		throw new UnsupportedOperationException("Not implemented");
	}

	/**
	 * Location and packageName are served as properties, so the generic attribute queries below
	 * return empty arrays.
	 */
	public String[] getAttributeNames(String propName)
	{
		return new String[] {};
	}

	public String[] getAttributeNames()
	{
		return new String[] {};
	}

	public BaseAttribute[] listAttributes(String propName)
	{
		return new BaseAttribute[] {};
	}

	public BaseAttribute[] listAttributes()
	{
		return new BaseAttribute[] {};
	}

	public String[] findAttributeValue(String attrName, String value)
	{
		return new String[] {};
	}

	public String[] findPropertyValue(String propName, Object value)
	{
		throw new UnsupportedOperationException("Not implemented");
	}

	public String[] findValue(Object value)
	{
		throw new UnsupportedOperationException("Not implemented");
	}

	protected void buildPathName(StringBuffer str)
	{
		str.append(this.nameSelf());
	}

	@Override
	public GraphManager graphManager()
	{
		// Computed once and kept in the inherited field. A root creates its own manager, and a
		// child takes its parent's, so one graph shares one manager.
		if (graphManager == null) {
			if (this.parent == null) {
				graphManager = new GraphManager(this);
			} else {
				graphManager = ((BaseBean)this.parent).graphManager();
			}
		}
		return graphManager;
	}

	@Override
	public Object clone()
	{
		// Full copy, listeners included, with no parent.
		return new WsdlType(this, null, false);
	}

	public Object cloneData()
	{
		// Copies the data only: the copy starts with no listeners and no parent.
		return new WsdlType(this, null, true);
	}

	private void prepareBeanPropList()
	{
		// Built once. beanProps sizes its array to six to match this list.
		if (beanPropList == null) {
			beanPropList = new java.util.ArrayList(6);
			beanPropList.add(beanProp(COMMENTS));
			beanPropList.add(beanProp(LOCATION));
			beanPropList.add(beanProp(PACKAGENAME));
			beanPropList.add(beanProp(TYPEMAPPINGREGISTRY));
			beanPropList.add(beanProp(HANDLERCHAINS));
			beanPropList.add(beanProp(NAMESPACEMAPPINGREGISTRY));
		}
	}

	protected java.util.Iterator beanPropsIterator()
	{
		prepareBeanPropList();
		return beanPropList.iterator();
	}

	public BeanProp[] beanProps()
	{
		prepareBeanPropList();
		BeanProp[] ret = new BeanProp[6];
		return (BeanProp[]) beanPropList.toArray(ret);
	}

	/**
	 * Takes either spelling of each name. Comments here expects a String[] that replaces the whole
	 * list, and a value of the wrong type throws ClassCastException from the cast.
	 */
	public void setValue(String name, Object value)
	{
		name = name.intern();
		if (name == COMMENTS || name == "comment")
			setComments((String[]) value);
		else if (name == LOCATION || name == "location")
			setLocation((URI) value);
		else if (name == PACKAGENAME || name == "packageName")
			setPackageName((String) value);
		else if (name == TYPEMAPPINGREGISTRY || name == "typeMappingRegistry")
			setTypeMappingRegistry((TypeMappingRegistryType) value);
		else if (name == HANDLERCHAINS || name == "handlerChains")
			setHandlerChains((HandlerChainsType) value);
		else if (name == NAMESPACEMAPPINGREGISTRY || name == "namespaceMappingRegistry")
			setNamespaceMappingRegistry((NamespaceMappingRegistryType) value);
		else
			throw new IllegalArgumentException(name+" is not a valid property name for WsdlType");
	}

	/**
	 * Only Comments is indexed. The index goes to setComments(int, String), which requires an
	 * existing position; every other name throws.
	 */
	public void setValue(String name, int index, Object value)
	{
		name = name.intern();
		if (name == COMMENTS || name == "comment")
			setComments(index, (String) value);
		else if (name == LOCATION || name == "location")
			throw new IllegalArgumentException(name+" is not an indexed property for WsdlType");
		else if (name == PACKAGENAME || name == "packageName")
			throw new IllegalArgumentException(name+" is not an indexed property for WsdlType");
		else if (name == TYPEMAPPINGREGISTRY || name == "typeMappingRegistry")
			throw new IllegalArgumentException(name+" is not an indexed property for WsdlType");
		else if (name == HANDLERCHAINS || name == "handlerChains")
			throw new IllegalArgumentException(name+" is not an indexed property for WsdlType");
		else if (name == NAMESPACEMAPPINGREGISTRY || name == "namespaceMappingRegistry")
			throw new IllegalArgumentException(name+" is not an indexed property for WsdlType");
		else
			throw new IllegalArgumentException(name+" is not a valid property name for WsdlType");
	}

	public Object getValue(String name)
	{
		name = name.intern();
		if (name == COMMENTS || name == "comment")
			return getComments();
		if (name == LOCATION || name == "location")
			return getLocation();
		if (name == PACKAGENAME || name == "packageName")
			return getPackageName();
		if (name == TYPEMAPPINGREGISTRY || name == "typeMappingRegistry")
			return getTypeMappingRegistry();
		if (name == HANDLERCHAINS || name == "handlerChains")
			return getHandlerChains();
		if (name == NAMESPACEMAPPINGREGISTRY || name == "namespaceMappingRegistry")
			return getNamespaceMappingRegistry();
		throw new IllegalArgumentException(name+" is not a valid property name for WsdlType");
	}

	/**
	 * Single-valued properties accept any index up to 0 and return their one value. Example:
	 * ("location", 0) returns the location, and ("location", 1) throws IllegalArgumentException.
	 */
	public Object getValue(String name, int index)
	{
		name = name.intern();
		if (name == COMMENTS || name == "comment")
			return getComments(index);
		if (name == LOCATION || name == "location") {
			if (index > 0)
				throw new IllegalArgumentException("index > 0");
			return getLocation();
		}
		if (name == PACKAGENAME || name == "packageName") {
			if (index > 0)
				throw new IllegalArgumentException("index > 0");
			return getPackageName();
		}
		if (name == TYPEMAPPINGREGISTRY || name == "typeMappingRegistry") {
			if (index > 0)
				throw new IllegalArgumentException("index > 0");
			return getTypeMappingRegistry();
		}
		if (name == HANDLERCHAINS || name == "handlerChains") {
			if (index > 0)
				throw new IllegalArgumentException("index > 0");
			return getHandlerChains();
		}
		if (name == NAMESPACEMAPPINGREGISTRY || name == "namespaceMappingRegistry") {
			if (index > 0)
				throw new IllegalArgumentException("index > 0");
			return getNamespaceMappingRegistry();
		}
		throw new IllegalArgumentException(name+" is not a valid property name for WsdlType");
	}

	/**
	 * The source must be a WsdlType, or the cast throws ClassCastException. Comments, location and
	 * package name go through the setters, so events fire only for real changes.
	 */
	public void mergeUpdate(BaseBean sourceBean)
	{
		WsdlType source = (WsdlType) sourceBean;
		setComments(source.getComments());
		setLocation(source.getLocation());
		setPackageName(source.getPackageName());
		{
			TypeMappingRegistryType srcChild = source.getTypeMappingRegistry();
			TypeMappingRegistryType dest;
			boolean needToSet = false;
			// Each child follows the same three cases. A null source child clears this one. A
			// missing target gets a deep copy carrying listeners. When both exist, the target is
			// merged in place, so its identity and parent stay the same.
			if (srcChild == null) {
				dest = null;
				needToSet = true;
			} else {
				dest = getTypeMappingRegistry();
				if (dest == null) {
					dest = new TypeMappingRegistryType(srcChild, this, false);
					needToSet = true;
				} else
					dest.mergeUpdate(srcChild);
			}
			if (needToSet)
				setTypeMappingRegistry(dest);
		}
		{
			HandlerChainsType srcChild = source.getHandlerChains();
			HandlerChainsType dest;
			boolean needToSet = false;
			if (srcChild == null) {
				dest = null;
				needToSet = true;
			} else {
				dest = getHandlerChains();
				if (dest == null) {
					dest = new HandlerChainsType(srcChild, this, false);
					needToSet = true;
				} else
					dest.mergeUpdate(srcChild);
			}
			if (needToSet)
				setHandlerChains(dest);
		}
		{
			NamespaceMappingRegistryType srcChild = source.getNamespaceMappingRegistry();
			NamespaceMappingRegistryType dest;
			boolean needToSet = false;
			if (srcChild == null) {
				dest = null;
				needToSet = true;
			} else {
				dest = getNamespaceMappingRegistry();
				if (dest == null) {
					dest = new NamespaceMappingRegistryType(srcChild, this, false);
					needToSet = true;
				} else
					dest.mergeUpdate(srcChild);
			}
			if (needToSet)
				setNamespaceMappingRegistry(dest);
		}
	}

	public void write(java.io.Writer out, String encoding)
		throws java.io.IOException
	{
		// Writes only the element tree through writeNode; no XML declaration is emitted.
		this.writeNode(out);
	}

	public void write(java.io.OutputStream out)
		throws java.io.IOException
	{
		// The PrintWriter uses the platform default charset. It is flushed but not closed, so the
		// caller still owns the stream.
		java.io.PrintWriter outStr = new java.io.PrintWriter(out);
		this.writeNode(outStr);
		outStr.flush();
	}

}
