/*
 * Holds one XML element as a schema2beans bean: two URI attributes, namespace and location, plus
 * an ordered list of comment strings. Data comes in through the constructors, readNode (which
 * parses the DOM attributes and keeps only comment child nodes), the typed setters, or the
 * name-keyed setValue and changePropertyByName dispatchers. It goes out through the getters,
 * writeNode and write. The typed setters and the add and remove methods fire PropertyChangeEvents
 * only while a PropertyChangeSupport exists. Event names, XPath strings and the element name
 * written all come from the parent link set by _setParent, while reflective property descriptors
 * are built lazily and cached in propByName.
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

public class SchemaType extends BaseBean implements CommonBean, org.netbeans.modules.schema2beans.Bean
{

	/**
	 * Property names are compared with == against interned strings in beanProp, setValue and
	 * getValue, and are embedded in event names such as "SchemaType/Comments.3".
	 */
	public static final String COMMENTS = "Comments";	
	public static final String NAMESPACE = "Namespace";	
	public static final String LOCATION = "Location";	

	/**
	 * Runtime version handed to BaseBean by every constructor except the one that takes an
	 * explicit version.
	 */
	private static final Version baseBeanRuntimeVersion = new Version(5, 0, 0);

	/**
	 * Ordered comment texts; entries may be null when set through the setters, and list positions
	 * are what index-based event names and nameChild results refer to.
	 */
	private List _Comments = new ArrayList();	

	
	/**
	 * May become null through the two-URI constructor or setNamespace; writeNode then omits the
	 * attribute and validate throws.
	 */
	private URI _Namespace;	

	
	private URI _Location;	
	
	

	/**
	 * Null means this bean is the root, which fixes the names "schemaType" and "SchemaType" used
	 * for XPath, XML output and events.
	 */
	private BaseBean parent;
	/**
	 * Stays null until a listener is added and is reset to null when the last one is removed, so
	 * every mutator checks it before building an event.
	 */
	private PropertyChangeSupport eventListeners;

	/**
	 * Caches BeanProp objects by interned property name, including the lowercase aliases and the
	 * "" key used for the root descriptor.
	 */
	private Map propByName = new HashMap(8, 1.0f);
	/**
	 * Built on first use by prepareBeanPropList, always in the order Comments, Namespace,
	 * Location, so beanProp(int) indexes into that order.
	 */
	private List beanPropList = null;

	public SchemaType()
	{
		this((Vector) null, baseBeanRuntimeVersion);
	}

	/**
	 * Both URIs start as parsed, non-null objects so a fresh bean passes validate; a
	 * URISyntaxException from parsing is rethrown unchecked.
	 */
	public SchemaType(Vector versions, Version runtimeVersion)
	{
		super(null, runtimeVersion);
		
		try
		{
			this._Namespace = new URI("");
		}
		catch (URISyntaxException e)
		{
			throw new RuntimeException(e);
		} 
			
		
		try
		{
			this._Location = new URI("");
		}
		catch (URISyntaxException e)
		{
			throw new RuntimeException(e);
		} 
	}

	/**
	 * Stores the given URIs as they are, without parsing or null checks.
	 */
	public SchemaType(URI _Namespace, URI _Location)
	{
		super(null, baseBeanRuntimeVersion);

		this._Namespace = _Namespace;
		
		this._Location = _Location;
	}

	public SchemaType(SchemaType src) 
	{
		this(src, false);
	}
	public SchemaType(SchemaType src, boolean justData) 
	{
		this(src, null, justData);
	}
	/**
	 * The new bean gets its own comment list holding the same strings, while the URI references
	 * are shared, which is harmless because URI instances are immutable.
	 */
	public SchemaType(SchemaType src, BaseBean parent, boolean justData) 
	{
		super(null, baseBeanRuntimeVersion);
		this.parent = parent;


		String s;
				
		for (Iterator it = (src._Comments).iterator(); it.hasNext();)
		{
			s = (String) it.next();
			
			
			_Comments.add(s);
		}				
			
		
		this._Namespace = src._Namespace;
			
		
		this._Location = src._Location;
		
		
		// Listeners are copied only for a full clone; with justData set, or when the source has no
		// listeners, the copy starts with no PropertyChangeSupport.
		if (!justData && src.eventListeners != null)
		{
			this.eventListeners = new PropertyChangeSupport(this);

			PropertyChangeListener[] pcla = src.eventListeners.getPropertyChangeListeners();

			for (int i = 0; i < pcla.length; i++)
				eventListeners.addPropertyChangeListener(pcla[i]);
		}
	}

	
	/**
	 * Replaces the whole comment list; when listeners exist and the new array differs from the old
	 * list by exactly one inserted or removed entry, only that entry changes and an indexed event
	 * fires instead of a whole-list event.
	 */
	public void setComments(String[] value)
	{
		
	
		
		// A null array is treated as empty, so setComments(null) clears the list.
		if (value == null)
			value = new String[0];

		// An element-by-element match of equal length returns early, so no event fires and the
		// list is untouched.
		boolean identical = true;

		if (value.length == sizeComments())
		{
			for (int i = 0; i < value.length; i++)
			{
				if (value[i] == null) {
					if (getComments(i) != null) {
			            identical = false;
						break;
					}
				}
					
				else {
			    	if (!value[i].equals(getComments(i))) {
			            identical = false;
			            break;
			        }
				}
			}	
			if (identical)
				return;
		}
		
		PropertyChangeEvent evt = null;

		// The diff below runs only when someone is listening; without listeners the code goes
		// straight to replacing the list.
		if (eventListeners != null) 
		{
		
		
        int addedIndex = -1;
        int removedIndex = -1;

		int oldLength = sizeComments();
		int newLength = value.length;

        
            // A single insertion or removal is only possible when the lengths differ by one; any
            // other difference leaves both indexes at -1 and produces the generic event.
            if (oldLength + 1 == newLength || oldLength == newLength + 1)
            {
                identical = true;
    
                int j = 0;
                int k = 0;
		
                // Walks old index j and new index k together, tolerating one mismatch; a second
                // mismatch resets both indexes and marks the arrays as not simply related.
                for (; j < oldLength && k < newLength;)
                {
                    if (value[k] == null) {
						if (getComments(j) == null) {
							j++;
							k++;
							continue;
						}
					}
                    else {
						if (value[k].equals(getComments(j))) {
							j++;
							k++;
							continue;
						}
					}
					// We have a mismatch at k,j
					if (addedIndex != -1 || removedIndex != -1) 
					{
						addedIndex = -1;
						removedIndex = -1;
						identical = false;
						break;
					}
					// If a value has been removed then old
					// entry j+1 will match new entry k
					else if (j + 1 < oldLength && ((value[k] == null) ? (getComments(j + 1) == null) : value[k].equals(getComments(j + 1)))) 
					{
						// Example: old [a,b,c] and new [a,c]. The pair at 0 matches; at j=1,k=1 b
						// differs from c but old[2] equals c, so removedIndex is 1, j jumps to 3
						// and k to 2, and the loop ends.
						removedIndex = j;
						j++;
						k++;
                        j++;
                    }
                    // If a value has been added then new
                    // entry k+1 will match old entry j
                    else if (k + 1 < newLength && ((value[k + 1] == null) ? (getComments(j) == null) : value[k + 1].equals(getComments(j)))) 
					{
						// Example: old [a,c] and new [a,b,c]. At j=1,k=1 c differs from b but
						// new[2] equals c, so addedIndex is 1, k jumps to 3 and j to 2.
						addedIndex = k;
						j++;
						k++;
                        k++;
                    }
					else 
					{
						identical = false;
						break;
					}
				}
				
                // Its possible that the element was added at the end
                // in which case we had no information about it until we
                // came here and discovered the sizes didn't match
				if ((identical && addedIndex == -1 && removedIndex == -1)) 
				{
				
					// Reached when every compared pair matched. For example, old [a,b] and new
					// [a,b,c] exit the loop with no mismatch, so addedIndex becomes 2, the
					// trailing position.
					if (oldLength + 1 == newLength) 
						addedIndex = oldLength;
                    else if (oldLength == newLength  + 1) 
						removedIndex = newLength;
				}  
			}

			// One value added
		if (addedIndex >= 0)
		{
			// The event is built before the insert and fired after it, so listeners see the list
			// already updated; the property suffix is hexadecimal, so index 10 appears as
			// "Comments.a".
			PropertyChangeEvent innerEvt = new PropertyChangeEvent(this,
				nameSelf() + "/" + SchemaType.COMMENTS + "." + Integer.toHexString(addedIndex), null, value[addedIndex]);
			_Comments.add(addedIndex, value[addedIndex] );
			
			eventListeners.firePropertyChange(innerEvt);
			
			return;		    
		}
			
		// One value removed
        else if (removedIndex >= 0)
		{
			// The old value is read before the element is removed so the event can carry it.
			PropertyChangeEvent innerEvt = new PropertyChangeEvent(this,
				nameSelf() + "/" + SchemaType.COMMENTS + "." + Integer.toHexString(removedIndex), 
				getComments(removedIndex), null);
			_Comments.remove(removedIndex);

			eventListeners.firePropertyChange(innerEvt);
	
			return;
		}
				        
			  // The fallback event uses index "-1" and carries the old array and the new array; it
			  // is fired only after the list has been rebuilt below.
			  evt = new PropertyChangeEvent(this, 
			  nameSelf() + "/" + SchemaType.COMMENTS + "." + "-1", 
			            getComments(), value);
	}
													
		
		// Reached without listeners or after the fallback event is prepared; the list is emptied
		// and refilled in place, so references from fetchCommentsList stay valid.
		_Comments.clear();		
		((ArrayList) _Comments).ensureCapacity(value.length); 
		for (int i = 0; i < value.length; i++)
		{
			_Comments.add(value[i]);
		}
		if (evt != null)
			eventListeners.firePropertyChange(evt);
			
	}		

	/**
	 * Replaces one entry; an out-of-range index throws from getComments before anything changes,
	 * and an equal value (null-aware) is ignored.
	 */
	public void setComments(int index, String value)
	{
		
		
		if (value == null ? getComments(index) == null : value.equals(getComments(index)))
			return;

		if (eventListeners != null)
		{
			// Unlike addComments, the event here is fired before the list is updated, so a
			// listener reading the bean still sees the old entry.
			PropertyChangeEvent evt = new PropertyChangeEvent(this, nameSelf() + "/" + SchemaType.COMMENTS + "." + Integer.toHexString(index), 
				getComments(index), 
				value);
			eventListeners.firePropertyChange(evt);
		}
	
		_Comments.set(index, value);
	}

	/**
	 * Returns a new array snapshot; changing it does not affect the bean.
	 */
	public String[] getComments()
	{
		String[] arr  = new String[_Comments.size()];
		return (String[]) (String[]) _Comments.toArray(arr);
	}

	/**
	 * Returns the live backing list; changes made through it fire no events.
	 */
	public List fetchCommentsList()
	{
		return _Comments;
	}

	public String getComments(int index)
	{
		
		return (String)_Comments.get(index);
	}

	// Return the number of comments
	public int sizeComments()
	{
		return _Comments.size();
	}

	/**
	 * Appends without checking for duplicates or null and returns the new entry's index, which is
	 * also the hexadecimal suffix of the event name.
	 */
	public int addComments(String value)
	{
	
	
		
		_Comments.add(value);
		
		if (eventListeners != null)
		{
			PropertyChangeEvent evt = new PropertyChangeEvent(this, nameSelf() + "/" + SchemaType.COMMENTS + "." + Integer.toHexString(_Comments.size() - 1), 
				null, value);
			eventListeners.firePropertyChange(evt);
		}
	
		
		return _Comments.size() - 1;
	}

	/**
	 * Removes only the first entry equal to value and returns its former index; returns -1 with no
	 * event when no entry is equal.
	 */
	public int removeComments(String value)
	{
	
	
		
		int pos = _Comments.indexOf(value);
		if (pos >= 0)
		{
			_Comments.remove(pos);
			if (eventListeners != null)
			{
				PropertyChangeEvent evt = new PropertyChangeEvent(this, nameSelf() + "/" + SchemaType.COMMENTS + "." + Integer.toHexString(pos), 
					value, null);
				eventListeners.firePropertyChange(evt);
			}
		}
	
		return pos;
	}

	
	
	/**
	 * Setter - attribute.
	 *
	 */
	public void setNamespace(URI value)
	{
			
		// Null-aware equality check so that setting the same URI, or null over null, fires
		// nothing; the event is created before assignment and fired after it.
		if (value == null ? _Namespace == null : value.equals(_Namespace))
			return;

		PropertyChangeEvent evt = null;
		if (eventListeners != null)
		{
			evt = new PropertyChangeEvent(this, nameSelf() + "/" + SchemaType.NAMESPACE, getNamespace(), value);
		}

		
		this._Namespace = value;

		if (evt != null)
			eventListeners.firePropertyChange(evt);
	}

	/**
	 * Getter - attribute.
	 *
	 */
	public URI getNamespace()
	{
	
		return _Namespace;
	}
	

	
	/**
	 * Setter - attribute.
	 *
	 */
	public void setLocation(URI value)
	{
			
		// Same pattern as setNamespace: unchanged values are skipped, and listeners are notified
		// after the field is updated.
		if (value == null ? _Location == null : value.equals(_Location))
			return;

		PropertyChangeEvent evt = null;
		if (eventListeners != null)
		{
			evt = new PropertyChangeEvent(this, nameSelf() + "/" + SchemaType.LOCATION, getLocation(), value);
		}

		
		this._Location = value;

		if (evt != null)
			eventListeners.firePropertyChange(evt);
	}

	/**
	 * Getter - attribute.
	 *
	 */
	public URI getLocation()
	{
	
		return _Location;
	}
	

	
	/**
	 * Sets only the link; the parent's own child collections are not touched here.
	 */
	public void _setParent(org.netbeans.modules.schema2beans.BaseBean parent)
	{
		this.parent = parent;			
	}

	/**
	 * Get the XPath expression for this bean.
	 * Without a parent the expression is "/schemaType",
	 * otherwise it is built from the parent's expression.
	 *
	 */
	public String _getXPathExpr()
	{
		// Example: a bean held by a parent whose XPath is "/a" and which names this child "b"
		// yields "/a/b"; the parent builds the name with its xpathName flag set.
		String name; 
		String path;
		
		if (parent == null)
			return "/schemaType";
		else
		{
			path = parent._getXPathExpr();
			name = ((org.netbeans.modules.schema2beans.BaseBean) parent).nameChild(this, false, false, true);
			path += "/" + name;
			return path;
		}
	}

	/** 
	 * Get the XPath expression for a child object of this bean.
	 * The expression is relative to this bean.
	 * If childObj is not a property of this bean an
	 * IllegalArgumentException is thrown.
	 *
	 */
	public String _getXPathExpr(Object childObj)
	{
		String name; 
	
		
		// With xpathName set, URI children are named "@namespace" or "@location" and comment
		// strings "Comments.<hex index>", so a result might be "/schemaType/@location".
		if ((name = nameChild(childObj, false, false, true)) == null)
			throw new IllegalArgumentException("childObj ("+childObj.toString()+") is not a child of this bean ("+"SchemaType"+").");

		String path = _getXPathExpr();
		path += "/" + name;
		return path;
	}

	
	public void writeNode(Writer out) throws IOException
	{
		// The element name falls back to "schemaType" both for a root bean and when the parent
		// cannot name this bean.
		String name = null;
		if (parent == null)
			name = "schemaType";
		else
			if ((name = ((org.netbeans.modules.schema2beans.BaseBean) parent).nameChild(this, false, true)) == null)
				name = "schemaType";
		writeNode(out, name, "");
	}

	public void writeNode(Writer out, String name, String indent)
		throws IOException
	{
		writeNode(out, name, null, indent, new HashMap());
	}

	/**
	 * Writes the start tag with attributes, the comment children indented one level deeper, then
	 * the end tag, each on its own line.
	 */
	public void writeNode(Writer out, String name, String myPrefix, String indent, Map aliasesMap)
		throws IOException
	{
		out.write(indent);
		out.write("<");
		// myPrefix is a key into aliasesMap, and the mapped value is what gets written before the
		// colon.
		if(myPrefix!=null){ out.write((String)aliasesMap.get(myPrefix)); out.write(":"); }
		out.write(name);
		writeNodeAttributes(out, name, myPrefix, indent, aliasesMap);
		out.write(">\n");

		writeNodeChildren(out, name, myPrefix, indent, aliasesMap);	

		out.write(indent);
		out.write("</");
		if(myPrefix!=null){ out.write((String)aliasesMap.get(myPrefix)); out.write(":"); }
		out.write(name);
		out.write(">\n");
	}
	/**
	 * Each URI attribute is written only when non-null, quoted with single quotes, with its text
	 * passed through XMLUtil.writeXML.
	 */
	protected void writeNodeAttributes(Writer out, String name, String myPrefix, String indent,  Map aliasesMap)
		throws IOException
	{
		// begin attributes
		if (_Namespace != null){ out.write(" namespace='"); XMLUtil.writeXML(out, (_Namespace).toString(), true); out.write("'"); }
		if (_Location != null){ out.write(" location='"); XMLUtil.writeXML(out, (_Location).toString(), true); out.write("'"); }

		// end attributes  
	}

protected void writeNodeChildren(Writer out, String name, String myPrefix, String indent, Map aliasesMap)
		throws IOException
{
	// Children are indented one tab deeper than this element.
	String indent2 = indent + "	";
String s;
// begin elements


 		for (Iterator it = (_Comments).iterator(); it.hasNext();)
 		{
 		    s = (String) it.next();
 	
 			// Null comments are skipped, and non-null text is written between comment delimiters
 			// exactly as stored.
 			if (s != null)
 			{out.write(indent2); out.write("<!--"); out.write(s); out.write("-->\n"); }
 		}

 // end elements

}

	/** 
	 * Read the XML fragment into this bean.
	 * The bean must already be initialized/constructed.
	 * The specified node and its children is used to 
	 * populate this bean.
	 *
	 */
	public void readNode(Node node)
	{
		// Starts with an empty alias map, so only xmlns: declarations on this node and its
		// descendants are known.
		readNode(node, new HashMap());	
	}

	public void readNode(Node node, Map aliasesMap)
	{
		// Attribute handling is skipped entirely when the node has none, so existing URI values
		// stay unchanged.
		if(node.hasAttributes()){
			// Pass 1, read xmlns:namespaces.

			NamedNodeMap nnm = node.getAttributes();
			boolean firstTimeNewMap = true;
			for(int i=0; i<nnm.getLength(); ++i){
				Attr n = (Attr)nnm.item(i); 
				String name = n.getName();
				if(name.startsWith("xmlns:")){
					// The caller's map is copied on the first xmlns: declaration found, so aliases
					// declared here never leak back to the caller.
					if(firstTimeNewMap){ firstTimeNewMap = false; aliasesMap = new HashMap(aliasesMap); }
					// Drops the six characters of "xmlns:", so "xmlns:tns" registers the alias
					// "tns".
					aliasesMap.put(name.substring(6, name.length()), n.getValue());
				}
			}

			// Pass 2, read other attributes.
			readNodeAttributes(node, aliasesMap, nnm);
		}
		// Pass 3, read children
		readNodeChildren(node, aliasesMap);	
	}
	protected void readNodeAttributes(Node node, Map aliasesMap, NamedNodeMap nnm)
	{
		Attr attr;
		String attrValue;

		// A missing attribute leaves the current field value in place; a present value that fails
		// URI parsing is rethrown as a RuntimeException.
		attr = (Attr)nnm.getNamedItem("namespace");
		if (attr != null) {
			attrValue = attr.getValue();
			
			try {
				_Namespace = new URI(attrValue);
			} catch (URISyntaxException e) {
				throw new RuntimeException(e);
			} 
		}
		
		attr = (Attr)nnm.getNamedItem("location");
		if (attr != null) {
			attrValue = attr.getValue();
			
			try {
				_Location = new URI(attrValue);
			} catch (URISyntaxException e) {
				throw new RuntimeException(e);
			} 
		}
		
	}	  
	/**
	 * Read the child nodes of the given node.
	 *
	 * The local name (or node name) is used as the property name.
	 *
	 */
	protected void readNodeChildren(Node node, Map aliasesMap)
	{
			Node childNode;
			String childNodeName;
			NodeList nodeList;
	
		
		nodeList = node.getChildNodes();
	
		
		int len = nodeList.getLength();
		for(int i=0; i<len; ++i) {
			childNode = nodeList.item(i);
			// Falls back to the node name when the DOM was built without namespace support; the
			// name is interned so it can be compared with ==.
			childNodeName = childNode.getLocalName() == null ? childNode.getNodeName().intern() : childNode.getLocalName().intern();
  			String nodeValue = "";
			// The value is the first child's node value, or "" when the child has no children.
			if (childNode.getFirstChild() != null)
   				nodeValue = childNode.getFirstChild().getNodeValue();
		
			readNodeChild(childNode, childNodeName, nodeValue, aliasesMap);
		}
	}
	
	/**
	 * Read from the given child node.
	 *
	 * Only comment nodes are read; they are added to the comments.
	 *
	 */
	protected boolean readNodeChild(Node childNode, String childNodeName, String nodeValue, Map aliasesMap)
	{
		String s;
		// Comment nodes are appended to the existing list without events, so reading into a bean
		// that already has comments keeps the old ones; all other child nodes are ignored.
		if (childNode instanceof Comment)
		{
			s = ((CharacterData) childNode).getData();
			_Comments.add(s);
			return true;
		}
		else
	
		return false;
	}
	   
	/**
	 * Validation is VERY primitive.
	 *
	 * The XSD is NOT used, and dependencies between properties are NOT
	 * considered here.
	 * 
	 * Property dependencies includes things like mutually exclusive
	 * properties, order dependencies, or a property's existence 
	 * depending on other properties.
	 *
	 * If any property is found to have an invalid value then a
	 * ValidateException is thrown.
	 *
	 */
	public void validate()
		throws ValidateException
	{
		// The namespace is checked first, so when both URIs are null the exception names
		// namespace.
		boolean restrictionFailure = false;
		
		
		// Validating property namespace
		
		if (getNamespace() == null)
			throw new ValidateException("getNamespace() == null", ValidateException.FailureType.NULL_VALUE, "namespace", this);
		
		
		
		// Validating property location
		
		if (getLocation() == null)
			throw new ValidateException("getLocation() == null", ValidateException.FailureType.NULL_VALUE, "location", this);
		
		
		

		// Dependencies between properties not verified
	}
	
	//
	// Event Notification
	//
	public void addPropertyChangeListener(PropertyChangeListener listener)
	{
		// The PropertyChangeSupport is created lazily on the first listener.
		if (eventListeners == null)
		{
			eventListeners = new PropertyChangeSupport(this);
		}

		eventListeners.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener)
	{
		if (eventListeners == null)
			return;

		eventListeners.removePropertyChangeListener(listener);
		// Dropping the support once no general listeners remain lets the setters skip building
		// events again.
		if (!eventListeners.hasListeners(null))
			eventListeners = null;
	}

	/**
	 * Replaces the support object outright, discarding any listeners registered before.
	 */
	public void _setPropertyChangeSupport(PropertyChangeSupport eventListeners) 
	{
		this.eventListeners = eventListeners;
	}

	public void changePropertyByName(String attrPropName, Object value)
	{
		if (attrPropName == null)
			return;
		attrPropName = attrPropName.intern();
		// The name is interned so the == comparisons with literals below work; "comments" appends
		// one value, while "comments[]" replaces the whole list and needs a String array.
		if(attrPropName == "comments")
		addComments((String)value);
		else if (attrPropName == "comments[]")
		setComments((String[])value);
		else if (attrPropName == "namespace")
		setNamespace((URI)value);
		else if (attrPropName == "location")
		setLocation((URI)value);
		else
			throw new IllegalArgumentException(attrPropName + " is not a valid property name for " + "SchemaType");
	}

	/**
	 * The argument is not interned here, so only interned strings such as literals match; any
	 * other name, including "comments", throws.
	 */
	public Object fetchPropertyByName(String propName) {
		if(propName == "comments[]")
		return getComments();
		if(propName == "namespace")
		return getNamespace();
		if(propName == "location")
		return getLocation();
		throw new IllegalArgumentException(propName + " is not a valid property name for " + "SchemaType");
	}


	
	public String nameSelf()
	{
		// Example: with a parent named "Root" that calls this child "Schema", the result is
		// "Root/Schema"; a root bean returns "SchemaType".
		if (parent != null)
		{
			String parentName = ((org.netbeans.modules.schema2beans.BaseBean) parent).nameSelf();
			String myName = ((org.netbeans.modules.schema2beans.BaseBean)parent).nameChild(this, false, false);
			return parentName + "/" + myName;
		}
		else
			return "SchemaType";
	}

	public String nameChild(Object child)
	{
		return nameChild(child, false, false);
	}
	
	public String nameChild(Object child, boolean constName, boolean schemaName)
	{
		return nameChild(child, constName, schemaName, false);
	}

	/**
	 * Returns null when the object is not one of this bean's values, and callers such as
	 * _getXPathExpr(Object) turn that into an exception.
	 */
	public String nameChild(Object child, boolean constName, boolean schemaName, boolean xpathName)
	{
		if (child instanceof String) //leaf nodes so to speak
		{
			String s;
			
			String c = (String) child;
				
			
			int i = 0;
			for (Iterator it = (_Comments).iterator(); it.hasNext(); i++)
			{
				
				s = (String) it.next();
				// Matching is by identity, so an equal but distinct string is not found; the first
				// identical entry gives the index, in hexadecimal.
				if (c == s)
					{
					if (constName)
						return SchemaType.COMMENTS;
					else
						return SchemaType.COMMENTS + "." + Integer.toHexString(i);
					}
			}

		}
		if (child instanceof URI)
		{
			Object c = child;
		
			
			// Identity comparison means that when both fields hold the same URI object the
			// namespace name is returned.
			if (c == this._Namespace)
			{
				if (constName)
					return SchemaType.NAMESPACE;
				if (schemaName)
					return "namespace";
				if (xpathName)
					return "@namespace";
				return SchemaType.NAMESPACE;
			}
			
			
			if (c == this._Location)
			{
				if (constName)
					return SchemaType.LOCATION;
				if (schemaName)
					return "location";
				if (xpathName)
					return "@location";
				return SchemaType.LOCATION;
			}
			
		}
		
		
		return null;
	}

	/** Return any BaseBean children of this bean.
	  */
	public BaseBean[] childBeans(boolean recursive)
	{
		// Collects into a list and copies it to an array.
		List children = new LinkedList();
		childBeans(recursive, children);
		return (BaseBean[])(BaseBean[])children.toArray(new BaseBean[children.size()]);
	}
	
	/** Add all BaseBean children of this bean to 'children'.
	 */
	public void childBeans(boolean recursive, List children)
	{
		
	}
		
	
	public boolean equals(Object o)
	{
		// Any non-SchemaType argument, including null, is unequal.
		return (o instanceof SchemaType)?equals((SchemaType)o):false;
	}
	
	public boolean equals(SchemaType inst)
	{
		if (inst == this)
			return true;
		if (inst == null)
			return false;

		/*
		 * First check to see if list lengths are equal
		 */
		if ((sizeComments() != inst.sizeComments()))
			return false;
		/* 
		 * Then check to see if list contents are equal
		 */		
		String val = null;
		String in = null;
		Iterator it1 = _Comments.iterator();
		Iterator it2 = inst._Comments.iterator();
		// Sizes were already checked as equal, so both iterators end together; elements are
		// compared null-aware and in order.
		while (it1.hasNext() && it2.hasNext())
		{
			val = (String) it1.next();
			in = (String) it2.next();
			if (val == null ? in != null : !val.equals(in))
				return false;		
		}
		
		if (_Namespace == null ? (inst._Namespace) != null : !_Namespace.equals(inst._Namespace))
			return false;
		
		if (_Location == null ? (inst._Location) != null : !_Location.equals(inst._Location))
			return false;
		
		
		return true;
	}
	public int hashCode()
	{
		int _hash = 17;
		// Combines the same fields that equals compares, using the list's element-based hash, so
		// equal beans hash alike.
		_hash = 37 * _hash + ((_Comments == null ? 0 : _Comments.hashCode()));
		
		_hash = 37 * _hash + ((_Namespace == null ? 0 : _Namespace.hashCode()));
		
		_hash = 37 * _hash + ((_Location == null ? 0 : _Location.hashCode()));
		
		
		return _hash;
	}

	public void dump(StringBuffer str, String indent)	
	{
	
	str.append(toString());
	}	

	/*
	 * properties
	 */

		
		public BeanProp beanProp(String name)
	    		   {
		    	// A null name returns null rather than throwing.
		    	if (name == null)
		    		return null;
		    	
		    	// names are interned so they can be compared with ==
		    	BeanProp bp = (BeanProp) propByName.get(name);
		        // On a cache miss the name is interned so it can be matched with == against the
		        // constants and the lowercase aliases.
		        if (bp == null) {
		        	name = name.intern();
		        	
		        	 
		        		Method adder=null;
		        		Method remover=null;
		        		
						Method getter=null, setter=null;
						Method arrayGetter=null, arraySetter=null;		        	        	
		        	String bname = null, jname = null;
		    		int mode = 0;
		    		try {
		        		
		        		
		        		
		        	if (name == SchemaType.COMMENTS) {
		        		boolean hasIndexedProperty = true;
		        		// Exposed bean name.  'prop' is not capitalized
		        		bname = "comment";
		        		// Java method name
		        		jname = "Comments";
		        		// schema2beans property flags
		        		mode = 69424;
		        		
							getter = this.getClass().getMethod("getComments", new Class[] { Integer.TYPE });
		        		   
							arrayGetter = this.getClass().getMethod("getComments", new Class[] { });
		        		   
							setter = this.getClass().getMethod("setComments", new Class[] { Integer.TYPE, String.class });
		        		  
							arraySetter = this.getClass().getMethod("setComments", new Class[] { String[].class });
		        		  
		        		  adder = this.getClass().getMethod("addComments", new Class[] { String.class });
		        		
		        		  remover = this.getClass().getMethod("removeComments", new Class[] { String.class });
		        		
		        	}
					else if (name == SchemaType.NAMESPACE) {
		        		boolean hasIndexedProperty = false;
		        		// Exposed bean name.  'prop' is not capitalized
		        		bname = "namespace";
		        		// Java method name
		        		jname = "Namespace";
		        		// schema2beans property flags
		        		mode = 65824;
		        		
							setter = this.getClass().getMethod("setNamespace", new Class[] { URI.class });
		        		  
							getter = this.getClass().getMethod("getNamespace", new Class[] { });
		        		
		        	}
		        	else if (name == SchemaType.LOCATION) {
		        		boolean hasIndexedProperty = false;
		        		// Exposed bean name.  'prop' is not capitalized
		        		bname = "location";
		        		// Java method name
		        		jname = "Location";
		        		// schema2beans property flags
		        		mode = 65824;
		        		
							setter = this.getClass().getMethod("setLocation", new Class[] { URI.class });
		        		  
							getter = this.getClass().getMethod("getLocation", new Class[] { });
		        		
		        	}
		        	
		        	else if (name == "comment") {
		        		// Lowercase bean names resolve through the capitalized entry and are
		        		// cached as the same BeanProp object.
		        		BeanProp tbp = beanProp("Comments");
		        		propByName.put(name, tbp);
		        		return tbp;
		        	}
		        	
		        	else if (name == "namespace") {
		        		BeanProp tbp = beanProp("Namespace");
		        		propByName.put(name, tbp);
		        		return tbp;
		        	}
		        	
		        	else if (name == "location") {
		        		BeanProp tbp = beanProp("Location");
		        		propByName.put(name, tbp);
		        		return tbp;
		        	}
		        		else throw new IllegalArgumentException(name + " is not a valid property name for " + "SchemaType");
		        		
		    		} catch (NoSuchMethodException ex) {
		    			throw new RuntimeException(ex);
		    		}
		        	// Only the capitalized names reach this point; each descriptor receives the
		        	// accessor Methods found above, and the indexed ones are set only for
		        	// Comments.
		        	bp = new ReflectiveBeanProp(this, bname, jname/* bean prop name  */,
		        			mode,
		        			this.getClass()/* bean class */,false,setter,arraySetter,getter,arrayGetter,adder,remover);
		        	propByName.put(name, bp);
		        }
		        return bp;
		}
	
	public BeanProp beanProp() {
       	BeanProp bp;
		// The root caches its own descriptor under the empty-string key.
		if(parent == null){
	    	bp = (BeanProp) propByName.get("");
			if(bp == null){
		       	bp = new ReflectiveBeanProp(this, "schemaType", "SchemaType",
        			544, SchemaType.class, isRoot(), null, null, null, null, null, null);
				propByName.put("", bp);
			}
			return bp;
    	}
		else{
			// A child asks its parent for the descriptor under the constant name the parent uses
			// for it.
			String name = ((org.netbeans.modules.schema2beans.BaseBean)parent).nameChild(this, true, false);
        	bp = parent.beanProp(name);
        	return bp;
		}
	}
	
	/**
	 * Index 0 is Comments, 1 is Namespace and 2 is Location; any other index throws from the list.
	 */
	public BeanProp beanProp(int idx){
		prepareBeanPropList();
		
		return (BeanProp) beanPropList.get(idx);
	}

    // +++++ methods for Bean
    public BaseBean parent(){ return parent; }
    public Bean _getParent(){ return (Bean) parent; }

	public BaseBean newInstance(String xmlName){throw new UnsupportedOperationException("Not implemented");}
    public String dtdName(){
    	if(parent == null) return "schemaType";
    	return ((org.netbeans.modules.schema2beans.BaseBean)parent).nameChild(this, false, true);
    }
    public Comment[] comments(){throw new UnsupportedOperationException("Not implemented");}
    public Comment addComment(String comment){throw new UnsupportedOperationException("Not implemented");}
    public void removeComment(Comment c){throw new UnsupportedOperationException("Not implemented");}
	public void createProperty(String name, String type, Class dataType){throw new UnsupportedOperationException("Not implemented");}
	public void createProperty(String name, String type, int occurrence, Class dataType){throw new UnsupportedOperationException("Not implemented");}
	public void createRoot(String xmlName, String dtdPublicId, int dtdType, Class type){throw new UnsupportedOperationException("Not implemented");}
	public Object[] knownValues(String propName){throw new UnsupportedOperationException("Not implemented");}
	public void addKnownValue(String propName, Object val){throw new UnsupportedOperationException("Not implemented");}

    public void createAttribute(String attQName, String attLocalName, String type, int occurrence, String[] nsUrisInEnumeration, String defaultNsUri){
    	throw new UnsupportedOperationException("Not implemented");
    }
    public void createAttribute(String name, String type, int occurrence, String[] enumeration, String defaultValue){
    	throw new UnsupportedOperationException("Not implemented");
    }
    public void setAttributeValue(String attLocalName, String attQName, String val){
   		throw new UnsupportedOperationException("Not implemented");
	}
    public void setAttributeValue(String name, String value){
   		throw new UnsupportedOperationException("Not implemented");
	}
    public String getAttributeValue(String name){ throw new UnsupportedOperationException("Not implemented"); }
    public String getAttributeValue(String attName, String type) { throw new UnsupportedOperationException("Not implemented"); }
    public void setAttributeValue(String attLocalName, int i, String attQName, String val){
    	throw new UnsupportedOperationException("Not implemented");
    }
    public String getAttributeValue(String attLocalName, int i, String attQName){
    	throw new UnsupportedOperationException("Not implemented");
    }
    public String[] getAttributeNames(String type){return new String[0]; }
    public String[] getAttributeNames(){return new String[0]; }
    public BaseAttribute[] listAttributes(String type){return new BaseAttribute[0]; }
    public BaseAttribute[] listAttributes(){return new BaseAttribute[0]; }
    public String[] findAttributeValue(String name, String value){ return new String[0]; }
    public String[] findPropertyValue(String propName, Object value){
    	throw new UnsupportedOperationException("Not implemented");
    }
    public String[] findValue(Object value){throw new UnsupportedOperationException("Not implemented");}
    
    protected void buildPathName(StringBuffer buf){buf.append(nameSelf());	}
	
	/**
	 * Created lazily; a child shares its parent's manager, and a root gets its own.
	 */
	public org.netbeans.modules.schema2beans.GraphManager graphManager(){
		if(graphManager == null){
			if(parent == null)
				graphManager = new GraphManager(this);
			else
				graphManager = parent.graphManager();
		}
		return graphManager;
	}
    /**
     * Both copies are detached from any parent; clone keeps the listeners and cloneData does not.
     */
    public Object clone(){ return new SchemaType(this, null, false); }
    public Object cloneData(){ return new SchemaType(this, null, true); }
    // ----- end methods for Bean
    
	private void prepareBeanPropList() {
		// Built only once, so later calls reuse the same three descriptors.
		if(beanPropList == null) {
			beanPropList = new ArrayList(3);
			beanPropList.add(beanProp("Comments"));

			beanPropList.add(beanProp("Namespace"));
			beanPropList.add(beanProp("Location"));
		}
	}
	protected Iterator beanPropsIterator(){
		prepareBeanPropList();
		return beanPropList.iterator();
	}
	public BeanProp[] beanProps()
	{
		prepareBeanPropList();
		// Sized for the three properties, so toArray fills it in place.
		BeanProp[] o = new BeanProp[3];
		return (BeanProp[])beanPropList.toArray(o); 
	}
	public void setValue(String propName, Object o) {
		// Accepts either the constant name or the lowercase bean name; for comments the value must
		// be a String array, and a wrong type fails with a ClassCastException.
		propName = propName.intern();
		if (((propName == SchemaType.COMMENTS) || (propName == "comment")))
			setComments((String[]) o);
		else if (((propName == SchemaType.NAMESPACE) || (propName == "namespace")))
			setNamespace((URI) o);
		else if (((propName == SchemaType.LOCATION) || (propName == "location")))
			setLocation((URI) o);
		else throw new IllegalArgumentException(propName + " is not a valid property name for " + "SchemaType");
	}
	/**
	 * Only Comments is indexed; the single-valued properties reject an index even when it is 0.
	 */
	public void setValue(String propName, int idx, Object o) {
		propName = propName.intern();
		if (((propName == SchemaType.COMMENTS) || (propName == "comment")))
			setComments(idx, (String) o);
		else if (((propName == SchemaType.NAMESPACE) || (propName == "namespace")))
			throw new IllegalArgumentException(propName + " is not an indexed property for " + "SchemaType");
		else if (((propName == SchemaType.LOCATION) || (propName == "location")))
			throw new IllegalArgumentException(propName + " is not an indexed property for " + "SchemaType");
		else throw new IllegalArgumentException(propName + " is not a valid property name for " + "SchemaType");
	}
	public Object getValue(String propName) {
		propName = propName.intern();
		if (((propName == SchemaType.COMMENTS) || (propName == "comment")))
			return getComments();
		else if (((propName == SchemaType.NAMESPACE) || (propName == "namespace")))
			return getNamespace();
		else if (((propName == SchemaType.LOCATION) || (propName == "location")))
			return getLocation();
		else throw new IllegalArgumentException(propName + " is not a valid property name for " + "SchemaType");
	}
	/**
	 * For the single-valued properties, any index of 0 or less, including negatives, returns the
	 * value, and only positive indexes throw.
	 */
	public Object getValue(String propName, int idx) {
		propName = propName.intern();
		if (((propName == SchemaType.COMMENTS) || (propName == "comment")))
			return getComments(idx);
		else if (((propName == SchemaType.NAMESPACE) || (propName == "namespace")))
			if (idx > 0) throw new IllegalArgumentException("index > 0"); else return getNamespace();
		else if (((propName == SchemaType.LOCATION) || (propName == "location")))
			if (idx > 0) throw new IllegalArgumentException("index > 0"); else return getLocation();
		else throw new IllegalArgumentException(propName + " is not a valid property name for " + "SchemaType");
	}
    /**
     * The cast throws for any other bean type; values go through the setters, so listeners get the
     * usual events in the order Comments, Namespace, Location.
     */
    public void mergeUpdate(BaseBean mergeFrom){
    	SchemaType _mergeFrom = (SchemaType) mergeFrom;
    	setComments(_mergeFrom.getComments());
    	setNamespace(_mergeFrom.getNamespace());
    	setLocation(_mergeFrom.getLocation());
    }
/**
 * The version argument is not read; output is the same as writeNode(out).
 */
public void write(Writer out, String version) throws IOException
	{
		writeNode(out);
	}
	/**
	 * The PrintWriter is flushed but not closed, so the caller's stream stays open after writing.
	 */
	public void write(OutputStream out) throws IOException{
		java.io.PrintWriter pw = new java.io.PrintWriter(out);
		writeNode(pw);
		pw.flush();
	}
}
