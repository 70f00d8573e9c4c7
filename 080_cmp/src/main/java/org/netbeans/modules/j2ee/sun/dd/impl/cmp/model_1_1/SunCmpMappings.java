/*
 * Root bean of the CMP mapping descriptor, tied to a DOM document whose root element is
 * sun-cmp-mappings and holding a list of SunCmpMapping children. Every constructor runs
 * SunCmpMappings(int), which creates the GraphManager and registers the root and its one property.
 * The no-argument and Node constructors then call initFromNode, which binds the bean either to the
 * given DOM node or to a freshly created root element. The createGraph factories are the entry
 * points: the file and stream variants parse XML into a Document and hand it to createGraph(Node).
 * validate starts the recursive check down through each SunCmpMapping, and the reported version is
 * fixed at 1.1.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.cmp.model_1_1;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.Schema2BeansException;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Bean for the root "sun-cmp-mappings" element of a version 1.1 descriptor.
 */
public class SunCmpMappings extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.cmp.SunCmpMappings {

	/**
	 * Static and shared, so comparators added here apply to every root bean.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String SUN_CMP_MAPPING = "SunCmpMapping";	// NOI18N

	public SunCmpMappings() {
		// Passes a null node, so initFromNode builds a new empty sun-cmp-mappings root instead of
		// reading a document.
		this(null, 1);
	}

	public SunCmpMappings(Node doc, int options) {
		// Must run first: it creates the GraphManager and registers the root and its property,
		// which initFromNode relies on.
		this(2);
		try {
			initFromNode(doc, options);
		} catch (Schema2BeansException e) {
			// Checked library errors become unchecked here, so callers of this constructor and of
			// createGraph(Node) see a RuntimeException wrapping the cause.
			throw new RuntimeException(e);
		}
	}

	protected void initFromNode(Node doc, int options) throws Schema2BeansException {
		if (doc == null) {
			doc = GraphManager.createRootElementNode("sun-cmp-mappings");	// NOI18N
			if (doc == null)
				throw new Schema2BeansException(Common.getMessage("CantCreateDOMRoot_msg", "sun-cmp-mappings"));	// NOI18N
		}
		// Looks up the expected root element in the given node; a document whose root has another
		// name is rejected with a message naming that root.
		Node n = GraphManager.getElementNode("sun-cmp-mappings", doc);	// NOI18N
		if (n == null)
			throw new Schema2BeansException(Common.getMessage("DocRootNotInDOMGraph_msg", "sun-cmp-mappings", doc.getFirstChild().getNodeName()));	// NOI18N
		// The document is attached to the graph manager before createBean builds the bean tree
		// from element n.
		graphManager.setXmlDocument(doc);
		createBean(n, graphManager());
		initialize(options);
	}

	public SunCmpMappings(int options) {
		super(comparators, runtimeVersion);
		initOptions(options);
	}

	protected void initOptions(int options) {
		// Each root bean gets its own GraphManager, created here before createRoot and before
		// initFromNode uses graphManager.
		graphManager = new GraphManager(this);
		createRoot("sun-cmp-mappings", "SunCmpMappings", 544, SunCmpMappings.class);	// NOI18N
		initPropertyTables(1);
		createProperty("sun-cmp-mapping", SUN_CMP_MAPPING, 66112, SunCmpMapping.class);	// NOI18N
		initialize(options);
	}

	void initialize(int options) {
	}

	public void setSunCmpMapping(int index, org.netbeans.modules.j2ee.sun.dd.api.cmp.SunCmpMapping value) {
		setValue(SUN_CMP_MAPPING, index, (SunCmpMapping) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.cmp.SunCmpMapping getSunCmpMapping(int index) {
		return (SunCmpMapping) getValue(SUN_CMP_MAPPING, index);
	}

	public int sizeSunCmpMapping() {
		return size(SUN_CMP_MAPPING);
	}

	public void setSunCmpMapping(org.netbeans.modules.j2ee.sun.dd.api.cmp.SunCmpMapping[] value) {
		setValue(SUN_CMP_MAPPING, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.cmp.SunCmpMapping[] getSunCmpMapping() {
		return (SunCmpMapping[]) getValues(SUN_CMP_MAPPING);
	}

	public int addSunCmpMapping(org.netbeans.modules.j2ee.sun.dd.api.cmp.SunCmpMapping value) {
		return addValue(SUN_CMP_MAPPING, (SunCmpMapping) value);
	}

	public int removeSunCmpMapping(org.netbeans.modules.j2ee.sun.dd.api.cmp.SunCmpMapping value) {
		return removeValue(SUN_CMP_MAPPING, (SunCmpMapping) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.cmp.SunCmpMapping newSunCmpMapping() {
		return new SunCmpMapping();
	}

	/**
	 * The version is fixed by this class, so the argument is ignored and getVersion keeps
	 * returning 1.1.
	 */
	public void setVersion(BigDecimal value) {
	}

	public BigDecimal getVersion() {
		return new BigDecimal("1.1");
	}

	public void _setSchemaLocation(String location) {
		// Declares the xmlns:xsi attribute, set to the XML Schema instance namespace, and the
		// xsi:schemaLocation attribute only on the first call; later calls go straight to updating
		// the location value.
		if (beanProp().getAttrProp("xsi:schemaLocation", true) == null) {	// NOI18N
			createAttribute("xmlns:xsi", "xmlns:xsi", 513, null, "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
			setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
			createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, null, location);	// NOI18N
		}
		setAttributeValue("xsi:schemaLocation", location);	// NOI18N
	}

	public String _getSchemaLocation() {
		return getAttributeValue("xsi:schemaLocation");	// NOI18N
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public static SunCmpMappings createGraph(Node doc) {
		return new SunCmpMappings(doc, 2);
	}

	public static SunCmpMappings createGraph(File f) throws IOException {
		// The finally block closes the stream even when parsing throws, so an IOException can come
		// only from opening or closing the file, since parse failures arrive as RuntimeException.
		InputStream in = new FileInputStream(f);
		try {
			return createGraph(in, false);
		} finally {
			in.close();
		}
	}

	public static SunCmpMappings createGraph(InputStream in) {
		return createGraph(in, false);
	}

	public static SunCmpMappings createGraph(InputStream in, boolean validate) {
		try {
			// Any failure while parsing or building, checked or unchecked, is rethrown as a
			// RuntimeException carrying a library message.
			Document doc = GraphManager.createXmlDocument(in, validate);
			return createGraph(doc);
		} catch (Exception t) {
			throw new RuntimeException(Common.getMessage("DOMGraphCreateFailed_msg", t));	// NOI18N
		}
	}

	public static SunCmpMappings createGraph() {
		return new SunCmpMappings();
	}

	public void validate() throws ValidateException {
		// A root with no SunCmpMapping children fails validation; otherwise each non-null child
		// validates its own subtree in index order.
		if (sizeSunCmpMapping() == 0)
			throw new ValidateException("sizeSunCmpMapping() == 0", ValidateException.FailureType.NULL_VALUE, "sunCmpMapping", this);	// NOI18N
		for (int _index = 0; _index < sizeSunCmpMapping(); ++_index) {
			SunCmpMapping element = (SunCmpMapping) getSunCmpMapping(_index);
			if (element != null)
				element.validate();
		}
	}

	public void dump(StringBuffer str, String indent) {
		BaseBean n;
		str.append(indent);
		// Only the mapping list is printed, e.g. SunCmpMapping[1] followed by #0: and that child's
		// nested dump.
		str.append("SunCmpMapping[" + sizeSunCmpMapping() + "]");	// NOI18N
		for (int i = 0; i < sizeSunCmpMapping(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getSunCmpMapping(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(SUN_CMP_MAPPING, i, str, indent);
		}
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("SunCmpMappings\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
