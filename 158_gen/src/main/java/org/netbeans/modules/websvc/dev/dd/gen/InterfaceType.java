/*
 * Holds one interfaceType XML element as a bean. It keeps four string attributes (name,
 * servantName, soapAction, soapActionBase), an ordered list of XML comment texts and an optional
 * nested HandlerChainsType child. Data comes in through readNode from a DOM node, attributes first
 * and then children, and goes out through writeNode to a Writer. Setters compare old and new
 * values and fire PropertyChangeEvents on a PropertyChangeSupport that is also pushed down into
 * the handler-chains child. Generic access by name (setValue, getValue, changePropertyByName,
 * beanProp) dispatches to the typed accessors, and beanProp caches ReflectiveBeanProp descriptors.
 * The parent link drives naming: nameSelf, _getXPathExpr, writeNode and dtdName ask the parent for
 * this bean's child name and fall back to "interfaceType" or "InterfaceType" at the root.
 */
package org.netbeans.modules.websvc.dev.dd.gen;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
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
import org.w3c.dom.Comment;

public class InterfaceType extends BaseBean implements CommonBean, org.netbeans.modules.schema2beans.Bean
{

	/**
	 * Property-name constants. nameChild returns them as the property form of a child, and
	 * setValue, getValue and beanProp accept them alongside the XML spellings such as "name". As
	 * compile-time constants they are interned, so the identity (==) tests those methods make
	 * after intern() match them.
	 */
	static public final String COMMENTS = "Comments";	// NOI18N
	static public final String NAME = "Name";	// NOI18N
	static public final String SERVANTNAME = "ServantName";	// NOI18N
	static public final String SOAPACTION = "SoapAction";	// NOI18N
	static public final String SOAPACTIONBASE = "SoapActionBase";	// NOI18N
	static public final String HANDLERCHAINS = "HandlerChains";	// NOI18N

	/**
	 * Runtime version handed to BaseBean by the constructors that take no Version argument.
	 */
	private static final Version baseBeanRuntimeVersion = new Version(5, 0, 0);

	/**
	 * Text of XML comment nodes found among this element's children, in document order. Every
	 * constructor assigns an ArrayList here, so the field is never null and the ArrayList cast in
	 * setComments holds.
	 */
	private List _Comments;
	/**
	 * A null attribute field is left out on write, because writeNodeAttributes skips nulls.
	 */
	private String _Name;
	private String _ServantName;
	private String _SoapAction;
	private String _SoapActionBase;
	/**
	 * Optional nested element. When set through setHandlerChains or readNodeChild, it receives
	 * this bean as parent and shares eventListeners.
	 */
	private HandlerChainsType _HandlerChains;

	/**
	 * Null marks a root bean. Naming methods then use the fixed "interfaceType" name, and
	 * graphManager creates its own GraphManager instead of borrowing the parent's.
	 */
	private org.netbeans.modules.schema2beans.BaseBean parent;
	/**
	 * Created lazily by addPropertyChangeListener, set to null again when the last listener is
	 * removed, or injected by a parent via _setPropertyChangeSupport. While it is null, setters
	 * build no events at all.
	 */
	private java.beans.PropertyChangeSupport eventListeners;

	/**
	 * Cache of BeanProp descriptors, keyed by the property name as asked for, plus "" for this
	 * bean's own root descriptor. There are twelve accepted names plus the root key, so capacity
	 * 16 at load factor 1.0 never needs a rehash.
	 */
	private Map propByName = new HashMap(16, 1.0f);

	/**
	 * Built on first use by prepareBeanPropList in the fixed order Comments, Name, ServantName,
	 * SoapAction, SoapActionBase, HandlerChains. beanProp(int) indexes into that order.
	 */
	private List beanPropList = null;

	/**
	 * Goes through the two-argument constructor, so _Name starts as "" rather than null and
	 * validate passes on a fresh bean.
	 */
	public InterfaceType()
	{
		// explicit default constructor
		this(null, baseBeanRuntimeVersion);
	}

	/**
	 * Starts with an empty comment list and an empty-string name. servantName, soapAction,
	 * soapActionBase and handlerChains stay null, so they are not written out.
	 */
	public InterfaceType(java.util.Vector comments, org.netbeans.modules.schema2beans.Version ver)
	{
		// explicit constructor
		super(null, ver);
		_Comments = new ArrayList();
		_Name = "";	// default value if attribute is REQUIRED
	}

	/**
	 * Stores the required name exactly as given. A null here makes validate throw NULL_VALUE
	 * later.
	 */
	public InterfaceType(String name)
	{
		// default constructor for required fields
		super(null, baseBeanRuntimeVersion);
		_Comments = new ArrayList();
		_Name = name;
	}

	/**
	 * Full copy, listeners included, with no parent.
	 */
	public InterfaceType(InterfaceType source)
	{
		this(source, false);
	}

	/**
	 * With justData true, only the data is copied and the listener list is not carried over.
	 */
	public InterfaceType(InterfaceType source, boolean justData)
	{
		this(source, null, justData);
	}

	/**
	 * Comment strings and attributes are copied by reference, which is harmless because strings
	 * are immutable. The handler chains go through the HandlerChainsType cloning constructor with
	 * this bean as parent and the same justData flag.
	 */
	public InterfaceType(InterfaceType source, org.netbeans.modules.schema2beans.BaseBean parent, boolean justData)
	{
		// Cloning constructor
		super(null, baseBeanRuntimeVersion);
		_Comments = new ArrayList();
		// Recorded so that nameSelf and _getXPathExpr on the copy resolve through the given
		// parent.
		this.parent = parent;
		for (Iterator _Comments_it = source._Comments.iterator(); _Comments_it.hasNext();)
		{
			String _Comments_X = (String) (_Comments_it.next());
			_Comments.add(_Comments_X);
		}
		_Name = source._Name;
		_ServantName = source._ServantName;
		_SoapAction = source._SoapAction;
		_SoapActionBase = source._SoapActionBase;
		_HandlerChains = source._HandlerChains == null ? null : newHandlerChainsType(source._HandlerChains, this, justData);
		if (!justData)
		{
			// make a proper copy of the event property
			if (source.eventListeners != null)
			{
				// A fresh support object holding the same listener objects, so events from the
				// copy name the copy as their source.
				eventListeners = new java.beans.PropertyChangeSupport(this);
				java.beans.PropertyChangeListener[] ll = source.eventListeners.getPropertyChangeListeners();
				for (int i = 0; i < ll.length; i++)
					eventListeners.addPropertyChangeListener(ll[i]);
			}
		}
	}

	// This attribute is an array, possibly empty
	public void setComments(String[] value)
	{
		// Null is treated as an empty array, so setComments(null) clears every comment.
		if (value == null)
			value = new String[0];

		// Same length with element-wise equal values (null-aware) means nothing changes, so the
		// method returns without firing an event.
		if (value.length == sizeComments())
		{
			boolean same = true;
			for (int i2 = 0; i2 < value.length; ++i2)
			{
				if (value[i2] == null ? getComments(i2) != null : !value[i2].equals(getComments(i2)))
				{
					same = false;
					break;
				}
			}
			if (same)
				return;
		}

		// ev stays null when there are no listeners, so the bulk replace below fires nothing.
		java.beans.PropertyChangeEvent ev = null;
		if (eventListeners != null)
		{
			// Tries to describe the change as one inserted or one removed element, so listeners
			// get an indexed event instead of a whole-array one. Only attempted when the two sizes
			// differ by exactly one.
			int deltaAdditionIndex = -1;
			int deltaRemovalIndex = -1;
			int oldSize = sizeComments();
			int newSize = value.length;
			if (oldSize + 1 == newSize || oldSize == newSize + 1)
			{
				boolean couldBeDelta = true;
				int oi = 0;
				int vi = 0;
				// Walks both lists in step. At the first mismatch it tries skipping one old
				// element (a removal at oi) or one new element (an addition at vi). A second
				// mismatch, or one that neither skip explains, abandons delta detection. Example:
				// old [a,b,c], new [a,c]: at oi=1, vi=1, b differs from c, old[2]=c matches
				// new[1], so deltaRemovalIndex becomes 1.
				while (oi < oldSize && vi < newSize)
				{
					if (value[vi] == null ? getComments(oi) == null : value[vi].equals(getComments(oi)))
					{
						++vi;
						++oi;
					} else if (deltaAdditionIndex == -1 && deltaRemovalIndex == -1)
					{
						// The oi + 1 < oldSize bound keeps getComments(oi + 1) inside the old
						// list. The addition branch uses vi + 1 < newSize for the new array in the
						// same way.
						if (oi + 1 < oldSize && (value[vi] == null ? getComments(oi + 1) == null : value[vi].equals(getComments(oi + 1))))
						{
							deltaRemovalIndex = oi;
							++oi;
							++vi;
							++oi;
						} else if (vi + 1 < newSize && (value[vi + 1] == null ? getComments(oi) == null : value[vi + 1].equals(getComments(oi))))
						{
							deltaAdditionIndex = vi;
							++vi;
							++vi;
							++oi;
						} else
						{
							couldBeDelta = false;
							deltaAdditionIndex = -1;
							deltaRemovalIndex = -1;
							break;
						}
					} else
					{
						couldBeDelta = false;
						deltaAdditionIndex = -1;
						deltaRemovalIndex = -1;
						break;
					}
				}

				// The walk ended with no mismatch, so the extra or missing element sits at the
				// end. Example: old [a,b], new [a,b,x] gives deltaAdditionIndex 2.
				if (couldBeDelta && deltaAdditionIndex == -1 && deltaRemovalIndex == -1)
				{
					if (oldSize + 1 == newSize)
						deltaAdditionIndex = oldSize;
					else if (oldSize == newSize + 1)
						deltaRemovalIndex = newSize;
				}
			}

			// For a single addition or removal, only that one element is edited in place. The
			// event is named "Comments.<hex index>" with a null old or new value, and the method
			// returns before the bulk replace.
			if (deltaAdditionIndex >= 0)
			{
				java.beans.PropertyChangeEvent event = new java.beans.PropertyChangeEvent(this, nameSelf() + "/" + "Comments" + "." + Integer.toHexString(deltaAdditionIndex), null, value[deltaAdditionIndex]);	// NOI18N
				_Comments.add(deltaAdditionIndex, value[deltaAdditionIndex]);
				eventListeners.firePropertyChange(event);
				return;
			} else if (deltaRemovalIndex >= 0)
			{
				// The old value is read before the removal so the event can carry it.
				java.beans.PropertyChangeEvent event = new java.beans.PropertyChangeEvent(this, nameSelf() + "/" + "Comments" + "." + Integer.toHexString(deltaRemovalIndex), getComments(deltaRemovalIndex), null);	// NOI18N
				_Comments.remove(deltaRemovalIndex);
				eventListeners.firePropertyChange(event);
				return;
			}

			// Whole-array change, marked by the ".-1" suffix. Old and new arrays are the event
			// values, and the old array is captured before clear() runs.
			ev = new java.beans.PropertyChangeEvent(this, nameSelf() + "/" + "Comments" + ".-1", getComments(), value);	// NOI18N
		}
		// The contents are replaced in place rather than swapping in a new list, so a List
		// obtained earlier from fetchCommentsList stays live.
		_Comments.clear();
		((ArrayList) _Comments).ensureCapacity(value.length);
		for (int ii = 0; ii < value.length; ++ii)
			_Comments.add(value[ii]);
		if (ev != null)
			eventListeners.firePropertyChange(ev);
	}

	// Set the value of the 'index'th 'comments'
	public void setComments(int index, String value)
	{
		// index must be within 0..sizeComments()-1, or getComments(index) throws
		// IndexOutOfBoundsException before any event. An equal value (null-aware) is a no-op.
		if (value == null ? getComments(index) == null : value.equals(getComments(index)))
			return;

		if (eventListeners != null)
		{
			// The event name carries the index in hex; for example, index 10 gives a name ending
			// in "Comments.a".
			java.beans.PropertyChangeEvent event = new java.beans.PropertyChangeEvent(this, nameSelf() + "/" + "Comments" + "." + Integer.toHexString(index), getComments(index), value);	// NOI18N
			eventListeners.firePropertyChange(event);
		}
		_Comments.set(index, value);
	}

	// Return the array of 'comments'
	public String[] getComments()
	{
		// Returns a new array on each call, so edits to it do not reach the bean.
		String[] tmp = new String[_Comments.size()];
		tmp = (String[]) _Comments.toArray(tmp);

		return tmp;
	}

	// Return the internal List array of 'comments'
	public java.util.List fetchCommentsList()
	{
		// Live backing list. Changes made through it skip the equality checks and fire no events.
		return _Comments;
	}

	// Return the value of the 'index'th 'comments'
	public String getComments(int index)
	{
		// Throws IndexOutOfBoundsException for an index outside 0..sizeComments()-1.
		return (String) _Comments.get(index);
	}

	// Return the number of comments
	public int sizeComments()
	{
		return _Comments.size();
	}

	public int addComments(String value)
	{
		// Appends, then reports the new last index, both in the event's hex suffix and as the
		// return value.
		_Comments.add(value);
		if (eventListeners != null)
		{
			java.beans.PropertyChangeEvent event = new java.beans.PropertyChangeEvent(this, nameSelf() + "/" + "Comments" + "." + Integer.toHexString(_Comments.size() - 1), null, value);	// NOI18N
			eventListeners.firePropertyChange(event);
		}
		return _Comments.size() - 1;
	}

	public int removeComments(String value)
	{
		// Removes only the first element equal to value. Returns -1 and fires nothing when the
		// value is absent.
		int pos = _Comments.indexOf(value);
		if (pos >= 0)
		{
			_Comments.remove(pos);
			if (eventListeners != null)
			{
				java.beans.PropertyChangeEvent event = new java.beans.PropertyChangeEvent(this, nameSelf() + "/" + "Comments" + "." + Integer.toHexString(pos), value, null);	// NOI18N
				eventListeners.firePropertyChange(event);
			}
		}
		return pos;
	}

	// Set the 'name' attribute
	public void setName(String value)
	{
		// Same pattern as the other scalar setters: an equal value (null-aware) returns early with
		// no event. Otherwise the event is built with the old value before the field changes, and
		// fired after.
		if (value == null ? _Name == null : value.equals(_Name))
			return;

		java.beans.PropertyChangeEvent ev = eventListeners == null ? null : new java.beans.PropertyChangeEvent(this, nameSelf() + "/" + "Name", getName(), value);	// NOI18N
		_Name = value;
		if (ev != null)
			eventListeners.firePropertyChange(ev);
	}

	// Return the 'name' attribute
	public String getName()
	{
		return _Name;
	}

	// Set the 'servantName' attribute
	public void setServantName(String value)
	{
		if (value == null ? _ServantName == null : value.equals(_ServantName))
			return;

		java.beans.PropertyChangeEvent ev = eventListeners == null ? null : new java.beans.PropertyChangeEvent(this, nameSelf() + "/" + "ServantName", getServantName(), value);	// NOI18N
		_ServantName = value;
		if (ev != null)
			eventListeners.firePropertyChange(ev);
	}

	// Return the 'servantName' attribute
	public String getServantName()
	{
		return _ServantName;
	}

	// Set the 'soapAction' attribute
	public void setSoapAction(String value)
	{
		if (value == null ? _SoapAction == null : value.equals(_SoapAction))
			return;

		java.beans.PropertyChangeEvent ev = eventListeners == null ? null : new java.beans.PropertyChangeEvent(this, nameSelf() + "/" + "SoapAction", getSoapAction(), value);	// NOI18N
		_SoapAction = value;
		if (ev != null)
			eventListeners.firePropertyChange(ev);
	}

	// Return the 'soapAction' attribute
	public String getSoapAction()
	{
		return _SoapAction;
	}

	// Set the 'soapActionBase' attribute
	public void setSoapActionBase(String value)
	{
		if (value == null ? _SoapActionBase == null : value.equals(_SoapActionBase))
			return;

		java.beans.PropertyChangeEvent ev = eventListeners == null ? null : new java.beans.PropertyChangeEvent(this, nameSelf() + "/" + "SoapActionBase", getSoapActionBase(), value);	// NOI18N
		_SoapActionBase = value;
		if (ev != null)
			eventListeners.firePropertyChange(ev);
	}

	// Return the 'soapActionBase' attribute
	public String getSoapActionBase()
	{
		return _SoapActionBase;
	}

	// Setting the value of a 'containedbean' (it will replace an old value if any)
	public void setHandlerChains(HandlerChainsType value)
	{
		// Compares with HandlerChainsType.equals, so an equal but distinct bean does not replace
		// the current one.
		if (value == null ? _HandlerChains == null : value.equals(_HandlerChains))
			return;

		if (value != null)
		{
			// The new child is given this bean's listener support and parent before the swap, so
			// its events reach the same listeners and its names resolve under this bean.
			value._setPropertyChangeSupport(eventListeners);
			value._setParent(this);
		}

		java.beans.PropertyChangeEvent ev = eventListeners == null ? null : new java.beans.PropertyChangeEvent(this, nameSelf() + "/" + "HandlerChains", getHandlerChains(), value);	// NOI18N
		_HandlerChains = value;
		if (ev != null)
			eventListeners.firePropertyChange(ev);
	}

	// Return the value of a 'containedbean'
	public HandlerChainsType getHandlerChains()
	{
		return _HandlerChains;
	}

	// Return a new, empty HandlerChains bean
	public HandlerChainsType newHandlerChainsType()
	{
		// Empty bean with no parent or listeners. readNodeChild attaches both right after creating
		// it.
		return new HandlerChainsType();
	}

	// Return a new bean, filled with the content of the argument bean[HandlerChains]
	public HandlerChainsType newHandlerChainsType(HandlerChainsType source, org.netbeans.modules.schema2beans.BaseBean parent, boolean justData)
	{
		return new HandlerChainsType(source, parent, justData);
	}

	public void _setParent(org.netbeans.modules.schema2beans.BaseBean v)
	{
		parent = v;
	}

	/**
	 * A root bean answers "/interfaceType". Otherwise the result is the parent's path plus the
	 * child name the parent gives in attribute-aware form.
	 */
	public String _getXPathExpr()
	{
		if (parent == null)
			return "/interfaceType";

		String parentPath = parent._getXPathExpr();
		String nodeName = parent.nameChild(this, false, false, true);	// NOI18N
		return parentPath + "/" + nodeName;	// NOI18N
	}

	public String _getXPathExpr(Object node)
	{
		// Throws unless node is, by identity, the current handler chain or one of this bean's
		// string values (see nameChild).
		String childXPath = nameChild(node, false, false, true);
		if (childXPath == null)
			throw new IllegalArgumentException("childObj (" + node.toString() + ") is not a child of this bean (InterfaceType).");

		return _getXPathExpr() + "/" + childXPath;	// NOI18N
	}

	/**
	 * Takes the element name from the parent when there is one, falling back to "interfaceType".
	 * Writing starts with no indent and no namespace prefix.
	 */
	public void writeNode(Writer out) throws IOException
	{
		String nodeName = null;

		if (parent == null)
			nodeName = "interfaceType";
		else
		{
			nodeName = parent.nameChild(this, false, true);	// NOI18N
			if (nodeName == null) // null means simpleContent
				nodeName = "interfaceType";
		}
		writeNode(out, nodeName, "");	// default namespace, indent by nothing
	}

	public void writeNode(Writer out, String nodeNameToUse, String currentIndent) throws IOException
	{
		// A fresh, empty prefix map for each top-level write.
		Map nsMap = new HashMap();
		writeNode(out, nodeNameToUse, null, currentIndent, nsMap);
	}

	/**
	 * Writes the open tag with its attributes, a newline, the children one tab deeper, then the
	 * closing tag on its own line at currentIndent. A non-null nsPrefix is looked up in nsMap and
	 * the mapped value is what gets written, so that key must be present.
	 */
	public void writeNode(Writer out, String nodeNameToUse, String nsPrefix, String currentIndent, Map nsMap) throws IOException
	{
		out.write(currentIndent);
		out.write("<");	// NOI18N
		if (nsPrefix != null)
		{
			out.write((String) nsMap.get(nsPrefix));
			out.write(":");	// NOI18N
		}

		out.write(nodeNameToUse);
		writeNodeAttributes(out, nodeNameToUse, nsPrefix, currentIndent, nsMap);
		out.write(">\n");	// NOI18N
		writeNodeChildren(out, nodeNameToUse, nsPrefix, currentIndent, nsMap);
		out.write(currentIndent);
		out.write("</");	// NOI18N
		if (nsPrefix != null)
		{
			out.write((String) nsMap.get(nsPrefix));
			out.write(":");	// NOI18N
		}
		out.write(nodeNameToUse);
		out.write(">\n");	// NOI18N
	}

	protected void writeNodeAttributes(java.io.Writer out, String nodeNameToUse, String nsPrefix, String currentIndent, java.util.Map nsMap) throws java.io.IOException
	{
		// Each value passes through XMLUtil.writeXML with the attribute flag set, wrapped in
		// single quotes. Example: name "A" and servantName "S" give " name='A' servantName='S'".
		if (_Name != null)
		{
			out.write(" " + "name" + "='");	// NOI18N
			XMLUtil.writeXML(out, _Name, true);
			out.write("'");	// NOI18N
		}
		if (_ServantName != null)
		{
			out.write(" " + "servantName" + "='");	// NOI18N
			XMLUtil.writeXML(out, _ServantName, true);
			out.write("'");	// NOI18N
		}
		if (_SoapAction != null)
		{
			out.write(" " + "soapAction" + "='");	// NOI18N
			XMLUtil.writeXML(out, _SoapAction, true);
			out.write("'");	// NOI18N
		}
		if (_SoapActionBase != null)
		{
			out.write(" " + "soapActionBase" + "='");	// NOI18N
			XMLUtil.writeXML(out, _SoapActionBase, true);
			out.write("'");	// NOI18N
		}
	}

	protected void writeNodeChildren(java.io.Writer out, String nodeNameToUse, String nsPrefix, String currentIndent, java.util.Map nsMap) throws java.io.IOException
	{
		// Children sit one tab deeper. Comments come first in list order, written as-is between
		// <!-- and --> with null entries skipped. The handler chains follow as a "handlerChains"
		// element with no prefix.
		String indentNext = currentIndent + "\t";	// NOI18N
		for (Iterator _Comments_it = _Comments.iterator(); _Comments_it.hasNext();)
		{
			String n = (String) (_Comments_it.next());
			if (n != null)
			{
				out.write(indentNext);
				out.write("<!--");	// NOI18N
				out.write(n);
				out.write("-->\n");	// NOI18N
			}
		}
		if (_HandlerChains != null)
			_HandlerChains.writeNode(out, "handlerChains", null, indentNext, nsMap);
	}

	public void readNode(org.w3c.dom.Node n)
	{
		// Entry point that starts from an empty namespace map.
		Map nsMap = new HashMap();

		readNode(n, nsMap);
	}

	public void readNode(org.w3c.dom.Node n, Map nsMap)
	{
		// Each xmlns:prefix declaration on this element goes into a copy of the inherited map,
		// made only at the first declaration. The caller's map is never modified, so sibling
		// elements do not see these prefixes.
		if (n.hasAttributes())
		{
			org.w3c.dom.NamedNodeMap attributes = n.getAttributes();
			boolean newMap = true; // haven't copied map for the parameter yet
			for (int i = 0; i < attributes.getLength(); ++i)
			{
				org.w3c.dom.Attr attribute = (org.w3c.dom.Attr) attributes.item(i);
				String attributeName = attribute.getName();

				if (attributeName.startsWith("xmlns:"))	// NOI18N
				{
					if (newMap)
					{
						newMap = false;
						nsMap = new HashMap(nsMap);
					}
					// substring(6) drops the six-character "xmlns:" part, keeping the prefix as
					// the key and the namespace URI as the value.
					nsMap.put(attributeName.substring(6, attributeName.length()), attribute.getValue());
				}
			}

			// Attributes are read only when the node has any; children are read in either case.
			readNodeAttributes(n, nsMap, attributes);
		}
		readNodeChildren(n, nsMap);
	}

	protected void readNodeAttributes(org.w3c.dom.Node n, Map nsMap, org.w3c.dom.NamedNodeMap attributes)
	{
		// Only attributes present on the node overwrite fields. Missing ones keep their current
		// values, so reading into a bean that already holds data can mix old and new values.
		org.w3c.dom.Attr attr = (org.w3c.dom.Attr) attributes.getNamedItem("name");
		if (attr != null)
			_Name = attr.getValue();	// REQUIRED
		attr = (org.w3c.dom.Attr) attributes.getNamedItem("servantName");
		if (attr != null)
			_ServantName = attr.getValue();
		attr = (org.w3c.dom.Attr) attributes.getNamedItem("soapAction");
		if (attr != null)
			_SoapAction = attr.getValue();
		attr = (org.w3c.dom.Attr) attributes.getNamedItem("soapActionBase");
		if (attr != null)
			_SoapActionBase = attr.getValue();
	}

	protected void readNodeChildren(org.w3c.dom.Node n, Map nsMap)
	{
		org.w3c.dom.NodeList children = n.getChildNodes();
		int size = children.getLength();
		for (int i = 0; i < size; ++i)
		{
			org.w3c.dom.Node childNode = children.item(i);
			// Uses the local name when the DOM is namespace-aware, else the full node name. It is
			// interned so readNodeChild can match it with ==.
			String childNodeName = childNode.getLocalName() == null ? childNode.getNodeName().intern() : childNode.getLocalName().intern();
			// Text of the first child node, or "" when there is none. readNodeChild here does not
			// use it.
			String childNodeValue = "";	// NOI18N
			if (childNode.getFirstChild() != null)
				childNodeValue = childNode.getFirstChild().getNodeValue();

			// unknown children are ignored
			readNodeChild(childNode, childNodeName, childNodeValue, nsMap);
		}
	}

	protected boolean readNodeChild(org.w3c.dom.Node childNode, String childNodeName, String childNodeValue, Map nsMap)
	{
		// Comment nodes are appended to _Comments, so reading twice into one bean duplicates them.
		// A "handlerChains" element replaces any existing child with a freshly read one. Anything
		// else returns false and is skipped.
		if (childNode instanceof org.w3c.dom.Comment)
		{
			String clbValue = ((org.w3c.dom.CharacterData) childNode).getData();
			_Comments.add(clbValue);
			return true;
		} else if (childNodeName == "handlerChains")	// NOI18N
		{
			// The new child is wired to this bean before it reads its own content.
			_HandlerChains = newHandlerChainsType();
			_HandlerChains._setPropertyChangeSupport(eventListeners);
			_HandlerChains._setParent(this);
			_HandlerChains.readNode(childNode, nsMap);
			return true;
		} else
		{
			return false;
		}
	}

	/**
	 * Checks only that name is non-null, so an empty string passes. Then the handler chains are
	 * validated if present.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		{
			if (this.getName() == null)
				throw new org.netbeans.modules.schema2beans.ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}
		if (this.getHandlerChains() != null)
			this.getHandlerChains().validate();
	}

	/**
	 * Creates the support when the first listener arrives. The listener is also added directly to
	 * the current handler chains child; a child attached later receives this bean's support
	 * through setHandlerChains instead.
	 */
	public void addPropertyChangeListener(java.beans.PropertyChangeListener listener)
	{
		if (eventListeners == null)
			eventListeners = new java.beans.PropertyChangeSupport(this);
		eventListeners.addPropertyChangeListener(listener);
		if (_HandlerChains != null)
			_HandlerChains.addPropertyChangeListener(listener);
	}

	/**
	 * Removes from the child first, then from this bean. Once no listeners remain, the support is
	 * set to null so setters stop building events.
	 */
	public void removePropertyChangeListener(java.beans.PropertyChangeListener listener)
	{
		if (_HandlerChains != null)
			_HandlerChains.removePropertyChangeListener(listener);
		if (eventListeners == null)
			return;
		eventListeners.removePropertyChangeListener(listener);
		if (!eventListeners.hasListeners(null))
			eventListeners = null;
	}

	/**
	 * Replaces the support object without carrying listeners over, and passes it down to the
	 * handler chains child.
	 */
	public void _setPropertyChangeSupport(java.beans.PropertyChangeSupport listener)
	{
		this.eventListeners = listener;
		if (_HandlerChains != null)
			_HandlerChains._setPropertyChangeSupport(listener);
	}

	/**
	 * Keys are XML spellings. "comments" appends one comment via addComments, while "comments[]"
	 * replaces the whole list. A null name is ignored, an unknown name throws, and a value of the
	 * wrong type fails its cast with ClassCastException.
	 */
	public void changePropertyByName(String name, Object value)
	{
		if (name == null)
			return;

		name = name.intern();
		if (name == "comments")	// NOI18N
			addComments((String) value);
		else if (name == "comments[]")	// NOI18N
			setComments((String[]) value);
		else if (name == "name")	// NOI18N
			setName((String) value);
		else if (name == "servantName")	// NOI18N
			setServantName((String) value);
		else if (name == "soapAction")	// NOI18N
			setSoapAction((String) value);
		else if (name == "soapActionBase")	// NOI18N
			setSoapActionBase((String) value);
		else if (name == "handlerChains")	// NOI18N
			setHandlerChains((HandlerChainsType) value);
		else
			throw new IllegalArgumentException(name + " is not a valid property name for InterfaceType");
	}

	public Object fetchPropertyByName(String name)
	{
		// Compares by identity without interning, so callers must pass interned names such as
		// literals. Only "comments[]" is accepted for the comment list here.
		if (name == "comments[]")	// NOI18N
			return getComments();
		if (name == "name")	// NOI18N
			return getName();
		if (name == "servantName")	// NOI18N
			return getServantName();
		if (name == "soapAction")	// NOI18N
			return getSoapAction();
		if (name == "soapActionBase")	// NOI18N
			return getSoapActionBase();
		if (name == "handlerChains")	// NOI18N
			return getHandlerChains();
		throw new IllegalArgumentException(name + " is not a valid property name for InterfaceType");
	}

	/**
	 * Builds a slash path from the root. A root gives "InterfaceType"; a child gives the parent's
	 * nameSelf plus "/" plus the child name the parent returns.
	 */
	public String nameSelf()
	{
		if (parent != null)
		{
			String parentStr = parent.nameSelf();
			String nameChildStr = parent.nameChild(this, false, false);
			return parentStr + "/" + nameChildStr;
		} else
			return "InterfaceType";
	}

	public String nameChild(Object child)
	{
		return nameChild(child, false, false);
	}

	public String nameChild(Object child, boolean asProperty, boolean asXPath)
	{
		return nameChild(child, asProperty, asXPath, false);
	}

	public String nameChild(Object child, boolean asProperty, boolean asXPath, boolean asAttribute)
	{
		int i = 0;
		if (child instanceof HandlerChainsType)
		{
			if (((HandlerChainsType) child) == _HandlerChains)
			{
				if (asProperty)
					return HANDLERCHAINS;
				if (asXPath)
					return "handlerChains";	// NOI18N
				if (asAttribute)
					return "handlerChains";
				return HANDLERCHAINS;
			}
		}
		if (child instanceof String)
		{
			String s = (String) child;
			i = 0;
			for (Iterator it_comments = _Comments.iterator(); it_comments.hasNext(); ++i)
			{
				if (s == (String) it_comments.next())
				{
					if (asProperty)
						return COMMENTS;
					return COMMENTS + "." + Integer.toHexString(i);	// NOI18N
				}
			}
			if (s == _Name)
			{
				if (asProperty)
					return NAME;
				if (asXPath)
					return "name";	// NOI18N
				if (asAttribute)
					return "@name";	// NOI18N
				return NAME;
			}
			if (s == _ServantName)
			{
				if (asProperty)
					return SERVANTNAME;
				if (asXPath)
					return "servantName";	// NOI18N
				if (asAttribute)
					return "@servantName";	// NOI18N
				return SERVANTNAME;
			}
			if (s == _SoapAction)
			{
				if (asProperty)
					return SOAPACTION;
				if (asXPath)
					return "soapAction";	// NOI18N
				if (asAttribute)
					return "@soapAction";	// NOI18N
				return SOAPACTION;
			}
			if (s == _SoapActionBase)
			{
				if (asProperty)
					return SOAPACTIONBASE;
				if (asXPath)
					return "soapActionBase";	// NOI18N
				if (asAttribute)
					return "@soapActionBase";	// NOI18N
				return SOAPACTIONBASE;
			}
		}
		return null;
	}

	/**
	 * Collects into a LinkedList, then copies into an array of exactly that size.
	 */
	public BaseBean[] childBeans(boolean recursive)
	{
		List list = new LinkedList();
		childBeans(recursive, list);
		return (BaseBean[]) list.toArray(new BaseBean[list.size()]);
	}

	public void childBeans(boolean recursive, List list)
	{
		if (_HandlerChains != null)
		{
			// With recursive set, the child's descendants are added before the child itself.
			if (recursive)
				_HandlerChains.childBeans(true, list);
			list.add(_HandlerChains);
		}
	}

	/**
	 * Value equality over comments, the four attributes and the handler chains. Parent and
	 * listeners take no part.
	 */
	public boolean equals(Object o)
	{
		return o instanceof InterfaceType && equals((InterfaceType) o);
	}

	public boolean equals(InterfaceType inst)
	{
		if (inst == this)
			return true;
		if (inst == null)
			return false;

		// The size check comes first, so the paired iteration below covers every element of both
		// lists.
		if (sizeComments() != inst.sizeComments())
			return false;
		for (Iterator a = _Comments.iterator(), b = inst._Comments.iterator(); a.hasNext() && b.hasNext();)
		{
			String a1 = (String) a.next();
			String b1 = (String) b.next();
			if (a1 == null ? b1 != null : !a1.equals(b1))
				return false;
		}

		if (_Name == null ? inst._Name != null : !_Name.equals(inst._Name))
			return false;

		if (_ServantName == null ? inst._ServantName != null : !_ServantName.equals(inst._ServantName))
			return false;

		if (_SoapAction == null ? inst._SoapAction != null : !_SoapAction.equals(inst._SoapAction))
			return false;

		if (_SoapActionBase == null ? inst._SoapActionBase != null : !_SoapActionBase.equals(inst._SoapActionBase))
			return false;

		if (_HandlerChains == null ? inst._HandlerChains != null : !_HandlerChains.equals(inst._HandlerChains))
			return false;

		return true;
	}

	public int hashCode()
	{
		// Hashes the same fields that equals compares, with seed 17 and multiplier 37. Since
		// List.hashCode is element-based, equal beans hash alike.
		int result = 17;
		result = 37 * result + (_Comments == null ? 0 : _Comments.hashCode());
		result = 37 * result + (_Name == null ? 0 : _Name.hashCode());
		result = 37 * result + (_ServantName == null ? 0 : _ServantName.hashCode());
		result = 37 * result + (_SoapAction == null ? 0 : _SoapAction.hashCode());
		result = 37 * result + (_SoapActionBase == null ? 0 : _SoapActionBase.hashCode());
		result = 37 * result + (_HandlerChains == null ? 0 : _HandlerChains.hashCode());
		return result;
	}

	public void dump(StringBuffer s, String indent)
	{
		// Appends toString(); indent is not used.
		s.append(toString());
	}

	public BeanProp beanProp(String name)
	{
		if (name == null)
			return null;

		// The cache is checked with the name as given. On a miss the name is interned so the
		// branches below can compare by identity.
		BeanProp prop = (BeanProp) propByName.get(name);
		if (prop != null)
			return prop;

		name = name.intern();
		int Comments_index = -1;

		int Name_index = -1;

		int ServantName_index = -1;

		int SoapAction_index = -1;

		int SoapActionBase_index = -1;

		int HandlerChains_index = -1;

		try
		{
			String propName;
			String propOrig;
			int propFlags;
			Method getter = null;
			Method getterArray = null;
			Method setter = null;
			Method setterArray = null;
			Method addMethod = null;
			Method removeMethod = null;
			// Comments is the only indexed property, so it alone gets array getter and setter plus
			// add and remove methods. The others get one getter and one setter each.
			if (name == "Comments")	// NOI18N
			{
				Comments_index = 1;
				propName = "Comments";	// NOI18N
				propOrig = "comment";	// NOI18N
				propFlags = 69424;
				getter = this.getClass().getMethod("getComments", new Class[] { int.class });
				getterArray = this.getClass().getMethod("getComments", new Class[] {});
				setter = this.getClass().getMethod("setComments", new Class[] { int.class, String.class });
				setterArray = this.getClass().getMethod("setComments", new Class[] { String[].class });
				addMethod = this.getClass().getMethod("addComments", new Class[] { String.class });
				removeMethod = this.getClass().getMethod("removeComments", new Class[] { String.class });
			} else if (name == "Name")	// NOI18N
			{
				Name_index = 0;
				propName = "Name";	// NOI18N
				propOrig = "name";	// NOI18N
				propFlags = 65824;
				setter = this.getClass().getMethod("setName", new Class[] { String.class });
				getter = this.getClass().getMethod("getName", new Class[] {});
			} else if (name == "ServantName")	// NOI18N
			{
				ServantName_index = 0;
				propName = "ServantName";	// NOI18N
				propOrig = "servantName";	// NOI18N
				propFlags = 65808;
				setter = this.getClass().getMethod("setServantName", new Class[] { String.class });
				getter = this.getClass().getMethod("getServantName", new Class[] {});
			} else if (name == "SoapAction")	// NOI18N
			{
				SoapAction_index = 0;
				propName = "SoapAction";	// NOI18N
				propOrig = "soapAction";	// NOI18N
				propFlags = 65808;
				setter = this.getClass().getMethod("setSoapAction", new Class[] { String.class });
				getter = this.getClass().getMethod("getSoapAction", new Class[] {});
			} else if (name == "SoapActionBase")	// NOI18N
			{
				SoapActionBase_index = 0;
				propName = "SoapActionBase";	// NOI18N
				propOrig = "soapActionBase";	// NOI18N
				propFlags = 65808;
				setter = this.getClass().getMethod("setSoapActionBase", new Class[] { String.class });
				getter = this.getClass().getMethod("getSoapActionBase", new Class[] {});
			} else if (name == "HandlerChains")	// NOI18N
			{
				HandlerChains_index = 0;
				propName = "HandlerChains";	// NOI18N
				propOrig = "handlerChains";	// NOI18N
				propFlags = 66064;
				setter = this.getClass().getMethod("setHandlerChains", new Class[] { HandlerChainsType.class });
				getter = this.getClass().getMethod("getHandlerChains", new Class[] {});
			} else if (name == "comment")	// NOI18N
			{
				// Alias branch: resolves through the capitalised constant and caches the same
				// BeanProp under this spelling too, so both keys share one object.
				prop = beanProp(COMMENTS);
				propByName.put(name, prop);
				return prop;
			} else if (name == "name")	// NOI18N
			{
				prop = beanProp(NAME);
				propByName.put(name, prop);
				return prop;
			} else if (name == "servantName")	// NOI18N
			{
				prop = beanProp(SERVANTNAME);
				propByName.put(name, prop);
				return prop;
			} else if (name == "soapAction")	// NOI18N
			{
				prop = beanProp(SOAPACTION);
				propByName.put(name, prop);
				return prop;
			} else if (name == "soapActionBase")	// NOI18N
			{
				prop = beanProp(SOAPACTIONBASE);
				propByName.put(name, prop);
				return prop;
			} else if (name == "handlerChains")	// NOI18N
			{
				prop = beanProp(HANDLERCHAINS);
				propByName.put(name, prop);
				return prop;
			} else
				throw new IllegalArgumentException(name + " is not a valid property name for InterfaceType");
			// Reached only from the capitalised branches, since the alias branches return earlier.
			// A NoSuchMethodException from the reflection above becomes a RuntimeException.
			prop = new ReflectiveBeanProp(this, propOrig, propName, propFlags, this.getClass(), false, setter, setterArray, getter, getterArray, addMethod, removeMethod);
			propByName.put(name, prop);
			return prop;
		} catch (NoSuchMethodException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * A root bean builds its own descriptor and caches it under key "". A child bean instead asks
	 * its parent for the descriptor of the property that holds it, using the property-style child
	 * name.
	 */
	public BeanProp beanProp()
	{
		if (parent == null)
		{
			BeanProp prop = (BeanProp) propByName.get("");
			if (prop != null)
				return prop;
			prop = new ReflectiveBeanProp(this, "interfaceType", "InterfaceType", 544, InterfaceType.class, isRoot(), null, null, null, null, null, null);
			propByName.put("", prop);
			return prop;
		}
		String name = parent.nameChild(this, true, false);
		return parent.beanProp(name);
	}

	/**
	 * i runs from 0 to 5 in prepareBeanPropList order; anything else throws
	 * IndexOutOfBoundsException.
	 */
	public BeanProp beanProp(int i)
	{
		prepareBeanPropList();
		return (BeanProp) (beanPropList.get(i));
	}

	// DTD methods
	public BaseBean parent()
	{
		return parent;
	}

	public org.netbeans.modules.schema2beans.Bean _getParent()
	{
		return parent;
	}

	public BaseBean newInstance(String property)
	{
		throw new UnsupportedOperationException("Not implemented");
	}

	/**
	 * A root gives "interfaceType"; otherwise the parent's XPath-style name for this bean.
	 */
	public String dtdName()
	{
		if (parent == null)
			return "interfaceType";
		return parent.nameChild(this, false, true);
	}

	public Comment[] comments()
	{
		throw new UnsupportedOperationException("Not implemented");
	}

	public Comment addComment(String value)
	{
		throw new UnsupportedOperationException("Not implemented");
	}

	public void removeComment(Comment node)
	{
		throw new UnsupportedOperationException("Not implemented");
	}

	public void createProperty(String name, String dtdName, Class type)
	{
		throw new UnsupportedOperationException("Not implemented");
	}

	public void createProperty(String name, String dtdName, int flags, Class type)
	{
		throw new UnsupportedOperationException("Not implemented");
	}

	public void createRoot(String name, String dtdName, int flags, Class type)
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

	public void createAttribute(String name, String attr, int flags, String[] values, String value)
	{
		throw new UnsupportedOperationException("Not implemented");
	}

	public void createAttribute(String ns, String name, String attr, int flags, String[] values, String value)
	{
		throw new UnsupportedOperationException("Not implemented");
	}

	public void setAttributeValue(String name, String attr, String value)
	{
		throw new UnsupportedOperationException("Not implemented");
	}

	public void setAttributeValue(String attr, String value)
	{
		throw new UnsupportedOperationException("Not implemented");
	}

	public String getAttributeValue(String attr)
	{
		throw new UnsupportedOperationException("Not implemented");
	}

	public String getAttributeValue(String attr, String nameToUse)
	{
		throw new UnsupportedOperationException("Not implemented");
	}

	public void setAttributeValue(String name, int index, String attr, String value)
	{
		throw new UnsupportedOperationException("Not implemented");
	}

	public String getAttributeValue(String name, int index, String attr)
	{
		throw new UnsupportedOperationException("Not implemented");
	}

	public String[] getAttributeNames(String attrToFind)
	{
		return new String[0];
	}

	public String[] getAttributeNames()
	{
		return new String[0];
	}

	public BaseAttribute[] listAttributes(String name)
	{
		return new BaseAttribute[0];
	}

	public BaseAttribute[] listAttributes()
	{
		return new BaseAttribute[0];
	}

	public String[] findAttributeValue(String attrToFind, String ns)
	{
		return new String[0];
	}

	public String[] findPropertyValue(String propToFind, Object valueToFind)
	{
		throw new UnsupportedOperationException("Not implemented");
	}

	public String[] findValue(Object valueToFind)
	{
		throw new UnsupportedOperationException("Not implemented");
	}

	protected void buildPathName(StringBuffer sb)
	{
		sb.append(nameSelf());
	}

	public GraphManager graphManager()
	{
		// graphManager is the inherited field. A root creates its own manager, and a child takes
		// and keeps its parent's, so a tree ends up sharing one manager.
		if (graphManager == null)
		{
			if (parent == null)
				graphManager = new GraphManager(this);
			else
				graphManager = parent.graphManager();
		}
		return graphManager;
	}

	public Object clone()
	{
		// Full copy with listeners and no parent.
		return new InterfaceType(this);
	}

	public Object cloneData()
	{
		// Data-only copy: listeners are not copied.
		return new InterfaceType(this, true);
	}

	private void prepareBeanPropList()
	{
		// Filled once, with six entries matching the six property constants.
		if (beanPropList == null)
		{
			beanPropList = new ArrayList(6);
			beanPropList.add(beanProp(COMMENTS));
			beanPropList.add(beanProp(NAME));
			beanPropList.add(beanProp(SERVANTNAME));
			beanPropList.add(beanProp(SOAPACTION));
			beanPropList.add(beanProp(SOAPACTIONBASE));
			beanPropList.add(beanProp(HANDLERCHAINS));
		}
	}

	protected Iterator beanPropsIterator()
	{
		prepareBeanPropList();
		return beanPropList.iterator();
	}

	public BeanProp[] beanProps()
	{
		prepareBeanPropList();
		// Sized six to match the list, so toArray fills this array rather than allocating another.
		BeanProp[] props = new BeanProp[6];
		return (BeanProp[]) beanPropList.toArray(props);
	}

	// Simple properties setter
	public void setValue(String propName, Object value)
	{
		// Interning lets both the constants and the XML literals match by identity. For Comments
		// the value must be a String[] and replaces the whole list.
		propName = propName.intern();
		if (propName == COMMENTS || propName == "comment")	// NOI18N
			setComments((String[]) value);
		else if (propName == NAME || propName == "name")	// NOI18N
			setName((String) value);
		else if (propName == SERVANTNAME || propName == "servantName")	// NOI18N
			setServantName((String) value);
		else if (propName == SOAPACTION || propName == "soapAction")	// NOI18N
			setSoapAction((String) value);
		else if (propName == SOAPACTIONBASE || propName == "soapActionBase")	// NOI18N
			setSoapActionBase((String) value);
		else if (propName == HANDLERCHAINS || propName == "handlerChains")	// NOI18N
			setHandlerChains((HandlerChainsType) value);
		else
			throw new IllegalArgumentException(propName + " is not a valid property name for InterfaceType");
	}

	// Indexed (simple and complex) properties setter
	public void setValue(String propName, int index, Object value)
	{
		propName = propName.intern();
		// Only Comments is indexed. Every other known name throws "not an indexed property".
		if (propName == COMMENTS || propName == "comment")	// NOI18N
			setComments(index, (String) value);
		else if (propName == NAME || propName == "name")	// NOI18N
			throw new IllegalArgumentException(propName + " is not an indexed property for InterfaceType");
		else if (propName == SERVANTNAME || propName == "servantName")	// NOI18N
			throw new IllegalArgumentException(propName + " is not an indexed property for InterfaceType");
		else if (propName == SOAPACTION || propName == "soapAction")	// NOI18N
			throw new IllegalArgumentException(propName + " is not an indexed property for InterfaceType");
		else if (propName == SOAPACTIONBASE || propName == "soapActionBase")	// NOI18N
			throw new IllegalArgumentException(propName + " is not an indexed property for InterfaceType");
		else if (propName == HANDLERCHAINS || propName == "handlerChains")	// NOI18N
			throw new IllegalArgumentException(propName + " is not an indexed property for InterfaceType");
		else
			throw new IllegalArgumentException(propName + " is not a valid property name for InterfaceType");
	}

	// Simple properties getter
	public Object getValue(String propName)
	{
		propName = propName.intern();
		if (propName == COMMENTS || propName == "comment")	// NOI18N
			return getComments();
		else if (propName == NAME || propName == "name")	// NOI18N
			return getName();
		else if (propName == SERVANTNAME || propName == "servantName")	// NOI18N
			return getServantName();
		else if (propName == SOAPACTION || propName == "soapAction")	// NOI18N
			return getSoapAction();
		else if (propName == SOAPACTIONBASE || propName == "soapActionBase")	// NOI18N
			return getSoapActionBase();
		else if (propName == HANDLERCHAINS || propName == "handlerChains")	// NOI18N
			return getHandlerChains();
		else
			throw new IllegalArgumentException(propName + " is not a valid property name for InterfaceType");
	}

	// Indexed (simple and complex) properties getter
	public Object getValue(String propName, int index)
	{
		propName = propName.intern();
		if (propName == COMMENTS || propName == "comment")	// NOI18N
			return getComments(index);
		else if (propName == NAME || propName == "name")	// NOI18N
		{
			// Scalar properties accept any index not above 0 and return their single value.
			if (index > 0)
				throw new IllegalArgumentException("index > 0");
			return getName();
		} else if (propName == SERVANTNAME || propName == "servantName")	// NOI18N
		{
			if (index > 0)
				throw new IllegalArgumentException("index > 0");
			return getServantName();
		} else if (propName == SOAPACTION || propName == "soapAction")	// NOI18N
		{
			if (index > 0)
				throw new IllegalArgumentException("index > 0");
			return getSoapAction();
		} else if (propName == SOAPACTIONBASE || propName == "soapActionBase")	// NOI18N
		{
			if (index > 0)
				throw new IllegalArgumentException("index > 0");
			return getSoapActionBase();
		} else if (propName == HANDLERCHAINS || propName == "handlerChains")	// NOI18N
		{
			if (index > 0)
				throw new IllegalArgumentException("index > 0");
			return getHandlerChains();
		} else
			throw new IllegalArgumentException(propName + " is not a valid property name for InterfaceType");
	}

	public void mergeUpdate(BaseBean mergeTo)
	{
		// mergeTo must be an InterfaceType, or the cast throws ClassCastException. Every value
		// goes through the normal setters, so each real change fires its usual event.
		InterfaceType peer = (InterfaceType) mergeTo;
		setComments(peer.getComments());
		setName(peer.getName());
		setServantName(peer.getServantName());
		setSoapAction(peer.getSoapAction());
		setSoapActionBase(peer.getSoapActionBase());

		boolean doSet = false;
		HandlerChainsType peerValue = peer.getHandlerChains();
		HandlerChainsType myValue = null;
		// If the peer has no handler chains, ours is cleared. If we have none, the peer's is
		// copied with this bean as parent. If both exist, ours is kept and merged in place.
		if (peerValue == null)
		{
			doSet = true;
			myValue = null;
		} else
		{
			myValue = (HandlerChainsType) getHandlerChains();
			if (myValue == null)
			{
				myValue = new HandlerChainsType(peerValue, this, false);
				doSet = true;
			} else
			{
				myValue.mergeUpdate(peerValue);
			}
		}
		if (doSet)
			setHandlerChains(myValue);
	}

	public void write(java.io.Writer out, String indent) throws java.io.IOException
	{
		// indent is not used. Output starts from this bean with the usual parent-or-root element
		// name and no leading indent.
		writeNode(out);
	}

	public void write(java.io.OutputStream os) throws java.io.IOException
	{
		// The PrintWriter uses the platform default charset. It is flushed but not closed, so the
		// caller still owns the stream.
		java.io.PrintWriter out = new java.io.PrintWriter(os);
		writeNode(out);
		out.flush();
	}
}
