/*
 * Holds a handlerChains element in memory: its chain children as ChainType beans and the XML
 * comments inside it, with no attributes of its own. readNode builds chains from the element's
 * chain children, and writeNode prints them back under one indented element, each chain writing
 * itself a tab deeper. validate, childBeans, equals and the copy constructor all walk the same
 * chain list in order.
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
import org.w3c.dom.CharacterData;
import org.w3c.dom.Comment;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This bean holds the chain elements of a handlerChains element (each a ChainType) and the XML
 * comments inside it.
 */
public class HandlerChainsType extends BaseBean implements CommonBean, Bean
{

	static public final String COMMENTS = "Comments";	// NOI18N
	static public final String CHAIN = "Chain";	// NOI18N

	private static final Version runtimeVersion = new Version(5, 0, 0);

	private List _Comments = new ArrayList();
	private List _Chain = new ArrayList();
	/**
	 * The bean that contains this one; set by the copy constructor and by _setParent.
	 */
	private BaseBean parent;

	public HandlerChainsType() {
		super(null, runtimeVersion);
	}

	/**
	 * Deep copy: each chain is copied with this bean as its parent.
	 */
	public HandlerChainsType(HandlerChainsType source, BaseBean parent, boolean justData) {
		super(null, runtimeVersion);
		this.parent = parent;
		// Comment strings are shared with the source, while each chain, and through it each
		// handler, is copied with justData passed down.
		_Comments.addAll(source._Comments);
		for (Iterator it = source._Chain.iterator(); it.hasNext(); ) {
			_Chain.add(new ChainType((ChainType) it.next(), this, justData));
		}
	}

	/**
	 * toArray fills a new array, so changing the returned array leaves the bean's list as it is.
	 */
	public String[] getComments() {
		return (String[]) _Comments.toArray(new String[_Comments.size()]);
	}

	public int addComments(String value) {
		_Comments.add(value);
		return _Comments.size()-1;
	}

	public ChainType[] getChain() {
		return (ChainType[]) _Chain.toArray(new ChainType[_Chain.size()]);
	}

	public ChainType getChain(int index) {
		return (ChainType) _Chain.get(index);
	}

	public int sizeChain() {
		return _Chain.size();
	}

	/**
	 * Sets this bean as the chain's parent and returns its index, for example 0 for the first
	 * chain.
	 */
	public int addChain(ChainType value) {
		value._setParent(this);
		_Chain.add(value);
		return _Chain.size()-1;
	}

	public ChainType newChainType() {
		return new ChainType();
	}

	// set the parent of this element
	public void _setParent(BaseBean parent) {
		this.parent = parent;
	}

	public void writeNode(Writer out, String name, String namespace, String indent, Map namespaces) throws IOException {
		// The prefix comes from namespaces by the namespace key; a null namespace writes the bare
		// name, and no attributes are written.
		out.write(indent); out.write("<"); if (namespace != null) { out.write((String) namespaces.get(namespace)); out.write(":"); } out.write(name);
		out.write(">\n");
		String indent2 = indent + "\t";
		// Comments are all written ahead of the chains, whatever their order in the read document.
		for (Iterator it = _Comments.iterator(); it.hasNext(); ) {
			out.write(indent2); out.write("<!--"); out.write((String) it.next()); out.write("-->\n");
		}
		for (Iterator it = _Chain.iterator(); it.hasNext(); ) {
			((ChainType) it.next()).writeNode(out, "chain", namespace, indent2, namespaces);	// NOI18N
		}
		out.write(indent); out.write("</"); if (namespace != null) { out.write((String) namespaces.get(namespace)); out.write(":"); } out.write(name); out.write(">\n");
	}

	/**
	 * Reading adds to the lists directly, so no change events fire; unknown children are ignored.
	 */
	public void readNode(Node node, Map namespaces) {
		// Children are appended to the existing lists, so reading twice into one bean doubles its
		// content.
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			// A null local name means the node was built without namespace support, so the plain
			// node name is matched instead.
			String childName = child.getLocalName() == null ? child.getNodeName() : child.getLocalName();
			if (child instanceof Comment) {
				_Comments.add(((CharacterData) child).getData());
			} else if ("chain".equals(childName)) {	// NOI18N
				ChainType chain = newChainType();
				chain._setParent(this);
				chain.readNode(child, namespaces);
				_Chain.add(chain);
			}
		}
	}

	public void validate() throws ValidateException {
		// Has no rule of its own: each chain is validated in order, and the first chain lacking
		// runAt, or holding an invalid handler, throws.
		for (int i = 0; i < sizeChain(); i++) {
			getChain(i).validate();
		}
	}

	public void childBeans(boolean recursive, List children) {
		for (Iterator it = _Chain.iterator(); it.hasNext(); ) {
			ChainType chain = (ChainType) it.next();
			// With recursive set, every chain's descendants are listed before the chain itself.
			if (recursive) {
				chain.childBeans(true, children);
			}
			children.add(chain);
		}
	}

	/**
	 * Takes the comments and a copy of the chains of the source bean.
	 */
	public void mergeUpdate(BaseBean sourceBean) {
		// Copies are made with justData true, and this bean's parent link is left unchanged.
		HandlerChainsType source = (HandlerChainsType) sourceBean;
		_Comments = new ArrayList(source._Comments);
		_Chain = new ArrayList();
		for (Iterator it = source._Chain.iterator(); it.hasNext(); ) {
			_Chain.add(new ChainType((ChainType) it.next(), this, true));
		}
	}

	public boolean equals(Object o) {
		// Equal when both the comment lists and the chain lists match in order; the parent plays
		// no part.
		return o instanceof HandlerChainsType && _Comments.equals(((HandlerChainsType) o)._Comments)
			&& _Chain.equals(((HandlerChainsType) o)._Chain);
	}

	public int hashCode() {
		// Uses the same two lists as equals, so equal beans hash alike.
		return 37 * _Comments.hashCode() + _Chain.hashCode();
	}

	public void dump(StringBuffer str, String indent) {
		// Appends the chain count, then each chain tagged with its index and indented by one more
		// tab.
		str.append(indent).append("Chain[" + sizeChain() + "]");	// NOI18N
		for (int i = 0; i < sizeChain(); i++) {
			str.append(indent + "\t#" + i + ":");
			getChain(i).dump(str, indent + "\t");
		}
	}
}
