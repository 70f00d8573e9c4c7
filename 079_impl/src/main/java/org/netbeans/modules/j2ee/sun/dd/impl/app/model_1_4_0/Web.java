/*
 * Models one web entry of the sun-application descriptor as a bean with two string properties,
 * web-uri and context-root, registered in the constructor and read and written through the base
 * class by property name. dump and dumpBeanNode render both values as text, and SunApplication's
 * dump calls this dump for each web list entry.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.app.model_1_4_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Web extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.app.Web {

    /**
     * Static, edited by addComparator and removeComparator and handed to the base class by the
     * constructor.
     */
    static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String WEB_URI = "WebUri";	// NOI18N
	public static final String CONTEXT_ROOT = "ContextRoot";	// NOI18N


	public Web() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Web(int options)
	{
		super(comparators, runtimeVersion);
		
		// Two tables, one for each createProperty call below; both properties use the same flag
		// value, which differs from the string properties in SunApplication.
		this.initPropertyTables(2);
		this.createProperty("web-uri", 	// NOI18N
			WEB_URI, 
			65824, 
			String.class);
		this.createProperty("context-root", 	// NOI18N
			CONTEXT_ROOT, 
			65824, 
			String.class);
		this.initialize(options);
	}

	void initialize(int options) {
	}

	public void setWebUri(String value) {
		this.setValue(WEB_URI, value);
	}

	public String getWebUri() {
		return (String) this.getValue(WEB_URI);
	}

	public void setContextRoot(String value) {
		this.setValue(CONTEXT_ROOT, value);
	}

	public String getContextRoot() {
		return (String) this.getValue(CONTEXT_ROOT);
	}

	public static void addComparator(BeanComparator c) {
		Web.comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		Web.comparators.remove(c);
	}

	public void validate() throws ValidateException
	{
	}

	/**
	 * Writes each value as its name, then the trimmed value in angle brackets, or null when unset;
	 * a context root of " app " appears as <app>.
	 */
	public void dump(StringBuffer str, String indent){
		Object o;
		
		str.append(indent);
		str.append(WEB_URI);
		str.append(indent+"\t");
		str.append("<");
		o = this.getWebUri();
		str.append((o == null ? "null" : o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(WEB_URI, 0, str, indent);

		str.append(indent);
		str.append(CONTEXT_ROOT);
		str.append(indent+"\t");
		str.append("<");
		o = this.getContextRoot();
		str.append((o == null ? "null" : o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(CONTEXT_ROOT, 0, str, indent);

	}

	/**
	 * The header Web comes first, then the dump with a newline-led indent so each property starts
	 * on its own line.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Web\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
