/*
 * Represents an element with no child elements of its own. Because initPropertyTables(0) is called
 * and no createProperty call follows, the Id attribute, set and read through the base class, is
 * its only data.
 */
package org.netbeans.modules.web.jsf.config.model_1_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class Redirect extends org.netbeans.modules.schema2beans.BaseBean
{

	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	public static final String ID = "Id";

	public Redirect() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Redirect(int options)
	{
		super(comparators, runtimeVersion);
		initPropertyTables(0);
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options) {

	}

	// This attribute is an optional property and so might be absent (null value)
	public void setId(String value) {
		this.setAttributeValue(ID, value);
	}

	public String getId() {
		return (String)this.getAttributeValue(ID);
	}

	/**
	 * Affects every Redirect built afterwards, because the comparator list is a single static
	 * Vector given to each constructor call.
	 */
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
	}

	/**
	 * The empty body means dumpBeanNode returns only "Redirect\n".
	 */
	public void dump(StringBuffer str, String indent){
	}

	/**
	 * The "\n  " indent passed to dump is never used here, since dump appends nothing for this
	 * element.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Redirect\n");
		this.dump(str, "\n  ");
		return str.toString();
	}

}
