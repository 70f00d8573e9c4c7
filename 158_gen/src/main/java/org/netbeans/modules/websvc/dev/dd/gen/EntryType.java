/*
 * Holds one entry record and moves it between a DOM element and XML text. The record is an ordered
 * list of comment strings, a qualified schema type and three plain strings. Setters compare the
 * old and new values first, and fire a PropertyChangeEvent only when listeners are registered. The
 * event name is built by nameSelf(), so it depends on the parent link. Access by property name
 * goes through chains that compare interned strings by identity. beanProp() creates
 * ReflectiveBeanProp descriptors lazily and caches them in propByName. Writing passes a
 * URI-to-prefix map down the tree, and reading passes a prefix-to-URI map.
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
import org.netbeans.modules.schema2beans.QName;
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
 * Bean with four scalar properties and one list of XML comments; the parent link decides its
 * names, paths and graph manager.
 */
public class EntryType extends BaseBean implements CommonBean, Bean
{
	/**
	 * Bean-property names. They are used as descriptor keys and as the start of event names, such
	 * as "EntryType/Comments.2" for the third comment of a root bean.
	 */
	public static final String COMMENTS = "Comments";	// NOI18N
	public static final String SCHEMATYPE = "SchemaType";	// NOI18N
	public static final String JAVATYPE = "JavaType";	// NOI18N
	public static final String SERIALIZERFACTORY = "SerializerFactory";	// NOI18N
	public static final String DESERIALIZERFACTORY = "DeserializerFactory";	// NOI18N
	/**
	 * Runtime version handed to BaseBean by every constructor that does not take one.
	 */
	private static final Version baseBeanRuntimeVersion = new Version(5, 0, 0);

	/**
	 * Text of the XML comment children, kept in document order; setComments can store null
	 * entries, and writeNodeChildren skips them.
	 */
	private List _Comments;
	/**
	 * Written as the schemaType attribute in prefix:localPart form, and may force an xmlns
	 * declaration on the element.
	 */
	private QName _SchemaType;
	private String _JavaType;
	private String _SerializerFactory;
	private String _DeserializerFactory;

	/**
	 * Null for a root bean. It changes the results of nameSelf, _getXPathExpr, dtdName,
	 * graphManager and the tag name chosen by writeNode.
	 */
	private BaseBean parent;
	/**
	 * Null means no listeners, and every setter checks this before building an event;
	 * removePropertyChangeListener sets it back to null after the last listener is removed.
	 */
	private PropertyChangeSupport eventListeners;

	/**
	 * Map of property names to BeanProp objects.
	 */
	private Map propByName = new HashMap(16, (float)1.0);
	/**
	 * Built on first use by prepareBeanPropList, always in the order Comments, SchemaType,
	 * JavaType, SerializerFactory, DeserializerFactory; beanProp(int) indexes this order.
	 */
	private List beanPropList = null;

	/**
	 * Starts with an empty QName and empty strings instead of nulls, so a new bean passes
	 * validate().
	 */
	public EntryType() {
		this(null, baseBeanRuntimeVersion);
	}

	/**
	 * The options vector is not read.
	 */
	public EntryType(Vector options, Version runtimeVersion) {
		super(null, runtimeVersion);
		this._Comments = new ArrayList();
		this._SchemaType = new QName("");
		this._JavaType = "";
		this._SerializerFactory = "";
		this._DeserializerFactory = "";
	}

	/**
	 * Values are stored as given with no null check; validate() is where nulls are reported.
	 */
	public EntryType(QName _SchemaType, String _JavaType, String _SerializerFactory, String _DeserializerFactory) {
		super(null, baseBeanRuntimeVersion);
		this._Comments = new ArrayList();
		this._SchemaType = _SchemaType;
		this._JavaType = _JavaType;
		this._SerializerFactory = _SerializerFactory;
		this._DeserializerFactory = _DeserializerFactory;
	}

	public EntryType(EntryType source) {
		this(source, false);
	}

	public EntryType(EntryType source, boolean justData) {
		this(source, null, justData);
	}

	/**
	 * The comment list is copied element by element, so the two beans never share one list; the
	 * scalar values are shared by reference. The parent is the one passed in, not the source's
	 * parent.
	 */
	public EntryType(EntryType source, BaseBean parent, boolean justData) {
		super(null, baseBeanRuntimeVersion);

		this.parent = parent;
		this._Comments = new ArrayList();
		for( Iterator it = source._Comments.iterator(); it.hasNext();) {
			String element = (String)it.next();
			this._Comments.add(element);
		}
		this._SchemaType = source._SchemaType;
		this._JavaType = source._JavaType;
		this._SerializerFactory = source._SerializerFactory;
		this._DeserializerFactory = source._DeserializerFactory;
		// Unless justData is set, listeners go into a fresh PropertyChangeSupport, so adding or
		// removing a listener on one bean later does not change the other.
		if (!justData && source.eventListeners != null) {
			this.eventListeners = new PropertyChangeSupport(this);
			PropertyChangeListener[] l = source.eventListeners.getPropertyChangeListeners();
			for (int i = 0; i < l.length; i++) {
				this.eventListeners.addPropertyChangeListener(l[i]);
			}
		}
	}

	// This attribute is an array containing zero or more elements
	// replaces the whole _Comments array; a single insertion or removal is reported as such
	public void setComments(String[] value) {
		// A null array counts as empty, so setComments(null) clears every comment.
		if (value == null)
			value = new String[0];

		// Checking if we change anything
		if (value.length == sizeComments()) {
			// Element-wise, null-aware comparison. If the lengths match and all entries are equal,
			// the method returns with no change and no event.
			boolean equal = true;
			for (int i = 0; i < value.length; i++) {
				if (value[i] == null? this.getComments(i) != null:!value[i].equals(this.getComments(i))) {
					equal = false;
					break;
				}
			}

			if (equal) {
				return;
			}
		}

		// The event is built before the list changes, so it can still read the old values.
		PropertyChangeEvent evt = null;
		if (!(eventListeners == null)) {
			// Both positions staying at -1 means the whole list is replaced.
			int insertPos = -1;
			int removePos = -1;

			int lengthOld = sizeComments();
			int lengthNew = value.length;

			// A diff is tried only when the lengths differ by exactly one. Example: old [a,b,c],
			// new [a,c]. At i=1, j=1, "b" does not match "c", but old[2] equals new[1], so
			// removePos=1.
			if (((lengthOld + 1) == lengthNew) || (lengthOld == (lengthNew + 1))) {
				int i = 0, j = 0;
				boolean error = false;

				// Walks both arrays together and allows at most one mismatch; a second mismatch
				// sets error and falls back to full replacement.
				while ((i < lengthOld) && (j < lengthNew)) {
					if (value[j] == null? this.getComments(i) == null:value[j].equals(this.getComments(i))) {
						j++;
						i++;
					} else {
						if ((insertPos != -1) || (removePos != -1)) {
							insertPos = -1;
							removePos = -1;
							error = true;
							break;
						}

						// Removal case: the old element at i has no counterpart, so i skips it and
						// both indexes move past the next matching pair.
						if ((lengthOld > lengthNew) && (i+1 < lengthOld) && (value[j] == null? this.getComments(i+1) == null:value[j].equals(this.getComments(i+1)))) {
							removePos = i;
							i++;
							j++;
							i++;
						} else if ((lengthNew > lengthOld) && (j+1 < lengthNew) && (value[j+1] == null? this.getComments(i) == null:value[j+1].equals(this.getComments(i)))) {
							// Insertion case. Example: old [a,c], new [a,b,c]. At i=1, j=1, "c"
							// does not match "b", but new[2] equals old[1], so insertPos=1.
							insertPos = j;
							j++;
							j++;
							i++;
						} else {
							// The mismatch fits neither a single insertion nor a single removal.
							insertPos = -1;
							removePos = -1;
							error = true;
							break;
						}
					}
				}

				// With no mismatch in the shared prefix, the extra or missing element is the last
				// one. Example: old [a,b], new [a,b,c] gives insertPos=2.
				if (!error && (insertPos == -1) && (removePos == -1)) {
					if (lengthOld + 1 == lengthNew) {
						insertPos = lengthOld;
					} else if (lengthOld == lengthNew + 1) {
						removePos = lengthNew;
					}
				}
			}

			// The index in the event name is hexadecimal, so position 10 appears as "Comments.a".
			if (insertPos >= 0) {
				// add
				evt = new PropertyChangeEvent(this, nameSelf() + "/" + COMMENTS + "." + Integer.toHexString(insertPos), null, value[insertPos]); // NOI18N

				// Only the one element is inserted, and the early return skips the full rebuild
				// below.
				_Comments.add(insertPos, value[insertPos]);

				eventListeners.firePropertyChange(evt);
				return;
			} else if (removePos >= 0) {
				// remove
				evt = new PropertyChangeEvent(this, nameSelf() + "/" + COMMENTS + "." + Integer.toHexString(removePos), getComments(removePos), null); // NOI18N

				// The event already holds the removed element as its old value.
				_Comments.remove(removePos);

				eventListeners.firePropertyChange(evt);
				return;
			} else {
				// complete replace
				evt = new PropertyChangeEvent(this, nameSelf() + "/" + COMMENTS + ".-1", getComments(), value); // NOI18N
			}
		}

		// Full replacement path, used when there are no listeners or the single-step diff failed.
		// The event, if any, is named with ".-1", carries the old array, and fires after the list
		// holds the new values.
		this._Comments.clear();
		((ArrayList)_Comments).ensureCapacity(value.length);
		for(int i = 0; i < value.length; i++) {
			this._Comments.add(value[i]);
		}

		if (evt != null) {
			eventListeners.firePropertyChange(evt);
		}
	}

	// setting the value of the array leaf _Comments of java type String[] at the given position
	public void setComments(int position, String value) {
		// Checking if we change anything
		if (value == null? getComments(position) == null:value.equals(getComments(position)))
			return;

		// The position must already exist (0 to sizeComments()-1); the get in the check above
		// throws for any other index before anything changes.
		PropertyChangeEvent evt = null;
		if (!(eventListeners == null)) {
			evt = new PropertyChangeEvent(this, nameSelf() + "/" + COMMENTS + "." + Integer.toHexString(position), getComments(position), value);
		}

		// Replaces in place, so this method cannot append; addComments does that.
		this._Comments.set(position, value);

		if (evt != null) {
			eventListeners.firePropertyChange(evt);
		}
	}

	// This method returns all values of the _Comments array leaf
	public String[] getComments() {
		// The array is sized exactly, so toArray fills it and returns it; the caller gets a copy
		// and can change it without affecting the bean.
		String[] list = new String[this._Comments.size()];
		return (String[]) this._Comments.toArray(list);
	}

	/**
	 * Returns the live list. Changes made through it fire no events.
	 */
	public List fetchCommentsList() {
		return _Comments;
	}

	// This method returns the value of the _Comments array leaf with given position
	// return its value, may be null
	public String getComments(int position) {
		// Throws IndexOutOfBoundsException for a position outside 0 to sizeComments()-1.
		return (String)this._Comments.get(position);
	}

	// This method returns the number of values of the _Comments array property or leaf
	// return the number of values; zero or greater
	public int sizeComments() {
		return this._Comments.size();
	}

	// This method add one value to the _Comments array of the attribute
	public int addComments(String value) {
		// Appends at the end. The event index is the new last position; for example, a list
		// holding three entries after the add gives ".2".
		this._Comments.add(value);

		if (!(eventListeners == null)) {
			PropertyChangeEvent evt = new PropertyChangeEvent(this, nameSelf() + "/" + COMMENTS + "." + Integer.toHexString(_Comments.size() - 1), null, value);
			eventListeners.firePropertyChange(evt);
		}

		return _Comments.size() - 1;
	}

	public int removeComments(String value) {
		// indexOf uses equals, so only the first equal entry is removed. The method returns -1 and
		// fires nothing when no entry matches.
		int position = _Comments.indexOf(value);
		if (position >= 0) {
			this._Comments.remove(position);

			if (!(eventListeners == null)) {
				PropertyChangeEvent evt = new PropertyChangeEvent(this, nameSelf() + "/" + COMMENTS + "." + Integer.toHexString(position), value, null);
				eventListeners.firePropertyChange(evt);
			}
		}

		return position;
	}

	// This attribute is required (cannot be null)
	public void setSchemaType(QName value) {
		// Checking if we change anything
		if (value == null? this._SchemaType == null:value.equals(this._SchemaType))
			return;

		PropertyChangeEvent evt = null;
		if (!(eventListeners == null)) {
			// The event name is nameSelf() plus "/SchemaType". The old value is read before the
			// field is overwritten.
			evt = new PropertyChangeEvent(this, nameSelf() + "/" + SCHEMATYPE, getSchemaType(), value);
		}

		// Null is accepted here; validate() is what rejects it.
		this._SchemaType = value;

		if (evt != null) {
			eventListeners.firePropertyChange(evt);
		}
	}

	// This attribute is required (cannot be null)
	public QName getSchemaType() {
		return this._SchemaType;
	}

	// This attribute is required (cannot be null)
	public void setJavaType(String value) {
		// Checking if we change anything
		if (value == null? this._JavaType == null:value.equals(this._JavaType))
			return;

		PropertyChangeEvent evt = null;
		if (!(eventListeners == null)) {
			// Same compare, capture, assign and fire order as setSchemaType.
			evt = new PropertyChangeEvent(this, nameSelf() + "/" + JAVATYPE, getJavaType(), value);
		}

		this._JavaType = value;

		if (evt != null) {
			eventListeners.firePropertyChange(evt);
		}
	}

	// This attribute is required (cannot be null)
	public String getJavaType() {
		return this._JavaType;
	}

	// This attribute is required (cannot be null)
	public void setSerializerFactory(String value) {
		// Checking if we change anything
		if (value == null? this._SerializerFactory == null:value.equals(this._SerializerFactory))
			return;

		PropertyChangeEvent evt = null;
		if (!(eventListeners == null)) {
			// Same compare, capture, assign and fire order as setSchemaType.
			evt = new PropertyChangeEvent(this, nameSelf() + "/" + SERIALIZERFACTORY, getSerializerFactory(), value);
		}

		this._SerializerFactory = value;

		if (evt != null) {
			eventListeners.firePropertyChange(evt);
		}
	}

	// This attribute is required (cannot be null)
	public String getSerializerFactory() {
		return this._SerializerFactory;
	}

	// This attribute is required (cannot be null)
	public void setDeserializerFactory(String value) {
		// Checking if we change anything
		if (value == null? this._DeserializerFactory == null:value.equals(this._DeserializerFactory))
			return;

		PropertyChangeEvent evt = null;
		if (!(eventListeners == null)) {
			// Same compare, capture, assign and fire order as setSchemaType.
			evt = new PropertyChangeEvent(this, nameSelf() + "/" + DESERIALIZERFACTORY, getDeserializerFactory(), value);
		}

		this._DeserializerFactory = value;

		if (evt != null) {
			eventListeners.firePropertyChange(evt);
		}
	}

	// This attribute is required (cannot be null)
	public String getDeserializerFactory() {
		return this._DeserializerFactory;
	}

	// Parent is not an array
	public void _setParent(BaseBean parent) {
		// Only the parent reference changes. Event names and XPath results that are computed after
		// this follow the new parent.
		this.parent = parent;
	}

	public String _getXPathExpr() {
		// A root bean is "/entryType". Otherwise the parent's path is followed by the name the
		// parent gives this bean in attribute form.
		if (parent == null)
			return "/entryType";
		String result;
		String name = parent.nameChild(this, false, false, true);
		result = parent._getXPathExpr() + "/" + name;
		return result;
	}

	public String _getXPathExpr(Object childBean) {
		// The child must be one of this bean's own value objects, matched by reference. Example:
		// the java type string gives "/entryType/@javaType" for a root bean.
		String name = nameChild(childBean, false, false, true);
		// nameChild returns null for anything that is not one of this bean's values, and that
		// becomes an exception.
		if (name == null)
			throw new IllegalArgumentException("childObj (" + childBean.toString() + ") is not a child of this bean (EntryType)."); // NOI18N
		String result = _getXPathExpr();
		result += "/" + name;
		return result;
	}

	public void writeNode(Writer out) throws IOException {
		String name;
		// The tag comes from the parent in camel form, and falls back to "entryType" when there is
		// no parent or the parent has no name for this bean.
		if (this.parent == null) {
			name = "entryType";
		} else {
			name = parent.nameChild(this, false, true);
			if (name == null) {
				name = "entryType";
			}
		}
		writeNode(out, name, "");
	}

	public void writeNode(Writer out, String tagName, String indent) throws IOException {
		// Top-level writing starts with no known namespaces and no element prefix.
		Map knownNamespaces = new HashMap();
		writeNode(out, tagName, null, indent, knownNamespaces);
	}

	/**
	 *	@param	 knownNamespaces  map from namespace URI to the prefix used for it
	 */
	public void writeNode(Writer out, String tagName, String nsName, String indent, Map knownNamespaces) throws IOException {
		// nsName is a namespace URI, and its prefix is looked up in knownNamespaces; the map is
		// keyed by URI with the prefix as value.
		out.write(indent);
		out.write("<");
		if (nsName != null) {
			out.write((String)knownNamespaces.get(nsName));
			out.write(":");
		}
		out.write(tagName);

		// Makes sure the map is copied once before the first put, so the caller's map and the
		// sibling elements never see this element's declaration.
		boolean knownNamespacesToWrite = true;
		// A declaration is written only for a non-empty schema-type namespace that has no prefix
		// yet.
		if ((this._SchemaType != null) && (this._SchemaType.getNamespaceURI() != null) && !"".equals(this._SchemaType.getNamespaceURI())) {
			String key = (String)knownNamespaces.get(this._SchemaType.getNamespaceURI());
			if ((key == null) || "".equals(key)) {
				// Uses the QName's own prefix when it has one, otherwise a fixed fallback name.
				String ns = this._SchemaType.getPrefix();
				if ((ns == null) || "".equals(ns)) {
					ns = "schemaType_ns__";
				}
				boolean collision;
				// Appends "_" until no known prefix matches. If "tns" and "tns_" are both taken,
				// passes continue until a full pass finds no match, giving "tns__".
				do {
					collision = false;
					for( Iterator it2 = knownNamespaces.values().iterator(); it2.hasNext();) {
						String k2 = (String)it2.next();
						if (ns.equals(k2)) {
							collision = true;
							ns = ns + "_";
						}
					}
				} while (collision);

				if (knownNamespacesToWrite) {
					knownNamespaces = new HashMap(knownNamespaces);
					knownNamespacesToWrite = false;
				}
				// Records the chosen prefix, which writeNodeAttributes then looks up for the
				// schemaType value.
				knownNamespaces.put(this._SchemaType.getNamespaceURI(), ns);
				out.write(" xmlns:");
				out.write(ns);
				out.write("='");
				out.write(this._SchemaType.getNamespaceURI());
				out.write("'");
			}
		}

		// Attributes come after the xmlns declaration, because the schemaType prefix lookup needs
		// the updated map.
		writeNodeAttributes(out, tagName, nsName, indent, knownNamespaces);
		out.write(">\n");
		writeNodeChildren(out, tagName, nsName, indent, knownNamespaces);
		out.write(indent);
		out.write("</");
		if (nsName != null) {
			out.write((String)knownNamespaces.get(nsName));
			out.write(":");
		}
		out.write(tagName);
		out.write(">\n");
	}

	protected void writeNodeAttributes(Writer out, String tagName, String nsName, String indent, Map knownNamespaces) throws IOException {
		// Null properties are left out entirely; empty strings are written as empty attributes.
		// The schemaType value is prefix:localPart, or just localPart when the URI is null or
		// empty.
		if (this._SchemaType != null) {
			out.write(" schemaType='");
			if ((this._SchemaType.getNamespaceURI() != null) && !"".equals(this._SchemaType.getNamespaceURI())) {
				String key = (String)knownNamespaces.get(this._SchemaType.getNamespaceURI());
				out.write(key);
				out.write(":");
			}
			XMLUtil.writeXML(out, this._SchemaType.getLocalPart(), true);
			out.write("'");
		}
		if (this._JavaType != null) {
			out.write(" javaType='");
			XMLUtil.writeXML(out, this._JavaType, true);
			out.write("'");
		}
		if (this._SerializerFactory != null) {
			out.write(" serializerFactory='");
			XMLUtil.writeXML(out, this._SerializerFactory, true);
			out.write("'");
		}
		if (this._DeserializerFactory != null) {
			out.write(" deserializerFactory='");
			XMLUtil.writeXML(out, this._DeserializerFactory, true);
			out.write("'");
		}
	}

	protected void writeNodeChildren(Writer out, String tagName, String nsName, String indent, Map knownNamespaces) throws IOException {
		// Children are written one tab deeper than the element. Comment text is written verbatim,
		// and null entries are skipped.
		indent = indent + "\t";
		for( Iterator it = this._Comments.iterator(); it.hasNext();) {
			String comment = (String)it.next();
			if (comment != null) {
				out.write(indent);
				out.write("<!--");
				out.write(comment);
				out.write("-->\n");
			}
		}
	}

	public void readNode(Node subRoot) {
		// Top-level reading starts with no known prefixes.
		Map knownNamespaces = new HashMap();
		readNode(subRoot, knownNamespaces);
	}

	public void readNode(Node subRoot, Map knownNamespaces) {
		NamedNodeMap attributes;
		// The prefix-to-URI map is copied at most once, and only when this element declares an
		// xmlns:prefix, so the caller's map stays unchanged.
		if (subRoot.hasAttributes()) {
			attributes = subRoot.getAttributes();
			boolean knownNamespacesToWrite = true;

			for (int i = 0; i < attributes.getLength(); i++) {
				Attr attribute = (Attr)attributes.item(i);
				String name = attribute.getName();
				if (name.startsWith("xmlns:")) {
					if (knownNamespacesToWrite) {
						knownNamespaces = new HashMap(knownNamespaces);
						knownNamespacesToWrite = false;
					}
					// Strips the six-character "xmlns:" lead, so "xmlns:tns" is stored under
					// "tns".
					knownNamespaces.put(name.substring(6, name.length()), attribute.getValue());
				}
			}

			readNodeAttributes(subRoot, knownNamespaces, attributes);
		}

		// Children are read even when the element has no attributes.
		readNodeChildren(subRoot, knownNamespaces);
	}

	protected void readNodeAttributes(Node subRoot, Map knownNamespaces, NamedNodeMap attributes) {
		// A missing attribute leaves the current field value, such as the constructor's empty
		// default, unchanged.
		Attr attribute = (Attr)attributes.getNamedItem("schemaType");
		if (attribute != null) {
			String schemaType = attribute.getValue();
			int colon  = schemaType.indexOf(':');
			// An unprefixed value becomes a QName with only a local part.
			if (colon < 0) {
				this._SchemaType = new QName(schemaType);
			} else {
				// Prefixes resolve against the inherited map plus this element's own declarations,
				// and an unknown prefix yields a null URI. Example: "tns:Foo" with
				// xmlns:tns='urn:x' gives a QName with URI urn:x, local part Foo and prefix tns.
				Map qnameNSS = new HashMap(knownNamespaces);

				for (int i = 0; i < attributes.getLength(); i++) {
					Attr attribute2 = (Attr)attributes.item(i);
					String name = attribute2.getName();
					if (name.startsWith("xmlns:")) {
						qnameNSS.put(name.substring(6, name.length()), attribute2.getValue());
					}
				}
				String prefix = schemaType.substring(0, colon);
				String uri = (String)qnameNSS.get(prefix);
				// The local part is everything after the first colon.
				String ns = schemaType.substring(colon+1, schemaType.length());
				this._SchemaType = new QName(uri, ns, prefix);
			}
		}
		attribute = (Attr)attributes.getNamedItem("javaType");
		if (attribute != null) {
			this._JavaType = attribute.getValue();
		}
		attribute = (Attr)attributes.getNamedItem("serializerFactory");
		if (attribute != null) {
			this._SerializerFactory = attribute.getValue();
		}
		attribute = (Attr)attributes.getNamedItem("deserializerFactory");
		if (attribute != null) {
			this._DeserializerFactory = attribute.getValue();
		}
	}

	protected void readNodeChildren(final Node subRoot, final Map knownNamespaces) {
		NodeList children = subRoot.getChildNodes();
		int childrenLength = children.getLength();
		// Every child node is offered to readNodeChild. Only comment nodes are kept; elements and
		// text are passed over, and the returned flag is not used.
		for (int i = 0; i < childrenLength; ++i) {
			Node child = children.item(i);
			// Uses the DOM local name when there is one, and otherwise the node name.
			String name = (child.getLocalName() == null? child.getNodeName().intern():child.getLocalName().intern());
			String childText = "";
			if (child.getFirstChild() != null) {
				childText = child.getFirstChild().getNodeValue();
			}
			if (readNodeChild(child, name, childText, knownNamespaces)) {
			} else {
			}
		}
	}

	protected boolean readNodeChild(Node subRoot, String name, String value, Map knownNamespaces) {
		boolean found = false;
		NamedNodeMap attributes = subRoot.getAttributes();

		// Appends, so reading into a bean that already holds comments adds after the existing
		// entries.
		if (subRoot instanceof Comment) {
			String _comment = ((CharacterData)subRoot).getData();
			this._Comments.add(_comment);
			found = true;
		}

		return found;
	}

	/**
	 * Checks nulls only, in property order, and throws for the first null property; empty strings
	 * pass.
	 */
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		if (getSchemaType() == null) {
			throw new ValidateException("getSchemaType() == null", ValidateException.FailureType.NULL_VALUE, "schemaType", this); // NOI18N
		}
		if (getJavaType() == null) {
			throw new ValidateException("getJavaType() == null", ValidateException.FailureType.NULL_VALUE, "javaType", this); // NOI18N
		}
		if (getSerializerFactory() == null) {
			throw new ValidateException("getSerializerFactory() == null", ValidateException.FailureType.NULL_VALUE, "serializerFactory", this); // NOI18N
		}
		if (getDeserializerFactory() == null) {
			throw new ValidateException("getDeserializerFactory() == null", ValidateException.FailureType.NULL_VALUE, "deserializerFactory", this); // NOI18N
		}
	}

	public void addPropertyChangeListener(PropertyChangeListener l) {
		// The support object is created on the first listener, which turns event building on in
		// every setter.
		if (eventListeners == null) {
			eventListeners = new PropertyChangeSupport(this);
		}
		eventListeners.addPropertyChangeListener(l);
	}

	public void removePropertyChangeListener(PropertyChangeListener l) {
		if (eventListeners == null)
			return;
		eventListeners.removePropertyChangeListener(l);
		// Once no listeners remain, the field goes back to null so setters skip building events.
		if (!eventListeners.hasListeners(null))
			eventListeners = null;
	}

	public void _setPropertyChangeSupport(PropertyChangeSupport ps) {
		// Replaces the support object directly; passing null turns events off.
		this.eventListeners = ps;
	}

	// Set a property of this bean by its name
	public void changePropertyByName(String propName, Object value) {
		// A null name is ignored. The name is interned so that the == tests against literals work.
		// "comments" appends one value, while "comments[]" replaces the whole list.
		if( propName == null )
			return;
		String prop = propName.intern();
		if( prop ==  "comments" )
			addComments((String)value);
		else if( prop ==  "comments[]" )
			setComments((String[])value);
		else if( prop ==  "schemaType" )
			setSchemaType((QName)value);
		else if( prop ==  "javaType" )
			setJavaType((String)value);
		else if( prop ==  "serializerFactory" )
			setSerializerFactory((String)value);
		else if( prop ==  "deserializerFactory" )
			setDeserializerFactory((String)value);
		else
			throw new IllegalArgumentException(prop + " is not a valid property name for EntryType");
	}

	// Dynamically get a property from this bean
	public Object fetchPropertyByName(String propName) {
		Object result;

		// The name is not interned here, so it must already be an interned string such as a
		// literal, or no branch matches and it throws. Reading a single comment by name is not
		// offered.
		String prop = propName;	// should be intern'ed
		if( prop ==  "comments[]" )
			result = getComments();
		else if( prop ==  "schemaType" )
			result = getSchemaType();
		else if( prop ==  "javaType" )
			result = getJavaType();
		else if( prop ==  "serializerFactory" )
			result = getSerializerFactory();
		else if( prop ==  "deserializerFactory" )
			result = getDeserializerFactory();
		else
			throw new IllegalArgumentException(prop + " is not a valid property name for EntryType");

		return result;
	}

	// nameSelf() -- "EntryType" without a parent, otherwise the parent's name followed by our name within it
	public String nameSelf() {
		// A root bean is named "EntryType". A child bean is named by its parent's nameSelf(), a
		// slash, and the name the parent gives this bean.
		String result = "EntryType"; // NOI18N
		if (this.parent != null) {
			String name = parent.nameSelf();
			String parentXMLName = parent.nameChild(this, false, false);
			result = name + "/" + parentXMLName; // NOI18N
		}
		return result;
	}

	// name multiple child, eg. "EntryType/foo"
	public String nameChild(Object child) {
		return nameChild(child, false, false);
	}

	// name multiple child, eg. "EntryType/foo"
	public String nameChild(Object child, boolean forceElement, boolean forceCamel) {
		return nameChild(child, forceElement, forceCamel, false);
	}

	// name multiple child, eg "EntryType/foo"
	public String nameChild(Object child, boolean forceElement, boolean forceCamel, boolean forceAttribute) {
		// Values are matched by reference, not equals. Comments are checked first, so a String
		// object that is both a comment and the java type is named as a comment.
		if (child instanceof String) {
			String _child = (String)child;
			int index = 0;
			for( Iterator it = _Comments.iterator(); it.hasNext(); index++) {
				String element = (String)it.next();
				if (_child == element) {
					if (forceElement) {
						return COMMENTS;
					}
					// The index is hexadecimal; for example, index 11 gives "Comments.b".
					return COMMENTS+"."+Integer.toHexString(index);
				}
			}
			if (_child == this._JavaType) {
				// Flag precedence is forceElement, then forceCamel, then forceAttribute; with no
				// flag the property constant is returned.
				if (forceElement) {
					return JAVATYPE;
				}
				if (forceCamel) {
					return "javaType";
				}
				if (forceAttribute) {
					return "@javaType";
				}
				return JAVATYPE;
			}
			if (_child == this._SerializerFactory) {
				if (forceElement) {
					return SERIALIZERFACTORY;
				}
				if (forceCamel) {
					return "serializerFactory";
				}
				if (forceAttribute) {
					return "@serializerFactory";
				}
				return SERIALIZERFACTORY;
			}
			if (_child == this._DeserializerFactory) {
				if (forceElement) {
					return DESERIALIZERFACTORY;
				}
				if (forceCamel) {
					return "deserializerFactory";
				}
				if (forceAttribute) {
					return "@deserializerFactory";
				}
				return DESERIALIZERFACTORY;
			}
		}
		if (child instanceof QName) {
			// The schema type is also matched by reference.
			if (((QName)child) == this._SchemaType) {
				if (forceElement) {
					return SCHEMATYPE;
				}
				if (forceCamel) {
					return "schemaType";
				}
				if (forceAttribute) {
					return "@schemaType";
				}
				return SCHEMATYPE;
			}
		}
		// Null means the object is not one of this bean's values, and _getXPathExpr(Object) relies
		// on that.
		return null;
	}

	// Used for Introspection to see if there are any parts of this bean-tree that need to be output
	public BaseBean[] childBeans(boolean recursive) {
		// The list-based overload adds nothing, so the array is always empty.
		List list = new LinkedList();
		childBeans(recursive, list);
		BaseBean[] value = (BaseBean[]) list.toArray(new BaseBean[list.size()]);
		return value;
	}

	// Used for Introspection to see if there are any parts of this bean-tree that need to be output
	public void childBeans(boolean recursive, List list) {
	}

	public boolean equals(Object o) {
		return (o instanceof EntryType && equals((EntryType)o));
	}

	public boolean equals(EntryType inst) {
		if (inst == this)
			return true;
		if (inst == null)
			return false;

		// The sizes are compared first, so the two iterators below always run in step.
		if (sizeComments() != inst.sizeComments())
			return false;

		// Check that the number of all elements are equal and the elements are equal
		Iterator it1 = _Comments.iterator();
		Iterator it2 = inst._Comments.iterator();

		while (it1.hasNext() && it2.hasNext()) {
			String element1 = (String)it1.next();
			String element2 = (String)it2.next();

			// Null-aware, order-sensitive comparison of comments.
			if (!(element1 == null? element2 == null:element1.equals(element2)))
				return false;
		}

		if (!(this._SchemaType == null? inst._SchemaType == null:this._SchemaType.equals(inst._SchemaType)))
			return false;
		if (!(this._JavaType == null? inst._JavaType == null:this._JavaType.equals(inst._JavaType)))
			return false;
		if (!(this._SerializerFactory == null? inst._SerializerFactory == null:this._SerializerFactory.equals(inst._SerializerFactory)))
			return false;
		if (!(this._DeserializerFactory == null? inst._DeserializerFactory == null:this._DeserializerFactory.equals(inst._DeserializerFactory)))
			return false;

		return true;
	}

	public int hashCode() {
		int result = 17;
		// Combines the same fields that equals compares, using a multiplier of 37. List.hashCode
		// depends on content in order, which keeps it consistent with equals.
		result = 37*result + (this._Comments == null? 0:this._Comments.hashCode());
		result = 37*result + (this._SchemaType == null? 0:this._SchemaType.hashCode());
		result = 37*result + (this._JavaType == null? 0:this._JavaType.hashCode());
		result = 37*result + (this._SerializerFactory == null? 0:this._SerializerFactory.hashCode());
		result = 37*result + (this._DeserializerFactory == null? 0:this._DeserializerFactory.hashCode());

		return result;
	}

	public void dump(StringBuffer str, String indent) {
		// The indent argument is not used.
		str.append(this.toString());
	}

	public BeanProp beanProp(String path) {
		if( path == null ) return null;
		// Cached descriptors are returned directly. Each name is built at most once, and an
		// XML-name alias is cached under its own key as well.
		BeanProp result = (BeanProp)this.propByName.get(path);
		if (result == null) {
			String prop = path.intern();	// should be intern'ed
			BeanProp newProp = null;
			Method m0 = null;
			Method l = null;
			Method l0 = null;
			Method m = null;
			Method addm = null;
			Method remm = null;
			String xmlName;
			String bpName;
			int props;

			try {
				// Each bean-property name gets a getter/setter set found by reflection. Only
				// Comments has the indexed, add and remove methods. The props flags go to
				// ReflectiveBeanProp unchanged.
				if( prop ==  "Comments" ) {
					bpName = COMMENTS;
					xmlName = "comment";	// NOI18N
					props = 69424;
					l = this.getClass().getMethod("getComments", new Class[] {int.class});
					l0 = this.getClass().getMethod("getComments", new Class[] {});
					m = this.getClass().getMethod("setComments", new Class[] {int.class, String.class});
					m0 = this.getClass().getMethod("setComments", new Class[] {String[].class});
					addm = this.getClass().getMethod("addComments", new Class[] {String.class});
					remm = this.getClass().getMethod("removeComments", new Class[] {String.class});
				} else if( prop ==  "SchemaType" ) {
					bpName = SCHEMATYPE;
					xmlName = "schemaType";	// NOI18N
					props = 65824;
					m = this.getClass().getMethod("setSchemaType", new Class[] {QName.class});
					l0 = this.getClass().getMethod("getSchemaType", new Class[] {});
				} else if( prop ==  "JavaType" ) {
					bpName = JAVATYPE;
					xmlName = "javaType";	// NOI18N
					props = 65824;
					m = this.getClass().getMethod("setJavaType", new Class[] {String.class});
					l0 = this.getClass().getMethod("getJavaType", new Class[] {});
				} else if( prop ==  "SerializerFactory" ) {
					bpName = SERIALIZERFACTORY;
					xmlName = "serializerFactory";	// NOI18N
					props = 65824;
					m = this.getClass().getMethod("setSerializerFactory", new Class[] {String.class});
					l0 = this.getClass().getMethod("getSerializerFactory", new Class[] {});
				} else if( prop ==  "DeserializerFactory" ) {
					bpName = DESERIALIZERFACTORY;
					xmlName = "deserializerFactory";	// NOI18N
					props = 65824;
					m = this.getClass().getMethod("setDeserializerFactory", new Class[] {String.class});
					l0 = this.getClass().getMethod("getDeserializerFactory", new Class[] {});
				} else if( prop ==  "comment" ) {
					// XML-name aliases resolve through the bean-property name, so both keys end up
					// holding the same descriptor.
					result = beanProp(COMMENTS);
					this.propByName.put(prop, result);
					return result;
				} else if( prop ==  "schemaType" ) {
					result = beanProp(SCHEMATYPE);
					this.propByName.put(prop, result);
					return result;
				} else if( prop ==  "javaType" ) {
					result = beanProp(JAVATYPE);
					this.propByName.put(prop, result);
					return result;
				} else if( prop ==  "serializerFactory" ) {
					result = beanProp(SERIALIZERFACTORY);
					this.propByName.put(prop, result);
					return result;
				} else if( prop ==  "deserializerFactory" ) {
					result = beanProp(DESERIALIZERFACTORY);
					this.propByName.put(prop, result);
					return result;
				} else {
					// Unknown names throw and are not cached.
					throw new IllegalArgumentException(prop + " is not a valid property name for EntryType");
				}
			} catch (NoSuchMethodException ex) {
				// This can't happen, of course, if we coded correctly......
				throw new RuntimeException(ex);
			}
			// Methods are looked up on the runtime class, so public methods inherited by a
			// subclass are still found.
			newProp = new ReflectiveBeanProp(this, xmlName, bpName, props, this.getClass(), false, m, m0, l0, l, addm, remm);
			this.propByName.put(prop, newProp);
			return newProp;
		} else {
			return result;
		}
	}

	// beanProp() :: get our local beanProp from the parent's point of view
	public BeanProp beanProp() {
		if (this.parent == null) {
			// A root bean describes itself with a descriptor cached under the empty key.
			BeanProp result = (BeanProp)this.propByName.get("");
			if (result == null) {
				result = new ReflectiveBeanProp(this, "entryType", "EntryType", 544, EntryType.class, isRoot(), null, null, null, null, null, null);
				this.propByName.put("", result);
			}
			return result;
		} else {
			// A child bean asks its parent for its element-form name and returns the parent's
			// descriptor.
			String name = parent.nameChild(this, true, false);
			return parent.beanProp(name);
		}
	}

	public BeanProp beanProp(int order) {
		prepareBeanPropList();
		// Valid orders are 0 to 4, following prepareBeanPropList; any other order throws from the
		// list.
		return (BeanProp) beanPropList.get(order);
	}

	protected Iterator beanPropsIterator() {
		prepareBeanPropList();
		return this.beanPropList.iterator();
	}

	public BeanProp[] beanProps() {
		prepareBeanPropList();
		// Sized to the five descriptors, so toArray fills this array.
		BeanProp[] result = new BeanProp[5];
		result = (BeanProp[])this.beanPropList.toArray(result);
		return result;
	}

	private void prepareBeanPropList() {
		// Each beanProp call also fills propByName, so later lookups by name hit the cache.
		if (beanPropList == null) {
			beanPropList = new ArrayList(5);
			beanPropList.add(beanProp("Comments"));
			beanPropList.add(beanProp("SchemaType"));
			beanPropList.add(beanProp("JavaType"));
			beanPropList.add(beanProp("SerializerFactory"));
			beanPropList.add(beanProp("DeserializerFactory"));
		}
	}

	public void setValue(String simpleXmlName, Object value) {
		String prop = simpleXmlName.intern();
		// Accepts either the bean-property name or the XML name. For comments the value must be a
		// String[], and it replaces the whole list.
		if( prop ==  "Comments" || prop ==  "comment" ) {
			setComments((String[]) value);
		} else if( prop ==  "SchemaType" || prop ==  "schemaType" ) {
			setSchemaType((QName) value);
		} else if( prop ==  "JavaType" || prop ==  "javaType" ) {
			setJavaType((String) value);
		} else if( prop ==  "SerializerFactory" || prop ==  "serializerFactory" ) {
			setSerializerFactory((String) value);
		} else if( prop ==  "DeserializerFactory" || prop ==  "deserializerFactory" ) {
			setDeserializerFactory((String) value);
		} else {
			throw new IllegalArgumentException(prop + " is not a valid property name for EntryType");
		}
	}

	public void setValue(String simpleXmlName, int index, Object value) {
		String prop = simpleXmlName.intern();
		// Only comments take an index; the four scalar names throw.
		if( prop ==  "Comments" || prop ==  "comment" ) {
			setComments(index, (String) value);
		} else if( prop ==  "SchemaType" || prop ==  "schemaType" ) {
			throw new IllegalArgumentException(prop + " is not an indexed property for EntryType");
		} else if( prop ==  "JavaType" || prop ==  "javaType" ) {
			throw new IllegalArgumentException(prop + " is not an indexed property for EntryType");
		} else if( prop ==  "SerializerFactory" || prop ==  "serializerFactory" ) {
			throw new IllegalArgumentException(prop + " is not an indexed property for EntryType");
		} else if( prop ==  "DeserializerFactory" || prop ==  "deserializerFactory" ) {
			throw new IllegalArgumentException(prop + " is not an indexed property for EntryType");
		} else {
			throw new IllegalArgumentException(prop + " is not a valid property name for EntryType");
		}
	}

	public Object getValue(String simpleXmlName) {
		Object result = null;
		String prop = simpleXmlName.intern();
		if( prop ==  "Comments" || prop ==  "comment" ) {
			result = getComments();
		} else if( prop ==  "SchemaType" || prop ==  "schemaType" ) {
			result = getSchemaType();
		} else if( prop ==  "JavaType" || prop ==  "javaType" ) {
			result = getJavaType();
		} else if( prop ==  "SerializerFactory" || prop ==  "serializerFactory" ) {
			result = getSerializerFactory();
		} else if( prop ==  "DeserializerFactory" || prop ==  "deserializerFactory" ) {
			result = getDeserializerFactory();
		} else {
			throw new IllegalArgumentException(prop + " is not a valid property name for EntryType");
		}
		return result;
	}

	public Object getValue(String simpleXmlName, int index) {
		Object result = null;
		String prop = simpleXmlName.intern();
		if( prop ==  "Comments" || prop ==  "comment" ) {
			result = getComments(index);
		} else if( prop ==  "SchemaType" || prop ==  "schemaType" ) {
			// A scalar property returns its single value for any index of 0 or below, and throws
			// above 0.
			if( index > 0) throw new IllegalArgumentException("index > 0");
			result = getSchemaType();
		} else if( prop ==  "JavaType" || prop ==  "javaType" ) {
			if( index > 0) throw new IllegalArgumentException("index > 0");
			result = getJavaType();
		} else if( prop ==  "SerializerFactory" || prop ==  "serializerFactory" ) {
			if( index > 0) throw new IllegalArgumentException("index > 0");
			result = getSerializerFactory();
		} else if( prop ==  "DeserializerFactory" || prop ==  "deserializerFactory" ) {
			if( index > 0) throw new IllegalArgumentException("index > 0");
			result = getDeserializerFactory();
		} else {
			throw new IllegalArgumentException(prop + " is not a valid property name for EntryType");
		}
		return result;
	}

	// Copy all property values of the given bean into this bean.
	public void mergeUpdate(BaseBean bean) {
		// Throws ClassCastException if the bean is not an EntryType. Each setter fires only for
		// values that actually differ, and the comment update may fire a single insert or remove
		// event.
		EntryType orig = (EntryType) bean;
		setComments(orig.getComments());
		setSchemaType(orig.getSchemaType());
		setJavaType(orig.getJavaType());
		setSerializerFactory(orig.getSerializerFactory());
		setDeserializerFactory(orig.getDeserializerFactory());
	}

	public BaseBean parent() {
		return this.parent;
	}

	public Bean _getParent() {
		return this.parent;
	}

	public BaseBean newInstance(String beanName) {
		throw new UnsupportedOperationException("Not implemented");	// NOI18N
	}

	public String dtdName() {
		// Same naming as writeNode, but without a fallback: a child gets whatever its parent
		// returns, possibly null.
		if ( this.parent == null ) {
			return "entryType";	//NOI18N
		} else {
			return this.parent.nameChild(this, false, true);
		}
	}

	/**
	 * These operations all throw. The attribute-listing methods below return empty arrays, because
	 * schemaType and the other attributes are handled as properties.
	 */
	public Comment[] comments() { throw new UnsupportedOperationException("Not implemented"); }	// NOI18N
	public Comment addComment(String item) { throw new UnsupportedOperationException("Not implemented"); }	// NOI18N
	public void removeComment(Comment item) { throw new UnsupportedOperationException("Not implemented"); }	// NOI18N
	public void createProperty(String propertyName, String uiName, Class type) { throw new UnsupportedOperationException("Not implemented"); }	// NOI18N
	public void createProperty(String propertyName, String uiName, int kind, Class type) { throw new UnsupportedOperationException("Not implemented"); }	// NOI18N
	public void createRoot(String name, String xmlName, int kind, Class type) { throw new UnsupportedOperationException("Not implemented"); }	// NOI18N
	public Object[] knownValues(String propName) { throw new UnsupportedOperationException("Not implemented"); }	// NOI18N
	public void addKnownValue(String propName, Object value) { throw new UnsupportedOperationException("Not implemented"); }	// NOI18N
	public void createAttribute(String propName, String name, int fmt, String[] values, String defaultVal) { throw new UnsupportedOperationException("Not implemented"); }	// NOI18N
	public void createAttribute(String propName, String name, String ns, int fmt, String[] values, String defaultVal) { throw new UnsupportedOperationException("Not implemented"); }	// NOI18N
	public void setAttributeValue(String propName, String attrName, String value) { throw new UnsupportedOperationException("Not implemented"); }	// NOI18N
	public void setAttributeValue(String propName, String value) { throw new UnsupportedOperationException("Not implemented"); }	// NOI18N
	public String getAttributeValue(String propName) { throw new UnsupportedOperationException("Not implemented"); }	// NOI18N
	public String getAttributeValue(String propName, String attrName) { throw new UnsupportedOperationException("Not implemented"); }	// NOI18N
	public void setAttributeValue(String propName, int index, String attrName, String value) { throw new UnsupportedOperationException("Not implemented"); }	// NOI18N
	public String getAttributeValue(String propName, int index, String attrName) { throw new UnsupportedOperationException("Not implemented"); }	// NOI18N
	public String[] getAttributeNames(String propName) { return new String[0]; }
	public String[] getAttributeNames() { return new String[0]; }
	public BaseAttribute[] listAttributes(String propName) { return new BaseAttribute[0]; }
	public BaseAttribute[] listAttributes() { return new BaseAttribute[0]; }
	/**
	 *	The value is a String or a QName
	 */
	public String[] findAttributeValue(String attrName, String value) { return new String[0]; }
	/**
	 *	The value can be a String, an int, a bean or a byte[]
	 */
	public String[] findPropertyValue(String propName, Object value) { throw new UnsupportedOperationException("Not implemented"); }	// NOI18N
	/**
	 *	The value can be a String, a QName, an int, a bean or a byte[]
	 */
	public String[] findValue(Object value) { throw new UnsupportedOperationException("Not implemented"); }	// NOI18N
	/**
	 *	Fill the buffer with name from the children up to the current bean.
	 */
	protected void buildPathName(StringBuffer n) {
		// The full path comes from nameSelf(), which already walks up through the parents.
		n.append(nameSelf());
	}

	public GraphManager graphManager() {
		// Built once and then cached. A root bean owns its manager, and a child shares the one
		// from its parent.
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
		// clone() keeps the listeners but drops the parent; cloneData() drops both.
		return new EntryType(this, null, false);
	}
	public Object cloneData() {
		return new EntryType(this, null, true);
	}

	public void write(Writer out, String indent) throws IOException
	{
		// The indent is not used; writeNode picks the tag name and starts at no indent.
		writeNode(out);
	}

	public void write(OutputStream out) throws IOException
	{
		// PrintWriter encodes with the platform default charset. The flush pushes buffered text to
		// the stream, which is left open.
		PrintWriter p = new PrintWriter(out);
		writeNode(p);
		p.flush();
	}
		 
}
