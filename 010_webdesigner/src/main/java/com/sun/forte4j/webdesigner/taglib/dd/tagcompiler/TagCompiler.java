/*
 * Root schema2beans bean of a tag-compiler settings document. createGraph parses an XML stream,
 * and the DOM constructor hands the document to initFromNode, which binds it to the graph manager
 * and builds the nested collection-map, class-map and field-map beans; getCollectionMap then gives
 * the top of that tree.
 */
package com.sun.forte4j.webdesigner.taglib.dd.tagcompiler;

import java.io.InputStream;
import java.util.Vector;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.Schema2BeansException;
import org.netbeans.modules.schema2beans.Version;
import org.w3c.dom.Node;

/**
 * The tag compiler settings of a client: the element types of its collection-typed fields.
 */
public class TagCompiler extends BaseBean {

	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	static public final String COLLECTIONMAP = "CollectionMap";	// NOI18N

	public TagCompiler() {
		this(null, Common.USE_DEFAULT_VALUES);
	}

	/**
	 * First runs the int constructor to set up the root and graph manager, which initFromNode
	 * needs, then fills the beans from doc; a checked schema error becomes a RuntimeException.
	 */
	public TagCompiler(Node doc, int options) {
		this(Common.NO_DEFAULT_VALUES);
		try {
			initFromNode(doc, options);
		} catch (Schema2BeansException e) {
			throw new RuntimeException(e);
		}
	}

	protected void initFromNode(Node doc, int options) throws Schema2BeansException {
		// A null document yields a fresh tag-compiler root, so the no-argument constructor gives
		// empty settings.
		if (doc == null) {
			doc = GraphManager.createRootElementNode("tag-compiler");	// NOI18N
		}
		Node n = GraphManager.getElementNode("tag-compiler", doc);	// NOI18N
		// The message names the expected root and the document's actual first child.
		if (n == null) {
			throw new Schema2BeansException(Common.getMessage("DocRootNotInDOMGraph_msg", "tag-compiler", doc.getFirstChild().getNodeName()));	// NOI18N
		}
		this.graphManager.setXmlDocument(doc);
		// Entry point of the createBeans() recursive calls
		this.createBean(n, this.graphManager());
	}

	public TagCompiler(int options) {
		super(comparators, runtimeVersion);
		// The graph manager is allocated in the bean root
		this.graphManager = new GraphManager(this);
		this.createRoot("tag-compiler", "TagCompiler",	// NOI18N
			Common.TYPE_1 | Common.TYPE_BEAN, TagCompiler.class);
		initPropertyTables(1);
		this.createProperty("collection-map",	// NOI18N
			COLLECTIONMAP,
			Common.TYPE_0_1 | Common.TYPE_BEAN | Common.TYPE_KEY,
			CollectionMap.class);
	}

	public CollectionMap getCollectionMap() {
		return (CollectionMap) this.getValue(COLLECTIONMAP);
	}

	/**
	 * Parses the stream and builds the whole bean tree; a parse or schema failure surfaces as a
	 * RuntimeException, which TagCompilerUtil.loadTagCompiler lets pass while still closing the
	 * stream.
	 */
	public static TagCompiler createGraph(InputStream in) {
		try {
			return new TagCompiler(GraphManager.createXmlDocument(in, false), Common.NO_DEFAULT_VALUES);
		} catch (Schema2BeansException e) {
			throw new RuntimeException(Common.getMessage("DOMGraphCreateFailed_msg", e));	// NOI18N
		}
	}

	public void dump(StringBuffer str, String indent) {
		String[] names = {COLLECTIONMAP};
		for (int i = 0; i < names.length; i++) {
			for (int j = 0; j < this.size(names[i]); j++) {
				Object v = this.getValue(names[i], j);
				str.append(indent).append(names[i]).append(v instanceof BaseBean ? "" : ": " + v);
				if (v instanceof BaseBean) {
					((BaseBean) v).dump(str, indent + "\t");
				}
			}
		}
	}
}
