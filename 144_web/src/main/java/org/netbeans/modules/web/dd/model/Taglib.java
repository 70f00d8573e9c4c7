/*
 * A taglib entry is held as two string properties on the schema2beans base class, the taglib URI
 * and the descriptor location. Each getter and setter pair goes through one name constant, and
 * dump renders both values as text.
 */
package org.netbeans.modules.web.dd.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for a taglib element: the URI a JSP page uses and the location of the tag library descriptor.
 */
public class Taglib extends BaseBean {

	/**
	 * Shared by all instances and handed to the base constructor.
	 */
	static Vector comparators = new Vector();
	public static final String TAGLIB_URI = "TaglibUri";	// NOI18N
	public static final String TAGLIB_LOCATION = "TaglibLocation";	// NOI18N

	public Taglib() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public Taglib(int options) {
		super(comparators, new Version(1, 2, 0));
		// Each property joins its XML element name to the constant the accessors use, and the id
		// attribute is attached right after it.
		this.createProperty("taglib-uri",	// NOI18N
			TAGLIB_URI, 
			65824, 
			String.class);
		this.createAttribute(TAGLIB_URI, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("taglib-location",	// NOI18N
			TAGLIB_LOCATION, 
			65824, 
			String.class);
		this.createAttribute(TAGLIB_LOCATION, "id", "Id", 516, null, null);	// NOI18N
	}

	public void setTaglibUri(String value) {
		this.setValue(TAGLIB_URI, value);
	}

	/**
	 * Returns the stored URI cast to String.
	 */
	public String getTaglibUri() {
		return (String)this.getValue(TAGLIB_URI);
	}

	public void setTaglibLocation(String value) {
		this.setValue(TAGLIB_LOCATION, value);
	}

	public String getTaglibLocation() {
		return (String)this.getValue(TAGLIB_LOCATION);
	}

	/**
	 * For a URI /mytags this appends indent TaglibUri, then indent, a tab and </mytags>, then its
	 * attributes, followed by the location in the same form.
	 */
	public void dump(StringBuffer str, String indent) {
		for (int i = 0; i < this.size(TAGLIB_URI); i++) {
			Object o = this.getValue(TAGLIB_URI, i);
			str.append(indent).append("TaglibUri");
			str.append(indent + "\t").append("<").append(o).append(">");
			this.dumpAttributes(TAGLIB_URI, i, str, indent);
		}
		for (int i = 0; i < this.size(TAGLIB_LOCATION); i++) {
			Object o = this.getValue(TAGLIB_LOCATION, i);
			str.append(indent).append("TaglibLocation");
			str.append(indent + "\t").append("<").append(o).append(">");
			this.dumpAttributes(TAGLIB_LOCATION, i, str, indent);
		}
	}
}
