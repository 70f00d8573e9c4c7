/*
 * Holds one chain element of a handler chains document in memory: its runAt and roles attributes,
 * its handler children as HandlerType beans, and the XML comments found inside it. readNode fills
 * the fields from a DOM element, and writeNode prints them back as indented XML, handing each
 * handler to its own readNode or writeNode. validate, childBeans, mergeUpdate, equals and the copy
 * constructor all walk the same handler list in order. Handlers added through addHandler or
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
 * This bean holds a chain element of handlerChains: the runAt (required) and roles attributes,
 * the handler elements (each a HandlerType) and the XML comments inside it.
 */
public class ChainType extends BaseBean implements CommonBean, Bean
{

	static public final String COMMENTS = "Comments";	// NOI18N
	static public final String HANDLER = "Handler";	// NOI18N
	static public final String RUNAT = "RunAt";	// NOI18N
	static public final String ROLES = "Roles";	// NOI18N

	private static final Version runtimeVersion = new Version(5, 0, 0);

	private List _Comments = new ArrayList();
	private List _Handler = new ArrayList();
	private String _RunAt;
	private String _Roles;
	/**
	 * The bean that contains this chain, set by the copy constructor and by _setParent, which a
	 * containing bean calls when it adds or reads this chain.
	 */
	private BaseBean parent;

	public ChainType() {
		super(null, runtimeVersion);
	}

	/**
	 * Deep copy: each handler is copied with this bean as its parent.
	 */
	public ChainType(ChainType source, BaseBean parent, boolean justData) {
		super(null, runtimeVersion);
		this.parent = parent;
		// The comment strings are shared with the source, while each handler is copied one by one;
		// justData is only passed on to those handler copies.
		_Comments.addAll(source._Comments);
		for (Iterator it = source._Handler.iterator(); it.hasNext(); ) {
			_Handler.add(new HandlerType((HandlerType) it.next(), this, justData));
		}
		_RunAt = source._RunAt;
		_Roles = source._Roles;
	}

	public HandlerType[] getHandler() {
		return (HandlerType[]) _Handler.toArray(new HandlerType[_Handler.size()]);
	}

	public HandlerType getHandler(int index) {
		return (HandlerType) _Handler.get(index);
	}

	public int sizeHandler() {
		return _Handler.size();
	}

	/**
	 * Returns the new handler's index, the list size minus one, so the first handler added gets 0.
	 */
	public int addHandler(HandlerType value) {
		value._setParent(this);
		_Handler.add(value);
		return _Handler.size()-1;
	}

	public HandlerType newHandlerType() {
		return new HandlerType();
	}

	// This attribute is mandatory
	public void setRunAt(String value) {
		_RunAt = value;
	}

	public String getRunAt() {
		return _RunAt;
	}

	// This attribute is optional
	public void setRoles(String value) {
		_Roles = value;
	}

	public String getRoles() {
		return _Roles;
	}

	// set the parent of this element
	public void _setParent(BaseBean parent) {
		this.parent = parent;
	}

	public void writeNode(Writer out, String name, String namespace, String indent, Map namespaces) throws IOException {
		// The element prefix is looked up in namespaces by the namespace key; with a null
		// namespace the name is written without a prefix.
		out.write(indent); out.write("<"); if (namespace != null) { out.write((String) namespaces.get(namespace)); out.write(":"); } out.write(name);
		// Each attribute is written only when set, so a chain without runAt is still written, just
		// without that attribute.
		if (_RunAt != null) { out.write(" runAt='"); XMLUtil.writeXML(out, _RunAt, true); out.write("'"); }	// NOI18N
		if (_Roles != null) { out.write(" roles='"); XMLUtil.writeXML(out, _Roles, true); out.write("'"); }	// NOI18N
		out.write(">\n");
		String indent2 = indent + "\t";
		// All comments are written before all handlers, so a comment's place among the handlers is
		// not kept on output.
		for (Iterator it = _Comments.iterator(); it.hasNext(); ) {
			out.write(indent2); out.write("<!--"); out.write((String) it.next()); out.write("-->\n");
		}
		for (Iterator it = _Handler.iterator(); it.hasNext(); ) {
			((HandlerType) it.next()).writeNode(out, "handler", namespace, indent2, namespaces);	// NOI18N
		}
		out.write(indent); out.write("</"); if (namespace != null) { out.write((String) namespaces.get(namespace)); out.write(":"); } out.write(name); out.write(">\n");
	}

	/**
	 * Reading sets the fields directly, so no change events fire; unknown children are ignored.
	 */
	public void readNode(Node node, Map namespaces) {
		NamedNodeMap attrs = node.getAttributes();
		Attr attr = (Attr) attrs.getNamedItem("runAt");	// NOI18N
		if (attr != null) {
			_RunAt = attr.getValue();
		}
		attr = (Attr) attrs.getNamedItem("roles");	// NOI18N
		if (attr != null) {
			_Roles = attr.getValue();
		}
		// The lists are appended to, not cleared first, so reading into a bean that already has
		// children adds to them.
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			// Without namespace support the local name is null and the full node name is used
			// instead; with it, a prefixed "x:handler" still matches through its local name.
			String childName = child.getLocalName() == null ? child.getNodeName() : child.getLocalName();
			if (child instanceof Comment) {
				_Comments.add(((CharacterData) child).getData());
			} else if ("handler".equals(childName)) {	// NOI18N
				HandlerType handler = newHandlerType();
				handler._setParent(this);
				handler.readNode(child, namespaces);
				_Handler.add(handler);
			}
		}
	}

	public void validate() throws ValidateException {
		// runAt is the one requirement checked here; the handlers are then validated in order and
		// the first failure stops the walk.
		if (getRunAt() == null) {
			throw new ValidateException("getRunAt() == null", ValidateException.FailureType.NULL_VALUE, "runAt", this);	// NOI18N
		}
		for (int i = 0; i < sizeHandler(); i++) {
			getHandler(i).validate();
		}
	}

	public void childBeans(boolean recursive, List children) {
		for (Iterator it = _Handler.iterator(); it.hasNext(); ) {
			HandlerType handler = (HandlerType) it.next();
			// With recursive set, a handler's own descendants go into the list before the handler
			// itself.
			if (recursive) {
				handler.childBeans(true, children);
			}
			children.add(handler);
		}
	}

	/**
	 * Takes the source's comments, attributes and fresh copies of its handlers, each copied with
	 * justData true and parented to this bean; the parent link stays as it was.
	 */
	public void mergeUpdate(BaseBean sourceBean) {
		ChainType source = (ChainType) sourceBean;
		_Comments = new ArrayList(source._Comments);
		_Handler = new ArrayList();
		for (Iterator it = source._Handler.iterator(); it.hasNext(); ) {
			_Handler.add(new HandlerType((HandlerType) it.next(), this, true));
		}
		_RunAt = source._RunAt;
		_Roles = source._Roles;
	}

	public boolean equals(Object o) {
		if (!(o instanceof ChainType)) {
			return false;
		}
		ChainType inst = (ChainType) o;
		// Equality covers the comments, the handlers in order and both attributes, with null equal
		// only to null; the parent is not compared.
		return _Comments.equals(inst._Comments) && _Handler.equals(inst._Handler)
			&& (_RunAt == null ? inst._RunAt == null : _RunAt.equals(inst._RunAt))
			&& (_Roles == null ? inst._Roles == null : _Roles.equals(inst._Roles));
	}

	public int hashCode() {
		// Hashes the same four parts as equals with the 17 and 37 multipliers, so equal beans get
		// equal hashes.
		int result = 17;
		result = 37 * result + _Comments.hashCode();
		result = 37 * result + _Handler.hashCode();
		result = 37 * result + (_RunAt == null ? 0 : _RunAt.hashCode());
		result = 37 * result + (_Roles == null ? 0 : _Roles.hashCode());
		return result;
	}

	public void dump(StringBuffer str, String indent) {
		// Appends both attributes, then the handler count, then each handler tagged with its index
		// and indented one tab deeper.
		str.append(indent).append("RunAt: " + _RunAt + " Roles: " + _Roles);	// NOI18N
		str.append(indent).append("Handler[" + sizeHandler() + "]");	// NOI18N
		for (int i = 0; i < sizeHandler(); i++) {
			str.append(indent + "\t#" + i + ":");
			getHandler(i).dump(str, indent + "\t");
		}
	}
}
