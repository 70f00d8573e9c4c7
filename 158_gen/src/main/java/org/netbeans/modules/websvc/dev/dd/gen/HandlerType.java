/*
 * Holds one handler element of a chain in memory: its className and headers attributes, its
 * property children as PropertyType beans, and the XML comments inside it. readNode fills the
 * fields from a DOM element, and writeNode prints them back as indented XML, handing each property
 * to its own readNode or writeNode. validate, childBeans, mergeUpdate, equals and the copy
 * constructor all walk the same property list in order. Properties added through addProperty or
 * readNode get this bean as their parent.
 */
package org.netbeans.modules.websvc.dev.dd.gen;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Bean;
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
 * This bean holds a handler element of a chain: the className (required) and headers attributes,
 * the property elements (each a PropertyType) and the XML comments inside it.
 */
public class HandlerType extends BaseBean implements CommonBean, Bean
{

	static public final String COMMENTS = "Comments";	// NOI18N
	static public final String PROPERTY = "Property";	// NOI18N
	static public final String CLASSNAME = "ClassName";	// NOI18N
	static public final String HEADERS = "Headers";	// NOI18N

	private static final Version runtimeVersion = new Version(5, 0, 0);

	private List _Comments = new ArrayList();
	private List _Property = new ArrayList();
	private String _ClassName;
	private String _Headers;
	/**
	 * The bean that contains this handler, set by the copy constructor and by _setParent, which
	 * ChainType calls when it adds or reads a handler.
	 */
	private BaseBean parent;

	public HandlerType() {
		super(null, runtimeVersion);
	}

	/**
	 * Deep copy: each property is copied with this bean as its parent.
	 */
	public HandlerType(HandlerType source, BaseBean parent, boolean justData) {
		super(null, runtimeVersion);
		this.parent = parent;
		// Comment strings are shared with the source, while each property is copied one by one
		// with justData passed down.
		_Comments.addAll(source._Comments);
		for (Iterator it = source._Property.iterator(); it.hasNext(); ) {
			_Property.add(new PropertyType((PropertyType) it.next(), this, justData));
		}
		_ClassName = source._ClassName;
		_Headers = source._Headers;
	}

	public PropertyType[] getProperty() {
		return (PropertyType[]) _Property.toArray(new PropertyType[_Property.size()]);
	}

	public PropertyType getProperty(int index) {
		return (PropertyType) _Property.get(index);
	}

	public int sizeProperty() {
		return _Property.size();
	}

	/**
	 * Sets this bean as the property's parent and returns its index, the list size minus one.
	 */
	public int addProperty(PropertyType value) {
		value._setParent(this);
		_Property.add(value);
		return _Property.size()-1;
	}

	public PropertyType newPropertyType() {
		return new PropertyType();
	}

	// This attribute is mandatory
	public void setClassName(String value) {
		_ClassName = value;
	}

	public String getClassName() {
		return _ClassName;
	}

	// This attribute is optional
	public void setHeaders(String value) {
		_Headers = value;
	}

	public String getHeaders() {
		return _Headers;
	}

	// set the parent of this element
	public void _setParent(BaseBean parent) {
		this.parent = parent;
	}

	public void writeNode(Writer out, String name, String namespace, String indent, Map namespaces) throws IOException {
		// The prefix is looked up in namespaces by the namespace key; a null namespace writes the
		// name without a prefix.
		out.write(indent); out.write("<"); if (namespace != null) { out.write((String) namespaces.get(namespace)); out.write(":"); } out.write(name);
		// Each attribute appears only when set, so a handler lacking className is still written,
		// just without that attribute.
		if (_ClassName != null) { out.write(" className='"); XMLUtil.writeXML(out, _ClassName, true); out.write("'"); }	// NOI18N
		if (_Headers != null) { out.write(" headers='"); XMLUtil.writeXML(out, _Headers, true); out.write("'"); }	// NOI18N
		out.write(">\n");
		String indent2 = indent + "\t";
		// All comments go before all properties, so the original interleaving of comments and
		// properties is lost on output.
		for (Iterator it = _Comments.iterator(); it.hasNext(); ) {
			out.write(indent2); out.write("<!--"); out.write((String) it.next()); out.write("-->\n");
		}
		for (Iterator it = _Property.iterator(); it.hasNext(); ) {
			((PropertyType) it.next()).writeNode(out, "property", namespace, indent2, namespaces);	// NOI18N
		}
		out.write(indent); out.write("</"); if (namespace != null) { out.write((String) namespaces.get(namespace)); out.write(":"); } out.write(name); out.write(">\n");
	}

	/**
	 * Reading sets the fields directly, so no change events fire; unknown children are ignored.
	 */
	public void readNode(Node node, Map namespaces) {
		NamedNodeMap attrs = node.getAttributes();
		Attr attr = (Attr) attrs.getNamedItem("className");	// NOI18N
		if (attr != null) {
			_ClassName = attr.getValue();
		}
		attr = (Attr) attrs.getNamedItem("headers");	// NOI18N
		if (attr != null) {
			_Headers = attr.getValue();
		}
		// Children are appended to the lists without clearing them first, so content from an
		// earlier read or add stays.
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			// Nodes built without namespace support have a null local name, so the full node name
			// is matched then.
			String childName = child.getLocalName() == null ? child.getNodeName() : child.getLocalName();
			if (child instanceof Comment) {
				_Comments.add(((CharacterData) child).getData());
			} else if ("property".equals(childName)) {	// NOI18N
				PropertyType property = newPropertyType();
				property._setParent(this);
				property.readNode(child, namespaces);
				_Property.add(property);
			}
		}
	}

	public void validate() throws ValidateException {
		// className is the one requirement checked here; the properties are then validated in
		// order and the first failure throws.
		if (getClassName() == null) {
			throw new ValidateException("getClassName() == null", ValidateException.FailureType.NULL_VALUE, "className", this);	// NOI18N
		}
		for (int i = 0; i < sizeProperty(); i++) {
			getProperty(i).validate();
		}
	}

	public void childBeans(boolean recursive, List children) {
		for (Iterator it = _Property.iterator(); it.hasNext(); ) {
			PropertyType property = (PropertyType) it.next();
			// With recursive set, a property's own descendants are listed before the property
			// itself.
			if (recursive) {
				property.childBeans(true, children);
			}
			children.add(property);
		}
	}

	/**
	 * Takes the source's comments, attributes and fresh copies of its properties made with
	 * justData true and parented to this bean; the parent link stays as it was.
	 */
	public void mergeUpdate(BaseBean sourceBean) {
		HandlerType source = (HandlerType) sourceBean;
		_Comments = new ArrayList(source._Comments);
		_Property = new ArrayList();
		for (Iterator it = source._Property.iterator(); it.hasNext(); ) {
			_Property.add(new PropertyType((PropertyType) it.next(), this, true));
		}
		_ClassName = source._ClassName;
		_Headers = source._Headers;
	}

	public boolean equals(Object o) {
		if (!(o instanceof HandlerType)) {
			return false;
		}
		HandlerType inst = (HandlerType) o;
		// Equality covers the comments, the properties in order and both attributes, with null
		// equal only to null; the parent is not compared.
		return _Comments.equals(inst._Comments) && _Property.equals(inst._Property)
			&& (_ClassName == null ? inst._ClassName == null : _ClassName.equals(inst._ClassName))
			&& (_Headers == null ? inst._Headers == null : _Headers.equals(inst._Headers));
	}

	public int hashCode() {
		// Hashes the same four parts as equals with the 17 and 37 multipliers, so equal handlers
		// hash alike.
		int result = 17;
		result = 37 * result + _Comments.hashCode();
		result = 37 * result + _Property.hashCode();
		result = 37 * result + (_ClassName == null ? 0 : _ClassName.hashCode());
		result = 37 * result + (_Headers == null ? 0 : _Headers.hashCode());
		return result;
	}

	public void dump(StringBuffer str, String indent) {
		// Appends both attributes, then the property count, then each property tagged with its
		// index and indented one tab deeper.
		str.append(indent).append("ClassName: " + _ClassName + " Headers: " + _Headers);	// NOI18N
		str.append(indent).append("Property[" + sizeProperty() + "]");	// NOI18N
		for (int i = 0; i < sizeProperty(); i++) {
			str.append(indent + "\t#" + i + ":");
			getProperty(i).dump(str, indent + "\t");
		}
	}
}
