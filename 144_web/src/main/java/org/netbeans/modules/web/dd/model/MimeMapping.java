/*
 * A mime-mapping is held as two string properties of the schema2beans base class, the extension
 * and the mime type. Each getter and setter pair goes through one name constant, and dump prints
 * both values in registration order.
 */
package org.netbeans.modules.web.dd.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for a mime-mapping element: a file extension and the mime type it is served with.
 */
public class MimeMapping extends BaseBean {

	/**
	 * Shared by all instances and given to the base constructor.
	 */
	static Vector comparators = new Vector();
	public static final String EXTENSION = "Extension";	// NOI18N
	public static final String MIME_TYPE = "MimeType";	// NOI18N

	public MimeMapping() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public MimeMapping(int options) {
		super(comparators, new Version(1, 2, 0));
		// Both properties are registered with the same flag value, and each one is given the id
		// attribute right after it is created.
		this.createProperty("extension",	// NOI18N
			EXTENSION, 
			65824, 
			String.class);
		this.createAttribute(EXTENSION, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("mime-type",	// NOI18N
			MIME_TYPE, 
			65824, 
			String.class);
		this.createAttribute(MIME_TYPE, "id", "Id", 516, null, null);	// NOI18N
	}

	public void setExtension(String value) {
		this.setValue(EXTENSION, value);
	}

	/**
	 * Returns the stored extension cast to String.
	 */
	public String getExtension() {
		return (String)this.getValue(EXTENSION);
	}

	public void setMimeType(String value) {
		this.setValue(MIME_TYPE, value);
	}

	public String getMimeType() {
		return (String)this.getValue(MIME_TYPE);
	}

	/**
	 * An extension html gives indent Extension, indent, a tab and <html>, followed by the mime
	 * type in the same form.
	 */
	public void dump(StringBuffer str, String indent) {
		for (int i = 0; i < this.size(EXTENSION); i++) {
			Object o = this.getValue(EXTENSION, i);
			str.append(indent).append("Extension");
			str.append(indent + "\t").append("<").append(o).append(">");
			this.dumpAttributes(EXTENSION, i, str, indent);
		}
		for (int i = 0; i < this.size(MIME_TYPE); i++) {
			Object o = this.getValue(MIME_TYPE, i);
			str.append(indent).append("MimeType");
			str.append(indent + "\t").append("<").append(o).append(">");
			this.dumpAttributes(MIME_TYPE, i, str, indent);
		}
	}
}
