/*
 * Represents a web module entry with a web URI and a context root, both strings that validate
 * requires, each able to carry an id attribute. The constructor registers the properties with
 * BaseBean, and the typed accessors forward to setValue and getValue by the property constants.
 * The *Id setters create an empty element when the value is missing so the attribute can be
 * attached. dump walks the two properties in registration order to build a readable text listing.
 */
package org.netbeans.modules.j2ee.dd.impl.application.model_1_3;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Web extends BaseBean implements org.netbeans.modules.j2ee.dd.api.application.Web {

	/**
	 * One static list per class, passed to every Web instance's BaseBean; comparators added here
	 * affect all Web beans, including ones already built.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String ID = "Id";	// NOI18N
	public static final String WEB_URI = "WebUri";	// NOI18N
	public static final String WEBURIID = "WebUriId";	// NOI18N
	public static final String CONTEXT_ROOT = "ContextRoot";	// NOI18N
	public static final String CONTEXTROOTID = "ContextRootId";	// NOI18N

	public Web() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public Web(int options) {
		super(comparators, runtimeVersion);
		// Two tables because exactly two properties, web-uri and context-root, are created next.
		initPropertyTables(2);
		createProperty("web-uri", WEB_URI, 65824, String.class);	// NOI18N
		createAttribute(WEB_URI, "id", "Id", 516, null, null);	// NOI18N
		createProperty("context-root", CONTEXT_ROOT, 65824, String.class);	// NOI18N
		createAttribute(CONTEXT_ROOT, "id", "Id", 516, null, null);	// NOI18N
		initialize(options);
	}

	void initialize(int options) {
	}

	public void setId(String value) {
		setAttributeValue(ID, value);
	}

	public String getId() {
		return getAttributeValue(ID);
	}

	public void setWebUri(String value) {
		setValue(WEB_URI, value);
	}

	public String getWebUri() {
		return (String) getValue(WEB_URI);
	}

	public void setWebUriId(String value) {
		// Setting an id on a missing web URI first stores "" as the URI, so after
		// setWebUriId("w1") on a new bean getWebUri() is "" and validate no longer reports it as
		// null.
		if (size(WEB_URI) == 0)
			setValue(WEB_URI, "");
		setAttributeValue(WEB_URI, "Id", value);
	}

	public String getWebUriId() {
		// Returns null when the web-uri element is absent instead of reading an attribute from an
		// element that does not exist.
		if (size(WEB_URI) == 0)
			return null;
		return getAttributeValue(WEB_URI, "Id");
	}

	public void setContextRoot(String value) {
		setValue(CONTEXT_ROOT, value);
	}

	public String getContextRoot() {
		return (String) getValue(CONTEXT_ROOT);
	}

	public void setContextRootId(String value) {
		if (size(CONTEXT_ROOT) == 0)
			setValue(CONTEXT_ROOT, "");
		// Same on-demand creation as for the web URI: an empty context root created here also
		// satisfies the null check in validate.
		setAttributeValue(CONTEXT_ROOT, "Id", value);
	}

	public String getContextRootId() {
		if (size(CONTEXT_ROOT) == 0)
			return null;
		return getAttributeValue(CONTEXT_ROOT, "Id");
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		// Checks stop at the first null, so a bean missing both values reports only webUri.
		if (getWebUri() == null)
			throw new ValidateException("getWebUri() == null", ValidateException.FailureType.NULL_VALUE, "webUri", this);	// NOI18N
		if (getContextRoot() == null)
			throw new ValidateException("getContextRoot() == null", ValidateException.FailureType.NULL_VALUE, "contextRoot", this);	// NOI18N
	}

	public void dump(StringBuffer str, String indent) {
		Object o;
		str.append(indent);
		str.append("WebUri");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getWebUri();
		// Values are trimmed only in this listing; the stored string keeps its whitespace.
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(WEB_URI, 0, str, indent);
		str.append(indent);
		str.append("ContextRoot");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getContextRoot();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(CONTEXT_ROOT, 0, str, indent);
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("Web\n");	// NOI18N
		// Prefixes the class name and uses a newline-led indent so every property starts on a
		// fresh line.
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
